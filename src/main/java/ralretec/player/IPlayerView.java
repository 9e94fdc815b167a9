/*
 * An abstract FrameLayout player view that also receives playback callbacks as a
 * MediaPlayListener. Subclasses supply the video container, URL, volume access, start and reset
 * behaviour, and the gesture overlays for volume, seek position and brightness. Each instance
 * keeps the manager returned by WDTVideoManager.instance(), and on network loss it pauses and
 * reports an error only if that manager says this view is started or preparing.
 */
package ralretec.player;

import android.content.Context;
import android.media.AudioManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ralretec.player.listener.MediaPlayListener;

public abstract class IPlayerView extends FrameLayout implements MediaPlayListener {

    public IPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IPlayerView(@NonNull Context context) {
        // Passes a null AttributeSet to the two-argument constructor, which in turn passes
        // defStyleAttr 0 to the three-argument one.
        this(context, null);
    }

    public IPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //viewgroup里面包含了视频的布局
    public abstract ViewGroup getVideoContainer();

    public abstract String getUrl();

    public abstract String getVideoSize();//显示尺寸

    public abstract boolean isWindowFocusPause();

    public abstract int getVolume();

    public abstract int getMaxVolume();

    public abstract void setVolume(int tempVolume);

    public abstract void interruptFocusChanged();

    public abstract boolean isNormal();

    public abstract void reset();

    public abstract void start(boolean isPlayAd);

    public abstract void start();

    public abstract void continuePlay();

    public abstract void toast(String msg);

    public abstract void toast(@StringRes int resId);

    /**
     * These view-level states include BEFORE and BUFFER, which the player's State enum does not
     * have.
     */
    public enum PlayState {
        NORMAL,
        BEFORE,
        PREPARE,
        START,
        BUFFER,
        PAUSE,
        ERROR,
        COMPLETE
    }

    public boolean isShow4GWarn = false;

    protected abstract void showChangeVolume(int mGestureDownVolume);

    protected abstract void hideChangeVolume();

    protected abstract void showChangePosition(long mDownPosition, int percent);

    protected abstract void hideChangePosition();

    protected abstract void showChangeBrightness(int mSourceBrightness);

    protected abstract void hideChangeBrightness();

    public abstract boolean enableShow4GTip();

    /**
     * Not assigned in this class, so it stays null until a subclass sets it.
     */
    protected AudioManager mAudioManager;

    public abstract void clickStartBottom();

    /**
     * This field initializer runs during construction, before any subclass constructor body.
     */
    protected WDTVideoManager mWDTVideoManager = WDTVideoManager.instance();


    /**
     * Does nothing in other states, such as pause or complete; pause is called before onError so
     * playback stops before the error handling runs.
     */
    protected void onNetDisconnect() {
        if (mWDTVideoManager.isStart(this) || mWDTVideoManager.isPrepare(this)) {
            mWDTVideoManager.pause(this);
            onError();
        }
    }

    /**
     * Empty by default, so subclasses only override it when they show buffering progress.
     */
    @Override
    public void onBufferingUpdate(int percent) {

    }
}
