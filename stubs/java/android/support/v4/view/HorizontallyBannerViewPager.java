// Stand-in for the app's old HorizontallyBannerViewPager (android.support.v4.view, in no artifact): the banner's HorizontallyViewPager.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class HorizontallyBannerViewPager extends HorizontallyViewPager {
    public HorizontallyBannerViewPager(Context context) { super(context); }
    public HorizontallyBannerViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
}
