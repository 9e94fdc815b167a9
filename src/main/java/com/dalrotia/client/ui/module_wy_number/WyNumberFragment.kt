/*
 * Shows a paged, pull-to-refresh list of account content items and lets the user follow or
 * unfollow each item's account. The first load, a pull-to-refresh and a load-more all ask
 * WyNumberFragmentPresenter for a page. The presenter returns the result through
 * getAccountContentFocus, which replaces the list or appends to it. The shared pageNum field
 * decides which of the two happens, so it must hold the right page number by the time the result
 * is handled. Each row's follow button calls the presenter and updates that row only after a
 * success callback. Pausing or destroying the fragment resets any video widgets the adapter holds.
 */
package com.dalrotia.client.ui.module_wy_number

import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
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
import com.dalrotia.client.ui.widgets.NewsNormalTitleVideoWidget
import com.dalrotia.client.ui.widgets.RecommendVideoWidget
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class WyNumberFragment : BaseFragment<WyNumberFragmentPresenter, FragmentOnenewsWynumberBinding>(),
    WyNumberView, OnRefreshLoadMoreListener {

    /**
     * Created with the fragment rather than in initView, so onPause and onDestroy can reach it
     * through the same reference.
     */
    private val mTopicAdapter: TopicArticleListAdapter = TopicArticleListAdapter()
    /**
     * Read only in initView; it stays true here, so pull-to-refresh is always enabled.
     */
    private var needRefresh = true
    /**
     * Page most recently requested; a value of 1 means the next result replaces the list instead
     * of extending it.
     */
    private var pageNum = 1

    override fun initView() {
        binding.root.setOnRefreshLoadMoreListener(this)
        // A first page too short to fill the screen does not trigger load-more on its own.
        binding.root.setEnableLoadMoreWhenContentNotFull(false)
        binding.root.setEnableRefresh(needRefresh)

        binding.rvList.adapter = mTopicAdapter
        binding.rvList.setHasFixedSize(true)

        // Shown while the adapter holds no items.
        mTopicAdapter.setEmptyView(R.layout._loading_layout_empty)

        // Logged-in users go to the apply screen; others are routed to login first.
        binding.add.setOnClickListener {
            if (LoginUtils.isLogin()) {
                ARouter.getInstance().build("/HUAI_NAN_HAO/ApplyNumberActivity").navigation()
            } else {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            }
        }
    }

    override fun initVariable() {

    }

    override fun loadData() {
        showLoading()
        // Always asks for page 1 and resets pageNum, so a reload after paging replaces the list.
        pageNum = 1
        mPresenter?.getAccountContentFocus(1)
    }

    /**
     * Public entry point that behaves exactly like loadData, including the loading indicator.
     */
    fun autoRefresh() {
        loadData()
    }

    /**
     * Unlike loadData, this path shows no loading view, because the refresh header is already
     * visible.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getAccountContentFocus(1)
        // pageNum must be 1 before the result is handled; otherwise the fresh first page would be
        // appended to the old list.
        pageNum = 1
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: after the first page pageNum is 1, so this requests page 2 and the result is
        // appended.
        pageNum++
        mPresenter?.getAccountContentFocus(pageNum)
    }

    override fun getAccountContentFocus(data: ArrayList<BaseWidgetData>) {
        // pageNum 1 means setList discards the old rows; any higher page is added after the
        // existing ones.
        if (pageNum == 1) {
            mTopicAdapter.setList(data)
        } else {
            mTopicAdapter.addData(data)
        }
        // Both the refresh and the load-more indicators are finished here.
        binding.root.finishRefresh()
        binding.root.finishLoadMore()
    }


    /**
     * Declared inner so convert can reach the fragment's mPresenter.
     */
    inner class TopicArticleListAdapter : BindingQuickAdapter<BaseWidgetData, ItemWynumberDataBinding>(), LoadMoreModule {

        var videoWidget: NewsNormalTitleVideoWidget? = null
        var recommendVideo: RecommendVideoWidget? = null


        override fun convert(holder: BindingHolder<ItemWynumberDataBinding>, item: BaseWidgetData) {
            val binding = holder.binding
            // Rows are recycled, so widgets from the previously bound item must be removed before
            // this item's widget is added.
            binding.viewItem.removeAllViews()

            binding.name.text = item.name
            Glide.with(context).load(item.logUrl).into(binding.icon)
            binding.icon.setOnClickListener {
                ARouter.getInstance().build("/HUAI_NAN_HAO/WyNumberHomePageActivity").withString("userId", item.accountId.toString()).navigation()
            }
            // Only 0 counts as not followed; any other value shows the followed style.
            if (item.focus == 0) {
                binding.focus.setBackgroundResource(R.drawable.bg_button_fill_red_radius2)
                binding.focus.text = "关注"
            } else {
                binding.focus.setBackgroundResource(R.drawable.bg_button_fill_80000000_radius2)
                binding.focus.text = "已关注"
            }

            // Toggles the follow state; not logged-in users are sent to the login page
            binding.focus.setOnClickListener {
                if (LoginUtils.isLogin()) {
                    if (item.focus == 0) {
                        // getUserId() is asserted non-null, relying on the isLogin check just
                        // above.
                        mPresenter?.accountFocusApp(item.accountId, LoginUtils.getUserId()!!) { flag, msg ->
                            if (flag) {
                                binding.focus.setBackgroundResource(R.drawable.bg_button_fill_80000000_radius2)
                                binding.focus.text = "已关注"
                                // The item is updated as well as the button, so rebinding this row
                                // keeps the new state; on failure msg is ignored and nothing
                                // changes.
                                item.focus = 1
                            }
                        }
                    } else {
                        mPresenter?.cancelFocus(item.accountId, LoginUtils.getUserId()!!) { flag, msg ->
                            if (flag) {
                                binding.focus.setBackgroundResource(R.drawable.bg_button_fill_red_radius2)
                                binding.focus.text = "关注"
                                item.focus = 0
                            }
                        }
                    }
                } else {
                    ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                }
            }

            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.topMargin = 0
            // Only the last row gets a 15dp bottom margin; with 10 items, position 9 gets it and
            // positions 0–8 get 0.
            lp.bottomMargin =
                if (holder.layoutPosition != data.size - 1) 0 else SizeUtils.dp2px(15f)
            // Falls back to displayTime only when no string form is set, so an existing value is
            // kept.
            if (item.displayTimeForString == null) {
                item.displayTimeForString = item.displayTime
            }
            // The factory may return null, in which case the row shows only the name, icon and
            // follow button.
            val widget = UiWidgetFactory.getUiWidget(context, item, null)
            if (widget != null) {
                binding.viewItem.addView(widget, lp)
            }
        }

        /**
         * Null-safe calls, so a widget that was never set is simply skipped.
         */
        fun onVideoReset() {
            videoWidget?.videoReset()
            videoWidget?.resetPlayer()
            recommendVideo?.videoReset()
            recommendVideo?.resetPlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        mTopicAdapter.onVideoReset()
    }

    override fun onDestroy() {
        super.onDestroy()
        mTopicAdapter.onVideoReset()
    }
}
