/*
 * Shows an HTML description in a WebView inside a centred popup with a close button. onCreate
 * applies the general WebView settings and installs a client that catches every link. It then
 * passes the HTML to showArticleDetails, which rewrites it through HtmlUtil for local fonts and
 * loads it against the asset folder. Links that end in a known file extension open in an outside
 * app through an ACTION_VIEW intent. Other links go to an in-app link screen through ARouter.
 * After each page finishes loading, HtmlUtil adds image click handling, and a JavaScript interface
 * named imagelistener is exposed to the page.
 */
package com.dalrotia.client.ui.popup

import android.annotation.SuppressLint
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

/**
 *  描述
 */
@SuppressLint("ViewConstructor")
class DescPopup(context: Context, private val desc: String, val listener:OnConfirmListener) : CenterPopupView(context) {



    override fun onCreate() {
        super.onCreate()
        val wvContent = findViewById<WebView>(R.id.wv_content)
        initWebViewSettings(wvContent)
        wvContent.webViewClient = object : WebViewClient() {

            // This runs after each load finishes, so the image click hooks are added to content
            // that has already rendered.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                HtmlUtil().addImageClickListener(view)
            }

            // Always returns true, so the WebView itself never follows a link and every URL is
            // sent by the code below. A null URL is simply swallowed.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.run {
                    if (isDownloadLink(this)) {
                        openInBrowser(this)
                    } else {
                        AppInfoUtils.setImgClick(true)
                        ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                            .withString("linkUrl", this).withString("needShare", "false")
                            .navigation()
                    }
                }
                return true
            }
        }
        // Called after initWebViewSettings, so settings changed inside showArticleDetails, such as
        // useWideViewPort, replace the earlier values.
        showArticleDetails(wvContent, desc)
        findViewById<View>(R.id.close).clickNoRepeat {
            dismiss()
        }
    }


    private fun showArticleDetails(wvContent: WebView, articleDetails: String?) {
        // A null or empty description loads nothing and leaves the WebView blank.
        if (articleDetails != null && articleDetails != "") {
            val webSettings = wvContent.settings
            //支持Js
            webSettings.javaScriptEnabled = true
            //禁止访问文件
            webSettings.allowFileAccess = false
            wvContent.addJavascriptInterface(
                MJavascriptInterface(wvContent.context),
                "imagelistener"
            )

            //比例缩放
            webSettings.useWideViewPort = false

            val fontSecond: String = "font/SourceHanSerifCN-Medium.otf"
            if (fontSecond != "") {
                val htmlUtil = HtmlUtil()
                // The cast needs the popup to have been built with an Activity context; any other
                // context throws ClassCastException here.
                htmlUtil.setWebChromeClient(wvContent.context as Activity, wvContent)
                var localFont = htmlUtil.getNewData(articleDetails)
                localFont = htmlUtil.getLocalFontInHTMLTest(
                    localFont, "SourceHanSerifCN-Medium",
                    "font/SourceHanSerifCN-Medium.otf",
                    "SourceHanSansCN-Regular", "font/SourceHanSansCN-Regular.otf"
                )
                // The asset base URL lets relative paths in the rewritten HTML, such as the font
                // paths above, resolve against the app's assets.
                wvContent.loadDataWithBaseURL(
                    "file:///android_asset/",
                    localFont,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }

    fun isDownloadLink(url: String): Boolean {
        // The pattern must match the whole URL, ignoring case, so the URL has to end in one of the
        // extensions. For example, ".../a.PDF" matches, but ".../a.pdf?x=1" does not because of
        // the query.
        return Regex("(?i).*\\.(mp3|mp4|wav|pdf|docx|zip|doc|xls|xlsx|ppt|txt|rar|7z|pptx|xml)$").matches(url)
    }

    fun openInBrowser(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // NEW_TASK lets startActivity work from a non-Activity context. Failures, such as no
            // app handling the URL, are caught and printed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initWebViewSettings(wvContent: WebView) {
        // These are the base settings for every description; showArticleDetails runs later and
        // turns useWideViewPort back off.
        wvContent.settings.javaScriptEnabled = true // 启用JAVASCRIPT
        wvContent.settings.domStorageEnabled = true // 启用DomStorage
        wvContent.settings.javaScriptCanOpenWindowsAutomatically = true // 支持新页面
        wvContent.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        wvContent.settings.useWideViewPort = true // 全屏显示
        wvContent.settings.setSupportZoom(true) // 支持缩放
        wvContent.settings.loadWithOverviewMode = true // 支持缩放适配到当前view
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_desc
    }


}
