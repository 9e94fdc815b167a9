/*
 * Tiny-window player with its own layout, where taps on the container only resume a paused video
 * and never pause a playing one. It tells an optional OnResetListener after each reset, and lets
 * callers attach a touch listener to the container and read the small seek bar set up by the
 * parent.
 */
package ralretec.player.video;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.mlibrary.R;

public class WDTVideoViewAuto extends WDTVideoViewTiny {


    public WDTVideoViewAuto(@NonNull Context context) {
        super(context);
    }

    public WDTVideoViewAuto(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WDTVideoViewAuto(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout(){
        return R.layout.wdt_layout_player_auto;
    }

    @Override
    public void clickContainer() {
        // While playing, the tap is dropped; otherwise the parent starts a paused video and
        // ignores other states.
        if (!isStart()) {
            super.clickContainer();
        }
    }

    @Override
    public void reset() {
        super.reset();
        if (onResetListener!=null)
            onResetListener.onReset();
    }

    private OnResetListener onResetListener;


    public void setOnResetListener(OnResetListener onResetListener) {
        this.onResetListener = onResetListener;
    }

    public void setSmallVideoTextureView(View.OnTouchListener onTouchListener) {
        layout_container.setOnTouchListener(onTouchListener);
    }

    public SeekBar getSmallSeekBar() {
        return smallSeekBar;
    }

    public interface OnResetListener {
        void onReset();
    }
}
