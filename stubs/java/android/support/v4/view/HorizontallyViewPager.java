// Stand-in for the app's old HorizontallyViewPager (android.support.v4.view, in no artifact): a ViewPager whose scroller can be replaced and whose swiping can be turned off.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;
import androidx.viewpager.widget.ViewPager;
import java.lang.reflect.Field;

public class HorizontallyViewPager extends ViewPager {
    public interface PageTransformer extends ViewPager.PageTransformer {}

    private boolean noScroll;

    public HorizontallyViewPager(Context context) { super(context); }
    public HorizontallyViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Replaces the scroller that drives page changes (its duration sets the paging speed). */
    public void setScroller(Scroller scroller) {
        try {
            Field f = ViewPager.class.getDeclaredField("mScroller");
            f.setAccessible(true);
            f.set(this, scroller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setNoScroll(boolean noScroll) { this.noScroll = noScroll; }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) { return !noScroll && super.onInterceptTouchEvent(ev); }

    @Override
    public boolean onTouchEvent(MotionEvent ev) { return !noScroll && super.onTouchEvent(ev); }
}
