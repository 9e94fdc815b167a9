// Stand-in for FlycoTabLayout fork (com.flyco.tablayout): a scrolling row of text tabs bound to a ViewPager, with an indicator line.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.listener.OnTabSelectListener;
import java.util.ArrayList;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    protected final LinearLayout tabsContainer;
    protected ViewPager viewPager;
    protected final List<CharSequence> titles = new ArrayList<>();
    protected int currentTab;
    protected float currentOffset;
    protected OnTabSelectListener listener;
    protected int textSelectColor = 0xFF222222, textUnselectColor = 0xFF888888, indicatorColor = 0xFFE60012, underlineColor = 0x1A000000;
    protected float indicatorHeight, underlineHeight, density;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SlidingTabLayout(Context context) { this(context, null); }

    /**
     * XML attributes reach only the scroll view here, and the library's tl_ attributes for
     * colours, sizes and indicator style are ignored, so the field defaults above always apply.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        indicatorHeight = 2 * density;
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * A pager without an adapter gives an empty tab row here; the library throws
     * IllegalStateException for a null pager or adapter.
     */
    public void setViewPager(ViewPager vp) {
        PagerAdapter a = vp.getAdapter();
        List<CharSequence> t = new ArrayList<>();
        for (int i = 0; a != null && i < a.getCount(); i++) t.add(a.getPageTitle(i));
        bind(vp, t);
    }

    /**
     * Titles are not checked here; the library throws when they are empty or when their count
     * differs from the adapter's page count.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        List<CharSequence> t = new ArrayList<>();
        for (String s : titles) t.add(s);
        bind(vp, t);
    }

    public void setViewPager(ViewPager vp, String[] titles, List<? extends Fragment> fragments, FragmentManager fm) {
        vp.setAdapter(new InnerPagerAdapter(fm, fragments, titles));
        setViewPager(vp, titles);
    }

    protected void bind(ViewPager vp, List<CharSequence> t) {
        if (viewPager != null) viewPager.removeOnPageChangeListener(this);
        viewPager = vp;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        titles.clear();
        titles.addAll(t);
        currentTab = vp.getCurrentItem();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int pos = i;
            View tab = createTab(i);
            tab.setOnClickListener(v -> onTabClick(pos));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    /**
     * Each tab is a bare TextView with 10dp side padding; the library inflates a tab layout
     * holding a title and a message badge, with 20dp padding by default.
     */
    protected View createTab(int i) {
        TextView tv = new TextView(getContext());
        tv.setText(titles.get(i));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setSingleLine();
        int p = (int) (10 * density);
        tv.setPadding(p, 0, p, 0);
        return tv;
    }

    protected void onTabClick(int pos) {
        if (currentTab == pos) {
            if (listener != null) listener.onTabReselect(pos);
            return;
        }
        setCurrentTab(pos);
        if (listener != null) listener.onTabSelect(pos);
    }

    protected void updateTabStyles() {
        for (int i = 0; i < getTabCount(); i++) {
            TextView tv = getTitleView(i);
            if (tv != null) tv.setTextColor(i == currentTab ? textSelectColor : textUnselectColor);
        }
        invalidate();
    }

    public int getTabCount() { return tabsContainer.getChildCount(); }

    public TextView getTitleView(int tab) {
        View v = tabsContainer.getChildAt(tab);
        if (v instanceof TextView) return (TextView) v;
        return v == null ? null : v.findViewWithTag("title");
    }

    public int getCurrentTab() { return currentTab; }

    public void setCurrentTab(int tab) {
        currentTab = tab;
        currentOffset = 0;
        if (viewPager != null && viewPager.getCurrentItem() != tab) viewPager.setCurrentItem(tab);
        updateTabStyles();
        scrollToCurrentTab();
    }

    public void setOnTabSelectListener(OnTabSelectListener l) { listener = l; }

    public int getTextSelectColor() { return textSelectColor; }
    public void setTextSelectColor(int c) { textSelectColor = c; updateTabStyles(); }
    public int getTextUnselectColor() { return textUnselectColor; }
    public void setTextUnselectColor(int c) { textUnselectColor = c; updateTabStyles(); }
    public int getIndicatorColor() { return indicatorColor; }
    public void setIndicatorColor(int c) { indicatorColor = c; invalidate(); }
    public float getIndicatorHeight() { return indicatorHeight; }
    public void setIndicatorHeight(float h) { indicatorHeight = h * density; invalidate(); }
    public float getUnderlineHeight() { return underlineHeight; }
    public void setUnderlineHeight(float h) { underlineHeight = h * density; invalidate(); }

    protected void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) return;
        int target = tab.getLeft() + (int) (currentOffset * tab.getWidth()) + tab.getWidth() / 2 - getWidth() / 2;
        smoothScrollTo(Math.max(0, target), 0);
    }

    /** Bounds of the indicator: left, right (container coordinates). */
    protected float[] indicatorBounds() {
        View a = tabsContainer.getChildAt(currentTab);
        if (a == null) return null;
        View b = tabsContainer.getChildAt(currentTab + 1);
        float l = textLeft(a), r = textRight(a);
        if (b != null && currentOffset > 0) {
            l += (textLeft(b) - l) * currentOffset;
            r += (textRight(b) - r) * currentOffset;
        }
        return new float[]{l, r};
    }

    private float textLeft(View v) {
        TextView t = v instanceof TextView ? (TextView) v : null;
        float w = t == null ? v.getWidth() : Math.min(v.getWidth(), t.getPaint().measureText(String.valueOf(t.getText())));
        return v.getLeft() + (v.getWidth() - w) / 2;
    }

    private float textRight(View v) { return v.getLeft() + v.getRight() - textLeft(v); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        if (underlineHeight > 0) {
            paint.setColor(underlineColor);
            canvas.drawRect(0, h - underlineHeight, tabsContainer.getWidth(), h, paint);
        }
        float[] b = indicatorBounds();
        if (b != null && indicatorHeight > 0) {
            paint.setColor(indicatorColor);
            canvas.drawRoundRect(b[0], h - indicatorHeight, b[1], h, indicatorHeight / 2, indicatorHeight / 2, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int px) {
        currentTab = position;
        currentOffset = offset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        currentOffset = 0;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final List<? extends Fragment> fragments;
        private final String[] titles;

        InnerPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override public int getCount() { return fragments.size(); }
        @NonNull @Override public Fragment getItem(int position) { return fragments.get(position); }
        @Override public CharSequence getPageTitle(int position) { return titles[position]; }
        // as the tab library's own adapter: a page two away keeps its view, only leaving the pager's window
        @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {}
    }
}
