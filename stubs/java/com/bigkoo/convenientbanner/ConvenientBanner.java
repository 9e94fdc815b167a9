// Stand-in for ConvenientBanner 2.1 (com.bigkoo.convenientbanner, with the app's title extension): paged RecyclerView banner with loop, auto turning, dots and a title line.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner extends RelativeLayout {
    public enum PageIndicatorAlign { ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL }

    private static final int LOOP_FACTOR = 3000;
    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final LinearLayout dots;
    private final TextView title;
    private final List<Object> data = new ArrayList<>();
    private CBViewHolderCreator creator;
    private int[] indicatorIds;
    private boolean canLoop = true, turning;
    private long interval = 3000;
    private int current = -1;
    private OnItemClickListener itemClickListener;
    private OnPageChangeListener pageChangeListener;
    private final Runnable turn = new Runnable() {
        @Override public void run() {
            if (!turning || data.size() < 2) return;
            int next = layoutManager.findFirstVisibleItemPosition() + 1;
            if (next < adapter.getItemCount()) pager.smoothScrollToPosition(next);
            postDelayed(this, interval);
        }
    };

    public ConvenientBanner(Context context) { this(context, null); }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        pager.setAdapter(adapter);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
                if (pageChangeListener != null) pageChangeListener.onScrollStateChanged(rv, state);
                if (state == RecyclerView.SCROLL_STATE_IDLE) select(layoutManager.findFirstCompletelyVisibleItemPosition());
            }
            @Override public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (pageChangeListener != null) pageChangeListener.onScrolled(rv, dx, dy);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float d = getResources().getDisplayMetrics().density;
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding((int) (10 * d), (int) (6 * d), (int) (60 * d), (int) (6 * d));
        LayoutParams tp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tp.addRule(ALIGN_PARENT_BOTTOM);
        addView(title, tp);
        setBannerTitleBg(true);
        dots = new LinearLayout(context);
        dots.setGravity(Gravity.CENTER_VERTICAL);
        dots.setPadding((int) (10 * d), (int) (8 * d), (int) (10 * d), (int) (8 * d));
        addView(dots, dotsParams(PageIndicatorAlign.CENTER_HORIZONTAL));
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            return creator.createHolder(v);
        }

        @SuppressWarnings("unchecked")
        @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final int real = position % data.size();
            ((Holder<Object>) holder).updateUI(data.get(real));
            holder.itemView.setOnClickListener(v -> { if (itemClickListener != null) itemClickListener.onItemClick(real); });
        }

        @Override public int getItemCount() {
            if (creator == null || data.isEmpty()) return 0;
            return canLoop && data.size() > 1 ? data.size() * LOOP_FACTOR : data.size();
        }
    };

    public TextView getTitle() { return title; }

    public void setBannerTitleBg(boolean isShowBg) { title.setBackgroundColor(isShowBg ? 0x66000000 : Color.TRANSPARENT); }

    public <T> ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) { return setPages(holderCreator, datas, false); }

    /** hasVideo: pages hold players, so every page's holder is kept (not recycled) while the banner lives. */
    public <T> ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas, boolean hasVideo) {
        this.creator = holderCreator;
        pager.setItemViewCacheSize(hasVideo ? datas.size() : 2);
        data.clear();
        data.addAll(datas);
        current = -1;
        adapter.notifyDataSetChanged();
        buildDots();
        pager.scrollToPosition(startPosition());
        select(startPosition());
        return this;
    }

    private int startPosition() { return adapter.getItemCount() > data.size() ? data.size() * (LOOP_FACTOR / 2) : 0; }

    public ConvenientBanner setCanLoop(boolean canLoop) {
        if (this.canLoop == canLoop) return this;
        int real = current < 0 || data.isEmpty() ? 0 : current % data.size();
        this.canLoop = canLoop;
        adapter.notifyDataSetChanged();
        int pos = startPosition() + real;
        pager.scrollToPosition(pos);
        current = pos;
        return this;
    }

    public ConvenientBanner setPageIndicator(int[] ids) {
        indicatorIds = ids;
        buildDots();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        dots.setLayoutParams(dotsParams(align));
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        dots.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener l) { itemClickListener = l; return this; }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener l) { pageChangeListener = l; return this; }

    public ConvenientBanner startTurning() { return startTurning(interval); }

    /**
     * Touching the pages does not pause turning in this stub, unlike ConvenientBanner, which stops
     * turning on a press and starts again on release.
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        stopTurning();
        interval = autoTurningTime;
        turning = true;
        postDelayed(turn, interval);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) { removeCallbacks(turn); postDelayed(turn, interval); }
    }

    private LayoutParams dotsParams(PageIndicatorAlign align) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? ALIGN_PARENT_LEFT
                : align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? ALIGN_PARENT_RIGHT : CENTER_HORIZONTAL);
        return lp;
    }

    private void buildDots() {
        dots.removeAllViews();
        if (indicatorIds == null || indicatorIds.length < 2) return;
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            ImageView iv = new ImageView(getContext());
            iv.setPadding(gap, 0, gap, 0);
            iv.setImageResource(indicatorIds[0]);
            dots.addView(iv);
        }
        updateDots();
    }

    private void updateDots() {
        if (indicatorIds == null || indicatorIds.length < 2 || data.isEmpty()) return;
        int real = Math.max(current, 0) % data.size();
        for (int i = 0; i < dots.getChildCount(); i++) ((ImageView) dots.getChildAt(i)).setImageResource(indicatorIds[i == real ? 1 : 0]);
    }

    private void select(int position) {
        if (position < 0 || data.isEmpty() || position == current) return;
        current = position;
        updateDots();
        if (pageChangeListener != null) pageChangeListener.onPageSelected(position % data.size());
    }
}
