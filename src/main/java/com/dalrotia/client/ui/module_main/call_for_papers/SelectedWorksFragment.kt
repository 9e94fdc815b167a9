/*
 * Shows a paged, refreshable list of works for one call-for-papers entry, with a like toggle on
 * each row. initVariable reads the fragment arguments, and initView attaches the adapter and
 * registers this fragment as the refresh and load-more listener. loadData then starts the first
 * refresh. onRefresh and onLoadMore turn type into sort and recommend filters and ask the
 * presenter for a page, which comes back through getCmsSolicitDataList. A SolicitTypeEvent changes
 * the type and title filters and starts a new refresh.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import androidx.recyclerview.widget.LinearLayoutManager
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.SolicitTypeEntity
import com.brineno.guanhuaiclient.entity.SolicitTypeEvent
import com.brineno.guanhuaiclient.entity.WorksEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseRefreshFragment
import com.dalrotia.client.databinding.FragmentMyWorksBinding
import com.dalrotia.client.databinding.ItemWorksViewBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.other.RefreshLoadMoreListener
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectedWorksFragment : BaseRefreshFragment<SelectedWorksPresenter, FragmentMyWorksBinding>(), SelectedWorksView, RefreshLoadMoreListener {

    /**
     * id is sent to the presenter as the activityId filter, and type chooses the sort and
     * recommend filters in onRefresh and onLoadMore.
     */
    var id: String? = null
    var type: String? = null
    var status: Int? = null
    var mainPhoto: String? = null
    var workTypeId: String? = null
    var title: String? = null

    override fun initVariable() {
        id = arguments?.getString("id", "")
        type = arguments?.getString("type", "")
        // A missing "status" argument reads as the default -1 and becomes null, so no status
        // filter is sent; status is also null when arguments itself is null.
        status = arguments?.getInt("status", -1)
        if (status == -1) {
            status = null
        }
        mainPhoto = arguments?.getString("mainPhoto")
    }

    private val mAdapter = object : BindingQuickAdapter<WorksEntity, ItemWorksViewBinding>() {

        override fun convert(holder: BindingHolder<ItemWorksViewBinding>, item: WorksEntity) {
            with(holder) {

                // No action on item click
                itemView.setOnClickListener {

                }

                binding.tvLikeCount.setOnClickListener {
                    // Sends "2" when the item is already liked and "1" otherwise; on success the
                    // list reloads from page one so counts and icons are current.
                    mPresenter?.cmsSolicitDataLike(item.id, if (item.isLike()) "2" else "1") {
                        onRefresh()
                    }
                }

                // Only the start drawable is set; the zeros leave the other three sides without a
                // drawable.
                binding.tvLikeCount.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (item.isLike())
                        R.drawable.icon_like_works_selected
                    else
                        R.drawable.icon_like_works_nomal,
                    0, 0, 0
                )

                binding.tvLikeCount.text = item.likeCount.toString()

                GlideEngine.instance.loadPhoto(requireContext(), mainPhoto, binding.ivImage)
                binding.tvTitle.text = item.title
                binding.tvName.text = item.createBy
            }
        }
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
     * A refresh replaces all rows and a load-more appends the page to the end.
     */
    override fun getCmsSolicitDataList(data: ArrayList<WorksEntity>, refresh: Boolean) {
        Logger.d(TAG, "getCmsSolicitDataList() called with: data = $data, refresh = $refresh")
        if (refresh) {
            mAdapter.setNewInstance(data)
        } else {
            mAdapter.addData(data)
        }
        binding.rrList.finishRefresh()
        // Passes true only when the page held exactly 10 items, e.g. 10 gives true and 7 or 0
        // gives false.
        binding.rrList.finishLoadMore(data.size == 10)
    }

    override fun getCmsSolicitTypeList(paperEntities: ArrayList<SolicitTypeEntity>) {
    }

    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrList
    }


    override fun onRefresh() {
        // Maps type to filters: "1" gives orderByType 1, "3" gives orderByType 2, "2" gives
        // isRecommend 1, and any other value sends both as null.
        val orderByType = if (type == "1") {
            1
        } else if (type == "3") {
            2
        } else {
            null
        }
        val isRecommend = if (type == "2") {
            1
        } else {
            null
        }
        // workTypeId and title stay null until a SolicitTypeEvent sets them.
        mPresenter?.getCmsSolicitDataList(orderByType, null, id, workTypeId, title, status, isRecommend, true)
    }


    override fun onLoadMore() {
        val orderByType = if (type == "1") {
            1
        } else if (type == "3") {
            2
        } else {
            null
        }
        val isRecommend = if (type == "2") {
            1
        } else {
            null
        }
        // Same filters as onRefresh, but isRefresh false makes the presenter move to the next
        // page.
        mPresenter?.getCmsSolicitDataList(orderByType, null, id, workTypeId, title, status, isRecommend, false)
    }


    /**
     * Delivered on the main thread, so the list can be refreshed directly from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchType(entity: SolicitTypeEvent) {
        // When data is null, workTypeId keeps its old value; otherwise only type "4" uses the
        // event's id and every other type clears it. title is always replaced, even by null.
        if (entity.data != null) {
            workTypeId = if (type == "4") {
                entity.data?.id
            } else {
                null
            }
        }
        title = entity.textKey
        onRefresh()
    }
}
