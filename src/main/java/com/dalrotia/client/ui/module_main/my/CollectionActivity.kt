/*
 * Shows the user's collected content as a list that supports pull-to-refresh and load-more. Both
 * gestures go through the presenter's queryCollectionList, whose callback feeds fetchData. When
 * the first page is empty, fetchData also installs the empty-collection layout on the adapter. The
 * activity registers itself as the adapter's item click listener, and the adapter's videos are
 * reset on pause and on destroy.
 */
package com.dalrotia.client.ui.module_main.my

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityMyCollectionBinding
import com.dalrotia.client.net.IView
import com.dalrotia.client.other.RefreshLoadMoreListener
import com.dalrotia.client.ui.UiIWidgetInflateAdapter

class CollectionActivity : BaseActivity<CollectionPresenter, ActivityMyCollectionBinding>(),
    IView,
    RefreshLoadMoreListener,
    OnItemClickListener{


    private val mAdapter = UiIWidgetInflateAdapter()


    override fun wrapViewWithStateLayout(): View {
        return binding.rrList
    }

    override fun initVariable() {

    }
    override fun getPageTitle(): String {
        return "收藏"
    }
    /**
     * The loading state set here is cleared only when the presenter calls showContent after a
     * successful page.
     */
    override fun initView() {
        binding.titleBar.ivMore.visibility=View.GONE
        showLoading()
        binding.rrList.setLayoutManager(LinearLayoutManager(this))
        binding.rrList.setAdapter(mAdapter)
        binding.rrList.setRefreshLoadMoreListener(this)
        mAdapter.setOnItemClickListener(this)

    }

    override fun loadData() {
        onRefresh()
    }

    override fun onRefresh() {
        mPresenter?.queryCollectionList(true){data,isRefresh,hasMore->
            fetchData(data,isRefresh,hasMore)
        }
    }

    override fun onLoadMore() {
        mPresenter?.queryCollectionList(false){data,isRefresh,hasMore->
            fetchData(data,isRefresh,hasMore)
        }
    }

    /**
     * On refresh, hasMore is ignored and the list is replaced. On load-more, the page is appended
     * and hasMore decides whether more pages can be requested. Example: a failed refresh reaches
     * this method as an empty load-more with hasMore false, so nothing is appended and paging
     * stops.
     */
    fun fetchData(data: ArrayList<BaseWidgetData>,isRefresh:Boolean,hasMore:Boolean) {
        val empty = data.isEmpty()
        if(isRefresh){
            if(empty){
                // An empty first page clears the old items, shows the empty view and ends
                // the refresh.
                mAdapter.setEmptyView(R.layout._loading_layout_fav_empty)
                mAdapter.setList(data)
                binding.rrList.finishRefresh()
            }else{
                mAdapter.setList(data)
                binding.rrList.finishRefresh()
            }


        }else{
            mAdapter.addData(data)
            binding.rrList.finishLoadMore(hasMore)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * Resetting before super stops videos in the list items whenever the screen is paused.
     */
    override fun onPause() {
        mAdapter.onVideoReset()
        super.onPause()
    }
    override fun onDestroy() {
        // 释放所有小视频
        mAdapter.onVideoReset()
        super.onDestroy()
    }


}
