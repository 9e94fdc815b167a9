package com.dalrotia.client.ui.module_interaction.socialCircle

import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.brineno.guanhuaiclient.entity.ChooseTopicEvent
import com.brineno.guanhuaiclient.entity.NewTopicEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsChooseTopicBinding
import com.dalrotia.client.databinding.ItemChooseTopicTitleBinding
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Topic picker: the chosen topic goes back through EventBus, not an activity result, and the
 * screen then closes.
 */
class OneNewsChooseTopicActivity : BaseActivity<OneNewsChooseTopicPresenter, ActivityOneNewsChooseTopicBinding>()
    , ChooseTopicView, OnRefreshLoadMoreListener {

    companion object {
        const val SELECT_CIRCLE_NAME = "select_circle_name"
        const val SELECT_CIRCLE_ID = "select_circle_id"
        const val SELECT_CIRCLE_CODE = 0x1001
    }

    private var isLoadMore = false
    /**
     * Every page loaded so far, in order; list positions from item clicks index into it directly.
     */
    private val topicList = arrayListOf<NewTopicEntity>()

    private val circleAdapter = object : BindingQuickAdapter<NewTopicEntity, ItemChooseTopicTitleBinding>() {
        override fun convert(holder: BindingHolder<ItemChooseTopicTitleBinding>, item: NewTopicEntity) {
            holder.binding.run {
                tvCircleName.text = "#${item.topicName}#"
            }
        }
    }

    /**
     * Starts at 1 and goes back to 1 on refresh; load-more moves it up one page at a time, and a
     * failed load-more moves it back.
     */
    override var newPage = 1
    override fun getPageTitle(): String = getString(R.string.choose_circle_subject)

    override fun initVariable() {
        circleAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    override fun initView() {
        binding.run {
            titleBar.tvTitle.visibility = View.VISIBLE
            titleBar.tvTitle.text = "选择话题"
            titleBar.ivTitle.visibility = View.GONE
            titleBar.ivMore.visibility = View.GONE

            srl.setOnRefreshLoadMoreListener(this@OneNewsChooseTopicActivity)
            rvTopicItem.adapter = circleAdapter
            // Returns true only for the search action, so other IME actions keep their default
            // handling. A search always asks for page 1 and resets newPage and isLoadMore.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(etSearch)
                    isLoadMore = false
                    newPage = 1
                    mPresenter?.getTopicListBySearch(1,etSearch.text.toString())
                }
                actionId == EditorInfo.IME_ACTION_SEARCH
            }

            // Posts nothing when the topic id or name is missing
            circleAdapter.setOnItemClickListener { _, _, position ->
                topicList[position].topicId?.let { topicId ->
                    topicList[position].topicName?.let { topicName -> EventBus.getDefault().post(ChooseTopicEvent(topicId, topicName)) }
                }
                // Finishes even when nothing is posted, so a topic with no id or name still
                // closes the picker.
                finish()
            }
        }
    }



    override fun loadData() {
        mPresenter?.getTopicList(1)
    }

    /**
     * Both the plain list and the search results arrive here; isSearch only picks which empty view
     * is shown.
     */
    override fun getTopicTree(isSearch: Boolean,data: ArrayList<NewTopicEntity>) {
        // Stops whichever indicator the last request started, based on the isLoadMore flag set
        // just before that request.
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // A load-more page shorter than a full page marks the list as having no more data.
                if (data.size < 10) binding.srl.finishLoadMoreWithNoMoreData()
                if(topicList.size<10){
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                // A fresh first page replaces the list; only a load-more appends.
                topicList.clear()
            }
            topicList.addAll(data)
            circleAdapter.setList(topicList)
        } else {
            // An empty first page clears the list so the empty view shows; an empty load-more page
            // only ends paging.
            if (!isLoadMore) {
                topicList.clear()
                circleAdapter.setList(topicList)
                if(isSearch){
                    circleAdapter.setEmptyView(R.layout._loading_layout_search_empty)
                }else{
                    circleAdapter.setEmptyView(R.layout._loading_layout_empty)
                }
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }

        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadMore = false
        newPage = 1
        // A non-empty search box means refresh and paging fetch search results, not the full list.
        if(binding.etSearch.text.toString().isEmpty()){
            mPresenter?.getTopicList(newPage)
        }else{
            mPresenter?.getTopicListBySearch(newPage,binding.etSearch.text.toString())
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number goes up before the request and goes back down if the request fails.
        newPage++
        isLoadMore = true
        if(binding.etSearch.text.toString().isEmpty()){
            mPresenter?.getTopicList(newPage)
        }else{
            mPresenter?.getTopicListBySearch(newPage,binding.etSearch.text.toString())
        }
    }

    /** A failed topic request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
}
