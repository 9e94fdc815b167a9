/*
 * Shows the user's viewing history as a list that supports pull-to-refresh and load-more. Both
 * gestures call the presenter's queryWatchHistory, whose callback feeds fetchData. fetchData
 * either replaces or appends adapter items and ends the matching spinner. The adapter's videos are
 * reset on pause and on destroy.
 */
package com.dalrotia.client.ui.module_main.my

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityBrowseHistoryBinding
import com.dalrotia.client.net.IView
import com.dalrotia.client.other.RefreshLoadMoreListener
import com.dalrotia.client.ui.UiIWidgetInflateAdapter

class BrowseHistoryActivity : BaseActivity<BrowseHistoryPresenter, ActivityBrowseHistoryBinding>(),
    IView,
    RefreshLoadMoreListener{

    private val mAdapter = UiIWidgetInflateAdapter()


    /**
     * The list is returned to the base class as the view that its loading, empty and error states
     * are applied to.
     */
    override fun wrapViewWithStateLayout(): View {
        return binding.rrList
    }

    override fun initVariable() {

    }
    override fun getPageTitle(): String {
        return "浏览历史"
    }
    override fun initView() {
        binding.titleBar.ivMore.visibility=View.GONE
        showLoading()
        binding.rrList.setLayoutManager(LinearLayoutManager(this))
        binding.rrList.setAdapter(mAdapter)
        binding.rrList.setRefreshLoadMoreListener(this)

    }

    override fun loadData() {
        onRefresh()
    }

    override fun onRefresh() {
        mPresenter?.queryWatchHistory(true){data,isRefresh,hasMore->
            fetchData(data,isRefresh,hasMore)
        }
    }

    override fun onLoadMore() {
        mPresenter?.queryWatchHistory(false){data,isRefresh,hasMore->
            fetchData(data,isRefresh,hasMore)
        }
    }

    /**
     * isRefresh decides whether the page replaces or extends the list. hasMore is read only on
     * load-more, where it decides whether further pages can load.
     */
    fun fetchData(data: ArrayList<BaseWidgetData>,isRefresh:Boolean,hasMore:Boolean) {
        if(isRefresh){
            mAdapter.setList(data)
            binding.rrList.finishRefresh()

        }else{
            mAdapter.addData(data)
            binding.rrList.finishLoadMore(hasMore)
        }
    }

    /**
     * The reset runs before super, so videos in the list stop whenever the screen is paused.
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
