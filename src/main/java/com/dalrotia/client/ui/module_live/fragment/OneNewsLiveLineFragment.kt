/*
 * Shows a paged list of text live entries under a refresh layout. Pull-to-refresh and the
 * automatic refresh in initView request page one, and load-more requests the next page. The
 * presenter replies through getRealTimeStreamList, which replaces or extends textLiveList and
 * pushes it to the adapter. loadData also opens a blocking loading popup that only dissMissLoad
 * closes.
 */
package com.dalrotia.client.ui.module_live.fragment

import android.graphics.Color
import android.view.View

import com.brineno.guanhuaiclient.entity.TextLiveEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsLiveLineBinding
import com.dalrotia.client.databinding.ItemLiveLineBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsLiveLineFragment : BaseFragment<OneNewsLiveLinePresenter, FragmentOnenewsLiveLineBinding>(), OneNewsLiveLineView, OnRefreshLoadMoreListener {
    private val itemAdapter =
        object : BindingQuickAdapter<TextLiveEntity, ItemLiveLineBinding>() {
            override fun convert(
                holder: BindingHolder<ItemLiveLineBinding>,
                item: TextLiveEntity,
            ) {
                // With three items, position 2 is last and hides its connector line.
                val isLast = holder.bindingAdapterPosition == data.size - 1
                with(holder.binding) {
                    tvTime.text = item.startTime
                    tvContent.text = item.mediaName
                    // Both branches set visibility because recycled holders may carry the other
                    // state.
                    if (isLast) {
                        line.visibility = View.INVISIBLE
                    }else{
                        line.visibility = View.VISIBLE
                    }
                }
            }
        }

    /**
     * Holds every page loaded since the last refresh, and is handed whole to the adapter.
     */
    private val textLiveList = ArrayList<TextLiveEntity>()
    override fun initView() {
        getBinding().srl.setOnRefreshLoadMoreListener(this)
        getBinding().root.setBackgroundColor(Color.WHITE)
        getBinding().rvTopicItem.apply {
            itemAdapter.setEmptyView(R.layout._loading_layout_empty)
            adapter = itemAdapter
        }
        // Starting a refresh calls onRefresh, which resets the presenter's page counter.
        getBinding().srl.autoRefresh()
    }

    override fun initVariable() {

    }

    override fun loadData() {
        showPopupLoading()
        mPresenter?.getRealTimeStream()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getRealTimeStream()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getRealTimeStream(true)
    }

    override fun getRealTimeStreamList(
        isLoadMore: Boolean,
        data: ArrayList<TextLiveEntity>
    ) {
        // Closes whichever indicator started this request before the list is merged.
        if (isLoadMore) {
            getBinding().srl.finishLoadMore()
        } else {
            getBinding().srl.finishRefresh()
        }


        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A short page means the end: with a page size of 10, a load-more returning 4
                // items stops further loading; the first page is never checked this way.
                if (data.size < AppInfoUtils.appPageSize) {
                    getBinding().srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                textLiveList.clear()
            }
            textLiveList.addAll(data)
            itemAdapter.setList(textLiveList)
        } else {
            // An empty refresh clears old rows and shows the empty view, while an empty load-more
            // only marks the end.
            if (!isLoadMore) {
                textLiveList.clear()
                itemAdapter.setList(textLiveList)
                itemAdapter.setEmptyView(R.layout._loading_layout_empty)
            } else {
                getBinding().srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Built on first use, so the fragment must be attached for requireContext; back presses and
     * outside touches cannot close it.
     */
    val asLoading by lazy {
        XPopup.Builder(requireContext())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dissMissLoad() {
        asLoading.dismiss()
    }


}
