/*
 * onPlayerState funnels every state into show(loading, play). show toggles the spinner and the
 * play button with its icon. Clicking the button calls togglePlay on the wrapped VideoPlayer.
 */
package com.dalrotia.client.player;

import android.content.Context;
import android.view.View;

import com.android.iplayer.base.BaseControlWidget;
import com.android.iplayer.model.PlayerState;
import com.dalrotia.client.R;

/** Loading spinner while preparing/buffering; a play button when paused, stopped, finished or failed. */
public class ControlLoadingView extends BaseControlWidget {

    public ControlLoadingView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_control_loading;
    }

    @Override
    public void initViews() {
        findViewById(R.id.controller_play).setOnClickListener(v -> {
            // Ignores clicks before the widget has a controller wrapper or when that wrapper has
            // no player.
            if (mControlWrapper == null || mControlWrapper.getVideoPlayer() == null) return;
            mControlWrapper.getVideoPlayer().togglePlay();
        });
        // Both indicators start hidden until the first state arrives.
        show(false, false);
    }

    private void show(boolean loading, boolean play) {
        findViewById(R.id.controller_loading).setVisibility(loading ? View.VISIBLE : View.GONE);
        findViewById(R.id.controller_play).setVisibility(play ? View.VISIBLE : View.GONE);
        // The icon follows the button, so the two appear and hide together.
        findViewById(R.id.controller_play_icon).setVisibility(play ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        super.onPlayerState(state, message);
        switch (state) {
            case STATE_PREPARE:
            case STATE_BUFFER:
                show(true, false);
                break;
            case STATE_PAUSE:
            case STATE_ON_PAUSE:
            case STATE_STOP:
            case STATE_COMPLETION:
            case STATE_ERROR:
                show(false, true);
                break;
            // Every other state, such as start or play, hides both, so playback shows no overlay.
            default:
                show(false, false);
        }
    }
}
