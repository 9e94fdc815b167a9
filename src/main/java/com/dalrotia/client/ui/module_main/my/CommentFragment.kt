/*
 * Declares a comment refresh fragment that is marked deprecated and whose setup, view and loading
 * methods do nothing. It only hands rrList to BaseRefreshFragment as its refresh view.
 */
package com.dalrotia.client.ui.module_main.my

import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.base.BaseRefreshFragment
import com.dalrotia.client.databinding.FragmentMyCommentBinding
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView

@Deprecated(""" 直接使用融云的回话列表 """)
class CommentFragment : BaseRefreshFragment<BasePresenter<*>, FragmentMyCommentBinding>() {

    override fun initVariable() {
    }

    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrList
    }

    override fun initView() {
    }

    override fun loadData() {
    }
}
