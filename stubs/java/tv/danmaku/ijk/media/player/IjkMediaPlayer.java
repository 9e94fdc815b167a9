// Stand-in for ijkplayer (tv.danmaku.ijk.media.player): a player that decodes nothing. prepareAsync reports "prepared" on the main thread;
// position, duration and video size stay 0.
package tv.danmaku.ijk.media.player;

import android.view.Surface;
import java.io.IOException;
import standin.StandIn;

public class IjkMediaPlayer implements IMediaPlayer {
    private OnPreparedListener onPrepared;
    private String dataSource;
    private boolean released, looping;

    public void setAudioStreamType(int streamType) {}
    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    /**
     * These listeners are dropped, so completion, seek, error, info, buffering and size callbacks
     * never fire here, unlike in ijkplayer, which calls them during playback.
     */
    public void setOnCompletionListener(OnCompletionListener l) {}
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {}
    public void setOnErrorListener(OnErrorListener l) {}
    public void setOnInfoListener(OnInfoListener l) {}
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) {}
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) {}
    public void setScreenOnWhilePlaying(boolean on) {}
    public void setDataSource(String path) throws IOException { dataSource = path; }
    public void setSurface(Surface surface) {}
    public void start() {}
    public void pause() {}
    public void release() { released = true; }
    public void seekTo(long msec) {}
    public long getCurrentPosition() { return 0; }
    public long getDuration() { return 0; }
    public void setVolume(float left, float right) {}
    public int getVideoWidth() { return 0; }
    public int getVideoHeight() { return 0; }

    @Override
    public void setLooping(boolean looping) { this.looping = looping; }

    public void prepareAsync() {
        StandIn.post(() -> { if (!released && onPrepared != null) onPrepared.onPrepared(this); });
    }
}
