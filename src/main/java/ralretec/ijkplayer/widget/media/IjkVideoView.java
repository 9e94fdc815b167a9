/*
 * A platform VideoView that accepts an IMediaPlayer info listener and can be given a fallback
 * duration.
 */
package ralretec.ijkplayer.widget.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkVideoView extends VideoView {
    private long mVideoDuration;

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInfoListener(final IMediaPlayer.OnInfoListener listener) {
        super.setOnInfoListener(listener == null ? null : (MediaPlayer.OnInfoListener) (mp, what, extra) -> listener.onInfo(mp::setLooping, what, extra));
    }

    public void setVideoDuration(long duration) {
        mVideoDuration = duration;
    }

    @Override
    public int getDuration() {
        // Uses the platform duration when it is positive; otherwise it returns the value set by
        // setVideoDuration cast to int. For example, -1 from the platform with 125000 set gives
        // 125000.
        int duration = super.getDuration();
        return duration > 0 ? duration : (int) mVideoDuration;
    }
}
