/*
 * Shows a paged list of circles, each row with a rounded avatar and a name. Tapping a row routes
 * to the circle main screen with that circle's id. The current page lives in this activity's
 * pageNum, which the view interface exposes so OneNewsInteractionCirclePresenter can wind it back
 * after a failed load. loadData and onRefresh request page 1, and onLoadMore advances the page
 * before asking. getMoreCircle receives the rows together with the page they were requested for,
 * and replaces or appends adapter data based on it.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsInteractionCircleBinding
import com.dalrotia.client.databinding.ItemOneNewsInteractionCircleBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsInteractionCircleActivity : BaseActivity<OneNewsInteractionCirclePresenter, ActivityOneNewsInteractionCircleBinding>(),
    OneNewsInteractionCircleView, OnRefreshLoadMoreListener {

    override fun getPageTitle(): String? {
        return "圈子"
    }

    override fun initVariable() {

    }

    override fun initView() {
        binding.titleBar.ivMore.visibility = View.GONE
        binding.titleBar.ivBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = "圈子"

        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.ivMore.visibility = View.GONE

        binding.rrList.adapter = mAdapter

    }

    /**
     * Resetting to page 1 before the request means a reload always goes through the replacing
     * branch of getMoreCircle.
     */
    override fun loadData() {
        pageNum = 1
        mPresenter?.getMoreCircle(pageNum)
    }

    /**
     * A null circleHeadImg is passed to GlideEngine as an empty string rather than null, with 10
     * given as the rounding argument.
     */
    private val mAdapter =
        object : BindingQuickAdapter<CircleEntity, ItemOneNewsInteractionCircleBinding>() {
            override fun convert(
                holder: BindingHolder<ItemOneNewsInteractionCircleBinding>,
                item: CircleEntity
            ) {
                val binding = holder.binding
                GlideEngine.getInstance().loadRoundedPhoto(
                    this@OneNewsInteractionCircleActivity,
                    item.circleHeadImg ?: "",
                    binding.ivAvatar, 10
                )
                // The listener is set on every bind, so a recycled row's listener is replaced and
                // always carries the circleId of the item currently bound, sent as the "circleId"
                // extra.
                binding.root.setOnClickListener {
                    ARouter.getInstance()
                        .build("/MODULE_INTERACTION/OneNewsCircleMainActivity")
                        .withString("circleId", item.circleId)
                        .navigation()
                }
                binding.tvName.text = item.circleName
            }
        }

    /**
     * Written by loadData, onRefresh and onLoadMore here, and decremented by the presenter when a
     * page above 1 fails. Example: on page 2, load-more sets 3; if that request fails the
     * presenter sets it back to 2, so the next load-more asks for 3 again.
     */
    override var pageNum = 1

    override fun circleAddFollow(data: CircleEntity) {

    }

    override fun circleUnFollow(data: Any) {
    }

    /**
     * pageNum is the page echoed back by the presenter. Page 0 or 1 replaces the list, and every
     * other page appends. The loads here start at page 1, so a refresh to page 1 replaces the
     * existing rows.
     */
    override fun getMoreCircle(data: ArrayList<CircleEntity>, pageNum: Int) {
        LogUtils.d(pageNum, data)
        if (pageNum <= 1) {
            mAdapter.setList(data)
        } else {
            mAdapter.addData(data)
        }
    }

    /**
     * The reply for page 1 replaces the adapter data, so rows added by earlier load-more calls are
     * dropped.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.pageNum = 1
        mPresenter?.getMoreCircle(pageNum)
    }

    /**
     * pageNum is incremented before the request; a failed request sets it back, so a retry asks
     * for the same page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        this.pageNum++
        mPresenter?.getMoreCircle(pageNum)
    }
}
