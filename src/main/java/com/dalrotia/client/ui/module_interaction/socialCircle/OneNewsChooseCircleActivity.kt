/*
 * Shows a pull-to-refresh, pageable list of circles that can be filtered by keyword, and posts the
 * tapped circle on EventBus before closing. Requests go through the presenter, which answers
 * through getCircleTree or showError. isLoadMore and newPage are set before each request, so the
 * answer either replaces or extends the list and the pages advance in order. Whether the search
 * box is empty decides between the unfiltered query and the keyword query on refresh and
 * load-more.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.brineno.guanhuaiclient.entity.ChooseCircleEvent
import com.brineno.guanhuaiclient.entity.NewCircleEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsChooseCircleBinding
import com.dalrotia.client.databinding.ItemChooseCircleTitleBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

class OneNewsChooseCircleActivity : BaseActivity<OneNewsChooseCirclePresenter, ActivityOneNewsChooseCircleBinding>(), OneNewsChooseCircleView, OnRefreshLoadMoreListener {
    /**
     * Only onLoadMore sets this to true; loadData, onRefresh and the keyboard search all clear it
     * before sending their request.
     */
    private var isLoadMore = false

    companion object {
        const val SELECT_CIRCLE_ID = "select_circle_id"
        const val SELECT_CIRCLE_NAME = "select_circle_name"
        const val SELECT_CIRCLE_CODE = 0x1001
    }

    override fun getPageTitle(): String {
        return getString(R.string.choose_circle_subject)
    }

    override fun initVariable() {
        // This layout stays until the first answer arrives; getCircleTree may later switch it to
        // the search-specific empty layout.
        circleAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    override fun initView() {
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = "选择圈子"
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.ivMore.visibility = View.GONE

        binding.srl.setOnRefreshLoadMoreListener(this)

        binding.rvTopicItem.setAdapter(circleAdapter)

        // The listener returns true only for the search action, so other IME actions keep their
        // default handling. A search always restarts at page 1, even when the box is empty.
        binding.etSearch.setOnEditorActionListener { editView, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //隐藏键盘
                KeyboardUtils.hideSoftInput(binding.etSearch)
                //搜索
                isLoadMore = false
                newPage = 1
                mPresenter?.getCircleListBySearch(1, AppInfoUtils.appPageSize, binding.etSearch.text.toString())
            }
            (actionId == EditorInfo.IME_ACTION_SEARCH)
        }

        // Posts nothing when the item lacks an id or name;
        // the page finishes either way.
        circleAdapter.setOnItemClickListener { _, _, position ->
            if (circleList[position].circleId != null && circleList[position].circleName != null)
                // The click position indexes circleList directly, so circleList must hold the rows
                // in the same order the adapter shows them.
                EventBus.getDefault().post(
                        ChooseCircleEvent(circleList[position].circleId!!, circleList[position].circleName!!)
                )
            finish()
        }
    }

    override fun loadData() {
        isLoadMore = false
        //加载圈子
        mPresenter?.getMoreCircle(1, AppInfoUtils.appPageSize)
    }

    /**
     * isLoadMore decides whether data replaces or extends circleList, so it must be set before
     * each request is sent.
     */
    override fun getCircleTree(isSearch: Boolean, data: ArrayList<NewCircleEntity>) {
        // This finishes only the indicator that the matching request started.
        if (isLoadMore) { // 加载更多
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A short page means the server has run out of rows: if appPageSize is 20 and 7
                // come back, load-more is closed for good until the next refresh.
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                circleList.clear()
            }
            circleList.addAll(data)
            circleAdapter.setList(circleList)
        } else {
            // An empty first page, from refresh or search, blanks the list. The isSearch flag from
            // the presenter picks which empty layout appears.
            if (!isLoadMore) {
                circleList.clear()
                circleAdapter.setList(circleList)
                if (isSearch) {
                    circleAdapter.setEmptyView(R.layout._loading_layout_search_empty)
                } else {
                    circleAdapter.setEmptyView(R.layout._loading_layout_empty)
                }
            } else {
                // An empty further page just ends paging and keeps the rows already shown.
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }

    }

    /**
     * Filled only in getCircleTree and handed whole to the adapter after each change.
     */
    private val circleList = arrayListOf<NewCircleEntity>()

    //圈子列表适配器
    private val circleAdapter =
        object : BindingQuickAdapter<NewCircleEntity, ItemChooseCircleTitleBinding>() {
            override fun convert(holder: BindingHolder<ItemChooseCircleTitleBinding>, item: NewCircleEntity) {
                holder.binding.tvCircleName.text = item.circleName
            }
        }
    /**
     * The presenter writes this back when a page above 1 fails. For example, a failed page 3
     * resets it to 2, so the next onLoadMore asks for 3 again.
     */
    override var newPage: Int = 1

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadMore = false
        newPage = 1
        // Refresh reads the box as it is now, so text typed without pressing search still filters
        // the next query.
        if (binding.etSearch.text.toString().isEmpty()) {
            mPresenter?.getMoreCircle(newPage, AppInfoUtils.appPageSize)
        } else {
            mPresenter?.getCircleListBySearch(newPage, AppInfoUtils.appPageSize, binding.etSearch.text.toString())
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; a failed load sets it back, so a retry asks for the
        // same page.
        ++newPage
        isLoadMore = true
        if (binding.etSearch.text.toString().isEmpty()) {
            mPresenter?.getMoreCircle(newPage, AppInfoUtils.appPageSize)
        } else {
            mPresenter?.getCircleListBySearch(newPage, AppInfoUtils.appPageSize, binding.etSearch.text.toString())
        }
    }

    /** A failed circle request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        // Both indicators are finished because this path does not check isLoadMore.
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
}
