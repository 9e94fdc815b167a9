/*
 * Shows one channel's widget items in a refreshable list. The channel id comes from the
 * "channelId" argument. Each load or pull-to-refresh asks the presenter for the first page, and
 * the result replaces the adapter's contents before the refresh indicator is finished.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentVideoChildVideoBinding
import com.dalrotia.client.ui.UiIWidgetInflateAdapter

@Deprecated("")
class VideoChildVideoFragment : BaseFragment<VideoChildVideoPresenter, FragmentVideoChildVideoBinding>(), VideoChildVideoView {
    private var plateId: String? = null
    private val mAdapter = UiIWidgetInflateAdapter()

    override fun initVariable() {
        plateId = arguments?.getString("channelId")
    }

    override fun needLazyLoadData(): Boolean {
        return true
    }

    override fun initView() {
        binding.root.setEnableLoadMore(false)
        binding.rvVideos.adapter = mAdapter
        showLoading()
        binding.root.setOnRefreshListener {
            loadData()
        }
    }

    override fun loadData() {
        // Leaving isLoadMore at its default makes the presenter restart at page 1, so the list is
        // always replaced rather than appended.
        mPresenter?.listForNewsByChannelId(plateId) {
            mAdapter.setList(it)
            binding.root.finishRefresh()
        }
    }

    override fun onError() {
        binding.root.finishRefresh()
    }
}
