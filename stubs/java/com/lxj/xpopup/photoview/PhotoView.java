// Stand-in for XPopup (com.lxj.xpopup): PhotoView, an image view fitted to its bounds; double tap zooms 2x.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private final GestureDetector detector;

    public PhotoView(Context context) { this(context, null); }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles the whole view between 1x and 2x, while PhotoView steps
                // through its medium and maximum scales and also pinch-zooms and pans.
                float s = getScaleX() > 1f ? 1f : 2f;
                setPivotX(e.getX()); setPivotY(e.getY());
                setScaleX(s); setScaleY(s);
                return true;
            }
            @Override public boolean onSingleTapConfirmed(MotionEvent e) { return performClick(); }
            @Override public boolean onDown(MotionEvent e) { return true; }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
