/*
 * Shows a paged, pull-to-refresh list of quiz award draws for one activity, and tapping a draw
 * opens its winner list. loadData, onRefresh and onLoadMore each ask QuestionAwardPresenter for a
 * page, and the presenter answers through getAwardList. pageNum is the state these steps share: it
 * decides whether the rows replace or extend awardList, and which refresh-layout indicator is
 * closed. Errors arrive through showError, which stops both indicators.
 */
package com.dalrotia.client.ui.module_learn.question

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.AwardEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityAwardQuestionBinding
import com.dalrotia.client.databinding.ItemQuestionAwardBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * MVP模式 针对Activity
 */
@Route(path = "/MODULE_LEARN/QuestionAwardActivity")
class QuestionAwardActivity : BaseActivity<QuestionAwardPresenter, ActivityAwardQuestionBinding>(), QuestionAwardView,
    OnRefreshLoadMoreListener {

    private var activityId = 0
    /**
     * One-based page index. It is reset to 1 on refresh and moved forward before each load-more
     * request, so getAwardList can tell which kind of request the rows answer.
     */
    private var pageNum = 1

    override fun initVariable() {
        // Falls back to 1 when the intent has no activityId extra.
        activityId = intent.getIntExtra("activityId",1)
    }

    override fun initView() {
        binding.rvRefresh.setOnRefreshLoadMoreListener(this)
        binding.titleBar.tvMine.visibility = View.GONE
        binding.titleBar.tvTitle.text = "获奖名单"
        binding.rvContent.run {
            layoutManager = LinearLayoutManager(this@QuestionAwardActivity)
            adapter = mAdapter
        }
        mAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    override fun loadData() {
        mPresenter?.activityQaWinner(activityId,pageNum)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mPresenter?.activityQaWinner(activityId,pageNum)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The prefix increment moves to the next page before sending, so a load-more after page 1
        // asks for page 2.
        mPresenter?.activityQaWinner(activityId,++pageNum)
    }

    private val awardList: ArrayList<AwardEntity> = ArrayList()
    private val mAdapter: BindingQuickAdapter<AwardEntity, ItemQuestionAwardBinding> = object : BindingQuickAdapter<AwardEntity, ItemQuestionAwardBinding>() {
        override fun convert(holder: BindingHolder<ItemQuestionAwardBinding>, item: AwardEntity) {
            holder.binding.run {
                // completeDate is split at the first space, and the part before it is split on
                // hyphens into year, month and day; a null date leaves both fields unset. A string
                // with fewer than three parts throws, and the catch skips the text update.
                item.completeDate?.let {
                    try {
                        val days = it.split(" ")[0].split("-")
                        tvYear.text = days[0] + "年"
                        tvMonthDay.text = days[1] + "月" + days[2] + "日"
                    } catch (_: Exception) {
                    }
                }
                // Opens the winner list for this draw, passing drawId and the unparsed
                // completeDate for that screen's header.
                root.clickNoRepeat {
                    ARouter.getInstance().build("/MODULE_LEARN/QuestionAwardUserListActivity")
                        .withInt("drawId", item.drawId)
                        .withString("completeDate", item.completeDate)
                        .navigation()
                }
            }
        }

    }

    override fun getAwardList(data: ArrayList<AwardEntity>) {
        // Page 1 answers loadData or onRefresh, so the refresh indicator closes and earlier rows
        // are dropped before the new ones are added.
        if (pageNum == 1) {
            binding.rvRefresh.finishRefresh(true)
            awardList.clear()
            // Fewer than ten rows is taken as the last page: seven rows disables load-more, while
            // exactly ten leaves it on.
            if (data.size < 10) binding.rvRefresh.finishLoadMoreWithNoMoreData()
        } else {
            binding.rvRefresh.finishLoadMore(true)
            if (data.size < 10) binding.rvRefresh.finishLoadMoreWithNoMoreData()
        }
        awardList.addAll(data)
        // The adapter is given the whole accumulated list, not just the new page.
        mAdapter.setList(awardList)
    }

    /** A failed refresh or load-more ends its indicator. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.rvRefresh.finishRefresh(false)
        binding.rvRefresh.finishLoadMore(false)
    }

}
