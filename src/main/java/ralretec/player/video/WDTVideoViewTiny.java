/*
 * Small-window player whose state callbacks keep the bottom bar hidden and mostly show the close
 * button and shade, with the start button shown when idle or paused and hidden while preparing,
 * buffering or after an error. Taps on the start button or container pause a playing video and
 * resume a paused one through the manager; the close button forwards to an optional external
 * listener. The close button's visibility changes only when that listener is set.
 */
package ralretec.player.video;

import android.content.Context;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.mlibrary.R;

/**
 * 小窗口
 */
public class WDTVideoViewTiny extends WDTVideoView {

    protected View.OnClickListener mCloseClickListener;//关闭按钮
    /**
     * Stored for callers through setPosition and getPosition; defaults to 0.
     */
    protected int mPosition = 0;//点击条目的位置
    protected View bt_close;
    protected SeekBar smallSeekBar;

    public WDTVideoViewTiny(@NonNull Context context) {
        super(context);
    }

    public WDTVideoViewTiny(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WDTVideoViewTiny(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayout() {
        return R.layout.wdt_layout_player_tiny;
    }

    @Override
    protected void initView() {
        super.initView();
        // Any layout a subclass returns from getLayout must contain the close id, or this
        // click-listener call fails.
        bt_close = findViewById(R.id.wdt_tiny_close);
        smallSeekBar = (SeekBar) findViewById(R.id.small_progress);
        bt_close.setOnClickListener(this);

    }


    @Override
    public void onNormal() {
        super.onNormal();
        setBottomVisibility(false);
        showClose();
        bt_start.setVisibility(VISIBLE);
        layout_shade.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        setBottomVisibility(false);
        showClose();
        bt_start.setVisibility(GONE);
        layout_shade.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        // Start button visibility is left to the base class here.
        super.onStart();
        setBottomVisibility(false);
        showClose();
        layout_shade.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        setBottomVisibility(false);
        showClose();
        bt_start.setVisibility(VISIBLE);
        layout_shade.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBuffering() {
        // Close button and shade keep whatever the previous state set.
        super.onBuffering();
        setBottomVisibility(false);
        bt_start.setVisibility(GONE);
    }

    @Override
    public void onBufferEnd() {
        super.onBufferEnd();
    }

    @Override
    public void onError() {
        super.onError();
        setBottomVisibility(false);
        showClose();
        bt_start.setVisibility(GONE);
        layout_shade.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        showClose();
        layout_shade.setVisibility(View.VISIBLE);
    }

    //点击开始
    @Override
    public void clickStart() {
        // Paused resumes, showing the buffering UI if the manager reports buffering at once;
        // playing pauses; any other state uses the base start path.
        if (mWDTVideoManager.isPause(this)) {

            continuePlay();

            if (mWDTVideoManager.isBuffering(this)) {
                onBuffering();
            }

        } else if (mWDTVideoManager.isStart(this)) {

            mWDTVideoManager.pause(this);

        } else {
            super.clickStart();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.wdt_tiny_close) {
            if (mCloseClickListener != null) {
                mCloseClickListener.onClick(v);
            }
        }
    }


    /**
     * 切换控制视图的显示状态
     */
    @Override
    protected void hideOrShowControlView() {
        if (mWDTVideoManager.isStart(this)) {
            // While playing, each tap flips the start button; while paused it is forced visible.
            bt_start.setVisibility(bt_start.getVisibility() == VISIBLE ? GONE : VISIBLE);
        } else if (mWDTVideoManager.isPause(this)) {
            bt_start.setVisibility(VISIBLE);
        }

        // Loading hides whenever the start button shows, and otherwise shows only if buffering.
        if (bt_start.getVisibility() == VISIBLE) {
            loading.setVisibility(GONE);
        } else if (mWDTVideoManager.isBuffering(this)) {
            loading.setVisibility(VISIBLE);
        }


        if (mWDTVideoManager.isStart(this) || mWDTVideoManager.isBuffering(this)) {
            if (bt_close.getVisibility() == VISIBLE) {
                hideClose();
            } else {
                showClose();
            }
        } else {
            showClose();
        }

        // When a close listener is set, a visible start button always brings the close button with
        // it, overriding the toggle above.
        if(bt_start.getVisibility() == VISIBLE){
            showClose();
        }

        // The shade follows the controls: e.g. playing with both buttons hidden, a tap shows the
        // start button, hides loading, toggles close on and shows the shade.
        if (bt_start.getVisibility() == VISIBLE  || bt_close.getVisibility() == VISIBLE)
            layout_shade.setVisibility(View.VISIBLE);
        else
            layout_shade.setVisibility(View.GONE);

    }

    @Override
    protected void dismissControlView() {
        super.dismissControlView();
        // Only a playing video hides start, close and shade; buffering also forces loading
        // visible.
        if (mWDTVideoManager.isStart(this))
            bt_start.setVisibility(GONE);

        if (mWDTVideoManager.isBuffering(this))
            loading.setVisibility(VISIBLE);

        if (mWDTVideoManager.isStart(this)) {
            hideClose();
        }

        if (mWDTVideoManager.isStart(this))
            layout_shade.setVisibility(View.GONE);
    }

    @Override
    public void clickContainer() {
        // States other than started or paused are ignored.
        if (isStart()) {
            mWDTVideoManager.pause(this);
        } else if (isPause()) {
            mWDTVideoManager.start(this);
        }
    }


    public void setPosition(int position) {
        this.mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }


    public void addCloseClickListener(View.OnClickListener closeClickListener) {
        this.mCloseClickListener = closeClickListener;
    }

    protected void showClose() {
        // Without a close listener the button keeps its layout visibility.
        if (mCloseClickListener != null) {
            bt_close.setVisibility(VISIBLE);
        }
    }

    protected void hideClose() {
        if (mCloseClickListener != null) {
            bt_close.setVisibility(GONE);
        }
    }
}
