/*
 * Pull-to-refresh header that a refresh container drives through the IHeaderCallBack callbacks. It
 * inflates its layout into itself, starts a looping GIF, and switches the hint text as the pull
 * moves through the normal, ready and refreshing states. hide and show toggle the whole header.
 * getHeaderHeight reports the measured height plus one pixel, so its value depends on a prior
 * measure pass. Move progress and refresh time callbacks do nothing.
 */
package main.index.refresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.callback.IHeaderCallBack;
import com.calnolor.business.R;

public class CustomGifHeader extends LinearLayout implements IHeaderCallBack {

    private GifMovieView refreshGifView;
    private TextView mHintTextView, mRefreshCompleteTextView;
    private String mRefreshCompleteText = "加载完成";

    public CustomGifHeader(Context context) {
        super(context);
        initView(context);
    }

    public CustomGifHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化
     */
    private void initView(Context context) {
        setBackgroundColor(Color.parseColor("#f3f3f3"));
        // The layout is inflated into this LinearLayout itself, so the findViewById lookups below
        // must come after this call.
        LayoutInflater.from(context).inflate(R.layout.refresh_header, this);
        refreshGifView = findViewById(R.id.gif_refresh);
        mRefreshCompleteTextView = findViewById(R.id.refresh_complete_text);
        mHintTextView = findViewById(R.id.gif_header_hint);
        refreshGifView.setMovieResource(R.raw.logo_loading);
    }

    @Override
    public void onStateNormal() {
        // Returning to normal restores the hint, hides the completion label and resumes the
        // animation.
        mHintTextView.setVisibility(VISIBLE);
        mHintTextView.setText(R.string.xrefreshview_header_hint_normal);
        mRefreshCompleteTextView.setVisibility(GONE);
        refreshGifView.setVisibility(VISIBLE);
        refreshGifView.setPaused(false);

    }

    @Override
    public void onStateReady() {
        mHintTextView.setText(R.string.xrefreshview_header_hint_normal);
    }

    @Override
    public void onStateRefreshing() {
        mHintTextView.setText("刷新中...");
        refreshGifView.setVisibility(VISIBLE);
        refreshGifView.setPaused(false);
    }

    @Override
    public void onStateFinish(boolean success) {
        mHintTextView.setText("刷新中...");
    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY, int deltaY) {

    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public int getHeaderHeight() {

        // Before the first measure pass, getMeasuredHeight is 0, so this returns 1.
        return getMeasuredHeight() + 1;
    }

    /**
     * 设置刷新完成的文本
     */
    public void setRefreshCompleteText(String text) {
        mRefreshCompleteText = text;
    }

    @Override
    public void setRefreshTime(long lastRefreshTime) {

    }
}
