/*
 * Exercises the audio player screen: playback, pause and seeking against ShadowMediaPlayer, the
 * progress ticks after destroy, and downloads from a local HTTP server. ShadowMediaPlayer must
 * know a URL's media info before the screen sets it as data source, so each playback test
 * registers it first and then idles the main looper to let preparation finish. The private player
 * and handler are read by reflection, which ties these tests to the field names mediaPlayer and
 * progressHandler.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sdfhvbowqj.cod.cdx.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import tai.mengzhu.circle.util.AudioDownloadCallback;
import tai.mengzhu.circle.util.AudioDownloader;

@RunWith(RobolectricTestRunner.class)
public class PlayerAudioActivityTest {

    /**
     * Returns the controller after setup, so a test can later drive the screen to destroy.
     */
    private static ActivityController<PlayerAudioActivity> controller(String url, boolean isDown) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerAudioActivity.class)
                .putExtra("title", "song").putExtra("url", url).putExtra("img", "file:///android_asset/red.png").putExtra("isDown", isDown);
        return Robolectric.buildActivity(PlayerAudioActivity.class, intent).setup();
    }

    private static PlayerAudioActivity start(String url, boolean isDown) {
        return controller(url, isDown).get();
    }

    private static MediaPlayer player(PlayerAudioActivity activity) throws Exception {
        Field field = PlayerAudioActivity.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(activity);
    }

    @Test
    public void playsPausesAndSeeks() throws Exception {
        String url = "http://localhost/a.mp3";
        // MediaInfo takes a duration of 185000 ms and no preparation delay. 185000 ms is 3 min 5
        // s, which is why the total time reads 03:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(185000, 0));
        PlayerAudioActivity audio = start(url, true);
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar bar = audio.findViewById(R.id.sb_idiom);
        assertEquals(185000, bar.getMax());
        assertEquals("03:05", ((TextView) audio.findViewById(R.id.tv_time2)).getText().toString());
        MediaPlayer player = player(audio);
        assertTrue(player.isPlaying());

        ImageView play = audio.findViewById(R.id.qmib_play);
        // The play button toggles: from playing it pauses and shows the play icon.
        play.performClick();
        assertFalse(player.isPlaying());
        assertEquals(R.mipmap.ic_music_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        bar.setProgress(61000);
        // setProgress does not end a touch, so the listener's stop-tracking call is made by hand.
        // 61000 ms shows at once as 01:01, while the player's position changes only after the
        // looper runs the seek.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals("01:01", ((TextView) audio.findViewById(R.id.tv_time1)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(61000, player.getCurrentPosition());
    }

    @Test
    public void destroyStopsTheProgressTicks() throws Exception {
        String url = "http://localhost/b.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ActivityController<PlayerAudioActivity> audio = controller(url, false);
        shadowOf(Looper.getMainLooper()).idle();
        Field field = PlayerAudioActivity.class.getDeclaredField("progressHandler");
        field.setAccessible(true);
        Handler ticks = (Handler) field.get(audio.get());
        audio.destroy();
        // The sleeps give any thread still running after destroy time to post. Once the queued
        // ticks are removed, a fresh what-0 message would mean ticks keep coming after destroy.
        Thread.sleep(200);
        ticks.removeMessages(0);
        Thread.sleep(200);
        assertFalse(ticks.hasMessages(0));
    }

    @Test
    public void downloadWritesTheUrlsBytesIntoMusic() throws Exception {
        // Port 0 lets the system pick a free port, which the URL then reads back from the server
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/a.mp3", exchange -> {
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("audio".getBytes());
            exchange.close();
        });
        server.start();
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
            PlayerAudioActivity audio = start("http://localhost:" + server.getAddress().getPort() + "/a.mp3", true);
            audio.findViewById(R.id.topbar_right_btn).performClick();
            // String.valueOf turns a missing toast into the text null, so polling does not throw
            // before the first toast. The expected file name is the title extra plus .mp3.
            WallpaperTest.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载成功"));
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "song.mp3");
            assertEquals("audio", new String(Files.readAllBytes(file.toPath())));
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void isDownFalseHidesDownloadAndAFailedDownloadReachesOnFailure() throws Exception {
        PlayerAudioActivity audio = start("http://localhost:1/none.mp3", false);
        // With isDown false, the download button is absent from the view tree, not just hidden.
        assertNull(audio.findViewById(R.id.topbar_right_btn));
        AtomicBoolean failed = new AtomicBoolean();
        // Port 1 on localhost normally refuses connections, so the direct call must end in
        // onFailure. The AtomicBoolean carries the result across threads to the polling loop.
        AudioDownloader.holder.download(audio, "http://localhost:1/none.mp3", "none", new AudioDownloadCallback() {
            @Override
            public void onSuccess(String path) {
            }

            @Override
            public void onFailure() {
                failed.set(true);
            }
        });
        WallpaperTest.await(failed::get);
    }
}
