/*
 * Binds AskActivity's views by id and sends taps on the previous and next buttons to its
 * onViewClick. ButterKnife.bind constructs it with the activity and its root view.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sdfhvbowqj.cod.cdx.R;

/**
 * Every view is bound with a required lookup, so a missing id or a wrong type fails here rather
 * than later in the activity.
 */
public class AskActivity_ViewBinding implements Unbinder {

    /**
     * Holds the views that carry the click listeners. unbind below leaves them and all target
     * fields as they are.
     */
    private View pre;
    private View next;

    public AskActivity_ViewBinding(AskActivity target, View source) {
        // Each call looks up the id in source and casts the view; the quoted text is used only in
        // the error if it fails.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.optionA = Utils.findRequiredViewAsType(source, R.id.optionA, "field 'optionA'", TextView.class);
        target.cbA = Utils.findRequiredViewAsType(source, R.id.cbA, "field 'cbA'", ImageView.class);
        target.optionB = Utils.findRequiredViewAsType(source, R.id.optionB, "field 'optionB'", TextView.class);
        target.cbB = Utils.findRequiredViewAsType(source, R.id.cbB, "field 'cbB'", ImageView.class);
        target.optionC = Utils.findRequiredViewAsType(source, R.id.optionC, "field 'optionC'", TextView.class);
        target.cbC = Utils.findRequiredViewAsType(source, R.id.cbC, "field 'cbC'", ImageView.class);
        target.optionD = Utils.findRequiredViewAsType(source, R.id.optionD, "field 'optionD'", TextView.class);
        target.cbD = Utils.findRequiredViewAsType(source, R.id.cbD, "field 'cbD'", ImageView.class);

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.update_right = Utils.findRequiredViewAsType(source, R.id.update_right, "field 'update_right'", TextView.class);
        // The update_wrong field is bound to the view with id update_rong.
        target.update_wrong = Utils.findRequiredViewAsType(source, R.id.update_rong, "field 'update_wrong'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvPre, "method 'onViewClick'");
        pre = view;
        // DebouncingOnClickListener drops a tap that arrives before the previous one has been
        // handled, so a double tap moves index once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // tvNext shares the same handler; onViewClick tells the two apart by view id.
        view = Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClick'");
        next = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
