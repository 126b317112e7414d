/*
 * Tests the wallpaper list and its detail screen. A tapped tile opens the detail with its image,
 * and the download button saves into the public Pictures folder when write permission is granted.
 * Flag 1 hides the button, a denied permission saves nothing, and a failed fetch reaches the
 * callback's error path. Saving finishes off the test thread, so results are awaited by polling.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import tai.mengzhu.circle.util.ImageSaveCallback;
import tai.mengzhu.circle.util.ImageSaver;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /**
     * listFiles returns null when the folder does not exist, which the denied-permission test
     * allows for.
     */
    private static File[] pictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about five seconds, idling the main looper each
     * round so callbacks posted from background threads run. It fails if the condition is still
     * false after that, and PlayerAudioActivityTest uses it as well.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private static ImgDetailActivity detail(String url, int flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgDetailActivity.class).putExtra("img", url).putExtra("flag", flag);
        return Robolectric.buildActivity(ImgDetailActivity.class, intent).setup().get();
    }

    @Test
    public void tappedWallpaperOpensAndIsSaved() throws Exception {
        BzActivity bz = Robolectric.buildActivity(BzActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BzActivity.class).putExtra("type", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("可爱壁纸", bz.topBar.getTitleView().getText().toString());
        bz.content.getChildAt(1).performClick();
        Intent opened = shadowOf(bz).getNextStartedActivity();
        assertEquals("file:///android_asset/yellow.png", opened.getStringExtra("img"));

        // Granting the permission before the detail screen is built lets the click save at once
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImgDetailActivity detail = Robolectric.buildActivity(ImgDetailActivity.class, opened).setup().get();
        assertEquals(View.VISIBLE, detail.ivDownload.getVisibility());
        detail.ivDownload.performClick();
        await(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one non-empty file must land in Pictures after the success toast.
        assertEquals(1, pictures().length);
        assertTrue(pictures()[0].length() > 0);
    }

    @Test
    public void flagOneHidesDownload() {
        // Flag 1 makes the button invisible, not gone, so it still takes its place in the layout.
        assertEquals(View.INVISIBLE, detail("file:///android_asset/red.png", 1).ivDownload.getVisibility());
    }

    @Test
    public void deniedPermissionSavesNothing() throws Exception {
        ImgDetailActivity detail = detail("file:///android_asset/red.png", 0);
        detail.ivDownload.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // The denial is fed back by hand as the permission result. The sleep and idle give any
        // save that still started time to finish before the folder is checked.
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pictures() == null || pictures().length == 0);
    }

    @Test
    public void failedFetchReachesOnError() throws Exception {
        AtomicBoolean failed = new AtomicBoolean();
        // Calls the saver directly with an asset that does not exist, so only onError can set the
        // flag.
        ImageSaver.holder.save(detail("file:///android_asset/red.png", 1), "file:///android_asset/none.png", new ImageSaveCallback() {
            @Override
            public void onSaved(String path) {
            }

            @Override
            public void onError() {
                failed.set(true);
            }
        });
        await(failed::get);
    }
}
