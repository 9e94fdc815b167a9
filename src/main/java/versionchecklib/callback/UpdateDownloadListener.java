/*
 * Callbacks for download start, progress, finish with file path, and failure.
 */
package versionchecklib.callback;

public interface UpdateDownloadListener {

    void onStarted();

    void onFinished(float speed, String apkPath);

    void onProgressChanged(int progress, String speed);

    void onFailure();
}
