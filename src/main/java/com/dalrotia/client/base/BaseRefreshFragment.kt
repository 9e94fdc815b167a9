/*
 * Fragment version of the refresh-aware states. bindRefresh is called again at each use. A refresh
 * view without children has its refresh finished with true before the full loading view shows.
 * Content likewise finishes refresh and load-more with hasMore.
 */
package com.dalrotia.client.base

import androidx.viewbinding.ViewBinding
import com.dalrotia.client.net.IView
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView

abstract class BaseRefreshFragment<P : BasePresenter<*>, vb : ViewBinding> : BaseFragment<P, vb>(),
    IView {
    abstract fun bindRefresh(): RefreshRecyclerView?

    override fun showLoading(msg: String?) {
        if (bindRefresh() == null)
            super.showLoading(msg)
        else {
            if (bindRefresh()!!.hasChild()) {
                super.showLoading(msg)
            } else {
                bindRefresh()?.finishRefresh(true)
                mStateLayout?.showLoading()
            }
        }
    }


    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        bindRefresh()?.finishRefresh(true)
        bindRefresh()?.finishLoadMore(hasMore)
    }
}
