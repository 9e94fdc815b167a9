/*
 * Shows one shop's detail page: loadData fetches the shop by the intent's id and builds the
 * receive-way tabs, page tabs, header, rating stars, announcements and carousel, then asks the
 * presenter for the server-side cart. Cart changes arrive as EventBus events that edit cartList in
 * place, and each ends in refreshPage, which redraws the cart bar and forwards the list to the
 * product fragment. Buying goes through getOrder, which maps the selected receive-way name through
 * receiveWayMap to a code and opens OrderPopup. Popup events and the
 * SelectPickupAndAddressListener callbacks then update the order fields and resend them through
 * updateGenerateConfirmOrder, until ConfirmOrderEvent creates the order and payment follows.
 * receiveWayMap must be filled by loadData before any order request, and orderId must come from a
 * confirm order before updates or password payment can use it.
 */
package com.dalrotia.client.ui.module_shop

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartEvent
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.brineno.guanhuaiclient.entity.CartBuyEvent
import com.brineno.guanhuaiclient.entity.ChangeNoteEvent
import com.brineno.guanhuaiclient.entity.ChangeReceiveWayEvent
import com.brineno.guanhuaiclient.entity.ChangeVirtualCoinEvent
import com.brineno.guanhuaiclient.entity.ClearCartEvent
import com.brineno.guanhuaiclient.entity.ConfirmOrderEvent
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.SelectPickupPointTimeEvent
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.ShopCarouselEntity
import com.brineno.guanhuaiclient.entity.ShowCartEvent
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.brineno.guanhuaiclient.entity.UserInputPwdEvent
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopDetailBinding
import com.dalrotia.client.ext.calculateTotalAmount
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.dataToBaseWidgetData
import com.dalrotia.client.ext.formatSingleRating
import com.dalrotia.client.ext.getReceiveWayName
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_shop.fragment.ShopDescFragment
import com.dalrotia.client.ui.module_shop.fragment.ShopProductListFragment
import com.dalrotia.client.ui.module_shop.listener.SelectPickupAndAddressListener
import com.dalrotia.client.ui.module_shop.popup.OrderPopup
import com.dalrotia.client.ui.module_shop.popup.ProductCartPopup
import com.dalrotia.client.ui.module_shop.popup.ShopAnnouncePopup
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.ui.module_store.popup.CallPhonePop
import com.dalrotia.client.ui.module_store.popup.OpenMapPop
import com.dalrotia.client.ui.widgets.banner.NormalBannerWidget
import com.dalrotia.client.util.AppInfoUtils

import java.math.BigDecimal

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray

/**
 * Besides being the presenter's view, the activity passes itself to OrderPopup as the listener for
 * address and pickup-point picks.
 */
class OneNewsOneShopDetailActivity : BaseActivity<OneNewsOneShopDetailPresenter, ActivityOneShopDetailBinding>(),
    OneNewsOneShopDetailView,
    SelectPickupAndAddressListener {
    /**
     * Filled in the same order as the tab titles, so fragment i sits under title i; the shown code
     * only appends to it.
     */
    private val mFragmentList = ArrayList<Fragment>()
    /**
     * Read once from the "shop_id" extra; a missing extra leaves null, which requests replace with
     * "" and onDestroy replaces with "0".
     */
    private var shopId: String? = ""
    /**
     * Taken from the confirm-order response and sent back unchanged in each update request.
     */
    private var category: String? = ""
    /**
     * shopName, shopAddress and shopPhone are cached from the shop details so OrderPopup and the
     * payment popup can show them.
     */
    private var shopName: String? = ""
    private var shopAddress: String? = ""
    private var shopPhone: String? = ""
    /**
     * Maps a receive way's display name, from getReceiveWayName, to its raw code; requests send
     * the code found under the current display name, and two codes with the same name keep only
     * the later one.
     */
    private val receiveWayMap = HashMap<String, String>()
    var isOnlineCart = false

    /**
     * Display name of the selected receive-way tab; loadData sets it to the first entry and the
     * tab click handlers overwrite it.
     */
    private var curReceiveWayText: String = ""


    /**
     * The shop's whole comma-separated receive-way string, kept unsplit for OrderPopup; it stays
     * "" when the shop gives none.
     */
    private var shopReceiveWay: String = ""
    /**
     * Kept so onDestroy can release the banner.
     */
    private var mNormalBannerWidget: NormalBannerWidget? = null
    /**
     * Only a tab of type "1" sets this, so refreshPage forwards cart changes to that fragment
     * alone.
     */
    private var mShopProductListFragment: ShopProductListFragment? = null
    /**
     * The local cart, shared by reference with ProductCartPopup; clearing and order creation
     * assign a new list rather than emptying it, so an open popup keeps the old one.
     */
    var cartList: ArrayList<AddCartEntity> = arrayListOf()

    private var curNote = ""
    private var curAddressId = 0 //     *  收货地址编号
    private var curPickupPointId = 0 //     * 自提点编号
    private var curReceiveWay: String? = ""//     *  配送方式
    private var isUseCoin = 1 //     * 0不使用倍易币 1使用倍易币
    private var pickupDay = "" //     *  自提点提货日期
    private var pickupTime = ""//     *  自提点提货时间
    /**
     * Stays 0 until a confirm order returns; after ConfirmOrderEvent it holds the created order's
     * id, and the password handler uses 0 to mean no order.
     */
    private var orderId: Int = 0
    /**
     * Only the shop id is read here; every later request depends on it.
     */
    override fun initVariable() {
        shopId = intent.getStringExtra("shop_id")
    }

    /**
     * The four receive-way tabs act as a single choice: a click stores that tab's text as
     * curReceiveWayText and styles it white on the rounded background while the other three turn
     * black with no background.
     */
    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#EFEFEF"))
        // The stored text is later used as the receiveWayMap key, so a tab's text must be one of
        // the names loadData put in the map.
        binding.receiveWay1.clickNoRepeat {
            curReceiveWayText = binding.receiveWay1.text.toString()
            binding.receiveWay1.setTextColor(Color.WHITE)
            binding.receiveWay2.setTextColor(Color.BLACK)
            binding.receiveWay3.setTextColor(Color.BLACK)
            binding.receiveWay4.setTextColor(Color.BLACK)
            binding.receiveWay1.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)
            binding.receiveWay2.background = null
            binding.receiveWay3.background = null
            binding.receiveWay4.background = null
        }
        binding.receiveWay2.clickNoRepeat {
            curReceiveWayText = binding.receiveWay2.text.toString()
            binding.receiveWay1.setTextColor(Color.BLACK)
            binding.receiveWay2.setTextColor(Color.WHITE)
            binding.receiveWay3.setTextColor(Color.BLACK)
            binding.receiveWay4.setTextColor(Color.BLACK)
            binding.receiveWay1.background = null
            binding.receiveWay2.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)
            binding.receiveWay3.background = null
            binding.receiveWay4.background = null
        }
        binding.receiveWay3.clickNoRepeat {
            curReceiveWayText = binding.receiveWay3.text.toString()
            binding.receiveWay1.setTextColor(Color.BLACK)
            binding.receiveWay2.setTextColor(Color.BLACK)
            binding.receiveWay3.setTextColor(Color.WHITE)
            binding.receiveWay4.setTextColor(Color.BLACK)
            binding.receiveWay1.background = null
            binding.receiveWay2.background = null
            binding.receiveWay3.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)
            binding.receiveWay4.background = null
        }
        binding.receiveWay4.clickNoRepeat {
            curReceiveWayText = binding.receiveWay4.text.toString()
            binding.receiveWay1.setTextColor(Color.BLACK)
            binding.receiveWay2.setTextColor(Color.BLACK)
            binding.receiveWay3.setTextColor(Color.BLACK)
            binding.receiveWay4.setTextColor(Color.WHITE)
            binding.receiveWay1.background = null
            binding.receiveWay2.background = null
            binding.receiveWay3.background = null
            binding.receiveWay4.setBackgroundResource(R.drawable.bg_shop_top_rounded_button)
        }

        // The popup gets the live cartList object, so its edits reach this activity's list
        // directly.
        binding.carImage.clickNoRepeat {
            XPopup.Builder(this@OneNewsOneShopDetailActivity)
                .dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(ProductCartPopup(this@OneNewsOneShopDetailActivity, cartList))
                .show()
        }

        // An empty cart only shows a toast; otherwise the confirm-order request starts.
        binding.buy.clickNoRepeat {
            if (cartList.isEmpty()) {
                ToastUtils.showShort("购物车为空")
                return@clickNoRepeat
            }
            getOrder()
        }
        // Both the address icon and the address text open the map popup with the address as
        // currently displayed.
        binding.imageAddress.clickNoRepeat {
            XPopup.Builder(this@OneNewsOneShopDetailActivity)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(OpenMapPop(this@OneNewsOneShopDetailActivity, binding.addressName.text.toString()))
                .show()
        }
        binding.addressName.clickNoRepeat {
            XPopup.Builder(this@OneNewsOneShopDetailActivity)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(OpenMapPop(this@OneNewsOneShopDetailActivity, binding.addressName.text.toString()))
                .show()
        }
        // Both the phone text and the phone icon open the call popup with the number as currently
        // displayed.
        binding.phoneName.clickNoRepeat {
            XPopup.Builder(this@OneNewsOneShopDetailActivity)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(CallPhonePop(this, binding.phoneName.text.toString()))
                .show()
        }
        binding.imagePhone.clickNoRepeat {
            XPopup.Builder(this@OneNewsOneShopDetailActivity)
                .dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(CallPhonePop(this, binding.phoneName.text.toString()))
                .show()
        }
        // The QR code row uses a shared listener object instead of a lambda.
        binding.qrCodeLayout.clickNoRepeat(onClick = OneNewsOneShopDetailActivityQrCodeClickListener)
        // With camera permission the scanner opens, and its result returns through the
        // CameraScanResult handler.
        binding.scanLayout.clickNoRepeat {
            //  判断摄像头权限
            if (hasCameraPermissions(this)) {
                ARouter.getInstance()
                    .build("/MODULE_CAMERA/CameraScanActivity").navigation()
            } else {
                // A value of 0 shows the prompt asking to request the permission; any other value
                // shows the prompt offering to open the system settings.
                if (AppInfoUtils.getCameraPermission() == 0) {
                    XPopup.Builder(this@OneNewsOneShopDetailActivity)
                        .asCustom(
                            NormalConfirmPopup(this,
                                "权限提醒", "扫一扫功能需要访问相机功能，是否同意申请权限？",
                                "取消", "确定",
                                OneNewsOneShopDetailActivityCameraPermissionConfirmListener()
                            )
                        )
                        .show()
                } else {
                    XPopup.Builder(this@OneNewsOneShopDetailActivity)
                        .asCustom(
                            NormalConfirmPopup(
                                this,
                                "权限提醒",
                                "您已经拒绝使用相机权限，是否跳转设置界面打开权限？",
                                "取消",
                                "确定",
                                OneNewsOneShopDetailActivityOpenSettingsConfirmListener(this@OneNewsOneShopDetailActivity)
                            )
                        ).show()
                }
            }
        }
    }

    /**
     * Dispatches by prefix: a result starting "wy002" is refused with a toast, one starting
     * "wy001" is passed whole as "code" to the user pay screen, and anything else gets an
     * unrecognised-code toast.
     */
    @Subscribe
    fun onMessage(event: CameraScanResult) {
        if (event.result.startsWith("wy002")) {
            ToastUtils.showShort("用户不允许扫描用户二维码")
        } else if (event.result.startsWith("wy001")) {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopUserPayActivity")
                .withString("code", event.result).navigation()
        } else {
            ToastUtils.showShort("二维码无法识别，请扫描正确的二维码")
        }
    }

    /**
     * Maps a rating position 0 to 4 onto its star view; any other index falls back to the first
     * star, so a sixth rating character would repaint star0.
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
     * The loading dialog opens before the shop request, and the cart request runs after the
     * details are applied, even when shopDetails is null.
     */
    override fun loadData() {
        showPopupLoading()
        mPresenter?.loadShopDetail(shopId ?: "") {
            it.shopDetails?.let { shopDetails ->
                val context = this
                // 设置接待方式
                // 只有一种接待方式时为 true，决定无公告时隐藏哪个布局
                var isSingleReceiveWay: Boolean
                // Example: "a,b" gives two tabs named by getReceiveWayName, tabs 3 and 4 are
                // hidden, and the first name becomes the selection; a single code hides the tab
                // row and selects that code's name.
                val receiveWay = shopDetails.receiveWay
                if (!receiveWay.isNullOrEmpty()) {
                    // Only a non-empty string replaces the "" default, so shops without receive
                    // ways give OrderPopup an empty string.
                    shopReceiveWay = receiveWay
                    if (receiveWay.contains(",")) {
                        binding.receiveWayLayout.visibility = View.VISIBLE
                        val split = receiveWay.split(",")
                        // Every entry goes into receiveWayMap, but only the first four get a tab.
                        split.forEachIndexed { index, s ->
                            val name = getReceiveWayName(s)
                            receiveWayMap[name] = s
                            if (index == 0) {
                                binding.receiveWay1.text = name
                                curReceiveWayText = name
                            }
                            if (index == 1) {
                                binding.receiveWay2.text = name
                            }
                            if (index == 2) {
                                binding.receiveWay3.text = name
                            }
                            if (index == 3) {
                                binding.receiveWay4.text = name
                            }
                        }
                        if (split.size == 1) {
                            binding.receiveWayLayout.visibility = View.GONE
                            isSingleReceiveWay = true
                        } else {
                            // Two entries hide tabs 3 and 4, three hide tab 4, and four or more
                            // keep all tabs visible.
                            if (split.size == 2) {
                                binding.receiveWay3.visibility = View.GONE
                                binding.receiveWay4.visibility = View.GONE
                            } else if (split.size == 3) {
                                binding.receiveWay4.visibility = View.GONE
                            }
                            isSingleReceiveWay = false
                        }
                    } else {
                        binding.receiveWayLayout.visibility = View.GONE
                        val name = getReceiveWayName(receiveWay)
                        receiveWayMap[name] = receiveWay
                        curReceiveWayText = name
                        isSingleReceiveWay = true

                    }
                } else {
                    // A missing receiveWay leaves receiveWayMap empty, so later lookups on
                    // curReceiveWayText find no code.
                    binding.receiveWayLayout.visibility = View.GONE
                    isSingleReceiveWay = true

                }
                // 设置TAB
                val titles: MutableList<String> = ArrayList()
                var isShow = false
                val pubType = shopDetails.pubType
                if (!pubType.isNullOrEmpty()) {
                    val split = pubType.split(",")
                    // Types other than "1", "2" and "3" add nothing, and a repeated type adds a
                    // second tab.
                    split.forEach { type ->
                        if (type == "1") {
                            titles.add("商品")
                            isShow = true
                            val shopProductListFragment = ShopProductListFragment()
                            val bundle = Bundle()
                            // The product fragment receives the whole shop response under the
                            // "shop_date" key.
                            bundle.putParcelable("shop_date", it)
                            shopProductListFragment.arguments = bundle
                            // If type "1" appears twice, the later fragment is the one that
                            // receives cart updates.
                            mShopProductListFragment = shopProductListFragment
                            mFragmentList.add(shopProductListFragment)
                        }
                        if (type == "2") {
                            titles.add("评价")
                            val shopProductListFragment = ShopProductListFragment()
                            val bundle = Bundle()
                            shopProductListFragment.arguments = bundle
                            mFragmentList.add(shopProductListFragment)
                        }
                        if (type == "3") {
                            titles.add("简介")
                            val shopDescFragment = ShopDescFragment()
                            val bundle = Bundle()
                            bundle.putString("desc", shopDetails.description ?: "")
                            shopDescFragment.arguments = bundle
                            mFragmentList.add(shopDescFragment)
                        }
                    }
                }

                // Without a product tab nothing can be added to the cart, so the cart bar is
                // hidden.
                if (!isShow) {
                    binding.carLayout.visibility = View.GONE
                }
                binding.vp.offscreenPageLimit = 0
                binding.tabLayout.setViewPager(
                    binding.vp,
                    titles.toTypedArray(), mFragmentList, supportFragmentManager
                )
                // 设置头部信息
                binding.name.text = shopDetails.name
                // Name, phone and address fill the header, and the phone and address icons appear
                // only once there is data to act on.
                binding.phoneName.text = shopDetails.mobile
                binding.imagePhone.visibility = View.VISIBLE

                shopName = shopDetails.name
                shopAddress = shopDetails.addr
                shopPhone = shopDetails.mobile
                // The logo is loaded rounded with radius 10; a null logo is passed as "".
                GlideEngine.getInstance()
                    .loadRoundedPhoto(context, shopDetails.logo ?: "", binding.image, 10)
                binding.addressName.text = shopDetails.addr
                binding.imageAddress.visibility = View.VISIBLE

                // With a null rating the score text and the stars keep their layout defaults.
                val assess = shopDetails.assess
                if (assess != null) {
                    binding.shopStar.text = "${assess}分"

                    // Each character sets one star: '1' filled, '2' half, anything else empty; for
                    // example "11200" draws two filled stars, one half star and two empty ones.
                    val sequence: CharSequence = formatSingleRating(assess)
                    sequence.forEachIndexed { index, c ->
                        val imageView = getImageView(index)
                        when (c) {
                            '1' -> imageView.setImageResource(R.drawable.shop_star_filled)
                            '2' -> imageView.setImageResource(R.drawable.shop_star_half)
                            else -> imageView.setImageResource(R.drawable.shop_star_empty)
                        }
                    }
                }

                // 设置公告信息
                if (shopDetails.announceStatus == "1") {
                    // Announcement type 1 also shows an image, loaded only when its URL is
                    // non-empty.
                    if (shopDetails.announceType == 1) {
                        binding.shopAnnounceImage.visibility = View.VISIBLE
                        val announceUrl = shopDetails.announceUrl
                        if (!announceUrl.isNullOrEmpty()) {
                            GlideEngine.getInstance()
                                .loadPhoto(context, announceUrl, binding.shopAnnounceImage)
                        }
                    }
                    if (!shopDetails.announce.isNullOrEmpty()) {
                        // The announce field is a JSON array of objects; only objects with an
                        // "announce" key add a line, so an array with none of them shows nothing.
                        val jsonArray = JSONArray(shopDetails.announce)
                        val announceMsgList = ArrayList<String>()
                        if (jsonArray.length() > 0) {
                            val end = jsonArray.length()
                            for (i in 0 until end) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                if (jsonObject.has("announce")) {
                                    announceMsgList.add(jsonObject.getString("announce"))
                                }
                            }

                            setupViews(announceMsgList)
                        }
                    }
                } else {
                    // With no announcement, several receive ways hide just the announcement row,
                    // while a single receive way (no tab row) hides the whole scrollViewLayout.
                    if (!isSingleReceiveWay) {
                        binding.shopAnnounceLayout.visibility = View.GONE
                    } else {
                        binding.scrollViewLayout.visibility = View.GONE
                    }
                }

                // Carousel status 1 parses a JSON array into entities; keys an item lacks leave
                // the entity's defaults, and the banner is shown only if at least one item was
                // read.
                if (shopDetails.carouselStatus == 1) {
                    val carousel = shopDetails.carousel
                    if (!carousel.isNullOrEmpty()) {
                        val arrayList: ArrayList<ShopCarouselEntity> = arrayListOf()
                        val jsonArray = JSONArray(carousel)
                        if (jsonArray.length() > 0) {
                            val end = jsonArray.length()
                            for (i in 0 until end) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val entity = ShopCarouselEntity()
                                if (jsonObject.has("type")) {
                                    entity.type = jsonObject.getString("type")
                                }
                                if (jsonObject.has("carousel")) {
                                    entity.carousel = jsonObject.getString("carousel")
                                }
                                if (jsonObject.has("videoUrl")) {
                                    entity.videoUrl = jsonObject.getString("videoUrl")
                                }
                                arrayList.add(entity)
                            }
                        }
                        if (arrayList.size > 0) {
                            binding.topBanner.visibility = View.VISIBLE
                            // carouselSize is passed as "" when null, together with the parsed
                            // list, to build the banner's widget data.
                            getBannerData(
                                dataToBaseWidgetData(
                                    shopDetails.carouselSize ?: "",
                                    arrayList
                                )
                            )
                        }
                    }
                } else {
                    // With status 1 but no usable items, topBanner keeps its layout visibility,
                    // because only this branch hides it.
                    binding.topBanner.visibility = View.GONE
                }
            }
            // The server cart is applied by a listener object that holds this activity.
            mPresenter?.getCartListByShop(shopId ?: "", OneNewsOneShopDetailActivityApplyServerCart(this))

        }
    }


    /**
     * One announcement gives a single marquee line, several give an auto-scrolling row, and an
     * empty list changes nothing.
     */
    private fun setupViews(announceMsgList: List<String>) {
        when {
            announceMsgList.size == 1 -> setupSingleText(announceMsgList[0])
            announceMsgList.size > 1 -> setupMultipleTexts(announceMsgList)
        }
    }

    /**
     * Selection must be set for a TextView's marquee ellipsize to start moving, so isSelected is
     * turned on together with the text.
     */
    private fun setupSingleText(text: String) {
        binding.horizontalScrollView.visibility = View.GONE
        binding.marqueeTextView.apply {
            visibility = View.VISIBLE
            isSelected = true
            this.text = text
            setOnClickListener { showShopAnnouncePopup(text) }
        }
    }

    /**
     * The container is emptied first so a repeated call does not duplicate items, and scrolling
     * starts after the new items are added.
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
     * Each item is a one-line, self-scrolling marquee with dp-based margin and padding, and
     * tapping it opens the full announcement in a popup.
     */
    private fun createMarqueeItem(text: String) = TextView(this).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            marginEnd = getDp(5)
        }
        setTextAppearance(R.style.TextAppearance_AppCompat_Body1)
        setPadding(getDp(5), getDp(16), getDp(5), getDp(16))
        textSize = 14f
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        isSelected = true
        this.text = text
        setOnClickListener { showShopAnnouncePopup(text) }
    }

    /**
     * Only one scroll animator exists at a time; it is cancelled before a replacement starts and
     * again in onDestroy.
     */
    private var scrollAnimator: ValueAnimator? = null
    private fun startAutoScroll() {
        // Posting waits for layout, because before measurement both widths are 0 and the check
        // below would never pass.
        binding.scrollContainer.post {
            val contentWidth = binding.scrollContainer.width
            val scrollWidth = binding.horizontalScrollView.width

            // Scrolls only when the content is wider than the viewport; for example 600 px of
            // content in a 360 px viewport animates 0 to 240 over (600/120)*1000 = 5000 ms, and
            // the integer division also gives 5000 ms for 650 px.
            if (contentWidth > scrollWidth) {
                scrollAnimator?.cancel()
                scrollAnimator = ValueAnimator.ofInt(0, contentWidth - scrollWidth).apply {
                    duration = (contentWidth / 120) * 1000L
                    // RESTART with INFINITE repeats jumps back to offset 0 after each pass, and
                    // the linear interpolator keeps the speed constant.
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator()
                    addUpdateListener { animation ->
                        binding.horizontalScrollView.scrollTo(animation.animatedValue as Int, 0)
                    }
                    // The extra listener object holds this activity for the repeat handling.
                    addListener(OneNewsOneShopDetailActivityAutoScrollRepeatListener(this@OneNewsOneShopDetailActivity))
                    start()
                }
            }
        }
    }

    /**
     * The pixel value is truncated rather than rounded; at density 2.75, 5 dp gives 13.75, which
     * becomes 13.
     */
    private fun getDp(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    /**
     * Before the activity goes, a non-empty local cart is sent to the server as one item per
     * entry, and the result is passed to a handler that ignores it; an empty cart sends nothing.
     */
    override fun onDestroy() {
        scrollAnimator?.cancel()
        if (cartList.size > 0) {
            val list = ArrayList<SendAddCartEntity>()
            cartList.forEach {
                list.add(
                    SendAddCartEntity(
                        shopId = (shopId ?: "0").toInt(),
                        appId = "239",
                        productId = it.productId,
                        quantity = it.quantity,
                        productSkuCode = it.productSkuCode,
                        productSkuId = it.productSkuId
                    )
                )
            }
            mPresenter?.addCart(shopId, list, OneNewsOneShopDetailActivityIgnoreAddCartResult)
        }

        // The banner is released before super.onDestroy.
        mNormalBannerWidget?.onDestroy()
        super.onDestroy()
    }

    /**
     * Used by both the single marquee and each scrolling item to show one announcement in full.
     */
    private fun showShopAnnouncePopup(msg: String) {
        XPopup.Builder(this@OneNewsOneShopDetailActivity)
            .dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .asCustom(
                ShopAnnouncePopup(this@OneNewsOneShopDetailActivity, msg)
            ).show()
    }


    /**
     * 获取轮播图数据
     */
    fun getBannerData(data: BaseWidgetData?) {
        // Null data adds nothing; otherwise the factory's widget is cast to NormalBannerWidget,
        // its first child gets a transparent background (colour 0), and it is added at full width.
        if (data != null) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val widget = UiWidgetFactory.getUiWidget(this, data, null)
            mNormalBannerWidget = widget as NormalBannerWidget
            mNormalBannerWidget?.getChildAt(0)?.setBackgroundColor(0)
            mNormalBannerWidget?.let { binding.topBanner.addView(it, layoutParams) }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * The badge shows total units, not entries; quantities 2, null and 3 show 5, because a null
     * quantity counts as 0.
     */
    internal fun refreshPage(isRefresh: Boolean) {
        if (cartList.size > 0) {
            binding.carImage.setImageResource(R.drawable.car_full)
            binding.num.visibility = View.VISIBLE
            var size = 0
            cartList.forEach { size += (it.quantity ?: 0) }
            binding.num.text = size.toString()
            binding.carImage.isEnabled = true
            // The price text comes from calculateTotalAmount over the same list, while an empty
            // cart shows "0" and disables the cart icon so the popup cannot open.
            val calculateTotalAmount = calculateTotalAmount(cartList)
            binding.price.text = calculateTotalAmount
        } else {
            binding.carImage.setImageResource(R.drawable.car_empty)
            binding.num.visibility = View.GONE
            binding.price.text = "0"
            binding.carImage.isEnabled = false
        }
        // isRefresh is passed through so the product fragment decides how to redraw.
        mShopProductListFragment?.updateCart(isRefresh, cartList)

    }

    /**
     * 添加购物车返回
     */
    @Subscribe
    fun onMessage(event: UpdateCartEvent) {
        // Sets quantities: an entry matches when productIds are equal and the entry either has no
        // SKU id or has the event's SKU id; each match takes the event's quantity, and the event
        // entity itself is appended only when nothing matched.
        if (cartList.isEmpty()) {
            cartList.add(event.mAddCartEntity)
        } else {
            var isNewItem = true
            cartList.forEach { entity ->
                if (entity.productId == event.mAddCartEntity.productId) {
                    if (entity.productSkuId == null) {
                        entity.quantity = event.mAddCartEntity.quantity
                        isNewItem = false

                    } else {
                        if (entity.productSkuId == event.mAddCartEntity.productSkuId) {
                            entity.quantity = event.mAddCartEntity.quantity
                            isNewItem = false
                        }
                    }
                }
            }
            if (isNewItem) {
                cartList.add(event.mAddCartEntity)
            }
        }
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    /**
     * 添加购物车返回
     */
    @Subscribe
    fun onMessage(event: AddCartEvent) {

        // Unlike UpdateCartEvent, a SKU match adds quantities: an existing SKU entry of 2 plus an
        // event of 1 becomes 3, while an entry without a SKU id is set to the event's 1; a null
        // quantity on the entry stays null.
        if (cartList.isEmpty()) {
            cartList.add(event.mAddCartEntity)
        } else {
            var isNewItem = true
            cartList.forEach { entity ->
                if (entity.productId == event.mAddCartEntity.productId) {
                    if (entity.productSkuId == null) {
                        entity.quantity = event.mAddCartEntity.quantity
                        isNewItem = false
                    } else {
                        if (entity.productSkuId == event.mAddCartEntity.productSkuId) {
                            entity.quantity =
                                entity.quantity?.plus(event.mAddCartEntity.quantity ?: 0)
                            isNewItem = false
                        }
                    }
                }
            }
            if (isNewItem) {
                cartList.add(event.mAddCartEntity)
            }
        }
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    /**
     * 删除购物车返回
     */
    @Subscribe
    fun onMessage(event: DeleteCartEvent) {


        // An event with a null productId removes nothing but still refreshes; otherwise every
        // entry with that productId is removed when it has no SKU id or has the event's SKU id.
        if (event.mAddCartEntity.productId != null) {
            val iterator = cartList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.productId == event.mAddCartEntity.productId) {
                    if (item.productSkuId == null) {
                        iterator.remove()
                        continue
                    } else {
                        if (item.productSkuId == event.mAddCartEntity.productSkuId) {
                            iterator.remove()
                            continue
                        }
                    }
                }
            }
        }
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    @Subscribe
    fun onMessage(event: ShowCartEvent) {
        // Opens the same cart popup as the cart icon, fed the same cartList.
        XPopup.Builder(this@OneNewsOneShopDetailActivity)
            .dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .asCustom(ProductCartPopup(this@OneNewsOneShopDetailActivity, cartList))
            .show()
    }

    @Subscribe
    fun onMessage(event: ClearCartEvent) {
        // The server clear request and its result handler run separately; the local cart is
        // replaced and redrawn at once, whatever the server answers.
        showPopupLoading()
        mPresenter?.clearCart(shopId, OneNewsOneShopDetailActivityIgnoreClearCartResult)
        cartList = arrayListOf()
        refreshPage(true)
    }

    @Subscribe
    fun onMessage(event: CartBuyEvent) {
        // The popup's buy action uses the same confirm-order path as the buy button, but without
        // the empty-cart check.
        getOrder()
    }

    /**
     * Sends the code mapped from the selected tab name (null if the name is not in receiveWayMap)
     * with the current cart; code 0 with data opens OrderPopup, code 0 without data does nothing,
     * and any other code shows the server message.
     */
    private fun getOrder() {
        showPopupLoading()
        mPresenter?.generateConfirmOrder(
            shopId ?: "",
            receiveWayMap[curReceiveWayText],
            cartList
        ) { entity ->
            when (entity.code) {
                0 -> {
                    entity.data?.let { mConfirmOrdersEntity ->
                        // These fields are the state the later update requests are built from.
                        // They are re-initialised for each new confirm order, then curAddressId and
                        // isUseCoin take the values the server returned.
                        curReceiveWay = curReceiveWayText
                        curNote = ""
                        curAddressId = 0
                        curPickupPointId = 0
                        pickupTime = ""
                        pickupDay = ""
                        mConfirmOrdersEntity.umsMemberReceiveAddress?.let { addressEntity ->
                            curAddressId = addressEntity.id
                        }
                        // Coin use starts on only when the server lists available virtual coins.
                        isUseCoin =
                            if (mConfirmOrdersEntity.availVirtualCoinList.isNullOrEmpty()) 0 else 1
                        category = mConfirmOrdersEntity.category
                        // Both the later update requests and generateOrder are keyed by this id.
                        orderId = mConfirmOrdersEntity.id
                        // OrderPopup gets the code for the current selection (or ""), the shop's
                        // full receive-way string, and this activity as its address and pickup
                        // listener.
                        XPopup.Builder(this@OneNewsOneShopDetailActivity)
                            .dismissOnTouchOutside(true)
                            .dismissOnBackPressed(true)
                            .asCustom(
                                OrderPopup(
                                    this@OneNewsOneShopDetailActivity,
                                    shopId ?: "",
                                    shopName ?: "",
                                    shopAddress ?: "",
                                    shopPhone ?: "",
                                    receiveWayMap[curReceiveWayText] ?: "",
                                    shopReceiveWay,
                                    mConfirmOrdersEntity,
                                    this
                                )
                            )
                            .show()
                    }
                }

                else -> {
                    ToastUtils.showShort(entity.message)
                }
            }
        }
    }

    /**
     * 更新备注
     */
    @Subscribe
    fun onMessage(event: ChangeNoteEvent) {
        // Only a changed note triggers an update request.
        if (curNote != event.note) {
            curNote = event.note
            updateGenerateConfirmOrder()
        }
    }


    /**
     * 更新接待方式
     */
    @Subscribe
    fun onMessage(event: ChangeReceiveWayEvent) {
        // curReceiveWay holds a display name that is later looked up in receiveWayMap, so the
        // event's value is compared and stored the same way; an unchanged value sends nothing.
        if (curReceiveWay != event.mReceiveWay) {
            curReceiveWay = event.mReceiveWay
            updateGenerateConfirmOrder()
        }
    }

    /**
     * 更改虚拟币
     */
    @Subscribe
    fun onMessage(event: ChangeVirtualCoinEvent) {
        // Unlike the other change handlers, this one sends an update even when the value has not
        // changed.
        isUseCoin = if (event.isUse) 1 else 0
        updateGenerateConfirmOrder()
    }

    /**
     * 生成订单
     */
    @Subscribe
    fun onMessage(event: ConfirmOrderEvent) {
        showPopupLoading()
        // The receive way is sent as the code found under curReceiveWay, which can differ from the
        // top-bar selection once the popup has changed it.
        mPresenter?.generateOrder(orderId, shopId, receiveWayMap[curReceiveWay]) {
            // A response without an order changes nothing; with one, the local cart is emptied at
            // once and orderId moves to the created order's id, which password payment uses.
            it.order?.let { entity ->
                cartList = arrayListOf()
                refreshPage(true)
                orderId = entity.id
                val payAmount = entity.payAmount

                // compareTo ignores scale, so an amount of 0.00 counts as zero and goes to the
                // password popup, while any positive amount opens the pay screen with the amount
                // and order number.
                if (payAmount!!.compareTo(BigDecimal(0)) > 0) {
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopPayActivity")
                        .withString(
                            "payAmount",
                            entity.payAmount.toString()
                        ).withString("orderSn", entity.orderSn ?: "")
                        .navigation()
                } else {
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(true).dismissOnBackPressed(true)
                        .asCustom(
                            UserPwdPopup(
                                this, shopName ?: "", "",
                                entity.payMethodAndAmount ?: ""
                            )
                        ).show()
                }
            }
        }
    }

    /**
     * 输入密码支付
     */
    @Subscribe
    fun onMessage(event: UserInputPwdEvent) {
        // Before this screen has an order, a password typed for another screen's payment (a
        // merchant's code) pays nothing here.
        if (orderId == 0) return
        // Either outcome opens the pay result screen (pay_result 1 on code 0, otherwise 2 with the
        // server message) and then finishes this activity.
        showPopupLoading()
        mPresenter?.useCoinsPay(orderId, event.pwd) {
            when (it.code) {
                0 -> {
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withInt("pay_result", 1).withString("payFrom", "user").navigation()
                    finish()
                }

                else -> {
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                        .withString("pay_error_msg", it.message)
                        .withString("payFrom", "user")
                        .withInt("pay_result", 2).navigation()
                    finish()
                }
            }
        }

    }

    @Subscribe
    fun onMessage(event: SelectPickupPointTimeEvent) {
        // A change to either the date or the time resends the order fields.
        if (pickupDay != event.date || pickupTime != event.time) {
            pickupDay = event.date
            pickupTime = event.time
            updateGenerateConfirmOrder()
        }
    }

    /**
     * Every state field goes into one request, so all the change handlers depend on this method
     * sending the latest values, with orderId and category taken from the last confirm order.
     */
    private fun updateGenerateConfirmOrder() {
        // Falls back to the top-bar selection when the popup has not set a receive way. The map
        // lookup below gives null if the name is unknown.
        if (curReceiveWay.isNullOrEmpty()) {
            curReceiveWay = curReceiveWayText
        }
        showPopupLoading()
        mPresenter?.updateGenerateConfirmOrder(
            orderId,
            shopId ?: "",
            category ?: "",
            curAddressId,
            curPickupPointId,
            pickupDay,
            pickupTime,
            curNote,
            receiveWayMap[curReceiveWay],
            isUseCoin,
            cartList,
            OneNewsOneShopDetailActivityPostConfirmOrderResult
        )
    }

    /**
     * Opens the shared loading dialog before each presenter request.
     */
    private fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Closes the same asLoading dialog that showPopupLoading opens.
     */
    override fun dissMissLoad() {

        asLoading.dismiss()

    }

    /**
     * Only a different address id triggers a new update.
     */
    override fun onSelectAddress(mShopAddressEntity: ShopAddressEntity) {
        if (curAddressId != mShopAddressEntity.id) {
            curAddressId = mShopAddressEntity.id
            updateGenerateConfirmOrder()
        }
    }

    /**
     * Only a different pickup point id triggers a new update.
     */
    override fun onSelectPickup(mSelfPickupEntity: SelfPickupEntity) {
        if (curPickupPointId != mSelfPickupEntity.id) {
            curPickupPointId = mSelfPickupEntity.id
            updateGenerateConfirmOrder()
        }
    }


}
