/*
 * TextSwitcher that cycles through a list of strings on the main looper, pausing a settable time
 * on each. setAnimTime can make the new line slide up from below while the old one leaves upward.
 * A single Runnable advances the index and reposts itself. Start, stop and the attach and detach
 * callbacks control that Runnable. Each TextView the factory makes reports a tap with the index
 * currently shown.
 */
package widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VerticalTextView extends TextSwitcher {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<String> mTexts = new ArrayList<>();
    private OnItemClickListener mListener;
    /**
     * Size in sp. The padding below is passed to setPadding as raw pixels.
     */
    private float mTextSize = 14;
    private int mPadding = 2;
    /**
     * Starts at 0, a fully transparent color, until setText(float, int, int) supplies one.
     */
    private int mTextColor;
    private long mStillTime = 3000;
    private int mIndex = -1;
    private boolean mAutoScroll;
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            if (mTexts.isEmpty()) return;
            // With 4 texts the index runs 0, 1, 2, 3, 0. An empty list returns before reposting
            // and ends the loop, so startAutoScroll is needed again after texts are set.
            mIndex = (mIndex + 1) % mTexts.size();
            setText(mTexts.get(mIndex));
            mHandler.postDelayed(this, mStillTime);
        }
    };

    public VerticalTextView(Context context) {
        this(context, null);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers have already run after super(), so the views made here get the 14sp
        // size, 2px padding and color 0 defaults.
        setFactory(() -> {
            TextView t = new TextView(getContext());
            t.setGravity(Gravity.CENTER_VERTICAL);
            t.setMaxLines(1);
            t.setPadding(mPadding, mPadding, mPadding, mPadding);
            t.setTextColor(mTextColor);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
            t.setOnClickListener(v -> {
                if (mListener != null && mIndex >= 0) mListener.onItemClick(mIndex);
            });
            return t;
        });
    }

    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        mTextColor = textColor;
        // Restyles the children already made, so the change shows at once.
        for (int i = 0; i < getChildCount(); i++) {
            TextView t = (TextView) getChildAt(i);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            t.setPadding(padding, padding, padding, padding);
            t.setTextColor(textColor);
        }
    }

    public void setAnimTime(long animDuration) {
        // The incoming line moves from one own height below (y = 1) to its place. The outgoing
        // line moves from its place to one height above (y = -1). Both use the same duration, so
        // they travel together.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextStillTime(long time) {
        // Used from the next repost, while a wait already scheduled keeps its old delay.
        mStillTime = time;
    }

    public void setTextList(List<String> texts) {
        mTexts.clear();
        mTexts.addAll(texts);
        // The next run shows the first text, because -1 + 1 = 0.
        mIndex = -1;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void startAutoScroll() {
        mAutoScroll = true;
        // Removing the pending post first keeps repeated starts from running two loops at once.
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
        // mAutoScroll outlives a detach, so reattaching restarts the loop at the text after the
        // one last shown.
        if (mAutoScroll) startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending posts are removed before detaching, so the loop does not keep changing a view
        // that is off the window.
        mHandler.removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
