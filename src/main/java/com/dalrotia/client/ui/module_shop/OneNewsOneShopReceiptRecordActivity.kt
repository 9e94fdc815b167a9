/*
 * Shows a shop's payment records in a paged pull-to-refresh list. The shop_id extra is passed to
 * the presenter's getShopCoinsLog on first load and on every refresh, and is passed with true on
 * load-more. The presenter answers through getShopCoinsLogSuccess, which merges the page into
 * recordList and hands the whole list to storeAdapter. Each row opens a detail route through
 * ARouter, carrying the record and pageFrom 1. Each row's amount sign and status text come from
 * the record's type and applyStatus.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopReceiptRecordBinding
import com.dalrotia.client.databinding.ItemShopRecordBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.bumptech.glide.Glide
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsOneShopReceiptRecordActivity :
    BaseActivity<OneNewsOneShopReceiptRecordPresenter, ActivityOneNewsOneShopReceiptRecordBinding>(),
    OneNewsOneShopReceiptRecordView, OnRefreshLoadMoreListener {

    /**
     * Null when the shop_id extra is absent; every request then falls back to an empty string.
     */
    private var shopId: String? = ""

    private var moneyName: String? = ""


    /**
     * Every bind sets each text and hides agree, disagree and wancheng again, so a reused holder
     * shows nothing left over from an earlier record.
     */
    private val storeAdapter =
        object :
            BindingQuickAdapter<UserPaymentRecordEntity, ItemShopRecordBinding>() {
            override fun convert(
                holder: BindingHolder<ItemShopRecordBinding>,
                item: UserPaymentRecordEntity
            ) {
                with(holder.binding) {
                    root.clickNoRepeat {
                        ARouter.getInstance()
                            .build("/MODULE_SHOP/OneNewsOneShopOrderRecordDetailActivity")
                            .withParcelable(
                                "UserPaymentRecordEntity", item
                            ).withInt(
                                "pageFrom", 1
                            )
                            .navigation()
                    }
                    // An empty or null uploadFile skips the load and clears the row's image.
                    if (!item.uploadFile.isNullOrEmpty()) {
                        GlideEngine.getInstance()
                            .loadPhoto(this@OneNewsOneShopReceiptRecordActivity, item.uploadFile, image)
                    } else {
                        Glide.with(image).clear(image)
                    }
                    name.text = item.sname
                    // Default status text; applyStatus 2, 3 or 4 replaces it below, and any other
                    // value keeps it.
                    finish.text = "已完成"
                    time.text = item.createdTime
                    // type 1 is shown as a credit, e.g. totalAmount 50 gives "+50"; any other type
                    // gives "-50".
                    bean.text = if (item.type == 1) "+${item.totalAmount}" else "-${item.totalAmount}"
                    agree.visibility = View.GONE
                    disagree.visibility = View.GONE
                    wancheng.visibility = View.GONE

                    when (item.applyStatus) {
                        2 -> {
                            finish.text = "退款申请中"
                        }

                        3 -> {
                            finish.text = "已退款"
                        }

                        4 -> {
                            finish.text = "拒绝退款"
                        }
                    }
                }

            }
        }

    /**
     * Holds every page loaded since the last refresh; setList always receives this whole list.
     */
    private val recordList = ArrayList<UserPaymentRecordEntity>()

    override fun initVariable() {
        shopId = intent.getStringExtra("shop_id")
    }

    override fun initView() {
        with(getBinding()) {

            titleBar.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
            rvList.adapter = storeAdapter
            srl.setOnRefreshLoadMoreListener(this@OneNewsOneShopReceiptRecordActivity)
            titleBar.tvTitle.text = "历史订单"
            etSearch.visibility = View.GONE
        }
    }

    override fun loadData() {
        mPresenter?.getShopCoinsLog(shopId ?: "")
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getShopCoinsLog(shopId ?: "")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getShopCoinsLog(shopId ?: "", true)
    }

    override fun getShopCoinsLogSuccess(
        isLoadMore: Boolean,
        data: ArrayList<UserPaymentRecordEntity>
    ) {
        // Stops only the indicator that matches the kind of request that was made.
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A short page, e.g. 7 records when appPageSize is 10, is treated as the last one,
                // so further load-more is turned off.
                if (data.size < com.dalrotia.client.util.AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()

            } else {
                // A refresh replaces all earlier pages instead of appending to them.
                recordList.clear()
            }
            recordList.addAll(data)
            storeAdapter.setList(recordList)
        } else if (!isLoadMore) {
            recordList.clear()
            storeAdapter.setList(recordList)
            storeAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)

        } else {
            // An empty load-more page marks the end of the data.
            binding.srl.finishLoadMoreWithNoMoreData()
        }
    }

    /** A failed coin log request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
}
