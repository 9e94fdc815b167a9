/*
 * Shows a paged list of widget items for the account id passed in its arguments, split between
 * this fragment and HomePageAPresenter. The first load, refresh and load-more each ask the
 * presenter for a page, and the presenter calls back getAccountDynamic with the items. pageNum is
 * the state that links the two: when a response arrives, page 1 replaces the adapter list and any
 * other page is appended. Each row hosts a widget built by UiWidgetFactory. The adapter keeps the
 * last video widgets it bound, so onPause and onDestroy can reset them.
 */
package com.dalrotia.client.ui.module_wy_number

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsWynumberBinding
import com.dalrotia.client.databinding.ItemWynumberDataBinding
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.widgets.BaseWidget
import com.dalrotia.client.ui.widgets.NewsNormalTitleVideoWidget
import com.dalrotia.client.ui.widgets.RecommendVideoWidget
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class HomePageAFragment : BaseFragment<HomePageAPresenter, FragmentOnenewsWynumberBinding>(), HomePageAView, OnRefreshLoadMoreListener {
    private val mTopicAdapter: TopicArticleListAdapter = TopicArticleListAdapter()
    private var needRefresh = true
    /**
     * Holds the page most recently requested. getAccountDynamic checks it against 1 to choose
     * between replacing and appending.
     */
    private var pageNum = 1

    companion object {
        /**
         * Bundle key for the account id. newInstance writes it and every request reads it back, so
         * a fragment built without it sends a null id.
         */
        const val ID = "ID"

        fun newInstance(id: String?): HomePageAFragment {
            val fragment = HomePageAFragment()
            val bundle = Bundle()
            bundle.putString(ID, id)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun initView() {
        binding.root.setOnRefreshLoadMoreListener(this)
        // Load-more is not offered while the list is shorter than the screen.
        binding.root.setEnableLoadMoreWhenContentNotFull(false)
        binding.root.setEnableRefresh(needRefresh)
        binding.rvList.setAdapter(mTopicAdapter)
        binding.rvList.setHasFixedSize(true)
        // This layout shows while the adapter holds no items.
        mTopicAdapter.setEmptyView(R.layout._loading_layout_empty)
        binding.add.visibility = View.GONE
    }

    override fun loadData() {
        showLoading()
        // The first load always asks for page 1 and resets pageNum so the response replaces the list.
        pageNum = 1
        mPresenter?.getAccountDynamic(arguments?.getString(ID), 1)
    }

    fun autoRefresh() {
        loadData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getAccountDynamic(arguments?.getString(ID), 1)
        // Resetting to 1 makes the coming response replace the list instead of appending to it.
        pageNum = 1
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The pre-increment makes the request and the later response see the same number. After
        // pages 1 and 2 have loaded, this asks for page 3 and its items are appended.
        mPresenter?.getAccountDynamic(arguments?.getString(ID), ++pageNum)

    }

    override fun onPause() {
        super.onPause()
        // Rows may hold playing video widgets, so they are reset whenever the fragment pauses.
        mTopicAdapter.onVideoReset()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTopicAdapter.onVideoReset()
    }

    override fun getAccountDynamic(data: ArrayList<BaseWidgetData>) {
        LogUtils.d("AccountContentData" + data)
        // Both indicators are closed whichever gesture started the request.
        binding.root.finishRefresh()
        binding.root.finishLoadMore()
        if (pageNum == 1) {
            mTopicAdapter.setList(data)
        } else {
            mTopicAdapter.addData(data)
        }
    }

    override fun initVariable() {
    }

    inner class TopicArticleListAdapter : BindingQuickAdapter<BaseWidgetData, ItemWynumberDataBinding>(), LoadMoreModule {
        /**
         * Only these two widget references are reset by onVideoReset; convert assigns them when it
         * adds a matching video widget.
         */
        var videoWidget: NewsNormalTitleVideoWidget? = null
        var recommendVideo: RecommendVideoWidget? = null
        /**
         * Only the most recently bound widget of each type is held, because convert overwrites
         * these fields on each bind.
         */
        fun onVideoReset() {
            videoWidget?.videoReset()
            videoWidget?.resetPlayer()
            recommendVideo?.videoReset()
            recommendVideo?.resetPlayer()
        }

        override fun convert(holder: BindingHolder<ItemWynumberDataBinding>, item: BaseWidgetData) {
            val itemBinding = holder.binding
            // Rows are recycled, so the previous widget is removed before a new one is added.
            itemBinding.viewItem.removeAllViews()
            itemBinding.name.text = item.name
            Glide.with(context).load(item.logUrl).into(itemBinding.icon)
            itemBinding.focus.visibility = View.GONE
            // Falls back to displayTime when no display string is set. This writes into the item,
            // so later binds skip the fallback.
            if (item.displayTimeForString == null) {
                item.displayTimeForString = item.displayTime
            }
            var params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = 0
            // Extra bottom spacing only for the last item
            params.bottomMargin = if (holder.layoutPosition == data.size - 1) SizeUtils.dp2px(15f) else 0
            // The factory chooses the widget from the item. A null result leaves the row with only
            // the name and the icon.
            var widget: BaseWidget<*>? = UiWidgetFactory.getUiWidget(context, item, null)
            if (widget != null) {
                itemBinding.viewItem.addView(widget, params)
                // Recorded so that onVideoReset can reach it later.
                if (widget is NewsNormalTitleVideoWidget) videoWidget = widget
                if (widget is RecommendVideoWidget) recommendVideo = widget
            }
        }
    }
}
