/*
 * Shows a paged list of circles, where each row opens its circle and has a button to follow or
 * unfollow it. A refresh sets pageNum to 0 and a load-more raises it by one. Both ask the
 * presenter for that page, which hands the rows back to getMoreCircle along with the page they
 * belong to. The presenter also writes pageNum directly, and steps it back after a further page
 * fails.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseRefreshActivity
import com.dalrotia.client.databinding.ActivityInteractionCircleBinding
import com.dalrotia.client.databinding.ItemInteractionCircleBinding
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.other.RefreshLoadMoreListener
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * @describe 功能：  互动：圈子
 */
class InteractionCircleActivity : BaseRefreshActivity<InteractionCirclePresenter, ActivityInteractionCircleBinding>(), InteractionCircleView, RefreshLoadMoreListener {

    /**
     * Index of the last page requested, starting at 0. It overrides the view property so the
     * presenter can set it back by one on failure.
     */
    override var pageNum = 0
    /**
     * Binds each circle row: a rounded avatar, the name, a tap that opens the circle's main page
     * by circleId, and a follow button whose label and colour follow isFollow.
     */
    private val mAdapter: BindingQuickAdapter<CircleEntity, ItemInteractionCircleBinding> = object : BindingQuickAdapter<CircleEntity, ItemInteractionCircleBinding>() {

        override fun convert(holder: BindingHolder<ItemInteractionCircleBinding>, item: CircleEntity) {
            holder.binding.run {
                GlideEngine.instance.loadRoundedPhoto(this@InteractionCircleActivity,
                        item.circleHeadImg ?: "", ivAvatar, 999)
                root.setOnClickListener {
                    ARouter.getInstance().build("/MODULE_INTERACTION/CircleMainActivity").withString("circleId", item.circleId).navigation()
                }
                tvName.text = item.circleName
                tvFollow.apply {
                    if (item.isFollow) {
                        text = "取消关注"
                        background = context.getDrawable(R.color.color_999999)
                    } else {
                        text = "关注"
                        background = context.getDrawable(R.color.colorPrimary)
                    }
                    // The row changes at once, before any request answers, so the label, colour
                    // and isFollow are flipped together and always stay in step.
                    setOnClickListener {
                        if (item.isFollow) {
                            mPresenter?.circleUnFollow(item?.followId ?: "")
                            text = "关注"
                            background = context.getDrawable(R.color.colorPrimary)
                        } else {
                            // The followId returned on success is stored on the item, because a
                            // later unfollow of this row sends that id.
                            mPresenter?.circleAddFollow(item.circleId ?: "") {
                                item.followId = it.followId
                            }
                            text = "取消关注"
                            background = context.getDrawable(R.color.color_999999)
                        }
                        item.isFollow = !item.isFollow
                    }
                }


            }
        }

    }


    override fun initView() {
        binding.titleBar.ivMore.visibility = View.GONE
        binding.run {
            //标题栏返回按钮点击事件
            titleBar.run {
                ivBack.setOnClickListener { finish() }
            }

            //创建圈子
            ivCreateCircle.setOnClickListener {
                ARouter.getInstance().build("/MODULE_INTERACTION/CreateCircleActivity").withLogin().navigation()
            }
        }

        //加载更多
        binding.rrList.setRefreshLoadMoreListener(this)
        binding.rrList.adapter = mAdapter as BaseQuickAdapter<CircleEntity, *>
        binding.rrList.autoLoadMore(false)
    }

    override fun loadData() {
        // The first load uses the same path as a pull-to-refresh, starting from page 0.
        onRefresh()
    }

    override fun initVariable() {}
    override fun getPageTitle(): String? = "圈子"
    override fun bindRefresh() = binding.rrList

    override fun onRefresh() {
        pageNum = 0
        mPresenter?.getMoreCircle(pageNum)
    }

    override fun onLoadMore() {
        pageNum += 1
        mPresenter?.getMoreCircle(pageNum)
    }

    /**
     * Page 0 replaces the list and ends the refresh, and any other page is appended. Both end
     * load-more with whether at least 10 rows came back, so 10 rows gives true and 7 gives false.
     */
    override fun getMoreCircle(data: ArrayList<CircleEntity>, pageNum: Int) {
        LogUtils.d(pageNum, data)
        if (pageNum == 0) {
            mAdapter.setList(data)
            binding.rrList.finishRefresh()
            binding.rrList.finishLoadMore(data.size >= 10)
        } else {
            mAdapter.addData(data)
            binding.rrList.finishLoadMore(data.size >= 10)
        }
    }

    /**
     * The adapter has already changed the follow state, so these callbacks leave the list as it
     * is.
     */
    override fun circleAddFollow(data: CircleEntity) {
    }

    override fun circleUnFollow(data: Any) {
    }
}
