/*
 * Shows one shop's detail screen. initVariable reads the shop id from the launching intent, and
 * loadData asks the presenter for the shop's details. The callback fills in the header text, star
 * rating, labels, an optional announcement strip and carousel banner, and the ticket and review
 * tabs. The map and call popups read the address text and the mobile field that the load has set.
 * The scan entry checks camera permission before routing to the scanner, and scan results come
 * back through onMessage as EventBus events. When there are several announcements, they scroll
 * under scrollAnimator, which onDestroy cancels.
 */
package com.dalrotia.client.ui.module_shop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.brineno.guanhuaiclient.entity.ShopCarouselEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopNavigationDetailNewBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.dataToBaseWidgetData
import com.dalrotia.client.ext.formatSingleRating
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_shop.fragment.NavigationListFragment
import com.dalrotia.client.ui.module_shop.fragment.ShopProductListFragment
import com.dalrotia.client.ui.module_shop.popup.ShopAnnouncePopup
import com.dalrotia.client.ui.module_store.popup.CallPhonePop
import com.dalrotia.client.ui.module_store.popup.OpenMapPop
import com.dalrotia.client.util.AppInfoUtils
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

class OneNewsOneShopNavigationDetailActivity :
    BaseActivity<OneNewsOneShopNavigationDetailPresenter, ActivityOneShopNavigationDetailNewBinding>(),
    OneNewsOneShopNavigationDetailView {
    /**
     * Set from the "shop_id" intent extra and may be null; loadData passes an empty string in that
     * case.
     */
    private var shopId: String? = ""
    private val mFragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Starts empty and is filled only by the load callback, so a call popup opened before loading
     * finishes gets an empty number.
     */
    private var mobile = ""
    /**
     * The one looping scroll animation for multiple announcements; it is kept so that a restart or
     * onDestroy can cancel it.
     */
    private var scrollAnimator: ValueAnimator? = null

    override fun initVariable() {
        shopId = intent.getStringExtra("shop_id")
    }

    /**
     * Returning true opts this screen into EventBus so that onMessage can receive CameraScanResult
     * events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Only wires click handlers here; every value they read (address text, mobile) is filled in
     * later by loadData.
     */
    override fun initView() {
        binding.apply {
            // The map popup reads whatever is shown in shopAddress when clicked, so it is empty
            // until the detail load has set it.
            imageNavigation.clickNoRepeat {
                XPopup.Builder(this@OneNewsOneShopNavigationDetailActivity)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true).asCustom(
                        OpenMapPop(
                            this@OneNewsOneShopNavigationDetailActivity, shopAddress.text.toString()
                        )
                    ).show()
            }
            textNavigation.clickNoRepeat {
                XPopup.Builder(this@OneNewsOneShopNavigationDetailActivity)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true).asCustom(
                        OpenMapPop(
                            this@OneNewsOneShopNavigationDetailActivity, shopAddress.text.toString()
                        )
                    ).show()
            }
            // The phone text and the phone icon open the same call popup with the current mobile
            // value.
            textPhone.clickNoRepeat {
                XPopup.Builder(this@OneNewsOneShopNavigationDetailActivity)
                    .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                    .asCustom(CallPhonePop(this@OneNewsOneShopNavigationDetailActivity, mobile))
                    .show()
            }
            imagePhone.clickNoRepeat {
                XPopup.Builder(this@OneNewsOneShopNavigationDetailActivity)
                    .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                    .asCustom(CallPhonePop(this@OneNewsOneShopNavigationDetailActivity, mobile))
                    .show()
            }
            qrCodeLayout.clickNoRepeat(onClick = QrCodeClickListener)
            // With permission granted, the scanner route opens directly, and its result arrives
            // later as a CameraScanResult event in onMessage.
            scanLayout.clickNoRepeat {
                if (this@OneNewsOneShopNavigationDetailActivity.hasCameraPermissions()) {
                    ARouter.getInstance()
                        .build("/MODULE_CAMERA/CameraScanActivity")
                        .navigation()
                } else {
                    // A zero from getCameraPermission leads to the in-app permission request
                    // popup; any other value leads to the popup that offers the system settings
                    // screen instead.
                    if (AppInfoUtils.getCameraPermission() == 0) {
                        // 提示申请权限
                        XPopup.Builder(this@OneNewsOneShopNavigationDetailActivity)
                            .asCustom(
                                NormalConfirmPopup(
                                    context = this@OneNewsOneShopNavigationDetailActivity,
                                    title = "权限提醒",
                                    content = "扫一扫功能需要访问相机功能，是否同意申请权限？",
                                    cancelText = "取消",
                                    confirmText = "确定",
                                    listener = CameraPermissionConfirmListener()
                                )
                            ).show()
                    } else {
                        // 提示跳转设置页
                        XPopup.Builder(this@OneNewsOneShopNavigationDetailActivity)
                            .asCustom(
                                NormalConfirmPopup(
                                    context = this@OneNewsOneShopNavigationDetailActivity,
                                    title = "权限提醒",
                                    content = "您已经拒绝使用相机权限，是否跳转设置界面打开权限？",
                                    cancelText = "取消",
                                    confirmText = "确定",
                                    listener = CameraSettingsConfirmListener(this@OneNewsOneShopNavigationDetailActivity)
                                )
                            ).show()
                    }
                }
            }
        }
    }

    /**
     * Routes on the prefix of the scanned text. "wy002" is refused with a toast, "wy001" opens the
     * user pay screen with the full text as "code", and anything else gets an "unrecognized code"
     * toast.
     */
    @Subscribe
    fun onMessage(event: CameraScanResult) {
        if (event.result.startsWith("wy002")) {
            ToastUtils.showShort("用户不允许扫描用户二维码")
        } else if (event.result.startsWith("wy001")) {
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopUserPayActivity")
                .withString("code", event.result)
                .navigation()
        } else {
            ToastUtils.showShort("二维码无法识别，请扫描正确的二维码")
        }
    }

    /**
     * All view filling happens inside the presenter callback. If the result has no shopDetails,
     * nothing on the screen changes.
     */
    override fun loadData() {
        mPresenter?.loadShopDetail(shopId.orEmpty()) {
            it.shopDetails?.let { shopDetails ->
                binding.apply {
                    shopName.text = shopDetails.name
                    shopAddress.text = shopDetails.addr
                    time.text = shopDetails.time
                    mobile = shopDetails.mobile.orEmpty()
                    // A null assess leaves the score text and the star icons untouched.
                    shopDetails.assess?.let { ac ->
                        shopStar.text = "${ac}分"
                        var index = 0
                        // Each character of the formatted rating sets the next star slot: '1'
                        // gives a filled star, '2' a half star, and anything else an empty star.
                        // For example, "11200" shows two full stars, one half star and two empty
                        // stars.
                        ac.formatSingleRating().forEach { c ->
                            val starView = getImageView(index++)
                            when (c) {
                                '1' -> starView.setImageResource(R.drawable.shop_star_filled)
                                '2' -> starView.setImageResource(R.drawable.shop_star_half)
                                else -> starView.setImageResource(R.drawable.shop_star_empty)
                            }
                        }
                    }
                    rvLabel.adapter = labelAdapter
                    // The labels are split on commas, so "a,b" gives two chips; a null label
                    // passes null to setList.
                    val labels = shopDetails.label?.split(",")
                    labelAdapter.setList(labels)
                    // announceStatus is compared as the string "1", but announceType as the number
                    // 1. The icon shows only for type 1, while the strip stays visible for any
                    // type.
                    if (shopDetails.announceStatus == "1") {
                        shopAnnounceImage.visibility = if (shopDetails.announceType == 1) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        shopDetails.announce?.let { it ->
                            if (it.isNotEmpty()) {
                                // announce is expected to be a JSON array of objects. Objects
                                // without an "announce" key are skipped, and malformed JSON makes
                                // the JSONArray constructor throw.
                                val jsonArray = JSONArray(it)
                                val announceList = mutableListOf<String>()
                                if (jsonArray.length() > 0) {
                                    for (z in 0 until jsonArray.length()) {
                                        val jsonObject: JSONObject = jsonArray.getJSONObject(z)
                                        if (jsonObject.has("announce")) {
                                            announceList.add(jsonObject.getString("announce"))
                                        }
                                    }
                                    // Reached whenever the array is non-empty, even if no object
                                    // had an "announce" key; setupViews then does nothing for an
                                    // empty list.
                                    setupViews(announceList)
                                }
                            }
                        }
                    } else {
                        shopAnnounceLayout.visibility = View.GONE
                    }
                    // Any carouselStatus other than 1, including null, hides the banner.
                    if (shopDetails.carouselStatus != 1) {
                        topBanner.visibility = View.GONE
                    } else {
                        shopDetails.carousel?.let { it ->
                            if (it.isNotEmpty()) {
                                val carouselList = mutableListOf<ShopCarouselEntity>()
                                val jsonArray = JSONArray(it)
                                if (jsonArray.length() > 0) {
                                    for (z in 0 until jsonArray.length()) {
                                        val jsonObject: JSONObject = jsonArray.getJSONObject(z)
                                        // Keys missing from an object leave the entity's default
                                        // values, and the item is still added to the list.
                                        val carouselEntity = ShopCarouselEntity()
                                        if (jsonObject.has("type")) {
                                            carouselEntity.type =
                                                jsonObject.getString("type")
                                        }
                                        if (jsonObject.has("carousel")) {
                                            carouselEntity.carousel =
                                                jsonObject.getString("carousel")
                                        }
                                        carouselList.add(carouselEntity)
                                    }
                                }
                                // The banner becomes visible only when at least one item was
                                // parsed. carouselSize is passed as an empty string when null, to
                                // build the widget data.
                                if (carouselList.size > 0) {
                                    topBanner.visibility = View.VISIBLE
                                    val data = shopDetails.carouselSize.orEmpty()
                                        .dataToBaseWidgetData(carouselList)
                                    getBannerData(data)
                                }
                            }
                        }
                    }
                    // pub_type 以逗号分隔：1 为门票页，2 为评价页，含 3 时显示说明
                    val titles = mutableListOf<String>()
                    // A null or empty pubType adds no tabs, so the pager is set up with no pages.
                    if (!shopDetails.pubType.isNullOrEmpty()) {
                        if (shopDetails.pubType!!.contains(",")) {
                            var isShowNumber = "false"
                            // The "3" check runs on the whole raw string. For example, "1,2,3"
                            // gives tabs 门票 and 评价 in that order, and the ticket list gets
                            // is_show_desc "true".
                            if (shopDetails.pubType!!.contains("3")) {
                                isShowNumber = "true"
                            }
                            val pubTypes: List<String> =
                                shopDetails.pubType!!.split(",")
                            pubTypes.forEach { type ->
                                if (type == "1") {
                                    titles.add("门票")
                                    val fragment = NavigationListFragment()
                                    val bundle = Bundle()
                                    // `it` here is the whole load result from the presenter
                                    // callback, not shopDetails, and it is passed to the ticket
                                    // list under "shop_date".
                                    bundle.putParcelable("shop_date", it)
                                    bundle.putString("is_show_desc", isShowNumber)
                                    fragment.arguments = bundle
                                    mFragmentList.add(fragment)
                                }
                                if (type == "2") {
                                    titles.add("评价")
                                    val fragment = ShopProductListFragment()
                                    val bundle = Bundle()
                                    fragment.arguments = bundle
                                    mFragmentList.add(fragment)
                                }
                            }
                        } else if (shopDetails.pubType == "2") {
                            titles.add("评价")
                            val fragment = ShopProductListFragment()
                            val bundle = Bundle()
                            fragment.arguments = bundle
                            mFragmentList.add(fragment)
                        } else {
                            titles.add("门票")
                            val fragment = NavigationListFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("shop_date", it)
                            bundle.putString("is_show_desc", "false")
                            fragment.arguments = bundle
                            mFragmentList.add(fragment)
                        }
                    }
                    // Titles and fragments are added together in the same branches, so tab index i
                    // always matches fragment i.
                    binding.apply {
                        tabLayout.setViewPager(
                            vp,
                            titles.toTypedArray(),
                            mFragmentList,
                            supportFragmentManager
                        )
                        vp.offscreenPageLimit = 0
                    }
                }
            }
        }
    }

    /**
     * This is a property initializer, so the adapter exists from construction, before loadData
     * assigns it to rvLabel.
     */
    private val labelAdapter = LabelAdapter()

    /**
     * Maps a rating position to one of the five star views. Any index outside 0–4 falls back to
     * star0, so a rating string longer than five characters rewrites the first star.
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
     * A null data value does nothing. Otherwise the factory's widget is added at full width and
     * wrapped height; -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
     */
    fun getBannerData(data: BaseWidgetData?) {
        if (data != null) {
            val bannerParams = LinearLayout.LayoutParams(-1, -2)
            val bannerView = UiWidgetFactory.getUiWidget(this, data, null)
            bannerView?.let { banner ->
                val carousel = banner.getChildAt(0)
                carousel?.setBackgroundColor(Color.TRANSPARENT)
            }
            bannerView?.let {
                binding.topBanner.addView(it, bannerParams)
            }
        }
    }

    /**
     * One text gets the static marquee, two or more get the scrolling row, and an empty list
     * changes nothing.
     */
    private fun setupViews(texts: List<String>) {
        when (texts.size) {
            1 -> setupSingleText(texts[0])
            in 2..Int.MAX_VALUE -> setupMultipleTexts(texts)
        }
    }

    /**
     * Hides the multi-item row and shows one marquee line; tapping it opens the full text in the
     * announcement popup.
     */
    private fun setupSingleText(text: String) {
        binding.horizontalScrollView.visibility = View.GONE
        binding.marqueeTextView.visibility = View.VISIBLE
        binding.marqueeTextView.text = text
        binding.marqueeTextView.clickNoRepeat {
            showShopAnnouncePopup(text)
        }

    }

    /**
     * Clears old items first so a repeat call does not stack duplicate entries, then restarts the
     * scroll.
     */
    private fun setupMultipleTexts(texts: List<String>) {
        binding.marqueeTextView.visibility = View.GONE
        binding.horizontalScrollView.visibility = View.VISIBLE
        binding.scrollContainer.removeAllViews()
        texts.forEach { text ->
            binding.scrollContainer.addView(createMarqueeItem(text))
        }
        startAutoScroll()
    }

    /**
     * Builds one announcement item with 5dp side padding, 16dp vertical padding and 5dp spacing
     * after it, and a tap on it opens that item's popup.
     */
    private fun createMarqueeItem(text: String): View {
        return TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = getDp(5)
            }
            setTextAppearance(R.style.TextAppearance_AppCompat_Body1)
            setPadding(getDp(5), getDp(16), getDp(5), getDp(16))
            textSize = 14f
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.MARQUEE
            // The MARQUEE ellipsize only animates while the TextView is selected, so setting
            // isSelected makes long items scroll on their own.
            isSelected = true
            setText(text)
            clickNoRepeat {
                showShopAnnouncePopup(text)
            }
        }
    }

    private fun startAutoScroll() {
        // Posting the work delays it until after layout, when both widths are measured rather than
        // zero.
        binding.scrollContainer.post {
            val contentWidth = binding.scrollContainer.width
            val viewWidth = binding.horizontalScrollView.width

            // When the content fits inside the viewport, there is nothing to scroll and no
            // animator starts.
            if (contentWidth > viewWidth) {
                // Cancels any earlier animator so that two animations never drive the same scroll
                // view.
                scrollAnimator?.cancel()
                scrollAnimator = ValueAnimator.ofInt(0, contentWidth - viewWidth).apply {
                    // Integer division sets the speed at about 120 px per second of content width.
                    // For example, content 840 and view 360 scroll 0 to 480 over 840/120*1000 =
                    // 7000 ms, and a width of 650 gives 5000 ms.
                    duration = (contentWidth / 120 * 1000).toLong()
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()

                    addUpdateListener {
                        binding.horizontalScrollView.scrollTo(it.animatedValue as Int, 0)
                    }

                    // Each restart snaps the view back to the left edge before the next pass
                    // starts from 0.
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationRepeat(animation: Animator) {
                            binding.horizontalScrollView.scrollTo(0, 0)
                        }
                    })

                    start()
                }
            }
        }
    }

    /**
     * The animator repeats forever, so it is cancelled before the view teardown so that it stops
     * calling into the binding.
     */
    override fun onDestroy() {
        scrollAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * Converts dp to pixels by truncating. At a density of 2.75, 5dp becomes 13.75 and is stored
     * as 13 px.
     */
    private fun getDp(dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        return (dp * displayMetrics.density).toInt()
    }

    /**
     * Shows the full announcement text in a popup that closes on an outside tap or the back key.
     */
    private fun showShopAnnouncePopup(msg: String) {
        XPopup.Builder(this@OneNewsOneShopNavigationDetailActivity).dismissOnTouchOutside(true)
            .dismissOnBackPressed(true).asCustom(
                ShopAnnouncePopup(
                    this@OneNewsOneShopNavigationDetailActivity,
                    msg
                )
            ).show()
    }
}
