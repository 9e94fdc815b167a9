/*
 * Shows a paged list of live items for the channel id passed in the fragment arguments, each row
 * filled with whatever widget UiWidgetFactory builds for its data. The refresh layout at the
 * binding root drives paging: the first load and each refresh call load(false), load-more calls
 * load(true), and both go through the presenter, which keeps the page counter. Results either
 * replace or extend the adapter's list, and showError closes whichever indicator is running.
 */
package com.dalrotia.client.ui.module_live.fragment

import android.widget.LinearLayout
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOneNewsLiveBinding
import com.dalrotia.client.databinding.ItemChannelDataBinding
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/** C28 live channel: the channel's live broadcasts as widgets, with pull to refresh and load more. */
class OneNewsLiveFragment : BaseFragment<OneNewsLivePresenter, FragmentOneNewsLiveBinding>(), OneNewsLiveView,
    OnRefreshLoadMoreListener {
    private var channelId: String? = null
    private val mAdapter = LiveAdapter()

    override fun initVariable() {
        channelId = arguments?.getString("channelId")
    }

    override fun initView() {
        binding.root.setOnRefreshLoadMoreListener(this)
        binding.rvContent.adapter = mAdapter
    }

    override fun loadData() = load(false)

    /**
     * With showAni false the list reloads quietly through load(false); otherwise the refresh
     * layout plays its animation and then calls onRefresh, which loads the same way.
     */
    fun autoRefresh(showAni: Boolean = true) {
        if (showAni) binding.root.autoRefresh() else load(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = load(false)

    override fun onLoadMore(refreshLayout: RefreshLayout) = load(true)

    private fun load(isLoadMore: Boolean) {
        mPresenter?.getDataForApp(channelId, isLoadMore) {
            if (isLoadMore) {
                mAdapter.addData(it)
                // A short page ends paging: with a page size of 20, a reply of 12 rows marks no
                // more data, while exactly 20 rows leaves load-more on even if the next page turns
                // out empty.
                if (it.size < AppInfoUtils.getAppPageSize()) binding.root.finishLoadMoreWithNoMoreData() else binding.root.finishLoadMore()
            } else {
                mAdapter.setList(it)
                binding.root.finishRefresh()
            }
        }
    }

    /** A failed refresh or load-more ends its indicator. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.root.finishRefresh(false)
        binding.root.finishLoadMore(false)
    }

    inner class LiveAdapter : BindingQuickAdapter<BaseWidgetData, ItemChannelDataBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemChannelDataBinding>, item: BaseWidgetData) {
            holder.binding.root.run {
                // Rows are recycled, so the previous item's widget is removed before the new one
                // is added; if the factory returns null the row stays empty.
                removeAllViews()
                UiWidgetFactory.getUiWidget(context, item, null)?.let { addView(it, LinearLayout.LayoutParams(-1, -2)) }
            }
        }
    }
}
