package ralretec.player.listener;

/**
 * 播放状态监听
 */

public interface OnGlobalPlayListener {
    //播放开始
    void onPlayStart(boolean hasNet);
    //播放暂停
    void onPlayPause(boolean hasNet);
    //播放完成
    void onPlayCompleted(boolean hasNet);
    //播放错误
    void onPlayError(boolean hasNet);

}
