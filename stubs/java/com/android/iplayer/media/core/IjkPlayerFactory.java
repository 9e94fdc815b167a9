// Stand-in for iPlayer (com.android.iplayer): makes a decoder.
package com.android.iplayer.media.core;

import android.content.Context;
import com.android.iplayer.base.AbstractMediaPlayer;

public class IjkPlayerFactory {
    public static IjkPlayerFactory create() { return new IjkPlayerFactory(); }

    /**
     * Returns an empty decoder here, unlike the library factory, which builds one on IjkPlayer.
     */
    public AbstractMediaPlayer createPlayer(Context context) { return new AbstractMediaPlayer(context) {}; }
}
