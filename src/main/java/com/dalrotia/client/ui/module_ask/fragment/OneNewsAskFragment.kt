/*
 * Shows a paged, pull-to-refresh list of questions for the channel and column given in the
 * arguments. Tapping a row opens its detail, and the ask button opens the question form after a
 * login check. A refresh calls askList without the third argument, and load-more calls it with
 * true. The presenter answers through initData, which replaces the list, addData, which appends,
 * or showEmpty. A page shorter than AppInfoUtils.getAppPageSize() marks the end of the data.
 */
package com.dalrotia.client.ui.module_ask.fragment

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.AskEntity
import com.brineno.guanhuaiclient.entity.RefreshUserAskReadNum
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOneNewsAskBinding
import com.dalrotia.client.databinding.ItemAskListBinding
import com.dalrotia.client.ext.checkLogin
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** C29 channel: question list of a channel or column, with a button to ask a new question. */
class OneNewsAskFragment : BaseFragment<OneNewsAskPresenter, FragmentOneNewsAskBinding>(), OneNewsAskView,
    OnRefreshLoadMoreListener {
    private var channelId: String? = null
    private var columnId: String? = null
    private var needRefresh = true
    private val mAdapter = AskAdapter()

    override fun initVariable() {
        channelId = arguments?.getString("channelId")
        columnId = arguments?.getString("columnId")
        // Falls back to true both when the key is absent and when there are no arguments; false
        // turns off only pull-to-refresh.
        needRefresh = arguments?.getBoolean("needRefresh", true) ?: true
    }

    override fun initView() {
        binding.srl.setEnableRefresh(needRefresh)
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        binding.rvContent.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // A row without an id is sent as 0.
            ARouter.getInstance().build("/MODULE_ASK/AskDetailActivity")
                .withInt("key_ask_content_id", item.id ?: 0)
                .withString("key_ask_content_title", item.title).navigation()
        }
        binding.ivAskQuestion.setOnClickListener {
            checkLogin(context) {
                ARouter.getInstance().build("/MODULE_ASK/AskQuestionActivity")
                    .withString("channelId", channelId).withString("columnId", columnId).navigation()
            }
        }
    }

    override fun loadData() {
        mPresenter?.askList(channelId, columnId)
    }

    fun autoRefresh(showAni: Boolean = true) {
        // With animation the layout's own refresh triggers onRefresh; without it onRefresh is
        // called directly, so both end in loadData.
        if (showAni) binding.srl.autoRefresh() else onRefresh(binding.srl)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = loadData()

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.askList(channelId, columnId, true)
    }

    override fun initData(data: ArrayList<AskEntity>) {
        binding.srl.finishRefresh()
        // With a page size of 20, a first page of 12 items turns load-more off, while exactly 20
        // leaves it on.
        binding.srl.setNoMoreData(data.size < AppInfoUtils.getAppPageSize())
        mAdapter.setList(data)
    }

    override fun addData(data: ArrayList<AskEntity>) {
        // Applies the same rule as initData: a short page ends paging, and a full one allows
        // another load.
        if (data.size < AppInfoUtils.getAppPageSize()) binding.srl.finishLoadMoreWithNoMoreData()
        else binding.srl.finishLoadMore()
        mAdapter.addData(data)
    }

    override fun showEmpty(msg: String?) {
        binding.srl.finishRefresh()
        super.showEmpty(msg)
    }

    /** The detail page reports the new read count; the matching row is updated in place. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: RefreshUserAskReadNum) {
        val index = mAdapter.data.indexOfFirst { it.id == event.id }
        if (index >= 0) {
            mAdapter.data[index].readNum = event.readNum
            // The position is offset by the header count so the right row is redrawn; an id that
            // is not in the loaded list is ignored.
            mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount)
        }
    }

    class AskAdapter : BindingQuickAdapter<AskEntity, ItemAskListBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemAskListBinding>, item: AskEntity) {
            holder.binding.apply {
                tvAskTitle.text = item.title
                tvAskRead.text = "阅读 ${item.readNum ?: 0}"
                tvAskTime.text = item.createTime
                tvAskType.text = item.columnName
                tvAskUser.text = item.userName
                // 状态：0已提交 1处理中 2已处理
                tvAskState.text = when (item.replyState) {
                    0 -> "已提交"
                    1 -> "处理中"
                    2 -> "已处理"
                    else -> ""
                }
                // Green only for state 2; states 0 and 1 and any unknown value use amber.
                tvAskState.setTextColor(Color.parseColor(if (item.replyState == 2) "#49BE8A" else "#E2B84B"))
            }
        }
    }
}
