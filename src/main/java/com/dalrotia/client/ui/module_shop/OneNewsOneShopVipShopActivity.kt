/*
 * Runs one shop's member-only storefront. It loads the shop's details, announcements, banner,
 * member package status and category product lists through the presenter, and keeps a local cart
 * in mCartListEntity. EventBus messages from popups and list items add to that cart, update it,
 * remove lines or clear it, and each change ends in refreshPage, which redraws the cart badge, the
 * total and the product list. Checkout is a chain: getOrder asks for a confirm order and opens
 * OrderPopup, later edits resend the whole confirm state through updateGenerateConfirmOrder, and
 * ConfirmOrderEvent places the order. Whatever is left in the cart at destroy is sent back through
 * addCart.
 */
package com.dalrotia.client.ui.module_shop

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEvent
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CartBuyEvent
import com.brineno.guanhuaiclient.entity.CartListEntity
import com.brineno.guanhuaiclient.entity.ChangeNoteEvent
import com.brineno.guanhuaiclient.entity.ChangeReceiveWayEvent
import com.brineno.guanhuaiclient.entity.ChangeVipEvent
import com.brineno.guanhuaiclient.entity.ChangeVirtualCoinEvent
import com.brineno.guanhuaiclient.entity.ClearCartEvent
import com.brineno.guanhuaiclient.entity.ConfirmOrderEvent
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.ProductCategoryResponse
import com.brineno.guanhuaiclient.entity.ProductRuleEntity
import com.brineno.guanhuaiclient.entity.SelectPickupPointTimeEvent
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.SendAddCartEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.ShopCarouselEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShowCartEvent
import com.brineno.guanhuaiclient.entity.SimpleShopUserPackageVo
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopVipShopDetailBinding
import com.dalrotia.client.databinding.ItemVipProductBinding
import com.dalrotia.client.databinding.ItemVipShopProductListBinding
import com.dalrotia.client.ext.calculateTotalAmount
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.dataToBaseWidgetData
import com.dalrotia.client.ext.getReceiveWayName
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_shop.listener.SelectPickupAndAddressListener
import com.dalrotia.client.ui.module_shop.popup.OrderPopup
import com.dalrotia.client.ui.module_shop.popup.ProductCartPopup
import com.dalrotia.client.ui.module_shop.popup.ProductSelectRulePopup
import com.dalrotia.client.ui.module_shop.popup.ShopAnnouncePopup
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.ui.module_store.popup.OpenMapPop
import com.dalrotia.client.ui.widgets.banner.NormalBannerWidget
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import java.math.BigDecimal

/**
 * 指定店铺-会员制专用页
 */
class OneNewsOneShopVipShopActivity :
    BaseActivity<OneNewsOneShopVipShopPresenter, ActivityOneShopVipShopDetailBinding>(),
    OneNewsOneShopVipShopView,SelectPickupAndAddressListener {

    /**
     * Built in getBannerData when the shop has carousel items, and kept here so onDestroy can
     * release it.
     */
    private var mNormalBannerWidget: NormalBannerWidget? = null

    /**
     * First member package of the logged-in user for this shop, set in loadVip. When it is
     * non-null, the member area click opens the member product list; when it is null, that click
     * opens the buy-member page.
     */
    private var mSimpleShopUserPackageVo: SimpleShopUserPackageVo? = null

    /**
     * Read from the "shop_id" extra in initVariable. Every presenter call passes it with null
     * turned into "".
     */
    var shopId: String? = ""

    /**
     * Shop name taken from the loaded details and forwarded to the member product list, the
     * buy-member page, the order popup and the payment password popup.
     */
    private var mShopName: String? = ""
    /**
     * Category returned with the confirm order in getOrder and sent back unchanged on every
     * updateGenerateConfirmOrder call.
     */
    private var category: String? = ""


    /**
     * Address and phone from the shop details, forwarded to the member product list and to
     * OrderPopup; the map popup reads the address from binding.addressName instead.
     */
    private var shopAddress: String? = ""
    private var shopPhone: String? = ""

    /**
     * Maps a receive way's display name, as produced by getReceiveWayName, back to the raw value
     * from the shop details. Lookups with curReceiveWayText or curReceiveWay turn the name the
     * user saw back into the value sent to the presenter; a name that isn't a key yields null.
     */
    private val receiveWayMap = hashMapOf<String, String>()

    /**
     * Local cart for this screen. Event handlers change quantities in place, append or remove
     * lines, or replace cartList with a new empty list, and the current cartList is what the cart
     * popup, order requests and onDestroy read.
     */
    var mCartListEntity = CartListEntity()


    //下单后返回的orderId
    var orderId = 0

    var isOnlineCart = false


    // 记录当前滚动动画，防止重复启动
    private var scrollAnimator: ValueAnimator? = null
    /**
     * Runs before view and data setup; replacing cartList means the cart starts empty on every
     * launch, before loadData asks for the shop's stored cart.
     */
    override fun initVariable() {
        val intent = intent
        shopId = intent.getStringExtra("shop_id")
        //清空所有
        mCartListEntity.cartList = arrayListOf()
    }

    /**
     * Wires the category adapter and the click handlers; clickNoRepeat is used for every click
     * here.
     */
    override fun initView() {
        val root = binding.root
        root.background = ColorDrawable(Color.parseColor("#EFEFEF"))


        binding.rvList.adapter = mAdapter


        // The cart icon is disabled by refreshPage while the cart is empty, so this popup opens
        // only when there are lines. It receives cartList as it stands at the time of the click.
        binding.carImage.clickNoRepeat {
            //购物车
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(
                    ProductCartPopup(
                        this, mCartListEntity.cartList
                    )
                ).show()
        }
        // An empty or null cart only shows a toast; otherwise getOrder requests a confirm order
        // for the whole cart.
        binding.buy.clickNoRepeat {
            //购买
            if (mCartListEntity.cartList.isNullOrEmpty()) {
                ToastUtils.showShort("购物车为空")
            } else {
                getOrder()
            }
        }

        binding.vipLayout.clickNoRepeat {
            // A stored package means the user already holds this shop's membership, so the shop's
            // name, address, phone, raw receive way string and the package itself are forwarded to
            // the member product list.
            if (mSimpleShopUserPackageVo != null) {//购买了本店铺会员
                //去会员商品列表页面
                ARouter.getInstance()
                    .build("/MODULE_SHOP/OneNewsOneShopVipProductListActivity")
                    .withString(
                        "shop_id",
                        shopId ?: ""
                    )
                    .withString(
                        "mShopName",
                        mShopName ?: ""
                    )
                    .withString(
                        "shopAddress",
                        shopAddress ?: ""
                    )
                    .withString(
                        "shopPhone",
                        shopPhone ?: ""
                    )
                    .withString(
                        "shopReceiveWay",
                        shopReceiveWay
                    )
                    .withParcelable(
                        "mSimpleShopUserPackageVo",
                        mSimpleShopUserPackageVo
                    )
                    .withLogin()
                    .navigation()
                // Closes this page after opening the member list, so returning from that list does
                // not come back here.
                finish()
            } else {//去购买会员
                //还没会员，直接去购买
                ARouter.getInstance()
                    .build("/MODULE_SHOP/OneNewsOneShopBuyVipActivity")
                    .withString("shop_id", shopId ?: "")
                    .withString(
                        "shop_name",
                        mShopName ?: ""
                    )
                    .withLogin().navigation()
            }
        }

        // The address icon and the address text both open the same map popup, given whatever
        // address text is currently shown.
        binding.imageAddress.clickNoRepeat {
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    OpenMapPop(
                        this,
                        binding.addressName.text.toString()
                    )
                )
                .show()
        }

        binding.addressName.clickNoRepeat {
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    OpenMapPop(
                        this,
                        binding.addressName.text.toString()
                    )
                )
                .show()
        }
    }

    /**
     * Redraws cart state from mCartListEntity. A non-empty cart shows the full icon, the item
     * count and the total; an empty one resets the price to "0" and disables the icon. The outer
     * adapter is notified in both branches, so every category row is bound again.
     */
    fun refreshPage(isRefresh: Boolean) {
        if (mCartListEntity.cartList.size > 0) {
            binding.carImage.setImageResource(R.drawable.car_full)
            binding.num.visibility = View.VISIBLE
            // totalCount is the total item count across all lines, and lines with a null quantity add
            // nothing. For example, quantities 2, null and 3 show "5".
            var totalCount = 0
            mCartListEntity.cartList.forEach {
                it.quantity?.let { it -> totalCount += it }
            }
            binding.num.text = "$totalCount"
            binding.carImage.isEnabled = true
            // The total comes from the calculateTotalAmount extension applied to the whole cart
            // list.
            binding.price.text = mCartListEntity.cartList.calculateTotalAmount()
        } else {
            binding.carImage.setImageResource(R.drawable.car_empty)
            binding.num.visibility = View.GONE
            binding.price.text = "0"
            binding.carImage.isEnabled = false
        }
        mAdapter.notifyDataSetChanged()
    }


    /**
     * Shows the loading popup, then issues the shop detail, category product and member status
     * requests. The cart request sits inside the shop detail callback, so it is issued only after
     * receive ways and shop fields have been filled in.
     */
    override fun loadData() {

        //先根据shopId获取数据
        showPopupLoading()

        mPresenter?.loadShopDetail(shopId ?: "") {
            if (it.shopDetails != null) {
                // A comma-separated receive way fills receiveWayMap with one entry per value, and
                // the first becomes the default. For example, "x,y", with display names X and Y,
                // gives the map {X: x, Y: y} and sets curReceiveWayText to X. The raw string is
                // kept in shopReceiveWay.
                if (!it.shopDetails!!.receiveWay.isNullOrEmpty()) {//如果不为空
                    shopReceiveWay = it.shopDetails!!.receiveWay!!
                    if (it.shopDetails!!.receiveWay!!.contains(",")) {
                        //有多个下单类型
                        val receiveWays = it.shopDetails!!.receiveWay!!.split(",")
                        // The split does no trimming, so "x, y" stores " y" as the second value.
                        // Two values with the same display name leave only the later one in the
                        // map.
                        for ((index, way) in receiveWays.withIndex()) {
                            val text = way.getReceiveWayName()
                            receiveWayMap[text] = way
                            if (index == 0) {
                                curReceiveWayText = text
                            }
                        }
                    } else {
                        // A single value gives a one-entry map, and its name becomes the default.
                        val text = it.shopDetails!!.receiveWay!!.getReceiveWayName()
                        receiveWayMap[text] = it.shopDetails!!.receiveWay!!
                        curReceiveWayText = text
                    }
                }

                binding.shopName.text = it.shopDetails!!.name
                binding.addressName.text = it.shopDetails!!.addr
                binding.imageAddress.visibility = View.VISIBLE
                // Stored for later routing and popups, separately from the text views set just
                // above.
                mShopName = it.shopDetails!!.name
                shopAddress = it.shopDetails!!.addr
                shopPhone = it.shopDetails!!.mobile
                //公告
                if (it.shopDetails!!.announceStatus == "1"
                ) {
                    val announceType = it.shopDetails!!.announceType
                    if (announceType != null) {
                        if (announceType == 1) {
                            binding.shopAnnounceImage.visibility = View.VISIBLE
                            if (it.shopDetails!!.announceUrl?.isNotEmpty() == true) {
                                GlideEngine.getInstance()
                                    .loadPhoto(
                                        this,
                                        it.shopDetails!!.announceUrl!!,
                                        binding.shopAnnounceImage
                                    )
                            }
                        }
                    }

                    // The string must parse as a JSON array, or org.json throws JSONException.
                    // Objects without an "announce" key are skipped: [{"announce":"A"},{"x":1}]
                    // yields ["A"]. setupViews runs only for a non-empty array.
                    val announceStr = it.shopDetails!!.announce
                    if (!announceStr.isNullOrEmpty()) {
                        val jsonArray =
                            JSONArray(announceStr)
                        val announce: ArrayList<String> = arrayListOf()
                        if (jsonArray.length() > 0) {
                            for (index in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(index)
                                if (jsonObject.has("announce")) {
                                    announce.add(jsonObject.getString("announce"))
                                }
                            }

                            setupViews(announce)
                        }
                    }
                } else {
                    //不需要显示公告
                    binding.scrollViewLayout.visibility = View.GONE
                }
                //顶部轮播
                if (it.shopDetails!!.carouselStatus == 1) {
                    val carouselStr = it.shopDetails!!.carousel
                    if (!carouselStr.isNullOrEmpty()) {
                        val carousels = arrayListOf<ShopCarouselEntity>()
                        val jsonArray =
                            JSONArray(carouselStr)
                        if (jsonArray.length() > 0) {
                            // Each array element becomes one ShopCarouselEntity, and a missing
                            // "type", "carousel" or "videoUrl" key leaves that field at its
                            // default. Because every element is added, carousels is non-empty
                            // whenever the array is.
                            for (index in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(index)
                                val carousel = ShopCarouselEntity()
                                if (jsonObject.has("type")) {
                                    carousel.type = jsonObject.getString("type")
                                }
                                if (jsonObject.has("carousel")) {
                                    carousel.carousel = jsonObject.getString("carousel")
                                }
                                if (jsonObject.has("videoUrl")) {
                                    carousel.videoUrl = jsonObject.getString("videoUrl")
                                }
                                carousels.add(carousel)
                            }
                            if (carousels.size > 0) {
                                binding.topBanner.visibility = View.VISIBLE
                                //获取轮播UI
                                getBannerData(
                                    dataToBaseWidgetData(
                                        it.shopDetails!!.carouselSize ?: "",
                                        carousels,
                                        15,
                                        "3"
                                    )
                                )
                            }
                        }
                    } else {
                        binding.topBanner.visibility = View.GONE
                    }
                } else {
                    binding.topBanner.visibility = View.GONE
                }

                //查询是否有拥有会员卡权限
                if (it.shopDetails!!.onPackage == 1) {
                    binding.vipLayout.visibility = View.VISIBLE
                } else {
                    binding.vipLayout.visibility = View.GONE
                }
            }
            //查询有哪些缓存的产品
            mPresenter?.getCartListByShop(
                shopId ?: "",
                OneNewsOneShopVipShopActivityApplyServerCart(this)
            )
        }

        //加载商品数据
        mPresenter?.getAllCategoryProducts(shopId ?: "") {
            // The category list replaces the adapter's data, and each row then builds its own
            // product adapter in convert.
            mAdapter.setList(it)
        }
        loadVip()
    }

    /**
     * Called from loadData and again on ChangeVipEvent. A logged-out user is treated as having no
     * package, and no request is made.
     */
    private fun loadVip() {
        if (LoginUtils.isLogin()) {
            //请求是否有vip
            mPresenter?.getShopUserPackageInfo(
                shopId ?: ""
            ) { it ->
                if (it.hasPackage == 1) {//已经有会员
                    GlideEngine.getInstance()
                        .loadPhotoByRes(this, R.drawable.vip_shop_vip_button, binding.imageView)
                    if (it.simpleShopUserPackageVos.isNotEmpty()) {
                        binding.leftText.visibility = View.VISIBLE
                        binding.leftText.text = "本周剩余：${it.simpleShopUserPackageVos[0].leftNum}斤"
                        mSimpleShopUserPackageVo = it.simpleShopUserPackageVos[0]
                    }
                } else {//没有会员
                    GlideEngine.getInstance()
                        .loadPhotoByRes(this, R.drawable.vip_shop_not_vip_button, binding.imageView)
                    // INVISIBLE rather than GONE keeps the text's space, so the layout does not
                    // shift between states.
                    binding.leftText.visibility = View.INVISIBLE
                }
            }
        } else {
            //没有会员
            GlideEngine.getInstance()
                .loadPhotoByRes(this, R.drawable.vip_shop_not_vip_button, binding.imageView)
            binding.leftText.visibility = View.INVISIBLE
        }
    }


    /**
     * Outer list adapter: one row per category, each holding a nested RecyclerView with its own
     * product adapter.
     */
    private val mAdapter =
        object : BindingQuickAdapter<ProductCategoryResponse, ItemVipProductBinding>() {
            override fun convert(
                holder: BindingHolder<ItemVipProductBinding>,
                item: ProductCategoryResponse
            ) {
                val binding = holder.binding
                // A new child adapter is built on every bind, so rebinding through refreshPage's
                // notifyDataSetChanged recreates each category's product list.
                binding.rvCategory.adapter = createChildAdapter(item)
                binding.label.text = item.categoryName

                // The more-products listener is given this activity and the bound category.
                val onMoreClick = OneNewsOneShopVipShopActivityMoreProductsClickListener(
                    this@OneNewsOneShopVipShopActivity,
                    item
                )
                binding.more.clickNoRepeat { onMoreClick.invoke(it) }
            }

            // Every time a row is bound, its product list is appended to selectRule, so selectRule
            // grows with each bind rather than holding one entry per category.
            private fun createChildAdapter(item: ProductCategoryResponse): BindingQuickAdapter<ShopProductEntity, ItemVipShopProductListBinding> {
                val products: ArrayList<ShopProductEntity> = item.productResultList
                selectRule.add(products)
                val childAdapter =
                    OneNewsOneShopVipShopActivityCategoryProductAdapter(this@OneNewsOneShopVipShopActivity)
                childAdapter.setList(products)
                return childAdapter
            }

            private fun parseInputList(input: String?): ArrayList<ProductRuleEntity> {
                val list = arrayListOf<ProductRuleEntity>()
                if (!input.isNullOrEmpty()) {
                    val split = input.split(",")
                    for ((index, str) in split.withIndex()) {
                        list.add(ProductRuleEntity(str, index == 0))
                    }
                }
                return list
            }
        }

    /**
     * One text uses the single marquee view, and two or more use the scrolling container. An empty
     * list changes neither view.
     */
    private fun setupViews(texts: List<String>) {
        when {
            texts.size == 1 -> setupSingleText(texts[0])  // 仅一个文本时显示普通TextView
            texts.size > 1 -> setupMultipleTexts(texts)   // 多个文本动态创建TextView
        }
    }

    // 处理单一文本逻辑
    private fun setupSingleText(text: String) {
        // isSelected must be true for a single-line TextView marquee to move.
        binding.horizontalScrollView.visibility = View.GONE
        binding.marqueeTextView.apply {
            visibility = View.VISIBLE
            isSelected = true  // 启动跑马灯
            this.text = text
            setOnClickListener { showShopAnnouncePopup(text) }
        }
    }

    // 处理多个文本逻辑
    private fun setupMultipleTexts(texts: List<String>) {
        // 禁用跑马灯TextView
        binding.marqueeTextView.visibility = View.GONE

        // removeAllViews clears the items from any earlier call, so loading the page again does
        // not duplicate announcements.
        binding.horizontalScrollView.visibility = View.VISIBLE
        binding.scrollContainer.removeAllViews()

        // 动态添加TextView
        texts.forEach { text ->
            val marqueeItem = createMarqueeItem(text)
            binding.scrollContainer.addView(marqueeItem)
        }

        // 启动自动滚动
        startAutoScroll()
    }

    // 创建跑马灯TextView（带右边距）
    private fun createMarqueeItem(text: String): View {
        // Each announcement becomes its own single-line marquee TextView. Tapping one opens the
        // full text of that announcement in ShopAnnouncePopup.
        return TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = getDp( 5)
            }

            setTextAppearance(R.style.TextAppearance_AppCompat_Body1)
            // Padding and margin are given in dp and converted through getDp.
            setPadding(getDp(5), getDp(16), getDp(5), getDp(16))
            textSize = 14f
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.MARQUEE
            isSelected = true  // 启动跑马灯
            this.text = text
            setOnClickListener { showShopAnnouncePopup(text) }
        }
    }
    /**
     * Converts dp to pixels by multiplying by the screen density and truncating. For example, 5 dp
     * at density 2.75 is 13.75, which becomes 13 px.
     */
    private fun getDp(dp: Int): Int {
        val scale: Float = resources.displayMetrics.density
        return (dp * scale).toInt()
    }

    // 公告内容超出可见宽度时自动横向滚动
    private fun startAutoScroll() {
        // Posting waits until the container has been laid out, so both widths are measured; before
        // layout both are 0 and no animation starts.
        binding.scrollContainer.post {
            val containerWidth = binding.scrollContainer.width
            val scrollViewWidth = binding.horizontalScrollView.width
            // The distance the content overflows the visible area. For example, a 1200 px
            // container in an 800 px scroll view gives 400, while content that fits gives 0 or
            // less and no animation.
            val scrollRange = containerWidth - scrollViewWidth

            if (scrollRange > 0) {
                // 停止之前的动画
                scrollAnimator?.cancel()

                scrollAnimator = ValueAnimator.ofInt(0, scrollRange).apply {
                    // Integer division drops the remainder before scaling: a 1250 px container
                    // gives 1250/120 = 10, so 10000 ms per pass.
                    duration = (containerWidth/ 120) * 1000L  // 根据文字总宽度调整时长
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                    interpolator = LinearInterpolator()  // 匀速运动

                    // Each animation frame scrolls the view horizontally to the animated offset,
                    // from 0 up to scrollRange.
                    addUpdateListener { animation ->
                        binding.horizontalScrollView.scrollTo(
                            animation.animatedValue as Int,
                            0
                        )
                    }

                    addListener(
                        OneNewsOneShopVipShopActivityAutoScrollRepeatListener(this@OneNewsOneShopVipShopActivity)
                    )

                    start()
                }
            }
        }
    }

    /**
     * The scroll animator is cancelled first, so its update listener stops scrolling a view that
     * is being torn down.
     */
    override fun onDestroy() {
        // 取消动画
        scrollAnimator?.cancel()

        // Each remaining cart line becomes one SendAddCartEntity for this shop, carrying its
        // product, quantity, SKU code and SKU id. A null shopId is sent as 0.
        if (mCartListEntity.cartList.size > 0) {
            val cartDataList = arrayListOf<SendAddCartEntity>()
            for (cartItem in mCartListEntity.cartList) {
                cartDataList.add(
                    SendAddCartEntity(
                        shopId = (shopId ?: "0").toInt(),
                        "239",
                        productId = cartItem.productId,
                        quantity = cartItem.quantity,
                        productSkuCode = cartItem.productSkuCode,
                        productSkuId = cartItem.productSkuId
                    )
                )
            }
            // The request is sent before super.onDestroy, while the presenter is still held by
            // this activity.
            mPresenter?.addCart(shopId, cartDataList, OneNewsOneShopVipShopActivityIgnoreAddCartResult)
        }

        mNormalBannerWidget?.onDestroy()
        super.onDestroy()
    }


    /**
     * 显示公告框
     */
    private fun showShopAnnouncePopup(msg: String) {
        // Shows the tapped announcement in full, since the list shows it only as a one-line
        // marquee.
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                ShopAnnouncePopup(
                    this,
                    msg
                )
            )
            .show()
    }

    //获取首页轮播banner
    fun getBannerData(
        data: BaseWidgetData?
    ) {
        // Null data does nothing. The UI widget factory's result is cast to NormalBannerWidget,
        // and its first child is made transparent so the page background shows behind the banner.
        data?.let {
            var bannerParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            mNormalBannerWidget = UiWidgetFactory.getUiWidget(
                this,
                data,
                null
            ) as NormalBannerWidget
            mNormalBannerWidget?.getChildAt(0)?.setBackgroundColor(Color.TRANSPARENT)
            mNormalBannerWidget?.let {
                binding.topBanner.addView(it, bannerParams)
            }
        }
    }


    /**
     * 更新购物车
     */
    @Subscribe
    fun onMessage(event: UpdateCartEvent) {
        // Sets, rather than adds, the quantity of a matching line. A line without a SKU id matches
        // on productId alone; otherwise the SKU id must also match. For example, a line with
        // product 1, SKU 7 and quantity 2, updated with quantity 3, ends at 3. No match appends
        // the event's entity.
        if (mCartListEntity.cartList.isNullOrEmpty()) {
            mCartListEntity.cartList.add(event.mAddCartEntity)
        } else {
            var isNew = true
            for (cartItem in mCartListEntity.cartList) {
                if (cartItem.productId == event.mAddCartEntity.productId) {
                    if (cartItem.productSkuId == null) {
                        cartItem.quantity = event.mAddCartEntity.quantity
                        isNew = false
                    } else {
                        if (cartItem.productSkuId == event.mAddCartEntity.productSkuId) {
                            cartItem.quantity = event.mAddCartEntity.quantity
                            isNew = false
                        }
                    }
                }
            }
            if (isNew) {
                mCartListEntity.cartList.add(event.mAddCartEntity)
            }
        }
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    /**
     * 添加到购物车
     */
    @Subscribe
    fun onMessage(event: AddCartEvent) {
        // Same matching as UpdateCartEvent, but a SKU line adds to its quantity: product 1, SKU 7
        // at quantity 2 plus 3 becomes 5. A matching line without a SKU id still takes the event's
        // quantity, and a null existing quantity stays null.
        if (mCartListEntity.cartList.isNullOrEmpty()) {
            mCartListEntity.cartList.add(event.mAddCartEntity)
        } else {
            var isNew = true
            for (cartItem in mCartListEntity.cartList) {
                if (cartItem.productId == event.mAddCartEntity.productId) {
                    if (cartItem.productSkuId == null) {
                        cartItem.quantity = event.mAddCartEntity.quantity
                        isNew = false
                    } else {
                        if (cartItem.productSkuId == event.mAddCartEntity.productSkuId) {
                            cartItem.quantity = cartItem.quantity?.plus(event.mAddCartEntity.quantity ?: 0)
                            isNew = false
                        }
                    }
                }
            }
            if (isNew) {
                mCartListEntity.cartList.add(event.mAddCartEntity)
            }
        }
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    /**
     * 从购物车里删除
     */
    @Subscribe
    fun onMessage(event: DeleteCartEvent) {
        // A null productId removes nothing, but the page is still refreshed. Only the first
        // matching line is removed, and break ends the loop right after remove, so the ArrayList
        // iterator is not advanced over a modified list.
        if (event.mAddCartEntity.productId != null) {
            for (cartItem in mCartListEntity.cartList) {
                if (cartItem.productId == event.mAddCartEntity.productId) {
                    if (cartItem.productSkuId == null) {
                        mCartListEntity.cartList.remove(cartItem)
                        break
                    } else {
                        if (cartItem.productSkuId == event.mAddCartEntity.productSkuId) {
                            mCartListEntity.cartList.remove(cartItem)
                            break
                        }
                    }
                }
            }
        }
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    /**
     * 显示购物车
     */
    @Subscribe
    fun onMessage(event: ShowCartEvent) {
        // Opens the same cart popup as the cart icon, so other screens can request it through an
        // event.
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                ProductCartPopup(
                    this,
                    mCartListEntity.cartList
                )
            )
            .show()
    }

    /**
     * 清空购物车
     */
    @Subscribe
    fun onMessage(event: ClearCartEvent) {
        // The server clear is requested and the local cart is emptied at once, without waiting for
        // the clear result.
        showPopupLoading()
        mPresenter?.clearCart(shopId, OneNewsOneShopVipShopActivityIgnoreClearCartResult)
        //清空所有
        mCartListEntity.cartList = arrayListOf()
        refreshPage(true)
    }

    /**
     * 点击购买
     */
    @Subscribe
    fun onMessage(event: CartBuyEvent) {
        // Unlike the buy button, this path does not check for an empty cart before requesting a
        // confirm order.
        getOrder()
    }

    /**
     * Requests a confirm order with the shop, the raw value of the default receive way and the
     * current cart. On success, it resets the confirm state and opens OrderPopup, with this
     * activity as the address and pickup listener.
     */
    private fun getOrder() {
        showPopupLoading()
        mPresenter?.generateConfirmOrder(
            shopId ?: "",
            receiveWayMap[curReceiveWayText],
            mCartListEntity.cartList
        ) {
            // A non-zero code only shows the server message. Code 0 with null data does nothing
            // beyond the request.
            if (it.code != 0) {
                ToastUtils.showShort(it.message)
            } else {
                if (it.data != null) {
                    category = it.data!!.category
                    // Holds the confirm order id, which every updateGenerateConfirmOrder call and
                    // the final generateOrder call send.
                    orderId = it.data!!.id
                    // Each new confirm order restarts from the shop's default receive way, the
                    // server's address and coin flag, and no note, pickup point, date or time.
                    // Later change events are compared against these values.
                    curReceiveWay = curReceiveWayText
                    curNote = ""
                    curAddressId = it.data!!.umsMemberReceiveAddress?.id ?: 0
                    curPickupPointId = 0
                    // Coin use starts on only when the server lists available virtual coins.
                    isUseCoin = if (it.data!!.availVirtualCoinList.isNullOrEmpty()) 0 else 1
                    pickupTime = ""
                    pickupDay = ""
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(
                            OrderPopup(
                                this, shopId ?: "", mShopName ?: "",
                                shopAddress ?: "", shopPhone ?: "", receiveWayMap[curReceiveWayText] ?: "",
                                shopReceiveWay,
                                it.data!!, this
                            )
                        )
                        .show()
                }
            }
        }
    }

    /**
     * Current order note; only a changed note triggers a new confirm-order request.
     */
    private var curNote = ""

    @Subscribe
    fun onMessage(event: ChangeNoteEvent) {
        if (curNote != event.note) {
            curNote = event.note
            updateGenerateConfirmOrder()
        }
    }

    /**
     * Display name of the receive way chosen in the order popup, looked up in receiveWayMap when
     * sent. It is reset to the default name in getOrder.
     */
    private var curReceiveWay: String? = ""

    /**
     * 修改了下单方式
     */
    @Subscribe
    fun onMessage(event: ChangeReceiveWayEvent) {
        // Repeating the current receive way sends no request.
        if (curReceiveWay != event.mReceiveWay) {
            curReceiveWay = event.mReceiveWay
            updateGenerateConfirmOrder()
        }
    }

    /**
     * 1 means pay with virtual coins and 0 means don't. It is sent as-is to
     * updateGenerateConfirmOrder.
     */
    private var isUseCoin = 1

    /**
     * 修改使用虚拟币支付
     */
    @Subscribe
    fun onMessage(event: ChangeVirtualCoinEvent) {
        // Unlike the other change handlers, this one resends the confirm order even when the value
        // is unchanged.
        isUseCoin = if (event.isUse) 1 else 0
        updateGenerateConfirmOrder()
    }

    /**
     * 下单
     */
    @Subscribe
    fun onMessage(event: ConfirmOrderEvent) {
        showPopupLoading()
        // Places the order for the confirm order id, with the receive way value looked up from its
        // current display name.
        mPresenter?.generateOrder(orderId, shopId, receiveWayMap[curReceiveWay]) {
            if (it.order != null) {
                // The local cart is emptied and redrawn as soon as an order comes back, before any
                // payment happens.
                mCartListEntity.cartList = arrayListOf()
                refreshPage(true)
                //记录下单后返回的orderId
                orderId = it.order!!.id!!
                // BigDecimal.compareTo ignores scale, so both 0 and 0.00 count as zero here and
                // take the password popup branch; only a positive amount opens the payment page.
                if (it.order!!.payAmount!!.compareTo(
                        BigDecimal(0)
                    ) > 0
                ) {//大于0
                    //跳转到支付页面
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopPayActivity")
                        .withString("payAmount", it.order!!.payAmount.toString())
                        .withString("orderSn", it.order!!.orderSn ?: "")
                        .navigation()
                } else {//不大于0
                    // For an order with nothing left to pay, UserPwdPopup shows the order's pay
                    // method and amount string. Its listener is built from this activity.
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(
                            UserPwdPopup(
                                this, mShopName ?: "",
                                "",
                                it.order!!.payMethodAndAmount ?: "",
                                OneNewsOneShopVipShopActivityCoinsPayPwdListener(this)
                            )
                        )
                        .show()
                }
            }

        }
    }

    /**
     * Pickup date and time chosen in the order popup; both are cleared in getOrder.
     */
    private var pickupDay = ""
    private var pickupTime = ""

    /**
     * 修改提货点日期时间
     */
    @Subscribe
    fun onMessage(event: SelectPickupPointTimeEvent) {
        // A change to either the date or the time resends the confirm order; an identical pair is
        // ignored.
        if (pickupDay != event.date || pickupTime != event.time) {
            pickupDay = event.date
            pickupTime = event.time
            updateGenerateConfirmOrder()
        }
    }

    /**
     * 可能购买了会员
     */
    @Subscribe
    fun onMessage(event: ChangeVipEvent) {
        // Rechecks the member package, for example after returning from the buy-member page; the
        // loading popup is shown even though a logged-out user causes no request.
        showPopupLoading()
        loadVip()
    }

    /**
     * Selected pickup point and address ids. getOrder resets the pickup point to 0 and the address
     * to the server's default address id, or 0 if there is none.
     */
    private var curPickupPointId = 0
    private var curAddressId = 0
    /**
     * curReceiveWayText is the default display name from the shop details. shopReceiveWay is the
     * raw receive way string, passed unchanged to the member list and to OrderPopup.
     */
    private var curReceiveWayText = ""
    private var shopReceiveWay = ""

    /**
     * 修改订单数据
     */
    private fun updateGenerateConfirmOrder() {
        // The receive way holds a display name, not a code. receiveWayMap is keyed by display
        // name, so an empty value falls back to the shop's default display name. A name missing
        // from the map sends no code.
        if (curReceiveWay.isNullOrEmpty()) {
            curReceiveWay = curReceiveWayText
        }
        // Every change resends the full confirm state: order id, shop, category, address, pickup
        // point, date, time, note, receive way value, coin flag and the whole cart.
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
            mCartListEntity.cartList,
            OneNewsOneShopVipShopActivityPostConfirmOrderResult
        )
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Shows the shared loading popup; dissMissLoad hides the same instance.
     */
    fun showPopupLoading() {
        asLoading.show()
    }

    override fun dissMissLoad() {
        asLoading.dismiss()
    }

    /**
     * 监听选择了地址
     */
    override fun onSelectAddress(mShopAddressEntity: ShopAddressEntity) {
        // Only a different address id resends the confirm order.
        if (curAddressId != mShopAddressEntity.id){
            curAddressId = mShopAddressEntity.id
            updateGenerateConfirmOrder()
        }
    }

    /**
     * 监听选择了提货点
     */
    override fun onSelectPickup(mSelfPickupEntity: SelfPickupEntity) {
        // Only a different pickup point id resends the confirm order.
        if (curPickupPointId != mSelfPickupEntity.id){
            curPickupPointId = mSelfPickupEntity.id
            updateGenerateConfirmOrder()
        }
    }

    // 各分类的商品列表
    private val selectRule = arrayListOf<ArrayList<ShopProductEntity>>()

    /**
     * Fills null product fields with defaults, such as "" for the coin id and name, 0 for the
     * category and an empty attribute list. It then opens the rule selection popup with the
     * product id and the SKU stock list it was given.
     */
    override fun getShopProductSkuList(
        product: ShopProductEntity,
        data: java.util.ArrayList<SkuStockListEntity>
    ) {
        val coinId = product.coinId ?: ""
        val categoryId = product.productCategoryId ?: 0
        val productName = product.name ?: ""
        val attributeList = product.productAttributeList ?: arrayListOf()
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                ProductSelectRulePopup(
                    this,
                    product.id,
                    coinId,
                    categoryId,
                    productName,
                    attributeList,
                    data
                )
            )
            .show()
    }

}
