// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): frame that hosts a navigator and forwards pager events.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {
    private IPagerNavigator navigator;

    public MagicIndicator(Context context) { super(context); }
    public MagicIndicator(Context context, AttributeSet attrs) { super(context, attrs); }

    public IPagerNavigator getNavigator() { return navigator; }

    /**
     * Unlike the library, this stub calls no attach or detach hooks on the old or new navigator.
     * It only swaps the child view.
     */
    public void setNavigator(IPagerNavigator navigator) {
        if (this.navigator == navigator) return;
        removeAllViews();
        this.navigator = navigator;
        if (navigator instanceof View) addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageScrolled(int position, float offset, int px) { if (navigator != null) navigator.onPageScrolled(position, offset, px); }
    public void onPageSelected(int position) { if (navigator != null) navigator.onPageSelected(position); }
    public void onPageScrollStateChanged(int state) { if (navigator != null) navigator.onPageScrollStateChanged(state); }
}
