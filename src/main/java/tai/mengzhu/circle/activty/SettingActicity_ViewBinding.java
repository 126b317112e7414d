/*
 * Finds SettingActicity's views under the root, fills its topBar, qib_user_notice, fl and
 * tvRecordNumber fields, and sends clicks on five views to viewClick. Each listener is a
 * ButterKnife DebouncingOnClickListener, which ignores clicks until a reset posted to the main
 * thread runs, so a quick double tap reaches viewClick once. Utils lookups throw if a required id
 * is missing or has the wrong type.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sdfhvbowqj.cod.cdx.R;

public class SettingActicity_ViewBinding implements Unbinder {
    private View qibUserNoticeView;
    private View feedbackView;
    private View policyView;
    private View layoutPrivacyView;

    public SettingActicity_ViewBinding(SettingActicity activity, View v) {
        activity.topBar = Utils.findRequiredViewAsType(v, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // The notice view is both a field target and a click source, so it is found once, cast for
        // the field and then given a listener. The description names both uses for the error
        // message.
        qibUserNoticeView = Utils.findRequiredView(v, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        activity.qib_user_notice = Utils.castView(qibUserNoticeView, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        qibUserNoticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
        activity.fl = Utils.findRequiredViewAsType(v, R.id.fl, "field 'fl'", FrameLayout.class);
        activity.tvRecordNumber = Utils.findRequiredViewAsType(v, R.id.tvRecordNumber, "field 'tvRecordNumber'", TextView.class);

        // feedback, policy, layoutPrivacy and layoutAbout are click-only: no activity field
        // receives them, only a listener.
        feedbackView = Utils.findRequiredView(v, R.id.feedback, "method 'viewClick'");
        feedbackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
        policyView = Utils.findRequiredView(v, R.id.policy, "method 'viewClick'");
        policyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
        layoutPrivacyView = Utils.findRequiredView(v, R.id.layoutPrivacy, "method 'viewClick'");
        layoutPrivacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
        layoutAboutView = Utils.findRequiredView(v, R.id.layoutAbout, "method 'viewClick'");
        layoutAboutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
    }

    /**
     * It has no initializer, so declaring it after the constructor changes nothing; it is assigned
     * where layoutAbout is looked up.
     */
    private View layoutAboutView;

    @Override
    public void unbind() {
    }
}
