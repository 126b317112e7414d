/*
 * Collects feedback text from the et field. Submit rejects input that is empty after trimming;
 * otherwise it thanks the user and closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sdfhvbowqj.cod.cdx.R;

import tai.mengzhu.circle.ad.BaseAdActivity;

/**
 * Takes the user's feedback text; an empty text is refused.
 */
public class FeedbackActivity extends BaseAdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText input = findViewById(R.id.et);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // Trimming first makes whitespace-only input count as empty: "   " shows the prompt
            // and keeps the screen open.
            if (TextUtils.isEmpty(input.getText().toString().trim())) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
