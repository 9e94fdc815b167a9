/*
 * Plays an animated resource with the platform Movie decoder and redraws itself frame by frame.
 * setMovieResource decodes the raw resource and requests a new layout. onMeasure then sizes the
 * view to the movie, and onDraw picks the frame from the time elapsed since mStart. onDraw
 * schedules the next draw as long as the view is not paused and is visible.
 */
package main.index.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class GifMovieView extends View {
    private Movie mMovie;
    /**
     * Uptime in milliseconds that the playback clock counts from. It is reset on each resume so
     * the animation restarts from its first frame.
     */
    private long mStart;
    private boolean mPaused;

    public GifMovieView(Context context) {
        super(context);
    }

    public GifMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovieResource(int resId) {
        try (InputStream is = getResources().openRawResource(resId)) {
            // A read error is swallowed; measuring and drawing treat a null mMovie as having no
            // movie.
            mMovie = Movie.decodeStream(is);
        } catch (IOException ignored) {
        }
        requestLayout();
        invalidate();
    }

    public void setPaused(boolean paused) {
        mPaused = paused;
        // Resuming resets the clock, so playback starts over from the first frame instead of
        // jumping ahead.
        if (!paused) mStart = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMovie != null) {
            // resolveSize keeps the movie's natural size unless the parent's spec caps or fixes
            // it.
            setMeasuredDimension(resolveSize(mMovie.width(), widthMeasureSpec), resolveSize(mMovie.height(), heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie == null) return;
        // A zero duration would make the modulo below divide by zero, so 1000 ms is used instead.
        int duration = mMovie.duration() > 0 ? mMovie.duration() : 1000;
        // Example: duration 800 with 2000 ms elapsed gives frame time 2000 % 800 = 400.
        mMovie.setTime((int) ((SystemClock.uptimeMillis() - mStart) % duration));
        mMovie.draw(canvas, 0, 0);
        // Requesting another draw from inside onDraw drives the animation loop. Pausing or hiding
        // stops the loop until setPaused(false) or another invalidate restarts it.
        if (!mPaused && getVisibility() == VISIBLE) invalidate();
    }
}
