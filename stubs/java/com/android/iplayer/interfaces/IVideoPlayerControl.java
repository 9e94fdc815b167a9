// Stand-in for iPlayer (com.android.iplayer): what controllers and widgets may ask of the player.
package com.android.iplayer.interfaces;

public interface IVideoPlayerControl {
    long getDuration();
    long getCurrentPosition();
    void prepareAsync();
    void seekTo(long msec);
    void togglePlay();
    boolean isPlaying();
    void startFullScreen();
    void quitFullScreen();
    boolean isSoundMute();
    void setSoundMute(boolean mute);
}
