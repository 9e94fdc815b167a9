/*
 * Shows one shop category's products in a pull-to-refresh, paged list and keeps a local cart from
 * which the rows, the cart icon, the count badge and the total price are drawn. The cart comes in
 * through the intent and is then changed by EventBus events for add, update, delete and clear.
 * Each of these handlers edits mCartListEntity.cartList and calls refreshPage, which redraws the
 * cart bar and rebinds every row so that each row's quantity is counted again from the cart.
 * Product pages arrive from the presenter through getShopProductList, and SKU stock arrives
 * through getShopProductSkuList, which opens a selection popup. Other events and the address and
 * pickup listener record the note, receive way, coin use, pickup time and address ids, and each
 * recorded change calls updateGenerateConfirmOrder.
 */
package com.dalrotia.client.ui.module_shop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEvent
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.brineno.guanhuaiclient.entity.CartBuyEvent
import com.brineno.guanhuaiclient.entity.CartListEntity
import com.brineno.guanhuaiclient.entity.ChangeNoteEvent
import com.brineno.guanhuaiclient.entity.ChangeReceiveWayEvent
import com.brineno.guanhuaiclient.entity.ChangeVirtualCoinEvent
import com.brineno.guanhuaiclient.entity.ClearCartEvent
import com.brineno.guanhuaiclient.entity.ConfirmOrderEvent
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.SelectPickupPointTimeEvent
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import com.brineno.guanhuaiclient.entity.ShopAddressEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.brineno.guanhuaiclient.entity.UserInputPwdEvent
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopVipMoreProductBinding
import com.dalrotia.client.databinding.ItemVipShopProductListBinding
import com.dalrotia.client.ext.calculateTotalAmount
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_shop.listener.SelectPickupAndAddressListener
import com.dalrotia.client.ui.module_shop.popup.ProductCartPopup
import com.dalrotia.client.ui.module_shop.popup.ProductSelectRulePopup
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe
import java.util.ArrayList

/**
 * 更多权益
 */
class OneNewsOneShopVipMoreProductActivity :
    BaseActivity<OneNewsOneShopVipMoreProductPresenter, ActivityOneShopVipMoreProductBinding>(),
    OneNewsOneShopVipMoreProductView, SelectPickupAndAddressListener, OnRefreshLoadMoreListener {

    /**
     * Filled from the "shop_id" extra and sent with the clear-cart request.
     */
    private var shopId: String? = ""
    /**
     * Filled from the "category_id" extra with a default of 0, and passed to every product list
     * request.
     */
    private var mCategoryId: Int? = 0
    /**
     * Starts as an empty cart, so an intent without "cart_list" begins with nothing in it. Every
     * row binding and every cart event reads or changes this object's cartList.
     */
    var mCartListEntity = CartListEntity()

    override fun initVariable() {
        shopId = intent.getStringExtra("shop_id")
        mCategoryId = intent.getIntExtra("category_id", 0)
        // When the parcel is absent, the empty default cart set above stays in place.
        cartListExtra = intent.getParcelableExtra("cart_list")
        if (cartListExtra != null) {
            mCartListEntity = cartListExtra!!
        }
    }

    override fun initView() {
        getBinding().root.background = ColorDrawable(Color.parseColor("#EFEFEF"))
        getBinding().srl.setOnRefreshLoadMoreListener(this)
        getBinding().rvList.adapter = mAdapter
        // Opens the cart popup over the current cart entries and closes it on an outside touch or
        // on back.
        getBinding().carImage.clickNoRepeat {
            XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(ProductCartPopup(this, mCartListEntity.cartList, false)).show()
        }

        getBinding().buy.clickNoRepeat {
            // An empty cart only shows a toast, and no order step starts.
            if (mCartListEntity.cartList.isEmpty()) {
                ToastUtils.showShort("购物车为空")
            } else {
                getOrder()
            }
        }
    }

    /**
     * Row adapter for the product list. It reads mCartListEntity on every bind, so the counts it
     * shows follow the cart after each notifyDataSetChanged.
     */
    private val mAdapter =
        object : BindingQuickAdapter<ShopProductEntity, ItemVipShopProductListBinding>() {
            override fun convert(
                holder: BindingHolder<ItemVipShopProductListBinding>,
                item: ShopProductEntity
            ) {
                holder.binding.apply {
                    // The count is set back to zero before it is summed, so binding the same row
                    // again doesn't add onto the last total.
                    item.quantity = 0
                    if (mCartListEntity.cartList.isNotEmpty()) {
                        for (mItemEntity in mCartListEntity.cartList) {
                            // Only the product id is matched, so every SKU line of one product
                            // adds to the same row count. For example, entries for product 7 with
                            // quantities 2 and null give 2 + 1 = 3.
                            if (mItemEntity.productId != null && mItemEntity.productId == item.id) {
                                item.quantity += (mItemEntity.quantity ?: 1)
                            }
                        }
                    }
                    if (item.quantity > 0) {
                        addLayout.visibility = View.VISIBLE
                        selectLayout.visibility = View.GONE
                        productSub.visibility = View.VISIBLE
                        productNum.visibility = View.VISIBLE
                        productNum.text = "${item.quantity}"
                    } else {
                        // With nothing in the cart, a product without an attribute category gets a
                        // direct add button. The minus sign and the count are INVISIBLE rather
                        // than GONE, so they still take up their space. Products with an attribute
                        // category show the select button instead.
                        if (item.productAttributeCategoryId == null) {
                            addLayout.visibility = View.VISIBLE
                            selectLayout.visibility = View.GONE
                            productSub.visibility = View.INVISIBLE
                            productNum.visibility = View.INVISIBLE
                        } else {
                            selectLayout.visibility = View.VISIBLE
                            addLayout.visibility = View.GONE
                        }
                    }
                    GlideEngine.getInstance()
                        .loadRoundedPhoto(
                            this@OneNewsOneShopVipMoreProductActivity,
                            item.pic ?: "",
                            image, 10
                        )
                    productName.text = item.name
                    oldPrice.text = item.originalPrice
                    price.text = item.price
                    sale.text = "销量${item.sale}"
                    // New listeners are made on each bind, so each one holds the item that is
                    // bound to this holder at the moment.
                    selectLayout.clickNoRepeat(
                        onClick = OneNewsOneShopVipMoreProductActivitySelectSkuClickListener(
                            this@OneNewsOneShopVipMoreProductActivity,
                            item
                        )
                    )

                    root.clickNoRepeat(
                        onClick = OneNewsOneShopVipMoreProductActivityProductDetailClickListener(item)
                    )

                    productSub.clickNoRepeat(
                        onClick = OneNewsOneShopVipMoreProductActivityProductSubClickListener(
                            item,
                            this@OneNewsOneShopVipMoreProductActivity,
                            this@apply
                        )
                    )
                    productAdd.clickNoRepeat(
                        onClick = OneNewsOneShopVipMoreProductActivityProductAddClickListener(
                            item,
                            this@OneNewsOneShopVipMoreProductActivity,
                            this@apply
                        )
                    )

                }

            }
        }

    @Subscribe
    fun onMessage(event: CameraScanResult) {
        // Routing goes by prefix: "wy002" is refused with a toast, "wy001" opens the pay screen
        // with the full scanned text, and any other text is reported as unrecognised.
        if (event.result.startsWith("wy002")) {
            ToastUtils.showShort("用户不允许扫描用户二维码")
        } else if (event.result.startsWith("wy001")) {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopUserPayActivity")
                .withString(
                    "code", event.result
                ).navigation()
        } else {
            ToastUtils.showShort("二维码无法识别，请扫描正确的二维码")
        }
    }

    @Subscribe
    fun onMessage(event: UpdateCartEvent) {
        // Stays true until an entry matches, and a true value means the event entry is added as a
        // new line.
        var isChange = true
        if (mCartListEntity.cartList.isEmpty()) {
            mCartListEntity.cartList.add(event.mAddCartEntity)
        } else {
            for (mItemEntity in mCartListEntity.cartList) {
                // An entry with no SKU matches on product id alone. An entry with a SKU must also
                // match the event's SKU. On a match, the event quantity replaces the stored one.
                // For example, a stored quantity of 1 and an event quantity of 2 leave 2.
                if (mItemEntity.productId == event.mAddCartEntity.productId) {
                    if (mItemEntity.productSkuId == null) {
                        mItemEntity.quantity = event.mAddCartEntity.quantity
                        isChange = false
                    } else {
                        if (mItemEntity.productSkuId == event.mAddCartEntity.productSkuId) {
                            mItemEntity.quantity = event.mAddCartEntity.quantity
                            isChange = false
                        }
                    }
                }
            }
            if (isChange) {
                mCartListEntity.cartList.add(event.mAddCartEntity)
            }
        }

        refreshPage(event.mAddCartEntity.isRefresh)
    }

    @Subscribe
    fun onMessage(event: AddCartEvent) {
        // Same matching as UpdateCartEvent. An entry with no SKU takes the event quantity, but a
        // matching SKU entry adds the event quantity to its own. For example, a stored 1 plus an
        // event 2 gives 3.
        var isChange = true
        if (mCartListEntity.cartList.isEmpty()) {
            mCartListEntity.cartList.add(event.mAddCartEntity)
        } else {
            for (mItemEntity in mCartListEntity.cartList) {
                if (mItemEntity.productId == event.mAddCartEntity.productId) {
                    if (mItemEntity.productSkuId == null) {
                        mItemEntity.quantity = event.mAddCartEntity.quantity
                        isChange = false
                    } else {
                        if (mItemEntity.productSkuId == event.mAddCartEntity.productSkuId) {
                            mItemEntity.quantity =
                                mItemEntity.quantity?.plus((event.mAddCartEntity.quantity ?: 0))
                            isChange = false
                        }
                    }
                }
            }
            if (isChange) {
                mCartListEntity.cartList.add(event.mAddCartEntity)
            }
        }

        refreshPage(event.mAddCartEntity.isRefresh)
    }

    @Subscribe
    fun onMessage(event: DeleteCartEvent) {
        // A null product id removes nothing, but the page is still refreshed below.
        if (event.mAddCartEntity.productId != null) {
            // Removal goes through the iterator, because removing from the list inside a for loop
            // would throw ConcurrentModificationException.
            val iterator = mCartListEntity.cartList.iterator()
            while (iterator.hasNext()) {
                val mItemEntity = iterator.next()
                if (mItemEntity.productId == event.mAddCartEntity.productId) {
                    if (mItemEntity.productSkuId == null) {
                        iterator.remove()
                    } else {
                        if (mItemEntity.productSkuId == event.mAddCartEntity.productSkuId) {
                            iterator.remove()
                        }
                    }
                }
            }
        }

        refreshPage(event.mAddCartEntity.isRefresh)
    }

    /**
     * Redraws the cart bar from cartList and then rebinds all rows. For example, quantities 2,
     * null and 3 show a badge of 5, because null counts as 0 here. An empty cart shows the empty
     * icon and a price of 0, and it disables the cart button so the popup can't open.
     */
    private fun refreshPage(isRefresh: Boolean) {
        if (mCartListEntity.cartList.size > 0) {
            getBinding().carImage.setImageResource(R.drawable.car_full)
            getBinding().num.visibility = View.VISIBLE
            var totalCount = 0
            for (cartItem in mCartListEntity.cartList) {
                totalCount += (cartItem.quantity ?: 0)
            }
            getBinding().num.text = "${totalCount}"
            getBinding().carImage.isEnabled = true
            // The total comes from the calculateTotalAmount extension on the same entries.
            getBinding().price.text = calculateTotalAmount(mCartListEntity.cartList)
        } else {
            getBinding().carImage.setImageResource(R.drawable.car_empty)
            getBinding().num.visibility = View.GONE
            getBinding().price.text = "${0}"
            getBinding().carImage.isEnabled = false
        }
        mAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun onMessage(event: ClearCartEvent) {
        showPopupLoading()
        // The local cart is emptied right away, without waiting for the server's result.
        mPresenter?.clearCart(shopId, OneNewsOneShopVipMoreProductActivityIgnoreClearCartResult)
        this.mCartListEntity.cartList = ArrayList()
        refreshPage(true)
    }

    @Subscribe
    fun onMessage(event: CartBuyEvent) {
        getOrder()
    }

    /**
     * The buy button and CartBuyEvent both come here. On this screen it only shows the loading
     * popup.
     */
    private fun getOrder() {
        showPopupLoading()
    }


    @Subscribe
    fun onMessage(event: ChangeNoteEvent) {
        // Each of the order settings below calls updateGenerateConfirmOrder only when its value
        // has changed, apart from coin use, which calls it on every event.
        if (curNote != event.note) {
            curNote = event.note
            updateGenerateConfirmOrder()
        }
    }

    @Subscribe
    fun onMessage(event: ChangeReceiveWayEvent) {
        if (curReceiveWay != event.mReceiveWay) {
            curReceiveWay = event.mReceiveWay
            updateGenerateConfirmOrder()
        }
    }

    @Subscribe
    fun onMessage(event: ChangeVirtualCoinEvent) {
        // Coin use is stored as 1 or 0 and starts at 1.
        isUseCoin = if (event.isUse) {
            1
        } else {
            0
        }
        updateGenerateConfirmOrder()
    }

    private fun updateGenerateConfirmOrder() {
    }

    @Subscribe
    fun onMessage(event: ConfirmOrderEvent) {
        showPopupLoading()
    }

    @Subscribe
    fun onMessage(event: UserInputPwdEvent) {
        // This screen places no order, so orderId stays 0 and a password typed for another screen's
        // payment pays nothing here.
        if (orderId == 0) return
        // Pays the current orderId with the typed password through the presenter.
        showPopupLoading()
        mPresenter?.useCoinsPay(orderId, event.pwd, OneNewsOneShopVipMoreProductActivityShowCoinsPayResult)
    }

    @Subscribe
    fun onMessage(event: SelectPickupPointTimeEvent) {
        // A change in either the date or the time counts as a new pickup choice.
        if (pickupDay != event.date || pickupTime != event.time) {
            pickupDay = event.date
            pickupTime = event.time
            updateGenerateConfirmOrder()
        }
    }

    private var curNote = ""
    private var curReceiveWay = ""
    private var isUseCoin = 1
    private var pickupDay = ""
    private var pickupTime = ""
    /**
     * One loading popup is shared by page loads, cart clearing and payment, and dissMissLoad hides
     * it.
     */
    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dissMissLoad() {
        asLoading.dismiss()
    }

    override fun onSelectAddress(mShopAddressEntity: ShopAddressEntity) {
        // The same address chosen again doesn't trigger an update.
        if (curAddressId != mShopAddressEntity.id) {
            curAddressId = mShopAddressEntity.id
            updateGenerateConfirmOrder()
        }
    }

    override fun onSelectPickup(mSelfPickupEntity: SelfPickupEntity) {
        if (curPickupPointId != mSelfPickupEntity.id) {
            curPickupPointId = mSelfPickupEntity.id
            updateGenerateConfirmOrder()
        }
    }

    private var curAddressId = 0
    private var curPickupPointId = 0

    /**
     * Receives the SKU stock list for a product and opens the rule popup for it. Null fields of
     * the product are passed as empty strings, 0 or an empty list.
     */
    override fun getShopProductSkuList(
        product: ShopProductEntity,
        data: ArrayList<SkuStockListEntity>
    ) {
        XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true)
            .asCustom(
                ProductSelectRulePopup(
                    this,
                    product.id,
                    (product.coinId ?: ""),
                    product.productCategoryId ?: 0,
                    product.name ?: "",
                    (product.productAttributeList ?: ArrayList()),
                    data
                )
            ).show()
    }

    /**
     * The indicator for the request type is ended first. A refresh that returns data replaces the
     * list, and a load-more appends to it. For example, if appPageSize were 10, a page of 4 would
     * also mark that there is no more data. An empty refresh clears the list and shows the empty
     * layout, while an empty load-more only marks that there is no more data.
     */
    override fun getShopProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>) {
        if (isLoadMore) {
            getBinding().srl.finishLoadMore()
        } else {
            getBinding().srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                if (data.size < AppInfoUtils.appPageSize) {
                    getBinding().srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                productList.clear()
            }
            productList.addAll(data)
            mAdapter.setList(productList)
            // Rebinding updates the row counts for the new products from the existing cart.
            refreshPage(true)
        } else {
            if (isLoadMore) {
                getBinding().srl.finishLoadMoreWithNoMoreData()
            } else {
                productList.clear()
                mAdapter.setList(productList)
                mAdapter.setEmptyView(R.layout._loading_layout_empty)
            }
        }
    }

    /**
     * Holds every page loaded so far, and the adapter is given this list after each change.
     */
    private val productList = ArrayList<ShopProductEntity>()
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull to refresh sends the current receive way along with the category.
        mPresenter?.getShopProductList(mCategoryId, curReceiveWay)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getShopProductList(mCategoryId, curReceiveWay, isLoadMore = true)
    }

    private var cartListExtra: CartListEntity? = null
    /**
     * Starts at 0 and is the order id that the password handler pays.
     */
    private var orderId = 0

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun loadData() {
        showPopupLoading()
        // The first load sends only the category, without the receive way that refresh and
        // load-more pass.
        mPresenter?.getShopProductList(mCategoryId)
    }

    /** A failed product list request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        // The failed request may have been a refresh or a load-more, so both indicators are ended.
        getBinding().srl.finishRefresh()
        getBinding().srl.finishLoadMore()
    }
}
