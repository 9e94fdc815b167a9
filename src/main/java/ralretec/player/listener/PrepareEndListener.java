/*
 * Callback handed the video view once its playback preparation completes.
 */
package ralretec.player.listener;

import ralretec.player.video.WDTVideoView;

public interface PrepareEndListener {
    //播放准备完成
    void onPrepareEnd(WDTVideoView videoView);
}
