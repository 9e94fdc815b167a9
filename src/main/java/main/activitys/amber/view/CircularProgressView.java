/*
 * Draws a ring-shaped progress indicator: a light grey full circle with a red arc on top whose
 * sweep follows a 0–100 progress value. Both setters store a value and call invalidate, and onDraw
 * does all the measuring.
 */
package main.activitys.amber.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProcess;
    private float mStroke = 2f;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProcess(int process) {
        // Values are clamped to 0..100; for example, 150 becomes 100 and -5 becomes 0.
        mProcess = Math.max(0, Math.min(100, process));
        invalidate();
    }

    public void setStroke(float dp) {
        mStroke = dp;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is kept in dp and converted here, so a stroke of 2 at density 3.0 draws 6 px
        // wide.
        float w = mStroke * getResources().getDisplayMetrics().density;
        mPaint.setStrokeWidth(w);
        // The rectangle is inset by half the stroke so the outer edge of the stroke is not clipped
        // at the view bounds.
        mRect.set(w / 2, w / 2, getWidth() - w / 2, getHeight() - w / 2);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(Color.RED);
        // Starts at -90°, the top of the ring, and sweeps clockwise; for example, progress 25
        // gives a 90° arc.
        canvas.drawArc(mRect, -90, 360f * mProcess / 100, false, mPaint);
    }
}
