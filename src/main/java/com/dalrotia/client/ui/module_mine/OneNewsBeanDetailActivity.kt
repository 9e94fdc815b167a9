/*
 * Shows the bean records as a list with pull-to-refresh and pull-up paging. The first load, a
 * refresh and each pull-up ask the presenter for one page and pass a success callback, and the
 * returned list is sent to getBeanDetailList on the UI thread. Before each request, isLoadMore and
 * newPage are set, and getBeanDetailList reads them to decide whether to replace or extend
 * recordList and which indicator to finish. A failed request goes through showError.
 */
package com.dalrotia.client.ui.module_mine

import android.view.View
import com.brineno.guanhuaiclient.entity.BeanRecordEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsScoreDetailBinding
import com.dalrotia.client.databinding.ItemScoreDetailBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsBeanDetailActivity : BaseActivity<OneNewsBeanDetailPresenter, ActivityOneNewsScoreDetailBinding>(),
    OneNewsBeanDetailView, OnRefreshLoadMoreListener {

    /**
     * Set by each trigger before its request and read when that response arrives, so it reflects
     * the most recent trigger.
     */
    private var isLoadMore = false
    /**
     * Holds every row shown so far; the adapter is handed this same list after each change.
     */
    private val recordList = arrayListOf<BeanRecordEntity>()
    private val circleAdapter: BindingQuickAdapter<BeanRecordEntity, ItemScoreDetailBinding> =
        object : BindingQuickAdapter<BeanRecordEntity, ItemScoreDetailBinding>() {
            // A null type sets no name text; "1", "2" and "4" each get their own label, and any
            // other non-null type gets the last label followed by userName.
            override fun convert(holder: BindingHolder<ItemScoreDetailBinding>, item: BeanRecordEntity) {
                when (item.type) {
                    null -> {
                    }
                    "1" -> {
                        holder.binding_2.scoreDetailName.text = "【充值】"
                    }
                    "2" -> {
                        holder.binding_2.scoreDetailName.text = "【到店消费】${item.shopName}"
                    }
                    "4" -> {
                        holder.binding_2.scoreDetailName.text = "【积分兑换】${item.userName}"
                    }
                    else -> {
                        holder.binding_2.scoreDetailName.text = "【转账】${item.userName}"
                    }
                }

                // An income of "1" prefixes topUp with a plus sign and any other non-null value
                // with a minus; for example, topUp 5 with income "1" shows "+5", and with income
                // "0" shows "-5".
                when (item.income) {
                    null -> {
                    }
                    "1" -> {
                        holder.binding_2.scoreDetail.text = "+${item.topUp}"
                    }
                    else -> {
                        holder.binding_2.scoreDetail.text = "-${item.topUp}"
                    }
                }
                holder.binding_2.scoreDetailTime.text = item.creationTime
            }
        }
    /**
     * The number of the last page appended; a refresh sets it to 1 and a successful load-more
     * raises it by one.
     */
    private var newPage = 1

    override fun initVariable() {
        // Registered up front so the list shows this layout while the adapter has no rows.
        circleAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    override fun initView() {
        binding.run {
            titleBar.tvTitle.visibility = View.VISIBLE
            titleBar.tvTitle.text = "桐豆明细"
            titleBar.ivTitle.visibility = View.GONE
            titleBar.ivMore.visibility = View.GONE
            // This activity takes both the pull-down and the pull-up events.
            binding.srl.setOnRefreshLoadMoreListener(this@OneNewsBeanDetailActivity)
            rvTopicItem.adapter = circleAdapter
        }
    }

    override fun loadData() {
        // No pageNum is passed, so the presenter's default of page 1 is requested.
        isLoadMore = false
        // A failed request reaches showError, which ends the refresh spinner.
        mPresenter?.beanDetail(success = {
            runOnUiThread {
                getBeanDetailList(it)
            }
        })
    }

    override fun getPageTitle(): String {
        return "皖豆明细"
    }

    /**
     * Finishes the indicator matching the request first. A non-empty load-more page is appended
     * and moves newPage forward, and a non-empty refresh page replaces the list. An empty
     * load-more page switches the footer to its no-more-data state, and an empty refresh clears
     * the list and shows the empty layout.
     */
    fun getBeanDetailList(data: ArrayList<BeanRecordEntity>) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // newPage now equals the page that onLoadMore requested as newPage + 1.
                newPage++
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                recordList.clear()
            }
            recordList.addAll(data)
            circleAdapter.setList(recordList)
        } else {
            if (isLoadMore) {
                binding.srl.finishLoadMoreWithNoMoreData()
            } else {
                recordList.clear()
                circleAdapter.setList(recordList)
                circleAdapter.setEmptyView(R.layout._loading_layout_empty)
            }
        }
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadMore = false
        // Resetting to 1 makes the next pull-up ask for page 2.
        newPage = 1
        mPresenter?.beanDetail(success = {
            runOnUiThread {
                getBeanDetailList(it)
            }
        })
    }

    /**
     * 上拉加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances only when the requested page arrives, so a failed page is requested
        // again on the next pull-up.
        isLoadMore = true
        // Asks for the page after the last one appended; when newPage is 3, page 4 is requested.
        mPresenter?.beanDetail(newPage + 1){
            runOnUiThread {
                getBeanDetailList(it)
            }

        }
    }

    /** A failed bean record request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        // Both indicators are finished because the error does not say which request failed.
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }

}
