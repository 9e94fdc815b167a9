// Stand-in for iPlayer (com.android.iplayer): a decoder; none decodes here.
package com.android.iplayer.base;

import android.content.Context;

public abstract class AbstractMediaPlayer {
    protected final Context context;

    protected AbstractMediaPlayer(Context context) { this.context = context; }
}
