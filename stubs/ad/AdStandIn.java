/*
 * Stand-in for the ad network the app shows its ads through. No ad network is rebuilt: a banner is
 * a labelled grey box and an interstitial is a dialog that reports when it is closed.
 */
package ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdStandIn {

    private AdStandIn() {
    }

    public static View banner(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFE0E0E0);
        view.setMinHeight(120);
        return view;
    }

    public static void showInterstitial(Activity activity, Runnable onClosed) {
        new AlertDialog.Builder(activity)
                .setMessage("广告")
                .setPositiveButton("关闭", null)
                .setOnDismissListener(dialog -> onClosed.run())
                .show();
    }
}
