/*
 * Pages video items into a two-column staggered grid with pull-to-refresh and load-more. Refresh
 * and load-more both go through load, which picks the presenter call by smallVideoType; rows come
 * back to show, either through the request lambda or through listForNewsByChannelId. shootList
 * keeps every row loaded so far: a refresh clears it and a load-more appends to it, and the
 * adapter gets a fresh copy each time. A tap hands the whole list, its position, the presenter
 * page and the sort type to the details route.
 */
package com.dalrotia.client.ui.module_video.fragment

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOneNewsShootBinding
import com.dalrotia.client.databinding.ItemShootFeaturedBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * C19 short-video channel: a two-column grid of videos; a tap opens the vertical player with the
 * whole list. smallVideoType 1 pages the small-video channel (sortable newest/hottest), any other
 * value the channel news list.
 */
class OneNewsShootFragment : BaseFragment<OneNewsShootPresenter, FragmentOneNewsShootBinding>(),
    OneNewsShootView, OnRefreshLoadMoreListener {
    private var channelId: String = ""
    private var columnId: String? = null
    /**
     * Read from the arguments in initVariable; 1 shows the sort bar and pages through
     * pageSmallChannel, and any other value uses listForNewsByChannelId.
     */
    private var smallVideoType = 0
    /** 1 newest, 2 hottest; sent as the type of pageSmallChannel. */
    private var sortType = 1
    /**
     * Holds every page loaded so far. It is passed to the details screen, and the adapter only
     * ever receives copies of it.
     */
    private val shootList = arrayListOf<BaseWidgetData>()
    private val mAdapter = ShootAdapter()

    override fun initVariable() {
        channelId = arguments?.getString("channelId") ?: ""
        columnId = arguments?.getString("columnId")
        smallVideoType = arguments?.getInt("smallVideoType", 0) ?: 0
    }

    override fun initView() {
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.rvContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvContent.adapter = mAdapter
        // The sort bar is shown only for smallVideoType 1, the only path that sends sortType.
        binding.sortLayout.visibility = if (smallVideoType == 1) View.VISIBLE else View.GONE
        binding.newSort.isChecked = true
        binding.newSort.setOnClickListener { sort(1) }
        binding.hotSort.setOnClickListener { sort(2) }
        // The adapter list is always a copy of shootList, so this position points at the same item
        // in the list passed along.
        mAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/MODULE_VIDEO/OneNewsShootDetailsActivity")
                .withSerializable("shootEntity", mAdapter.getItem(position))
                .withSerializable("shootEntityList", shootList)
                .withString("channelId", channelId)
                .withInt("position", position)
                .withInt("smallVideoType", smallVideoType)
                .withInt("pageNum", mPresenter?.page ?: 1)
                .withInt("sortType", sortType)
                .navigation()
        }
    }

    private fun sort(type: Int) {
        // Tapping the sort that is already active returns here, so it triggers no reload.
        if (sortType == type) return
        sortType = type
        binding.newSort.isChecked = type == 1
        binding.hotSort.isChecked = type == 2
        // autoRefresh runs onRefresh, which reloads the first page with the new sortType.
        binding.srl.autoRefresh()
    }

    override fun loadData() {
        binding.srl.autoRefresh()
    }

    fun autoRefresh(showAni: Boolean = true) {
        // With showAni false, onRefresh is called directly, so the list reloads without the
        // refresh animation.
        if (showAni) binding.srl.autoRefresh() else onRefresh(binding.srl)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = load(false)

    override fun onLoadMore(refreshLayout: RefreshLayout) = load(true)

    private fun load(isLoadMore: Boolean) {
        if (smallVideoType == 1) {
            // A null rows field becomes an empty list, so show still ends the refresh and marks
            // the end of the data.
            mPresenter?.pageSmallChannel(channelId, columnId, sortType, isLoadMore) { show(isLoadMore, it.rows ?: arrayListOf()) }
        } else {
            mPresenter?.listForNewsByChannelId(channelId, columnId, isLoadMore) { show(isLoadMore, it) }
        }
    }

    private fun show(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>) {
        showContent()
        // A refresh replaces the list, and a load-more adds to it.
        if (!isLoadMore) shootList.clear()
        shootList.addAll(data)
        // A new ArrayList is passed, so the adapter does not hold shootList itself.
        mAdapter.setList(ArrayList(shootList))
        binding.srl.finishRefresh()
        // A page shorter than the page size ends paging. With a page size of 20, a page of 12
        // rows, or an empty page, means no more data.
        if (data.size < AppInfoUtils.getAppPageSize()) binding.srl.finishLoadMoreWithNoMoreData() else binding.srl.finishLoadMore()
    }

    override fun listForNewsByChannelId(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>) = show(isLoadMore, data)

    override fun showError(errMsg: String?, type: com.dalrotia.client.widget.ErrorType) {
        // Both are finished because the error may come from either a refresh or a load-more.
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
        super.showError(errMsg, type)
    }

    class ShootAdapter : BindingQuickAdapter<BaseWidgetData, ItemShootFeaturedBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemShootFeaturedBinding>, item: BaseWidgetData) {
            with(holder.binding) {
                // A null or empty cover URL shows the default drawable instead.
                if (item.coverImgUrl.isNullOrEmpty()) {
                    GlideEngine.getInstance().loadPhotoByRes(context, R.drawable.img_default_long, ivImage)
                } else {
                    GlideEngine.getInstance().loadPhoto(context, item.coverImgUrl, ivImage)
                }
                GlideEngine.getInstance().loadUserIconPhoto(context, item.officialIcon, ivHead)
                // Falls back to origin when officialName is null.
                tvName.text = item.officialName ?: item.origin
                tvTopicContent.text = item.title
            }
        }
    }
}
