/*
 * Shows one shop's product list and, when the arguments ask for it, the shop's HTML description in
 * a WebView. initVariable reads the shop entity and a flag from the fragment arguments and picks
 * the first product category and the first receive way. loadData passes those two values to the
 * presenter, and its result comes back through getShopProductList into the list adapter. Each row
 * opens a popup with that product's parameters. Links in the description are intercepted: URLs
 * ending in a known document or media extension open in an external app, and all others go to an
 * in-app route.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemNavigationListBinding
import com.dalrotia.client.databinding.NavigationListFragmentBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.modules_news.MJavascriptInterface
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.HtmlUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.dalrotia.client.ui.module_shop.popup.ProductDetailPopup
import com.lxj.xpopup.XPopup

import java.util.ArrayList

/**
 * 描述：一站式店铺 导航详情
 */
class NavigationListFragment :
    BaseFragment<NavigationListPresenter, NavigationListFragmentBinding>(),
    NavigationListView {

    /**
     * Only the exact string "true" turns on the description WebView; null or any other value
     * leaves it unconfigured.
     */
    private var isShowDesc: String? = null
    /**
     * Read from the argument key "shop_date"; when it is null, the category and receive way keep
     * their defaults.
     */
    private var mShopDetailEntity: OneShopDetailEntity? = null
    /**
     * Id of the first product class, or 0 when there are no classes or the first id is null.
     */
    private var curProductCategoryId = 0
    /**
     * Stays "1" unless the shop supplies a non-empty receiveWay.
     */
    private var curReceiveWay = "1"

    override fun initVariable() {
        mShopDetailEntity = arguments?.getParcelable("shop_date")
        isShowDesc = arguments?.getString("is_show_desc")
        mShopDetailEntity?.let {
            if (!it.productClass.isNullOrEmpty()) {
                // Only the first category is used, so the initial product list covers that one
                // class.
                curProductCategoryId = it.productClass!![0].id ?: 0
            }
            // Keeps the part before the first comma: "2,3" becomes "2", and "3" stays "3".
            if (!it.shopDetails?.receiveWay.isNullOrEmpty()) {
                if (it.shopDetails?.receiveWay!!.contains(",")) {
                    curReceiveWay = it.shopDetails?.receiveWay!!.split(",")[0]
                } else {
                    curReceiveWay = it.shopDetails?.receiveWay!!
                }
            }

        }
    }

    override fun initView() {
        binding.apply {
            root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
            rvListt.adapter = mLeftAdapter
            // The client is set before showArticleDetails loads content, so page-finished and link
            // handling apply to that first load.
            if (isShowDesc == "true") {
                //初始化
                initWebViewSettings(wvContent)
                // WebView 代理设置
                wvContent.webViewClient = object : WebViewClient() {
                    // Once the page has loaded, the view is handed to
                    // HtmlUtil.addImageClickListener.
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        HtmlUtil().addImageClickListener(view)
                    }

                    // Every link click ends here: download-type URLs go to openInBrowser, and all
                    // other non-null URLs go through ARouter with needShare "false".
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String?
                    ): Boolean {
                        if (url != null) {
                            if (isDownloadLink(url)) {
                                openInBrowser(url)
                            } else {
                                AppInfoUtils.setImgClick(true)
                                ARouter.getInstance()
                                    .build("/MODULE_MAIN/OutLinkActivity")
                                    .withString("linkUrl", url)
                                    .withString("needShare", "false")
                                    .navigation()
                            }
                        }
                        // Returning true stops the WebView from loading the clicked URL itself,
                        // even when url is null.
                        return true
                    }
                }
                // A missing description becomes "", which showArticleDetails skips, so nothing is
                // loaded.
                showArticleDetails(binding.wvContent, mShopDetailEntity?.shopDetails?.description?:"")
            }


        }
    }

    /**
     * Uses the category and receive way chosen in initVariable; the result arrives in
     * getShopProductList.
     */
    override fun loadData() {
        mPresenter?.getShopProductList(curProductCategoryId,curReceiveWay)
    }

    /**
     * setList replaces the whole adapter contents with the new list.
     */
    override fun getShopProductList(data: ArrayList<ShopProductEntity>) {
        mLeftAdapter.setList(data)
    }

    private val mLeftAdapter = object :
        BindingQuickAdapter<ShopProductEntity, ItemNavigationListBinding>() {
        override fun convert(
            holder: BindingHolder<ItemNavigationListBinding>,
            item: ShopProductEntity
        ) {
            holder.binding.apply {
                name.text = item.name
                desc.text = item.description
                money.text = item.price
                oldPrice.text = item.originalPrice
                // clickNoRepeat guards the tap; a null productParamList is shown as an empty list,
                // and the popup closes on an outside touch or Back.
                shopDistance.clickNoRepeat {
                    XPopup.Builder(requireContext())
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(
                            ProductDetailPopup(
                                requireContext(),
                                item.productParamList?:ArrayList()
                            )
                        ).show()
                }
            }
        }
    }



    /**
     * 判断是否是下载链接
     */
    fun isDownloadLink(url: String): Boolean {
        // (?i) ignores case, and matches needs the whole URL to fit, so the extension must be
        // last: "x/a.PDF" matches, but "x/a.pdf?v=1" does not.
        val regex =
            Regex("(?i).*\\.(mp3|mp4|wav|pdf|docx|zip|doc|xls|xlsx|ppt|txt|rar|7z|pptx|xml)\$")
        return regex.matches(url)
    }


    fun openInBrowser(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // Any exception, such as no installed app handling the URI, is printed and swallowed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 配合js ，让显示的图片自适应屏幕
     */
    private fun initWebViewSettings(wvContent: WebView) {
        // Enables scripts and DOM storage, uses a single-column layout, and with a wide viewport
        // plus overview mode fits the page to the view width.
        wvContent.settings.javaScriptEnabled = true
        wvContent.settings.domStorageEnabled = true
        wvContent.settings.javaScriptCanOpenWindowsAutomatically = true
        wvContent.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //设置此属性，可任意比例缩放
        wvContent.settings.useWideViewPort = true
        //缩放操作
        wvContent.settings.setSupportZoom(true)
        wvContent.settings.loadWithOverviewMode = true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showArticleDetails(wvContent: WebView, articleDetails: String?) {
        // Null or empty content returns without touching the WebView.
        if (!articleDetails.isNullOrEmpty()) {
            val webSettings = wvContent.settings
            webSettings.javaScriptEnabled = true // 设置js可用
            webSettings.setAllowFileAccess(false) // 关闭文件访问
            // Scripts in the page can reach MJavascriptInterface under the name "imagelistener".
            wvContent.addJavascriptInterface(
                MJavascriptInterface(
                    wvContent.context
                ), "imagelistener"
            )
            // This runs after initWebViewSettings, so the viewport ends up false and the earlier
            // true no longer applies.
            webSettings.useWideViewPort = false
            if ("font/SourceHanSerifCN-Medium.otf" != "") {
                val htmlUtil = HtmlUtil()
                htmlUtil.setWebChromeClient(wvContent.context as Activity?, wvContent)
                // The description is first processed by getNewData and then wrapped with two font
                // family names and their asset paths.
                val html = htmlUtil.getLocalFontInHTMLTest(
                    htmlUtil.getNewData(articleDetails),
                    "SourceHanSerifCN-Medium", "font/SourceHanSerifCN-Medium.otf",
                    "SourceHanSansCN-Regular", "font/SourceHanSansCN-Regular.otf"
                )
                // With this base URL, relative paths such as "font/SourceHanSerifCN-Medium.otf"
                // resolve to the app's assets; the history URL is null.
                wvContent.loadDataWithBaseURL(
                    "file:///android_asset/",
                    html, "text/html", "UTF-8", null
                )
            }
        }
    }
}
