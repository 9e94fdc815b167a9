/*
 * Coordinates one shared media player among many player views by keeping a single current view,
 * weakly held, that receives the player's state callbacks. A view becomes current through prepare,
 * which resets the previous view, installs the listener and hands over the view's container and
 * URL. Start, pause, seek, duration and progress act only for the current view, and release clears
 * it. The class also requests and abandons audio focus, sets the keep-screen-on flag for video
 * views, reports starts, pauses, errors and completions to a global listener, and checks mobile
 * data through an optional WarnTask.
 */
package ralretec.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.WindowManager;

import com.mlibrary.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import ralretec.player.core.MediaPlayerImpl;
import ralretec.player.listener.MediaPlayListener;
import ralretec.player.listener.OnDanmakuListener;
import ralretec.player.listener.OnGlobalPlayListener;
import ralretec.player.util.WDTVideoUtils;
import ralretec.player.util.helper.WDTVideoHelper;
import ralretec.player.video.WDTVideoView;

public class WDTVideoManager implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Volatile so that the double-checked locking in instance() never hands out a partly built
     * manager.
     */
    private static volatile WDTVideoManager manager;

    /**
     * Set from WDTVideoUtils when the class loads. addOnGlobalPlayListener replaces it for every
     * caller, because it is static.
     */
    private static OnGlobalPlayListener sOnGlobalPlayListener = WDTVideoUtils.getOnGlobalPlayListener();

    /**
     * 视频播放器
     * */
    private IWDTMediaPlayer mMediaPlayer = MediaPlayerImpl.instance();

    /**
     * 当前播放界面
     * */
    private WeakReference<IPlayerView> mIPlayerView = new WeakReference<>(null);

    /**
     * 焦点锁状态
     * */
    private boolean mAudioFocusGained;

    /**
     * 播放器状态监听
     * */
    private MediaPlayListener mMediaPlayListener = new MediaPlayListener() {

        @Override
        public void onNormal() {
            if (mIPlayerView.get() != null) {
                mIPlayerView.get().onNormal();
            }
        }


        @Override
        public void onPrepare() {
            if (mIPlayerView.get() != null) {
                mIPlayerView.get().onPrepare();
            }
            screenOn();
        }

        @Override
        public void onPrepareEnd() {
            if (mIPlayerView.get() != null) {
                mIPlayerView.get().onPrepareEnd();
                sOnGlobalPlayListener.onPlayStart(isVideo());
            }
        }

        @Override
        public void onStart() {
            if (mIPlayerView.get() != null) {
                mIPlayerView.get().onStart();
            }
            screenOn();
        }

        @Override
        public void onPause() {
            if (mIPlayerView.get() != null) {
                mIPlayerView.get().onPause();
                sOnGlobalPlayListener.onPlayPause(isVideo());
            }
            screenOff();
        }

        @Override
        public void onError() {
            if (mIPlayerView.get() != null) {
                mIPlayerView.get().onError();
                sOnGlobalPlayListener.onPlayError(isVideo());
            }
            screenOff();
        }

        @Override
        public void onComplete() {
            if (mIPlayerView.get() != null) {
                mIPlayerView.get().onComplete();
                sOnGlobalPlayListener.onPlayCompleted(isVideo());
            }
            screenOff();
        }

        @Override
        public void onBuffering() {
            if (mIPlayerView.get() != null) {
                mIPlayerView.get().onBuffering();
            }
        }

        @Override
        public void onBufferEnd() {
            if (mIPlayerView.get() != null) {
                mIPlayerView.get().onBufferEnd();
            }
        }

        @Override
        public void onSeekComplete() {
            if (mIPlayerView.get() != null) {
                mIPlayerView.get().onSeekComplete();
            }
        }

        @Override
        public void onBufferingUpdate(int percent) {
            if (mIPlayerView.get() != null) {
                mIPlayerView.get().onBufferingUpdate(percent);
            }
        }
    };


    private WDTVideoManager() {
    }

    /**
     * 获取单例
     *
     * @return WDTVideoManager
     * */
    public static WDTVideoManager instance() {
        if (manager == null) {
            // The lock is taken on MediaPlayerImpl.class. The second null check inside it makes
            // sure two racing threads build only one manager.
            synchronized (MediaPlayerImpl.class) {
                if (manager == null) {
                    manager = new WDTVideoManager();
                }
            }
        }
        return manager;
    }

    /**
     * 获取当前视频
     * */
    public IPlayerView getCurrentVideo() {
        return mIPlayerView.get();
    }


    /**
     * 是否当前视频
     *
     * @return true 当前播放
     * */
    public boolean isCurrent(IPlayerView view) {
        // The explicit null check matters. Without it, a null argument would count as current
        // whenever no view is held.
        return mIPlayerView.get() != null && mIPlayerView.get() == view;
    }

    /**
     * 获取正常状态
     * */
    public boolean isNormal(IPlayerView view) {
        // Unlike the other state checks, this returns true for any view that is not current. Such
        // a view is treated as idle.
        return !isCurrent(view) || mMediaPlayer.isNormal(view);
    }

    /**
     * 获取播放动作
     * */
    public boolean isStart(IPlayerView view) {
        return isCurrent(view) && mMediaPlayer.isStart(view);
    }

    /**
     * 获取暂停动作
     * */
    public boolean isPause(IPlayerView view) {
        return isCurrent(view) && mMediaPlayer.isPause(view);
    }

    /**
     * 获取准备动作
     * */
    public boolean isPrepare(IPlayerView view) {
        return isCurrent(view) && mMediaPlayer.isPrepare(view);
    }

    /**
     * 获取缓冲状态
     * */
    public boolean isBuffering(IPlayerView view) {
        return isCurrent(view) && mMediaPlayer.isBuffering(view);
    }

    /**
     * 获取错误状态
     * */
    public boolean isError(IPlayerView view) {
        return isCurrent(view) && mMediaPlayer.isError(view);
    }

    /**
     * 获取完成状态
     * */
    public boolean isComplete(IPlayerView view) {
        return isCurrent(view) && mMediaPlayer.isCompleted(view);
    }

    /**
     * 获取播放器状态
     * */
    public IWDTMediaPlayer.State isPlayingStatus(IPlayerView view) {
        // Asks the player directly without checking isCurrent, so a non-current view still gets
        // whatever state the player reports for it.
        return mMediaPlayer.isPlayingSatus(view);
    }

    public void prepare(IPlayerView view, boolean skipTips) {
        // Forwards with target 4 and, through the next overload, start position 0.
        prepare(view, skipTips, 4);
    }

    public void prepare(IPlayerView view, boolean skipTips, int target) {
        prepare(view, skipTips, target, 0);
    }


    public void prepare(IPlayerView view, boolean skipTips, int target, int position) {

        // A false result means the WarnTask took over. In that case nothing changes and the
        // previous view stays current.
        if (!checkNetwork(view)) {
            return;
        }

        if (!mAudioFocusGained) {
            mAudioFocusGained = WDTVideoHelper.requestAudioFocus(view.getContext(), this);
        }
        // The outgoing view is reset before the new one takes over. If the same view is prepared
        // again, it is reset first.
        if (mIPlayerView.get() != null) {
            mIPlayerView.get().reset();
        }
        mIPlayerView = new WeakReference<>(view);
        // The listener is installed again on every prepare, so callbacks always reach this
        // manager's current view.
        mMediaPlayer.setMediaPlayListener(mMediaPlayListener);
        mMediaPlayer.prepare(view.getVideoContainer(), view.getUrl(), skipTips, target, position);
        WDTVideoHelper.clearAudioFocusTag(view);
    }

    public void start(IPlayerView view) {
        // Starts only the current view and only if the network check lets it through. The
        // audio-focus tag is cleared in either case.
        if (isCurrent(view) && checkNetwork(view)) {
            if (!mAudioFocusGained) {
                mAudioFocusGained = WDTVideoHelper.requestAudioFocus(view.getContext(), this);
            }
            mMediaPlayer.start();
            // If the device is offline when playback starts, this schedules a second check one
            // second later.
            showErrorDelay(view.getContext());
        }
        WDTVideoHelper.clearAudioFocusTag(view);
    }

    public void pause(IPlayerView view) {
        if (isCurrent(view)) {
            mMediaPlayer.pause();
        }
    }

    public void seekTo(IPlayerView view, int progress) {
        if (getDuration(view) > 0) {
            // The percentage becomes milliseconds through long arithmetic. For example, duration
            // 200000 and progress 25 give 25 * 200000 / 100 = 50000. For a non-current view the
            // duration is -1, so the call is skipped.
            long position = progress * getDuration(view) / 100;
            seekTo(view, position);
        }
    }

    public void seekTo(IPlayerView view, long position) {
        // The position must be strictly below the duration. Progress 100 gives a position equal to
        // the duration and is ignored. No seek happens while buffering or in error.
        if (getDuration(view) > position && !isBuffering(view) && !isError(view)) {
            mMediaPlayer.seekTo(position);
        }
    }

    public void switchToOther(IPlayerView view) {
        // Moves rendering to another view's container without preparing again and without
        // resetting the old view.
        mIPlayerView = new WeakReference<>(view);
        mMediaPlayer.exchangePlayView(view.getVideoContainer());
    }

    public void release(IPlayerView view) {

        // screenOff runs before the reference is cleared, because it needs the current view to
        // find the window.
        if (isCurrent(view)) {
            screenOff();
            mIPlayerView = new WeakReference<>(null);
            mMediaPlayer.release();
            WDTVideoHelper.abandonAudioFocus(view.getContext(), this);
            mAudioFocusGained = false;
        }
    }

    /**
     * 网络断开
     * */
    public void onNetDisconnect() {
        IPlayerView currentVideo = mIPlayerView.get();
        // Acts only when a video view is current and the device really reports no connection.
        if (currentVideo != null && !WDTVideoUtils.isConnected(currentVideo.getContext()) && isVideo()) {
            currentVideo.onNetDisconnect();
        }
    }

    public void onMobileConnect() {
        IPlayerView currentVideo = getCurrentVideo();
        if (currentVideo == null) {
            return;
        }
        // Only a started or preparing view is affected. It is paused, and then the view's
        // continuePlay runs. A second pause follows only when checkNetwork reports that the
        // WarnTask intercepted.
        if (isStart(currentVideo) || isPrepare(currentVideo)) {
            pause(currentVideo);
            currentVideo.continuePlay();
            if (!checkNetwork(currentVideo)) {
                pause(currentVideo);
            }
        }
    }


    /**
     * 获取视频总时长
     *
     * @return 毫秒
     * */
    public long getDuration(IPlayerView view) {
        // Returns -1 for a non-current view; the seekTo overloads rely on this to skip.
        if (isCurrent(view)) {
            return mMediaPlayer.getDuration();
        }
        return -1;
    }

    /**
     * 获取当前播放时长
     *
     * @return 毫秒
     * */
    public long getProgress(IPlayerView view) {
        if (isCurrent(view)) {
            return mMediaPlayer.getCurrentPosition();
        }
        return -1;
    }


    public void set4GWarnTask(WarnTask task) {
        m4GWarnTask = task;
    }


    /**
     * 延迟检查网络状态
     * */
    private void showErrorDelay(final Context context) {

        // The timer fires once after one second, on the main thread. The callback reads the
        // current view again, because it may have changed or the connection may have come back in
        // the meantime. Only a view that is still starting or preparing is told about the
        // disconnect.
        if (!WDTVideoUtils.isConnected(context)) {
            Observable
                    .timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {

                            IPlayerView currentVideo = mIPlayerView.get();
                            if (currentVideo == null) {
                                return;
                            }

                            if (WDTVideoUtils.isConnected(currentVideo.getContext())) {
                                return;
                            }
                            if (isStart(currentVideo) || isPrepare(currentVideo)) {
                                currentVideo.onNetDisconnect();
                            }
                        }
                    });
        }

    }


    /**
     * 音频焦点变化
     * */
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            // The current view may be null here; it is passed to the helper as it is.
            case AudioManager.AUDIOFOCUS_GAIN:
                WDTVideoHelper.startByFocusGain(mIPlayerView.get());
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // After a permanent loss, the view is reset only if its window lacks focus. The
                // flag is cleared either way, so focus is requested again later.
                if (mIPlayerView.get() != null && !mIPlayerView.get().hasWindowFocus()) {
                    mIPlayerView.get().reset();
                }
                mAudioFocusGained = false;
                break;
            // Both transient kinds of loss pause through the same helper call.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                WDTVideoHelper.pauseByFocusLoss(mIPlayerView.get());
                break;
        }
    }

    /**
     * 保持屏幕常亮
     * */
    protected void screenOn() {
        // Only WDTVideoView views change the window flag; other view types leave it alone.
        if (mIPlayerView.get() != null && isVideo()) {
            WDTVideoUtils.getWindow(mIPlayerView.get().getContext()).addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }

    /**
     * 屏幕常亮取消
     * */
    protected void screenOff() {
        if (mIPlayerView.get() != null && isVideo()) {
            WDTVideoUtils.getWindow(mIPlayerView.get().getContext()).clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    /**
     * 获取视频宽度
     * */
    public int getVideoWidth() {
        return mMediaPlayer.getVideoWidth();
    }

    /**
     * 获取视频高度
     * */
    public int getVideoHeight() {
        return mMediaPlayer.getVideoHeight();
    }


    public void addOnGlobalPlayListener(OnGlobalPlayListener listener) {
        // Replaces the single global listener for every caller; it does not add a second one.
        sOnGlobalPlayListener = listener;
    }


    protected boolean isVideo() {
        // True only when the current view is a WDTVideoView. The global callbacks pass this result
        // on.
        return getCurrentVideo() != null && getCurrentVideo() instanceof WDTVideoView;
    }


    /**
     * A static field holding one listener, shared by all callers and replaced by
     * addOnDanmakuListener.
     */
    private static OnDanmakuListener sOnDanmakuListener;

    public OnDanmakuListener getOnDanmakuListener() {
        return sOnDanmakuListener;
    }

    public void addOnDanmakuListener(OnDanmakuListener listener) {
        sOnDanmakuListener = listener;
    }

    public Bitmap getBitmap(IPlayerView v) {
        // Returns null for a non-current view. Otherwise it returns a snapshot of the frame in the
        // player's texture view.
        if (!isCurrent(v)) {
            return null;
        }

        return mMediaPlayer.getTextureView().getBitmap();
    }



    /**
     * 4G warning
     * */
    private WarnTask m4GWarnTask;

    /**
     * 移动网络下提示流量消耗，返回 false 表示由 WarnTask 拦截播放
     * */
    private boolean checkNetwork(IPlayerView currentVideo) {
        // Applies only when the view enables the tip and the device is on mobile data. A WarnTask
        // returning true blocks playback. Otherwise a toast is shown unless the view's
        // isShow4GWarn is set, and it includes the video size when the view provides one. Every
        // other path returns true.
        if (currentVideo.enableShow4GTip() && WDTVideoUtils.isMobileConnected(currentVideo.getContext())) {
            if (m4GWarnTask != null && m4GWarnTask.showWarning4G(currentVideo)) {
                return false;
            }
            if (!currentVideo.isShow4GWarn) {
                if (TextUtils.isEmpty(currentVideo.getVideoSize())) {
                    currentVideo.toast(R.string.wdt_4g_tip);
                } else {
                    currentVideo.toast(currentVideo.getResources().getString(R.string.wdt_4g_tip_consume, currentVideo.getVideoSize()));
                }
            }

        }
        return true;
    }



    /**
     * 4g warning
     * */
    public interface WarnTask {
        /**
         * Return true to stop playback so the implementer can handle the warning; false lets it go
         * on.
         */
        boolean showWarning4G(IPlayerView view);
    }
}
