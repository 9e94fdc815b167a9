/*
 * Shows one kind of order list in a pull-to-refresh RecyclerView. The "order_type" argument picks
 * which presenter request loadData, onRefresh and onLoadMore send. The presenter answers through
 * getOrderDataSuccess or showError. Both stop the refresh or load-more indicator, and on success
 * the shared orderList is cleared or extended and handed to storeAdapter. For each row,
 * storeAdapter works out a status label and up to three action buttons from outboundStatus, status
 * and applyStatus. An OrderRefreshPage event starts a fresh refresh.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.graphics.toColorInt
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.OrderItem
import com.brineno.guanhuaiclient.entity.OrderRefreshPage
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemOrderImageAndNameBinding
import com.dalrotia.client.databinding.ItemShopOrderBinding
import com.dalrotia.client.databinding.ShopOrderFragmentBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe

/**
 * Acts as the presenter's view, getting results and errors, and as the refresh layout's listener,
 * so pull-down and load-more gestures come back to onRefresh and onLoadMore here.
 */
class ShopOrderListFragment :
    BaseFragment<ShopOrderListPresenter, ShopOrderFragmentBinding>(),
    ShopOrderListView,
    OnRefreshLoadMoreListener {
    /**
     * The four argument fields are set in initVariable and read by every request; each request
     * falls back to 0 when a field is null.
     */
    private var mPageType: Int? = null
    private var mOrderType: Int? = null
    private var mShopId: Int? = null
    private var mPickupId: Int? = null
    /**
     * Picks the first request by order type. Shipped orders go to getShopOrderList with false,
     * meaning no load-more. Finished orders go to getPickupOrderList. Pending-shipment sends
     * nothing. Any other value, including null and ALL_ORDER_TYPE, goes to getOrderList.
     */
    override fun loadData() {

        when (mOrderType) {
            ORDER_SHIPPED_TYPE -> {
                mPresenter?.getShopOrderList(mPageType ?: 0, mShopId ?: 0, false)
            }

            ORDER_FINISH_TYPE -> {
                mPresenter?.getPickupOrderList(mPageType ?: 0, mShopId ?: 0, mPickupId ?: 0)
            }

            // No request is sent here, so the list stays empty until a later callback fills it.
            ORDER_PENDING_SHIPMENT_TYPE -> {

            }

            else -> mPresenter?.getOrderList(mPageType ?: 0)
        }
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so a fragment without "order_type" gets
     * ORDER_PENDING_PAYMENT_TYPE and loads through getOrderList. The fields are null only when
     * there are no arguments at all.
     */
    override fun initVariable() {
        mPageType = arguments?.getInt("page_type")
        mOrderType = arguments?.getInt("order_type")
        mShopId = arguments?.getInt("shop_id")
        mPickupId = arguments?.getInt("pickup_id")
    }

    override fun initView() {
        binding.root.background = ColorDrawable("#FFFFFF".toColorInt())
        // storeAdapter is created by a property initializer when the fragment is constructed, so
        // it already exists when the view is set up.
        binding.rvList.setAdapter(storeAdapter)
        // Routes both the pull-down refresh and the load-more footer to this fragment's overrides.
        binding.srl.setOnRefreshLoadMoreListener(this)
    }

    /**
     * Order-type codes compared with mOrderType. Only SHIPPED, FINISH and PENDING_SHIPMENT get
     * their own request path; every other code shares the getOrderList path.
     */
    companion object {
        const val ALL_ORDER_TYPE = -1
        const val ORDER_PENDING_PAYMENT_TYPE = 0
        const val ORDER_PENDING_SHIPMENT_TYPE = 1
        const val ORDER_SHIPPED_TYPE = 2
        const val ORDER_FINISH_TYPE = 3
        const val ORDER_CLOSE_TYPE = 4
        const val ORDER_INVALID_TYPE = 5
        const val ORDER_RETURN_TYPE = 6
    }

    /**
     * 订单列表
     */
    private val storeAdapter = object : BindingQuickAdapter<OrderDetail, ItemShopOrderBinding>() {
        // Binds one order row. All buttons are hidden and returnState is removed first, then one
        // branch shows only what that order's state needs. Because rows are reused, skipping the
        // reset would leave buttons from a previously bound order on screen.
        override fun convert(
            holder: BindingHolder<ItemShopOrderBinding>,
            item: OrderDetail
        ) {
            //计算总数
            var num = 0
            //累加虚拟币
            var coin = ""
            val binding = holder.binding
            // In the shipped list the orderLayout section of each row is hidden.
            if (mOrderType == ORDER_SHIPPED_TYPE) {
                binding.orderLayout.visibility = View.GONE
            }
            binding.button0.visibility = View.INVISIBLE
            binding.button1.visibility = View.INVISIBLE
            binding.button2.visibility = View.INVISIBLE
            binding.button3.visibility = View.INVISIBLE
            binding.returnState.visibility = View.GONE
            // Adds up the item quantities. For example, items with 2 and 3 give "5"; a null item
            // list leaves the count at 0.
            item.orderItemList?.forEach {
                num += it.productQuantity
            }
            //数据为空时什么都不显示
            item.availVirtualCoinList?.forEach {
                // Builds "name:amount " for each coin, so coins A with 10 and B with 5 give "A:10
                // B:5 ". A null or empty coin list adds nothing.
                coin += it.virtualCoinName
                coin += ":"
                coin += "${it.amount}"
                coin += " "
            }
            binding.orderNum.text = "共${num}件"
            binding.orderMoney.text = "$coin"
            // When outboundStatus is 0 the label comes from status (0 to 6, see the code list
            // below). Otherwise it comes from the outbound codes 100 to 106. Values outside those
            // ranges match no branch and set no label or buttons here.
            if (item.outboundStatus == 0) {
                when (item.status) {
                    0 -> {
                        binding.orderState.text = "待付款"
                        binding.orderState.setTextColor("#F28E27".toColorInt())
                        binding.button2.visibility = View.VISIBLE
                        binding.button3.visibility = View.VISIBLE
                        binding.button2.text = "取消订单"

                        binding.button3.text = "立即支付"
                        binding.button3.setBackgroundResource(R.drawable.bg_button_shop_green_radius10)
                        binding.button3.setTextColor(Color.WHITE)
                    }

                    1 -> {
                        binding.orderState.text = "待发货"
                        binding.orderState.setTextColor("#F28E27".toColorInt())
                        binding.button2.visibility = View.VISIBLE
                        binding.button3.visibility = View.VISIBLE
                        binding.button1.text = "查看"
                        binding.button2.text = "申请退款"
                        binding.button3.text = "确认收货"
                        binding.button3.setBackgroundResource(R.drawable.bg_button_shop_green_line_radius10)
                        binding.button3.setTextColor("#00C161".toColorInt())
                    }

                    2 -> {
                        // receiveWay is compared as a string. "1" and "5" get the coupon-code
                        // button, and every other way gets the confirm-receipt button.
                        if (item.receiveWay == "1" || item.receiveWay == "5") {
                            binding.orderState.text = "待使用"
                            binding.orderState.setTextColor("#F28E27".toColorInt())
                            binding.button2.visibility = View.VISIBLE
                            binding.button3.visibility = View.VISIBLE
                            binding.button2.text = "申请退款"
                            binding.button3.text = "查看券码"
                            binding.button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                            binding.button3.setTextColor("#333333".toColorInt())
                        } else {
                            binding.orderState.text = "待收货"
                            binding.orderState.setTextColor("#F28E27".toColorInt())
                            binding.button2.visibility = View.VISIBLE
                            binding.button3.visibility = View.VISIBLE
                            binding.button1.text = "查看"
                            binding.button2.text = "申请退款"
                            binding.button3.text = "确认收货"
                            binding.button3.setBackgroundResource(R.drawable.bg_button_shop_green_line_radius10)
                            binding.button3.setTextColor("#00C161".toColorInt())
                        }
                    }

                    3 -> {
                        binding.orderState.text = "已完成"
                        binding.orderState.setTextColor("#666666".toColorInt())
                        binding.button2.visibility = View.VISIBLE
                        binding.button3.visibility = View.VISIBLE
                        binding.button2.text = "申请退款"
                        binding.button3.text = "删除订单"
                        binding.button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        binding.button3.setTextColor("#333333".toColorInt())
                    }

                    // Closed, invalid and refund orders share one grey style with only a delete
                    // button; the inner when just picks the label.
                    4, 5, 6 -> {
                        when (item.status) {
                            4 -> binding.orderState.text = "已关闭"
                            5 -> binding.orderState.text = "无效订单"
                            6 -> {
                                // Same applyStatus mapping as getApplyStatusString; any unlisted
                                // value gets the generic in-progress label.
                                binding.orderState.text = when (item.applyStatus) {
                                    0 -> "退款申请中,待商家同意" //申请退款
                                    1 -> "商家已同意退款,待商品寄回" //已同意
                                    2 -> "退款完成" //退货完成
                                    3 -> "已完成" //已完成
                                    4 -> "商家拒绝退款" //已拒绝
                                    else -> "退款申请中" //申请中
                                }
                            }
                        }
                        binding.orderState.setTextColor("#666666".toColorInt())
                        binding.button3.visibility = View.VISIBLE
                        binding.button3.text = "删除订单"
                        binding.button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        binding.button3.setTextColor("#333333".toColorInt())
                    }
                    //0 ：待支付 1：待发货 2：待收货 3 ：已完成 4: 已关闭 5：无效订单 6 退货/退款
                }
            } else {
                when (item.outboundStatus) {
                    // Codes 100 to 103 show only button3 as a refund action. When status is 6,
                    // that button is hidden again and returnState shows the refund progress
                    // instead.
                    100 -> {
                        binding.orderState.text = "待备货"
                        binding.orderState.setTextColor("#F28E27".toColorInt())
                        binding.button3.visibility = View.VISIBLE
                        binding.button3.text = "申请退款"
                        binding.button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        binding.button3.setTextColor("#333333".toColorInt())
                        if (item.status == 6) {
                            binding.button3.visibility = View.INVISIBLE
                            binding.returnState.visibility = View.VISIBLE
                            binding.returnState.text = getApplyStatusString(item.applyStatus)
                        }
                    }

                    101 -> {
                        binding.orderState.text = "备货中"
                        binding.orderState.setTextColor("#F28E27".toColorInt())
                        binding.button3.visibility = View.VISIBLE
                        binding.button3.text = "申请退款"
                        binding.button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        binding.button3.setTextColor("#333333".toColorInt())
                        if (item.status == 6) {
                            binding.button3.visibility = View.INVISIBLE
                            binding.returnState.visibility = View.VISIBLE
                            binding.returnState.text = getApplyStatusString(item.applyStatus)
                        }
                    }

                    102 -> {
                        binding.orderState.text = "已出库"
                        binding.orderState.setTextColor("#F28E27".toColorInt())
                        binding.button3.visibility = View.VISIBLE
                        binding.button3.text = "申请退款"
                        binding.button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        binding.button3.setTextColor("#333333".toColorInt())
                        if (item.status == 6) {
                            binding.button3.visibility = View.INVISIBLE
                            binding.returnState.visibility = View.VISIBLE
                            binding.returnState.text = getApplyStatusString(item.applyStatus)
                        }
                    }

                    103 -> {
                        binding.orderState.text = "配送中"
                        binding.orderState.setTextColor("#F28E27".toColorInt())
                        binding.button3.visibility = View.VISIBLE
                        binding.button3.text = "申请退款"
                        binding.button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        binding.button3.setTextColor("#333333".toColorInt())
                        if (item.status == 6) {
                            binding.button3.visibility = View.INVISIBLE
                            binding.returnState.visibility = View.VISIBLE
                            binding.returnState.text = getApplyStatusString(item.applyStatus)
                        }

                    }

                    // Code 104 puts refund on button2 and keeps button3 for the coupon code. So
                    // for status 6, button2 is the one hidden, while the code button stays
                    // visible.
                    104 -> {
                        binding.orderState.text = "等待收货"
                        binding.orderState.setTextColor("#F28E27".toColorInt())
                        binding.button2.visibility = View.VISIBLE
                        binding.button3.visibility = View.VISIBLE
                        binding.button2.text = "申请退款"
                        binding.button3.text = "查看券码"
                        binding.button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        binding.button3.setTextColor("#333333".toColorInt())
                        if (item.status == 6) {
                            binding.button2.visibility = View.INVISIBLE
                            binding.returnState.visibility = View.VISIBLE
                            binding.returnState.text = getApplyStatusString(item.applyStatus)
                        }
                    }

                    // Code 105 follows the same layout as 104: status 6 hides the refund button2
                    // and keeps delete on button3.
                    105 -> {
                        binding.orderState.text = "已提货"
                        binding.orderState.setTextColor("#666666".toColorInt())
                        binding.button2.visibility = View.VISIBLE
                        binding.button3.visibility = View.VISIBLE
                        binding.button2.text = "申请退款"
                        binding.button3.text = "删除订单"
                        binding.button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        binding.button3.setTextColor("#333333".toColorInt())
                        if (item.status == 6){
                            binding.button2.visibility = View.INVISIBLE
                            binding.returnState.visibility = View.VISIBLE
                            binding.returnState.text = getApplyStatusString(item.applyStatus)
                        }
                    }

                    // Code 106 has no status-6 check, so returnState stays gone for it.
                    106 -> {
                        binding.orderState.text = "退款成功"
                        binding.orderState.setTextColor("#666666".toColorInt())
                        binding.button3.visibility = View.VISIBLE
                        binding.button3.text = "删除订单"
                        binding.button3.setBackgroundResource(R.drawable.bg_button_sign_gray_radius10)
                        binding.button3.setTextColor("#333333".toColorInt())
                    }
                }
            }

            // Listeners are attached on every bind so that button2 and button3 hold the item now
            // shown in this row, not one from an earlier bind. button1's listener gets no item.
            binding.button1.clickNoRepeat(onClick = ShopOrderListFragmentViewButtonClickListener)
            binding.button2.clickNoRepeat(
                onClick = ShopOrderListFragmentCancelOrRefundClickListener(item, this@ShopOrderListFragment)
            )
            binding.button3.clickNoRepeat(
                onClick = ShopOrderListFragmentMainActionClickListener(item, this@ShopOrderListFragment)
            )
            // Each bind makes a new child adapter for this order's products instead of reusing the
            // previous one.
            val adapter = createChildAdapter(item)
            binding.rvOrderProduct.setAdapter(adapter)

            // The shipped list shows the recipient name and phone, with the phone label and icon.
            // Other lists show the shop name and keep those views invisible, which still holds
            // their space.
            if (mOrderType == ORDER_SHIPPED_TYPE) {
                binding.userName.text = item.sname
                binding.pointLabel.visibility = View.VISIBLE
                binding.phone.visibility = View.VISIBLE
                binding.imageView8.visibility = View.VISIBLE
                binding.phone.text = item.mobile
            } else {
                binding.userName.text = item.shopName
                binding.pointLabel.visibility = View.INVISIBLE
                binding.phone.visibility = View.INVISIBLE
                binding.imageView8.visibility = View.INVISIBLE
            }
            // The phone text and the phone icon get separate listeners, each holding this row's
            // item.
            binding.phone.clickNoRepeat(
                onClick = ShopOrderListFragmentPhoneClickListener(this@ShopOrderListFragment, item)
            )
            binding.imageView8.clickNoRepeat(
                onClick = ShopOrderListFragmentPhoneIconClickListener(this@ShopOrderListFragment, item)
            )
            binding.orderTime.text = "下单时间：${item.createTime}"
        }

        //创建子适配器
        private fun createChildAdapter(item: OrderDetail): BindingQuickAdapter<OrderItem, ItemOrderImageAndNameBinding> {
            // Fills the new product adapter with this order's item list.
            return ShopOrderListFragmentOrderItemAdapter().apply {
                setList(item.orderItemList)
            }
        }
    }
    /**
     * Backs storeAdapter. A refresh replaces its contents, and a load-more appends to them.
     */
    private val orderList = ArrayList<OrderDetail>()


    /**
     * Built on first use with requireContext, so the first show or dismiss must happen while the
     * fragment is attached. Back presses and outside touches do not close it; only dissMissLoad
     * does.
     */
    val asLoading: LoadingPopupView by lazy {
        XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
    }

    fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Called through the view interface to close the same popup that showPopupLoading opened.
     */
    override fun dissMissLoad() {
        asLoading.dismiss()
    }

    /**
     * Sends the same requests as loadData. For pending-shipment no request goes out and no
     * callback would stop the spinner, so the refresh is finished here at once.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when (mOrderType) {
            ORDER_SHIPPED_TYPE -> {
                mPresenter?.getShopOrderList(mPageType ?: 0, mShopId ?: 0, false)
            }

            ORDER_FINISH_TYPE -> {
                mPresenter?.getPickupOrderList(mPageType ?: 0, mShopId ?: 0, mPickupId ?: 0)
            }

            ORDER_PENDING_SHIPMENT_TYPE -> {
                refreshLayout.finishRefresh()
            }

            else -> mPresenter?.getOrderList(mPageType ?: 0)
        }

    }

    /**
     * Passing true asks the presenter for the next page; with pending-shipment type nothing is
     * requested, so the footer is finished here at once.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Same branches as onRefresh, with true passed as the load-more flag to each presenter
        // call.
        when (mOrderType) {
            ORDER_SHIPPED_TYPE -> {
                mPresenter?.getShopOrderList(mPageType ?: 0, mShopId ?: 0, true)
            }

            ORDER_FINISH_TYPE -> {
                mPresenter?.getPickupOrderList(
                    mPageType ?: 0,
                    mShopId ?: 0,
                    mPickupId ?: 0,
                    true
                )
            }

            ORDER_PENDING_SHIPMENT_TYPE -> {
                refreshLayout.finishLoadMore()
            }

            else -> mPresenter?.getOrderList(mPageType ?: 0, true)
        }

    }


    /**
     * First stops whichever indicator this request started. Non-empty refresh data replaces
     * orderList. Non-empty load-more data is appended, and a short page ends paging: with
     * appPageSize 10 and 7 rows, the rows are added and the footer shows no more data. An empty
     * load-more only marks no more data.
     */
    override fun getOrderDataSuccess(isLoadMore: Boolean, data: List<OrderDetail>) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                // A refresh drops the old rows before the new page is added, so pages are not
                // duplicated.
                orderList.clear()
            }
            orderList.addAll(data)
        } else {
            if (isLoadMore) {
                binding.srl.finishLoadMoreWithNoMoreData()
                return
            } else {
                // An empty refresh clears the list and shows the empty-store layout instead of
                // stale rows.
                orderList.clear()
                storeAdapter.setList(orderList)
                storeAdapter.setEmptyView(R.layout._loading_store_layout_empty)
                return
            }
        }

        // Hands the updated list to the adapter only after it has been cleared or extended above.
        storeAdapter.setList(orderList)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * An EventBus subscriber for OrderRefreshPage events. autoRefresh plays the pull-down
     * animation, which calls onRefresh and so re-sends this list's request.
     */
    @Subscribe
    fun onMessage(msg: OrderRefreshPage) {
        binding.srl.autoRefresh()
    }

    /**
     * Maps applyStatus 0 to 4 to refund-progress text for returnState; any other value gives the
     * generic in-progress text.
     */
    private fun getApplyStatusString(applyStatus: Int): String {
        return when (applyStatus) {
            0 -> "退款申请中,待商家同意" //申请中
            1 -> "商家已同意退款,待商品寄回" //已同意
            2 -> "退款完成" //已退货
            3 -> "已完成" //已完成
            4 -> "商家拒绝退款" //已拒绝
            else -> "退款申请中" //申请中
        }
    }

    /** A failed order list request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        // After the base error handling, both indicators are finished, because the error does not
        // say whether a refresh or a load-more failed.
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
}
