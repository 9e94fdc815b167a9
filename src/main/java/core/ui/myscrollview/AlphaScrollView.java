/*
 * Forwards every scroll-position change to at most one listener, after the ScrollView base class
 * has handled the change itself.
 */
package core.ui.myscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** ScrollView that reports its scroll offsets (the old "mine" page fades its title bar with them). */
public class AlphaScrollView extends ScrollView {
    public interface ScrollViewListener {
        /**
         * l and t are the new horizontal and vertical offsets in pixels, and oldl and oldt are the
         * previous ones.
         */
        void onScroll(int l, int t, int oldl, int oldt);
    }

    private ScrollViewListener listener;

    public AlphaScrollView(Context context) {
        super(context);
    }

    public AlphaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null stops the reports.
     */
    public void setOnScrollListener(ScrollViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling behaves as in a plain ScrollView.
        if (listener != null) {
            listener.onScroll(l, t, oldl, oldt);
        }
    }
}
