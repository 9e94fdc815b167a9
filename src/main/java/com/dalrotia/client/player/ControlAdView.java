/*
 * A control widget holding a mute button and a fullscreen button, with the fullscreen button
 * hidden as soon as its views are set up. The mute icon follows the player's mute state: it is
 * read once in onCreate and updated again on every onMute callback. The widget's controller
 * container is made visible when playback reaches STATE_START.
 */
package com.dalrotia.client.player;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.analysys.allgro.plugin.ASMProbeHelp;
import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;
import com.dalrotia.client.R;

public class ControlAdView extends BaseControlWidget implements View.OnClickListener {


    public ControlAdView(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        findViewById(R.id.live_mute).setOnClickListener(this);
        findViewById(R.id.live_fullscreen).setOnClickListener(this);
        // The fullscreen button keeps its click listener but starts as GONE, so it takes no space
        // in the layout.
        findViewById(R.id.live_fullscreen).setVisibility(GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.controller_live;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((ImageView) findViewById(R.id.live_mute)).setImageResource(isSoundMute() ? R.drawable.ic_live_mute_true : R.drawable.ic_live_mute_false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The icon is not changed here; for mute, the onMute callback updates it.
            case R.id.live_fullscreen:
                toggleFullScreen();
                break;
            case R.id.live_mute:
                toggleMute();
                break;
        }
        try {
            ASMProbeHelp.getInstance().trackViewOnClick(v, false);
        } catch (Throwable e) {}
    }

    @Override
    public void onPlayerState(PlayerState state, String extraMsg) {
        super.onPlayerState(state, extraMsg);
        switch (state) {
            case STATE_START :
                // Only STATE_START is handled, and every other state leaves the container's
                // visibility as it was.
                findViewById(R.id.live_controller).setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onMute(boolean mute) {
        super.onMute(mute);
        ((ImageView) findViewById(R.id.live_mute)).setImageResource(mute ? R.drawable.ic_live_mute_true : R.drawable.ic_live_mute_false);
    }

}
