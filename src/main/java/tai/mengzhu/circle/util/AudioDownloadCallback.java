/*
 * Receives a download's result: the saved file's absolute path, or a failure with no detail.
 */
package tai.mengzhu.circle.util;

public interface AudioDownloadCallback {
    void onSuccess(String path);

    void onFailure();
}
