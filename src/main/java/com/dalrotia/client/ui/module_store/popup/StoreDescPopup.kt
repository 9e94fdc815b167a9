/*
 * Shows a centered dialog with a title and an HTML description rendered in a WebView. onCreate
 * applies base WebView settings and installs a client that intercepts every link. It then hands
 * the description to showArticleDetails, which rewrites it through HtmlUtil, embeds local fonts
 * and loads it against the asset folder. Links to downloadable files go to an external browser,
 * and all other links open the in-app link screen.
 */
package com.dalrotia.client.ui.module_store.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.modules_news.MJavascriptInterface
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.HtmlUtil
import com.dalrotia.client.widget.FontTextView

class StoreDescPopup(context: Context,private val title:String,private val desc:String,val listener: OnConfirmListener) :
    CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<FontTextView>(R.id.tv_title).text = title
        // initWebViewSettings runs before showArticleDetails, so the later useWideViewPort = false
        // overrides the true set here.
        findViewById<WebView>(R.id.wv_content).run {
            initWebViewSettings(this)
            this.webViewClient = object : WebViewClient(){
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Runs after each load completes, so HtmlUtil's image hook acts on the
                    // rendered page.
                    HtmlUtil().addImageClickListener(view)
                }

                // Returning true for every URL, null included, keeps the WebView itself from ever
                // navigating away from the description.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    url?.let {
                        if (isDownloadLink(it)) {
                            // 对于文件下载链接，使用系统浏览器处理
                            openInBrowser(it)
                        } else {
                            AppInfoUtils.setImgClick(true)
                            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                                .withString("linkUrl", url)
                                .withString("needShare", "false")
                                .navigation()
                        }
                    }
                    return true
                }
            }

            showArticleDetails(this,desc)
        }
        findViewById<View>(R.id.close).clickNoRepeat {
            dismiss()
        }
    }

    private fun showArticleDetails(
        wvContent: WebView,
        articleDetails: String?
    ) {
        var articleDetails: String? = articleDetails
        // A null or empty description leaves the WebView blank, with no settings changed beyond
        // those from initWebViewSettings.
        if (articleDetails != null && articleDetails != "") {
            wvContent.settings.javaScriptEnabled = true
            wvContent.settings.allowFileAccess = false
            wvContent.addJavascriptInterface(
                MJavascriptInterface(wvContent.context),
                "imagelistener"
            )
            val webSettings = wvContent.settings
            webSettings.useWideViewPort = false
            val fontUrl = "font/SourceHanSerifCN-Medium.otf"
            if (fontUrl != "") {
                val htmlUtil = HtmlUtil()
                // The cast requires the popup's context to be an Activity; any other Context
                // throws ClassCastException here.
                htmlUtil.setWebChromeClient(wvContent.context as Activity, wvContent)
                articleDetails = htmlUtil.getNewData(articleDetails)
                val html = htmlUtil.getLocalFontInHTMLTest(
                    articleDetails, "SourceHanSerifCN-Medium",
                    fontUrl, "SourceHanSansCN-Regular", "font/SourceHanSansCN-Regular.otf"
                )
                wvContent.loadDataWithBaseURL(
                    "file:///android_asset/",
                    html,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }

    }

    fun isDownloadLink(url: String): Boolean {
        val downloadPatterns =
            "(?i).*\\.(mp3|mp4|wav|pdf|docx|zip|doc|xls|xlsx|ppt|txt|rar|7z|pptx|xml)$"
        return url.matches(downloadPatterns.toRegex())
    }

    /**
     * NEW_TASK lets startActivity work from a non-Activity context; if no app handles the URL, the
     * exception is only logged and nothing opens.
     */
    fun openInBrowser(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callers must pass a non-null WebView; the !! throws otherwise.
     */
    private fun initWebViewSettings(mWebView: WebView?) {
        val webSettings = mWebView!!.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(true)
// 缩放操作
        webSettings.loadWithOverviewMode = true // 缩放至屏幕的大小
    }
}
