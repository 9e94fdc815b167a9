/*
 * Shows a shop's products as a left list of categories and a right list of products for the
 * selected category and receive way, loaded page by page through the presenter. Picking a
 * category, or calling updateReceiveWay, requests page one again; the presenter replies through
 * getShopProductList, which replaces or extends productList. Cart contents come in through
 * updateCart, each product row sums its count from cartList, and the minus button posts update or
 * delete cart events on EventBus instead of editing cartList. initView builds everything from the
 * shop entity that initVariable reads, so with no entity no categories show and no request is
 * sent.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.OneShopCategoryEntity
import com.brineno.guanhuaiclient.entity.OneShopDetailEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShowCartEvent
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemShopProductCategoryListBinding
import com.dalrotia.client.databinding.ItemShopProductListBinding
import com.dalrotia.client.databinding.ShopProductListFragmentBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_shop.popup.ProductSelectRulePopup
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

//商品列表Fragment
class ShopProductListFragment :
    BaseFragment<ShopProductListPresenter, ShopProductListFragmentBinding>(), ShopProductListView,
    OnRefreshLoadMoreListener {

    /**
     * Sent with every list request; stays 0 when the shop has no categories or the first category
     * id is null.
     */
    internal var curProductCategoryId = 0 //当前商品类目ID
    private var mShopDetailEntity: OneShopDetailEntity? = null
    /**
     * Replaced in initView by the first comma-separated receive way of the shop, and later by
     * updateReceiveWay.
     */
    private var curReceiveWay = "1" //当前领取方式
    /**
     * Replaced as a whole by updateCart; rows read it on every bind to work out their counts.
     */
    var cartList = ArrayList<AddCartEntity>() //购物车数据
    /**
     * Holds all pages loaded so far for the current category and receive way; emptied when page
     * one arrives.
     */
    private val productList = ArrayList<ShopProductEntity>()
    private val mShopCategoryList = ArrayList<OneShopCategoryEntity>()

    //商品类目left
    private val mLeftAdapter =
        object :
            BindingQuickAdapter<OneShopCategoryEntity, ItemShopProductCategoryListBinding>() {
            override fun convert(
                holder: BindingHolder<ItemShopProductCategoryListBinding>,
                item: OneShopCategoryEntity
            ) {
                with(holder.binding) {
                    // Both branches are set because recycled holders would otherwise keep the
                    // previous item's background.
                    if (item.isSelect) root.setBackgroundResource(R.drawable.bg_button_fill_white_radius10) else root.background =
                        null
                    categoryText.text = item.name
                    // Only clears the flags and sets this one's, then requests page one and
                    // redraws every category row; the category id must be non-null here.
                    root.clickNoRepeat {
                        clearLeftSelectState()
                        curProductCategoryId = item.id!!
                        item.isSelect = true
                        updateDateByReceiveWay()
                        notifyDataSetChanged()
                    }
                }
            }
        }

    //商品列表right
    private val mRightAdapter =
        object : BindingQuickAdapter<ShopProductEntity, ItemShopProductListBinding>() {
            override fun convert(
                holder: BindingHolder<ItemShopProductListBinding>,
                item: ShopProductEntity
            ) {
                with(holder.binding) {

                    //处理数量变化
                    var number = 0
                    // Adds up every cart entry with this productId, so several SKUs of one product
                    // show one total; an entry with a null quantity counts as 1, e.g. quantities 2
                    // and null give 3.
                    if (cartList.isNotEmpty()) {
                        for (cart in cartList) {
                            if (cart.productId == item.id) number += cart.quantity ?: 1
                        }
                    }
                    item.quantity = number
                    // In cart: show the stepper with the count. No attribute category: show the
                    // add button, with minus and count INVISIBLE so they keep their space.
                    // Otherwise: show the spec-select button instead.
                    when {
                        item.quantity > 0 -> {
                            addLayout.visibility = View.VISIBLE
                            selectLayout.visibility = View.GONE
                            productSub.visibility = View.VISIBLE
                            productNum.visibility = View.VISIBLE
                            productNum.text = item.quantity.toString()
                        }
                        item.productAttributeCategoryId == null -> {
                            addLayout.visibility = View.VISIBLE
                            selectLayout.visibility = View.GONE
                            productSub.visibility = View.INVISIBLE
                            productNum.visibility = View.INVISIBLE
                        }
                        else -> {
                            selectLayout.visibility = View.VISIBLE
                            addLayout.visibility = View.GONE
                        }
                    }

                    GlideEngine.getInstance().loadRoundedPhoto(
                        requireContext(), item.pic ?: "", image, 10
                    )
                    productName.text = item.name
                    oldPrice.text = item.originalPrice
                    price.text = item.price
                    sale.text = "销量" + item.sale

                    selectLayout.clickNoRepeat {
                        // The presenter fetches the SKU list and answers through
                        // getShopProductSkuList, which opens the spec popup.
                        mPresenter?.getShopProductSkuList(item)
                    }
                    root.clickNoRepeat {
                        // Opens the product detail route, passing the id as a string.
                        ARouter.getInstance()
                            .build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity")
                            .withString("product_id", item.id.toString()).navigation()
                    }
                    productSub.clickNoRepeat {
                        // The row can't tell which SKU to reduce for a product with specs, so it
                        // asks for the cart to be shown instead.
                        if (item.productAttributeCategoryId != null) {
                            //有多个规格时展示购物车
                            EventBus.getDefault().post(ShowCartEvent())
                        } else {
                            //异常情况处理
                            if (item.quantity <= 0) {
                                // A count already at 0 or below just hides the stepper and resets
                                // to 0 without posting any event.
                                productSub.visibility = View.INVISIBLE
                                productNum.visibility = View.INVISIBLE
                                item.quantity = 0
                                return@clickNoRepeat
                            }
                            // Removing the last unit (1 to 0) hides the stepper and posts a delete
                            // for this product and SKU.
                            if (item.quantity == 1) {
                                item.quantity = 0
                                productSub.visibility = View.INVISIBLE
                                productNum.visibility = View.INVISIBLE
                                val delEntity = AddCartEntity().apply {
                                    isRefresh = false
                                    productId = item.id
                                    productSkuId = item.productSkuId
                                }
                                EventBus.getDefault().post(DeleteCartEvent(delEntity))
                            } else {
                                // Above 1 the count drops by one (3 to 2), the row shows it at
                                // once, and a full cart entry with the new quantity is posted as
                                // an update.
                                item.quantity -= 1
                                productNum.text = item.quantity.toString()
                                val cart = AddCartEntity().apply {
                                    productId = item.id
                                    coinId = item.coinId
                                    quantity = item.quantity
                                    price = item.price
                                    pic = item.pic
                                    productSkuId = item.productSkuId
                                    name = item.name
                                    description = item.description
                                    stock = item.stock
                                    isRefresh = false
                                    productCategoryId = item.productCategoryId
                                }
                                EventBus.getDefault().post(UpdateCartEvent(cart))
                            }
                        }
                    }
                    // Adding is handled by a separate listener that gets the item, this fragment
                    // and the row binding.
                    productAdd.clickNoRepeat(
                        onClick = ShopProductListFragmentProductAddClickListener(
                            item,
                            this@ShopProductListFragment,
                            this
                        )
                    )
                }
            }
        }

    override fun loadData() {}

    override fun initVariable() {
        // Null when no "shop_date" argument was passed.
        mShopDetailEntity = arguments?.getParcelable("shop_date")
    }

    override fun initView() {
        binding.apply {
            root.background = ColorDrawable(Color.parseColor("#EFEFEF"))
            srl.setOnRefreshLoadMoreListener(this@ShopProductListFragment)
            // Only load-more is used; onRefresh is empty, and page one is requested through
            // updateDateByReceiveWay.
            srl.setEnableRefresh(false)
            rvCategory.adapter = mLeftAdapter
            rvProduct.adapter = mRightAdapter
            mShopDetailEntity?.let {
                // The first category starts selected and its id becomes the current one.
                if (it.productClass?.isNotEmpty() == true) {
                    it.productClass[0].isSelect = true
                    mShopCategoryList.addAll(it.productClass)
                    mLeftAdapter.setList(mShopCategoryList)
                    curProductCategoryId = it.productClass[0].id ?: 0
                }
                // Several ways are given comma-separated and only the first is used, e.g. "1,2"
                // gives "1".
                if (!it.shopDetails?.receiveWay.isNullOrEmpty()) {
                    curReceiveWay =
                        if (it.shopDetails?.receiveWay!!.contains(",")) it.shopDetails?.receiveWay!!.split(
                            ","
                        )[0] else it.shopDetails?.receiveWay!!
                }
                // The first product request; it runs only when the shop entity is present.
                updateDateByReceiveWay()
            }
        }
    }

    override fun getShopProductList(isLoadMore: Boolean, data: ArrayList<ShopProductEntity>) {
        // Stops whichever indicator this request started.
        if (isLoadMore) binding.srl.finishLoadMore() else binding.srl.finishRefresh()
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A short page marks the end, e.g. with a page size of 10, receiving 6 items stops
                // further load-more.
                if (data.size < AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()
            } else {
                productList.clear()
            }
            productList.addAll(data)
            mRightAdapter.setList(productList)
        } else if (!isLoadMore) {
            productList.clear()
            mRightAdapter.setList(productList)
            mRightAdapter.setEmptyView(R.layout._loading_layout_empty)
        } else {
            // An empty later page means there are no more pages.
            binding.srl.finishLoadMoreWithNoMoreData()
        }
    }

    override fun getShopProductSkuList(
        product: ShopProductEntity,
        data: ArrayList<SkuStockListEntity>
    ) {
        // Null product fields are passed as empty strings, 0 or an empty list; the popup closes on
        // an outside touch or back press.
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                ProductSelectRulePopup(
                    requireContext(),
                    product.id,
                    product.coinId ?: "",
                    product.productCategoryId ?: 0,
                    product.name ?: "",
                    product.productAttributeList ?: ArrayList(),
                    data
                )
            )
            .show()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {}
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Asks for the next page with the same category and receive way as the current list.
        mPresenter?.getShopProductList(curProductCategoryId, curReceiveWay, true)
    }

    /**
     * 更新商品配送方式
     */
    fun updateReceiveWay(mReceiveWay: String) {
        curReceiveWay = mReceiveWay
        updateDateByReceiveWay()
    }

    //更新购物车数量
    fun updateCart(isRefresh: Boolean, list: ArrayList<AddCartEntity>) {
        // Kept by reference, not copied; rows only redraw when isRefresh is true, otherwise the
        // new counts appear at the next bind.
        cartList = list
        if (isRefresh) mRightAdapter.notifyDataSetChanged()
    }

    //根据商品类目取出对应的商品列表
    internal fun updateDateByReceiveWay() {
        // false asks for page one, so getShopProductList will clear productList before adding.
        mPresenter?.getShopProductList(curProductCategoryId, curReceiveWay, false)
    }

    /**
     * 清空左侧父类别的选中状态
     */
    fun clearLeftSelectState() {
        // Only changes the flags; the caller must notify the adapter to redraw.
        for (item in mLeftAdapter.data) item.isSelect = false
    }

    /** A failed product list request ends the load-more indicator. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.srl.finishLoadMore()
    }
}
