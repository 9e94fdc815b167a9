/*
 * Shows a product's HTML description in a WebView and decides where tapped links go. The HTML
 * comes from the "desc" fragment argument, and initView configures the WebView, installs the
 * link-handling client and loads the content. Links to files with known document or media
 * extensions open in an outside app, and every other link goes to an in-app route. Once a page
 * finishes loading, an image-click script is added to it. The presenter's list callbacks are left
 * empty, so this fragment only displays text.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ShopDescFragmentBinding
import com.dalrotia.client.ui.modules_news.MJavascriptInterface
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.HtmlUtil

class ShopDescFragment :
    BaseFragment<ShopProductListPresenter, ShopDescFragmentBinding>(),
    ShopProductListView {

    /**
     * This is null when the argument is missing. initView then passes an empty string, and
     * showArticleDetails treats that as nothing to load.
     */
    private var desc: String? = ""

    override fun initVariable() {
        desc = arguments?.getString("desc")
    }

    override fun loadData() {
    }

    override fun initView() {
        initWebViewSettings(binding.wvContent)
        binding.wvContent.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // html加载完成之后，添加监听图片的点击js函数
                HtmlUtil().addImageClickListener(view)
            }

            // Every branch returns true, so the WebView itself never navigates away from the
            // description, and each link is handled elsewhere.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return when {
                    // A null URL is consumed and nothing happens.
                    url == null -> true

                    isDownloadLink(url) -> {
                        openInBrowser(url)
                        true
                    }

                    else -> {
                        AppInfoUtils.setImgClick(true)
                        // needShare is passed as the string "false", not as a boolean extra.
                        ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity").withString("linkUrl", url)
                            .withString("needShare", "false").navigation()
                        true
                    }
                }
            }
        }
        showArticleDetails(binding.wvContent, desc ?: "")
    }


    fun isDownloadLink(url: String): Boolean {
        return url.matches("(?i).*\\.(mp3|mp4|wav|pdf|docx|zip|doc|xls|xlsx|ppt|txt|rar|7z|pptx|xml)\$".toRegex())
    }

    fun openInBrowser(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            requireContext().startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * showArticleDetails later sets useWideViewPort back to false, so that later value applies
     * when the content loads.
     */
    private fun initWebViewSettings(wvContent: WebView) {
        wvContent.settings.javaScriptEnabled = true
        wvContent.settings.domStorageEnabled = true
        wvContent.settings.javaScriptCanOpenWindowsAutomatically = true
        wvContent.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        wvContent.settings.useWideViewPort = true
        wvContent.settings.setSupportZoom(true)
        wvContent.settings.loadWithOverviewMode = true
    }

    private fun showArticleDetails(wvContent: WebView, articleDetails: String?) {
        // Null or empty content leaves the WebView blank and without the JavaScript interface.
        if (articleDetails != null && articleDetails != "") {
            val webSettings = wvContent.settings
            webSettings.javaScriptEnabled = true
            webSettings.allowFileAccess = false
            // The interface is registered before the page loads, so page scripts can reach it by
            // the name imagelistener.
            wvContent.addJavascriptInterface(
                MJavascriptInterface(wvContent.context), "imagelistener"
            )
            webSettings.useWideViewPort = false

            if ("font/SourceHanSerifCN-Medium.otf" != "") {
                val htmlUtil = HtmlUtil()
                // The WebView must have been created with an Activity context, or this cast
                // throws.
                htmlUtil.setWebChromeClient(wvContent.context as Activity, wvContent)
                // The HTML first goes through getNewData, and then the two named font faces and
                // their asset paths are added to it.
                val newContent = htmlUtil.getLocalFontInHTMLTest(
                    htmlUtil.getNewData(articleDetails),
                    "SourceHanSerifCN-Medium", "font/SourceHanSerifCN-Medium.otf",
                    "SourceHanSansCN-Regular", "font/SourceHanSansCN-Regular.otf"
                )
                // Relative paths such as font/... resolve against this base URL, which points into
                // the app's assets.
                wvContent.loadDataWithBaseURL(
                    "file:///android_asset/",
                    newContent,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }



    override fun getShopProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>) {
    }

    override fun getShopProductSkuList(
        product: ShopProductEntity,
        data: ArrayList<SkuStockListEntity>
    ) {
    }
}
