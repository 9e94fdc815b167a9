// Stand-in for iPlayer (com.android.iplayer): gives widgets the player of their controller.
package com.android.iplayer.base;

import com.android.iplayer.interfaces.IVideoPlayerControl;

public class ControlWrapper {
    private final BaseController controller;

    public ControlWrapper(BaseController controller) { this.controller = controller; }

    public IVideoPlayerControl getVideoPlayer() { return controller.mVideoPlayerControl; }

    public BaseController getController() { return controller; }

    public boolean isSoundMute() { return getVideoPlayer() != null && getVideoPlayer().isSoundMute(); }

    public void toggleMute() { if (getVideoPlayer() != null) getVideoPlayer().setSoundMute(!isSoundMute()); }

    public void toggleFullScreen() { if (getVideoPlayer() != null) getVideoPlayer().startFullScreen(); }
}
