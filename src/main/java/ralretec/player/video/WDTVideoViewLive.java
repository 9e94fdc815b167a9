/*
 * Player with a live-stream layout and a danmaku switch button. setUp decides whether the live
 * flag replaces the time and progress views and whether the switch is shown; the switch's on state
 * is saved in shared preferences and restored when preparation ends. Turning danmaku on starts a
 * one-second RxJava interval held in a CompositeDisposable and reports the start to a
 * DanmakuCallback; turning it off, an error or completion clears the interval and reports the end.
 * In fullscreen the measured height is forced exact.
 */
package ralretec.player.video;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.mlibrary.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ralretec.player.util.WDTVideoUtils;

@SuppressLint("UseSparseArrays")
public class WDTVideoViewLive extends WDTVideoView {

    public interface DanmakuCallback {

        void onDanmakuStart();

        void onDanmakuEnd();
    }

    /**
     * 全屏状态回调
     */
    public interface OnFullscreenListener {

        void onFullscreen(boolean isFull);
    }

    /**
     * Preference file and key for the saved danmaku choice; a missing value reads as on.
     */
    private static final String NAME_DANMAKU = "name_danmaku";
    private static final String KEY_DANMAKU = "key_danmaku";
    private float mScrollSpeedFactor = 2.1f;
    private ImageView mSwitchButton;
    private OnFullscreenListener mOnFullscreenListener;
    private DanmakuCallback mDanmakuCallback;

    private int mViewId = 0;
    /**
     * Created on the first queue start; clear() stops its subscriptions but leaves it usable for
     * later adds.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Swapped with the active listeners by resetPlayCallback.
     */
    protected ControlListener mControlListenerBackup = WDTVideoUtils.getControlListener();
    protected ArrayList<PlayListener> mPlayListenersBackup = new ArrayList<>();

    public WDTVideoViewLive(@NonNull Context context) {
        this(context, null);
    }

    public WDTVideoViewLive(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WDTVideoViewLive(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Both shorter constructors chain here with null attributes and style 0.
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.wdt_layout_player_live;
    }

    @Override
    protected void initView() {
        super.initView();
        mSwitchButton = (ImageView) findViewById(R.id.wdt_switch_danmaku);
        mSwitchButton.setOnClickListener(this);
    }

    public void setUp(String url, boolean isLive, boolean hideDanmaku){
        setUp(url);
        setLive(isLive);
        // The switch appears only for a live stream with danmaku not hidden, and isShowDanmaku
        // later requires it to be visible.
        mSwitchButton.setVisibility(isLive&&!hideDanmaku?VISIBLE:GONE);
        setLiveLayout(isLive);
    }

    public void setLiveLayout(boolean live){
        findViewById(R.id.wdt_flag_live).setVisibility(live?VISIBLE:GONE);
        // The live flag and the time and progress views are mutually exclusive.
        time_current.setVisibility(live?GONE:VISIBLE);
        time_total.setVisibility(live?GONE:VISIBLE);
        progress.setVisibility(live?GONE:VISIBLE);
    }


    private void initDanmaku() {

    }

    private void updateDanmakuTextSize() {

    }

    private float getDanmakuTextSize() {
        return 18f;
    }

    public void addDanmakuImmediately(String text) {

    }

    public void addDanmaku2Queue(String text) {

    }

    public void addDanmakuLocal(String content) {

    }

    public void setDanmakuDuration(long milliSecond) {

    }

    private void startDanmakuQueue() {
        // Ticks each second on the main thread; the subscription joins the composite so
        // endDanmakuQueue or a detach can stop it.
        Disposable disposable = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                });

        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
        notifyDanmakuCallback(true);
    }

    private void resumeDanmaku() {

    }

    private void endDanmakuQueue() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        notifyDanmakuCallback(false);
    }

    private void clearDanmaku() {

    }

    public void addDanmaku() {

    }

    private void showDanmaku() {
        startDanmakuQueue();
    }


    private void hideDanmaku() {
        endDanmakuQueue();
    }

    private void pauseDanmaku() {

    }

    private void foldDanmaku() {

    }

    private void unfoldDanmaku() {

    }

    private void releaseDanmaku() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.wdt_switch_danmaku) {
            // The button's selected state is the on/off flag: it is flipped first and then drives
            // starting or stopping the queue.
            boolean show = !mSwitchButton.isSelected();
            mSwitchButton.setSelected(show);
            if (show) {
                attemptShowDanmaku();
                unfoldDanmaku();
            } else {
                hideDanmaku();
                foldDanmaku();
            }
            // Saving the choice lets onPrepareEnd restore it for the next video.
            setDanmakuDisplay(show);
        }
    }

    @Override
    public void onPrepareEnd() {
        super.onPrepareEnd();
        // Both the visible switch and the saved choice (default on) are required before the button
        // is marked selected and the queue starts.
        if (isShowDanmaku()) {
            mSwitchButton.setSelected(true);
            showDanmaku();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        resumeDanmaku();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseDanmaku();
    }

    @Override
    public void onError() {
        super.onError();
        hideDanmaku();
    }

    @Override
    public void onComplete() {
        super.onComplete();
        hideDanmaku();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A detach in fullscreen keeps the interval running; only a non-fullscreen detach clears
        // it.
        if (!isFullscreen()) {
            if (mCompositeDisposable != null) {
                mCompositeDisposable.clear();
            }
            releaseDanmaku();
        }
    }

    public void addDanmakuCallback(DanmakuCallback danmakuCallback) {
        // Holds a single callback; a later call replaces the earlier one.
        mDanmakuCallback = danmakuCallback;
    }

    private void notifyDanmakuCallback(boolean show) {
        // Skipped when no callback is set.
        if (mDanmakuCallback != null) {
            if (show) {
                mDanmakuCallback.onDanmakuStart();
            } else {
                mDanmakuCallback.onDanmakuEnd();
            }
        }
    }

    private boolean isShowDanmaku() {
        return mSwitchButton.getVisibility() == VISIBLE && isDanmakuDisplay();
    }

    private boolean isDanmakuDisplay() {
        return mContext.getSharedPreferences(NAME_DANMAKU, Context.MODE_PRIVATE).getBoolean(KEY_DANMAKU, true);
    }

    private void setDanmakuDisplay(boolean show) {
        mContext.getSharedPreferences(NAME_DANMAKU, Context.MODE_PRIVATE).edit().putBoolean(KEY_DANMAKU, show).apply();
    }

    private void attemptShowDanmaku() {
        showDanmaku();
        // After 100 ms, playback that has not started pauses the danmaku again; with no observeOn,
        // the callback runs on RxJava's default scheduler for timer, and its subscription is not
        // kept.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (!isStart()) {
                            pauseDanmaku();
                        }
                    }
                });
    }

    public void setOnFullscreenListener(OnFullscreenListener onFullscreenListener) {
        mOnFullscreenListener = onFullscreenListener;
    }

    /**
     * Swaps active and backup listeners rather than copying, so a second call restores the first
     * state.
     */
    private void resetPlayCallback() {
        ControlListener addControlListener = mControlListener;
        mControlListener = mControlListenerBackup;
        mControlListenerBackup = addControlListener;

        ArrayList<PlayListener> addPlayListeners = mPlayListeners;
        mPlayListeners = mPlayListenersBackup;
        mPlayListenersBackup = addPlayListeners;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In fullscreen the incoming height becomes exact, e.g. AT_MOST 1080 turns into EXACTLY
        // 1080; otherwise the spec passes through.
        super.onMeasure(widthMeasureSpec, isFullscreen() ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    @Override
    public boolean enableShow4GTip() {
        // Always enables the 4G tip and records it in the field.
        enableShow4GTip = true;
        return true;
    }
}
