// Stand-in for iPlayer (com.android.iplayer): the floating-window manager; no window floats here.
package com.android.iplayer.manager;

public class IWindowManager {
    private static final IWindowManager INSTANCE = new IWindowManager();

    public static IWindowManager getInstance() { return INSTANCE; }

    public void quitGlobaWindow() {}
}
