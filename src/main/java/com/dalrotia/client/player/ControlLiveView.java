/*
 * Live control bar. initViews wires the mute and full-screen buttons to the base widget's toggles,
 * and onMute keeps the mute icon in step with the sound state.
 */
package com.dalrotia.client.player;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;
import com.dalrotia.client.R;

/** Live-stream controls: mute and full-screen buttons, shown once the stream starts. */
public class ControlLiveView extends BaseControlWidget implements View.OnClickListener {

    public ControlLiveView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.controller_live;
    }

    @Override
    public void initViews() {
        findViewById(R.id.live_mute).setOnClickListener(this);
        findViewById(R.id.live_fullscreen).setOnClickListener(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets the icon from the current mute state at creation, before any toggle.
        onMute(isSoundMute());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.live_fullscreen) toggleFullScreen();
        else if (v.getId() == R.id.live_mute) toggleMute();
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        super.onPlayerState(state, message);
        // Only STATE_START reveals the controller; no state here hides it again.
        if (state == PlayerState.STATE_START) findViewById(R.id.live_controller).setVisibility(VISIBLE);
    }

    @Override
    public void onMute(boolean mute) {
        // Runs on each mute change, including the call from onCreate, so the icon matches the
        // sound state.
        super.onMute(mute);
        ((ImageView) findViewById(R.id.live_mute)).setImageResource(mute ? R.drawable.ic_live_mute_true : R.drawable.ic_live_mute_false);
    }
}
