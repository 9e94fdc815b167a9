/*
 * Lists one shop's refund records in a pull-to-refresh list. initVariable reads page_type and
 * shop_id, initView wires the adapter and the refresh listener, and loadData or onLoadMore ask the
 * presenter, which answers through getOrderDataSuccess or showError. Results build up in the
 * records buffer, and the whole buffer is handed back to the adapter each time. Each row opens the
 * record detail page. While a refund is pending, the row also shows agree and reject buttons whose
 * confirm popups carry the decision. An OrderRefreshPage event triggers a reload.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.OrderRefreshPage
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemShopRecordBinding
import com.dalrotia.client.databinding.ShopOrderFragmentBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.bumptech.glide.Glide
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe

/** A merchant's refund requests: page_type "1" order refunds, "2" scan-pay refunds. */
class ShopOrderRefundFragment : BaseFragment<ShopOrderRefundPresenter, ShopOrderFragmentBinding>(),
    ShopOrderRefundView, OnRefreshLoadMoreListener {
    /**
     * Null when page_type is missing: loadData then sends an empty string, and rows are labelled
     * by applyStatus.
     */
    var mPageType: String? = null
    private var mShopId: String = ""
    /**
     * Collects pages across load-more results and is cleared only when a refresh result arrives.
     */
    private val records = ArrayList<UserPaymentRecordEntity>()

    /**
     * Click listeners are attached again on every bind, so a recycled row acts on the record it
     * now shows.
     */
    private val storeAdapter = object : BindingQuickAdapter<UserPaymentRecordEntity, ItemShopRecordBinding>() {
        override fun convert(holder: BindingHolder<ItemShopRecordBinding>, item: UserPaymentRecordEntity) {
            with(holder.binding) {
                root.clickNoRepeat {
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderRecordDetailActivity")
                        .withParcelable("UserPaymentRecordEntity", item).withInt("pageFrom", 2)
                        .withString("pageType", mPageType).navigation()
                }
                // Without an upload file the image is cleared, so a recycled row does not keep the
                // previous picture.
                if (!item.uploadFile.isNullOrEmpty()) GlideEngine.getInstance().loadPhoto(requireContext(), item.uploadFile, image)
                else Glide.with(image).clear(image)
                name.text = item.sname
                time.text = item.createdTime
                // For example, totalAmount 12.50 shows "-12.50", and a null amount shows "-null".
                bean.text = "-${item.totalAmount}"
                wancheng.visibility = View.GONE
                // order refunds number their states by status, scan refunds by applyStatus
                val byStatus = mPageType == "1"
                // For example, page type "1" with status 2 shows 已退款, and page type "2" with
                // applyStatus 2 shows 退款申请中. Any unlisted value shows 已完成.
                finish.text = if (byStatus) when (item.status) { 0 -> "退款申请中"; 1 -> "等待退货中"; 2 -> "已退款"; 3 -> "拒绝退款"; else -> "已完成" }
                else when (item.applyStatus) { 2 -> "退款申请中"; 3 -> "已退款"; 4 -> "拒绝退款"; else -> "已完成" }
                // The buttons appear only while a request is pending, the same case that shows
                // 退款申请中.
                val open = if (if (byStatus) item.status == 0 else item.applyStatus == 2) View.VISIBLE else View.GONE
                agree.visibility = open
                disagree.visibility = open
                // The row binding is passed on to the confirm popup's listener.
                agree.clickNoRepeat(onClick = ShopOrderRefundFragmentStartRefundClickListener(this@ShopOrderRefundFragment, item, this))
                disagree.clickNoRepeat(onClick = ShopOrderRefundFragmentRejectRefundClickListener(this@ShopOrderRefundFragment, item, this))
            }
        }
    }

    /**
     * Created on first use, because requireContext needs an attached fragment. Back and outside
     * taps cannot close it, only dissMissLoad can.
     */
    private val asLoading: LoadingPopupView by lazy {
        XPopup.Builder(requireContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading()
    }

    fun showPopupLoading() {
        asLoading.show()
    }

    override fun dissMissLoad() {
        asLoading.dismiss()
    }

    override fun initVariable() {
        mPageType = arguments?.getString("page_type")
        mShopId = arguments?.getString("shop_id") ?: ""
    }

    override fun initView() {
        binding.rvList.adapter = storeAdapter
        binding.srl.setOnRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        // Requests the first page; onLoadMore passes true to ask for the next one.
        mPresenter?.getShopCoinsLog(mShopId, mPageType ?: "")
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = loadData()

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getShopCoinsLog(mShopId, mPageType ?: "", true)
    }

    @Subscribe
    fun onMessage(msg: OrderRefreshPage) {
        // autoRefresh calls onRefresh, so the list reloads from the first page.
        binding.srl.autoRefresh()
    }

    override fun getOrderDataSuccess(isLoadMore: Boolean, list: ArrayList<UserPaymentRecordEntity>) {
        // Stops whichever indicator the request started before the data is applied.
        if (isLoadMore) binding.srl.finishLoadMore() else binding.srl.finishRefresh()
        if (!isLoadMore) records.clear()
        // A short load-more page marks the end. With a page size of 20, a load-more that returns
        // 12 records turns off further loading, but a short first page does not.
        if (isLoadMore && list.size < AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()
        records.addAll(list)
        storeAdapter.setList(records)
        // The empty view appears only when the buffer holds no records at all.
        if (records.isEmpty()) storeAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
    }

    /** A failed refund record request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
}
