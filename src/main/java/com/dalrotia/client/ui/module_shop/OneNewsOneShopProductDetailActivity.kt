/*
 * Shows a shop product's detail screen. It reads the product id from the launching intent, asks
 * the presenter for the detail, and fills the name, prices, sales, stock, an HTML description and
 * an image banner from the result. Links tapped inside the HTML open in the browser when they are
 * download links, and through the out-link route otherwise. The parameter row opens a popup of
 * attribute values only when the product has some. loadData uses the productId set in
 * initVariable.
 */
package com.dalrotia.client.ui.module_shop

import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ShopCarouselEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopProductDetailBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.dataToBaseWidgetData
import com.dalrotia.client.ext.initWebViewSettings
import com.dalrotia.client.ext.isDownloadLink
import com.dalrotia.client.ext.openInBrowser
import com.dalrotia.client.ext.showArticleDetails
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_shop.popup.ProductDetailPopup
import com.dalrotia.client.ui.widgets.banner.NormalBannerWidget
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.HtmlUtil

class OneNewsOneShopProductDetailActivity :
    BaseActivity<OneNewsOneShopProductDetailPresenter, ActivityOneShopProductDetailBinding>(),
    OneNewsOneShopProductDetailView {

    /**
     * Becomes null if the intent has no product_id extra, and loadData then sends an empty id.
     */
    private var productId: String? = ""

    override fun initVariable() {
        productId = intent.getStringExtra("product_id")
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "商品详情"
    }

    override fun loadData() {
        mPresenter?.getShopProductDetail(productId?:""){ data ->
            with(binding) {
            data.product?.apply {
                productName.text = name
                productDesc.text = description
                binding.price.text = price
                oldPrice.text = originalPrice
                productSale.text = "销量：$sale"
                productStock.text = "库存：$stock"
                 //加载HTML数据
                 detailHtml?.let {
                    wvContent.run {
                        initWebViewSettings(this)
                        // A new client is installed each time detail data arrives, so calling
                        // loadData again rebuilds the link handling.
                        webViewClient = object : WebViewClient() {
                            @Suppress("OverridingDeprecatedMember")
                            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                                url?.run {
                                    if (isDownloadLink(this)) {
                                        openInBrowser(this@OneNewsOneShopProductDetailActivity, this)
                                    } else {
                                        AppInfoUtils.setImgClick(true)
                                        // 跳外链
                                        ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                                            .withString("linkUrl", this)
                                            .withString("needShare", "false")
                                            .navigation()
                                    }
                                }
                                // Returning true for every url, null included, stops the WebView
                                // from loading the link itself, so navigation happens only through
                                // the branches above.
                                return true
                            }

                            override fun onPageFinished(view: WebView, url: String?) {
                                super.onPageFinished(view, url)
                                // Image click handling is attached after each page finishes, once
                                // the HTML is in the view.
                                HtmlUtil().addImageClickListener(view)
                            }
                        }
                    }
                    wvContent.showArticleDetails(it)
                }

                albumPics.run {
                    // A null or empty album string hides the banner completely.
                    if (isNullOrEmpty()){
                        topBanner.visibility = View.GONE
                    }else{
                        val carousels = ArrayList<ShopCarouselEntity>()
                        // A comma-separated string gives one carousel item per piece, e.g.
                        // "a.jpg,b.jpg" gives two items, and a string without commas gives a
                        // single item. Empty pieces, such as the one after a trailing comma, are
                        // also added as items.
                        if (albumPics!!.contains(",")){
                            this.split(",").apply {
                                forEach {
                                    val carouselBean = ShopCarouselEntity()
                                    carouselBean.type = "1"
                                    carouselBean.carousel = it
                                    carousels.add(carouselBean)
                                }
                            }
                        }else{
                            val carouselBean = ShopCarouselEntity()
                            carouselBean.type = "1"
                            carouselBean.carousel = albumPics
                            carousels.add(carouselBean)
                        }

                        if (carousels.size > 0) {
                            topBanner.visibility = View.VISIBLE
                            // The carousel list is wrapped, together with "1:1", into widget data
                            // for getBannerData.
                            getBannerData(dataToBaseWidgetData("1:1", carousels))
                        }
                    }
                }
            }

            // The click listener is attached only when there are attribute values; otherwise this
            // code leaves rlParam without a handler.
            data.productAttributeValueList?.takeIf { it.isNotEmpty() }?.let { attributeValues ->
                rlParam.clickNoRepeat {
                    XPopup.Builder(this@OneNewsOneShopProductDetailActivity)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(ProductDetailPopup(this@OneNewsOneShopProductDetailActivity,attributeValues))
                        .show()
                }
            }
            }
        }
    }

    /**
     * Holds the banner widget built most recently.
     */
    private var mNormalBannerWidget: NormalBannerWidget? = null
    /**
     * Builds a banner widget from the data through UiWidgetFactory and adds it to topBanner at
     * full width and content height. Null data does nothing.
     */
    fun getBannerData(data: BaseWidgetData?) {
        data?.let {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The cast assumes the factory returns a NormalBannerWidget for this data; any other
            // type throws ClassCastException.
            mNormalBannerWidget = UiWidgetFactory.getUiWidget(
                this,
                data,
                null
            ) as NormalBannerWidget

            val childAt = mNormalBannerWidget!!.getChildAt(0)
            // The widget's first child, if it has one, is made transparent so that the container
            // behind it shows through.
            childAt?.setBackgroundColor(Color.TRANSPARENT)
            mNormalBannerWidget?.apply {
                // Each call adds another widget to topBanner without removing earlier ones.
                binding.topBanner.addView(mNormalBannerWidget, params)
            }
        }
    }
}
