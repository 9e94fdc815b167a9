/*
 * Callback pair signalling the danmaku panel being unfolded or folded.
 */
package ralretec.player.listener;

/**
 * @Description: 弹幕
 */

public interface OnDanmakuListener {
    void onDanmakuUnfold();
    void onDanmakuFold();
}
