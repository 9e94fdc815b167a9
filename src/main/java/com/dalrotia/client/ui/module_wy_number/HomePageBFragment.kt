/*
 * Shows a paged timeline of account activity (published works, likes and comments) for the id in
 * its arguments, fetched through HomePageBPresenter. Two counters track paging. requestPage is the
 * page being asked for, and pageNum is copied from it only when a response is delivered. Page 1
 * then replaces the list and later pages are appended. Each row shows a type label, a title and
 * date pieces cut from showTime.
 */
package com.dalrotia.client.ui.module_wy_number

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.AccountContentEntity
import com.brineno.guanhuaiclient.entity.AccountDynamicData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsWynumberBinding
import com.dalrotia.client.databinding.ItemWynumberCicleBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class HomePageBFragment : BaseFragment<HomePageBPresenter, FragmentOnenewsWynumberBinding>(), HomePageBView, OnRefreshLoadMoreListener {
    private val mTopicAdapter: TopicArticleListAdapter = TopicArticleListAdapter()
    private var needRefresh = true
    private var pageNum = 1
    /**
     * Holds the page of the request in flight. Only a delivered response copies it into pageNum.
     */
    private var requestPage = 1

    companion object {
        const val ID = "ID"

        fun newInstance(id: String?): HomePageBFragment {
            val fragment = HomePageBFragment()
            val bundle = Bundle()
            bundle.putString(ID, id)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun initView() {
        binding.root.setOnRefreshLoadMoreListener(this)
        binding.root.setEnableLoadMoreWhenContentNotFull(false)
        binding.root.setEnableRefresh(needRefresh)
        binding.rvList.setAdapter(mTopicAdapter)
        binding.rvList.setHasFixedSize(true)
        mTopicAdapter.setEmptyView(R.layout._loading_layout_empty)
        binding.add.visibility = View.GONE
    }

    override fun loadData() {
        showLoading()
        requestPage = 1
        mPresenter?.getAccountDynamic(arguments?.getString(ID), 1)
    }

    fun autoRefresh() {
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestPage = 1
        mPresenter?.getAccountDynamic(arguments?.getString(ID), 1)
        pageNum = 1
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With pageNum at 2 this requests page 3, and pageNum becomes 3 only when that page
        // arrives.
        requestPage = pageNum + 1
        mPresenter?.getAccountDynamic(arguments?.getString(ID), requestPage)

    }

    override fun getAccountDynamic(data: AccountDynamicData) {
        binding.root.finishRefresh()
        binding.root.finishLoadMore()
        // Commits the requested page now that its data has been delivered.
        pageNum = requestPage
        if (pageNum == 1) {
            mTopicAdapter.setList(data.list)
        } else {
            // A null list on a later page is skipped instead of being appended.
            data.list?.let { mTopicAdapter.addData(it) }
        }
    }

    override fun initVariable() {
    }

    inner class TopicArticleListAdapter : BindingQuickAdapter<AccountContentEntity, ItemWynumberCicleBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemWynumberCicleBinding>, item: AccountContentEntity) {
            val itemBinding = holder.binding
            // dynamicType values 1, 2 and 3 map to the labels for a published work, a like and a
            // comment.
            if (item.dynamicType == 1) {
                itemBinding.type.text = "发布作品"
            } else if (item.dynamicType == 2) {
                itemBinding.type.text = "点赞"
            } else if (item.dynamicType == 3) {
                itemBinding.type.text = "评论"
            }
            itemBinding.title.text = item.title
            // showTime is split by fixed positions: day (8-10), month (5-7), time from index 11
            itemBinding.date.text = item.showTime?.substring(8, 10)
            itemBinding.month.text = "/" + item.showTime?.substring(5, 7)
            // For a showTime shaped like yyyy-MM-dd HH:mm:ss the row shows dd, /MM and HH:mm:ss.
            // showTime must be at least 11 characters long, or substring throws.
            itemBinding.time.text = item.showTime?.substring(11, item.showTime!!.length)
        }
    }
}
