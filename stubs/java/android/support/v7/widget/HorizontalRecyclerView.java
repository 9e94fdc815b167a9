// Stand-in for the app's old HorizontalRecyclerView (android.support.v7.widget, in no artifact): a RecyclerView that can keep horizontal drags from its parents.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerView extends RecyclerView {
    private boolean interceptTouch;
    private float downX, downY;

    public HorizontalRecyclerView(Context context) { super(context); }
    public HorizontalRecyclerView(Context context, AttributeSet attrs) { super(context, attrs); }
    public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    /** true: while the user drags sideways, parents may not take the touch stream. */
    public void setInterceptTouch(boolean interceptTouch) { this.interceptTouch = interceptTouch; }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (interceptTouch && getParent() != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX(); downY = e.getY();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    boolean sideways = Math.abs(e.getX() - downX) >= Math.abs(e.getY() - downY);
                    getParent().requestDisallowInterceptTouchEvent(sideways);
                    break;
                default:
                    getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.dispatchTouchEvent(e);
    }
}
