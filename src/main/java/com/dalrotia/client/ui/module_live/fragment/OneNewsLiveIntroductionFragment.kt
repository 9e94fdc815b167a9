/*
 * Shows a live event's summary HTML in a black WebView. initVariable reads the summary from the
 * arguments. initView then sets up the WebView and its client before loading the summary, so the
 * client's callbacks also apply to that page. Any link the page tries to open is routed through
 * ARouter to OutLinkActivity instead of loading inside the WebView. When the page finishes,
 * HtmlUtil adds click listeners to its images. Nothing is fetched in loadData.
 */
package com.dalrotia.client.ui.module_live.fragment

import android.app.Activity
import android.graphics.Color
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsLiveIntroductionBinding
import com.dalrotia.client.ui.modules_news.MJavascriptInterface
import com.dalrotia.client.util.HtmlUtil

class OneNewsLiveIntroductionFragment :
    BaseFragment<OneNewsLiveIntroductionPresenter,FragmentOnenewsLiveIntroductionBinding>(),OneNewsLiveIntroductionView {

    /**
     * When this is null, initView passes an empty string and the WebView is left blank.
     */
    private var summary : String? = null

    override fun initVariable() {
        summary = arguments?.getString("summary")
    }
    override fun initView() {
        binding.root.setBackgroundColor(Color.BLACK)
        initWebViewSettings(binding.wvContent)
        binding.wvContent.setBackgroundColor(Color.BLACK)
        binding.wvContent.webViewClient = object :WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every page finish, so image click handling is attached once the HTML
                // has loaded.
                HtmlUtil().addImageClickListener(view)
            }
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL is not routed, but the method still returns true.
                if (url != null) {
                    ARouter.getInstance()
                        .build("/MODULE_MAIN/OutLinkActivity")
                        .withString("needShare","false")
                        .withString("linkUrl",url)
                        .navigation()
                }
                // Returning true stops the WebView from navigating itself for every URL.
                return true
            }

        }
        showArticleDetails(binding.wvContent, summary ?: "")
    }

    /**
     * WebView加载news数据
     * @param webView WebView
     * @param newsDetails String
     */
    private fun showArticleDetails(webView: WebView, newsDetails: String?) {
        // Null or empty content skips all setup and loading.
        if (newsDetails != null && newsDetails != "") {
            val ws: WebSettings = webView.settings
            ws.javaScriptEnabled = true
            ws.allowFileAccess = false
            // Pages can reach this object from JavaScript under the name "imagelistener"; this
            // works only because JavaScript is enabled.
            webView.addJavascriptInterface(
                MJavascriptInterface(webView.context),
                "imagelistener"
            )
            // Runs after initWebViewSettings, so it overrides the useWideViewPort = true set
            // there.
            ws.useWideViewPort = false
            val newsLeadTag = "SourceHanSerifCN-Medium"
            val newsLeadFontPath = "font/$newsLeadTag.otf"
            val paragraphTag = "SourceHanSansCN-Regular"
            val paragraphFontPath = "font/$paragraphTag.otf"
            if ("$newsLeadFontPath" != "") {
                val htmlUtil = HtmlUtil()
                // The WebView's context must be an Activity, or this cast throws
                // ClassCastException.
                htmlUtil.setWebChromeClient(webView.context as Activity, webView)
                var newStr = htmlUtil.getNewData(newsDetails)
                newStr = htmlUtil.getLocalFontInHTMLTest(
                    newStr, newsLeadTag, newsLeadFontPath,
                    paragraphTag, paragraphFontPath
                )
                // The asset base URL lets the relative font paths load from the app's assets; a
                // null history URL keeps no separate entry.
                webView.loadDataWithBaseURL(
                    "file:///android_asset/",
                    newStr,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }

    /**
     * WebView基本设置
     * @param wvNewsDetails WebView
     */
    private fun initWebViewSettings(wvNewsDetails: WebView) {
        //支持js
        wvNewsDetails.settings.javaScriptEnabled = true
        //开启dom storage api功能
        wvNewsDetails.settings.domStorageEnabled = true
        //支持让JS打开窗口
        wvNewsDetails.settings.javaScriptCanOpenWindowsAutomatically = true
        //设置布局算法 单列布局
        wvNewsDetails.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //setUseWideViewPort主要是希望webview的meta标签的viewport属性生效；
        //setLoadWithOverviewMode主要在setUseWideViewPort方法生效前提下是否依照比例缩放
        wvNewsDetails.settings.useWideViewPort = true
        //支持缩放
        wvNewsDetails.settings.setSupportZoom(true)
        //是否依照比例缩放
        wvNewsDetails.settings.loadWithOverviewMode = true
    }

    /**
     * The content comes only from the arguments, so there is nothing to load here.
     */
    override fun loadData() {

    }

}
