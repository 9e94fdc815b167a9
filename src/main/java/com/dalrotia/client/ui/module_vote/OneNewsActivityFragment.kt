/*
 * Shows a paged list of activities for a channel and column in the root refresh layout. loadData
 * and a refresh ask the presenter for the first page, and a load-more asks with the extra true
 * flag. Results come back through initData, which replaces the list, addData, which appends to it,
 * or showEmpty. Taps go to open, which requires login and picks a route by the activity type.
 */
package com.dalrotia.client.ui.module_vote

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ActivityInfoEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOneNewsActivityBinding
import com.dalrotia.client.databinding.ItemLearnPlatformActivityType2Binding
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * C15 channel: activities of a channel or column; a tap opens the page for the activity type.
 */
class OneNewsActivityFragment : BaseFragment<OneNewsActivityPresenter, FragmentOneNewsActivityBinding>(),
    OneNewsActivityView, OnRefreshLoadMoreListener {
    private var channelId: String? = null
    private var columnId: String? = null
    /**
     * Taken from the arguments and true by default; false turns off pull-to-refresh, but the
     * load-more listener is still set.
     */
    private var needRefresh = true
    private var isShowRefreshAni = true
    private val mAdapter = ActivityAdapter()

    override fun initVariable() {
        channelId = arguments?.getString("channelId")
        columnId = arguments?.getString("columnId")
        needRefresh = arguments?.getBoolean("needRefresh", true) ?: true
        isShowRefreshAni = arguments?.getBoolean("showRefreshAni", true) ?: true
    }

    override fun initView() {
        binding.root.setEnableRefresh(needRefresh)
        binding.root.setOnRefreshLoadMoreListener(this)
        binding.rvContent.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position -> open(mAdapter.getItem(position)) }
    }

    override fun loadData() {
        mPresenter?.queryActivityInfoList(channelId, columnId)
    }

    /**
     * The default is read from isShowRefreshAni at each call, and false skips the animation by
     * calling onRefresh directly.
     */
    fun autoRefresh(showAni: Boolean = isShowRefreshAni) {
        if (showAni) binding.root.autoRefresh() else onRefresh(binding.root)
    }

    /**
     * A refresh sends the same first-page request as loadData.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) = loadData()

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.queryActivityInfoList(channelId, columnId, true)
    }

    override fun initData(data: ArrayList<ActivityInfoEntity>) {
        binding.root.finishRefresh()
        // A first page shorter than the page size marks the end, so load-more is not offered.
        binding.root.setNoMoreData(data.size < AppInfoUtils.getAppPageSize())
        mAdapter.setList(data)
    }

    override fun addData(data: ArrayList<ActivityInfoEntity>) {
        // An empty or short page ends paging; a full page leaves load-more open.
        if (data.size < AppInfoUtils.getAppPageSize()) binding.root.finishLoadMoreWithNoMoreData()
        else binding.root.finishLoadMore()
        mAdapter.addData(data)
    }

    override fun showEmpty(msg: String?) {
        // Stops the refresh spinner before the empty state is shown.
        binding.root.finishRefresh()
        super.showEmpty(msg)
    }

    private fun open(item: ActivityInfoEntity) {
        // Without a login the user is sent to the login page, and the tapped item is not opened
        // afterwards.
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            return
        }
        // An item with a null id is ignored.
        val id = item.id ?: return
        when (item.type) {
            5 -> ARouter.getInstance().build("/MODULE_VOTE/OneNewsVoteMainActivity")
                .withInt("activityId", id).navigation()
            // Types 6 and 7 open the out-link page, with the id put into both URL templates; a
            // null token is appended as an empty string.
            6, 7 -> ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("needBack", "false").withString("title", item.name)
                .withString("shareUrl", String.format(PhoneApplication.activity_share_url, id))
                .withString("linkUrl", String.format(PhoneApplication.activity_url, id) +
                        "&token=${LoginUtils.getToken() ?: ""}")
                .navigation()
            else -> ARouter.getInstance().build("/MODULE_LEARN/LearnStartActivity")
                .withInt("type", item.type ?: 1).withInt("activityId", id)
                .withInt("status", item.status ?: 0).withString("title", item.name)
                .navigation()
        }
    }

    class ActivityAdapter : BindingQuickAdapter<ActivityInfoEntity, ItemLearnPlatformActivityType2Binding>(),
        LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemLearnPlatformActivityType2Binding>, item: ActivityInfoEntity) {
            holder.binding.ivImage.loadImage(item.coverImage)
            holder.binding.tvNewsTitle.text = item.name
            // A null time becomes empty; with only a begin time the text is that time followed by
            // " - ".
            holder.binding.tvTime.text = "${item.beginTime ?: ""} - ${item.endTime ?: ""}"
        }
    }
}
