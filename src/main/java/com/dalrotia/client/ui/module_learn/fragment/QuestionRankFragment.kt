/*
 * Shows a paged, pull-to-refresh ranking list for one activity, with the first three rows marked
 * by medal images and a shared highlight color. The initial load and both refresh callbacks ask
 * QuestionRankPresenter for a page, and the presenter answers through getRankList. Two counters
 * keep paging in step: loadingPage is the page last asked for and pageNum the page last received,
 * and getRankList copies the first into the second before it replaces or appends to rankList.
 */
package com.dalrotia.client.ui.module_learn.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.brineno.guanhuaiclient.entity.RankEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentQuestionRankBinding
import com.dalrotia.client.databinding.ItemQuestionRankBinding
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class QuestionRankFragment : BaseFragment<QuestionRankPresenter,FragmentQuestionRankBinding>() ,QuestionRankView,OnRefreshLoadMoreListener{
    private var activityId:Int? = null
    private var type:Int? = null

    override fun initVariable() {
        // Bundle.getInt gives 0 for a missing key, so type and activityId stay null only when
        // there are no arguments, and requests then fall back to type 1.
        type = arguments?.getInt("type")
        activityId = arguments?.getInt("activityId")
    }
    /**
     * Page last delivered to the list, while loadingPage is the page last requested; both start at
     * 1 so the first load is page 1.
     */
    private var pageNum = 1
    private var loadingPage = 1
    private val rankList:ArrayList<RankEntity> = arrayListOf()

    override fun initView() {
        binding.apply {
            root.setBackgroundColor(Color.TRANSPARENT)
            rvRefresh.setOnRefreshLoadMoreListener(this@QuestionRankFragment)
            rvContent.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter
            }
        }

    }

    override fun loadData() {
       mPresenter?.getQaRankList(activityId,type?:1,pageNum)
    }



    private val mAdapter = object : BindingQuickAdapter<RankEntity,ItemQuestionRankBinding>(){
        override fun convert(holder: BindingHolder<ItemQuestionRankBinding>, item: RankEntity) {
            holder.binding.apply {
                tvScore.text = item.totalScore.toString()
                // Rank is taken from adapter position, so the server's row order is the ranking:
                // positions 0 to 2 show medal images and hide the number, any other position shows
                // a number, e.g. position 3 shows "4".
                if (holder.bindingAdapterPosition == 0){
                    ivRank.setImageResource(R.drawable.learn_rank_1)
                    tvRank.visibility = View.GONE
                    ivRank.visibility = View.VISIBLE
                }else if (holder.bindingAdapterPosition == 1){
                    ivRank.setImageResource(R.drawable.learn_rank_2)
                    tvRank.visibility = View.GONE
                    ivRank.visibility = View.VISIBLE
                }
                else if (holder.bindingAdapterPosition == 2){
                    ivRank.setImageResource(R.drawable.learn_rank_3)
                    tvRank.visibility = View.GONE
                    ivRank.visibility = View.VISIBLE
                }else{
                    tvRank.text = "${holder.bindingAdapterPosition + 1}"
                    ivRank.visibility = View.GONE
                    tvRank.visibility = View.VISIBLE
                }
                userAvatar.loadImage(item.avatar)
                tvUserName.text = item.userName
                tvTime.text = item.responseTotalTime.toString()
                // The top three rows are recolored; other rows get the layout's original color back.
                if (tvScore.tag == null) tvScore.tag = tvScore.textColors
                if (tvUserName.tag == null) tvUserName.tag = tvUserName.textColors
                if (holder.bindingAdapterPosition <= 2){
                    tvScore.setTextColor(ContextCompat.getColor(context,R.color.rank_text_color))
                    tvUserName.setTextColor(ContextCompat.getColor(context,R.color.rank_text_color))
                }else{
                    tvScore.setTextColor(tvScore.tag as ColorStateList)
                    tvUserName.setTextColor(tvUserName.tag as ColorStateList)
                }
            }
        }
    }


    override fun getRankList(data: ArrayList<RankEntity>) {
        // Page 1 ends a refresh and clears the list, while later pages end a load-more and append.
        // A page shorter than the app page size, e.g. 12 rows against 20, turns load-more off.
        pageNum = loadingPage
        if (pageNum == 1){
            binding.rvRefresh.finishRefresh(true)
            rankList.clear()
            if (data.size < AppInfoUtils.getAppPageSize()){
                binding.rvRefresh.finishLoadMoreWithNoMoreData()
            }
        }else{
            binding.rvRefresh.finishLoadMore(true)
            if (data.size < AppInfoUtils.getAppPageSize()){
                binding.rvRefresh.finishLoadMoreWithNoMoreData()
            }
        }
        rankList.addAll(data)
        mAdapter.setList(rankList)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        loadingPage = 1
        mPresenter?.getQaRankList(activityId,type?:1,pageNum)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNum is advanced only when the page arrives, so a failed load-more asks for the same page again.
        loadingPage = pageNum + 1
        mPresenter?.getQaRankList(activityId,type?:1,loadingPage)
    }

}
