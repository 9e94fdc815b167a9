/*
 * Draws a custom video controller layer: a play/pause icon, a seek bar with current and total time
 * labels, and a back button. The player drives it through onPlayerState and onProgress, which show
 * or hide the controls and move the seek bar. User drags on the bar seek the player directly and
 * report their start and end through the VideoStateListener. This class never changes the seek
 * bar's visibility; it swaps between a hidden and a visible progress drawable, with hiding delayed
 * by a Handler runnable. A zero seek-bar max and a cleared isFinish flag mark a fresh video, and
 * onReset restores both.
 */
package com.dalrotia.client.player;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.analysys.allgro.plugin.ASMProbeHelp;
import com.android.iplayer.controller.GestureController;
import com.android.iplayer.model.PlayerState;
import com.dalrotia.client.R;
import com.dalrotia.client.ui.popup.page.VideoStateListener;

public class VideoControllerControl extends GestureController {
    /**
     * True while the user is dragging the seek bar; onProgress then stops writing player progress
     * into the bar, so the thumb stays under the finger.
     */
    private boolean isTouchSeekBar;
    /**
     * 播放器ICON
     */
    private ImageView mControlloerStart;

    /**
     * 播放进度条
     */
    private SeekBar mSeekBar;
    private LinearLayout timeLayout;
    private ImageView mBackImage;
    private TextView currentTime;
    private TextView totalTime;
    /**
     * 延时隐藏进度条的任务
     */
    private Runnable hideRunnable;
    /**
     * 隐藏进度条的延时（毫秒）
     */
    private final long delayMillis = 500;
    private String coverImageUrl = "";
    private VideoStateListener mVideoStateListener = null;
    /**
     * Set once the total-time label has been filled for the current video; onReset clears it.
     */
    private boolean isFinish = false;
    /**
     * Created with the no-argument constructor, so hide runnables run on the looper of the thread
     * that builds the controller.
     */
    private Handler handler;

    public VideoControllerControl(Context context) {
        super(context);
        handler = new Handler();
    }

    public void setVideoStateListener(VideoStateListener videoStateListener) {
        mVideoStateListener = videoStateListener;
    }

    @Override
    protected void onSingleTap() {

    }

    @Override
    protected void onDoubleTap() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.controller_video;
    }

    @Override
    public void initViews() {
        timeLayout = findViewById(R.id.time_layout);
        mBackImage = findViewById(R.id.iv_back);
        mSeekBar = findViewById(R.id.audio_progress);
        currentTime = findViewById(R.id.current_time);
        totalTime = findViewById(R.id.total_time);
        initSeekbar();
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This also runs for programmatic updates from onProgress, with fromUser false, so
                // the current-time label follows playback as well as drags.
                updateCurrentTime(progress);
                updateTotalTime();
                isTouchSeekBar = fromUser;
                // Each user-driven change seeks at once rather than waiting for the drag to end,
                // and shows the time labels and the seek bar.
                if (fromUser) {
                    changedUIStatePlay(VISIBLE);
                    if (mVideoStateListener != null) {
                        mVideoStateListener.onProgressChanged(true);
                    }
                    if (mVideoPlayerControl != null) {
                        mVideoPlayerControl.seekTo(progress);
                        mSeekBar.setProgress(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Dragging ends here, so onProgress resumes moving the bar; the controls and time
                // labels are hidden only when a player is attached.
                isTouchSeekBar = false;
                if (mVideoPlayerControl != null) {
                    changedUIState(INVISIBLE);
                    if (timeLayout != null) {
                        timeLayout.setVisibility(INVISIBLE);
                    }
                    if (mVideoStateListener != null) {
                        mVideoStateListener.onProgressChanged(false);
                    }
                }
                // Any Throwable from the click-tracking call is swallowed, so it cannot break the
                // touch handling.
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(seekBar, false);
                } catch (Throwable e) {
                }
            }
        });
        // A max of zero means no duration is known yet; onProgress sets the real max from the
        // first total it receives.
        mSeekBar.setMax(0);
        mSeekBar.setProgress(0);

        mControlloerStart = findViewById(R.id.audio_start);
        mControlloerStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoPlayerControl != null) {
                    mVideoPlayerControl.togglePlay();
                }
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        mBackImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVideoPlayerControl != null) {
                    mVideoPlayerControl.quitFullScreen();
                }
                // The back button is hidden right after leaving full screen, because
                // changedUIState shows it only outside portrait.
                mBackImage.setVisibility(INVISIBLE);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        // Controls start hidden; the seek bar switches to its hidden drawable after the hide
        // delay.
        changedUIState(INVISIBLE);
    }


    private void updateCurrentTime(int progress) {
        if (mVideoPlayerControl != null) {
            currentTime.setText(formatTime(progress));
        }
    }

    private void updateTotalTime() {
        if (mVideoPlayerControl != null && !isFinish) {
            // The total time is written only once per video; onReset clears isFinish so the next
            // video writes its own duration text.
            isFinish = true;
            totalTime.setText(formatTime(mVideoPlayerControl.getDuration()));
        }
    }

    private String formatTime(long time) {
        // Times of an hour or more include the hours: 3725000 ms gives "01:02:05".
        int seconds = (int) (time / 1000 % 60);
        int minutes = (int) (time / 60000 % 60);
        int hours = (int) (time / 3600000);
        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        // Under an hour only minutes and seconds show: 65000 ms gives "01:05".
        return String.format("%02d:%02d", minutes, seconds);
    }

    @Override
    public void onPlayerState(PlayerState playerState, String errorMsg) {
        super.onPlayerState(playerState, errorMsg);
        // Playing states hide the controls, paused and error states show them, and end states
        // clear the seek bar through onReset; any other state changes nothing here.
        switch (playerState) {
            case STATE_PREPARE://准备中URl
            case STATE_BUFFER://缓存中
            case STATE_START://开始播放
            case STATE_PLAY://底层回调播放
            case STATE_ON_PLAY://播放器回调播放
            case STATE_MOBILE://流量对话框
                changedUIState(INVISIBLE);
                break;
            case STATE_PAUSE://底层回调暂停
            case STATE_ON_PAUSE:
            case STATE_ERROR://错误
                changedUIState(VISIBLE);
                break;
            case STATE_RESET://重置状态
            case STATE_STOP://停止状态
            case STATE_DESTROY://停止播放器
            case STATE_COMPLETION://完成播放
                onReset();
                break;
        }
    }

    @Override
    public void onProgress(long progress, long total) {
        super.onProgress(progress, total);
        if (mSeekBar != null) {
            // Only the first progress of a video sets the max, because onReset puts it back to
            // zero; total is cast to int.
            if (mSeekBar.getMax() == 0) {
                mSeekBar.setMax((int) total);
            }
            if (!isTouchSeekBar) {
                mSeekBar.setProgress((int) progress);
            }
        }
    }

    /**
     * 刷新UI状态
     */
    private void changedUIState(int visibility) {
        if (mControlloerStart != null) {
            mControlloerStart.setVisibility(visibility);
        }
        if (mSeekBar != null) {
            // Showing cancels any pending hide, so a delayed runnable cannot swap the hidden
            // drawable back in.
            if(visibility == VISIBLE){
                //取消隐藏
                if(hideRunnable != null){
                    handler.removeCallbacks(hideRunnable);
                }
                showSeekbar();
            }else{
                //启动隐藏
                startHideDelay();
            }
        }
        // The back button appears only outside portrait; in portrait it stays hidden whatever
        // visibility is passed.
        if (isOrientationPortrait()) {
            mBackImage.setVisibility(INVISIBLE);
        } else {
            mBackImage.setVisibility(visibility);
        }
    }

    /**
     * 刷新UI状态
     */
    private void changedUIStatePlay(int visibility) {
        // Used during drags: unlike changedUIState, it also toggles the time labels and leaves the
        // play icon alone.
        if (timeLayout != null) {
            timeLayout.setVisibility(visibility);
        }
        showSeekbar(visibility);
        if (isOrientationPortrait()) {
            mBackImage.setVisibility(INVISIBLE);
        } else {
            mBackImage.setVisibility(visibility);
        }
    }

    /**
     * 延时隐藏底部进度条
     */
    private void startHideDelay() {
        try {
            // Removing the previous runnable first keeps only one hide pending, so each call
            // restarts the 500 ms countdown.
            if (hideRunnable != null) {
                handler.removeCallbacks(hideRunnable);
            }
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    initSeekbar();
                }
            };
            handler.postDelayed(hideRunnable, delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
            // If posting the runnable throws, the bar is hidden at once instead.
            initSeekbar();
        }
    }

    @Override
    public void onReset() {
        super.onReset();
        if (mSeekBar != null) {
            // Zeroing max lets onProgress take the next video's duration, and clearing isFinish
            // lets updateTotalTime write its label again.
            mSeekBar.setSecondaryProgress(0);
            mSeekBar.setProgress(0);
            mSeekBar.setMax(0);
        }
        isFinish = false;
        changedUIState(INVISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onReset();
        // changedUIState null-checks the play icon, so state calls after destroy skip it.
        mControlloerStart = null;
    }

    /**
     * Hides the bar by swapping in the hidden progress drawable; the view's visibility is left
     * unchanged.
     */
    public void initSeekbar() {
        if (mSeekBar != null) {
            mSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.sb_video_progress_hidden));
        }
    }

    public void showSeekbar() {
        if (mSeekBar != null) {
            mSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.sb_audio_progress));
        }
    }

    /**
     * Any value other than VISIBLE, including GONE, hides the bar through the drawable swap.
     */
    public void showSeekbar(int visibility) {
        if(visibility == VISIBLE){
            showSeekbar();
        }else{
            initSeekbar();
        }
    }
}
