/*
 * Drives one shared IjkMediaPlayer that draws into a ResizeTextureView and reports a small state
 * machine to one weakly held MediaPlayListener. prepare() stores the URL and mute flag, enters
 * PREPARE and attaches a new texture view. When that view's surface texture becomes available,
 * onSurfaceTextureAvailable builds a fresh player and starts asynchronous preparation. While in
 * PREPARE, start() and pause() only record the wanted state in BACKUP_STATE, which onInfo applies
 * once the first video or audio frame renders. release() drops the surface and view and frees the
 * old player on an RxJava io thread; every state change except that final reset goes through
 * notifyStateChange.
 */
package ralretec.player.core;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import ralretec.player.IPlayerView;
import ralretec.player.IWDTMediaPlayer;
import ralretec.player.WDTVideoManager;
import ralretec.player.listener.MediaPlayListener;
import ralretec.player.util.WDTVideoUtils;
import ralretec.player.view.ResizeTextureView;

/**
 * {@link IjkMediaPlayer} + {@link TextureView} + {@link SurfaceTexture}
 */
public class MediaPlayerImpl extends IWDTMediaPlayer implements
        TextureView.SurfaceTextureListener,
        IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnVideoSizeChangedListener {

    private static boolean IJK_NEED_PREPARE = false; //是否需要预加载

    private static boolean IJK_RELEASING = false; //是否正在执行播放器的销毁操作

    /**
     * seekTo raises any smaller target to this value, so seekTo(0) or seekTo(20) both become
     * seekTo(50).
     */
    private static final long SEEK_RESET_POSITION = 50; //跳转的最小位置

    private static final float VOLUME_MUTE = 0f;

    private static final float VOLUME_UN_MUTE = 1f;

    private String mUrl;

    private SurfaceTexture mSurfaceTexture;

    /**
     * Held weakly, so the view hierarchy owns the view; once it is cleared,
     * onSurfaceTextureAvailable does nothing and onSurfaceTextureDestroyed returns true.
     */
    private WeakReference<ResizeTextureView> mTextureViewReference = new WeakReference<>(null);

    /**
     * Never null: prepareAsync and releaseIjkAsync swap in a new instance rather than clearing it,
     * so the getters and mute calls always have a target.
     */
    private IjkMediaPlayer mIjkMediaPlayer = new IjkMediaPlayer();

    /**
     * Weakly held, so every callback checks get() for null; a listener with no other strong
     * reference silently stops receiving events.
     */
    private WeakReference<MediaPlayListener> mPlayListenerReference = new WeakReference<>(null);

    private static volatile MediaPlayerImpl instance = null;

    private State mCurrentState = State.NORMAL;

    /**
     * Target state to enter when rendering first starts; prepare() resets it to START, so playback
     * begins unless pause() is called during PREPARE.
     */
    private State BACKUP_STATE = State.START; //预加载状态,在预加载状态期间准备从Ijk中获取的状态

    private boolean isMute; //是否静音

    /**
     * Set and cleared by the buffering start and end events in onInfo and reset by prepare();
     * start() reads it to replay onBuffering after a resume.
     */
    private boolean isBuffering = false; //是否正在缓冲

    private MediaPlayerImpl() {

    }

    /**
     * Lazy double-checked singleton; the volatile field makes the instance built inside the lock
     * visible to threads that skip the lock.
     */
    public static MediaPlayerImpl instance() {
        if (instance == null) {
            synchronized (MediaPlayerImpl.class) {
                if (instance == null) {
                    instance = new MediaPlayerImpl();
                }
            }
        }
        return instance;
    }

    public long getCurrentPosition() {
        return mIjkMediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mIjkMediaPlayer.getDuration();
    }

    public void seekTo(long position) {
        mIjkMediaPlayer.seekTo(position < SEEK_RESET_POSITION ? SEEK_RESET_POSITION : position);
    }

    /**
     * Replaces any previous listener, which then receives no further callbacks.
     */
    public void setMediaPlayListener(MediaPlayListener mediaPlayListener) {
        this.mPlayListenerReference = new WeakReference<>(mediaPlayListener);
    }

    /**
     * Moves the existing texture view into another container. The old parent first gets an
     * ImageView holding a snapshot of the current frame, so the old spot keeps showing the picture
     * instead of going blank. Does nothing when no view is held.
     */
    public void exchangePlayView(ViewGroup container) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;

        if (mTextureViewReference.get() != null) {
            if (mTextureViewReference.get().getParent() != null) {
                ViewGroup viewGroup = (ViewGroup) mTextureViewReference.get().getParent();
                Bitmap bitmap = mTextureViewReference.get().getBitmap();
                ImageView imageView = new ImageView(container.getContext());
                imageView.setImageBitmap(bitmap);
                viewGroup.addView(imageView, FrameLayout.LayoutParams.MATCH_PARENT, lp);
                viewGroup.removeView(mTextureViewReference.get());
            }
            container.removeAllViews();
            // Re-attaching the view fires onSurfaceTextureAvailable again, which restores the kept
            // surface texture instead of preparing a new player.
            container.addView(mTextureViewReference.get(), FrameLayout.LayoutParams.MATCH_PARENT, lp);
        }
    }

    /**
     * These state checks ignore playerView and report the single shared state to any caller; only
     * isBuffering also checks that the view is current.
     */
    @Override
    public boolean isStart(IPlayerView playerView) {
        return mCurrentState == State.START;
    }

    @Override
    public boolean isPause(IPlayerView playerView) {
        return mCurrentState == State.PAUSE;
    }

    @Override
    public boolean isPrepare(IPlayerView playerView) {
        return mCurrentState == State.PREPARE;
    }

    @Override
    public boolean isNormal(IPlayerView playerView) {
        return mCurrentState == State.NORMAL;
    }

    @Override
    public boolean isError(IPlayerView playerView) {
        return mCurrentState == State.ERROR;
    }

    @Override
    public boolean isCompleted(IPlayerView playerView) {
        return mCurrentState == State.COMPLETE;
    }

    @Override
    public boolean isBuffering(IPlayerView playerView) {
        return isCurrent(playerView) && isBuffering;
    }

    @Override
    public boolean isCurrent(IPlayerView playerView) {
        return WDTVideoManager.instance().isCurrent(playerView);
    }

    @Override
    public void prepare(ViewGroup container, String playUrl, boolean isMute, int scaleType, int rotation) {
        // The URL, mute flag and backup state must be set before the view is attached, because
        // prepareAsync reads them once the surface appears.
        this.mUrl = playUrl;
        this.isBuffering = false;
        this.isMute = isMute;
        BACKUP_STATE = State.START;
        notifyStateChange(State.PREPARE);
        // Clears the held surface texture so the new view's onSurfaceTextureAvailable takes the
        // null branch and prepares a player; without this the old texture would be reused and
        // nothing would be prepared.
        resetSurfaceTexture();
        ResizeTextureView textureView = new ResizeTextureView(container.getContext());
        textureView.setRotation(rotation);
        //设置视频旋转角度
        textureView.setSurfaceTextureListener(this);
        textureView.setScaleType(scaleType);
        container.removeAllViews();
        // Index -1 appends the view as the container's only child after removeAllViews.
        container.addView(textureView, -1, textureView.generateDefaultLayoutParams());
        this.mTextureViewReference = new WeakReference<>(textureView);
    }

    @Override
    public State isPlayingSatus(IPlayerView playerView) {
        return mCurrentState;
    }

    /**
     * 准备异步播放
     */
    private void prepareAsync(SurfaceTexture surfaceTexture) {
        // A missing surface or an empty URL goes straight to ERROR without touching the player.
        if (surfaceTexture == null || TextUtils.isEmpty(mUrl)) {
            notifyStateChange(State.ERROR);
            return;
        }
        try {
            // Unlike release(), the previous player is freed synchronously here before its
            // replacement is created.
            this.mIjkMediaPlayer.release();
            this.mIjkMediaPlayer = new IjkMediaPlayer();
            // mute() acts on the mIjkMediaPlayer field, so it has to run after the new player is
            // assigned.
            if (isMute) {
                mute();
            }
            this.mIjkMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.mIjkMediaPlayer.setOnPreparedListener(this);
            this.mIjkMediaPlayer.setOnCompletionListener(this);
            this.mIjkMediaPlayer.setScreenOnWhilePlaying(true);
            this.mIjkMediaPlayer.setOnSeekCompleteListener(this);
            this.mIjkMediaPlayer.setOnErrorListener(this);
            this.mIjkMediaPlayer.setOnInfoListener(this);
            this.mIjkMediaPlayer.setOnBufferingUpdateListener(this);
            this.mIjkMediaPlayer.setOnVideoSizeChangedListener(this);
            this.mIjkMediaPlayer.setDataSource(this.mUrl);
            this.mIjkMediaPlayer.prepareAsync();
            this.mIjkMediaPlayer.setSurface(new Surface(surfaceTexture));
            WDTVideoUtils.d(this, "prepareAsync()");
        } catch (Exception e) {
            notifyStateChange(State.ERROR);
            WDTVideoUtils.d(this, e.getMessage());
        }
    }

    @Override
    public void start() {
        // Resumes only from PAUSE or COMPLETE. In PREPARE it just records START for onInfo to
        // apply; in NORMAL, ERROR or START it does nothing.
        if (mCurrentState == State.PAUSE || mCurrentState == State.COMPLETE) {
            mIjkMediaPlayer.start();
            notifyStateChange(State.START);
            if (isBuffering && mPlayListenerReference.get() != null) {
                mPlayListenerReference.get().onBuffering();
            }
        } else if (mCurrentState == State.PREPARE) {
            BACKUP_STATE = State.START;
        }
    }

    @Override
    public void pause() {
        // From START the state changes before the player pauses; during PREPARE the pause is
        // deferred through BACKUP_STATE.
        if (mCurrentState == State.START) {
            notifyStateChange(State.PAUSE);
            mIjkMediaPlayer.pause();
        } else if (mCurrentState == State.PREPARE) {
            BACKUP_STATE = State.PAUSE;
        }
    }

    @Override
    public void release() {
        // The surface texture is released while the view reference is still set, so
        // WDTVideoUtils.releaseTextureView still receives the view.
        resetSurfaceTexture();
        releaseIjkAsync();
        if (mTextureViewReference.get() != null) {
            mTextureViewReference = new WeakReference<>(null);
        }
        WDTVideoUtils.d(this, "release()");
    }

    /**
     * 异步释放
     */
    private void releaseIjkAsync() {
        // The field gets a new player immediately, so calls made on the main thread while the old
        // one is released in the background never reach the old instance.
        final IjkMediaPlayer player = mIjkMediaPlayer;
        mIjkMediaPlayer = new IjkMediaPlayer();
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                // Releases the player that was current when release() was called, not whatever
                // player is current when the task runs.
                if (player != null) {
                    player.release();
                }
                // Emits one item so that releaseEnd runs on the main thread after the release
                // finishes; the error consumer also calls releaseEnd.
                e.onNext(e);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(Object o) throws Exception {
                                releaseEnd();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                releaseEnd();
                            }
                        });
        // Assigned directly rather than through notifyStateChange, so the listener gets no
        // onNormal callback; this happens before the background release completes.
        mCurrentState = State.NORMAL;
        WDTVideoUtils.d(this, "releaseIjkAsync()");
    }

    /**
     * 释放完成
     */
    private void releaseEnd() {
        WDTVideoUtils.d(this, "releaseEnd()");
    }

    /**
     * 释放SurfaceTexture
     */
    protected void resetSurfaceTexture() {
        // Acts only when a surface texture is held; the view is released first, then the texture,
        // and the field is cleared so the next available surface triggers a new prepareAsync.
        if (mSurfaceTexture != null) {
            WDTVideoUtils.releaseTextureView(mTextureViewReference.get());
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
        // The first surface after prepare() is kept and starts preparation. When the same view is
        // attached again and reports a different texture, the held one is set back on it so the
        // running player keeps its output.
        ResizeTextureView textureView = mTextureViewReference.get();
        if (textureView != null) {
            if (mSurfaceTexture == null) {
                mSurfaceTexture = surfaceTexture;
                prepareAsync(surfaceTexture);
            } else {
                if (mSurfaceTexture != textureView.getSurfaceTexture()) {
                    textureView.setSurfaceTexture(mSurfaceTexture);
                }
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false while a view is held tells TextureView not to release the texture, so it
        // survives detachment in exchangePlayView; resetSurfaceTexture frees it later.
        return mTextureViewReference.get() == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        // State stays PREPARE here; it leaves PREPARE only when onInfo reports that rendering has
        // started.
        if (mPlayListenerReference.get() != null) {
            mPlayListenerReference.get().onPrepareEnd();
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int bufferPercentage) {
        // For example 96 is reported as 100, while 0 is never forwarded to the listener.
        if (bufferPercentage > 95) { //缓冲超过95%, 直接显示100%
            bufferPercentage = 100;
        }

        if (mPlayListenerReference.get() != null && bufferPercentage != 0) {
            mPlayListenerReference.get().onBufferingUpdate(bufferPercentage);
        }
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        // A completion that follows an error leaves the ERROR state in place.
        if (mCurrentState != State.ERROR) {
            notifyStateChange(State.COMPLETE);
        }
        WDTVideoUtils.d(this, "onCompletion()");
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        // Code -10000 while in START does not change the state; every other code, or -10000 in any
        // other state, sets ERROR.
        if (i != -10000 || mCurrentState != State.START) {
            notifyStateChange(State.ERROR);
        }
        WDTVideoUtils.d(this, "error()" + i);
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        // Buffering events update the flag in any state. Rendering-start events matter only in
        // PREPARE: whichever of video or audio arrives first applies BACKUP_STATE, and the second
        // then finds the state changed and is ignored. For example, pause() during PREPARE sets
        // PAUSE, so the first frame pauses the player and reports PAUSE.
        if (i == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
            isBuffering = true;
            if (mPlayListenerReference.get() != null) {
                mPlayListenerReference.get().onBuffering();
            }
        } else if (i == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
            isBuffering = false;
            if (mPlayListenerReference.get() != null) {
                mPlayListenerReference.get().onBufferEnd();
            }
        } else if (i == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && mCurrentState == State.PREPARE) {
            if (BACKUP_STATE == State.START) {
                mIjkMediaPlayer.start();
                notifyStateChange(State.START);
            } else if (BACKUP_STATE == State.PAUSE) {
                mIjkMediaPlayer.pause();
                notifyStateChange(State.PAUSE);
            }
        } else if (i == IMediaPlayer.MEDIA_INFO_AUDIO_RENDERING_START && mCurrentState == State.PREPARE) {
            if (BACKUP_STATE == State.START) {
                mIjkMediaPlayer.start();
                notifyStateChange(State.START);
            } else if (BACKUP_STATE == State.PAUSE) {
                mIjkMediaPlayer.pause();
                notifyStateChange(State.PAUSE);
            }
        }
        WDTVideoUtils.d(this, "onInfo()" + i);
        return false;
    }

    @Override
    public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        if (mPlayListenerReference.get() != null) {
            mPlayListenerReference.get().onSeekComplete();
        }
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
        if (mTextureViewReference.get() != null) {
            // Only the width and height reach the view; the last two sample-aspect arguments are
            // not used.
            mTextureViewReference.get().setVideoSize(new Point(i, i1));
        }
    }

    public int getVideoWidth() {
        return mIjkMediaPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        return mIjkMediaPlayer.getVideoHeight();
    }

    public TextureView getTextureView() {
        return mTextureViewReference.get();
    }

    public void mute() {
        // Volume changes apply only to the current player; prepareAsync re-mutes a new player only
        // when prepare() received isMute, and unMute does not change that flag.
        this.mIjkMediaPlayer.setVolume(VOLUME_MUTE, VOLUME_MUTE);
    }

    public void unMute() {
        this.mIjkMediaPlayer.setVolume(VOLUME_UN_MUTE, VOLUME_UN_MUTE);
    }

    private void notifyStateChange(State newState) {
        // The state is stored even when no listener is set; when one is set, exactly one callback
        // matches each state.
        this.mCurrentState = newState;
        if (this.mPlayListenerReference.get() != null) {
            switch (newState) {
                case NORMAL:
                    this.mPlayListenerReference.get().onNormal();
                    break;
                case PREPARE:
                    this.mPlayListenerReference.get().onPrepare();
                    break;
                case START:
                    this.mPlayListenerReference.get().onStart();
                    break;
                case PAUSE:
                    this.mPlayListenerReference.get().onPause();
                    break;
                case ERROR:
                    this.mPlayListenerReference.get().onError();
                    break;
                case COMPLETE:
                    this.mPlayListenerReference.get().onComplete();
                    break;
            }
        }
    }

    //替换URL
    private void replaceHttps(String url) {
        try {
            if (url.contains("https")) {
                this.mUrl = url.replace("https", "http");
            } else {
                this.mUrl = url;
            }
        } catch (Exception e) {

        }
    }

}
