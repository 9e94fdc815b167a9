/*
 * Hosts a single horizontally paging banner pager that turns pages on a timer and appears to loop
 * without end. initializeData builds the pager at a given height and installs a fixed-duration
 * LoopScroller. setLoopData wraps the real adapter in LoopPagerAdapterWrapper, which reports
 * Integer.MAX_VALUE pages and maps each to its position modulo the real count. startLoop and
 * stopLoop post or remove one weakly held runnable on a main-thread Handler. Calls must go
 * initializeData, then setLoopData, then startLoop, because the pager is created only in
 * initializeData.
 */
package main.activitys.newsDetail.adapter.viewholder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import android.support.v4.view.HorizontallyBannerViewPager;
import android.support.v4.view.HorizontallyViewPager;
import androidx.viewpager.widget.PagerAdapter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.calnolor.business.R;

import java.lang.ref.WeakReference;

public class BannerBroadcastLayout extends RelativeLayout {
    public static String TAG = "BannerBroadcastLayout";
    private HorizontallyBannerViewPager loopViewPager;
    private boolean isLooping;
    /**
     * Delay between automatic page turns in ms; getLoopMs raises anything below 1500 to 1500.
     */
    private int loopMs = 3000;//轮播间隔时长
    /**
     * Length of the scroll animation in ms; initializeData caps it at loopMs before handing it to
     * LoopScroller.
     */
    private int loopDuration = 2000;//轮播时长
    /**
     * Bound to the main looper so page changes made by the runnable run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single instance is posted and removed, so removeCallbacks can cancel it by identity.
     */
    private final Runnable loopRunnable = new BannerRunnable(this);
    /**
     * Real page count from the last setLoopData; the runnable advances only while this is above 1.
     */
    private int actualNum;
    private HorizontallyViewPager.PageTransformer transformer;
    /**
     * Quintic ease-out: (t-1)^5 + 1 maps 0 to 0 and 1 to 1, and 0.5 gives 0.96875, so motion is
     * fast at first and slows near the end.
     */
    private static final Interpolator sInterpolator = new Interpolator() {
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    public BannerBroadcastLayout(Context context) {
        super(context);
    }

    public BannerBroadcastLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerBroadcastLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Replaces any earlier pager and resizes this layout to height; getLayoutParams must already
     * be set by the parent, or the height assignment throws NullPointerException.
     */
    private void initializeView(int height) {
        Log.d(TAG, "BannerLayout ---> initializeView");
        removeAllViews();
        ViewGroup.LayoutParams ownParams = getLayoutParams();
        ownParams.height = height;
        setLayoutParams(ownParams);
        /**ViewPager**/
        loopViewPager = new HorizontallyBannerViewPager(getContext());
        loopViewPager.setId(R.id.banner_viewpager);

        RelativeLayout.LayoutParams pagerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        addView(loopViewPager, pagerParams);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initializeData(Context context, int height) {
        Log.d(TAG, "BannerLayout ---> initializeData");
        initializeView(height);
        /**轮播时长不能超过总时长**/
        if (loopDuration > loopMs) {
            loopDuration = loopMs;
        }

        final LoopScroller scroller = new LoopScroller(context);
        scroller.setLoopDuration(loopDuration);
        loopViewPager.setScroller(scroller);
        // The transformer is read only here, so setPageTransformer has to be called before
        // initializeData.
        if (transformer != null) {
            loopViewPager.setPageTransformer(true, transformer);
        }
    }

    public void setLoopData(BroadcastBannerViewHolder.BannerBroadcastPagerAdapter loopAdapter) {
        Log.d(TAG, "BannerLayout ---> setLoopData");
        // A null or empty adapter throws, and loopViewPager must already exist, so initializeData
        // has to run first.
        if (loopAdapter != null && loopAdapter.getCount() > 0) {
            actualNum = loopAdapter.getCount();
            loopViewPager.setNoScroll(true);
            loopViewPager.setAdapter(new LoopPagerAdapterWrapper(loopAdapter));
            // Starts near the middle of the virtual range at a multiple of actualNum, so the first
            // visible page is real item 0 and there is room to scroll both ways. Example: with 4
            // pages, 1073741823 % 4 = 3, so the pager starts at 1073741820, which maps to 0. A
            // single page starts at 0.
            int middle = 1073741823 - (1073741823 % actualNum);
            loopViewPager.setCurrentItem(actualNum <= 1 ? 0 : middle);
        } else {
            throw new NullPointerException("BannerLayout adapter is null or actualNum not positive");
        }
    }

    public int getLoopMs() {
        // The minimum is written back into loopMs, so a later setLoopMs below 1500 is clamped
        // again on the next read.
        if (loopMs < 1500)
            loopMs = 1500;
        return loopMs;
    }

    public void setLoopMs(int loopMs) {
        this.loopMs = loopMs;
    }

    public void setLoopDuration(int loopDuration) {
        this.loopDuration = loopDuration;
    }


    public void startLoop() {
        if (!isLooping) {
            isLooping = true;
            // Removing first leaves at most one pending post; the first page turn comes one
            // interval after starting.
            handler.removeCallbacks(loopRunnable);
            handler.postDelayed(loopRunnable, getLoopMs());
        }
    }


    public void stopLoop() {
        if (isLooping) {
            isLooping = false;
            handler.removeCallbacks(loopRunnable);
        }
    }

    public HorizontallyBannerViewPager getLoopViewPager() {
        return loopViewPager;
    }

    public void setPageTransformer(HorizontallyViewPager.PageTransformer transformer) {
        this.transformer = transformer;
    }

    /**
     * Holds the layout only weakly so a post waiting in the Handler queue does not keep the view
     * alive; if the layout has been collected, the run does nothing and the loop ends.
     */
    private static class BannerRunnable implements Runnable {
        WeakReference<BannerBroadcastLayout> mWeakReference;

        public BannerRunnable(BannerBroadcastLayout loopLayout) {
            mWeakReference = new WeakReference<>(loopLayout);
        }

        @Override
        public void run() {
            BannerBroadcastLayout loopLayout = mWeakReference.get();
            if (null != loopLayout) {
                // Advances one page with animation and reposts itself, and the bound keeps the
                // next index below the wrapper's Integer.MAX_VALUE count. With a single page, or
                // at the end of the range, isLooping is cleared so startLoop can begin again.
                if (loopLayout.actualNum > 1  && loopLayout.loopViewPager.getCurrentItem() < Integer.MAX_VALUE - 1) {
                    loopLayout.loopViewPager.setCurrentItem(loopLayout.loopViewPager.getCurrentItem() + 1, true);
                    loopLayout.handler.postDelayed(this, loopLayout.getLoopMs());
                } else {
                    loopLayout.isLooping = false;
                }
            }
        }
    }

    static class Tools {
        public static int dip2px(Context context, float dp) {
            float density = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 10dp at density 2.75
            // is 27.5 + 0.5 = 28.
            return (int) (dp * density + 0.5F);
        }
    }

    /**
     * Forces every pager scroll to take mDuration ms (1000 unless setLoopDuration changes it),
     * whatever duration the caller asks for.
     */
    static class LoopScroller extends Scroller {

        private int mDuration = 1000;

        public LoopScroller(Context context) {
            super(context);
        }

        public LoopScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public LoopScroller(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }


        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            // Ignore received duration, use fixed one instead
            super.startScroll(startX, startY, dx, dy, mDuration);
        }

        public void setLoopDuration(int duration) {
            mDuration = duration;
        }
    }

    /**
     * Makes a finite BannerBroadcastPagerAdapter look endlessly long: instantiate and destroy
     * calls pass through with the position taken modulo the real count.
     */
    public static class LoopPagerAdapterWrapper extends PagerAdapter {

        private BroadcastBannerViewHolder.BannerBroadcastPagerAdapter mAdapter;

        public LoopPagerAdapterWrapper(BroadcastBannerViewHolder.BannerBroadcastPagerAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return mAdapter.isViewFromObject(view, o);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mAdapter.destroyItem(container, getRealPosition(position), object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return mAdapter.instantiateItem(container, getRealPosition(position));
        }

        private int getRealPosition(int position) {
                // Example: with 3 real pages, virtual position 1073741824 maps to 1073741824 % 3 =
                // 1.
                return position % mAdapter.getCount();
        }

        @Override
        public int getCount() {
            return  Integer.MAX_VALUE;
        }

        public void reBindViewHolder(HorizontallyBannerViewPager loopViewPager){
            mAdapter.reBindViewHolder(loopViewPager);
        }
    }
}
