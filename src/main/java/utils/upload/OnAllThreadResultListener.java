/*
 * Callback pair for an overall success or failure outcome.
 */
package utils.upload;

public interface OnAllThreadResultListener {
    void onSuccess();
    void onFailed();
}
