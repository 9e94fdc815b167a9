/*
 * Shows a paged list of store receipt records for the store token and shop id from the launching
 * intent, with pull-to-refresh, load-more and per-row refunds. loadData, onRefresh and onLoadMore
 * all call the presenter's shopEntranceList, which reports back through getStoreDataSuccess. That
 * method stops the matching indicator, picks the currency name, then replaces or extends
 * recordList and hands it to storeAdapter. A row's refund button opens a confirmation popup; a
 * successful refund marks the item with status "5", redraws the list and posts a ShopRefresh
 * event.
 */
package com.dalrotia.client.ui.module_store

import android.annotation.SuppressLint
import android.view.View

import com.brineno.guanhuaiclient.entity.ShopRefresh
import com.brineno.guanhuaiclient.entity.StoreShopRecordEntity
import com.brineno.guanhuaiclient.entity.StoreShopRecordPageEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanReceiptRecordBinding
import com.dalrotia.client.databinding.ItemStoreRecordBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import com.lxj.xpopup.XPopup

import org.greenrobot.eventbus.EventBus

class OneNewsOneBeanReceiptRecordActivity :
    BaseActivity<OneNewsOneBeanReceiptRecordPresenter, ActivityOneNewsOneBeanReceiptRecordBinding>(),
    OneNewsOneBeanReceiptRecordView, OnRefreshLoadMoreListener {

    /**
     * Read from the intent in initVariable, so it is null if the extra is missing; every request
     * replaces null with an empty string.
     */
    var mStoreToken: String? = ""
    private var mediaId = ""
    private var mediaName = ""
    private var mediaDiscount = ""
    private var shopId: String? = ""
    /**
     * Appended to each row's income text; set from the store dictionary entry whose value equals
     * the page's wandouBalanceType, and left unchanged when no entry matches.
     */
    var moneyName: String? = ""

    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        shopId = intent.getStringExtra("shop_id")
    }

    override fun initView() {
        binding.apply {
            titleBar.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
            // storeAdapter is built during construction, so it already exists when initView runs.
            rvList.adapter = storeAdapter
            srl.setOnRefreshLoadMoreListener(this@OneNewsOneBeanReceiptRecordActivity)
            titleBar.tvTitle.text = "历史订单"
            etSearch.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getStoreDataSuccess(isLoadMore: Boolean, data: StoreShopRecordPageEntity) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        data.page?.apply {
            // If several dictionary entries match, the last one wins.
            AppInfoUtils.getStoreDictVos()?.forEach {
                if (wandouBalanceType == it.value) {
                    moneyName = it.name
                }
            }
            convergenceUserBalanceEntityPage?.records?.apply {
                if (isNotEmpty()) {
                    if (isLoadMore) {
                        // A short page means there is no more data. A full last page keeps
                        // load-more enabled, and the next, empty load-more reaches the else branch
                        // below.
                        if (size < AppInfoUtils.getAppPageSize()) binding.srl.finishLoadMoreWithNoMoreData()
                    } else {
                        // A refresh replaces the list rather than extending it.
                        recordList.clear()
                    }
                    recordList.addAll(this)
                    storeAdapter.setList(recordList)
                } else {
                    if (!isLoadMore) {
                        recordList.clear()
                        storeAdapter.setList(recordList)
                        storeAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
                    } else binding.srl.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }


    override fun loadData() {
        mPresenter?.shopEntranceList(mStoreToken ?: "", shopId ?: "")
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.shopEntranceList(mStoreToken ?: "", shopId ?: "")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.shopEntranceList(mStoreToken ?: "", shopId ?: "", true)
    }

    /**
     * Declared before recordList but only touched after construction, so the order of the two
     * fields does not matter.
     */
    private val storeAdapter = object : BindingQuickAdapter<StoreShopRecordEntity, ItemStoreRecordBinding>() {
        @SuppressLint("SetTextI18n")
        override fun convert(holder: BindingHolder<ItemStoreRecordBinding>, item: StoreShopRecordEntity) {
            holder.binding.apply {
                GlideEngine.instance.loadPhotoByRes(this@OneNewsOneBeanReceiptRecordActivity,R.drawable.mine_icon_headimg,image)
                name.text = item.creationUserName
                finish.text = "已完成"
                time.text = item.creationTime
                bean.text = "收入：${item.topUp}$moneyName"
                // The refund button is hidden when the status is null or empty, shown with the
                // closed style for "5", and shown as an active button for any other value.
                when {
                    item.orderStatus.isNullOrEmpty() -> {
                        tuikuan.visibility = View.GONE
                    }
                    item.orderStatus == "5" -> {
                        tuikuan.visibility = View.VISIBLE
                        tuikuan.text = "已退款"
                        tuikuan.setBackgroundResource(R.drawable.item_store_close_bg)
                    }
                    else -> {
                        tuikuan.visibility = View.VISIBLE
                        tuikuan.text = "退款"
                        tuikuan.setBackgroundResource(R.drawable.item_store_use_bean_bg)
                    }
                }
                // Rows are recycled, so each bind replaces the listener. The status is checked
                // again at click time, so a row refunded since it was bound does nothing.
                tuikuan.setOnClickListener {
                    if (item.orderStatus == "5")return@setOnClickListener
                    // The popup cannot be closed by touching outside it or by pressing back, so
                    // the user has to pick one of its two buttons.
                    XPopup.Builder(this@OneNewsOneBeanReceiptRecordActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(OrderHistoryPop(this@OneNewsOneBeanReceiptRecordActivity,"此订单是否退款？","取消","退款",object :
                            DefaultListener {
                            override fun clickConfirm(content: String) {
                                // The lambda runs only when the request itself succeeds; transport
                                // failures go through showError instead. A null orderId is sent as
                                // an empty string.
                                mPresenter?.orderRefund(mStoreToken ?: "", item.orderId ?: "") {
                                    // A code of 0 counts as success; any other code shows the
                                    // server's message and leaves the item unchanged.
                                    if (it.code == 0){
                                        // The item is changed in place, so the next bind uses the
                                        // "5" style and the click guard above takes effect.
                                        item.orderStatus = "5"
                                        this@OneNewsOneBeanReceiptRecordActivity.toastMessage("退款成功")
                                        notifyDataSetChanged()
                                        // Lets any EventBus subscriber to ShopRefresh reload after
                                        // the refund.
                                        EventBus.getDefault().post(ShopRefresh())
                                    }else{
                                        this@OneNewsOneBeanReceiptRecordActivity.toastMessage(it.msg)
                                    }
                                }
                            }

                            override fun clickCancel() {
                            }
                        }))
                        .show()
                }
            }
        }
    }

    /**
     * The single list that refreshes replace, load-mores extend and the adapter displays.
     */
    private val recordList = ArrayList<StoreShopRecordEntity>()

    /** A failed receipt record request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
}
