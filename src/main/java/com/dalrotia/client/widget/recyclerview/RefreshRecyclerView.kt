/*
 * Wraps a RecyclerView inside a SwipeRefreshLayout, both inflated from one layout, and forwards
 * list setup calls to the inner list. Pull-to-refresh goes to the stored refresh listener.
 * Load-more is wired through the adapter's load-more module, so the adapter and the load-more
 * listener may be set in either order: setAdapter re-attaches a listener set earlier. Callers end
 * each cycle with finishRefresh or finishLoadMore.
 */
package com.dalrotia.client.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalrotia.client.R
import com.dalrotia.client.ext.isFullScreen
import com.dalrotia.client.other.RefreshLoadMoreListener

/**
 * 可刷新的 RecyclerView
 */
class RefreshRecyclerView @JvmOverloads constructor(
    context: Context, attr: AttributeSet?, def: Int = 0
) : LinearLayout(context, attr, def) {

    /**
     * Held so load-more and data checks can reach the adapter; it is null until setAdapter is
     * called.
     */
    private var mQuickAdapter: BaseQuickAdapter<*, *>? = null
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mRefreshLayout: SwipeRefreshLayout
    private var refreshListener: SwipeRefreshLayout.OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null

    init {
        orientation = VERTICAL
        val view = LayoutInflater.from(context)
            .inflate(R.layout.refresh_recyclerview, this)
        mRecyclerView = view.findViewById(R.id.rv_list)
        mRefreshLayout = view.findViewById(R.id.srl)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun setLayoutManager(manager: LinearLayoutManager) {
        mRecyclerView.layoutManager = manager
    }
    var layoutManager: LinearLayoutManager
        get() = mRecyclerView.layoutManager as LinearLayoutManager
        @JvmName("layoutManagerProp") set(v) = setLayoutManager(v)
    var adapter: BaseQuickAdapter<*, *>?
        get() = mQuickAdapter
        /**
         * Assigning null is ignored, so the adapter cannot be cleared this way.
         */
        @JvmName("adapterProp") set(v) { v?.let { setAdapter(it) } }

    fun setAdapter(adapter: BaseQuickAdapter<*, *>) {
        mRecyclerView.adapter = adapter
        mQuickAdapter = adapter
        loadMoreListener?.let {
            adapter.loadMore?.setOnLoadMoreListener(it)
        }
    }

    fun setRefreshListener(refreshListener: SwipeRefreshLayout.OnRefreshListener) {
        this.refreshListener = refreshListener
        // Calls through the field, so the listener stored at refresh time is the one that runs.
        mRefreshLayout.setOnRefreshListener {
            this.refreshListener?.onRefresh()
        }
    }

    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener) {
        this.loadMoreListener = loadMoreListener
        // With no adapter yet, the listener is only stored and is attached later by setAdapter;
        // adapters without LoadMoreModule never receive it.
        mQuickAdapter?.loadMore?.setOnLoadMoreListener(loadMoreListener)
    }

    fun setRefreshLoadMoreListener(listener: RefreshLoadMoreListener) {
        setRefreshListener(listener)
        setLoadMoreListener(listener)
    }

    /**
     * 是否自动加载更多
     */
    fun autoLoadMore(isAutoLoadMore: Boolean) {
        // With true, load-more may fire even when the items do not fill the screen.
        mQuickAdapter?.loadMore?.isEnableLoadMoreIfNotFullPage = isAutoLoadMore
    }

    fun finishRefresh(success: Boolean = true) {
        // Hides the spinner 500 ms later rather than at once.
        mRefreshLayout.postDelayed({
            mRefreshLayout.isRefreshing = false
        }, 500)
    }

    fun finishLoadMore(hasMore: Boolean) {
        if (hasMore) {
            mQuickAdapter?.loadMore?.loadMoreComplete()
        } else {
            mQuickAdapter?.run {
                // If the items fill the screen, loadMoreEnd(false) shows the end view; otherwise
                // loadMoreEnd(true) hides it.
                val isFullPage = mRecyclerView.isFullScreen(this)
                loadMore?.loadMoreEnd(!isFullPage)
            }
        }
    }

    fun setItemAnimator(animator: RecyclerView.ItemAnimator?) {
        mRecyclerView.itemAnimator = animator
    }

    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        mRecyclerView.addItemDecoration(itemDecoration)
    }

    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration, index: Int) {
        mRecyclerView.addItemDecoration(itemDecoration, index)
    }

    fun setEnableRefresh(enable: Boolean) {
        mRefreshLayout.isEnabled = enable
    }

    /**
     * 是否有数据
     */
    fun hasChild(): Boolean {
        // False when no adapter is set; otherwise true if the adapter holds at least one item.
        return mQuickAdapter?.let { !it.data.isEmpty() } ?: false
    }
}

/** BRVAH 3.0.14 throws on loadMoreModule for adapters without LoadMoreModule; older versions gave null. */
private val BaseQuickAdapter<*, *>.loadMore get() = if (this is LoadMoreModule) loadMoreModule else null
