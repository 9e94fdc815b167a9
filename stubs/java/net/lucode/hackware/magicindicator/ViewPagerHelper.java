// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): ties a ViewPager's page events to a MagicIndicator.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {
    public static void bind(final MagicIndicator indicator, ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int p, float o, int px) { indicator.onPageScrolled(p, o, px); }
            @Override public void onPageSelected(int p) { indicator.onPageSelected(p); }
            @Override public void onPageScrollStateChanged(int s) { indicator.onPageScrollStateChanged(s); }
        });
        // The library's bind only adds the listener. This stub also pushes the current page to the
        // indicator at once.
        indicator.onPageSelected(pager.getCurrentItem());
    }
}
