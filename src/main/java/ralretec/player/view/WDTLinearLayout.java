/*
 * A LinearLayout that reports itself as always able to scroll horizontally.
 */
package ralretec.player.view;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class WDTLinearLayout extends LinearLayout {
    public WDTLinearLayout(Context context) {
        super(context);
    }

    public WDTLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WDTLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true for both directions makes a parent that checks children before intercepting a
     * horizontal drag leave it to this view.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }
}
