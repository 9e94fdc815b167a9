/*
 * Shows a paged list of topic articles, each row rendered by a widget built from its data, and
 * loads further pages when the user pulls up. initVariable reads the category and radian, initView
 * wires the layout and adapter, and loadData and onLoadMore ask the presenter for a page and
 * append what arrives. The presenter keeps the page number.
 */
package com.dalrotia.client.ui.module_nice_huainan.fragment

import android.graphics.Color
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout

import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentHuaiNanTopicBinding
import com.dalrotia.client.databinding.ItemNiceHuaiNanNormalTitleBinding
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NiceHuaiNanTopicFragment :
    BaseFragment<NiceHuaiNanTopicPresenter, FragmentHuaiNanTopicBinding>(),
    NiceHuaiNanTopicView, OnRefreshLoadMoreListener {

    private var categoryId: Int? = null
    private var radian: Int? = null

    override fun initVariable() {
        // Bundle.getInt gives 0 for a missing key, so these are null only without arguments, and
        // both cases reach the presenter as 0.
        categoryId = arguments?.getInt("categoryId")
        radian = arguments?.getInt("radian")
    }

    override fun initView() {
        binding.root.setOnRefreshLoadMoreListener(this)
        binding.root.setEnableRefresh(false)

        // The loading placeholder stays until the first page arrives and is replaced by the empty
        // layout if that page has no items.
        mTopicAdapter.setEmptyView(R.layout._loading_layout_loading)
        binding.rvContent.adapter = mTopicAdapter
    }

    override fun loadData() {
        mPresenter?.getSubjectTitleByTitleId(categoryId ?: 0, radian ?: 0) { data ->
            if (data.isEmpty()){
                mTopicAdapter.setEmptyView(R.layout._loading_layout_empty)
            } else {
                // A page shorter than AppInfoUtils.appPageSize is taken as the last one, so
                // load-more closes at once.
                if (data.size < AppInfoUtils.appPageSize) binding.root.finishLoadMoreWithNoMoreData()
                mTopicAdapter.addData(data)
            }
        }
    }

    private val mTopicAdapter: TopicArticleListAdapter = TopicArticleListAdapter()

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getSubjectTitleByTitleId(categoryId ?: 0, radian ?: 0, true) { data ->
            binding.root.finishLoadMore()
            if (data.isEmpty()){
                binding.root.finishLoadMoreWithNoMoreData()
            } else {
                if (data.size < AppInfoUtils.appPageSize) binding.root.finishLoadMoreWithNoMoreData()
                // Captured before appending because convert gives only the last row a bottom
                // margin, so the former last row must be rebound to lose it. With 10 rows and no
                // header, position 9 is rebound after the append.
                val previousLastIndex = mTopicAdapter.data.size - 1
                mTopicAdapter.addData(data)
                if (previousLastIndex >= 0) {
                    mTopicAdapter.notifyItemChanged(previousLastIndex + mTopicAdapter.headerLayoutCount)
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    inner class TopicArticleListAdapter :
        BindingQuickAdapter<BaseWidgetData, ItemNiceHuaiNanNormalTitleBinding>() {

        override fun convert(
            holder: BindingHolder<ItemNiceHuaiNanNormalTitleBinding>,
            item: BaseWidgetData
        ) {
            val rootView = holder.binding.root
            holder.binding.apply {
                // Holders are recycled, so the previous row's widget is cleared before a new one
                // is added.
                viewItem.removeAllViews()
                val params = LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
                params.topMargin = 0
                // Only the row at the last data position gets 15dp of bottom spacing below the
                // list end.
                params.bottomMargin =
                    if (holder.layoutPosition == data.size - 1) SizeUtils.dp2px(15f) else 0

                // The factory may return null, leaving the row empty but still clickable.
                val uiWidget = UiWidgetFactory.getUiWidget(rootView.context, item, null)
                // Clears the first child's background so the row's own background shows through.
                uiWidget?.getChildAt(0)?.setBackgroundColor(Color.TRANSPARENT)
                uiWidget?.let { viewItem.addView(it, params) }

                rootView.setOnClickListener {
                    NewsDetailsPageUtil.instance.jumpToDetailsPage(
                        item.dataObjId,
                        item.id
                    )
                }
            }
        }
    }
}
