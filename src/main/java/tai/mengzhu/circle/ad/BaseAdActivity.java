/*
 * onCreate fixes the order every subclass relies on: the settings store first, then the layout,
 * then the view binding, then initView. This lets initView use bound views and
 * NotificationSettings. Subclasses also get one loading dialog, a toast helper, interstitial and
 * banner hooks, and permission results forwarded to PermissionHelper.
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import ad.AdStandIn;
import butterknife.ButterKnife;
import common.lib.base.util.permission.PermissionHelper;

/**
 * Base of the app's screens: sets the layout from getLayoutId, binds the views with ButterKnife and
 * then calls initView. It also holds the tips, the loading dialog and the ad calls.
 */
public abstract class BaseAdActivity extends AppCompatActivity {

    protected Context context;
    protected Activity hostActivity;
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        hostActivity = this;
        NotificationSettings.init(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void showTip(View view, String message) {
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void showLoading(String message) {
        // Dismisses any dialog still showing, so at most one loading dialog is held at a time.
        hideLoading();
        loading = ProgressDialog.show(this, null, message);
    }

    protected void hideLoading() {
        if (loading != null) loading.dismiss();
        loading = null;
    }

    /**
     * Shows an interstitial; advanceAndShow runs once it is closed.
     */
    protected void showAd() {
        AdStandIn.showInterstitial(this, this::advanceAndShow);
    }

    /**
     * An empty hook that subclasses override to act after the interstitial closes.
     */
    protected void advanceAndShow() {
    }

    protected void showAd(FrameLayout container) {
        container.removeAllViews();
        container.addView(AdStandIn.banner(this));
    }

    protected void showBannerAds(View top, View bottom) {
        // A null or non-ViewGroup argument is skipped, so either slot may be left out.
        for (View view : new View[]{top, bottom}) {
            if (view instanceof ViewGroup) ((ViewGroup) view).addView(AdStandIn.banner(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is what lets PermissionHelper answer its pending callback for requests
        // made from these screens.
        PermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps a showing dialog from outliving its window.
        hideLoading();
        super.onDestroy();
    }
}
