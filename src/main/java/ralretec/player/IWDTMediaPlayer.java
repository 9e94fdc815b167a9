/*
 * Abstract contract for a playback engine: prepare loads a URL into a container with a looping
 * flag and a size, then start, pause, seekTo and release drive playback. Its state queries take an
 * IPlayerView argument. Callbacks go to the MediaPlayListener given to setMediaPlayListener, and
 * IPlayerView implements that interface.
 */
package ralretec.player;

import android.view.TextureView;
import android.view.ViewGroup;

import ralretec.player.listener.MediaPlayListener;

public abstract class IWDTMediaPlayer {

    public abstract void prepare(ViewGroup videoContainer, String url, boolean looping, int videoWidth, int videoHeight);

    public abstract void seekTo(long time);

    public abstract boolean isPrepare(IPlayerView playerView);

    public abstract boolean isBuffering(IPlayerView playerView);

    public abstract boolean isCompleted(IPlayerView playerView);

    public abstract boolean isCurrent(IPlayerView playerView);

    public abstract boolean isStart(IPlayerView playerView);

    public abstract boolean isPause(IPlayerView playerView);

    public abstract boolean isError(IPlayerView playerView);

    public abstract boolean isNormal(IPlayerView playerView);

    public abstract void start();

    public abstract void pause();

    public abstract void release();

    public abstract void exchangePlayView(ViewGroup videoViewParent);

    public abstract void setMediaPlayListener(MediaPlayListener listener);

    public abstract TextureView getTextureView();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    /**
     * Returns a single State for the given view, unlike the separate boolean is* checks.
     */
    public abstract State isPlayingSatus(IPlayerView playerView);

    public abstract void mute();

    public abstract void unMute();

    /**
     * Six states, without the BEFORE and BUFFER states of IPlayerView.PlayState, so buffering is
     * only exposed through isBuffering.
     */
    public enum State {
        NORMAL,
        PREPARE,
        START,
        PAUSE,
        ERROR,
        COMPLETE
    }
}
