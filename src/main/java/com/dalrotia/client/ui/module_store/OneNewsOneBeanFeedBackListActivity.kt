/*
 * Shows a paged list of complaints for one store and fetches it with the store token taken from
 * the launching intent. The first load and each pull-to-refresh request the first page, and each
 * load-more requests the next one, all through the presenter. Results return to
 * getStoreDataSuccess, which stops the matching indicator, replaces or extends feedbackList and
 * hands that list to storeAdapter. showError stops both the refresh and load-more indicators.
 */
package com.dalrotia.client.ui.module_store

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.brineno.guanhuaiclient.entity.StoreFeedbackEntity
import com.brineno.guanhuaiclient.entity.StoreFeedbackPageEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanFeedbackListBinding
import com.dalrotia.client.databinding.ItemStoreFeedbackListBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 投诉列表
 */
class OneNewsOneBeanFeedBackListActivity :
    BaseActivity<OneNewsOneBeanFeedbackListPresenter, ActivityOneNewsOneBeanFeedbackListBinding>(),
    OneNewsOneBeanFeedbackListView,OnRefreshLoadMoreListener {
    private var mStoreToken: String? = ""
    private var mediaId: String? = ""
    private var shopId: String? = ""
    private var shopPhone: String? = ""
    private var mediaName: String? = ""

    override fun initVariable() {
        // A missing extra leaves the field null, and each request then sends an empty token
        // because of the ?: "" fallback.
        mStoreToken = intent.getStringExtra("store_token")
        mediaId = intent.getStringExtra("store_media_id")
        mediaName = intent.getStringExtra("store_media_name")
        shopId = intent.getStringExtra("shop_id")
        shopPhone = intent.getStringExtra("shop_phone")
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.titleBar.tvTitle.text = "投诉列表"
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        with(binding){
            // storeAdapter is declared above feedbackList but both are initialised before initView
            // runs, so the adapter is ready here.
            rvList.adapter = storeAdapter
            // The activity is the single listener for both gestures, so onRefresh and onLoadMore
            // below receive them.
            srl.setOnRefreshLoadMoreListener(this@OneNewsOneBeanFeedBackListActivity)
        }
    }

    override fun loadData() {
        // isLoadMore defaults to false, so the presenter resets its counter and requests page 1.
        mPresenter?.getFeedbackList(mStoreToken ?: "")
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getFeedbackList(mStoreToken ?: "")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passing true makes the presenter advance from the last page it requested instead of
        // resetting.
        mPresenter?.getFeedbackList(mStoreToken ?: "", true)

    }

    /** A failed list request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
    /**
     * Binds one complaint row with the shop name, type, content and reply.
     */
    private val storeAdapter =
        object : BindingQuickAdapter<StoreFeedbackEntity, ItemStoreFeedbackListBinding>() {
            override fun convert(
                holder: BindingHolder<ItemStoreFeedbackListBinding>,
                item: StoreFeedbackEntity
            ) {
                with(holder.binding) {
                    this.name.text = item.shopName
                    this.type.text = item.complaintType
                    this.content.text = item.complaintContent

                    // A null or empty reply shows the placeholder text, so the reply line is never
                    // left blank.
                    if (item.replyConte.isNullOrEmpty()){
                        this.replay.text = "暂无回复"
                    }else{
                        this.replay.text = item.replyConte
                    }
                }
            }
        }

    /**
     * For example, with a page size of 20, a load-more that returns 7 records appends them and
     * marks the footer as having no more data. A load-more that returns 0 records only marks no
     * more data. A refresh that returns 0 records clears the list and shows the empty layout.
     */
    override fun getStoreDataSuccess(isLoadMore: Boolean, data: StoreFeedbackPageEntity) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        // When page or records is null, only the indicator is stopped and the list stays as it
        // was.
        data.page?.records?.let { listData ->
            if (listData.isNotEmpty()) {
                if (isLoadMore) {
                    // A short page is taken as the last one.
                    if (listData.size < AppInfoUtils.getAppPageSize()) {
                        binding.srl.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // A refresh replaces everything loaded so far, so the old pages are dropped
                    // before page 1 is added.
                    feedbackList.clear()
                }
                feedbackList.addAll(listData)
                // The same ArrayList instance is passed every time, so it always holds every page
                // loaded since the last refresh.
                storeAdapter.setList(feedbackList)
            } else if (!isLoadMore) {
                feedbackList.clear()
                storeAdapter.setList(feedbackList)
                storeAdapter.setEmptyView(R.layout._loading_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * Created when the activity is constructed, so it exists before any result callback arrives.
     */
    private val feedbackList = ArrayList<StoreFeedbackEntity>()

}
