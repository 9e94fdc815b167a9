/*
 * Shows one section's widget rows in a pull-to-refresh list, fetching them page by page through
 * the presenter. loadData starts an automatic refresh. onRefresh asks the presenter for page one
 * and replaces the adapter's rows, while onLoadMore asks for the next page and appends. Both stop
 * the layout's spinner and block further paging once a page comes back shorter than the app page
 * size. onError, called by the presenter on failure, stops both spinners.
 */
package com.dalrotia.client.ui.common

import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySolidRowsInfoStreamBinding
import com.dalrotia.client.ui.UiIWidgetInflateAdapter
import com.dalrotia.client.util.AppInfoUtils

class SolidRowsInfoStreamActivity :
    BaseActivity<SolidRowsInfoStreamPresenter, ActivitySolidRowsInfoStreamBinding>(),
    OnRefreshLoadMoreListener, SolidRowsInfoStreamView {
    private var title: String? = null//标题
    /**
     * Falls back to 0 when the intent carries no "sectionId" extra.
     */
    private var sectionId: Int? = null
    private val mAdapter: UiIWidgetInflateAdapter = UiIWidgetInflateAdapter()

    override fun onDestroy() {
        // Resets the adapter's video playback before the base class teardown runs.
        mAdapter.onVideoReset()
        super.onDestroy()
    }

    override fun initVariable() {
        title = intent.getStringExtra("title")
        sectionId = intent.getIntExtra("sectionId", 0)
    }

    override fun initView() {
        binding.rvList.adapter = mAdapter
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = title
        binding.titleBar.tvTitle.isSelected = true
        binding.titleBar.tvTitle.requestFocus()
        binding.titleBar.llMore.visibility = View.GONE
        // The loading layout serves as the empty view, so it is what shows while the adapter holds
        // no rows.
        mAdapter.setEmptyView(R.layout._loading_layout_loading)
        binding.srl.setOnRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        showLoading()
        // Triggers onRefresh after a 100 ms delay, so the first page loads through the same path
        // as a pull.
        binding.srl.autoRefresh(100)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getFixedInfoFlowList(sectionId, false) {
            mAdapter.setNewInstance(it)
            binding.srl.finishRefresh()
            // A short page means the end: with a page size of 10, a refresh returning 7 rows
            // disables load more.
            if (it.isEmpty() || it.size < AppInfoUtils.appPageSize)
            binding.srl.finishLoadMoreWithNoMoreData()
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getFixedInfoFlowList(sectionId, true) {
            mAdapter.addData(it)
            binding.srl.finishLoadMore()
            if (it.isEmpty() || it.size < AppInfoUtils.appPageSize)
                binding.srl.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onError() {
        binding.srl.finishLoadMore()
        binding.srl.finishRefresh()
    }

}
