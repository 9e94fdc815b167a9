/*
 * Implements a video player view that inflates its own control layout and sends play, pause, seek
 * and prepare requests to the player manager inherited from the base class. The manager reports
 * back through the MediaPlayListener callbacks (onPrepare, onStart, onPause, onComplete and so
 * on), and each callback redraws the controls for that state. Two TimerTasks drive the controls:
 * one refreshes the seek bar every 300 ms while the bars are shown, and a one-shot task hides the
 * bars one second after the last touch. Fullscreen is a second instance of this class added to the
 * activity's decor view. switchToOther hands the video, any pending position and the playback
 * state between the two instances, and tags on the fullscreen instance let finishFullscreen find
 * the inline player again. Playback state is never cached here; every isStart/isPause style check
 * asks the manager again.
 */
package ralretec.player.video;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.media.AudioManager;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mlibrary.R;

import core.util.PropertiesUtil;
import core.util.storage.FrameWorkPreference;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import ralretec.player.IPlayerView;
import ralretec.player.IWDTMediaPlayer;
import ralretec.player.listener.MediaPlayListener;
import ralretec.player.listener.PrepareEndListener;
import ralretec.player.source.Video;
import ralretec.player.util.WDTVideoUtils;
import ralretec.player.util.click.AntiShake;
import ralretec.share.ShareActivity;

public class WDTVideoView extends IPlayerView
        implements MediaPlayListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener, View.OnTouchListener,
        WDTVideoUtils.VideoToastCallback {

    /** 手指滑动的距离只有大于这个值的时候才会生效 */
    protected static final int THRESHOLD = 80;
    /** 未知视频大小时的默认值 */
    private final static String MOBILE_DEFAULT_SIZE = "0";

    /**
     * Drag origins for fullscreen gestures. The down coordinates are taken on ACTION_DOWN, and the
     * starting volume, brightness or position is taken once the threshold is crossed. Every move
     * is computed from these origins, not from the previous move, and each gesture sets at most
     * one of the three mNeed flags.
     */
    protected int mGestureDownVolume;
    protected float mGestureDownBrightness;
    protected long mGestureDownPosition, mNewPosition;
    protected float mDownX, mDownY;
    protected boolean mNeedChangePosition, mNeedChangeVolume, mNeedChangeBrightness;

    /** 定时器任务 */
    protected Timer mProgressTimer;
    /**
     * Each task runs on its own Timer. Cancelling a task also cancels its Timer, so each start
     * call builds a new Timer instead of reusing the old one.
     */
    protected Timer mControlTimer;
    protected Timer mUpdateProgressTimer;
    protected TimerTask mUpdateProgressTimerTask;
    /**
     * A non-null task means that task is running. The start methods check this field to avoid
     * scheduling a second copy.
     */
    protected ProgressTask mProgressTask;
    protected ControlTask mControlTask;
    /**
     * Overlays shown while a fullscreen drag changes position, brightness or volume. The show and
     * hide overrides near the end of the class toggle them.
     */
    protected LinearLayout mChangePositon;
    protected LinearLayout mChangeBrightness;
    protected LinearLayout mChangeVolume;
    protected TextView mChangePositionCurrent;
    protected ProgressBar mChangePositionProgress;
    protected ProgressBar mChangeBrightnessProgress;
    protected ProgressBar mChangeVolumeProgress;
    protected Context mContext;
    /**
     * Returned through the enableShow4GTip() override and copied to the fullscreen player in
     * switchToOther.
     */
    protected boolean enableShow4GTip = true;// 是否显示4G流量警告

    /** 开始按钮尺寸 */
    protected float start_width, start_height;
    /** 是否为全屏播放的Player */
    protected boolean isFullscreen;
    /**
     * Only stored, read back through isLive and copied to the fullscreen player in switchToOther.
     */
    private boolean isLive; // 直播

    /**
     * Video控件
     */
    protected View layout_container;
    protected TextView wdt_top_video_title_tv, wdt_bottom_video_title_tv;
    protected TextView wdt_start_tv;
    protected View layout_top;
    protected LinearLayout ll_bitRate, wdt_start_ll;
    protected TextView time_current, time_total,high,standard,supe;
    protected ImageView wdt_top_share;
    /**
     * Handed to the base class through getVideoContainer.
     */
    public FrameLayout layout_surface;
    protected FrameLayout layout_error;
    protected View layout_shade;
    protected LinearLayout layout_bottom;
    /**
     * The selected state of bt_start records whether play is intended. It is copied between the
     * inline and fullscreen players when entering and leaving fullscreen.
     */
    protected ImageView  bt_start, thumb, bt_start_bottom, bt_fullscreen,layout_back;
    protected ProgressBar loading;
    protected SeekBar progress;
    protected String mTitle;
    /**
     * Holds the URLs and the size text. switchToOther gives the fullscreen player this same object
     * reference.
     */
    protected Video mVideoObject;

    /**
     * notifyPlayCallback walks the first list on each state change, and onPrepareEnd walks the
     * second. startFullscreen adds both lists to the fullscreen player so listeners keep getting
     * events after the switch.
     */
    protected ArrayList<PlayListener> mPlayListeners = new ArrayList<>();
    protected ArrayList<PrepareEndListener> mPrepareEndListeners = new ArrayList<>();

    /** 窗口失去焦点的次数计数，用于过滤重复的焦点变化 */
    protected int focusLoseCount = 0;
    /** 等待播放的进度，从其它窗口回来该窗口的时候 */
    protected long mContinueProgress = -1L;

    /**
     * 控制栏显示监听
     */
    protected ControlListener mControlListener = WDTVideoUtils.getControlListener();
    private boolean showRate = false;
    /**
     * Set through setbg. finishFullscreen makes it visible again on every call.
     */
    View bg = null;
    /**
     * Set when a focus loss paused playback and resuming is wanted. onFocusChanged reads it when
     * focus returns to restart playback, then clears it.
     */
    public boolean isWindowFocusPause; // 进入后台时暂停
    /**
     * While true, onWindowFocusChanged does not react to focus changes. It is set by
     * interruptFocusChanged and cleared as soon as the window regains focus.
     */
    protected boolean interruptFocusPause; // 中断自动播放或暂停

    /**
     * Extras for ShareActivity in clickShare. The fullscreen player receives them through the save
     * methods called in startFullscreen.
     */
    protected String mShareURL = "";
    protected String mShareImageURL = "";
    protected String mShareTitle = "";
    protected String mShareText = "";
    /**
     * Private and never changed in this class, so getRealVideoUrl picks the URL by the Wi-Fi state
     * alone.
     */
    private boolean isHd = false;

    /**
     * Each constructor delegates to the four-argument form with isFullscreen false.
     * generateFullscreen sets the flag directly after construction.
     */
    public WDTVideoView(@NonNull Context context) {
        this(context,null);
    }

    public WDTVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WDTVideoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        this(context, attrs, defStyleAttr,false);
    }

    public WDTVideoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, boolean isFullscreen) {
        super(context, attrs, defStyleAttr);

        // The layout preview returns before any inflation, so no child views or listeners exist in
        // edit mode. onAttachedToWindow makes the same check for that reason.
        if (isInEditMode()) {
            return;
        }

        mContext = context;
        this.isFullscreen = isFullscreen;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.WDTVideoView);
        start_width = array.getDimension(R.styleable.WDTVideoView_start_width,
                WDTVideoUtils.dp2px(context, 50.0F));
        // The height defaults to the width, so setting only start_width gives a square button.
        // With neither attribute set, the button is 50dp square.
        start_height = array.getDimension(R.styleable.WDTVideoView_start_height, start_width);
        array.recycle();

        // Runs after start_width and start_height are read, because initView sizes the start
        // button from them.
        init();
    }

    /**
     * Subclasses can return another layout. It must contain every ID that initView looks up,
     * because the results are used without null checks.
     */
    protected int getLayout() {
        return R.layout.wdt_layout_player;
    }

    /**
     * 初始化
     */
    protected void init() {
        addView(LayoutInflater.from(mContext).inflate(getLayout(), this, false));
        initView();
        progress.setOnSeekBarChangeListener(this);
        // Registers this view as the static toast target that toast() routes through, so the most
        // recently initialised view wins. onDetachedFromWindow clears it only if it still points
        // here.
        WDTVideoUtils.setCallback(this);
    }

    /**
     * 绑定View
     */
    protected void initView() {
        layout_container = findViewById(R.id.wdt_container);
        layout_surface = (FrameLayout) findViewById(R.id.wdt_surface_container);
        layout_shade = findViewById(R.id.wdt_shade_all);
        layout_back = (ImageView) findViewById(R.id.wdt_top_back);
        layout_top = findViewById(R.id.wdt_layout_top);
        wdt_top_video_title_tv = (TextView) findViewById(R.id.wdt_top_video_title_tv);
        wdt_bottom_video_title_tv = (TextView) findViewById(R.id.wdt_bottom_video_title_tv);
        wdt_top_share = (ImageView) findViewById(R.id.wdt_top_share);
        layout_bottom = (LinearLayout) findViewById(R.id.wdt_layout_bottom);
        layout_error = (FrameLayout) findViewById(R.id.wdt_layout_error);
        wdt_start_ll = (LinearLayout) findViewById(R.id.wdt_start_ll);
        bt_start = (ImageView) findViewById(R.id.wdt_start);
        wdt_start_tv = (TextView) findViewById(R.id.wdt_start_tv);
        bt_start_bottom = (ImageView) findViewById(R.id.wdt_play_bottom);
        bt_fullscreen = (ImageView) findViewById(R.id.wdt_fullscreen);
        loading = (ProgressBar) findViewById(R.id.wdt_loading);
        progress = (SeekBar) findViewById(R.id.wdt_progress);
        time_current = (TextView) findViewById(R.id.wdt_current);
        time_total = (TextView) findViewById(R.id.wdt_total);
        thumb = (ImageView) findViewById(R.id.wdt_thumb);
        mChangePositon = (LinearLayout) findViewById(R.id.change_position);
        mChangePositionCurrent = (TextView) findViewById(R.id.change_position_current);
        mChangePositionProgress = (ProgressBar) findViewById(R.id.change_position_progress);
        mChangeBrightness = (LinearLayout) findViewById(R.id.change_brightness);
        mChangeBrightnessProgress = (ProgressBar) findViewById(R.id.change_brightness_progress);
        mChangeVolume = (LinearLayout) findViewById(R.id.change_volume);
        mChangeVolumeProgress = (ProgressBar) findViewById(R.id.change_volume_progress);
        ll_bitRate = (LinearLayout) findViewById(R.id.ll_bitRate);
        standard = (TextView) findViewById(R.id.standard);
        high = (TextView) findViewById(R.id.high);
        supe = (TextView) findViewById(R.id.supe);

        // Applies the styled size to the centre start button before the listeners are attached.
        ViewGroup.LayoutParams layoutParams = bt_start.getLayoutParams();
        layoutParams.width = (int) start_width;
        layoutParams.height = (int) start_height;
        bt_start.setLayoutParams(layoutParams);

        // Every click goes to onClick, which dispatches by view ID. The container also gets the
        // touch listener that handles the fullscreen gestures.
        bt_start.setOnClickListener(this);
        wdt_start_ll.setOnClickListener(this);
        bt_start_bottom.setOnClickListener(this);
        layout_back.setOnClickListener(this);
        layout_error.setOnClickListener(this);
        bt_fullscreen.setOnClickListener(this);
        layout_container.setOnClickListener(this);
        layout_container.setOnTouchListener(this);
        wdt_top_share.setOnClickListener(this);
        standard.setOnClickListener(this);
        high.setOnClickListener(this);
        supe.setOnClickListener(this);
        bt_start.setVisibility(VISIBLE);
        wdt_start_ll.setVisibility(GONE);
    }

    /**
     * 申请焦点
     */
    private void initAudioManager() {
        // Audio focus is requested only on the first start. Until mAudioManager is set, getVolume
        // and getMaxVolume return 0 and setVolume does nothing.
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * 无进度缓存
     *
     * @param url 视频地址
     */
    public void setUp(String url) {
        // Wraps a bare URL in a Video with length 0 and an empty title, then follows the same path
        // as a full setUp.
        Video video = new Video();
        video.setVideoUrl(url);
        video.setLength(0);
        setUp(video, "");
    }

    /**
     * 无进度缓存
     */
    public void setUp(String url, String title) {
        mTitle = title;
        if (wdt_top_video_title_tv != null) {
            wdt_top_video_title_tv.setText(mTitle);
            wdt_bottom_video_title_tv.setText(mTitle);
        }
        Video video = new Video();
        video.setVideoUrl(url);
        video.setLength(0);
        setUp(video, mTitle);

    }

    /**
     * @param video 需要播放的数据
     * @param title 视频文题
     */
    public void setUp(Video video, String title) {
        // Replaces the video and clears any pending resume position, so the new source starts from
        // the beginning. This does not prepare anything; start() must follow.
        mTitle = title;
        if (wdt_top_video_title_tv != null) {
            wdt_top_video_title_tv.setText(mTitle);
            wdt_bottom_video_title_tv.setText(mTitle);
        }
        WDTVideoUtils.d(this, "setUp()");
        mVideoObject = video;
        setContinueProgress(-1);

        // Fills the mobile-data start label with the size from getVideoSize, which is "0" when the
        // size is unknown.
        wdt_start_tv.setText(mContext.getString(R.string.wdt_4g_flow_rate, getVideoSize()));
    }

    /**
     * 获取当前URL
     * WiFi 或高清模式下优先使用高清，否则优先使用普通地址
     *
     * @return videoUrl
     */
    private String getRealVideoUrl(Video videoObject) {
        // On mobile data with HD off, the normal URL is preferred and the HD URL is the fallback.
        // On Wi-Fi the order is reversed. Example: on Wi-Fi with a normal URL of "a" and an empty
        // HD URL, the result is "a". The method never returns null; with no video, or with both
        // URLs empty, it returns "".
        String videoUrl = null;
        if (videoObject != null) {
            String videoUrlH = videoObject.getVideoUrl_h();
            videoUrl = videoObject.getVideoUrl();
            videoUrl =( !WDTVideoUtils.isWifiConnected(mContext) && !isHd) ?
                    TextUtils.isEmpty(videoUrl) ? videoUrlH :videoUrl : TextUtils.isEmpty(videoUrlH) ? videoUrl :videoUrlH;
        }
        return TextUtils.isEmpty(videoUrl) ? "" : videoUrl;
    }

    /**
     * 获取当前URL
     * 只获取高清
     *
     * @return videoUrl
     */
    private String getHdVideoUrl(Video videoObject) {
        String videoUrl = null;
        if (videoObject != null) {
            String videoUrlH = videoObject.getVideoUrl_h();
            videoUrl = videoUrlH;
        }
        return TextUtils.isEmpty(videoUrl) ? "" : videoUrl;
    }

    /**
     * 获取当前URL
     * 只获取普通清晰度
     *
     * @return videoUrl
     */
    private String getLdVideoUrl(Video videoObject) {
        String videoUrl = null;
        if (videoObject != null) {
            String videoUrlM = videoObject.getVideoUrl();
            videoUrl = videoUrlM;

        }
        return TextUtils.isEmpty(videoUrl) ? "" : videoUrl;
    }

    /**
     * 重置
     */
    @Override
    public void onNormal() {
        // Each state callback calls hideAllView first and then shows only what its state needs,
        // because no view's visibility follows the player state by itself. Idle shows the cover,
        // the shade and the centre start button.
        WDTVideoUtils.d(this, "onNormal()");
        hideAllView();

        thumb.setVisibility(VISIBLE);
        layout_shade.setVisibility(VISIBLE);
        bt_start.setVisibility(VISIBLE);
        wdt_start_ll.setVisibility(GONE);
        notifyPlayCallback(PlayState.NORMAL);
    }

    /**
     * 准备中
     */
    @Override
    public void onPrepare() {
        // Shows the spinner over the cover while the manager prepares the source.
        WDTVideoUtils.d(this, "onPrepare()");
        hideAllView();

        loading.setVisibility(VISIBLE);
        layout_shade.setVisibility(VISIBLE);
        thumb.setVisibility(VISIBLE);
        Log.d("Thumb", "onPrepare()");

        notifyPlayCallback(PlayState.PREPARE);
    }

    /**
     * 准备完成，通知监听并恢复等待中的播放进度
     */
    @Override
    public void onPrepareEnd() {
        // Listeners run before the pending seek. A saved position is used once and then reset to
        // -1, so the next prepare starts from zero. Values of zero or below mean there is no saved
        // position.
        WDTVideoUtils.d(this, "onPrepareEnd()");

        for (PrepareEndListener listener : mPrepareEndListeners) {
            listener.onPrepareEnd(this);
        }
        if (needContinueWhenSwitchVideo() && mContinueProgress > 0) {
            mWDTVideoManager.seekTo(this, mContinueProgress);
            setContinueProgress(-1L);
        }
    }

    /**
     * 开始播放
     */
    @Override
    public void onStart() {
        // hideAllView hides the bars, then setBottomVisibility(true) shows them again and starts
        // both timers. As a result, ControlTask hides the controls about one second after playback
        // begins.
        WDTVideoUtils.d(this, "onStart()");
        hideAllView();
        // 申请焦点
        initAudioManager();
        bt_start_bottom.setSelected(true);
        setBottomVisibility(true);

        notifyPlayCallback(PlayState.START);
    }

    /**
     * 暂停，播放中暂停播放
     */
    @Override
    public void onPause() {
        // Shows the centre button and the bars, with both play buttons deselected. The bars stay
        // up because dismissControlView only hides them while playing.
        WDTVideoUtils.d(this, "onPause()");
        hideAllView();

        bt_start.setVisibility(VISIBLE);
        wdt_start_ll.setVisibility(GONE);
        bt_start_bottom.setSelected(false);
        bt_start.setSelected(false);
        setBottomVisibility(true);

        notifyPlayCallback(PlayState.PAUSE);
    }

    /**
     * 播放异常 重置
     */
    @Override
    public void onError() {
        // The retry toast appears only when there is no network. A tap on the error layout goes to
        // clickError.
        WDTVideoUtils.d(this, "onError()");
        hideAllView();
        layout_error.setVisibility(VISIBLE);
        layout_shade.setVisibility(VISIBLE);
        if (!WDTVideoUtils.isConnected(mContext)) {
            toast(R.string.player_try_again);
        }
        notifyPlayCallback(PlayState.ERROR);
    }

    /**
     * 播放完成
     */
    @Override
    public void onComplete() {
        // Restores the cover and the bottom title. In fullscreen, if
        // needExitFullscreenWhenCompleted allows it, the player leaves fullscreen before listeners
        // receive COMPLETE.
        WDTVideoUtils.d(this, "onComplete()");
        hideAllView();

        bt_start.setVisibility(VISIBLE);
        wdt_start_ll.setVisibility(GONE);
        layout_shade.setVisibility(VISIBLE);
        thumb.setVisibility(VISIBLE);
        Log.d("Thumb", "onComplete()");
        wdt_bottom_video_title_tv.setVisibility(VISIBLE);
        wdt_bottom_video_title_tv.setText(mTitle);

        bt_start.setSelected(false);

        if (isFullscreen() && needExitFullscreenWhenCompleted()) {
            finishFullscreen();
        }

        notifyPlayCallback(PlayState.COMPLETE);
    }

    /**
     * 缓冲 buffer空的时候
     */
    @Override
    public void onBuffering() {
        // Does not call hideAllView, so the bars keep their current state. Only the start button
        // is hidden, and the spinner is shown until onBufferEnd.
        WDTVideoUtils.d(this, "onBuffering()");
        bt_start.setVisibility(GONE);
        wdt_start_ll.setVisibility(GONE);
        loading.setVisibility(VISIBLE);

        notifyPlayCallback(PlayState.BUFFER);
    }

    /**
     * 缓冲结束
     */
    @Override
    public void onBufferEnd() {
        WDTVideoUtils.d(this, "onBufferEnd()");
        loading.setVisibility(GONE);
    }

    /**
     * Left empty because the seek is applied only when the drag ends, in onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {

    }

    /**
     * Empty here, so while this view is the registered toast callback, toast() displays nothing
     * unless a subclass overrides this method.
     */
    @Override
    public void showToast(String msg) {

    }

    /**
     * A seek that completes while paused resumes playback, so a finished seek leaves the player
     * running.
     */
    @Override
    public void onSeekComplete() {
        // 检查下进度是不是要手动开启播放
        if (isPause()) {
            continuePlay();
        }
    }

    /**
     * 这里没有把状态和view结合起来，需要手动设置
     */
    protected void hideAllView() {
        // setBottomVisibility(false) also cancels both timers and reports the hidden state to the
        // control listener when the view is attached.
        layout_shade.setVisibility(GONE);
        layout_error.setVisibility(GONE);
        bt_start.setVisibility(GONE);
        wdt_start_ll.setVisibility(GONE);
        loading.setVisibility(GONE);
        thumb.setVisibility(GONE);
        setBottomVisibility(false);
    }

    @Override
    public void toast(@StringRes int msg) {
        toast(getResources().getString(msg));
    }

    @Override
    public void toast(String msg) {
        // The message is dropped when needToastMsg returns false or when no callback is
        // registered.
        if (needToastMsg()) {
            if (WDTVideoUtils.sVideoToastCallback != null) {
                WDTVideoUtils.sVideoToastCallback.showToast(msg);
            }
        }
    }

    public ImageView getThumb() {
        return thumb;
    }

    /**
     * Hides the built-in start button and spinner and uses the caller's views from now on. The new
     * views get no click listener here, but every later visibility change targets them.
     */
    public void replaceStartView(ImageView imageView, ProgressBar progressBar) {
        bt_start.setVisibility(GONE);
        wdt_start_ll.setVisibility(GONE);
        loading.setVisibility(GONE);

        bt_start = imageView;
        loading = progressBar;
    }

    @Override
    public void start() {
        // A plain start uses autoPlay false.
        start(false);
    }

    /**
     * 准备并开始播放
     */
    @Override
    public void start(boolean autoPlay) {
        // 调用前必须调用setUp
        if (TextUtils.isEmpty(getUrl())) {
            toast(R.string.player_no_url);
        }

        bt_start.setSelected(true);
        wdt_bottom_video_title_tv.setVisibility(GONE);
        notifyPlayCallback(PlayState.BEFORE);
        // The manager prepares with the value from getScaleType. The outcome comes back through
        // onPrepare, onStart or onError.
        mWDTVideoManager.prepare(this, autoPlay, getScaleType());
    }

    /**
     * Handles the warning for mobile data before the first start. Example: not started, saved
     * dialog status false, on mobile data, not paused and the NETCHANGE_TIPS flag set gives the
     * confirm dialog, and playback waits for its confirm button. With the status true on mobile
     * data, a toast quoting the size (or a generic one when the size is "0") appears and playback
     * continues at once.
     */
    protected void clickStart() {
        boolean mobilePlayerStatus = WDTVideoUtils.getMobileShowDialogStatus(getContext());
        // 还没有开始播放过
        if (!isStart() && !mobilePlayerStatus) {
            if (WDTVideoUtils.isMobileConnected(mContext) && !isPause() && FrameWorkPreference.getAppNetFlag("NETCHANGE_TIPS")) {
                showWifiDialog(mContext);
                return;
            }
        } else if (!isStart() && mobilePlayerStatus) {
            if (WDTVideoUtils.isMobileConnected(mContext)) {
                if (TextUtils.equals(getVideoSize(), MOBILE_DEFAULT_SIZE))
                    Toast.makeText(mContext, getResources().getString(R.string.tips_not_wifi_toast), Toast.LENGTH_SHORT).show();
                else {
                    Toast.makeText(mContext, getResources().getString(R.string.tips_mobile_toast, getVideoSize()), Toast.LENGTH_SHORT).show();
                }
            }
        }
        wdt_bottom_video_title_tv.setVisibility(GONE);
        finalClickStart();
    }

    /**
     * 根据不同的状态取判断是start, continue, pause
     */
    public void finalClickStart() {
        // Chooses the action from the manager's state. Idle or completed prepares a fresh start,
        // playing pauses, and paused resumes. A state that is none of these changes nothing.
        if (isNormal() || isComplete()) {
            start();
            bt_start.setSelected(true);
        } else if (isStart()) {
            pausePlayer();
            bt_start.setSelected(false);
        } else if (isPause()) {
            continuePlay();
            bt_start.setSelected(true);
        }
    }

    @Override
    public void continuePlay() {
        mWDTVideoManager.start(this);
    }

    @Override
    public boolean isWindowFocusPause() {
        return isWindowFocusPause;
    }

    /**
     * With no network, shows a toast and leaves the error screen up. In the error state it
     * restarts and, after hideAllView clears the error layout, shows the shade and spinner at once
     * instead of waiting for onPrepare. When paused, it acts like the bottom play button.
     */
    public void clickError() {
        if (!WDTVideoUtils.isConnected(mContext)) {
            toast(R.string.player_try_again);
            return;
        }
        if (mWDTVideoManager.isError(this)) {
            start();
            hideAllView();

            layout_shade.setVisibility(VISIBLE);
            loading.setVisibility(VISIBLE);
        } else if (mWDTVideoManager.isPause(this)) {
            clickStartBottom();
        }
    }

    @Override
    public void clickStartBottom() {
        // Only toggles between playing and paused. Unlike finalClickStart, it never starts from
        // idle or after completion.
        if (mWDTVideoManager.isStart(this)) {
            mWDTVideoManager.pause(this);
            bt_start.setSelected(false);
        } else if (mWDTVideoManager.isPause(this)) {
            continuePlay();
            bt_start.setSelected(true);
        }
    }

    /**
     * 暂停播放器
     */
    public void pausePlayer() {
        if (mWDTVideoManager.isStart(this)) {
            mWDTVideoManager.pause(this);
        }
    }

    @Override
    public boolean enableShow4GTip() {
        return enableShow4GTip;
    }

    /**
     * 是否显示4G流量提示
     */
    public void enableShow4GTip(boolean enableShow4GTip) {
        this.enableShow4GTip = enableShow4GTip;
    }

    /**
     * The same button enters and leaves fullscreen, because on the fullscreen instance
     * isFullscreen returns true.
     */
    public void clickFullscreen(String title, String shareURL, String shareImageURL, String shareTitle, String shareText) {
        if (isFullscreen()) {
            finishFullscreen();
        } else {
            startFullscreen(title, shareURL, shareImageURL, shareTitle, shareText);
        }
    }

    public void clickContainer() {
        // When AntiShake.checkShake lets the click through, a tap on the video area resumes a
        // paused player or starts any other non-playing one. The bars are toggled on every tap
        // either way.
        if (AntiShake.checkShake(R.id.wdt_container)) {
            if (!isStart()) {
                if (isPause()) {
                    continuePlay();
                } else {
                    start();
                }
            }
        }

        hideOrShowControlView();
    }

    public void clickBack() {
        if (isFullscreen()) {
            finishFullscreen();
        }
    }

    /**
     * Works only in fullscreen and passes the saved share fields to ShareActivity under the extra
     * keys shown.
     */
    public void clickShare() {
        if (isFullscreen()) {
            Intent intent = new Intent(getContext(), ShareActivity.class);
            intent.putExtra("shareURL", mShareURL);
            intent.putExtra("shareImageURL", mShareImageURL);
            intent.putExtra("title", mShareTitle);
            intent.putExtra("text", mShareText);
            getContext().startActivity(intent);
        }
    }

    /**
     * 处理点击事件
     */
    @Override
    public void onClick(View view) {
        // A single listener serves all controls, and the view ID picks the handler. IDs not listed
        // here are ignored.
        if (view.getId() == R.id.wdt_start) {
            clickStart();
        } else if (view.getId() == R.id.wdt_start_ll) {
            clickStart();
        } else if (view.getId() == R.id.wdt_layout_error) {
            clickError();
        } else if (view.getId() == R.id.wdt_play_bottom) {
            clickStartBottom();
        } else if (view.getId() == R.id.wdt_fullscreen) {
            clickFullscreen(mTitle, mShareURL, mShareImageURL, mShareTitle, mShareText);
        } else if (view.getId() == R.id.wdt_container) {
            clickContainer();
        } else if (view.getId() == R.id.wdt_top_back) {
            clickBack();
        } else if (view.getId() == R.id.wdt_top_share) {
            clickShare();
        } else if (view.getId() == R.id.standard) {
            clickStandard();
        }else if (view.getId() == R.id.high) {
            clickHigh();
        }else if (view.getId() == R.id.supe) {
            clickSuper();
        }
    }

    /**
     * Shows the bit-rate row. The showRate flag set here is not read anywhere else in this class.
     */
    public void setChangeRate() {
        ll_bitRate.setVisibility(VISIBLE);
        showRate = true;
    }

    public void clickStandard() {
        // Only recolours the three labels and shows a toast. No source is changed here.
        standard.setTextColor(getResources().getColor(R.color.blue));
        high.setTextColor(getResources().getColor(R.color.white));
        supe.setTextColor(getResources().getColor(R.color.white));
        Toast.makeText(getContext(), "播放标清", Toast.LENGTH_SHORT).show();

    }
    public void clickHigh() {
        standard.setTextColor(getResources().getColor(R.color.white));
        high.setTextColor(getResources().getColor(R.color.blue));
        supe.setTextColor(getResources().getColor(R.color.white));
        Toast.makeText(getContext(), "播放高清", Toast.LENGTH_SHORT).show();
    }
    public void clickSuper() {
        standard.setTextColor(getResources().getColor(R.color.white));
        high.setTextColor(getResources().getColor(R.color.white));
        supe.setTextColor(getResources().getColor(R.color.blue));
        Toast.makeText(getContext(), "播放超清", Toast.LENGTH_SHORT).show();
    }

    /**
     * 控制台显示与隐藏
     */
    protected void hideOrShowControlView() {
        // While playing, each call flips the bars. While paused, they are always shown. In any
        // other state they are left as they are.
        if (mWDTVideoManager.isStart(this)) {
            setBottomVisibility(layout_bottom.getVisibility() != VISIBLE);
        }
        if (mWDTVideoManager.isPause(this)) {
            setBottomVisibility(true);
        }
    }

    /**
     * 窗口焦点改变监听
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Focus gain clears the interruption first, so the gain itself can resume playback. While
        // interrupted, focusGainRepeat is not called, so interrupted losses do not raise the
        // counter.
        super.onWindowFocusChanged(hasFocus);
        // 重置状态
        if (hasFocus) {
            interruptFocusPause = false;
        }
        if (!interruptFocusPause && !focusGainRepeat(hasFocus)) {
            onFocusChanged(hasFocus);
        }
    }

    /**
     * Lets callers feed focus changes from outside the window. These share the repeat counter but
     * ignore interruptFocusPause.
     */
    public void manualChangeFocus(boolean hasFocus) {
        if (focusGainRepeat(hasFocus)) {
            return;
        }
        onFocusChanged(hasFocus);
    }

    /**
     * 焦点变化
     *
     * @param hasWindowFocus 当前窗口的焦点状态
     */
    public void onFocusChanged(boolean hasWindowFocus) {
        // Losing focus while playing or preparing pauses playback, and playback is marked for
        // resume only when needContinueWhenLoseFocus allows it. On regain, a marked view continues
        // if it is still the manager's current video; otherwise it prepares a fresh start.
        if (hasWindowFocus) {
            if (isWindowFocusPause) {
                if (this == mWDTVideoManager.getCurrentVideo()) {
                    continuePlay();
                } else {
                    start();
                }
                isWindowFocusPause = false;
            }
        } else {
            if (isStart() || isPrepare()) {
                if (needContinueWhenLoseFocus()) {
                    isWindowFocusPause = true;
                }
                mWDTVideoManager.pause(this);
            }
        }
    }

    /**
     * Counts nested losses so that only the gain matching the first loss is acted on. Example: two
     * losses give a count of 2; the first gain drops it to 1 and is ignored, and the second drops
     * it to 0 and is processed. A gain at 0 goes to -1, is clamped back to 0 and is processed. A
     * loss is never filtered.
     */
    private boolean focusGainRepeat(boolean hasWindowFocus) {
        if (hasWindowFocus) {
            // 有焦点状态
            focusLoseCount--;
            if (focusLoseCount > 0) {
                return true;
            } else {
                focusLoseCount = 0;
            }
        } else {
            // 失去焦点状态
            focusLoseCount++;
            if (focusLoseCount < 1) {
                focusLoseCount = 1;
            }
        }
        return false;
    }

    /**
     * 中断焦点变化引起的自动播放或暂停，重新获得焦点时恢复
     */
    @Override
    public void interruptFocusChanged() {
        // Makes onWindowFocusChanged ignore focus changes until the window next gains focus.
        interruptFocusPause = true;
    }

    /**
     * 尺寸
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 尽可能的大
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // 当设置为wrap_content时应该设置一个默认的宽高
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = WDTVideoUtils.getScreenWidth(mContext);
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            // 16:9
            heightSize = (int) (widthSize * 0.5625f);
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
    }

    /**
     * 附加到窗口时恢复初始状态
     */
    @Override
    protected void onAttachedToWindow() {
        // On reattach, registers again as the toast callback and redraws the idle screen.
        // Resetting the focus counter stops losses counted in an earlier window from swallowing
        // the next gain.
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        WDTVideoUtils.setCallback(this);
        if (isNormal()) {
            onNormal();
        }
        focusLoseCount = 0;
    }

    /**
     * 从窗口移除时释放播放器
     */
    @Override
    protected void onDetachedFromWindow() {
        // Detaching stops both timers and releases this view in the manager every time. The toast
        // callback is cleared only if no other view has taken it.
        super.onDetachedFromWindow();
        cancelTimerTask();
        mWDTVideoManager.release(this);
        if (WDTVideoUtils.sVideoToastCallback == this) {
            WDTVideoUtils.setCallback(null);
        }
    }

    /**
     * 重置
     */
    @Override
    public void reset() {
        WDTVideoUtils.d(this, "reset()");

        // The position is read before release because release comes next. The next prepare then
        // resumes from it through onPrepareEnd.
        if (needContinueWhenSwitchVideo() && (mWDTVideoManager.isStart(this) || mWDTVideoManager.isPause(this))) {
            setContinueProgress(mWDTVideoManager.getProgress(this));
        }

        mWDTVideoManager.release(this);
        cancelTimerTask();
        onNormal();
        wdt_bottom_video_title_tv.setVisibility(VISIBLE);
        wdt_bottom_video_title_tv.setText(mTitle);
        bt_start.setSelected(false);
    }

    /**
     * Same as reset except that the start button's selected state is kept. switchToOther calls
     * this on the view that hands playback over.
     */
    public void resetOtherPlayer() {
        WDTVideoUtils.d(this, "resetOtherPlayer()");

        if (needContinueWhenSwitchVideo() && (mWDTVideoManager.isStart(this) || mWDTVideoManager.isPause(this))) {
            setContinueProgress(mWDTVideoManager.getProgress(this));
        }

        mWDTVideoManager.release(this);
        wdt_bottom_video_title_tv.setVisibility(VISIBLE);
        wdt_bottom_video_title_tv.setText(mTitle);
        cancelTimerTask();
        onNormal();
    }

    @Override
    public ViewGroup getVideoContainer() {
        return layout_surface;
    }

    @Override
    public String getUrl() {
        return getRealVideoUrl(mVideoObject);
    }

    /**
     * Fills the seek bar with a percentage: progress × 100 / duration. Example: 30000 of 120000
     * gives 25. A duration of 0 is replaced by 1 for the division, and the bar is then set to 0.
     */
    public void setProgress(int progress, int duration) {
        int bufferingProgress = progress * 100 / (duration == 0 ? 1 : duration);

        this.progress.setProgress(duration <= 0 ? 0 : bufferingProgress);
        time_current.setText(WDTVideoUtils.stringForTime(progress));
        time_total.setText(WDTVideoUtils.stringForTime(duration));
    }

    /**
     * 播放进度更新任务
     */
    protected void startProgressTask() {
        // The task runs immediately and then every 300 ms. A new Timer is needed each time because
        // a cancelled java.util.Timer cannot schedule again.
        if (mProgressTask == null) {
            cancelProgressTask();
            mProgressTimer = new Timer();
            mProgressTask = new ProgressTask(this);
            mProgressTimer.schedule(mProgressTask, 0, 300);
        }
    }

    /**
     * The Timer field keeps pointing at the cancelled timer. Only a null task field decides
     * whether startProgressTask schedules again.
     */
    protected void cancelProgressTask() {
        if (mProgressTask != null) {
            mProgressTask.cancel();
            mProgressTask = null;
        }

        if (mProgressTimer != null) {
            mProgressTimer.cancel();
        }
    }

    /**
     * 控制台任务
     */
    protected void startControlTask() {
        // Fires once after 1000 ms and calls dismissControlView, which hides the bars only if the
        // player is still playing.
        if (mControlTask == null) {
            cancelControlTask();
            mControlTimer = new Timer();
            mControlTask = new ControlTask(this);
            mControlTimer.schedule(mControlTask, 1000);
        }
    }

    protected void cancelControlTask() {
        if (mControlTask != null) {
            mControlTask.cancel();
            mControlTask = null;
        }

        if (mControlTimer != null) {
            mControlTimer.cancel();
        }
    }

    /**
     * 定时器任务
     */
    protected void startTimerTask() {
        startProgressTask();
        startControlTask();
    }

    protected void cancelTimerTask() {
        cancelProgressTask();
        cancelControlTask();
    }

    /**
     * Ancestors stop intercepting for the whole drag, and the progress timer stops so it cannot
     * move the thumb under the finger.
     */
    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        requestDisallowInterceptTouchEvent(bar, true);
        cancelProgressTask();
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        requestDisallowInterceptTouchEvent(bar, false);
        startProgressTask();
        mWDTVideoManager.seekTo(this, bar.getProgress());
    }

    /**
     * Walks every ancestor up to the root, not just the direct parent.
     */
    protected void requestDisallowInterceptTouchEvent(View view, boolean disallowIntercept) {
        ViewParent parent = view.getParent();
        while (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
            parent = parent.getParent();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A down event cancels the hide timer and an up event restarts the one-second countdown,
        // so the controls stay up while touched. ACTION_CANCEL restarts nothing.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            cancelControlTask();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            startControlTask();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Showing the bars starts both timers and hiding them cancels both, so the seek bar refreshes
     * only while visible. The control listener is told only when the view is attached to a window.
     */
    public void setBottomVisibility(boolean visible) {
        layout_top.setVisibility(visible ? VISIBLE : GONE);
        wdt_top_video_title_tv.setVisibility(visible ? VISIBLE : GONE);
        layout_bottom.setVisibility(visible ? VISIBLE : GONE);
        layout_shade.setVisibility(visible ? VISIBLE : GONE);
        bt_start.setVisibility(visible ? VISIBLE : GONE);

        if (ViewCompat.isAttachedToWindow(this)) {
            mControlListener.onControlDisplay(visible);
        }
        if (visible) {
            startTimerTask();
        } else {
            cancelTimerTask();
        }
    }

    /**
     * Replaces the single control listener instead of adding to a list.
     */
    public void addControlListener(ControlListener listener) {
        mControlListener = listener;
    }

    public void addPlayListener(PlayListener playerListener) {
        mPlayListeners.add(playerListener);
    }

    public void addPlayListener(ArrayList<PlayListener> playerListeners) {
        mPlayListeners.addAll(playerListeners);
    }

    /**
     * Removes every entry that is this exact object, compared by identity.
     */
    public void removePlayListener(PlayListener playerListener) {
        Iterator<PlayListener> iterator = mPlayListeners.iterator();
        while (iterator.hasNext()) {
            PlayListener listener = iterator.next();
            if (listener == playerListener) {
                iterator.remove();
            }
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // The buffered percent goes to the secondary track of the same seek bar.
        progress.setSecondaryProgress(percent);
    }

    /**
     * 全屏手势：左右滑动调整进度，左侧上下滑动调整亮度，右侧上下滑动调整音量
     *
     * @param v     view
     * @param event 触摸事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Gestures work only in fullscreen, and only outside the idle, error, preparing and
        // completed states. Returning false leaves the event to normal click handling.
        if (!isFullscreen()) {
            return false;
        }
        if (mWDTVideoManager.isNormal(this) || mWDTVideoManager.isError(this) || mWDTVideoManager.isPrepare(this) || mWDTVideoManager.isComplete(this)) {
            hideChangePosition();
            hideChangeBrightness();
            hideChangeVolume();
            return false;
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mNeedChangePosition = false;
                mNeedChangeVolume = false;
                mNeedChangeBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - mDownX;
                float deltaY = y - mDownY;
                float absDeltaX = Math.abs(deltaX);
                float absDeltaY = Math.abs(deltaY);
                // The first axis to pass THRESHOLD locks the gesture type. Later moves skip this
                // block until the next ACTION_DOWN.
                if (!mNeedChangePosition && !mNeedChangeVolume && !mNeedChangeBrightness) {
                    if (absDeltaX >= THRESHOLD) {
                        cancelProgressTask();
                        mNeedChangePosition = true;
                        mGestureDownPosition = mWDTVideoManager.getProgress(this);
                    } else if (absDeltaY >= THRESHOLD) {
                        // The side of the screen is judged by where the finger went down, not
                        // where it is now.
                        if (mDownX < getWidth() * 0.5f) {
                            // 左侧改变亮度
                            mNeedChangeBrightness = true;
                            // The starting value is the window's brightness override. Android uses
                            // -1 there when no override is set, and the clamp below then keeps the
                            // result at 0 until the drag exceeds one full unit.
                            mGestureDownBrightness = WDTVideoUtils.scanForActivity(mContext)
                                    .getWindow().getAttributes().screenBrightness;
                        } else {
                            // 右侧改变声音
                            mNeedChangeVolume = true;
                            mGestureDownVolume = getVolume();
                        }
                    }
                }
                if (mNeedChangePosition) {
                    long totalTimeDuration = mWDTVideoManager.getDuration(this);
                    // A drag across the full width moves by the whole duration. Example: with a
                    // duration of 600000, a width of 1920 and deltaX of 480, the result is 150000
                    // past the start, clamped to the range 0 to duration. With a duration of 0,
                    // the float division below gives NaN, which casts to 0.
                    mNewPosition = (long) (mGestureDownPosition + totalTimeDuration * deltaX / (getWidth()));
                    mNewPosition = Math.max(0, Math.min(totalTimeDuration, mNewPosition));
                    int newPositionProgress = (int) (100f * mNewPosition / totalTimeDuration);
                    showChangePosition(totalTimeDuration, newPositionProgress);
                }
                if (mNeedChangeBrightness) {
                    deltaY = -deltaY;
                    // After negation an upward drag is positive, and a drag of one third of the
                    // view height covers the full 0 to 1 range. Example: a height of 1080 and 180
                    // px up adds 0.5.
                    float brightnessPercent = deltaY * 3 / getHeight();
                    float newBrightnessPercentage = Math.max(0, Math.min(mGestureDownBrightness + brightnessPercent, 1.0f));
                    float newBrightness = newBrightnessPercentage;
                    WindowManager.LayoutParams params = WDTVideoUtils.scanForActivity(mContext).getWindow().getAttributes();
                    params.screenBrightness = newBrightness;
                    WDTVideoUtils.scanForActivity(mContext).getWindow().setAttributes(params);
                    int newBrightnessProgress = (int) (100f * newBrightnessPercentage);
                    showChangeBrightness(newBrightnessProgress);
                }
                if (mNeedChangeVolume) {
                    deltaY = -deltaY;
                    int maxVolume = getMaxVolume();
                    // Uses the same one-third-height scale, truncated to whole volume steps.
                    // Example: a maximum of 15, a height of 1080 and 360 px up gives +15. If the
                    // maximum is 0, the percentage below is NaN, which casts to 0.
                    int deltaVolume = (int) (maxVolume * deltaY * 3 / getHeight());
                    int newVolume = Math.max(0, Math.min(maxVolume, mGestureDownVolume + deltaVolume));
                    setVolume(newVolume);
                    int newVolumeProgress = (int) (100f * newVolume / maxVolume);
                    showChangeVolume(newVolumeProgress);
                }
                break;
            // The seek is sent once, on release, with the last computed position. Returning true
            // consumes the release, so the container's click toggle does not also fire.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mNeedChangePosition) {
                    mWDTVideoManager.seekTo(this, mNewPosition);
                    hideChangePosition();
                    startProgressTask();
                    return true;
                }
                if (mNeedChangeBrightness) {
                    hideChangeBrightness();
                    return true;
                }
                if (mNeedChangeVolume) {
                    hideChangeVolume();
                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }

    /**
     * Used by ControlTask and after a handover. A paused player keeps its bars visible.
     */
    protected void dismissControlView() {
        if (mWDTVideoManager.isStart(this)) {
            setBottomVisibility(false);
        }
    }

    public void setbg(View setbg) {
        bg = setbg;
    }

    /**
     * 完全切换一个视频
     */
    public void switchToOther(final WDTVideoView wdtVideoView) {
        wdtVideoView.mVideoObject = mVideoObject;
        wdtVideoView.enableShow4GTip = enableShow4GTip;
        wdtVideoView.setContinueProgress(mContinueProgress);
        wdtVideoView.setLive(isLive());

        wdtVideoView.getThumb().setImageDrawable(getThumb().getDrawable());
        Log.d("Thumb", "switchToOther()");

        if (mWDTVideoManager.isCurrent(this)) {
            mWDTVideoManager.switchToOther(wdtVideoView);
        }

        if (mWDTVideoManager.isPrepare(wdtVideoView)) {
            wdtVideoView.onPrepare();
        } else if (mWDTVideoManager.isStart(wdtVideoView)) {
            wdtVideoView.onStart();
            // A playing target hides its bars straight after onStart, and buffering shows its
            // spinner on top.
            wdtVideoView.dismissControlView();
            if (mWDTVideoManager.isBuffering(wdtVideoView)) {
                wdtVideoView.onBuffering();
            }
        } else if (mWDTVideoManager.isPause(wdtVideoView)) {
            wdtVideoView.onPause();
        } else if (mWDTVideoManager.isError(wdtVideoView)) {
            wdtVideoView.onError();
        } else if (mWDTVideoManager.isComplete(wdtVideoView)) {
            wdtVideoView.onComplete();
        } else {
            wdtVideoView.onNormal();
        }
        resetOtherPlayer();
        final WDTVideoView pvv = wdtVideoView;
        wdtVideoView.bt_start.setVisibility(VISIBLE);
        // Shows the target's start button briefly and hides it after one second. The delayed task
        // is posted on this view, not on the target.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                pvv.bt_start.setVisibility(GONE);
                pvv.wdt_bottom_video_title_tv.setVisibility(GONE);
            }
        }, 1000);
        // A view marked through hideStartButton keeps its start button hidden even during this
        // flash.
        Object tag = wdtVideoView.bt_start.getTag(R.id.tag_hide_start);
        if (tag != null && ((Boolean) tag)) {
            wdtVideoView.bt_start.setVisibility(GONE);
            wdtVideoView.wdt_start_ll.setVisibility(GONE);
        }
    }

    /**
     * 生成全屏
     */
    protected WDTVideoView generateFullscreen() {
        // Reflection keeps the subclass type by calling its public single-Context constructor. If
        // that fails, a plain WDTVideoView is used, and the flag is set directly afterwards.
        WDTVideoView pvv;
        try {
            Constructor<? extends WDTVideoView> constructor = getClass().getConstructor(Context.class);
            pvv = constructor.newInstance(mContext);
        } catch (Exception e) {
            e.printStackTrace();
            pvv = new WDTVideoView(mContext);
        }
        pvv.isFullscreen = true;
        return pvv;
    }

    /**
     * 全屏
     */
    public WDTVideoView startFullscreen(String title, String shareURL, String shareImageURL, String shareTitle, String shareText) {
        // The fullscreen player is added full size to the decor view. Video width at least equal
        // to height rotates the activity to landscape, and any other shape uses the enter
        // animation instead. Equal sizes, including 0 by 0 before the size is known, count as
        // landscape.
        boolean hideActionBarTemp = WDTVideoUtils.hideSupportActionBar(mContext);

        WDTVideoView fullscreenPlayer = generateFullscreen();
        WDTVideoUtils.getDecorView(mContext).addView(fullscreenPlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        boolean landscape = (mWDTVideoManager.getVideoWidth() >= mWDTVideoManager.getVideoHeight());
        if (landscape) {
            WDTVideoUtils.setRequestedOrientation(mContext, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            WDTVideoUtils.enterFullscreenAnimation(this, fullscreenPlayer);
        }
        // Playback is moved only after the new view has been added to the decor view. Listeners
        // are copied afterwards, so they do not hear the state replayed during the switch.
        switchToOther(fullscreenPlayer);
        fullscreenPlayer.addPlayListener(mPlayListeners);
        fullscreenPlayer.addPrepareEndListener(mPrepareEndListeners);

        // finishFullscreen casts these three tags without null checks, so a fullscreen player must
        // be created through this method.
        fullscreenPlayer.setId(R.id.tag_id_fullscreen);
        fullscreenPlayer.setTag(R.id.tag_normal_player, this);// 正常模式的Player
        fullscreenPlayer.setTag(R.id.tag_hide_actionbar, hideActionBarTemp);// 切换方向时要做标记
        fullscreenPlayer.setTag(R.id.tag_wdt_landscape, landscape);// 切换方向时要做标记

        fullscreenPlayer.setBottomVisibility(true);
        fullscreenPlayer.bt_fullscreen.setSelected(true);
        fullscreenPlayer.wdt_top_video_title_tv.setText(title);
        fullscreenPlayer.layout_back.setVisibility(VISIBLE);
        // The bit-rate row appears only when the mpp_package property equals one fixed package
        // name.
        if(PropertiesUtil.getPropertiesURL(getContext(), "mpp_package").equals("com.calnolor.dalrotia")) {
            fullscreenPlayer.ll_bitRate.setVisibility(VISIBLE);
        }
        fullscreenPlayer.saveShareURL(shareURL);
        fullscreenPlayer.saveShareImageURL(shareImageURL);
        fullscreenPlayer.saveSharetitle(shareTitle);
        fullscreenPlayer.saveSharetext(shareText);
        if (bt_start.isSelected()) {
            fullscreenPlayer.bt_start.setSelected(true);
        } else {
            fullscreenPlayer.bt_start.setSelected(false);
        }

        return fullscreenPlayer;
    }

    /**
     * 退出全屏
     */
    public void finishFullscreen() {
        // Runs on the fullscreen instance. The landscape path rotates back, hands playback to the
        // inline player, removes this view from the decor view, and shows the bars again if
        // playing or paused. The portrait path leaves all of that to quitFullscreenAnimation.
        if (isFullscreen()) {
            final WDTVideoView normalPlayer = (WDTVideoView) getTag(R.id.tag_normal_player);
            boolean hideActionBarTemp = (Boolean) getTag(R.id.tag_hide_actionbar);
            if (hideActionBarTemp) {
                WDTVideoUtils.showSupportActionBar(mContext);
            }
            if (bt_start.isSelected()) {
                normalPlayer.bt_start.setSelected(true);
            } else {
                normalPlayer.bt_start.setSelected(false);
            }
            // 判断横竖屏切换方向
            boolean landscape = (Boolean) (getTag(R.id.tag_wdt_landscape));
            if (landscape) {
                WDTVideoUtils.setRequestedOrientation(mContext, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                switchToOther(normalPlayer);
                WDTVideoUtils.getDecorView(mContext).removeView(this);
                if (mWDTVideoManager.isStart(normalPlayer) ||
                        mWDTVideoManager.isPause(normalPlayer)) {
                    normalPlayer.setBottomVisibility(true);
                }
            } else {
                WDTVideoUtils.quitFullscreenAnimation(this, normalPlayer);
            }
        }
        if (bg != null) {
            bg.setVisibility(VISIBLE);
        }
    }

    /**
     * The message quotes the video size unless it is "0". Confirm starts playback through
     * finalClickStart; if the small-window status is on, it first closes the tiny player in the
     * enclosing RecyclerView and waits 300 ms. Cancel only closes the dialog.
     */
    private void showWifiDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (TextUtils.equals(getVideoSize(), MOBILE_DEFAULT_SIZE))
            builder.setMessage(context.getResources().getString(R.string.tips_not_wifi));
        else {
            builder.setMessage(context.getResources().getString(R.string.tips_mobile, getVideoSize()));
        }
        builder.setPositiveButton(context.getResources().getString(R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                if (WDTVideoUtils.getSmallVideoShowStatus(mContext)) {
                    WDTVideoUtils.closeAutoTiny(WDTVideoUtils.getRecyclerView(WDTVideoView.this));
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finalClickStart();
                        }
                    }, 300);
                } else {
                    finalClickStart();
                }
                WDTVideoUtils.saveMobileShowDialogStatus(getContext(), false);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 是否全屏状态
     *
     * @return 是否全屏
     */
    public boolean isFullscreen() {
        return isFullscreen;
    }

    /**
     * 隐藏开始按钮，注意保存一个tag用于区分播放全屏播放
     */
    public void hideStartButton() {
        // The tag is read by switchToOther so that a handover does not bring the button back.
        bt_start.setVisibility(GONE);
        bt_start.setTag(R.id.tag_hide_start, true);
    }

    /**
     * 显示开始按钮，注意保存一个tag用于区分播放全屏播放
     */
    public void showStartButton() {
        bt_start.setVisibility(VISIBLE);
        bt_start.setTag(R.id.tag_hide_start, false);
    }

    /**
     * 开始按钮，可通过此来设置显示或隐藏
     */
    public ImageView getStartButton() {
        return bt_start;
    }

    /**
     * 在非 WIFI 情况下，开始播放按钮
     */
    public LinearLayout getStartMobileView() {
        return wdt_start_ll;
    }

    public void addPrepareEndListener(PrepareEndListener listener) {
        mPrepareEndListeners.add(listener);
    }

    public void addPrepareEndListener(ArrayList<PrepareEndListener> listeners) {
        mPrepareEndListeners.addAll(listeners);
    }

    /**
     * 获取视频总时长
     */
    public long getDuration() {
        // These queries ask the manager on every call, so the results always match the manager
        // even after a handover.
        return mWDTVideoManager.getDuration(this);
    }

    /**
     * 当前播放进度
     */
    public long getProgress() {
        return mWDTVideoManager.getProgress(this);
    }

    @Override
    public boolean isNormal() {
        return mWDTVideoManager.isNormal(this);
    }

    public boolean isPause() {
        return mWDTVideoManager.isPause(this);
    }

    public boolean isComplete() {
        return mWDTVideoManager.isComplete(this);
    }

    public boolean isStart() {
        return mWDTVideoManager.isStart(this);
    }

    public IWDTMediaPlayer.State isPlayingStatus() {
        return mWDTVideoManager.isPlayingStatus(this);
    }

    public boolean isPrepare() {
        return mWDTVideoManager.isPrepare(this);
    }

    public boolean isError() {
        return mWDTVideoManager.isError(this);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Claiming horizontal scroll in fullscreen tells scrolling parents that check their
        // children first to leave horizontal drags to the seek gesture.
        return isFullscreen() || super.canScrollHorizontally(direction);
    }

    /**
     * COMPLETE, and any state not listed, reaches onPlayCompleted through the default branch.
     */
    protected void notifyPlayCallback(PlayState state) {
        for (PlayListener listener : mPlayListeners) {
            switch (state) {
                case NORMAL:
                    listener.onPlayNormal(this);
                    break;
                case BEFORE:
                    listener.beforeStart(this);
                    break;
                case PREPARE:
                    listener.onPlayPrepare(this);
                    break;
                case START:
                    listener.onPlayStart(this);
                    break;
                case BUFFER:
                    listener.onPlayBuffering(this);
                    break;
                case PAUSE:
                    listener.onPlayPause(this);
                    break;
                case ERROR:
                    listener.onPlayError(this);
                    break;
                default:
                    listener.onPlayCompleted(this);
                    break;
            }
        }
    }

    // 播放进度更新
    static class ProgressTask extends TimerTask {

        /**
         * Runs on the Timer thread and holds the view weakly, so a pending task does not keep a
         * removed view alive. The UI work is posted to the view's thread.
         */
        WeakReference<WDTVideoView> videoReference;

        ProgressTask(WDTVideoView video) {
            videoReference = new WeakReference<>(video);
        }

        @Override
        public void run() {
            final WDTVideoView wdtv = videoReference.get();
            if (wdtv != null) {
                wdtv.post(new Runnable() {
                    @Override
                    public void run() {
                        // The long values are cast to int before setProgress computes the
                        // percentage.
                        int position = (int) wdtv.getProgress();
                        int duration = (int) wdtv.getDuration();
                        wdtv.setProgress(position, duration);
                    }
                });
            }
        }
    }

    /**
     * The one-shot hide task, with the same weak reference and posting pattern as ProgressTask.
     */
    static class ControlTask extends TimerTask {

        WeakReference<WDTVideoView> videoReference;

        ControlTask(WDTVideoView video) {
            videoReference = new WeakReference<>(video);
        }

        @Override
        public void run() {
            final WDTVideoView wdtv = videoReference.get();
            if (wdtv != null) {
                wdtv.post(new Runnable() {
                    @Override
                    public void run() {
                        wdtv.dismissControlView();
                    }
                });
            }
        }
    }


    /**
     * 控制栏显示状态监听
     */
    public interface ControlListener {
        /**
         * Called with true or false each time the bars are shown or hidden while attached.
         */
        void onControlDisplay(boolean isShow);
    }

    /**
     * 播放状态监听
     */
    public interface PlayListener {
        /**
         * Receives each state change from notifyPlayCallback together with the view that produced
         * it.
         */
        void beforeStart(WDTVideoView pvv);

        void onPlayPrepare(WDTVideoView pvv);

        void onPlayStart(WDTVideoView pvv);

        void onPlayBuffering(WDTVideoView pvv);

        void onPlayPause(WDTVideoView pvv);

        void onPlayError(WDTVideoView pvv);

        void onPlayNormal(WDTVideoView pvv);

        void onPlayCompleted(WDTVideoView pvv);
    }

    /**
     * An adapter with empty bodies, so callers override only the callbacks they need.
     */
    public static class SimplePlayListener implements PlayListener {
        @Override
        public void beforeStart(WDTVideoView pvv) {
        }

        @Override
        public void onPlayPrepare(WDTVideoView pvv) {
        }

        @Override
        public void onPlayStart(WDTVideoView pvv) {
        }

        @Override
        public void onPlayBuffering(WDTVideoView pvv) {
        }

        @Override
        public void onPlayPause(WDTVideoView pvv) {
        }

        @Override
        public void onPlayError(WDTVideoView pvv) {
        }

        @Override
        public void onPlayNormal(WDTVideoView pvv) {
        }

        @Override
        public void onPlayCompleted(WDTVideoView pvv) {
        }
    }

    public int getColor(@ColorRes int colorId) {
        return mContext.getResources().getColor(colorId);
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public boolean isLive() {
        return isLive;
    }

    /**
     * Returns a frame only while playing or paused; in any other state it returns null.
     */
    public Bitmap getBitmap() {
        if (isStart() || isPause()) {
            return mWDTVideoManager.getBitmap(this);
        } else {
            return null;
        }
    }

    /**
     * 普通状态的播放进度
     */
    public void setContinueProgress(long continueProgress) {
        mContinueProgress = continueProgress;
    }

    /**
     * 获取视频大小
     */
    @Override
    public String getVideoSize() {
        // Returns "0" when there is no video or its size text is empty.
        return mVideoObject != null && !TextUtils.isEmpty(mVideoObject.getVideoSize()) ? mVideoObject.getVideoSize() : MOBILE_DEFAULT_SIZE;
    }

    @Override
    public int getMaxVolume() {
        if (mAudioManager != null) {
            return mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }
        return 0;
    }

    @Override
    public int getVolume() {
        if (mAudioManager != null) {
            return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return 0;
    }

    @Override
    public void setVolume(int volume) {
        if (mAudioManager != null) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    @Override
    protected void showChangePosition(long totalTimeDuration, int newPositionProgress) {
        mChangePositon.setVisibility(VISIBLE);
        long currentTimePosition = (long) (totalTimeDuration * newPositionProgress / 100f);
        mChangePositionCurrent.setText(WDTVideoUtils.formatTime(currentTimePosition));
        mChangePositionProgress.setProgress(newPositionProgress);
        progress.setProgress(newPositionProgress);
        time_current.setText(WDTVideoUtils.formatTime(currentTimePosition));
    }

    @Override
    protected void hideChangePosition() {
        mChangePositon.setVisibility(GONE);
    }

    @Override
    protected void showChangeVolume(int newVolumeProgress) {
        mChangeVolume.setVisibility(VISIBLE);
        mChangeVolumeProgress.setProgress(newVolumeProgress);
    }

    @Override
    protected void hideChangeVolume() {
        mChangeVolume.setVisibility(GONE);
    }

    @Override
    protected void showChangeBrightness(int newBrightnessProgress) {
        mChangeBrightness.setVisibility(VISIBLE);
        mChangeBrightnessProgress.setProgress(newBrightnessProgress);
    }

    @Override
    protected void hideChangeBrightness() {
        mChangeBrightness.setVisibility(GONE);
    }

    public Video getVideoObject() {
        return mVideoObject;
    }

    public void saveShareURL(String url) {
        mShareURL = url;
    }

    public void saveShareImageURL(String url) {
        mShareImageURL = url;
    }

    public void saveSharetitle(String title) {
        mShareTitle = title;
    }

    public void saveSharetext(String text) {
        mShareText = text;
    }

    public void reSetPlayerStatus() {
        if (null != bt_start)
            bt_start.setSelected(false);
    }

    /**************************************/
    /*********子类可重写的配置项**************/
    /**************************************/


    public int getScaleType() {
        // Subclasses override this to change the value passed to prepare.
        return 4;
    }

    /**
     * Returning false makes a focus loss pause without resuming when focus returns.
     */
    protected boolean needContinueWhenLoseFocus() {
        return true;
    }


    /**
     * Controls both saving the position in reset and resetOtherPlayer and applying it in
     * onPrepareEnd.
     */
    protected boolean needContinueWhenSwitchVideo() {
        return true;
    }

    /**
     * Returning false silences every toast routed through toast().
     */
    protected boolean needToastMsg() {
        return true;
    }

    /**
     * Returning false keeps the player in fullscreen after playback completes.
     */
    protected boolean needExitFullscreenWhenCompleted() {
        return true;
    }

    public interface CertainClickCallBack {
        void certainClick();
    }
}
