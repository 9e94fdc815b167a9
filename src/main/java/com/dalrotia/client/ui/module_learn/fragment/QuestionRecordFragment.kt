/*
 * Shows the user's paged question records in a pull-to-refresh list, one row per record with
 * score, completion time, correct count over total, and activity name. Requests go through
 * QuestionRecordFragmentPresenter, which returns the isLoadMore flag along with the rows.
 * getRecordList uses that flag to advance pageNum and then either replaces or appends to
 * recordList.
 */
package com.dalrotia.client.ui.module_learn.fragment

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.brineno.guanhuaiclient.entity.QuestionRecordEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentQuestionRecordBinding
import com.dalrotia.client.databinding.ItemQuestionRecordBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class QuestionRecordFragment : BaseFragment<QuestionRecordFragmentPresenter,FragmentQuestionRecordBinding>() ,QuestionRecordFragmentView,OnRefreshLoadMoreListener{

    private  var activityId:Int? = null
    private var type:Int? = null
    override fun initVariable() {
        type = arguments?.getInt("type")
        activityId = arguments?.getInt("activityId")
    }
    private val recordList:ArrayList<QuestionRecordEntity> = arrayListOf()
    private var pageNum = 1

    override fun initView() {
        binding.apply {
            root.setBackgroundColor(Color.TRANSPARENT)
            refreshLayout.setOnRefreshLoadMoreListener(this@QuestionRecordFragment)
            rvList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter
            }
        }

    }

    override fun loadData() {
        // The first load sends isLoadMore false, so pageNum stays at 1 when the rows arrive and
        // the list is filled from empty.
        mPresenter?.getRecordList(type?:1,pageNum,false)
    }

    private val mAdapter = object :BindingQuickAdapter<QuestionRecordEntity,ItemQuestionRecordBinding>(){
        override fun convert(holder: BindingHolder<ItemQuestionRecordBinding>, item: QuestionRecordEntity) {
            holder.binding.apply {
                tvScore.text = "得分："+item.totalScore+"分"
                tvFinishTime.text = item.completeTime
                tvQuestion.text = " "+item.correctNum.toString()+" / "+item.totalQaNum.toString()+" 题目"
                tvTitle.text = item.activityName
            }
        }
    }

    override fun getRecordList(isLoadMore: Boolean, data: ArrayList<QuestionRecordEntity>) {
        // pageNum moves on only for a load-more result, e.g. from 1 to 2 when page 2 arrives. A
        // refresh result keeps it at 1 and so clears recordList before the rows are added. A page
        // shorter than the app page size turns load-more off.
        if (isLoadMore) pageNum++
        if (pageNum == 1){
            binding.refreshLayout.finishRefresh(true)
            recordList.clear()
            if (data.size < AppInfoUtils.getAppPageSize()){
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }else{
            binding.refreshLayout.finishLoadMore(true)
            if (data.size < AppInfoUtils.getAppPageSize()){
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        recordList.addAll(data)
        mAdapter.setList(recordList)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting pageNum before the request sends the returned rows into the page-1 branch,
        // which clears the list.
        pageNum = 1
        mPresenter?.getRecordList(type?:1,pageNum,false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum is advanced only once the next page has arrived.
        mPresenter?.getRecordList(type?:1,pageNum + 1,true)
    }

}
