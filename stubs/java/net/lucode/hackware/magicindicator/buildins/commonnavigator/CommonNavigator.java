// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): scrollable (or evenly spread) row of titles with an indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode, skimOver;
    private int leftPadding, rightPadding, selected;
    private LinearLayout titles;
    private IPagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override public void onChanged() { build(); }
    };

    public CommonNavigator(Context context) { super(context); }

    public void setAdjustMode(boolean adjustMode) { this.adjustMode = adjustMode; }
    public boolean isSkimOver() { return skimOver; }
    /**
     * In this stub skimOver is stored but has no effect. The library uses it when it dispatches
     * title enter and leave calls during scrolling.
     */
    public void setSkimOver(boolean skimOver) { this.skimOver = skimOver; }
    public int getLeftPadding() { return leftPadding; }
    public void setLeftPadding(int p) { leftPadding = p; }
    public int getRightPadding() { return rightPadding; }
    public void setRightPadding(int p) { rightPadding = p; }
    public CommonNavigatorAdapter getAdapter() { return adapter; }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        build();
    }

    private void build() {
        removeAllViews();
        positions.clear();
        if (adapter == null) return;
        FrameLayout strip = new FrameLayout(getContext());
        titles = new LinearLayout(getContext());
        titles.setPadding(leftPadding, 0, rightPadding, 0);
        int n = adapter.getCount();
        for (int i = 0; i < n; i++) {
            final IPagerTitleView t = adapter.getTitleView(getContext(), i);
            if (!(t instanceof View)) continue;
            LinearLayout.LayoutParams lp = adjustMode ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titles.addView((View) t, lp);
        }
        strip.addView(titles, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) strip.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        else {
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (selected >= n) selected = 0;
        notifySelection();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (titles == null) return;
        positions.clear();
        for (int i = 0; i < titles.getChildCount(); i++) {
            View v = titles.getChildAt(i);
            PositionData d = new PositionData();
            d.mLeft = v.getLeft(); d.mTop = v.getTop(); d.mRight = v.getRight(); d.mBottom = v.getBottom();
            // Here the content bounds are the TextView's text width, centred in the title. The
            // library asks titles that implement its measurable title interface and otherwise uses
            // the full title bounds.
            int cw = v.getWidth();
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                TextPaint p = tv.getPaint();
                cw = Math.min(cw, (int) p.measureText(String.valueOf(tv.getText())));
            }
            d.mContentLeft = d.mLeft + (v.getWidth() - cw) / 2;
            d.mContentRight = d.mContentLeft + cw;
            positions.add(d);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(selected, 0, 0);
        }
        if (changed) scrollToSelected();
    }

    private void notifySelection() {
        if (titles == null) return;
        int n = titles.getChildCount();
        for (int i = 0; i < n; i++) {
            IPagerTitleView t = (IPagerTitleView) titles.getChildAt(i);
            if (i == selected) t.onSelected(i, n); else t.onDeselected(i, n);
        }
    }

    private void scrollToSelected() {
        if (getChildCount() == 0 || !(getChildAt(0) instanceof HorizontalScrollView) || selected >= positions.size()) return;
        PositionData d = positions.get(selected);
        ((HorizontalScrollView) getChildAt(0)).smoothScrollTo((d.mLeft + d.mRight) / 2 - getWidth() / 2, 0);
    }

    @Override
    public void onPageScrolled(int position, float offset, int px) {
        if (indicator != null) indicator.onPageScrolled(position, offset, px);
        if (titles == null || offset == 0f) return;
        int n = titles.getChildCount();
        // This stub always reports leftToRight as true, and only for the page and its right
        // neighbour. The library works out the swipe direction itself.
        if (position < n && position + 1 < n) {
            ((IPagerTitleView) titles.getChildAt(position)).onLeave(position, n, offset, true);
            ((IPagerTitleView) titles.getChildAt(position + 1)).onEnter(position + 1, n, offset, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        notifySelection();
        if (indicator != null) indicator.onPageScrolled(position, 0, 0);
        scrollToSelected();
    }

    @Override
    public void onPageScrollStateChanged(int state) {}
}
