// Stand-in for XRefreshView (com.andview.refreshview): default load-more footer (spinner and text).
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.andview.refreshview.callback.IFooterCallBack;

public class XRefreshViewFooter extends LinearLayout implements IFooterCallBack {
    private final ProgressBar progress;
    private final TextView text;

    public XRefreshViewFooter(Context context) { this(context, null); }

    public XRefreshViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int p = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(p, p, p, p);
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        text = new TextView(context);
        text.setTextColor(0xFF999999);
        text.setPadding(p / 2, 0, 0, 0);
        addView(progress);
        addView(text);
        onStateReady();
    }

    @Override public void onStateReady() { progress.setVisibility(GONE); text.setText("上拉加载更多"); }
    @Override public void onStateRefreshing() { progress.setVisibility(VISIBLE); text.setText("正在加载..."); }
    @Override public void onStateFinish(boolean hideFooter) { progress.setVisibility(GONE); text.setText(hideFooter ? "加载完成" : "加载失败"); }
    @Override public void onStateComplete() { progress.setVisibility(GONE); text.setText("没有更多数据了"); }
    @Override public void show(boolean show) { setVisibility(show ? VISIBLE : GONE); }
}
