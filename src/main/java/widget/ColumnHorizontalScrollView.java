/*
 * Horizontal scroll view that shows a "more" view only while part of the content still lies to the
 * right of the screen, using the widths and views passed to setParam.
 */
package widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class ColumnHorizontalScrollView extends HorizontalScrollView {
    private View ll_content;
    private View ll_more;
    private Activity activity;
    private int mScreenWidth;

    public ColumnHorizontalScrollView(Context context) {
        super(context);
    }

    public ColumnHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParam(Activity activity, int screenWidth, View content, View more) {
        this.activity = activity;
        this.mScreenWidth = screenWidth;
        this.ll_content = content;
        this.ll_more = more;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Until setParam has supplied both views and a positive width, scrolling leaves the
        // visibility alone.
        if (ll_more != null && ll_content != null && mScreenWidth > 0) {
            // Example: with screen 1080 and content 1500, l = 300 gives 1380 < 1500, so the view
            // is visible. At l = 420 the sum reaches 1500, so it is gone.
            ll_more.setVisibility(ll_content.getWidth() > mScreenWidth && l + mScreenWidth < ll_content.getWidth() ? View.VISIBLE : View.GONE);
        }
    }
}
