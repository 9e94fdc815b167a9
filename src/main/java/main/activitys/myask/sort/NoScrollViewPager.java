/*
 * A ViewPager that ignores swipes until setScanScroll(true) is called, and whose
 * setCurrentItem(int) jumps to the page without the slide animation.
 */
package main.activitys.myask.sort;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    /**
     * Defaults to false, so a new pager takes no drags until it is enabled.
     */
    private boolean mScanScroll;
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When scrolling is off, ViewPager never sees the event and false is returned, so the
        // touch is not consumed here.
        return mScanScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mScanScroll && super.onInterceptTouchEvent(ev);
    }

    public void setScanScroll(boolean scanScroll) {
        mScanScroll = scanScroll;
    }

    @Override
    public void setCurrentItem(int item) {
        // Forces smoothScroll to false, so changes made in code jump straight to the page.
        super.setCurrentItem(item, false);
    }
}
