/*
 * Shows the user's comment list as a refreshable, paged list. initView sets up the list and
 * adapter, and loadData starts the first refresh. Both refresh and load-more ask CommentPresenter
 * for a page and pass fetchData as the callback. fetchData replaces the adapter's items on refresh
 * and appends them on load-more, then ends the matching list animation. The presenter keeps the
 * page counter, so this activity's only list state is the adapter's items.
 */
package com.dalrotia.client.ui.module_main.my

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.CollectionEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityMyCommentBinding
import com.dalrotia.client.net.IView
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.other.RefreshLoadMoreListener

class CommentActivity : BaseActivity<CommentPresenter, ActivityMyCommentBinding>(), IView,
    RefreshLoadMoreListener,OnItemClickListener {

    /**
     * Binds each entry's title, cpName and cover image into item_my_comment, while the time row
     * always gets the same fixed text. LoadMoreModule adds paging support to the adapter.
     */
    private val mAdapter = object : BaseQuickAdapter<CollectionEntity, BaseViewHolder>(R.layout.item_my_comment), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: CollectionEntity) {
            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.content, item.cpName)
            holder.setText(R.id.time, "安徽要闻 2022-09-11")
            GlideEngine.getInstance().loadPhoto(context, item.coverImg, holder.getView(R.id.iv_image))
        }
    }


    override fun initVariable() {
    }

    /**
     * The base class wraps this list in its state layout, so the loading, empty and content states
     * take the list's place.
     */
    override fun wrapViewWithStateLayout(): View {
        return binding.rrList
    }

    override fun initView() {
        binding.titleBar.ivMore.visibility = View.GONE

        // The loading state stays until the presenter calls showContent or showEmpty on this view.
        showLoading()

        binding.rrList.setLayoutManager(LinearLayoutManager(this))
        binding.rrList.setAdapter(mAdapter)
        binding.rrList.setRefreshLoadMoreListener(this)

        mAdapter.setOnItemClickListener(this)
    }

    override fun loadData() {
        onRefresh()
    }

    override fun getPageTitle(): String {
        return "评论"
    }

    override fun onRefresh() {
        mPresenter?.getMyMessageListByOther(isRefresh = true, ::fetchData)
    }

    override fun onLoadMore() {
        mPresenter?.getMyMessageListByOther(isRefresh = false, ::fetchData)
    }

    /**
     * The presenter calls this after a successful response. isRefresh picks whether to replace or
     * append, and hasMore is read only when appending, where false tells the list no further pages
     * exist.
     */
    fun fetchData(
        data: ArrayList<CollectionEntity>,
        isRefresh: Boolean,
        hasMore: Boolean
    ) {
        if (isRefresh) {
            mAdapter.setList(data)
            binding.rrList.finishRefresh()
        } else {
            mAdapter.addData(data)
            binding.rrList.finishLoadMore(hasMore)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

}
