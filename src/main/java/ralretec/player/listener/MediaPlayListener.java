package ralretec.player.listener;

/**
 * 视频状态监听
 */

public interface MediaPlayListener {
    //播放完成
    void onComplete();

    //播放暂停
    void onPause();

    //播放开始
    void onStart();

    //播放恢复默认
    void onNormal();

    //播放缓冲
    void onBuffering();

    //播放完成缓冲
    void onBufferEnd();

    //播放错误
    void onError();

    /**
     * Fired once a seek has finished.
     */
    void onSeekComplete();

    /**
     * Reports buffering progress as a percentage.
     */
    void onBufferingUpdate(int percent);

    //开始准备
    void onPrepare();

    //准备完成
    void onPrepareEnd();

}
