/*
 * Streams the URL's bytes straight into the file in 8 KB chunks. It then posts either onSuccess
 * with the absolute path or onFailure through the activity's runOnUiThread.
 */
package tai.mengzhu.circle.util;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads an audio URL into the public Music folder as "title.mp3" on a background thread; the
 * callback runs on the main thread.
 */
public final class AudioDownloader {

    public static final AudioDownloader holder = new AudioDownloader();

    private AudioDownloader() {
    }

    public void download(Activity activity, String url, String title, AudioDownloadCallback callback) {
        new Thread(() -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
            // A file with the same title is overwritten.
            File file = new File(dir, title + ".mp3");
            dir.mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 only at the end of the stream, and each write copies just the n
                // bytes read.
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            } catch (IOException e) {
                // Removes the partial file so a failed download leaves nothing half-written. This
                // also runs when opening the URL or the file fails.
                file.delete();
                activity.runOnUiThread(callback::onFailure);
                return;
            }
            activity.runOnUiThread(() -> callback.onSuccess(file.getAbsolutePath()));
        }).start();
    }
}
