// Stand-in for iPlayer (com.android.iplayer): player events for the app.
package com.android.iplayer.listener;

import com.android.iplayer.base.AbstractMediaPlayer;
import com.android.iplayer.model.PlayerState;

public abstract class OnPlayerEventListener {
    public AbstractMediaPlayer createMediaPlayer() { return null; }

    public void onPlayerState(PlayerState state, String message) {}

    public void onVideoSizeChanged(int width, int height) {}
}
