/*
 * Wraps a pull-to-refresh layout around a swipe-capable list, inflated into this vertical
 * LinearLayout, and routes refresh, load-more and swipe-delete events to caller listeners. The
 * adapter and the load-more listener may be set in either order: each setter stores its value and
 * attaches the listener once both exist. Load-more calls only reach adapters that implement
 * LoadMoreModule and are skipped for others. Ending a refresh hides the spinner after a 500 ms
 * delay, and ending load-more either allows the next page or marks the end.
 */
package com.dalrotia.client.widget.recyclerview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalrotia.client.R
import com.dalrotia.client.ext.isFullScreen
import com.dalrotia.client.other.RefreshLoadMoreListener
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class RefreshSwipeRecyclerView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?,
    def: Int = 0
) : LinearLayout(context, attr, def) {

    /**
     * Null until setAdapter runs; finishLoadMore and hasChild do nothing useful before then.
     */
    private var mQuickAdapter: BaseQuickAdapter<*, *>? = null
    /**
     * Kept so a listener set before the adapter can be attached later inside setAdapter.
     */
    private var loadMoreListener: OnLoadMoreListener? = null
    private var refreshListener: SwipeRefreshLayout.OnRefreshListener? = null

    private lateinit var mRecyclerView: SwipeRecyclerView
    private lateinit var mRefreshLayout: SwipeRefreshLayout

    init {
        orientation = VERTICAL
        // Passing this as the root adds the inflated children directly to this layout, so find
        // calls on the result search this view.
        val view = LayoutInflater.from(context).inflate(R.layout.refresh_recyclerview_swipe, this)
        mRecyclerView = view.findViewById(R.id.rv_list)
        mRefreshLayout = view.findViewById(R.id.srl)
        // Default manager; setLayoutManager can replace it.
        mRecyclerView.layoutManager = LinearLayoutManager(context)


    }

    fun setItemViewSwipeEnabled(listener:OnItemDeleteListener) {
        mRecyclerView.setItemViewSwipeEnabled(true)
        // The creator adds one item, to the right menu only, for every item view; the left menu
        // stays empty.
        mRecyclerView.setSwipeMenuCreator { leftMenu, rightMenu, viewType ->
            val swipeRightMenuItem = SwipeMenuItem(context)
            swipeRightMenuItem.setTextColor(Color.WHITE)
            swipeRightMenuItem.setBackground(ColorDrawable(ContextCompat.getColor(context,R.color.colorPrimary)))
            swipeRightMenuItem.width = -1
            rightMenu.addMenuItem(swipeRightMenuItem)
        }
        // The menu is closed before the callback, so the row is already collapsed when the
        // listener removes it.
        mRecyclerView.setOnItemMenuClickListener { swipeMenuBridge, position ->
            swipeMenuBridge.closeMenu();
            val direction = swipeMenuBridge.direction
            // -1: the menu on the right side
            if (direction == -1) {
                listener.onDelete(position)
            }
        }
    }


    /**
     * 设置 LayoutManager 一般不用重复设置
     */
    fun setLayoutManager(manager: LinearLayoutManager) {
        mRecyclerView.layoutManager = manager
    }

    /**
     * 设置 Adapter 一般只需要设置一次
     */
    fun setAdapter(adapter: BaseQuickAdapter<*, *>) {
        mRecyclerView.adapter = adapter
        mQuickAdapter = adapter
        // With no stored listener there is nothing to attach; setLoadMoreListener attaches it
        // later.
        val listener = loadMoreListener ?: return
        adapter.loadMore?.setOnLoadMoreListener(listener)
    }

    /**
     * 设置刷新监听
     */
    fun setRefreshListener(refreshListener: SwipeRefreshLayout.OnRefreshListener) {
        this.refreshListener = refreshListener
        // The lambda reads the field when a refresh fires, so a later call swaps the target.
        mRefreshLayout.setOnRefreshListener {
            this.refreshListener?.onRefresh()
        }
    }

    /**
     * 设置加载更多监听
     */
    fun setLoadMoreListener(loadMoreListener: OnLoadMoreListener) {
        this.loadMoreListener = loadMoreListener
        val quickAdapter = mQuickAdapter ?: return
        quickAdapter.loadMore?.setOnLoadMoreListener(loadMoreListener)
    }

    /**
     * One object serves both roles, so RefreshLoadMoreListener implements both listener types.
     */
    fun setRefreshLoadMoreListener(listener: RefreshLoadMoreListener) {
        setLoadMoreListener(listener)
        setRefreshListener(listener)
    }

    /**
     * 停止刷新
     */
    fun finishRefresh(success: Boolean = true) {
        // The delay keeps the spinner visible for at least 500 ms after this call, even if loading
        // finished instantly.
        mRefreshLayout.postDelayed({
            mRefreshLayout.isRefreshing = false
        }, 500)
    }

    /**
     * 停止加载更多(加载更多是否可用)
     */
    fun finishLoadMore(hasMore: Boolean) {
        val quickAdapter = mQuickAdapter
        // With more pages, loadMoreComplete re-arms load-more for the next page. Otherwise
        // loadMoreEnd receives the negation of isFullScreen(...), so the end state is shown only
        // when that check is true.
        if (hasMore) {
            quickAdapter?.loadMore?.loadMoreComplete()
        } else {
            quickAdapter?.apply {
                val fullScreen = isFullScreen(mRecyclerView, this)
                loadMore?.loadMoreEnd(!fullScreen)
            }
        }
    }

    /**
     * Passing null turns item change animations off.
     */
    fun setItemAnimator(animator: RecyclerView.ItemAnimator?) {
        mRecyclerView.itemAnimator = animator
    }

    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        mRecyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * index sets where this decoration goes among the existing ones, which affects the order they
     * are drawn.
     */
    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration, index: Int) {
        mRecyclerView.addItemDecoration(itemDecoration, index)
    }

    fun setEnableRefresh(enable: Boolean) {
        // This toggles the SwipeRefreshLayout's enabled state, so pull-to-refresh is
        // switched by this call.
        mRefreshLayout.isEnabled = enable
    }

    /**
     * Counts only the adapter's data list, so header and footer views do not count, and the result
     * is false when no adapter is set.
     */
    fun hasChild(): Boolean {
        var hasChild = false
        mQuickAdapter?.also {
            if (it.data.isNotEmpty()) {
                hasChild = true
            }
        }
        return hasChild
    }

    /**
     * Receives the position reported by the swipe menu when its right-side item is clicked.
     */
    interface OnItemDeleteListener {
        fun onDelete(position: Int)
    }

}

/** BRVAH 3.0.14 throws on loadMoreModule for adapters without LoadMoreModule; older versions gave null. */
private val BaseQuickAdapter<*, *>.loadMore get() = if (this is LoadMoreModule) loadMoreModule else null
