// Stand-in for iPlayer (com.android.iplayer): buffer percent to a position on the progress bar.
package com.android.iplayer.utils;

public class PlayerUtils {
    private static final PlayerUtils INSTANCE = new PlayerUtils();

    public static PlayerUtils getInstance() { return INSTANCE; }

    public int formatBufferPercent(int percent, long duration) { return (int) (percent * duration / 100); }
}
