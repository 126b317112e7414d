/*
 * Asks Glide to decode the URL into a Bitmap. Once it is ready, the bitmap is written as a
 * time-stamped PNG and onSaved gets the path. A failed load or a failed write calls onError
 * instead.
 */
package tai.mengzhu.circle.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves an image, fetched through Glide, as a PNG in the public Pictures folder. The callback runs
 * on the main thread.
 */
public final class ImageSaver {

    public static final ImageSaver holder = new ImageSaver();

    private ImageSaver() {
    }

    public void save(Activity activity, String url, ImageSaveCallback callback) {
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // The millisecond timestamp gives each save its own name, so earlier images are
                // not overwritten.
                File file = new File(dir, "wallpaper_" + System.currentTimeMillis() + ".png");
                dir.mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // PNG is lossless and ignores the quality argument.
                    resource.compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (IOException e) {
                    callback.onError();
                    return;
                }
                callback.onSaved(file.getAbsolutePath());
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onError();
            }

            // Nothing to release here: the bitmap is used only inside onResourceReady and is not
            // kept.
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
