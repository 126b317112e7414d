/*
 * Binds BzActivity's top bar and grid by id. A missing or mistyped view fails at bind time, and
 * unbind does nothing.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sdfhvbowqj.cod.cdx.R;

public class BzActivity_ViewBinding implements Unbinder {

    public BzActivity_ViewBinding(BzActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
