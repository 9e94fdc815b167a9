/*
 * Acts as the load-more footer for an XRefreshView list: a spinner beside a status text. Every
 * state callback goes through state(), which toggles the spinner, sets the text and makes the
 * footer visible. Only a finish with hideFooter hides the footer again afterwards. show() keeps
 * the showing flag and the view's visibility in step, so isShowing reports what is on screen.
 */
package main.index.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.callback.IFooterCallBack;

public class NoMoreDataFooterView extends LinearLayout implements IFooterCallBack {
    protected final ProgressBar mProgress;
    protected final TextView mText;
    private boolean showing = true;

    public NoMoreDataFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 12 dp converted to pixels, used for the vertical padding and, doubled, for the 24 dp
        // spinner.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        mProgress = new ProgressBar(context);
        mText = new TextView(context);
        addView(mProgress, new LayoutParams(pad * 2, pad * 2));
        addView(mText);
    }

    /** The footer's words in this colour (on a dark list). */
    public void setTextColor(int color) { mText.setTextColor(color); }

    /**
     * Always shows the footer, so a footer hidden by onStateFinish comes back on the next state
     * change.
     */
    private void state(boolean loading, String text) {
        mProgress.setVisibility(loading ? VISIBLE : GONE);
        mText.setText(text);
        show(true);
    }

    public void callWhenNotAutoLoadMore(XRefreshView xRefreshView) { state(false, "点击加载更多"); }

    @Override
    public void onStateReady() { state(false, "上拉加载更多"); }

    @Override
    public void onStateRefreshing() { state(true, "正在加载..."); }

    public void onReleaseToLoadMore() { state(false, "松开加载更多"); }

    @Override
    public void onStateFinish(boolean hideFooter) {
        // A hidden finish first clears the text, then show(false) undoes the show(true) that
        // state() just made.
        state(false, hideFooter ? "" : "加载完成");
        if (hideFooter) {
            show(false);
        }
    }

    @Override
    public void onStateComplete() { state(false, "没有更多数据了"); }

    @Override
    public void show(boolean show) {
        // Kept alongside the visibility, so isShowing answers without reading the view.
        showing = show;
        setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public boolean isShowing() { return showing; }

    /**
     * Returns the measured height, which is 0 before the first measure pass.
     */
    public int getFooterHeight() { return getMeasuredHeight(); }
}
