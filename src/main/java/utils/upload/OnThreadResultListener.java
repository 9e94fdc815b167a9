/*
 * Callbacks that UploadFile uses to report progress, a server message, the returned url, or an
 * interruption.
 */
package utils.upload;

public interface OnThreadResultListener {
    void onProgressChange(int percent);

    void onFail(String msg);

    void onFinish(String id);

    void onInterrupted();
}
