/*
 * Shows a list of one column's news that can be refreshed and paged, with each item drawn as a
 * widget from UiWidgetFactory. loadData first fetches the ads for the channel and column, keeps
 * them in adList, and only then requests the news list with them. A refresh reruns both steps,
 * while a load-more requests only the next news page with the stored ads. The presenter answers
 * through initData and addData, which both go to listForNewsByChannelId. That method ends the
 * layout's refresh or load-more state and replaces or appends the adapter data.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOneNewsLiveBinding
import com.dalrotia.client.databinding.ItemChannelDataBinding
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsColumnFragment : BaseFragment<OneNewsColumnPresenter, FragmentOneNewsLiveBinding>(),
    OneNewsColumnView, OnRefreshLoadMoreListener {
    private var channelId: String? = null
    private var columnId: String? = null
    /**
     * Null until the first ad callback; load-more reuses the ads from the last refresh.
     */
    private var adList: ArrayList<BaseWidgetData>? = null
    private val mAdapter = TopicArticleListAdapter()

    override fun initVariable() {
        channelId = arguments?.getString("channelId")
        columnId = arguments?.getString("columnId")

    }

    override fun initView() {
        // The root is the refresh layout, and this fragment handles both its refresh and its
        // load-more.
        binding.root.setOnRefreshLoadMoreListener(this)
        binding.rvContent.adapter = mAdapter
    }

    override fun loadData() {
        // Load the ads first, then the news list that mixes them in
        mPresenter?.getAdvInfo(
            channelId,
            columnId
        ) {
            // The news request is made inside the ad callback, so it is never sent before the ads
            // are stored.
            adList = it
            mPresenter?.listForNewsByChannelId(
                adList = adList,
                channelId = channelId,
                columnId = columnId
            )
        }
    }

    fun listForNewsByChannelId(
        isLoadMore: Boolean,
        data: ArrayList<BaseWidgetData>
    ) {
        Logger.d(TAG, data.toJson())
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A short page ends paging. If appPageSize were 20, a load-more with 12 items
                // would finish with no more data, while one with 20 items would leave load-more
                // on.
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.root.finishLoadMoreWithNoMoreData()
                } else {
                    binding.root.finishLoadMore()
                }
                // convert gives only the last item a 15dp bottom margin, so the old last item is
                // rebound once it is no longer last. With 10 items, index 9 plus the header count
                // is refreshed.
                val previousLastIndex = mAdapter.data.size - 1
                mAdapter.addData(data)
                if (previousLastIndex >= 0) {
                    mAdapter.notifyItemChanged(previousLastIndex + mAdapter.headerLayoutCount)
                }
            } else {
                binding.root.finishRefresh()
                // A fresh load replaces the list and does not check its size, so load-more stays
                // on even after a short first page.
                mAdapter.setList(data)
            }
        } else {
            // An empty response leaves the adapter as it was; a refresh just ends, and a load-more
            // ends with no more data.
            if (isLoadMore) {
                binding.root.finishLoadMoreWithNoMoreData()
            } else {
                binding.root.finishRefresh()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadData()
    }

    /**
     * Marks the request as a load-more and reuses the ads stored by the last loadData.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.listForNewsByChannelId(
            adList = adList,
            channelId = channelId,
            columnId = columnId,
            isLoading = true
        )
    }

    fun autoRefresh() {
        // The layout's auto refresh leads to onRefresh, which reruns loadData.
        binding.root.autoRefresh()
    }

    override fun addData(data: ArrayList<BaseWidgetData>) {
        listForNewsByChannelId(
            isLoadMore = true, data = data
        )
    }

    override fun initData(data: ArrayList<BaseWidgetData>) {
        listForNewsByChannelId(
            isLoadMore = false, data = data
        )
    }

    inner class TopicArticleListAdapter :
        BindingQuickAdapter<BaseWidgetData, ItemChannelDataBinding>(), LoadMoreModule {
        override fun convert(
            holder: BindingHolder<ItemChannelDataBinding>,
            item: BaseWidgetData
        ) {
            holder.binding.root.run {
                // Rows are recycled, so the previous widget is removed before the new one is
                // added.
                removeAllViews()
                // MATCH_PARENT width and WRAP_CONTENT height.
                val lp = LinearLayout.LayoutParams(-1, -2)
                lp.topMargin = 0
                lp.bottomMargin = if (holder.layoutPosition == data.size - 1)
                    SizeUtils.dp2px(
                        15f
                    ) else 0
                val uiWidget = UiWidgetFactory.getUiWidget(context, item, null)
                // If no widget is made for the item, the row is left empty.
                if (uiWidget != null) {
                    addView(uiWidget, lp)
                }
            }
        }
    }
}
