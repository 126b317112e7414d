/*
 * Settings screen. initView shows an ad in fl, sets the title and the back action, and sets the
 * notification toggle icon from NotificationSettings. The toggle is shown only for the vivo,
 * xiaomi and baidu channels, and AppConfig.recordNumber is shown when present. viewClick, wired up
 * by the binding class, flips the stored setting or opens the feedback, about and privacy screens.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sdfhvbowqj.cod.cdx.R;

import tai.mengzhu.circle.ad.AppConfig;
import tai.mengzhu.circle.ad.BaseAdActivity;
import tai.mengzhu.circle.ad.NotificationSettings;

public class SettingActicity extends BaseAdActivity {

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    /**
     * The binding routes clicks on qib_user_notice, feedback, policy, layoutPrivacy and
     * layoutAbout here. The toggle and privacy branches return early, while feedback and about
     * fall through to the shared startActivity.
     */
    @OnClick
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.qib_user_notice:
                // The icon and the stored value change together, so after every tap the icon
                // matches the setting.
                if (NotificationSettings.isEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    NotificationSettings.setEnabled(false);
                    Toast.makeText(hostActivity, "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    NotificationSettings.setEnabled(true);
                    Toast.makeText(hostActivity, "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.feedback:
                intent = new Intent(hostActivity, FeedbackActivity.class);
                break;
            case R.id.layoutAbout:
                intent = new Intent(hostActivity, AboutActivity.class);
                break;
            case R.id.policy:
                // policy launches PrivacyActivity with 1 and layoutPrivacy with 0; the same screen
                // is opened in two modes.
                PrivacyActivity.launch(context, 1);
                return;
            case R.id.layoutPrivacy:
                PrivacyActivity.launch(context, 0);
                return;
            default:
                // Returning here keeps startActivity from being reached while intent is
                // unassigned, which Java's definite-assignment rule requires.
                return;
        }
        startActivity(intent);
    }


    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initView() {
        showAd(fl);
        topBar.setTitle("我的");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        if (NotificationSettings.isEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The channel comes from a string resource; on other channels the toggle is GONE and takes
        // no layout space.
        if ("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel)) || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty also covers null, so an empty or null record number leaves the label's
        // layout text in place.
        if (!TextUtils.isEmpty(AppConfig.recordNumber)) tvRecordNumber.setText(AppConfig.recordNumber);
    }

}
