/*
 * Shows one image, full screen, from a URL passed in the launch intent, with a back button and an
 * optional download button. launch puts the URL and an int flag into the intent. initView reads
 * them back, hides the download button when the flag is 1, and loads the image with Glide. Tapping
 * download first asks for write-storage permission; only after it is granted does ImageSaver save
 * imgUrl, and on success the saved path is passed to CommonUtils.scanFile.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.sdfhvbowqj.cod.cdx.R;

import java.util.ArrayList;
import java.util.List;

import common.lib.base.util.CommonUtils;
import common.lib.base.util.permission.PermissionHelper;
import tai.mengzhu.circle.ad.BaseAdActivity;
import tai.mengzhu.circle.util.ImageSaveCallback;
import tai.mengzhu.circle.util.ImageSaver;

public class ImgDetailActivity extends BaseAdActivity {

    @BindView(R.id.rvImage)
    ImageView rvImage;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;

    private String imgUrl;
    private List<String> imgUrls = new ArrayList<>();

    private void onBackClick(View view) {
        finish();
    }

    private void saveWallpaper(View view) {
        // The lambda-free callback runs only after the permission outcome is known, so the save
        // never starts without a grant.
        PermissionHelper.requestPermission(hostActivity, "保存壁纸", new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                ImageSaver.holder.save(hostActivity, imgUrl, new ImageSaveCallback() {
                    @Override
                    public void onSaved(String path) {
                        hideLoading();
                        CommonUtils.scanFile(hostActivity, path);
                        Toast.makeText(hostActivity, "下载成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });
            }

            // Denial does nothing: no save is attempted and no message is shown.
            @Override
            public void onDenied() {
            }

        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * A flag of 1 hides the download button; any other value keeps it visible, including the -1
     * default initView uses when the extra is absent.
     */
    public static void launch(Context context, String url, int flag) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("img", url);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initView() {
        showBannerAds(findViewById(R.id.bannerView), findViewById(R.id.bannerView2));
        back.setOnClickListener(view -> onBackClick(view));
        imgUrl = getIntent().getStringExtra("img");
        int flag = getIntent().getIntExtra("flag", -1);
        // INVISIBLE keeps the button's space in the layout, so the rest of the screen does not
        // shift.
        if (flag == 1) ivDownload.setVisibility(View.INVISIBLE);
        Glide.with(context).load(imgUrl).placeholder(R.mipmap.img_default).into(rvImage);
        ivDownload.setOnClickListener(view -> saveWallpaper(view));
    }
}
