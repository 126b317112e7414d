/*
 * Titles the shared text layout and shows the app name followed by the installed version name,
 * which it reads from the package manager.
 */
package tai.mengzhu.circle.activty;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sdfhvbowqj.cod.cdx.R;

import tai.mengzhu.circle.ad.BaseAdActivity;

/**
 * The app's name and version.
 */
public class AboutActivity extends BaseAdActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        String version;
        try {
            // This looks up the app's own package. If the lookup fails, the version stays empty
            // and the text ends with " v".
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        ((TextView) findViewById(R.id.tv)).setText(getString(R.string.app_name) + " v" + version);
    }
}
