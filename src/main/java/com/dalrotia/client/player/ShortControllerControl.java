/*
 * Keeps a bottom SeekBar and a play icon in step with the player. onProgress copies the duration
 * and position into the bar, onPlayerState shows or hides the icon and clears the bar on reset,
 * and releasing a drag seeks. The isTouchSeekBar flag is shared by the bar's listener and
 * onProgress, so a drag in progress is not overwritten by incoming positions. The views are looked
 * up in initViews, and the state and progress callbacks use them without null checks, so initViews
 * has to run first.
 */
package com.dalrotia.client.player;

import android.content.Context;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.android.iplayer.controller.GestureController;
import com.android.iplayer.model.PlayerState;
import com.dalrotia.client.R;

/** Short-video controller: a tap toggles playback, a play icon shows while paused, a bottom bar shows progress and seeks. */
public class ShortControllerControl extends GestureController {
    private SeekBar mSeekBar;
    private ImageView mStart;
    /**
     * Set from the moment a drag starts until it is released; while it is set, onProgress updates
     * only the max.
     */
    private boolean isTouchSeekBar;

    public ShortControllerControl(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.controller_short_video;
    }

    @Override
    public void initViews() {
        mSeekBar = findViewById(R.id.video_bottom_progress);
        mStart = findViewById(R.id.video_start);
        mStart.setVisibility(GONE);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { isTouchSeekBar = true; }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isTouchSeekBar = false;
                // The progress is in the same units as currentDurtion, so with a max of 120000 a
                // release at the midpoint seeks to 60000.
                if (mVideoPlayerControl != null) mVideoPlayerControl.seekTo(seekBar.getProgress());
            }
        });
    }

    @Override
    protected void onSingleTap() {
        if (mVideoPlayerControl != null) mVideoPlayerControl.togglePlay();
    }

    @Override
    public void onPlayerState(PlayerState state, String message) {
        super.onPlayerState(state, message);
        switch (state) {
            case STATE_PAUSE:
            case STATE_ON_PAUSE:
                mStart.setVisibility(VISIBLE);
                break;
            case STATE_RESET:
                // With the max at 0, the next onProgress sees a different max and sets it again
                // from the new duration.
                mSeekBar.setProgress(0);
                mSeekBar.setMax(0);
                mStart.setVisibility(GONE);
                break;
            default:
                mStart.setVisibility(GONE);
        }
    }

    @Override
    public void onProgress(long currentDurtion, long totalDurtion) {
        super.onProgress(currentDurtion, totalDurtion);
        // A long duration is narrowed to int by keeping its low 32 bits; the max is written only
        // when it has changed.
        if (mSeekBar.getMax() != (int) totalDurtion) mSeekBar.setMax((int) totalDurtion);
        if (!isTouchSeekBar) mSeekBar.setProgress((int) currentDurtion);
    }
}
