/*
 * Shows a fixed web page in a WebView and decides which links the page may open. initViews sets up
 * the WebView. loadData and each later visible hint both call loadGame. loadGame loads the page
 * only on the first call per view, but installs a fresh WebViewClient on every call. That client
 * sends signed-out users to LoginActivity and cancels the navigation. For signed-in users,
 * handleUrl decides, by the link's scheme, whether the WebView loads the link itself.
 */
package main.play;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calnolor.business.R;

import core.app.AccountManager;

import java.net.URLDecoder;

import sign.activity.LoginActivity;

import widget.LazyFragment;

public class GameFragment extends LazyFragment {
    WebView webView;
    TextView reLoad;
    /**
     * Stays true until loadGame issues its first loadUrl, so later visible hints do not reload the
     * page.
     */
    private boolean first = true;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the value shouldOverrideUrlLoading hands back to the WebView: true cancels the load,
     * false lets the WebView load the URL. The URL is percent-decoded first so that an encoded
     * link still parses to its real scheme. Only the custom scheme, while signed in, returns true;
     * every other scheme is loaded normally.
     */
    private boolean handleUrl(String url) {
        LogUtils.d("handleUrl==" + url);
        String gameUrl = URLDecoder.decode(url);
        LogUtils.d("gameUrl==" + gameUrl);
        Uri uri = Uri.parse(gameUrl);
        if (uri.getScheme().equalsIgnoreCase("duowanscheme")) {//自定义的scheme
            boolean sign = AccountManager.getSignState();
            if (!sign) {
                ToastUtils.showShort("请登录后操作");
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_layout;
    }

    @SuppressLint("NewApi")
    @Override
    protected void initViews() {
        webView = (WebView) findView(R.id.wv_webview);
        // A new web view has loaded nothing yet.
        first = true;
        WebSettings settings = webView.getSettings();
        //让WebView能够执行javaScript
        settings.setJavaScriptEnabled(true);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        // The mixed-content setting exists only from API 21, which is why the method carries the
        // NewApi suppression; older devices skip the call.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //设置是否允许webview使用File协议
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        //启动定位
        settings.setGeolocationEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        reLoad = (TextView) findView(R.id.reload);

    }

    @Override
    protected void loadData() {
        loadGame();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The hint can arrive before initViews has found the WebView, so a null view is skipped;
     * loadData covers that first load instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && webView != null) {
            loadGame();
        }
    }

    private void loadGame() {
        String url = "http://games.example/gms/page/app/index.do";
        LogUtils.d(url);

        if (first) {
            webView.loadUrl(url);
            webView.setVisibility(View.VISIBLE);
            first = false;
        }

        // Each call builds a new client, which replaces the one set earlier, so the interception
        // rules are in place before any link is tapped.
        webView.setWebViewClient(new WebViewClient() {

            // The WebResourceRequest overload is the one used from API 24 on; the String overload
            // below serves older versions, so both apply the same sign-in check.
            @SuppressLint("NewApi")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                if (!AccountManager.getSignState()) {
                    ToastUtils.showShort("请登录后操作");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                    // Returning true cancels the navigation, so the page stays where it was while
                    // the login screen opens.
                    return true;
                }

                return handleUrl(request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (!AccountManager.getSignState()) {
                    ToastUtils.showShort("请登录后操作");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return true;
                }
                return handleUrl(url);
            }
        });


    }

    @Override
    protected void allowPermission() {

    }

    @Override
    protected void denyPermission() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
    }

}
