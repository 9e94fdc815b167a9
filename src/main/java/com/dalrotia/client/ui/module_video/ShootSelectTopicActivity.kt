/*
 * Shows a searchable, paged list of topics and returns the tapped topic's id and title as the
 * activity result. Search, pull-to-refresh and load-more all ask the presenter for a page, and
 * results come back through getShootTopicList, which updates paging state and shootList before
 * rebinding the adapter. requestPage holds the page asked for, and pageNum takes that value only
 * when data arrives.
 */
package com.dalrotia.client.ui.module_video

import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityShootSelectTopicBinding
import com.dalrotia.client.databinding.ItemShootSelectTopicItemBinding
import com.dalrotia.client.ext.textString
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

class ShootSelectTopicActivity : BaseActivity<ShootSelectTopicPresenter, ActivityShootSelectTopicBinding>(), ShootSelectTopicView, OnRefreshLoadMoreListener {

    companion object {
        /**
         * Passed as the result code to setResult, alongside the id and title extras keyed by the
         * two constants below.
         */
        const val SELECT_TOPIC_CODE = 8193

        const val SELECT_TOPIC_ID = "select_topic_id"

        const val SELECT_TOPIC_TITLE = "select_topic_title"
    }

    /**
     * Last page that loaded successfully; load-more asks for the one after it.
     */
    private var pageNum = 1

    /**
     * Page currently asked for; if a load-more from page 1 fails, this is 2 while pageNum stays 1,
     * so the retry asks for page 2 again.
     */
    private var requestPage = 1

    private val shootList = arrayListOf<ShootEntity>()

    private val mAdapter = object : BindingQuickAdapter<ShootEntity, ItemShootSelectTopicItemBinding>() {
        override fun convert(holder: BindingHolder<ItemShootSelectTopicItemBinding>, item: ShootEntity) {
            holder.itemView.setOnClickListener {
                val intent = Intent()
                intent.putExtra(SELECT_TOPIC_ID, item.id)
                intent.putExtra(SELECT_TOPIC_TITLE, item.title)
                // Each tap ends the screen with this topic as the result.
                setResult(SELECT_TOPIC_CODE, intent)
                finish()
            }
            holder.binding.root.text = item.title
        }
    }

    /**
     * Search keyword sent with every request, so refresh and load-more stay within the last
     * search.
     */
    var title: String = ""

    override fun initVariable() {
        mAdapter.setList(shootList)
    }

    override fun initView() {
        binding.apply {
            clTop.setPadding(0, ImmersionBar.getStatusBarHeight(this@ShootSelectTopicActivity), 0, SizeUtils.dp2px(10f))

            ivBack.setOnClickListener {
                finish()
            }

            rcRefresh.setOnRefreshLoadMoreListener(this@ShootSelectTopicActivity)
            rvTopics.layoutManager = LinearLayoutManager(this@ShootSelectTopicActivity)
            rvTopics.adapter = mAdapter
            rvTopics.addItemDecoration(DividerItemDecoration(this@ShootSelectTopicActivity, DividerItemDecoration.VERTICAL))

            edSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the search action updates the keyword and reloads from page 1.
                    title = edSearch.textString()
                    loadData()
                }
                // Returning false leaves the action unconsumed, so default editor handling still
                // runs.
                false
            }

        }
    }

    override fun loadData() {
        // Both counters are reset so the result is treated as page 1 and replaces the list.
        pageNum = 1
        requestPage = 1
        mPresenter?.getShootTopicList(title = title)
    }

    override fun getShootTopicList(data: ArrayList<ShootEntity>) {
        LogUtils.json(data)
        pageNum = requestPage
        // Fewer than a full page means there is nothing more to load, which also ends a running
        // refresh or load-more; a full page ends it here.
        binding.rcRefresh.setNoMoreData(data.size < 10)
        if (data.size >= 10) {
            binding.rcRefresh.finishRefresh()
            binding.rcRefresh.finishLoadMore()
        }
        // A page-1 result replaces the old results, for example after a new search; later pages
        // are appended.
        if (pageNum == 1) {
            shootList.clear()
        }
        shootList.addAll(data)
        mAdapter.setList(shootList)
    }

    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        // Passing false marks the refresh and load-more as failed, which stops their indicators.
        binding.rcRefresh.finishRefresh(false)
        binding.rcRefresh.finishLoadMore(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        requestPage = 1
        mPresenter?.getShootTopicList(title = title)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page is requested, and the page number only advances once it has loaded, so
        // page 2 is asked for after the first load.
        requestPage = pageNum + 1
        mPresenter?.getShootTopicList(requestPage, title = title)
    }

}
