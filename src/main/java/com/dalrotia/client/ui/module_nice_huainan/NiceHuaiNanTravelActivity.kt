/*
 * Shows the subjects of one section as a paged list, using the same layout and refresh/load-more
 * flow as the "more" page. The section id and type come from extras, each page request goes
 * through getSubjectListForNew, and listChannelDataSuccess replaces or appends items. The top
 * image is hidden, and the title is not set from extras.
 */
package com.dalrotia.client.ui.module_nice_huainan

import android.view.View
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityNiceHuaiNanMoreBinding
import com.dalrotia.client.ui.UiIWidgetInflateAdapter
import com.dalrotia.client.util.AppInfoUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList

/** Travel page of a 美丽淮南 topic-album section: the section's subjects, paged. */
class NiceHuaiNanTravelActivity : BaseActivity<NiceHuaiNanTravelPresenter, ActivityNiceHuaiNanMoreBinding>(),
    NiceHuaiNanTravelView, OnRefreshLoadMoreListener {
    /**
     * A missing extra becomes an empty string, not null.
     */
    private var sectionId: String = ""
    private var sectionType: String = ""
    private val mAdapter = UiIWidgetInflateAdapter()

    override fun initVariable() {
        sectionId = intent.getStringExtra("sectionId") ?: ""
        sectionType = intent.getStringExtra("sectionType") ?: ""
    }

    override fun initView() {
        binding.titleBar.ivBack.setOnClickListener { finish() }
        // The shared layout's header image is not used on this page.
        binding.topImage.visibility = View.GONE
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.rvList.adapter = mAdapter
    }

    override fun loadData() {
        mPresenter?.getSubjectListForNew(sectionId, sectionType)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = loadData()

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getSubjectListForNew(sectionId, sectionType, true)
    }

    /**
     * data is non-null here, and unlike the "more" page this callback does not call showContent.
     */
    override fun listChannelDataSuccess(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>) {
        if (isLoadMore) mAdapter.addData(data) else mAdapter.setList(data)
        binding.srl.finishRefresh()
        // Same last-page rule: fewer items than the app page size ends load-more.
        if (data.size < AppInfoUtils.getAppPageSize()) binding.srl.finishLoadMoreWithNoMoreData() else binding.srl.finishLoadMore()
    }
}
