/*
 * Shows the score records as a list with pull-to-refresh and pull-up paging. The first load, a
 * refresh and each pull-up call userIntegralRecordList on the presenter. The presenter calls
 * getScoreDetailList through the view interface on success and showError on failure. Before each
 * request, isLoadMore and newPage are set, and getScoreDetailList reads them to decide whether to
 * replace or extend recordList and which indicator to finish.
 */
package com.dalrotia.client.ui.module_mine

import android.view.View
import com.brineno.guanhuaiclient.entity.ScoreRecordEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsScoreDetailBinding
import com.dalrotia.client.databinding.ItemScoreDetailBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsScoreDetailActivity: BaseActivity<OneNewsScoreDetailPresenter, ActivityOneNewsScoreDetailBinding>(),
    OneNewsScoreDetailView,OnRefreshLoadMoreListener{

    /**
     * Set before each request and read in getScoreDetailList when that response arrives.
     */
    private var isLoadMore = false
    /**
     * Holds every row shown so far; the adapter is handed this same list after each change.
     */
    private val recordList = arrayListOf<ScoreRecordEntity>()
    private val circleAdapter: BindingQuickAdapter<ScoreRecordEntity, ItemScoreDetailBinding> =
        object : BindingQuickAdapter<ScoreRecordEntity, ItemScoreDetailBinding>() {
            // The name text comes straight from cOpt. An iType of 0 prefixes the amount with a
            // plus sign and any other value with a minus, and a null integralOpt shows as 0, so
            // iType 0 with no amount gives "+0".
            override fun convert(holder: BindingHolder<ItemScoreDetailBinding>, item: ScoreRecordEntity) {
                holder.binding_2.scoreDetailName.text = item.cOpt

                if(item.iType==0){
                    holder.binding_2.scoreDetail.text = "+${item.integralOpt?:0}"
                }else{
                    holder.binding_2.scoreDetail.text = "-${item.integralOpt?:0}"
                }
                holder.binding_2.scoreDetailTime.text = item.createTime
            }
        }
    /**
     * The number of the last page appended; a refresh sets it to 1 and a successful load-more
     * raises it by one.
     */
    private var newPage = 1

    override fun initVariable() {
        circleAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    override fun initView() {
        binding.run {
            titleBar.tvTitle.visibility = View.VISIBLE
            titleBar.tvTitle.text = "积分明细"
            titleBar.ivTitle.visibility = View.GONE
            titleBar.ivMore.visibility = View.GONE
            binding.srl.setOnRefreshLoadMoreListener(this@OneNewsScoreDetailActivity)
            rvTopicItem.adapter = circleAdapter
        }
    }

    override fun loadData() {
        isLoadMore = false
        // Requests page 1 through the default pageNum; the rows come back through
        // getScoreDetailList.
        mPresenter?.userIntegralRecordList()
    }

    override fun getPageTitle(): String {
        return "积分明细"
    }

    /**
     * Called by the presenter on success. A non-empty load-more page is appended and moves newPage
     * forward, and a non-empty refresh page replaces the list. An empty load-more page ends
     * paging, and an empty refresh clears the list and shows the empty layout.
     */
    override fun getScoreDetailList(data: ArrayList<ScoreRecordEntity>) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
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
        mPresenter?.userIntegralRecordList()
    }

    /**
     * 上拉加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page counter advances only when the requested page arrives, so a failed page is
        // requested again next time.
        isLoadMore = true
        // When newPage is 2, page 3 is requested.
        mPresenter?.userIntegralRecordList(newPage + 1)
    }

    /** A failed score-record request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        // Both indicators are finished because the error does not say which request failed.
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }

}
