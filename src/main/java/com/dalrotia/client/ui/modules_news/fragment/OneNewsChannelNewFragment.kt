/*
 * Lists one channel's content page by page through the presenter, which calls back into initData
 * or addData. A refresh, whether pulled by hand or started from autoRefresh, asks for the first
 * page again. Load-more asks for the next page. Each result also ends the matching spinner on the
 * refresh layout.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.widget.LinearLayout
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOneNewsChannelNewBinding
import com.dalrotia.client.databinding.ItemChannelDataBinding
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/** N30 "newest" channel: the channel's content, newest first, page by page. */
class OneNewsChannelNewFragment : BaseFragment<OneNewsChannelNewPresenter, FragmentOneNewsChannelNewBinding>(),
    OneNewsChannelNewView, OnRefreshLoadMoreListener {
    private var channelId: String? = null
    private val mAdapter = WidgetAdapter()

    override fun wrapWithStateLayout(): Boolean = true

    override fun initVariable() {
        // May stay null when the fragment has no arguments; it is passed to the presenter as is.
        channelId = arguments?.getString("channelId")
    }

    override fun initView() {
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.rvContent.adapter = mAdapter
    }

    override fun loadData() {
        // The first load and a refresh make the same call, which the presenter treats as the first
        // page.
        mPresenter?.askList(channelId)
    }

    fun autoRefresh() {
        binding.srl.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.askList(channelId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The true flag marks this as a next-page request, whose result arrives in addData.
        mPresenter?.askList(channelId, true)
    }

    override fun showEmpty(msg: String?) {
        super.showEmpty(msg)
        // Ends the refresh spinner, since an empty result does not reach initData.
        binding.srl.finishRefresh()
    }

    override fun initData(data: ArrayList<BaseWidgetData>) {
        binding.srl.finishRefresh()
        mAdapter.setList(data)
    }

    override fun addData(data: ArrayList<BaseWidgetData>) {
        // An empty page marks the end, so load-more stops being offered. A non-empty one just ends
        // this load.
        if (data.isEmpty()) binding.srl.finishLoadMoreWithNoMoreData() else binding.srl.finishLoadMore()
        mAdapter.addData(data)
    }

    inner class WidgetAdapter : BindingQuickAdapter<BaseWidgetData, ItemChannelDataBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemChannelDataBinding>, item: BaseWidgetData) {
            holder.binding.root.run {
                // Holders are recycled, so the old widget is removed first. An item with no
                // matching widget leaves the row empty.
                removeAllViews()
                UiWidgetFactory.getUiWidget(context, item, null)?.let { addView(it, LinearLayout.LayoutParams(-1, -2)) }
            }
        }
    }
}
