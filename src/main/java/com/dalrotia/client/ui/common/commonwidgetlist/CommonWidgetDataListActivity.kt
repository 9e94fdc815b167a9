/*
 * Shows a paged, pull-to-refresh list for one channel, column or section, chosen by ids read from
 * the launching intent. initVariable reads the extras, and initView wires the refresh layout to
 * this activity and the adapter to the list. loadData then calls autoRefresh, which leads into
 * onRefresh. Both onRefresh and onLoadMore pick the presenter call from the first id that is
 * positive. A refresh replaces the adapter's items and a load-more appends to them. A page shorter
 * than appPageSize ends further loading. Video playback in the adapter is paused in onStop and
 * reset in onDestroy.
 */
package com.dalrotia.client.ui.common.commonwidgetlist

import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivtyMainAnnouncementBinding
import com.dalrotia.client.ui.UiIWidgetInflateAdapter
import com.dalrotia.client.util.AppInfoUtils

class CommonWidgetDataListActivity :
    BaseActivity<CommonWidgetDataListPresenter, ActivtyMainAnnouncementBinding>(),
    OnRefreshLoadMoreListener, CommonWidgetDataListView {

    private var mPageTitle: String? = null
    private var channelId: Int? = null
    private var columnId: Int? = null
    private var sectionId: Int? = null

    private val mAdapter = UiIWidgetInflateAdapter()
    private var is24H = true

    override fun wrapWithStateLayout() = true

    override fun initVariable() {
        mPageTitle = intent.getStringExtra("title")
        // getIntExtra falls back to 0, so after initVariable none of the ids is null. The !!
        // checks in onRefresh and onLoadMore depend on initVariable having run first.
        channelId = intent.getIntExtra("channelId", 0)
        columnId = intent.getIntExtra("columnId", 0)
        sectionId = intent.getIntExtra("sectionId", 0)
    }


    override fun initView() {
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.rvList.adapter = mAdapter
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.llMore.visibility = View.GONE
        binding.titleBar.tvTitle.text = mPageTitle
        binding.titleBar.tvTitle.isSelected = true
        binding.titleBar.tvTitle.requestFocus()
        // The loading layout is shown until the first response swaps it for the empty layout or
        // for data.
        mAdapter.setEmptyView(R.layout._loading_layout_loading)
    }

    override fun loadData() {
        // autoRefresh reaches onRefresh through the listener registered in initView, so initView
        // must already have run.
        binding.srl.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Checked in order: with channelId 0, columnId 5 and sectionId 3, the column branch runs.
        // If all three are 0, no branch matches and the refresh is never finished here. onLoadMore
        // instead ends in an else.
        when {
            (channelId!! > 0) -> {
                // false is passed here and true in onLoadMore. That flag is the only argument that
                // differs between refresh and load-more calls to the presenter.
                mPresenter?.listAnnouncementByChannelId(
                    false,
                    channelId, {
                        binding.srl.finishRefresh(true)
                        // An empty page clears the previous items and shows the empty view.
                        if (it.isEmpty()) mAdapter.setEmptyView(R.layout._loading_layout_empty)
                        mAdapter.setNewInstance(it)
                        // With appPageSize 20, a reply of 12 items marks the end of the list.
                        // Exactly 20 items leave load-more enabled.
                        if (it.size < AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()
                    }, {
                        binding.srl.finishRefresh(false)
                        // A failed refresh swaps the loading layout for the empty layout and
                        // leaves the adapter's items as they were.
                        mAdapter.setEmptyView(R.layout._loading_layout_empty)
                    }
                )
            }
            (columnId!! > 0) -> {
                mPresenter?.listAnnouncementByColumnId(
                    false,
                    columnId, {
                        binding.srl.finishRefresh(true)
                        // An empty first page shows the empty view.
                        if (it.isEmpty()) mAdapter.setEmptyView(R.layout._loading_layout_empty)
                        mAdapter.setNewInstance(it)
                        if (it.size < AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()
                    }, {
                        binding.srl.finishRefresh(false)
                        mAdapter.setEmptyView(R.layout._loading_layout_empty)
                    }
                )
            }
            (sectionId!! > 0) -> {
                mPresenter?.listAnnouncement(
                    false,
                    sectionId, {
                        binding.srl.finishRefresh(true)
                        if (it.isEmpty()) mAdapter.setEmptyView(R.layout._loading_layout_empty)
                        mAdapter.setNewInstance(it)
                        if (it.size < AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()
                    }, {
                        binding.srl.finishRefresh(false)
                        mAdapter.setEmptyView(R.layout._loading_layout_empty)
                    }
                )
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when {
            (channelId!! > 0) -> {
                mPresenter?.listAnnouncementByChannelId(
                    true,
                    channelId, {
                        binding.srl.finishLoadMore(true)
                        // The no-more-data state is set before addData appends the page. A short
                        // page, such as 5 items when appPageSize is 20, is still appended.
                        if (it.size < AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()
                        mAdapter.addData(it)
                    }, {
                        // A failed load-more only closes the footer as failed. The adapter keeps
                        // its items and no empty layout is set.
                        binding.srl.finishLoadMore(false)
                    }
                )
            }
            (columnId!! > 0) -> {
                mPresenter?.listAnnouncementByColumnId(
                    true,
                    columnId, {
                        binding.srl.finishLoadMore(true)
                        if (it.size < AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()
                        mAdapter.addData(it)
                    }, {
                        binding.srl.finishLoadMore(false)
                    }
                )
            }
            else -> {
                // This else branch runs even when sectionId is 0, unlike onRefresh, which requires
                // sectionId to be positive.
                mPresenter?.listAnnouncement(
                    true,
                    sectionId, {
                        binding.srl.finishLoadMore(true)
                        if (it.size < AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()
                        mAdapter.addData(it)
                    }, {
                        binding.srl.finishLoadMore(false)
                    }
                )
            }
        }
    }


    override fun onStop() {
        // Video is paused before super.onStop, while the adapter and its views are still in place.
        mAdapter.onVideoPause()
        super.onStop()
    }

    override fun onDestroy() {
        // The reset happens before super.onDestroy, so the adapter can still reach its video
        // views.
        mAdapter.onVideoReset()
        super.onDestroy()
    }

}
