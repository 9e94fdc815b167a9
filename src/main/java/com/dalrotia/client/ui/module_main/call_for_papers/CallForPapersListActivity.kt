/*
 * Shows a paged list of call-for-papers entries with pull-to-refresh and load-more, and opens the
 * details screen for a tapped row. loadData and pull-to-refresh both call onRefresh, which asks
 * the presenter for page one, while load-more asks for the next page. The presenter answers
 * through setSolicitActivityPageData, which either replaces or appends the adapter data and ends
 * the matching refresh or load-more state on rrList.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brineno.guanhuaiclient.entity.CallForPaperEntity
import com.dalrotia.client.base.BaseRefreshActivity
import com.dalrotia.client.databinding.ActivityCallForPapersListBinding
import com.dalrotia.client.databinding.ItemCallForPapersBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.other.RefreshLoadMoreListener
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView

/**
 * 征稿活动列表
 */
class CallForPapersListActivity :
    BaseRefreshActivity<CallForPapersListPresenter, ActivityCallForPapersListBinding>(),
    RefreshLoadMoreListener, CallForPapersListView,
    OnItemClickListener {

    /**
     * The adapter is created with the activity. For each row, convert fills in the title, the end
     * time after a fixed label, and the cover loaded through GlideEngine with this activity as
     * context.
     */
    val mAdapter: BindingQuickAdapter<CallForPaperEntity, ItemCallForPapersBinding> =
        object :
            BindingQuickAdapter<CallForPaperEntity, ItemCallForPapersBinding>() {
            override fun convert(
                holder: BindingHolder<ItemCallForPapersBinding>,
                item: CallForPaperEntity
            ) {
                holder.binding.run {
                    tvActivityName.text = item.title
                    tvTime.text = "截止时间：" + item.endTime
                    GlideEngine.getInstance()
                        .loadPhoto(this@CallForPapersListActivity, item.mainPhoto, contentImage)
                }
            }
        }


    /**
     * rrList is the view wrapped by the state layout, because wrapWithStateLayout returns true.
     */
    override fun wrapViewWithStateLayout(): View {
        return binding.rrList
    }

    override fun initView() {
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.tvTitle.setText("征稿活动列表")
        binding.rrList.setRefreshLoadMoreListener(this)
        binding.rrList.setAdapter(mAdapter)
        mAdapter.setOnItemClickListener(this)
        // Load-more requests reach onLoadMore through the listener registered above.
        binding.rrList.autoLoadMore(true)

    }

    override fun initVariable() {

    }

    override fun loadData() {
        onRefresh()
    }

    override fun wrapWithStateLayout(): Boolean {
        return true
    }

    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrList
    }

    override fun onRefresh() {
        mPresenter?.getSolicitActivityPage()
    }

    override fun onLoadMore() {
        mPresenter?.getSolicitActivityPage(false)
    }

    override fun setSolicitActivityPageData(
        paperEntities: ArrayList<CallForPaperEntity>,
        refresh: Boolean
    ) {
        if (refresh) {
            // On a refresh the returned page replaces the whole list, so entries from earlier
            // pages are dropped.
            mAdapter.setNewInstance(paperEntities)
            binding.rrList.finishRefresh()
        } else {
            mAdapter.addData(paperEntities)
            // The flag is true only when exactly 20 items arrived. For example, a page of 20
            // passes true, while 7 items, or the empty list sent on an error, passes false.
            binding.rrList.finishLoadMore(paperEntities.size == 20)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // These extra keys must match the ones CallForPapersDetailsActivity.initVariable reads.
        val item = mAdapter.getItem(position)
        ARouter.getInstance().build("/MODULE_MAIN/CallForPapersDetailsActivity")
            .withString("id", item.id)
            .withString("mainPhoto", item.mainPhoto)
            .withString("description", item.description).navigation()
    }
}
