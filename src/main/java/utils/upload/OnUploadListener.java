/*
 * Callbacks for a multi-threaded upload: per-thread progress, finish and interruption by index,
 * then all returned ids or overall failure.
 */
package utils.upload;

import java.util.List;

public interface OnUploadListener {
    /**
     * 当其中一个线程上传完成之后，会回调一次这个函数，通知上传进度
     */
    void onThreadProgressChange(int num, int iCantPercent);

    void onThreadFinish(String value, int index);

    /**
     * 所有线程上传完成
     */
    void onAllSuccess(List<String> sids);

    void onAllFailed();

    void onThreadInterrupted(int index);
}
