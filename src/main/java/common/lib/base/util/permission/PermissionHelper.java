package common.lib.base.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for runtime permissions. The callback hears onGranted at once when all are held; otherwise
 * the system request is made and its answer, handed on by the activity, reaches the callback.
 */
public final class PermissionHelper {

    private static final int REQUEST_CODE = 0x5045;
    private static PermissionCallback pending;

    private PermissionHelper() {
    }

    public static void requestPermission(Activity activity, String reason, PermissionCallback callback, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                pending = callback;
                ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                return;
            }
        }
        callback.onGranted();
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) return;
        PermissionCallback callback = pending;
        pending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied();
                return;
            }
        }
        if (grantResults.length > 0) callback.onGranted();
        else callback.onDenied();
    }

    public interface PermissionCallback {
        void onGranted();

        /**
         * By default a denial is simply not acted on.
         */
        default void onDenied() {
        }
    }
}
