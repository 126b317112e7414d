/*
 * Receives where an image was saved, or an error with no detail.
 */
package tai.mengzhu.circle.util;

public interface ImageSaveCallback {
    void onSaved(String path);

    void onError();
}
