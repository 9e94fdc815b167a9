/*
 * Measures a TextureView to the video's aspect ratio. setScaleType and setVideoSize request a new
 * layout, and onMeasure then fits, fills or stretches the video within the parent's box.
 */
package ralretec.player.view;

import android.content.Context;
import android.graphics.Point;
import android.view.Gravity;
import android.view.TextureView;
import android.widget.FrameLayout;

/** TextureView that measures itself to the video's aspect by scale type (0 fit, 1 fill, 3 stretch, 4 16:9, 5 4:3). */
public class ResizeTextureView extends TextureView {
    private Point mVideoSize = new Point(0, 0);
    private int mScaleType;

    public ResizeTextureView(Context context) { super(context); }

    /**
     * Values other than 1, 3, 4 and 5 measure like fit.
     */
    public void setScaleType(int scaleType) { mScaleType = scaleType; requestLayout(); }

    public void setVideoSize(Point size) {
        if (size != null && !size.equals(mVideoSize)) { mVideoSize = size; requestLayout(); }
    }

    public FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
        boolean rotated = Math.abs(getRotation()) % 180 == 90;
        float vw = rotated ? mVideoSize.y : mVideoSize.x, vh = rotated ? mVideoSize.x : mVideoSize.y;
        if (mScaleType == 4) { vw = 16; vh = 9; } else if (mScaleType == 5) { vw = 4; vh = 3; }
        // Stretch, a video size still at its initial 0 by 0, or a zero spec takes the spec sizes
        // as they are.
        if (mScaleType == 3 || vw <= 0 || vh <= 0 || w <= 0 || h <= 0) { setMeasuredDimension(w, h); return; }
        float ratio = vw / vh;
        boolean wider = ratio > (float) w / h;
        // Fill flips the choice, so the view covers the box and overflows it: a 1920x1080 video in
        // a 1080x1920 box fits at 1080x607 but fills at 3413x1920.
        if (mScaleType == 1) wider = !wider;
        int mw = w, mh = h;
        if (wider) mh = (int) (w / ratio); else mw = (int) (h * ratio);
        // The measured size is swapped back because rotation is applied after layout, which turns
        // the sideways box upright.
        if (rotated) { int t = mw; mw = mh; mh = t; }
        setMeasuredDimension(mw, mh);
    }
}
