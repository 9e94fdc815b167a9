package com.dalrotia.client.player;

import android.content.Context;

import com.android.iplayer.controller.GestureController;

/** Controller for live streams and ads: no own layout, its widgets draw everything; a double tap toggles playback. */
public class LiveControllerControl extends GestureController {

    public LiveControllerControl(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
    }

    @Override
    protected void onDoubleTap() {
        if (mVideoPlayerControl != null) mVideoPlayerControl.togglePlay();
    }
}
