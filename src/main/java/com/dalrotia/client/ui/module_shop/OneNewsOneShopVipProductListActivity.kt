/*
 * Shows a shop's package products for one member card, keeps a local cart in memory and runs the
 * checkout from order confirmation to payment. The presenter delivers product pages through
 * getShopProductList, which also triggers a one-time server cart load. The adapter works out each
 * row's quantity from cartList on every bind, so cart events (update, add, delete, clear) only
 * change cartList and call refreshPage to redraw the badge, total and rows. Checkout starts in
 * getOrder, which opens OrderPopup; later selection events resend the confirm order under the same
 * orderId until ConfirmOrderEvent generates the real order. Any cart left when the screen is
 * destroyed is posted to the server.
 */
package com.dalrotia.client.ui.module_shop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartEvent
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
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShowCartEvent
import com.brineno.guanhuaiclient.entity.SimpleShopUserPackageVo
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopVipProductListBinding
import com.dalrotia.client.databinding.ItemVipShopProductListBinding
import com.dalrotia.client.ext.calculateTotalAmount
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.getReceiveWayName
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_shop.listener.SelectPickupAndAddressListener
import com.dalrotia.client.ui.module_shop.popup.OrderPopup
import com.dalrotia.client.ui.module_shop.popup.ProductCartPopup
import com.dalrotia.client.ui.module_shop.popup.ProductSelectRulePopup
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe
import java.math.BigDecimal

class OneNewsOneShopVipProductListActivity :
    BaseActivity<OneNewsOneShopVipProductListPresenter, ActivityOneShopVipProductListBinding>(),
    OneNewsOneShopVipProductListView,//接口回调
    OnRefreshLoadMoreListener,//下拉刷新
    SelectPickupAndAddressListener//自提点/收货地址选择回调
{

    // Shop fields come from intent extras in initVariable and may stay null when an extra is
    // absent, so later uses fall back with ?: "".
    private var shopId: String? = ""
    private var mShopName: String? = ""
    private var shopAddress: String? = ""
    private var shopPhone: String? = ""
    private var shopReceiveWay: String? = ""
    // Display name of the default delivery way, taken from the first entry of shopReceiveWay; it
    // is the key used for receiveWayMap lookups.
    private var curReceiveWayText: String = ""
    // Set on the first loadCar call so the server cart is fetched only once per activity instance.
    private var isLoadCar = false

    var orderId: Int = 0 //订单Id (确认订单时候回填当前的订单Id进行更新获取最新的确认订单)

    var mSimpleShopUserPackageVo: SimpleShopUserPackageVo? = null //购买的卡

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initVariable() { //初始化
        shopId = intent.getStringExtra("shop_id")//店ID
        mShopName = intent.getStringExtra("mShopName") //店名字
        shopAddress = intent.getStringExtra("shopAddress") //店地址
        shopPhone = intent.getStringExtra("shopPhone") //店电话
        shopReceiveWay = intent.getStringExtra("shopReceiveWay") //当前店支持配送方式
        mSimpleShopUserPackageVo = intent.getParcelableExtra("mSimpleShopUserPackageVo")//会员卡
    }

    // Wires the cart icon, buy button, member header and delivery ways; mAdapter is a property
    // initializer, so it already exists here.
    override fun initView() { //初始化控件
        binding.root.run {
            background = ColorDrawable(Color.parseColor("#EFEFEF"))
        }

        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.rvList.run {
            adapter = mAdapter //RecyclerView
        }

        binding.carImage.clickNoRepeat{
            //购物车弹窗
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(ProductCartPopup(this,cartList)).show()
        }

        // An empty cart only shows a toast; CartBuyEvent calls getOrder without this check.
        binding.buy.clickNoRepeat{
            if(cartList.isEmpty()){
                ToastUtils.showShort("购物车为空")
            }else{
                getOrder()
            }
        }
        //头部设置
        mSimpleShopUserPackageVo?.let {
            binding.run {
                userName.text = LoginUtils.getUserSname() //用户名
                // If expirTime cannot be converted, the catch shows the raw string; if it is null,
                // the time text is left unchanged.
                try {
                    if (it.expirTime != null) {
                        binding.time.text = "到期时间：" + TimeUtils.getInstance().timeStamp2DateStr(
                            TimeUtils.getInstance().dateStr2timeStamp(it.expirTime)
                        )  //到期时间
                    }
                } catch ( e: Exception) {
                    binding.time.text = "到期时间：" + it.expirTime
                }


                vipName.text = "套餐类型：" + it.name //卡名称
                left.text = "本周剩余：" + it.leftNum + "斤" //卡重量
            }
        }
        //receiveWay
        shopReceiveWay?.apply {
            var index = 0
            if(contains(",")){
                this.split(",").forEach {
                    val receiveWayName = it.getReceiveWayName()
                    receiveWayMap[receiveWayName] = it
                    if(index == 0){
                        curReceiveWayText = receiveWayName //默认取第一个配送方式
                    }
                    index++
                }
            }else{
                val receiveWayName = getReceiveWayName()
                receiveWayMap[receiveWayName] = this
                curReceiveWayText = receiveWayName
            }

        }

    }

    // Row quantities are not stored in the product list but recomputed from cartList on each bind,
    // which is why refreshPage calls notifyDataSetChanged after every cart change.
    private val mAdapter =  //列表适配器
        object : BindingQuickAdapter<ShopProductEntity, ItemVipShopProductListBinding>() {
            override fun convert(
                holder: BindingHolder<ItemVipShopProductListBinding>,
                item: ShopProductEntity
            ) {
                val binding = holder.binding
                // Sums every cart entry with the same productId, so different SKUs of one product
                // add up; an entry with null quantity counts as 1. Entries with quantities 2 and 3
                // show 5.
                var productNum = 0
                if(cartList.isNotEmpty()){
                    cartList.forEach {
                        if(it.productId?.equals(item.id) == true){
                            productNum += it.quantity ?: 1
                        }
                    }
                }
                // Written back onto the item on every bind, replacing whatever quantity it held
                // before.
                item.quantity = productNum
                // Three states: already in the cart shows the minus button and count; not in the
                // cart and without an attribute category shows only add, with minus and count
                // INVISIBLE so the layout keeps its space; with an attribute category shows the
                // select layout for choosing a spec.
                if(productNum > 0){
                    binding.addLayout.visibility = View.VISIBLE
                    binding.selectLayout.visibility = View.GONE
                    binding.productSub.visibility = View.VISIBLE
                    binding.productNum.visibility = View.VISIBLE
                    binding.productNum.text = "${item.quantity}"
                }else{
                    if(item.productAttributeCategoryId == null){
                        binding.addLayout.visibility = View.VISIBLE
                        binding.selectLayout.visibility = View.GONE
                        binding.productSub.visibility = View.INVISIBLE
                        binding.productNum.visibility = View.INVISIBLE
                    }else{
                        binding.selectLayout.visibility = View.VISIBLE
                        binding.addLayout.visibility = View.GONE
                    }
                }
                GlideEngine.getInstance().loadRoundedPhoto(
                    this@OneNewsOneShopVipProductListActivity,
                    item.pic ?: "",
                    binding.image,10)

                binding.run {
                    productName.text = item.name
                    oldPrice.text = item.originalPrice
                    price.text = item.price
                    sale.text = "销量" + item.sale

                    // Listeners are recreated on each bind so they capture the item currently
                    // bound to this holder.
                    selectLayout.clickNoRepeat{
                        OneNewsOneShopVipProductListActivitySelectSkuClickListener(this@OneNewsOneShopVipProductListActivity, item).invoke(it)
                    }

                    root.clickNoRepeat{
                        OneNewsOneShopVipProductListActivityProductDetailClickListener(item).invoke(it)
                    }

                    productSub.clickNoRepeat{
                        OneNewsOneShopVipProductListActivityProductSubClickListener(item, binding).invoke(it)
                    }

                    productAdd.clickNoRepeat{
                        OneNewsOneShopVipProductListActivityProductAddClickListener(item, this@OneNewsOneShopVipProductListActivity, binding).invoke(it)
                    }
                }
            }
        }

    // Redraws the cart bar from cartList and rebinds all rows. The badge treats a null quantity as
    // 0: quantities 2, null and 3 give 5. An empty cart disables the cart icon so its popup cannot
    // open.
    private fun refreshPage(isRefresh: Boolean) {
        if(cartList.size > 0){
            binding.carImage.setImageResource(R.drawable.car_full)
            binding.num.visibility = View.VISIBLE
            var totalCount = 0
            cartList.forEach {
                totalCount += it.quantity ?: 0
            }
            binding.num.text = "$totalCount"

            binding.carImage.isEnabled = true
            binding.price.text = calculateTotalAmount(cartList)

        }else{
            binding.carImage.setImageResource(R.drawable.car_empty)
            binding.num.visibility = View.GONE
            binding.price.text = "0"
            binding.carImage.isEnabled = false
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun loadData() { //加载页面数据
        showPopupLoading()
        // Requests the first page; a missing shopId becomes "" and a missing package id becomes 0.
        mPresenter?.queryPackageProductCondition(shopId ?: "", mSimpleShopUserPackageVo?.userPackageId ?: 0)
    }

    // Reassigned to a new list, not cleared, by ClearCartEvent, a generated order and loadCar.
    var cartList = ArrayList<AddCartEntity>()//购物车

    override fun onDestroy() {
        /**
         * 退出页面时把本地购物车提交到服务器
         */
        if(cartList.size > 0){
            // One SendAddCartEntity per local entry; the result is ignored because the activity is
            // going away.
            val cartDataList = ArrayList<SendAddCartEntity>()
            cartList.forEach {
                cartDataList.add(SendAddCartEntity(shopId?.toInt() ?: 0,"239",it.productId,it.quantity,it.productSkuCode,mSimpleShopUserPackageVo?.userPackageId?.toString() ?: "null",it.productSkuId))
            }
            mPresenter?.addCart(shopId,cartDataList,OneNewsOneShopVipProductListActivityIgnoreAddCartResult)
        }
        super.onDestroy()
    }

    @Subscribe
    fun onMessage(event: UpdateCartEvent) {
        var isUpdate = true
        if(cartList.isEmpty()){
            cartList.add(event.mAddCartEntity)
        }else{
            cartList.forEach {
                if(it.productId == event.mAddCartEntity.productId){
                    if(it.productSkuId == null){
                        isUpdate = false
                        it.quantity = event.mAddCartEntity.quantity
                    }else{
                        if(it.productSkuId == event.mAddCartEntity.productSkuId){
                            isUpdate = false
                            it.quantity = event.mAddCartEntity.quantity
                        }
                    }
                }
            }
            if(isUpdate){
                cartList.add(event.mAddCartEntity)
            }
        }
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    @Subscribe
    fun onMessage(event: AddCartEvent) {
        var isUpdate = true
        if(cartList.isEmpty()){
            cartList.add(event.mAddCartEntity)
        }else{
            cartList.forEach {
                if(it.productId == event.mAddCartEntity.productId){
                    if(it.productSkuId == null){
                        isUpdate = false
                        it.quantity = event.mAddCartEntity.quantity
                    }else{
                        if(it.productSkuId == event.mAddCartEntity.productSkuId){
                            isUpdate = false
                            it.quantity = it.quantity?.plus(event.mAddCartEntity.quantity ?: 0)
                        }
                    }
                }
            }
            if(isUpdate){
                cartList.add(event.mAddCartEntity)
            }
        }
        refreshPage(event.mAddCartEntity.isRefresh)
    }


    @Subscribe
    fun onMessage(event: DeleteCartEvent) {
        // An event without productId removes nothing but still refreshes. Entries without a SKU
        // are removed whenever their productId matches.
        if(event.mAddCartEntity.productId != null){
            //不能在遍历时直接删除，统一按条件移除
            cartList.removeAll {
                it.productId == event.mAddCartEntity.productId &&
                    (it.productSkuId == null || it.productSkuId == event.mAddCartEntity.productSkuId)
            }
        }
        refreshPage(event.mAddCartEntity.isRefresh)
    }

    @Subscribe
    fun onMessage(event: ShowCartEvent) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(ProductCartPopup(this,cartList)).show()
    }

    @Subscribe
    fun onMessage(event: ClearCartEvent) {
        showPopupLoading()
        mPresenter?.clearCart(shopId,mSimpleShopUserPackageVo?.userPackageId?.toString() ?: "null",OneNewsOneShopVipProductListActivityIgnoreClearCartResult)
        cartList = ArrayList()
        refreshPage(true)
    }

    @Subscribe
    fun onMessage(event: CartBuyEvent) {
        getOrder()
    }

    // Requests a confirm order for the whole cart with the default delivery way code. On code 0
    // with data it keeps category and orderId for later updates and opens OrderPopup with this
    // activity as the selection listener; null data does nothing, any other code shows the server
    // message.
    private fun getOrder() {
        showPopupLoading()
        mPresenter?.generateConfirmOrder(shopId ?: "", mSimpleShopUserPackageVo?.userPackageId?.toString() ?: "null",receiveWayMap[curReceiveWayText],cartList){ result ->
            //生成确认单信息
            if (result.code == 0) {
                val confirmOrder = result.data
                if(confirmOrder != null){
                    category = confirmOrder.category
                    orderId = confirmOrder.id

                    // Pickup point, time and note are reset so each new confirm popup starts from
                    // defaults rather than a previous order's choices; address and coin use come
                    // from the response.
                    curReceiveWay = curReceiveWayText
                    curNote = ""//备注
                    curAddressId = confirmOrder.umsMemberReceiveAddress?.id ?: 0//地址ID
                    curPickupPointId = 0
                    // Coin use is preset to 1 only when the response lists available virtual
                    // coins.
                    isUseCoin = if(confirmOrder.availVirtualCoinList != null && confirmOrder.availVirtualCoinList.isNotEmpty()) 1 else 0
                    pickupTime = ""
                    pickupDay = ""
                    // 购物单确认框
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(
                            OrderPopup(
                                this,
                                shopId ?: "",
                                mShopName ?: "",
                                shopAddress ?: "",
                                shopPhone ?: "",
                                receiveWayMap[curReceiveWayText] ?: "",
                                shopReceiveWay ?: "",
                                confirmOrder,
                                this
                            )
                        ).show()
                }
            } else {
                ToastUtils.showShort(result.message)
            }
        }
    }

    @Subscribe
    fun onMessage(event: ChangeNoteEvent) {
        // Only a changed note triggers a new confirm-order request.
        if(curNote != event.note){
            curNote = event.note
            updateGenerateConfirmOrder()
        }
    }

    @Subscribe
    fun onMessage(event: ChangeReceiveWayEvent) {
        // Compared with curReceiveWay, which getOrder sets to a display name;
        // updateGenerateConfirmOrder looks it up as a key of receiveWayMap.
        if(curReceiveWay != event.mReceiveWay){
            curReceiveWay = event.mReceiveWay
            updateGenerateConfirmOrder()
        }
    }
    @Subscribe
    fun onMessage(event: ChangeVirtualCoinEvent) {
        // Unlike the other change events, this always resends the confirm order, even when the
        // flag is unchanged.
        if(event.isUse){
            isUseCoin = 1
        }else{
            isUseCoin = 0
        }
        updateGenerateConfirmOrder()
    }

    @Subscribe
    fun onMessage(event: ConfirmOrderEvent) {
        showPopupLoading()
        mPresenter?.generateOrder(orderId, shopId,mSimpleShopUserPackageVo?.userPackageId.toString(),receiveWayMap[curReceiveWay]) {result ->
            //生成订单
            result.order?.let {
                cartList = ArrayList()
                refreshPage(true)
                orderId = it.id
                if(it.payAmount!! > BigDecimal(0)){ //跳转支付页
                    ARouter.getInstance()
                        .build("/MODULE_SHOP/OneNewsOneShopPayActivity")
                        .withString("payAmount", it.payAmount.toString())//金额
                        .withString("orderSn", it.orderSn ?: "")//订单号
                        .navigation()
                }else{  //确认支付
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(UserPwdPopup(this,mShopName ?: "","",it.payMethodAndAmount ?: "",
                            OneNewsOneShopVipProductListActivityCoinsPayPwdListener(this@OneNewsOneShopVipProductListActivity))).show()
                }
            }
        }
    }
    //选择自提时间
    @Subscribe
    fun onMessage(event: SelectPickupPointTimeEvent) {
        // Resends only when the day or the time differs from the current choice.
        if(pickupDay != event.date || pickupTime != event.time){
            pickupDay = event.date
            pickupTime = event.time
            updateGenerateConfirmOrder()
        }
    }

    // Selection state for the open confirm order; getOrder resets it and each change is sent back
    // through updateGenerateConfirmOrder.
    private var curNote = ""//备注
    private var curReceiveWay = ""//配送方式
    private var curAddressId = 0
    private var curPickupPointId = 0
    // Sent as a 1/0 flag: 1 uses virtual coins, 0 does not.
    private var isUseCoin = 1
    private var pickupTime = ""
    private var pickupDay = ""
    // Copied from the confirm order response and sent back unchanged on each update.
    private var category: String? = ""
    // Display name to delivery way code, filled once in initView.
    private val receiveWayMap = HashMap<String,String>()

    // Resends the full current selection and cart under the same orderId, so the server
    // recalculates the same confirm order instead of creating another.
    private fun updateGenerateConfirmOrder() {
        // Falls back to the default delivery way when none was chosen, so the map lookup below
        // finds a key.
        if(curReceiveWay.isNullOrEmpty()){
            curReceiveWay = curReceiveWayText
        }
        showPopupLoading()
        mPresenter?.updateGenerateConfirmOrder(orderId,shopId ?: "",mSimpleShopUserPackageVo?.userPackageId?.toString() ?: "null",
            category ?: "",curAddressId,curPickupPointId,pickupDay,pickupTime,curNote,
            receiveWayMap[curReceiveWay],isUseCoin,cartList,OneNewsOneShopVipProductListActivityPostConfirmOrderResult)
    }

    // asLoading is null-safe here, so this does nothing when no loading popup exists.
    fun showPopupLoading(){
        asLoading?.show()
    }

    override fun dissMissLoad() {
        asLoading?.dismiss()
    }

    override fun onSelectAddress(mShopAddressEntity: ShopAddressEntity) { //当前的收货地址
        // Only a different address id triggers a new request.
        if(curAddressId != mShopAddressEntity.id){ //当前选择的收货地址不同，则收货地址进行更新
            curAddressId = mShopAddressEntity.id
            updateGenerateConfirmOrder()
        }
    }

    override fun onSelectPickup(mSelfPickupEntity: SelfPickupEntity) { //自提
        // Only a different pickup point id triggers a new request.
        if(curPickupPointId != mSelfPickupEntity.id){
            curPickupPointId = mSelfPickupEntity.id
            updateGenerateConfirmOrder()
        }
    }

    // Called with the SKU stock of a product that has attributes; null product fields are passed
    // as "", 0 or an empty list.
    override fun getShopProductSkuList(product: ShopProductEntity, data: ArrayList<SkuStockListEntity>) {
        //规格属性弹窗
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(ProductSelectRulePopup(this,product.id,product.coinId ?: "",product.productCategoryId ?: 0,product.name ?: "",product.productAttributeList ?: ArrayList(),data)).show()
    }

    // The server cart replaces the local one only when it is non-empty, so items added before it
    // arrives are kept otherwise; refreshPage always runs so rows show the loaded quantities.
    private fun loadCar() { //只加载一次购物车
        if(isLoadCar){
            return
        }
        isLoadCar = true
        mPresenter?.getCartListByShop(shopId ?: "",mSimpleShopUserPackageVo?.userPackageId?.toString() ?: "null"){
            if (it.size > 0) {
                    cartList = it
                }
            refreshPage(true)
        }
    }

    // Holds every loaded page; refresh clears it and load-more appends to it.
    private val productList = ArrayList<ShopProductEntity>()

    // Every page response first calls loadCar, which acts only once. A load-more page shorter than
    // AppInfoUtils.appPageSize, or an empty one, stops further loading; a short first page does
    // not. An empty refresh clears the list and shows the empty layout.
    override fun getShopProductList(isLoadMore: Boolean,data: ArrayList<ShopProductEntity>) {
        loadCar()
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if(isLoadMore){
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            }else{
                productList.clear()
            }
            productList.addAll(data)
            mAdapter.setList(productList)
        } else {
            if (isLoadMore) {
                binding.srl.finishLoadMoreWithNoMoreData()
            } else {
                productList.clear()
                mAdapter.setList(productList)
                mAdapter.setEmptyView(R.layout._loading_layout_empty)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) { //下拉刷新
        // Pull-to-refresh reloads the first page without the loading popup.
        mPresenter?.queryPackageProductCondition(shopId ?: "", mSimpleShopUserPackageVo?.userPackageId ?: 0)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) { //上拉加载
        // The trailing true asks for the next page, which getShopProductList appends.
        mPresenter?.queryPackageProductCondition(shopId ?: "", mSimpleShopUserPackageVo?.userPackageId ?: 0,true)
    }

    /** A failed package product list request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
}
