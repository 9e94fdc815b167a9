/*
 * Shows one shop's detail screen: its header, rating stars, announcements, optional banner, room
 * categories and a paged product list. initVariable must store shopId before loadData runs,
 * because loadData sends it to the presenter. When the detail arrives, the first category and the
 * first receive way become the current filter, and updateDateByReceiveWay asks for page one. The
 * presenter answers through getShopProductList, which replaces or extends productList depending on
 * isLoadMore. Announcements appear either as one marquee line or as a strip that scrollAnimator
 * scrolls, and onDestroy cancels that animator. The scan button checks camera permission before it
 * routes anywhere, and scan results come back through onMessage.
 */
package com.dalrotia.client.ui.module_shop

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.brineno.guanhuaiclient.entity.OneShopCategoryEntity
import com.brineno.guanhuaiclient.entity.ShopCarouselEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopHotelDetailNewBinding
import com.dalrotia.client.databinding.ItemShopHotelRoomListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.dataToBaseWidgetData
import com.dalrotia.client.ext.formatSingleRating
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_shop.popup.HotelSelectPopup
import com.dalrotia.client.ui.module_shop.popup.ShopAnnouncePopup
import com.dalrotia.client.ui.module_store.popup.CallPhonePop
import com.dalrotia.client.ui.module_store.popup.OpenMapPop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray

class OneNewsOneShopHotelDetailActivity :
    BaseActivity<OneNewsOneShopHotelDetailPresenter, ActivityOneShopHotelDetailNewBinding>(),
    OneNewsOneShopHotelDetailView, OnRefreshLoadMoreListener {
    /**
     * Null when the intent has no "shop_id" extra; loadData then sends an empty string.
     */
    private var shopId: String? = ""
    /**
     * Category list handed to mTopAdapter; loadData appends each detail response's categories to
     * it.
     */
    private val mShopCategoryList = arrayListOf<OneShopCategoryEntity>()
    /**
     * Id of the category whose products are listed; internal, so other classes in this module can
     * read or change it. It stays 0 until a detail response with categories arrives, or when the
     * first category's id is null.
     */
    internal var curProductCategoryId = 0
    /**
     * Stays "1" when the shop's receiveWay is null or empty; otherwise it holds the first
     * comma-separated part.
     */
    private var curReceiveWay = "1"

    private val mTopAdapter by lazy {
        OneNewsOneShopHotelDetailActivityRoomCategoryAdapter(this@OneNewsOneShopHotelDetailActivity)
    }
    /**
     * Product rows: each binds image, name, description, both prices and a button whose listener
     * is given the row's item.
     */
    private val mBottomAdapter by lazy {
        object :
            BindingQuickAdapter<ShopProductEntity, ItemShopHotelRoomListBinding>() {
            override fun convert(
                holder: BindingHolder<ItemShopHotelRoomListBinding>,
                item: ShopProductEntity
            ) {
                holder.binding.apply {
                    // Loads the product image with corner radius 10; a null pic is passed as an
                    // empty string.
                    GlideEngine.instance.loadRoundedPhoto(this@OneNewsOneShopHotelDetailActivity, item.pic ?: "", this.image, 10)
                    this.productName.text = item.name
                    this.productDesc.text = item.description
                    this.oldPrice.text = item.originalPrice
                    this.price.text = item.price
                    this.showPoup.clickNoRepeat(
                        onClick = OneNewsOneShopHotelDetailActivityProductParamsClickListener(this@OneNewsOneShopHotelDetailActivity, item)
                    )
                }
            }
        }
    }
    /**
     * Holds every page loaded so far, and the same list is passed to mBottomAdapter.setList each
     * time it changes.
     */
    private val productList = arrayListOf<ShopProductEntity>()
    private var scrollAnimator: ValueAnimator? = null


    override fun initVariable() {
        shopId = intent.getStringExtra("shop_id")
    }

    override fun initView() {
        // Paints the root view a light grey behind all sections.
        binding.root.background = ColorDrawable(Color.parseColor("#EFEFEF"))
        binding.timeLayout.clickNoRepeat {
            XPopup.Builder(this@OneNewsOneShopHotelDetailActivity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(HotelSelectPopup(this))
                .show()
        }

        // Pull-to-refresh is switched off below, so only load-more events drive this listener.
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.srl.setEnableRefresh(false)
        binding.rvTopList.adapter = mTopAdapter
        binding.rvBottomList.adapter = mBottomAdapter
        // The address icon and the address text open the same map popup, which is given the text
        // shown at the time of the click.
        binding.imageAddress.clickNoRepeat {
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(OpenMapPop(this, binding.addressName.text.toString()))
                .show()
        }
        binding.addressName.clickNoRepeat {
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(OpenMapPop(this, binding.addressName.text.toString()))
                .show()
        }
        // The phone text and the phone icon both open the call popup with the number currently
        // displayed.
        binding.phoneName.clickNoRepeat {
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(CallPhonePop(this, binding.phoneName.text.toString()))
                .show()
        }
        binding.imagePhone.clickNoRepeat {
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(CallPhonePop(this, binding.phoneName.text.toString()))
                .show()
        }
        binding.qrCodeLayout.clickNoRepeat(onClick = OneNewsOneShopHotelDetailActivityQrCodeClickListener)
        binding.scanLayout.clickNoRepeat {
            // With camera permission the scan screen opens directly. Without it, a confirm popup
            // appears whose wording depends on AppInfoUtils.cameraPermission.
            if (hasCameraPermissions(this)) {
                ARouter.getInstance()
                    .build("/MODULE_CAMERA/CameraScanActivity")
                    .navigation()
            } else {
                // A value of 0 gets a prompt asking whether to allow the camera request. Any other
                // value gets a prompt saying the permission was refused and offering the settings
                // screen.
                if (AppInfoUtils.cameraPermission == 0) {
                    XPopup
                        .Builder(this)
                        .asCustom(
                            NormalConfirmPopup(
                                this,
                                "权限提醒",
                                "扫一扫功能需要访问相机功能，是否同意申请权限？",
                                "取消",
                                "确定",
                                OneNewsOneShopHotelDetailActivityCameraPermissionConfirmListener()
                            )
                        )
                        .show()
                } else {
                    XPopup
                        .Builder(this)
                        .asCustom(
                            NormalConfirmPopup(
                                this,
                                "权限提醒",
                                "您已经拒绝使用相机权限，是否跳转设置界面打开权限？",
                                "取消",
                                "确定",
                                OneNewsOneShopHotelDetailActivityOpenSettingsConfirmListener(this)
                            )
                        )
                        .show()
                }
            }
        }
    }

    @Subscribe
    fun onMessage(data: CameraScanResult) {
        if (data.result.startsWith("wy002")) {
            ToastUtils.showShort("用户不允许扫描用户二维码")
            return
        }
        if (data.result.startsWith("wy001")) {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopUserPayActivity")
                .withString("code",data.result)
                .navigation()
        } else {
            ToastUtils.showShort("二维码无法识别，请扫描正确的二维码")
        }
    }

    override fun isRegisterEventBus() = true

    override fun loadData() {
        mPresenter?.loadShopDetail(shopId ?: "") {

            // With a null shopDetails, nothing on the screen is filled and no product request is
            // sent.
            if (it.shopDetails != null) {
                binding.name.text = it.shopDetails.name
                binding.phoneName.text = it.shopDetails.mobile
                binding.imagePhone.visibility = View.VISIBLE
                GlideEngine.instance.loadRoundedPhoto(this, it.shopDetails.logo ?: "", binding.image, 10)
                binding.addressName.text = it.shopDetails.addr
                binding.imageAddress.visibility = View.VISIBLE

                if (it.shopDetails.assess != null) {
                    binding.shopStar.text = "${it.shopDetails.assess}分"
                    // Each character of the formatted rating sets one star in order: '1' filled,
                    // '2' half, anything else empty. Example: a string "11200" gives two filled
                    // stars, one half star and two empty ones.
                    val formatValue = formatSingleRating(it.shopDetails.assess as String)
                    var imageIndex = 0
                    formatValue.forEach {
                        val imageView = getImageView(imageIndex)
                        imageIndex += 1
                        when (it) {
                            '1' -> {
                                imageView.setImageResource(R.drawable.shop_star_filled)
                            }

                            '2' -> {
                                imageView.setImageResource(R.drawable.shop_star_half)
                            }

                            else -> {
                                imageView.setImageResource(R.drawable.shop_star_empty)
                            }
                        }
                    }
                }

                // An announceStatus other than "1" hides the whole announcement area. The image
                // shows only when announceType is exactly 1, and null or any other value hides it.
                if (it.shopDetails.announceStatus == "1") {
                    if (it.shopDetails.announceType != null && it.shopDetails.announceType == 1) {
                        binding.shopAnnounceImage.visibility = View.VISIBLE
                    } else {
                        binding.shopAnnounceImage.visibility = View.GONE
                    }
                    if (!it.shopDetails.announce.isNullOrEmpty()) {
                        // Expects a JSON array of objects. A string that is not one makes
                        // JSONArray or getJSONObject throw JSONException, which is not caught
                        // here. Objects without an "announce" key are skipped, so the list can end
                        // up empty, and setupViews ignores an empty list.
                        val jsonArray = JSONArray(it.shopDetails.announce)
                        val strList=ArrayList<String>()
                        if (jsonArray.length()>0){
                            for (index in 0..< jsonArray.length()){
                                val jsonObject= jsonArray.getJSONObject(index)
                                if (jsonObject.has("announce")){
                                    strList.add(jsonObject.getString("announce"))
                                }
                            }
                            setupViews(strList)
                        }
                    }
                } else {
                    binding.shopAnnounceLayout.visibility = View.GONE
                }

                // The banner is built only when carouselStatus is exactly 1. Null or any other
                // value hides topBanner.
                if (it.shopDetails.carouselStatus != null && it.shopDetails.carouselStatus == 1) {
                    //轮播已开启
                    if (!it.shopDetails.carousel.isNullOrEmpty()) {
                        //转换轮播数据
                        val carousel = arrayListOf<ShopCarouselEntity>()
                        val jsonArray = JSONArray(it.shopDetails.carousel)
                        if (jsonArray.length() > 0) {
                            for (index in 0..<jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(index)
                                // A key missing from an entry leaves that field of
                                // ShopCarouselEntity at its default, but the entity is still
                                // added.
                                val entity = ShopCarouselEntity()
                                if (jsonObject.has("type")) {
                                    entity.type = jsonObject.getString("type")
                                }
                                if (jsonObject.has("carousel")) {
                                    entity.carousel = jsonObject.getString("carousel")
                                }
                                carousel.add(entity)
                            }
                        }
                        if (carousel.size > 0) {
                            binding.topBanner.visibility = View.VISIBLE
                            // A null carouselSize is passed as an empty string to
                            // dataToBaseWidgetData.
                            getBannerData(
                                dataToBaseWidgetData(
                                    it.shopDetails.carouselSize ?: "",
                                    carousel
                                )
                            )
                        }
                    }
                } else {
                    binding.topBanner.visibility = View.GONE
                }

                if (it.productClass != null && it.productClass.size > 0) {
                    // Marks the first category as selected and makes its id the current filter
                    // before the first product request.
                    it.productClass[0].isSelect = true
                    mShopCategoryList.addAll(it.productClass)
                    mTopAdapter.setList(mShopCategoryList)
                    curProductCategoryId = it.productClass[0]?.id ?: 0
                    if (!it.shopDetails?.receiveWay.isNullOrEmpty()) {
                        // Example: receiveWay "2,1" makes curReceiveWay "2", while "1" is used as
                        // it is.
                        if (it.shopDetails?.receiveWay!!.contains(",")) {
                            curReceiveWay = it.shopDetails?.receiveWay!!.split(",")[0]
                        }else{
                            curReceiveWay = it.shopDetails?.receiveWay!!
                        }
                    }
                    updateDateByReceiveWay()
                }
            }
        }
    }

    /**
     * Sets isSelect to false on every item the top adapter holds.
     */
    fun clearLeftSelectState() {
        mTopAdapter.data.forEach {
            it.isSelect = false
        }
    }

    /**
     * One text gets a static marquee line and two or more get the scrolling strip. An empty list
     * leaves both views as the layout defines them.
     */
    private fun setupViews(texts: List<String>) {
        when {
            texts.size == 1 -> setupSingleText(texts[0])
            texts.size > 1 -> setupMultipleTexts(texts)
        }
    }

    private fun setupSingleText(text: String) {
        binding.horizontalScrollView.visibility = View.GONE
        binding.marqueeTextView.visibility = View.VISIBLE
        binding.marqueeTextView.text = text
        binding.marqueeTextView.clickNoRepeat {
            showShopAnnouncePopup(text)
        }
    }

    private fun setupMultipleTexts(texts: List<String>) {
        binding.marqueeTextView.visibility = View.GONE
        binding.horizontalScrollView.visibility = View.VISIBLE
        // Removes earlier items so that calling this again does not leave duplicate entries in the
        // strip.
        binding.scrollContainer.removeAllViews()
        texts.forEach { text -> binding.scrollContainer.addView(createMarqueeItem(text)) }
        startAutoScroll()
    }

    /**
     * Builds one announcement chip: a single line with marquee ellipsizing, and isSelected set to
     * true so the marquee can run. A tap opens the full text in a popup.
     */
    private fun createMarqueeItem(text: String) = TextView(this).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { marginEnd = 5.dp }
        setTextAppearance(R.style.TextAppearance_AppCompat_Body1)
        setPadding(5.dp, 16.dp, 5.dp, 16.dp)
        setTextSize(14f)
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.MARQUEE
        isSelected = true
        setText(text)
        clickNoRepeat {
            showShopAnnouncePopup(text)
        }
    }

    private fun startAutoScroll() {
        // Posting waits until the container has been laid out; before that both widths read 0.
        binding.scrollContainer.post {
            val containerWidth = binding.scrollContainer.width
            val scrollWidth = binding.horizontalScrollView.width
            // When all items fit in the visible width, nothing scrolls and no animator is created.
            if (containerWidth <= scrollWidth) return@post
            // Cancels a running animator before replacing it, so two animators never drive the
            // same scroll view.
            scrollAnimator?.cancel()
            scrollAnimator = ValueAnimator.ofInt(0, containerWidth - scrollWidth).apply {
                // Integer division sets about one second per 120 px of content. Example: a
                // container 900 px wide in a 300 px view animates 0..600 over (900/120)*1000 =
                // 7000 ms, then restarts from 0.
                duration = (containerWidth / 120) * 1000L
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                addUpdateListener { binding.horizontalScrollView.scrollTo(it.animatedValue as Int, 0) }
                addListener(OneNewsOneShopHotelDetailActivityAutoScrollRepeatListener(this@OneNewsOneShopHotelDetailActivity))
            }
            scrollAnimator?.start()
        }
    }

    override fun onDestroy() {
        // Stops the endless animator before teardown, so no update listener keeps scrolling a
        // destroyed view.
        scrollAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * Converts dp to pixels and truncates the result. Example: 5.dp at density 2.75 gives 13.
     */
    private val Int.dp: Int
        get() = (this * resources.displayMetrics.density).toInt()

    private fun showShopAnnouncePopup(msg: String) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(ShopAnnouncePopup(this, msg))
            .show()
    }

    /**
     * A null templateData, or a null view from UiWidgetFactory, adds nothing. Otherwise the widget
     * is appended full-width to topBanner and its first child's background is made transparent.
     */
    fun getBannerData(templateData: BaseWidgetData?) {
        if (templateData != null) {
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val view = UiWidgetFactory.getUiWidget(this, templateData, null)
            view?.getChildAt(0)?.setBackgroundColor(Color.TRANSPARENT)
            view?.let {
                binding.topBanner.addView(it, lp)
            }
        }
    }

    /**
     * Maps positions 0..4 to the five star views in order; any other index returns star0.
     */
    private fun getImageView(index: Int): ImageView {
        return when (index) {
            0 -> binding.star0
            1 -> binding.star1
            2 -> binding.star2
            3 -> binding.star3
            4 -> binding.star4
            else -> binding.star0
        }
    }

    /**
     * Passes false for isLoadMore, so the callback replaces productList with the new first page.
     */
    internal fun updateDateByReceiveWay() {
        mPresenter?.getShopProductList(curProductCategoryId, curReceiveWay, false)
    }

    /**
     * Pull-to-refresh is disabled in initView, so pulling the list does not call this.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Keeps the current category and receive way and passes true, so the callback appends the
        // new page.
        mPresenter?.getShopProductList(curProductCategoryId, curReceiveWay, true)

    }

    /**
     * Called with each product page the presenter returns. The matching indicator is stopped
     * first, whatever the data holds.
     */
    override fun getShopProductList(
        isLoadMore: Boolean,
        data: ArrayList<ShopProductEntity>
    ) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A short page means the end of the list. Example: with a page size of 10, a
                // load-more that returns 4 items appends them and disables further loading.
                if (data.size < AppInfoUtils.getAppPageSize()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                productList.clear()
            }
            productList.addAll(data)
            mBottomAdapter.setList(productList)
        } else {
            // An empty first page clears the list and shows the empty layout. An empty later page
            // only marks that there is no more data.
            if (!isLoadMore) {
                productList.clear()
                mBottomAdapter.setList(productList)
                mBottomAdapter.setEmptyView(R.layout._loading_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }


    /** A failed product list request ends the load-more indicator. */
    override fun showError(errMsg: String?, type: ErrorType) {
        // The base class's error handling runs first, and then the footer indicator is stopped.
        super.showError(errMsg, type)
        binding.srl.finishLoadMore()
    }
}
