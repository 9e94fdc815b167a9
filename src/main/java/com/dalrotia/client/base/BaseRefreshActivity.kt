/*
 * Adds refresh-aware states for activities. When bindRefresh returns a view with no children,
 * showLoading ends its refresh and shows the state layout's loading view directly. Otherwise it
 * uses the base behaviour. showContent also finishes refresh and load-more, passing hasMore on.
 */
package com.dalrotia.client.base

import androidx.viewbinding.ViewBinding
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView

abstract class BaseRefreshActivity<P : BasePresenter<*>, vb : ViewBinding> : BaseActivity<P, vb>() {
    private var smartRefreshLayout: RefreshRecyclerView? = null
    abstract fun bindRefresh(): RefreshRecyclerView?

    override fun showLoading(msg: String?) {
        if (bindRefresh() == null)
            super.showLoading(msg)
        else {
            if (bindRefresh()!!.hasChild()) {
                super.showLoading(msg)
            } else {
                bindRefresh()?.finishRefresh()
                mStateLayout?.showLoading()
            }
        }
    }

    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        bindRefresh()?.finishRefresh()
        bindRefresh()?.finishLoadMore(hasMore)
    }
}
