/*
 * Shows one channel's sections in a list that can be refreshed and paged, where each row holds a
 * view that UiWidgetFactory builds from its item. initVariable reads the channel and the refresh
 * switch from the arguments. Refresh asks the presenter for the first page and load-more asks for
 * the next one. The results come back through listForNewsByChannelId, which either replaces or
 * appends the rows and then closes the matching refresh or load-more state.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.widget.LinearLayout
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsS8Binding
import com.dalrotia.client.databinding.ItemChannelDataBinding
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/** Channel with existS8 == 1: its section list, whose S8 sections carry their own tab pages. */
class OneNewsS8Fragment : BaseFragment<OneNewsS8Presenter, FragmentOnenewsS8Binding>(), OneNewsS8View,
    OnRefreshLoadMoreListener {
    private var channelId: String? = null
    private var needRefresh = true
    private val mAdapter = WidgetAdapter()

    override fun initVariable() {
        channelId = arguments?.getString("channelId")
        // needRefresh stays true both when the key is absent and when the fragment has no
        // arguments at all.
        needRefresh = arguments?.getBoolean("needRefresh", true) ?: true
    }

    override fun initView() {
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.srl.setEnableRefresh(needRefresh)
        binding.rvContent.adapter = mAdapter
    }

    override fun loadData() {
        // A missing channelId is sent as an empty string, and false requests the first page.
        mPresenter?.listForNewsByChannelId(channelId ?: "", false)
    }

    fun autoRefresh() {
        binding.srl.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = loadData()

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.listForNewsByChannelId(channelId ?: "", true)
    }

    override fun listForNewsByChannelId(data: ArrayList<BaseWidgetData>) = listForNewsByChannelId(false, data)

    override fun listForNewsByChannelId(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>) {
        if (isLoadMore) {
            mAdapter.addData(data)
            // A page shorter than the app page size is taken as the last one: with a page size of
            // 10, a page of 7 ends load-more for good, while a page of exactly 10 leaves it open.
            if (data.size < AppInfoUtils.getAppPageSize()) binding.srl.finishLoadMoreWithNoMoreData() else binding.srl.finishLoadMore()
        } else {
            mAdapter.setList(data)
            binding.srl.finishRefresh()
        }
    }

    inner class WidgetAdapter : BindingQuickAdapter<BaseWidgetData, ItemChannelDataBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemChannelDataBinding>, item: BaseWidgetData) {
            holder.binding.root.run {
                // Rows are recycled, so the previous item's view is removed before the new one is
                // added, and a row stays empty when the factory returns null.
                removeAllViews()
                UiWidgetFactory.getUiWidget(context, item, null)?.let { addView(it, LinearLayout.LayoutParams(-1, -2)) }
            }
        }
    }
}
