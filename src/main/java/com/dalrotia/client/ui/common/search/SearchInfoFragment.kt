/*
 * Shows search results for one keyword in a pull-to-refresh list, fetched page by page through the
 * presenter's searchContent. The keyword comes first from the fragment arguments and later from
 * sticky HomeSearchEvent posts. Each update goes to a LiveData, which drives the empty-state text,
 * and to the adapter. Refresh replaces the list and load-more appends to it. Both copy the cover
 * type of the first "S4" section onto unsectioned items that have a positive dataObjId. Adapter
 * video playback is reset on pause and on destroy.
 */
package com.dalrotia.client.ui.common.search

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.HomeSearchEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.LayoutSearchInfoFragmentBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.ui.UiIWidgetInflateAdapter
import com.dalrotia.client.ui.widgets.fragment.TabView
import com.dalrotia.client.widget.ErrorType
import org.greenrobot.eventbus.Subscribe

class SearchInfoFragment : BaseFragment<SearchPresenter, LayoutSearchInfoFragmentBinding>(),
    TabView, OnRefreshLoadMoreListener {
    private val mAdapter: UiIWidgetInflateAdapter = UiIWidgetInflateAdapter()
    /**
     * Tab index from the arguments; compared with the event's pos so that only the matching tab
     * auto-refreshes.
     */
    private var position = 0
    private lateinit var emptyView: View
    /**
     * Must be non-null before a refresh or load-more, because both pass it with !!.
     */
    private var dataObjectId: String? = null
    private var mItemCoverType: String? = null
    private var isLoadMore = false
    private var mEmptyTextView: TextView? = null
    private var isHorizontalMargin = false

    private var _keyword = MutableLiveData<String>()
    /**
     * postValue delivers on the main thread later, so _keyword.value can still hold the old
     * keyword right after this call; null is stored as "" in the LiveData but passed unchanged to
     * the adapter.
     */
    private fun setKeyword(value: String?) {
        _keyword.postValue(value ?: "")
        mAdapter.keyword = value
    }
    private fun getKeyword() = _keyword.value

    companion object {
        const val TYPE_INFO = 1
        const val TYPE_VIDEO = 3
        const val TYPE_CIRCLE = 26
        const val TYPE_DYNAMIC = 25
    }


    override fun initVariable() {
        // With no arguments bundle, the safe call yields null and !! throws.
        position = arguments?.getInt("position", 0)!!
        dataObjectId = arguments?.getString("dataObjectId")
        setKeyword(arguments?.getString("keyword"))
    }

    override fun initView() {
        binding.root.setOnRefreshLoadMoreListener(this)
        binding.root.setEnableLoadMoreWhenContentNotFull(false)
        emptyView = View.inflate(context, R.layout.layout_search_empty, null)
        mEmptyTextView = emptyView.findViewById(R.id.tv_search_keyword)
        binding.rvList.adapter = mAdapter
        mAdapter.setEmptyView(emptyView)
        emptyView.visibility = View.GONE
        // Redraws the "not found" message, highlighting the current keyword, whenever the keyword
        // changes.
        _keyword.observe(viewLifecycleOwner) {
            mEmptyTextView?.let {
                it.showHighLight(getKeyword()?:"", "抱歉，未找到“${getKeyword()}”相关结果")
            }
        }
    }

    override fun loadData() {
        isLoadMore = false
        // Refreshes only for a non-empty keyword, so a tab opened without one stays idle until an
        // event supplies it.
        if(!getKeyword().isNullOrEmpty()) {
            binding.root.autoRefresh()
        }
    }

    override fun initData(data: ArrayList<BaseWidgetData>) {
        binding.root.finishRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadMore = false
        // Only null is rejected here, so an empty keyword still triggers a search.
        if(getKeyword() != null) {
            mPresenter?.searchContent(dataObjectId!!, getKeyword()!!, false, success = {
                it.forEach { it.needHorizontalMargin = isHorizontalMargin }
                if (it.filter { it.sectionType == "S4" }.isNotEmpty()) {
                    // For example, if the first S4 item has coverType 3, then "3" is given to
                    // every item with a null sectionType and a dataObjId such as 5; items whose
                    // dataObjId is 0 or null keep their own cover type.
                    mItemCoverType =
                        it.filter { it.sectionType == "S4" }[0].coverType.toString()
                    if (mItemCoverType != "6") {
                        it.forEach {
                            if (it.sectionType == null) {
                                if (it.dataObjId != 0 && (it.dataObjId ?: 0) > 0) {
                                    it.coverType = mItemCoverType
                                }
                            }
                        }
                    }
                }
                mAdapter.setList(it)
                binding.root.finishRefresh()
                emptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            }, error = {
                binding.root.finishRefresh()
            })

        }
    }

    override fun showEmpty(msg: String?) {
        super.showEmpty(msg)
        binding.root.finishRefresh()
        binding.root.finishLoadMore()
        // Clears the list so that no stale results remain under the empty view.
        mAdapter.setNewInstance(ArrayList())
        emptyView.visibility = View.VISIBLE
    }

    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.root.finishRefresh()
        binding.root.finishLoadMore()
    }

    /**
     * 纪录上一次搜索的关键字
     */
    @Subscribe(sticky = true)
    public fun onMessage(event: HomeSearchEvent) {
        LogUtils.d("收到stickyEvent-> ${event.toJson()}  this.position->${position}")
        if (event.keyword != null) {
            setKeyword(event.keyword)
            // Updates the keyword for every tab, but only the tab whose position matches the event
            // refreshes.
            if (dataObjectId != null && position == event.pos) binding.root.autoRefresh()
        }
    }

    override fun addData(data: ArrayList<BaseWidgetData>) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadMore = true
        // Unlike onRefresh, there is no keyword null check here, so !! throws if no keyword was
        // ever set.
        mPresenter?.searchContent(dataObjectId!!, getKeyword()!!, true, success = {
            it.forEach { it.needHorizontalMargin = isHorizontalMargin }
            if (it.filter { it.sectionType == "S4" }.isNotEmpty()) {
                mItemCoverType = it.filter { it.sectionType == "S4" }[0].coverType.toString()
                if (mItemCoverType != "6") {
                    it.forEach {
                        if (it.sectionType == null) {
                            if (it.dataObjId != 0 && (it.dataObjId ?: 0) > 0) {
                                it.coverType = mItemCoverType
                            }
                        }
                    }
                }
            }
            binding.root.finishLoadMore()
            //数据加载完毕
            if (it.isEmpty()) {
                // An empty page ends paging; any other page is appended after the existing items.
                binding.root.finishLoadMoreWithNoMoreData()
            } else {
                mAdapter.addData(it)
            }
        }, error = {

            binding.root.finishLoadMore()
        })
    }

    override fun onPause() {
        super.onPause()
        // Stops adapter video playback while the fragment is not visible.
        mAdapter.onVideoReset()
    }

    override fun onDestroy() {
        mAdapter.onVideoReset()
        super.onDestroy()
    }

    /**
     * No state layout wrapper is used; the adapter's empty view shows the empty state instead.
     */
    override fun wrapWithStateLayout(): Boolean {
        return false
    }

    override fun needLazyLoadData(): Boolean {
        return true
    }
}
