// Stand-in for iPlayer (com.android.iplayer): makes a decoder.
package com.android.iplayer.media.core;

import android.content.Context;
import com.android.iplayer.base.AbstractMediaPlayer;

public class ExoPlayerFactory {
    public static ExoPlayerFactory create() { return new ExoPlayerFactory(); }

    /**
     * Returns an empty decoder here, unlike the library factory, which builds one on ExoPlayer.
     */
    public AbstractMediaPlayer createPlayer(Context context) { return new AbstractMediaPlayer(context) {}; }
}
