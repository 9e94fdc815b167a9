/*
 * Shows the fixed info-flow items of one section as a paged list with pull-to-refresh and
 * load-more. The section id and type come from intent extras and go unchanged to the presenter.
 * Each reply in listChannelDataSuccess either replaces or extends the adapter list and ends the
 * refresh and load-more states.
 */
package com.dalrotia.client.ui.module_nice_huainan

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityNiceHuaiNanMoreBinding
import com.dalrotia.client.ui.UiIWidgetInflateAdapter
import com.dalrotia.client.util.AppInfoUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList

/** "More" page of a 美丽淮南 section: the section's fixed info-flow items, paged. */
class NiceHuaiNanMoreActivity : BaseActivity<NiceHuaiNanMorePresenter, ActivityNiceHuaiNanMoreBinding>(),
    NiceHuaiNanMoreView, OnRefreshLoadMoreListener {
    /**
     * Null when the extra is missing; passed to the presenter as is.
     */
    private var sectionId: String? = null
    private var sectionType: String? = null
    private val mAdapter = UiIWidgetInflateAdapter()

    override fun initVariable() {
        sectionId = intent.getStringExtra("sectionId")
        sectionType = intent.getStringExtra("sectionType")
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = intent.getStringExtra("title") ?: ""
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.rvList.adapter = mAdapter
    }

    /**
     * First page; also used for pull-to-refresh.
     */
    override fun loadData() {
        mPresenter?.getFixedInfoFlowList(sectionId, sectionType)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = loadData()

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The extra true argument marks a next-page request rather than a reload.
        mPresenter?.getFixedInfoFlowList(sectionId, sectionType, true)
    }

    override fun listChannelDataSuccess(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>?) {
        showContent()
        // A null reply counts as an empty page, which also ends load-more.
        val list = data ?: arrayListOf()
        if (isLoadMore) mAdapter.addData(list) else mAdapter.setList(list)
        binding.srl.finishRefresh()
        // A page shorter than the app page size is the last one: with a page size of 20, 12 items
        // stops load-more, while exactly 20 keeps it open.
        if (list.size < AppInfoUtils.getAppPageSize()) binding.srl.finishLoadMoreWithNoMoreData() else binding.srl.finishLoadMore()
    }
}
