// Stand-in for SmartRefreshHorizontal 1.x (com.scwang.smartrefresh): drag left past the content's end to pull out a footer on the right; release past its width loads more.
package com.scwang.smartrefresh.horizontal;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

public class SmartRefreshHorizontal extends FrameLayout implements RefreshLayout {
    private RefreshFooter footer;
    private OnMultiPurposeListener listener;
    private boolean enableRefresh = true, pureScroll;
    private RefreshState state = RefreshState.None;
    private float downX, downY;
    private int offset;
    private boolean dragging;
    private ValueAnimator back;
    private final int touchSlop;

    public SmartRefreshHorizontal(Context context) { this(context, null); }

    public SmartRefreshHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The flag is only stored here, since this stub has no header and never refreshes, while the
     * library's layout also pulls a header out from the left and calls onRefresh.
     */
    public SmartRefreshHorizontal setEnableRefresh(boolean b) { enableRefresh = b; return this; }
    public SmartRefreshHorizontal setEnablePureScrollMode(boolean b) { pureScroll = b; return this; }
    public SmartRefreshHorizontal setOnMultiPurposeListener(OnMultiPurposeListener l) { listener = l; return this; }

    public SmartRefreshHorizontal setRefreshFooter(RefreshFooter f) {
        if (footer != null) removeView(footer.getView());
        footer = f;
        addView(f.getView(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) if (footer == null || getChildAt(i) != footer.getView()) return getChildAt(i);
        return null;
    }

    private int footerWidth() { return footer == null ? 0 : Math.max(footer.getView().getWidth(), 1); }

    private void setState(RefreshState s) {
        if (s == state) return;
        RefreshState old = state;
        state = s;
        if (listener != null) listener.onStateChanged(this, old, s);
    }

    private void move(int x, boolean isDragging) {
        offset = x;
        View c = content();
        if (c != null) c.setTranslationX(-x);
        if (footer != null) {
            footer.getView().setTranslationX(footerWidth() - x);
            int w = footerWidth();
            if (listener != null) listener.onFooterMoving(footer, isDragging, (float) x / w, x, w, w * 2);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        move(offset, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Pure-scroll mode turns dragging off entirely here, while in the library it still lets
        // the content be dragged and bounce back, only without loading.
        if (footer == null || pureScroll) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) { downX = e.getX(); downY = e.getY(); dragging = false; }
        else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = downX - e.getX();
            View c = content();
            if (dx > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY) && c != null && !c.canScrollHorizontally(1)) {
                dragging = true;
                downX = e.getX();
                setState(RefreshState.PullUpToLoad);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!dragging) return super.onTouchEvent(e);
        int w = footerWidth();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int x = (int) Math.max(0, Math.min((downX - e.getX()) / 2, w * 2));
                move(x, true);
                setState(x >= w ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (listener != null) listener.onFooterReleased(footer, w, w * 2);
                move(offset, false);
                if (state == RefreshState.ReleaseToLoad) {
                    setState(RefreshState.Loading);
                    if (listener != null) { listener.onFooterStartAnimator(footer, w, w * 2); listener.onLoadMore(this); }
                } else finishLoadMore();
                return true;
        }
        return true;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading || state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.LoadFinish);
            if (listener != null && footer != null) listener.onFooterFinish(footer, true);
        }
        setState(RefreshState.None);
        if (back != null && back.isRunning()) return this;
        back = ValueAnimator.ofInt(offset, 0);
        back.setDuration(200);
        back.addUpdateListener(an -> move((int) an.getAnimatedValue(), false));
        back.start();
        return this;
    }
}
