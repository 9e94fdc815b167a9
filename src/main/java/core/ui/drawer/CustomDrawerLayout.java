/*
 * Adds its own swipe check on top of DrawerLayout. A touch must start within mLeftDragger's edge
 * width and below its invalid band. The start drawer and the helper's static open flag must both
 * be closed. Once the touch moves far enough, mostly rightward, the start drawer opens.
 */
package core.ui.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/** DrawerLayout whose left drawer can also be swiped open from a wider edge (mLeftDragger.mEdgeSize), outside the invalid band. */
public class CustomDrawerLayout extends DrawerLayout {
    private final CustomViewDragHelper mLeftDragger;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private boolean mTracking;

    public CustomDrawerLayout(Context context) { this(context, null); }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The opening edge is 20 dp wide.
        mLeftDragger = new CustomViewDragHelper((int) (20 * getResources().getDisplayMetrics().density));
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mTracking = !isDrawerOpen(GravityCompat.START) && mLeftDragger.canOpenFrom(mDownX, mDownY);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX, dy = ev.getY() - mDownY;
                // The move must pass the touch slop and be more than twice as wide as it is tall:
                // with a slop of 16, dx 30 and dy 10 opens, but dx 30 and dy 20 does not.
                if (mTracking && dx > mTouchSlop && dx > Math.abs(dy) * 2) {
                    mTracking = false;
                    openDrawer(GravityCompat.START);
                    return true;
                }
                break;
            default:
                // Any other action, such as up or cancel, ends tracking.
                mTracking = false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
