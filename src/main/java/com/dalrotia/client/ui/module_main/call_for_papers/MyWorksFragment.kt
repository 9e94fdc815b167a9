/*
 * Lists one activity's works in a refreshable list, optionally filtered by a status taken from the
 * fragment arguments. Refresh and load-more both ask the presenter for the same activity and
 * status and differ only in isRefresh. The presenter answers through getCmsSolicitDataList, which
 * replaces or appends the adapter data and ends both loading states. Each row shows the activity's
 * mainPhoto rather than an image taken from the item.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.WorksEntity
import com.dalrotia.client.base.BaseRefreshFragment
import com.dalrotia.client.databinding.FragmentMyWorksBinding
import com.dalrotia.client.databinding.ItemWorksViewBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.other.RefreshLoadMoreListener
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView

class MyWorksFragment : BaseRefreshFragment<MyWorksPresenter, FragmentMyWorksBinding>(),
    MyWorksView, RefreshLoadMoreListener {
    var status: Int? = null
    var activityId : String? = null
    var mainPhoto :String? = null

    override fun initVariable() {
        // -1 means no status filter
        status = arguments?.getInt("status", -1)
        // The all-works tab puts no "status", so it arrives here and null is sent; the drafts tab
        // keeps its 1.
        if (status == -1) {
            status = null
        }
        activityId = arguments?.getString("id")
        mainPhoto = arguments?.getString("mainPhoto")
    }

    override fun initView() {
        binding.rrList.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.rrList.setAdapter(mAdapter)
        binding.rrList.setRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        onRefresh()
    }

    /**
     * refresh true replaces the whole list with this page, and false appends the page after the
     * rows already shown.
     */
    override fun getCmsSolicitDataList(data: ArrayList<WorksEntity>, refresh: Boolean) {
        Logger.d(TAG, "getCmsSolicitDataList() called with: data = $data, refresh = $refresh")

        if (refresh)
            mAdapter.setNewInstance(data)
        else
            mAdapter.addData(data)
        binding.rrList.finishRefresh()
        // Passes true only when exactly 10 items arrived: a page of 10 gives true, while 7 or an
        // empty page gives false.
        binding.rrList.finishLoadMore(data.size == 10)
    }
    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrList
    }
    override fun onRefresh() {
        mPresenter?.getCmsSolicitDataList(activityId = activityId, status = status, isRefresh = true)

    }

    override fun onLoadMore() {
        mPresenter?.getCmsSolicitDataList(activityId = activityId, status = status, isRefresh = false)
    }


    /**
     * Although it is declared below initView, this property initializer runs when the fragment is
     * constructed, so the adapter exists before initView attaches it.
     */
    private val mAdapter =
        object : BindingQuickAdapter<WorksEntity, ItemWorksViewBinding>() {
            override fun convert(
                holder: BindingHolder<ItemWorksViewBinding>,
                item: WorksEntity
            ) {
                holder.itemView.setOnClickListener(){

                }
                holder.binding.apply {
                    // The like count is hidden on every row.
                    tvLikeCount.isVisible = false
                    GlideEngine.getInstance()
                        .loadPhoto(requireContext(), mainPhoto, ivImage)
                    tvTitle.text = item.title
                    // The author line shows the item's createBy value.
                    tvName.text = item.createBy
                }
            }
        }
}
