// Stand-in for the Aliyun player demo module (com.aliyun.vodplayerview): the player view. It plays nothing; it keeps
// its settings and source so the screen's code runs.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.vodplayerview.listener.OnChangeQualityListener;
import com.aliyun.vodplayerview.listener.OnStoppedListener;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.more.SpeedValue;

public class AliyunVPlayerView extends RelativeLayout {
    public enum Theme { Blue, Green, Orange, Red }

    public enum PlayViewType { Download, ScreenCast }

    public interface NetConnectedListener { void onReNetConnected(boolean isReconnect); void onNetUnConnected(); }

    public interface OnPlayerViewClickListener { void onClick(AliyunScreenMode screenMode, PlayViewType viewType); }

    public interface OnOrientationChangeListener { void orientationChange(boolean from, AliyunScreenMode currentMode); }

    public interface OnSeekStartListener { void onSeekStart(int position); }

    public interface OnPlayStateBtnClickListener { void onPlayBtnClick(int playerState); }

    public interface OnTimeExpiredErrorListener { void onTimeExpiredError(); }

    public interface OnScreenBrightnessListener { void onScreenBrightness(int brightness); }

    public interface OnSoftKeyHideListener { void softKeyHide(); void onClickPaint(); }

    private PlayerConfig config = new PlayerConfig();
    private MediaInfo mediaInfo;
    private SpeedValue speed = SpeedValue.One;
    private float volume = 1f;
    private int brightness;
    private boolean autoPlay;

    public AliyunVPlayerView(Context context) { super(context); }

    public AliyunVPlayerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AliyunVPlayerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public void setTheme(Theme theme) {}
    public void setPlayingCache(boolean enable, String dir, int maxSeconds, long maxMb) {}
    public void setAutoPlay(boolean autoPlay) { this.autoPlay = autoPlay; }
    /**
     * Unlike the real view, nothing is loaded or played here: only the video id is kept, and the
     * media info is built from it at once.
     */
    public void setVidSts(VidSts vidSts) { mediaInfo = new MediaInfo(vidSts.getVid()); }
    public void setLocalSource(UrlSource source) { mediaInfo = null; }
    public PlayerConfig getPlayerConfig() { return config; }
    public void setPlayerConfig(PlayerConfig config) { this.config = config; }
    public MediaInfo getCurrentMediaInfo() { return mediaInfo; }
    public void changeSpeed(SpeedValue speed) { this.speed = speed; }
    public SpeedValue getCurrentSpeed() { return speed; }
    public float getCurrentVolume() { return volume; }
    public void setCurrentVolume(float volume) { this.volume = volume; }
    public int getScreenBrightness() { return brightness; }
    public void setScreenBrightness(int brightness) { this.brightness = brightness; }
    /**
     * Always Small in this stub, whereas the real view reports Full after switching to full
     * screen.
     */
    public AliyunScreenMode getScreenMode() { return AliyunScreenMode.Small; }
    public void setScreenCostState(String state) {}
    public void setCoverUri(String uri) {}
    public void setCenterCoverViewUri(String uri) {}
    public void setAudioFlag(boolean audio) {}
    public void setmDanmaku(String text) {}
    public void setDanmakuAlpha(int v) {}
    public void setDanmakuSpeed(int v) {}
    public void setDanmakuRegion(int v) {}
    public void setDanmakuDefault() {}
    public void enableNativeLog() {}
    public void onResume() {}
    public void onStop() {}
    public void onDestroy() {}
    public boolean onKeyDown(int keyCode, KeyEvent event) { return true; }
    /**
     * Listeners given to these setters are dropped, so no prepared, completion, error, seek or SEI
     * event ever reaches the caller, unlike the real view, which calls them during playback.
     */
    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {}
    public void setNetConnectedListener(NetConnectedListener l) {}
    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {}
    public void setOnChangeQualityListener(OnChangeQualityListener l) {}
    public void setOnStoppedListener(OnStoppedListener l) {}
    public void setmOnPlayerViewClickListener(OnPlayerViewClickListener l) {}
    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener l) {}
    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener l) {}
    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener l) {}
    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener l) {}
    public void setOnSeekStartListener(OnSeekStartListener l) {}
    public void setOnScreenBrightness(OnScreenBrightnessListener l) {}
    public void setOnErrorListener(IPlayer.OnErrorListener l) {}
    public void setSeiDataListener(IPlayer.OnSeiDataListener l) {}
    public void setSoftKeyHideListener(OnSoftKeyHideListener l) {}
}
