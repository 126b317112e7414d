/*
 * Shows one of two policy texts in the shared text layout, picked by the int "type" extra that
 * launch puts.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sdfhvbowqj.cod.cdx.R;

import tai.mengzhu.circle.ad.BaseAdActivity;

/**
 * The user policy (type 1) or the privacy policy (type 0).
 */
public class PrivacyActivity extends BaseAdActivity {

    public static void launch(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        // Only 1 selects the user policy. A 0, any other value or a missing extra (default 0)
        // shows the privacy policy.
        boolean userPolicy = getIntent().getIntExtra("type", 0) == 1;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(userPolicy ? "用户协议" : "隐私政策");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv)).setText(userPolicy ? R.string.user_policy : R.string.privacy_policy);
    }
}
