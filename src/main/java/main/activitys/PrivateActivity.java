/*
 * Shows a web page whose address comes from the server, under a privacy-policy or about-us title
 * chosen by the "type" intent extra. onCreate settles the type, with "2" as the default, finds the
 * WebView and calls initView. initView sets the title, starts the loading indicator and posts the
 * request. A success response with code 0 hands setH5Url to initWebView and then loadUrl, and
 * every response path hides the indicator first. The lifecycle methods then act on that same
 * WebView: onPause blanks it and onResume steps back in its history.
 */
package main.activitys;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aliyun.vodplayerview.common.ToastUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.calnolor.business.R;

import core.appwidget.BaseActivity;
import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;
import core.util.GsonUtil;
import core.util.UiUtils;
import core.util.storage.FrameWorkPreference;

import main.mine.bean.AboutBean;

import org.json.JSONException;
import org.json.JSONObject;

import widget.CustomLoading;

public class PrivateActivity extends BaseActivity {

    private String TAG = this.getClass().getSimpleName();

    private WebView webView;

    private CustomLoading custom_loading;

    /**
     * "2" selects the privacy-policy title and any other value the about-us title; the same string
     * is also sent to the server as setType.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.delegate_privacy);

        // Set before the intent check so type is still "2" if getIntent() returns null.
        type = "2";

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        findView(R.id.arrow_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if(getIntent() != null) {
            // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats
            // null and "" alike, so both fall back to "2".
            type = getIntent().getStringExtra("type");
            if(TextUtils.isEmpty(type)) {
                type = "2";
            }
        }

        // Must be assigned before initView, because the request callbacks and onPause/onResume all
        // dereference webView.
        webView = (WebView) findView(R.id.webview);

        initView();
    }


    /**
     * Runs inside the success callback just before loadUrl, so these settings are in place for the
     * first load of the page.
     */
    private void initWebView(WebView webView, String url) {
        WebSettings webSetting = webView.getSettings();
        // 设置与Js交互的权限
        webSetting.setJavaScriptEnabled(true);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setBlockNetworkImage(false);
        // 兼容https和http
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page pull http sub-resources; the API check is needed because
            // setMixedContentMode exists only from API 21.
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSetting.setAllowFileAccess(true); // 设置可以访问文件
        webSetting.setDatabaseEnabled(true);
        // Web database files go into the app-private "database" directory returned by getDir.
        webSetting.setDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);

        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Wide viewport plus overview mode lays the page out at its own viewport width and then
        // zooms out to fit the screen.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.d("newProgress=", newProgress + "");
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    public void initView() {
        // For example, a type of "1" falls into the else branch and shows "关于我们".
        if("2".equals(type)) {
            UiUtils.setTitlt(findView(R.id.tv_title), "隐私政策");
        } else {
            UiUtils.setTitlt(findView(R.id.tv_title), "关于我们");
        }
        custom_loading = (CustomLoading)findView(R.id.custom_loading);
        custom_loading.startLoading();
        requestPrivate();
    }

    /**
     * Sends setType, the stored app id and client type as params; each of the three callbacks
     * stops and hides the loading view, but only the success path shows a toast on a bad result.
     */
    private void requestPrivate() {
        RestClient.builder()
                .url("/system/appOthersSet/getInfoByAppId")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("@@##", "requestPrivate++++++++++response"+response);
                        // Hidden before parsing so the indicator goes away on every success
                        // outcome, including a JSON error or an empty URL.
                        custom_loading.stopLoading();
                        custom_loading.setVisibility(View.GONE);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optInt yields 0 when "code" is absent, so a body without a code
                            // field is handled like a success.
                            if (jsonObject.optInt("code") == 0) {
                                Gson gson = GsonUtil.getGson();
                                AboutBean resBean = gson.fromJson(response, AboutBean.class);
                                String url = resBean.getData().getSetH5Url();
                                // The WebView is made visible and configured only when a non-empty
                                // URL arrives; otherwise the user gets a toast instead.
                                if(!TextUtils.isEmpty(url)) {
                                    webView.setVisibility(View.VISIBLE);
                                    initWebView(webView, url);
                                    webView.loadUrl(url);
                                } else {
                                    ToastUtils.show(PrivateActivity.this, "没有获取到网页地址");
                                }
                            } else {
                                ToastUtils.show(PrivateActivity.this, "服务器正在开小差~");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.show(PrivateActivity.this, "服务器正在开小差~");
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.i("yinsi", "onError");
                        custom_loading.stopLoading();
                        custom_loading.setVisibility(View.GONE);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        Log.i("yinsi", "IFailure");
                        custom_loading.stopLoading();
                        custom_loading.setVisibility(View.GONE);
                    }
                })
                .params("setType", type)
                .params("setAppId", FrameWorkPreference.getAppId("mpp_appid"))
                .params("clientType", "android")
                .build()
                .post();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the WebView has earlier history, such as the page replaced by about:blank in onPause,
        // this steps back to it; on the first resume after onCreate the history is empty and
        // nothing happens.
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Replacing the page stops its scripts and media while the activity is not visible.
        webView.loadUrl("about:blank");
    }
}
