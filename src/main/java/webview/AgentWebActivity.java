/*
 * Builds its layout in code, with a fixed-height bar and a WebView taking the remaining height,
 * then loads the url extra. The title comes from the extra, or from the page when the extra is
 * empty. Non-web links go to the system, back steps through page history first, and sharing needs
 * the ad bean.
 */
package webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import bean.InnerAdInfoBean;
import share.ShareActivity;

/** In-app web page: a title bar (back, title, optional share) over a WebView. Extras: url, title, or an InnerAdInfoBean as "adInfo". */
public class AgentWebActivity extends AppCompatActivity {
    protected WebView mWebView;
    protected TextView mTitle;
    protected InnerAdInfoBean mAdInfo;

    /**
     * Passes an empty title, so the loaded page's own title fills the bar.
     */
    public static void goWeb(Context context, String url) {
        context.startActivity(intent(context, AgentWebActivity.class, url, ""));
    }

    protected static Intent intent(Context context, Class<?> cls, String url, String title) {
        Intent i = new Intent(context, cls).putExtra("url", url).putExtra("title", title);
        // Starting from a non-activity context, such as the application, needs a new task.
        if (!(context instanceof android.app.Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    protected static Intent intent(Context context, Class<?> cls, InnerAdInfoBean bean) {
        // The ad's requestURL and name become url and title, and the whole bean is passed along
        // for sharing.
        return intent(context, cls, bean.requestURL, bean.name).putExtra("adInfo", bean);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the screen is started through goWeb, which leaves the share button
        // hidden.
        mAdInfo = (InnerAdInfoBean) getIntent().getSerializableExtra("adInfo");
        // The bar height is 48 dp, e.g. 144 px at density 3.0. The share slot is 1.5 bars wide,
        // which is 216 px there.
        int bar = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout top = new LinearLayout(this);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(Color.WHITE);
        TextView back = button("〈");
        back.setOnClickListener(v -> onBackPressed());
        mTitle = new TextView(this);
        mTitle.setTextSize(17);
        mTitle.setSingleLine(true);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setText(getIntent().getStringExtra("title"));
        top.addView(back, new LinearLayout.LayoutParams(bar, bar));
        // Zero width with weight 1 lets the title take the space that back and share leave.
        top.addView(mTitle, new LinearLayout.LayoutParams(0, bar, 1));
        TextView share = button("分享");
        // INVISIBLE keeps the share slot's width, so the title stays in the same place with or
        // without sharing.
        share.setVisibility(mAdInfo != null && mAdInfo.needShare ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        share.setOnClickListener(v -> share());
        top.addView(share, new LinearLayout.LayoutParams(bar + bar / 2, bar));
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bar));
        mWebView = new WebView(this);
        WebSettings s = mWebView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setDomStorageEnabled(true);
        // Wide viewport with overview mode fits pages built for a wider screen to the view's
        // width.
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri u = request.getUrl();
                // Web links stay in the view. Any other scheme, e.g. tel:, goes to a system app
                // and is dropped if none matches; returning true stops the WebView from loading
                // it.
                if ("http".equals(u.getScheme()) || "https".equals(u.getScheme())) return false;
                try { startActivity(new Intent(Intent.ACTION_VIEW, u)); } catch (Exception ignored) { }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Fills the bar only when no title extra was given.
                if (TextUtils.isEmpty(mTitle.getText())) mTitle.setText(title);
            }
        });
        root.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) mWebView.loadUrl(url);
    }

    private TextView button(String text) {
        TextView t = new TextView(this);
        t.setText(text);
        t.setTextSize(16);
        t.setGravity(Gravity.CENTER);
        t.setTextColor(Color.DKGRAY);
        return t;
    }

    protected void share() {
        // Without an ad bean there is nothing to share.
        if (mAdInfo == null) return;
        startActivity(new Intent(this, ShareActivity.class).putExtra("shareURL", mAdInfo.shareUrl)
                .putExtra("shareImageURL", mAdInfo.imageURL_big).putExtra("title", mAdInfo.name).putExtra("text", mAdInfo.shortDesc));
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only when the page has no history left.
        if (mWebView != null && mWebView.canGoBack()) mWebView.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources before the activity finishes tearing down.
        if (mWebView != null) mWebView.destroy();
        super.onDestroy();
    }
}
