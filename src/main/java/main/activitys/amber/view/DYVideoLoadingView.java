/*
 * Draws a looping loading bar: a white band grows outward from the horizontal centre to full width
 * while it fades out, then starts over. A ValueAnimator drives a fraction from 0 to 1, and onDraw
 * turns that fraction into the band's width and alpha.
 */
package main.activitys.amber.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DYVideoLoadingView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    /**
     * Sets the speed of the loop: the duration is this value times 50 ms, so the default of 10
     * gives 500 ms.
     */
    private long mTimePeriod = 10;
    private float mFraction;

    public DYVideoLoadingView(Context context) {
        this(context, null);
    }

    public DYVideoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public void setTimePeriod(int timePeriod) {
        // Only affects the next startAnimation call; a running animator keeps its duration.
        mTimePeriod = timePeriod;
    }

    public void startAnimation() {
        // Cancelling first means that calling start twice never leaves two animators invalidating
        // the view.
        stopAnimation();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(mTimePeriod * 50);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(a -> {
            mFraction = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At fraction 0.5 on a 200 px wide view, the band spans 50..150 px at alpha 127.
        float half = getWidth() * mFraction / 2;
        mPaint.setAlpha((int) (255 * (1 - mFraction)));
        canvas.drawRect(getWidth() / 2f - half, 0, getWidth() / 2f + half, getHeight(), mPaint);
    }
}
