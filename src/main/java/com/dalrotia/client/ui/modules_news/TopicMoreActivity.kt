/*
 * Shows a paged list of topic widgets for one section id, using a title and a radian value taken
 * from the intent. loadData shows the loading state and triggers a refresh. onRefresh and
 * onLoadMore both ask TopicMorePresenter for items, and the presenter keeps the page number
 * between calls.
 */
package com.dalrotia.client.ui.modules_news

import android.view.View

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySolidRowsInfoStreamBinding
import com.dalrotia.client.ui.UiIWidgetInflateAdapter
import com.dalrotia.client.util.AppInfoUtils

class TopicMoreActivity : BaseActivity<TopicMorePresenter, ActivitySolidRowsInfoStreamBinding>(),
    OnRefreshLoadMoreListener, TopicMoreView {


    private var sectionId: Int? = null
    private var radian: Int? = null
    private var title: String? = null
    private val mAdapter = UiIWidgetInflateAdapter()

    /**
     * Resets the adapter's video before the base class tears down.
     */
    override fun onDestroy() {
        mAdapter.onVideoReset()
        super.onDestroy()
    }

    override fun initVariable() {
        title = intent.getStringExtra("title")
        // Missing extras become 0, so sectionId is never null here and the radian ?: 0 fallback
        // below never applies.
        sectionId = intent.getIntExtra("sectionId", 0)
        radian = intent.getIntExtra("radian", 0)
    }

    override fun initView() {
        binding.rvList.adapter = mAdapter
        //标题栏
        //标题栏显示外部传入的,适用于同一个场景下标题不同的界面
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.isSelected = true
        binding.titleBar.tvTitle.requestFocus()
        binding.titleBar.tvTitle.text = title
        //隐藏更多按钮
        binding.titleBar.llMore.visibility = View.GONE
        //添加空视图
        mAdapter.setEmptyView(R.layout._loading_layout_loading)
        //设置下拉刷新 上拉加载
        binding.srl.setOnRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        showLoading()
        binding.srl.autoRefresh(100)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getSubjectTitleByTitleId(sectionId, radian ?: 0, false) {
            mAdapter.setNewInstance(it)
            binding.srl.finishRefresh()
            //判断数量 触发结束加载
            if (it.isEmpty() || it.size < AppInfoUtils.getAppPageSize()) {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getSubjectTitleByTitleId(sectionId, radian ?: 0, true) {
            mAdapter.addData(it)
            binding.srl.finishLoadMore()
            //判断数量 触发结束加载
            if (it.isEmpty() || it.size < AppInfoUtils.getAppPageSize()) {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * The presenter calls this on any failed request, and ending both indicators covers whichever
     * one was running.
     */
    override fun onError() {
        binding.srl.finishLoadMore()
        binding.srl.finishRefresh()
    }


}
