/*
 * A player controller for audio that shows cover art, a play/pause button, a seek bar and elapsed
 * and total time text. The player drives it through onPlayerState, onProgress and onBuffer.
 * onProgress moves the seek bar, and the bar's change listener then rewrites both time labels. The
 * seek bar max doubles as a "duration known" marker: it stays 0 until the first progress event
 * sets it, and onReset puts it back to 0 so the next source sets it again. setCoverImageUrl loads
 * into views that initViews looks up, so it depends on initViews having run.
 */
package com.dalrotia.client.player;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.analysys.allgro.plugin.ASMProbeHelp;
import com.android.iplayer.base.BaseController;
import com.android.iplayer.model.PlayerState;
import com.android.iplayer.utils.PlayerUtils;
import com.dalrotia.client.R;
import com.dalrotia.client.other.GlideEngine;

public class AudioControllerControl extends BaseController {

    private SeekBar mSeekBar;
    private ImageView mControlloerStart;
    /**
     * True while the user drags the thumb. During that time onProgress leaves the progress alone,
     * so player updates do not pull the thumb away from the finger.
     */
    private boolean isTouchSeekBar;
    private ImageView topImageView;
    private ImageView topImageViewBg;
    private TextView currentTime;
    private TextView totalTime;
    private String coverImageUrl = "";

    /**
     * Becomes true once a positive duration has been written to the total time label, and onReset
     * clears it.
     */
    private boolean isFinish = false;

    @Override
    public int getLayoutId() {
        return R.layout.controller_audio;
    }

    public AudioControllerControl(Context context) {
        super(context);
    }

    /**
     * A null or empty url shows the bundled placeholder instead. The background image is loaded in
     * both cases, and both loads pass 10 as the rounding value to GlideEngine.
     */
    public void setCoverImageUrl(String url) {
        coverImageUrl = url;
        if (coverImageUrl != null && !coverImageUrl.equals("")) {
            GlideEngine.Companion.getInstance().loadRoundedPhoto(getContext(), coverImageUrl, topImageView, 10);
        } else {
            GlideEngine.Companion.getInstance().loadRoundedPhotoByRes(getContext(), R.drawable.audio_no_pic_bg, topImageView, 10);
        }
        GlideEngine.Companion.getInstance().loadRoundedPhotoByRes(getContext(), R.drawable.audio_img_bg, topImageViewBg, 10);
    }

    @Override
    public void initViews() {
        // Tapping anywhere on the root view calls prepareAsync on the attached player.
        findViewById(R.id.controller_root_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoPlayerControl != null) {
                    mVideoPlayerControl.prepareAsync();
                }
                // Click tracking is wrapped so that any Throwable it throws is swallowed and never
                // disturbs the click handling above.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });

        mSeekBar = ((SeekBar) findViewById(R.id.audio_progress));
        topImageView = findViewById(R.id.audio_img);
        topImageViewBg = findViewById(R.id.audio_img_bg);
        currentTime = findViewById(R.id.current_time);
        totalTime = findViewById(R.id.total_time);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 更新当前时间
                updateCurrentTime(progress);
                // Runs on every progress change but only writes the total once per source, after a
                // known duration, until onReset clears isFinish.
                updateTotalTime();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isTouchSeekBar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens only when the drag ends, using the bar's progress. That value
                // is in the same units as the positions that onProgress writes into the bar.
                isTouchSeekBar = false;
                if (mVideoPlayerControl != null) {
                    int progress = seekBar.getProgress();
                    mVideoPlayerControl.seekTo(progress);
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(seekBar, false);
                } catch (Throwable e) {}
            }
        });
        // A max of 0 means no duration yet, and onProgress checks for it before setting the real
        // max.
        mSeekBar.setMax(0);
        mSeekBar.setProgress(0);

        mControlloerStart = ((ImageView) findViewById(R.id.audio_start));
        mControlloerStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoPlayerControl != null) {
                    mVideoPlayerControl.togglePlay();
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {}
            }
        });
        // The initial state shows the pause icon, because changedUIState shows the play icon only
        // for VISIBLE.
        changedUIState(View.INVISIBLE);
    }

    /**
     * 更新已播放的时间
     *
     * @param progress 当前时间
     */
    private void updateCurrentTime(int progress) {
        // Nothing is written until a player control is attached.
        if (mVideoPlayerControl != null) {
            currentTime.setText(formatTime(progress));
        }
    }

    /**
     * 更新总时长，只更新一次
     */
    private void updateTotalTime() {
        if (mVideoPlayerControl != null && !isFinish) {
            long totalDuration = mVideoPlayerControl.getDuration();
            // A duration of 0 still writes "00:00" but leaves isFinish false, so the next progress
            // change reads the duration again.
            isFinish = totalDuration > 0;
            totalTime.setText(formatTime(totalDuration));
        }
    }

    /**
     * 格式化时间 将毫秒转换为分：秒格式
     */
    private String formatTime(long millis) {
        String formattedTime;
        // Input is milliseconds: 125000 ms gives 125 s, shown as "02:05"; an hour or more shows
        // the hours, so 3725000 ms shows "01:02:05".
        long totalSeconds = millis / 1000;
        int seconds = (int) (totalSeconds % 60);
        int minutes = (int) ((totalSeconds / 60) % 60);
        int hours = (int) (totalSeconds / 3600);
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        formattedTime = String.format("%02d:%02d",  minutes, seconds);
        return formattedTime;
    }

    @Override
    public void onPlayerState(PlayerState state, String extraMsg) {
        super.onPlayerState(state, extraMsg);
        // VISIBLE and INVISIBLE here only choose the button icon: the play icon when paused or
        // failed, and the pause icon while preparing, buffering or playing. Stop, completion,
        // reset and destroy clear the whole controller, and other states change nothing.
        switch (state) {
            case STATE_RESET:
            case STATE_STOP:
            case STATE_COMPLETION:
            case STATE_DESTROY:
                onReset();
                break;
            case STATE_PREPARE:
            case STATE_BUFFER:
            case STATE_START:
            case STATE_PLAY:
            case STATE_ON_PLAY:
            case STATE_MOBILE:
                changedUIState(View.INVISIBLE);
                break;
            case STATE_ERROR:
            case STATE_PAUSE:
            case STATE_ON_PAUSE:
                changedUIState(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onProgress(long position, long duration) {
        super.onProgress(position, duration);
        if (mSeekBar != null) {
            // The max is taken from the first progress event after a reset. The long duration is
            // narrowed to int, as is the position below.
            if (mSeekBar.getMax() == 0) {
                mSeekBar.setMax((int) duration);
            }
            if (!isTouchSeekBar) {
                mSeekBar.setProgress((int) position);
            }
        }
    }

    @Override
    public void onBuffer(int percent) {
        super.onBuffer(percent);
        if (mVideoPlayerControl != null) {
            // The raw percent is converted by PlayerUtils against the duration before it becomes
            // the secondary progress. An unchanged value is not set again.
            percent = PlayerUtils.getInstance().formatBufferPercent(percent, mVideoPlayerControl.getDuration());
            if (mSeekBar != null && mSeekBar.getSecondaryProgress() != percent) {
                mSeekBar.setSecondaryProgress(percent);
            }
        }
    }


    /**
     * Only VISIBLE versus any other value matters. After onDestroy nulls the button, calls do
     * nothing.
     */
    private void changedUIState(int state) {
        if (mControlloerStart != null) {
            if (state == View.VISIBLE) {
                mControlloerStart.setImageResource(R.drawable.audio_play);
            } else {
                mControlloerStart.setImageResource(R.drawable.audio_pause);
            }
        }
    }

    @Override
    public void onReset() {
        super.onReset();
        if (mSeekBar != null) {
            mSeekBar.setSecondaryProgress(0);
            mSeekBar.setProgress(0);
            // Zeroing the max lets the next onProgress take the new source's duration.
            mSeekBar.setMax(0);
        }
        // Cleared so the total time label is read again for the next source.
        isFinish = false;
        changedUIState(View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the bar and flags, then drops the button so that later state callbacks skip the
        // icon update.
        onReset();
        mControlloerStart = null;
    }
}
