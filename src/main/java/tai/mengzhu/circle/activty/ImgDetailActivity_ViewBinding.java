/*
 * Finds ImgDetailActivity's three views by id under the given root and stores them in its fields.
 * Utils.findRequiredViewAsType throws when an id is missing or the view has the wrong type, so the
 * layout must hold rvImage, back and ivDownload.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.sdfhvbowqj.cod.cdx.R;

public class ImgDetailActivity_ViewBinding implements Unbinder {
    public ImgDetailActivity_ViewBinding(ImgDetailActivity activity, View view) {
        activity.rvImage = Utils.findRequiredViewAsType(view, R.id.rvImage, "field 'rvImage'", ImageView.class);
        activity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        activity.ivDownload = Utils.findRequiredViewAsType(view, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
    }
}
