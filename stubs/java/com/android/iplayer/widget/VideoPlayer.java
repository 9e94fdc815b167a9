// Stand-in for iPlayer (com.android.iplayer): the player view. It shows its controller and reports player states to the controller,
// its widgets and the listener; it decodes no media, so position and duration stay 0.
package com.android.iplayer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.base.BaseController;
import com.android.iplayer.controller.VideoController;
import com.android.iplayer.interfaces.IVideoPlayerControl;
import com.android.iplayer.listener.OnPlayerEventListener;
import com.android.iplayer.model.PlayerState;

public class VideoPlayer extends FrameLayout implements IVideoPlayerControl {
    private BaseController controller;
    private OnPlayerEventListener listener;
    private AbstractMediaPlayer mediaPlayer;
    private PlayerState state = PlayerState.STATE_RESET;
    private String dataSource;
    private boolean mute, fullScreen, loop;

    public VideoPlayer(Context context) { super(context); }

    public VideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    private void setState(PlayerState s, String message) {
        state = s;
        if (controller != null) controller.onPlayerState(s, message);
        if (listener != null) listener.onPlayerState(s, message);
    }

    public PlayerState getPlayerState() { return state; }

    public void setController(BaseController c) {
        if (controller != null) removeView(controller);
        controller = c;
        if (c == null) return;
        c.attachedPlayerControl(this);
        if (c.getParent() == null) addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BaseController getController() { return controller; }

    public VideoController createController() { return new VideoController(getContext()); }

    public void setOnPlayerActionListener(OnPlayerEventListener l) { listener = l; }

    public void setDataSource(String url) { dataSource = url; }

    public String getDataSource() { return dataSource; }

    public void setLoop(boolean loop) { this.loop = loop; }

    public void setZoomModel(int model) {}

    public void setProgressCallBackSpaceMilliss(int millis) {}

    public void setInterceptTAudioFocus(boolean intercept) {}

    public void setMobileNetwork(boolean remind) {}

    public void setAutoChangeOrientation(boolean auto) {}

    /**
     * Here preparing opens no media and at once reports PREPARE and then START, unlike the
     * library, which loads the data source and reports each state as the decoder reaches it.
     */
    @Override
    public void prepareAsync() {
        if (listener != null) mediaPlayer = listener.createMediaPlayer();
        setState(PlayerState.STATE_PREPARE, "prepare");
        setState(PlayerState.STATE_START, "start");
    }

    public void startPlay() { prepareAsync(); }

    public void play() {
        if (state == PlayerState.STATE_PAUSE || state == PlayerState.STATE_ON_PAUSE) setState(PlayerState.STATE_PLAY, "play");
        else if (!isPlaying()) prepareAsync();
    }

    public void pause() { if (isPlaying()) setState(PlayerState.STATE_PAUSE, "pause"); }

    public void playOrPause() { togglePlay(); }

    @Override
    public void togglePlay() { if (isPlaying()) pause(); else play(); }

    public void rePlay() { onReset(); prepareAsync(); }

    public void onReplay() { rePlay(); }

    public void onResume() { if (state == PlayerState.STATE_ON_PAUSE) setState(PlayerState.STATE_ON_PLAY, "resume"); }

    public void onPause() { if (isPlaying()) setState(PlayerState.STATE_ON_PAUSE, "pause"); }

    public void onStop() {
        if (state != PlayerState.STATE_RESET && state != PlayerState.STATE_STOP && state != PlayerState.STATE_DESTROY) setState(PlayerState.STATE_STOP, "stop");
    }

    public void onReset() {
        mediaPlayer = null;
        setState(PlayerState.STATE_RESET, "reset");
        if (controller != null) controller.onReset();
    }

    public void onDestroy() {
        mediaPlayer = null;
        setState(PlayerState.STATE_DESTROY, "destroy");
        if (controller != null) controller.onDestroy();
    }

    @Override
    public boolean isPlaying() {
        switch (state) {
            case STATE_PREPARE: case STATE_BUFFER: case STATE_START: case STATE_PLAY: case STATE_ON_PLAY: return true;
            default: return false;
        }
    }

    /**
     * Duration and position are always 0 here and seekTo is ignored, unlike the library, which
     * reads and moves the decoder.
     */
    @Override
    public long getDuration() { return 0; }

    @Override
    public long getCurrentPosition() { return 0; }

    @Override
    public void seekTo(long msec) {}

    @Override
    public void startFullScreen() { fullScreen = true; }

    @Override
    public void quitFullScreen() { fullScreen = false; }

    public boolean isFullScreen() { return fullScreen; }

    /** True when the activity may handle back; false when back only left full screen. */
    public boolean isBackPressed() {
        if (!fullScreen) return true;
        quitFullScreen();
        return false;
    }

    @Override
    public boolean isSoundMute() { return mute; }

    @Override
    public void setSoundMute(boolean mute) {
        this.mute = mute;
        if (controller != null) controller.onMute(mute);
    }
}
