/*
 * Frame holding one indeterminate ProgressBar, centered with 16dp padding. Starting makes both the
 * frame and the bar visible, while stopping hides only the bar.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Centered loading spinner shown while a page requests its data. */
public class CustomLoading extends FrameLayout {
    private final ProgressBar mProgress;

    public CustomLoading(Context context) { this(context, null); }

    public CustomLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        addView(mProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        int pad = (int) (getResources().getDisplayMetrics().density * 16);
        setPadding(pad, pad, pad, pad);
    }

    public void startLoading() {
        setVisibility(VISIBLE);
        mProgress.setVisibility(VISIBLE);
    }

    /**
     * The frame stays visible after stopping, so its padding still takes space.
     */
    public void stopLoading() { mProgress.setVisibility(GONE); }

    /**
     * Reads as loading only while both frame and bar are visible, so hiding the frame from outside
     * also counts as not loading.
     */
    public boolean isLoading() { return getVisibility() == VISIBLE && mProgress.getVisibility() == VISIBLE; }
}
