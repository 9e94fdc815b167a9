// Stand-in for iPlayer (com.android.iplayer): the bottom bar; remembers whether the mute button shows.
package com.android.iplayer.widget.controls;

import android.content.Context;
import com.android.iplayer.base.BaseControlWidget;

public class ControlFunctionBarView extends BaseControlWidget {
    private boolean showMute;

    public ControlFunctionBarView(Context context) { super(context); }

    @Override
    public int getLayoutId() { return 0; }

    @Override
    public void initViews() {}

    public void showSoundMute(boolean show, boolean mute) {
        showMute = show;
        if (mControlWrapper != null && mControlWrapper.getVideoPlayer() != null) mControlWrapper.getVideoPlayer().setSoundMute(mute);
    }
}
