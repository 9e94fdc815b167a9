/*
 * Shows and controls one audio track: a start button, a title, elapsed and total time, a seek bar
 * showing percent played and buffered, and a loading spinner. Playback runs through the inherited
 * mWDTVideoManager. Its state callbacks switch the button and spinner and start or stop a 300 ms
 * progress timer. The static CACHE_LAST_AUDIO_TAG and CACHE_LAST_AUDIO_TIME are shared by every
 * instance and keep the last position under url plus tag. A drag before playback, or a subclass
 * whose isCacheAudio returns true, therefore resumes there once preparation ends. Taps on the
 * WDTAudioNotification created in setUp arrive through onNotificationClickStart and
 * onNotificationClose.
 */
package ralretec.player.audio;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mlibrary.R;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import ralretec.player.IPlayerView;
import ralretec.player.util.WDTVideoUtils;
import ralretec.player.video.WDTVideoView;

/**
 * Android 音频播放器
 */
public class WDTAudioView extends IPlayerView implements SeekBar.OnSeekBarChangeListener,
        View.OnClickListener, WDTAudioNotification.AudioNotificationListener {

    /**
     * Holds mUrl + mAudioTag of the track that CACHE_LAST_AUDIO_TIME belongs to; because it is
     * static, one remembered position serves all audio views.
     */
    protected static String CACHE_LAST_AUDIO_TAG = "";
    /**
     * Last positive position seen by setProgress or chosen by a drag before playback; onComplete
     * and onError set it back to 0.
     */
    protected static int CACHE_LAST_AUDIO_TIME;
    protected Context mContext;
    protected FrameLayout layout_container;
    protected ImageView bt_start;
    protected TextView tv_title; // 标题
    protected TextView tv_time, tv_duration;// 时间
    protected SeekBar seekBar;
    protected ProgressBar loading;
    /**
     * While this is true, setProgress leaves the bar alone, so timer ticks during preparation
     * cannot move the resume point; onPrepareEnd clears it and seeks.
     */
    protected boolean isSeekWhenPrepare;  // 准备完成后是否跳转到上次播放位置
    protected Timer mProgressTimer; // 进度更新定时器
    protected ProgressTask mProgressTask;
    /**
     * While this is 0, onStopTrackingTouch never takes the drag-before-playback path.
     */
    protected int mDuration = 0;
    public String mUrl;
    protected String mAudioTag;
    protected WDTAudioNotification mAudioNotification; // 音频播放通知栏
    protected WDTVideoView.PlayListener mPlayListener = WDTVideoUtils.getPlayListener(); // 播放监听


    public WDTAudioView(@NonNull Context context) {
        this(context, null);
    }

    public WDTAudioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WDTAudioView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = getContext();
        initView();
    }

    public int getLayout() {
        return R.layout.wdt_layout_audio;
    }

    protected void initView() {
        View view = LayoutInflater.from(mContext).inflate(getLayout(), this, false);
        addView(view);

        layout_container = (FrameLayout) view.findViewById(R.id.wdt_audio_container);
        bt_start = (ImageView) view.findViewById(R.id.wdt_audio_start);
        tv_title = (TextView) view.findViewById(R.id.wdt_audio_title);
        tv_time = (TextView) view.findViewById(R.id.wdt_audio_time);
        tv_duration = (TextView) view.findViewById(R.id.wdt_audio_duration);
        loading = (ProgressBar) view.findViewById(R.id.wdt_audio_loading);
        seekBar = (SeekBar) view.findViewById(R.id.wdt_audio_seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        bt_start.setOnClickListener(this);
    }

    public void setUp(String url, String audioTag, String title, int duration) {
        this.mUrl = url;
        this.mAudioTag = audioTag;
        this.mDuration = duration;
        tv_title.setText(title);
        // Shows the remembered time and bar position; start decides whether playback actually
        // resumes there, and it also checks the track key.
        if (isCacheAudio()) {
            tv_time.setText(WDTVideoUtils.stringForTime(CACHE_LAST_AUDIO_TIME));
            setProgress(CACHE_LAST_AUDIO_TIME, duration);
        } else {
            tv_time.setText(WDTVideoUtils.stringForTime(0));
        }
        tv_duration.setText(WDTVideoUtils.stringForTime(duration));
        // Each view creates its notification once, so a later setUp keeps the first title.
        if (mAudioNotification == null) {
            mAudioNotification = new WDTAudioNotification(mContext, title);
            mAudioNotification.setAudioNotificationListener(this);
        }
        // Updates the controls when the manager is already preparing or buffering this view.
        if (mWDTVideoManager.isPrepare(this)) onPrepare();
        if (mWDTVideoManager.isBuffering(this)) onBuffering();
    }

    @Override
    public boolean isWindowFocusPause() {
        return false;
    }

    @Override
    public void onNormal() {
        cancelProgressTask();
        bt_start.setSelected(false);
        bt_start.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        seekBar.setSecondaryProgress(0);
        seekBar.setProgress(0);
        tv_time.setText(WDTVideoUtils.stringForTime(0));
    }

    @Override
    public void onPrepare() {
        startProgressTask();
        bt_start.setSelected(false);
        bt_start.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        mPlayListener.onPlayPrepare(null);

    }

    @Override
    public void onPrepareEnd() {
        // Marks this track as the owner of the cached time, so later drags and starts match it.
        CACHE_LAST_AUDIO_TAG = mUrl + mAudioTag;
        if (isSeekWhenPrepare) {
            isSeekWhenPrepare = false;
            // Resumes at the remembered position; for example, a drop at 25% of a duration of
            // 200000 stored 50000 here.
            mWDTVideoManager.seekTo(this, (long) CACHE_LAST_AUDIO_TIME);
        }
    }

    @Override
    public void onStart() {
        startProgressTask();
        bt_start.setSelected(true);
        bt_start.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        bt_start.setSelected(false);
        bt_start.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        bt_start.setSelected(false);
        bt_start.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        mWDTVideoManager.release(this);
        seekBar.setSecondaryProgress(0);
        // After the cache is zeroed, the next start begins at 0 because start requires a positive
        // cached time.
        CACHE_LAST_AUDIO_TIME = 0;

    }

    @Override
    public void onComplete() {
        bt_start.setSelected(false);
        bt_start.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
        mWDTVideoManager.release(this);
        seekBar.setSecondaryProgress(0);
        CACHE_LAST_AUDIO_TIME = 0;
    }

    @Override
    public void onBuffering() {
        bt_start.setSelected(false);
        bt_start.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBufferEnd() {
        bt_start.setSelected(mWDTVideoManager.isStart(this));
        bt_start.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onSeekComplete() {
        // A seek made while paused resumes playback once it completes.
        if (mWDTVideoManager.isPause(this)) {
            continuePlay();
        }

    }

    @Override
    public void reset() {
        cancelProgressTask();
        mWDTVideoManager.release(this);
        bt_start.setSelected(false);
        bt_start.setVisibility(View.VISIBLE);
        loading.setVisibility(View.GONE);
    }

    @Override
    public ViewGroup getVideoContainer() {
        return layout_container;
    }


    @Override
    public String getUrl() {
        return mUrl;
    }


    @Override
    public boolean enableShow4GTip() {
        return true;
    }

    @Override
    public void toast(int resId) {
        this.toast(getResources().getString(resId));
    }

    @Override
    public void toast(String msg) {
        // With no callback registered, the message is dropped.
        if (WDTVideoUtils.sVideoToastCallback != null) {
            WDTVideoUtils.sVideoToastCallback.showToast(msg);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void continuePlay() {
        mWDTVideoManager.start(this);
    }

    @Override
    public boolean isNormal() {
        return mWDTVideoManager.isNormal(this);
    }

    @Override
    public void start(boolean currentChange) {
        // Without a connection, nothing is prepared and only a retry toast appears.
        if (WDTVideoUtils.isConnected(mContext)) {
            // Starts where the bar shows, set by a drag before playback or by isCacheAudio.
            isSeekWhenPrepare = seekBar.getProgress() > 0 && CACHE_LAST_AUDIO_TIME > 0 && (mUrl + mAudioTag).equals(CACHE_LAST_AUDIO_TAG);
            mWDTVideoManager.prepare(this, currentChange);
        } else {
            toast(R.string.player_try_again);
        }
    }

    @Override
    public void start() {
        start(false);
    }

    @Override
    public void clickStartBottom() {
        continuePlay();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops ancestors from intercepting the drag and halts timer updates so the thumb is not
        // moved under the finger.
        requestDisallowInterceptTouchEvent(seekBar,true);
        cancelProgressTask();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        requestDisallowInterceptTouchEvent(seekBar,false);
        // Before playback, a drop stores the chosen position and starts through onClick; the bar
        // is read as a percent, so progress 25 with mDuration 200000 gives 50000.
        if (mWDTVideoManager.isNormal(this) && mDuration > 0) {
            CACHE_LAST_AUDIO_TIME = (int) ((seekBar.getProgress()/ 100f) * mDuration);
            CACHE_LAST_AUDIO_TAG = mUrl + mAudioTag;
            onClick(null);
        } else {
            // During playback, the bar value goes to seekTo unchanged, and the timer stopped in
            // onStartTrackingTouch restarts.
            mWDTVideoManager.seekTo(this,seekBar.getProgress());
            startProgressTask();
        }
    }

    @Override
    public void onClick(View v) {
        // A paused track resumes, a playing one pauses, and any other state except preparing calls
        // start; taps while preparing do nothing.
        if (mWDTVideoManager.isPause(this)) {
            continuePlay();
        } else if (mWDTVideoManager.isStart(this)) {
            mWDTVideoManager.pause(this);
        } else if (!mWDTVideoManager.isPrepare(this)) {
            start();
        }
    }

    @Override
    public void interruptFocusChanged() {
    }

    /**
     * 是否允许父控件拦截触摸事件
     */
    protected void requestDisallowInterceptTouchEvent(View v, boolean disallowIntercept) {
        // Walks every ancestor up to the root and sets the same flag on each.
        ViewParent parent = v.getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
            parent = parent.getParent();
        }
    }

    @Override
    public void onNotificationClickStart() {
        onClick(null);
    }

    @Override
    public void onNotificationClose() {
        reset();
    }

    protected void setProgress(int currentPosition, int totalTime) {
        if (isSeekWhenPrepare) return;
        // 计算当前进度百分比
        int percent = currentPosition * 100 / (totalTime == 0 ? 1 : totalTime);
        seekBar.setProgress(totalTime <= 0 ? 0 : percent);
        tv_time.setText(WDTVideoUtils.stringForTime(currentPosition));
        if (totalTime > 0) tv_duration.setText(WDTVideoUtils.stringForTime(totalTime));
        // Only positive positions are stored, so a report of 0 keeps the previous value.
        if (currentPosition > 0) CACHE_LAST_AUDIO_TIME = currentPosition;
    }

    protected void startProgressTask() {
        // An existing task is left running, so repeated calls from onPrepare and onStart do not
        // stack timers; a new Timer is made each time because a cancelled one cannot be scheduled
        // again.
        if (mProgressTask == null) {
            cancelProgressTask();
            mProgressTimer = new Timer();
            mProgressTask = new ProgressTask(this);
            mProgressTimer.schedule(mProgressTask, 0, 300);
        }
    }

    protected void cancelProgressTask() {
        if (mProgressTask != null) {
            mProgressTask.cancel();
            mProgressTask = null;
        }
        if (mProgressTimer != null) {
            mProgressTimer.cancel();
        }

    }

    static class ProgressTask extends TimerTask {
        /**
         * The weak reference lets the view be collected while the timer thread still holds the
         * task; ticks after that do nothing.
         */
        WeakReference<WDTAudioView> videoReference;

        ProgressTask(WDTAudioView wdtAudioView) {
            videoReference = new WeakReference<>(wdtAudioView);
        }

        @Override
        public void run() {
            final WDTAudioView wdtv = videoReference.get();
            if (wdtv != null) {
                // run executes on the Timer thread, so the manager reads and UI updates are posted
                // to the view's thread.
                wdtv.post(new Runnable() {
                    @Override
                    public void run() {
                        int position = (int) wdtv.mWDTVideoManager.getProgress(wdtv);
                        int duration = (int) wdtv.mWDTVideoManager.getDuration(wdtv);
                        // A -1 from either getter skips the update.
                        if (position != -1 && duration != -1) {
                            wdtv.setProgress(position, duration);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // Shows the buffered percent as secondary progress, on the same 0–100 scale that
        // setProgress uses.
        seekBar.setSecondaryProgress(percent);
    }

    @Override
    protected void showChangePosition(long progress, int currentPosition) {
    }

    @Override
    protected void showChangeVolume(int mGestureDownVolume) {
    }

    @Override
    protected void showChangeBrightness(int mGestureDownBrightness) {
    }

    @Override
    protected void hideChangePosition() {
    }

    @Override
    protected void hideChangeVolume() {
    }

    @Override
    protected void hideChangeBrightness() {
    }

    public void addPlayListener(WDTVideoView.PlayListener listener) {
        // Replaces the current listener instead of adding another one.
        this.mPlayListener = listener;
    }


    @Override
    public String getVideoSize() {
        return "";
    }

    @Override
    public int getMaxVolume() {
        return 0;
    }

    @Override
    public int getVolume() {
        return 0;
    }

    @Override
    public void setVolume(int volume) {
    }

    protected boolean isCacheAudio() {
        // 是否记忆上次播放时间，子类可重写
        return false;
    }

    public void pauseWhenLoseFocus(Context context) {
        // Pauses only when given the same Context object this view holds, compared by reference.
        if (context == mContext) mWDTVideoManager.pause(this);
    }
}
