/*
 * Shows the ranked winners of one draw, page by page, with the draw's date in the header. drawId
 * and completeDate come from the intent that QuestionAwardActivity builds. loadData, onRefresh and
 * onLoadMore call pageDetails on QuestionAwardUserListPresenter, which answers through
 * getAwardList. pageNum decides whether rows replace or extend awardList and which indicator
 * closes, and showError stops both.
 */
package com.dalrotia.client.ui.module_learn.question

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.brineno.guanhuaiclient.entity.AwardUserEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityAwardUserListQuestionBinding
import com.dalrotia.client.databinding.ItemQuestionAwardUserBinding
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import android.view.View

/**
 * MVP模式 针对Activity
 */
@Route(path = "/MODULE_LEARN/QuestionAwardUserListActivity")
class QuestionAwardUserListActivity : BaseActivity<QuestionAwardUserListPresenter, ActivityAwardUserListQuestionBinding>(),
    QuestionAwardUserListView, OnRefreshLoadMoreListener {

    private var drawId = 0
    private var pageNum = 1
    private var completeDate: String? = null

    override fun initVariable() {
        // Defaults to 1 when there is no drawId extra; completeDate stays null when absent.
        drawId = intent.getIntExtra("drawId",1)
        completeDate = intent.getStringExtra("completeDate")
    }

    override fun initView() {
        binding.rvRefresh.setOnRefreshLoadMoreListener(this)
        binding.titleBar.tvMine.visibility = View.GONE
        binding.titleBar.tvTitle.text = "获奖名单"
        completeDate?.let {
            try {
                val days = it.split(" ")[0].split("-")
                // The three hyphen-separated date parts before the first space form one header
                // text. A null date leaves tvDate unset, and a string with fewer parts throws,
                // which the catch swallows.
                binding.tvDate.text = days[0] + "年" + days[1] + "月" + days[2] + "日"
            } catch (_: Exception) {
            }
        }
        binding.rvContent.run {
            layoutManager = LinearLayoutManager(this@QuestionAwardUserListActivity)
            adapter = mAdapter
        }
        mAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    override fun loadData() {
        mPresenter?.pageDetails(drawId,pageNum)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mPresenter?.pageDetails(drawId,pageNum)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum moves forward before the request, so the first load-more after a refresh asks
        // for page 2.
        mPresenter?.pageDetails(drawId,++pageNum)
    }

    private val awardList: ArrayList<AwardUserEntity> = ArrayList()
    private val mAdapter: BindingQuickAdapter<AwardUserEntity, ItemQuestionAwardUserBinding> = object : BindingQuickAdapter<AwardUserEntity, ItemQuestionAwardUserBinding>() {
        override fun convert(holder: BindingHolder<ItemQuestionAwardUserBinding>, item: AwardUserEntity) {
            holder.binding.run {
                // The rank is the row position plus one, zero-padded below ten: position 0 shows
                // 01, position 8 shows 09 and position 9 shows 10. Positions run across all loaded
                // pages because awardList holds every page.
                if (holder.adapterPosition >= 9) {
                    userSort.text = "${holder.adapterPosition + 1}"
                } else {
                    userSort.text = "0${holder.adapterPosition + 1}"
                }
                useTime.text = "${item.responseTotalTime}"
                userName.text = item.userName
                userScore.text = "${item.totalScore}"
            }
        }

    }

    override fun getAwardList(data: ArrayList<AwardUserEntity>) {
        // Page 1 means a first load or a refresh, so earlier rows are cleared. Fewer than ten rows
        // marks the last page; for example, six rows disables load-more.
        if (pageNum == 1) {
            binding.rvRefresh.finishRefresh(true)
            awardList.clear()
            if (data.size < 10) binding.rvRefresh.finishLoadMoreWithNoMoreData()
        } else {
            // Later pages append to the list and close the load-more indicator instead.
            binding.rvRefresh.finishLoadMore(true)
            if (data.size < 10) binding.rvRefresh.finishLoadMoreWithNoMoreData()
        }
        awardList.addAll(data)
        mAdapter.setList(awardList)
    }

    /** A failed refresh or load-more ends its indicator. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.rvRefresh.finishRefresh(false)
        binding.rvRefresh.finishLoadMore(false)
    }

}
