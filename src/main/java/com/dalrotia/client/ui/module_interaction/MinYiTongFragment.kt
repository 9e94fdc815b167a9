/*
 * Shows a channel's columns as a row of checkable tabs, with the selected column's widget list
 * below it, and supports pull-to-refresh and load-more. On lazy load, the fragment fetches the
 * columns through the presenter, checks the first one and requests its first content page. Tapping
 * a tab moves the check and triggers autoRefresh, which reloads through onRefresh. Every content
 * result goes through addData, which replaces or appends the list and closes the matching
 * indicator. columnId is the shared state that each content request reads.
 */
package com.dalrotia.client.ui.module_interaction

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentInteractionMinyitongBinding
import com.dalrotia.client.databinding.ItemTabTitleBinding
import com.dalrotia.client.ui.UiIWidgetInflateAdapter
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class MinYiTongFragment : BaseFragment<MinYiTongPresenter, FragmentInteractionMinyitongBinding>(),
    MinYiTongView,
    OnRefreshLoadMoreListener,
    OnItemClickListener {

    private val mAdapter: UiIWidgetInflateAdapter = UiIWidgetInflateAdapter()

    private var channelId:String?=null
    private var columnId:String?=null
    private var channelList:ArrayList<PlateChannelEntity> =  arrayListOf()
    override fun initVariable() {
        channelId= arguments?.getString("channelId")
        channelList= Hawk.get("data",arrayListOf())
    }

    override fun initView() {
        // binding.root is the refresh layout, so this fragment receives both onRefresh and
        // onLoadMore.
        binding.root.setOnRefreshLoadMoreListener(this)
        binding.rvContent.adapter=mAdapter
        // The empty view stays visible until the first setList supplies items.
        mAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    override fun loadData() {
        channelId?.let{id->
            mPresenter?.run {
                // This callback runs only when the column request succeeds; on failure the
                // presenter just shows the error.
                getMytColumnData(id){columns->
                    val columnAdapter= ColumnAdapter()
                    columnAdapter.setOnItemClickListener(this@MinYiTongFragment)
                    columnAdapter.addData(columns)
                    binding.rvColumns.adapter= columnAdapter
                    if(columns.isNotEmpty()){
                        // select the first column and load its content
                        columns[0].isChecked=true
                        // Refresh, load-more and tab clicks all read this field to know which
                        // column's content to request.
                        columnId=columns[0].columnId.toString()
                        // The first tab may already be bound, so it is redrawn to show its new
                        // checked state.
                        binding.rvColumns.adapter?.notifyItemChanged(0)


                        mPresenter?.apply {
                            listChannelDataById(columnId){
                                addData(false,it)
                            }
                        }


                    }
                }
            }
        }
    }

    override fun needLazyLoadData(): Boolean {
        return true
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        channelId?.let{
            mPresenter?.run {
                // A refresh does not pass isLoadMore, so the presenter resets to page 1.
                listChannelDataById(columnId){
                    addData(false,it)
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.run {
            // Passing true makes the presenter advance its page counter before the request.
            listChannelDataById(columnId, true){
                addData(true,it)
            }
        }
    }

    /**
     * Refresh results replace the list and load-more results append to it. An empty load-more page
     * marks the end of the data. For example, if page 3 returns no items, the footer stops asking
     * for more.
     */
    internal fun addData(isLoadMore: Boolean=false,  data: ArrayList<BaseWidgetData>) {
        if(!isLoadMore){
            mAdapter.setList(data)
        }else{
            mAdapter.addData(data)
        }
        if (isLoadMore){
            binding.root.finishLoadMore()
            if(data.isEmpty())binding.root.finishLoadMoreWithNoMoreData()
        }else{
            binding.root.finishRefresh()
        }

    }

    inner class ColumnAdapter : BindingQuickAdapter<ChannelColumnItem, ItemTabTitleBinding>(){
        override fun convert(holder: BindingHolder<ItemTabTitleBinding>, item: ChannelColumnItem) {
            holder.binding.root.text=item.channelName
            holder.binding.root.isChecked=item.isChecked

        }

    }

    /**
     * Only the tapped item stays checked, and every row is redrawn. autoRefresh then runs
     * onRefresh, which loads page 1 of the newly stored columnId.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.getItem(position) as ChannelColumnItem).let{
            columnId=it.columnId.toString()
            (adapter as ColumnAdapter).apply {
                data.forEachIndexed { index, channelColumnItem ->
                    channelColumnItem.isChecked=index==position
                    notifyItemChanged(index)
                }
            }
            binding.root.autoRefresh()
        }
    }

    /**
     * Passing false ends both indicators as failed rather than completed.
     */
    override fun error() {
        binding.root.finishRefresh(false)
        binding.root.finishLoadMore(false)
    }
}
