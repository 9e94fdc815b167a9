/*
 * Rotates a TextSwitcher through a list of texts, showing each one for three seconds, on a Handler
 * bound to the main looper. A single Runnable advances the index, sets the text and reposts
 * itself. Start and stop remove any pending post first. The window attach and detach callbacks
 * pause the loop, and resume it only if auto-scroll had been started. Each TextView the factory
 * builds reports a tap with the index currently shown.
 */
package widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AutoScrollTextView extends TextSwitcher {
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<CharSequence> mTexts = new ArrayList<>();
    private OnItemClickListener mListener;
    /**
     * -1 means nothing has been shown yet, so the first run shows index 0 and taps are ignored
     * until then.
     */
    private int mIndex = -1;
    private boolean mAutoScroll;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mTexts.isEmpty()) return;
            // With 3 texts the index runs 0, 1, 2, 0 because (2 + 1) % 3 = 0. An empty list
            // returns before reposting, which ends the loop until startAutoScroll is called again.
            mIndex = (mIndex + 1) % mTexts.size();
            setText(mTexts.get(mIndex));
            mHandler.postDelayed(this, 3000);
        }
    };

    public AutoScrollTextView(Context context) {
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            final TextView t = new TextView(getContext());
            t.setGravity(Gravity.CENTER_VERTICAL);
            t.setMaxLines(1);
            t.setOnClickListener(v -> {
                if (mListener != null && mIndex >= 0) mListener.onItemClick(mIndex, t);
            });
            return t;
        });
    }

    public void setTextList(List<? extends CharSequence> texts) {
        mTexts.clear();
        mTexts.addAll(texts);
        mIndex = -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void startAutoScroll() {
        mAutoScroll = true;
        // Removing the pending post first keeps repeated starts from running two loops, which
        // would halve the interval.
        mHandler.removeCallbacks(mNext);
        mHandler.post(mNext);
    }

    public void stopAutoScroll() {
        mAutoScroll = false;
        mHandler.removeCallbacks(mNext);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScroll) startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
