/*
 * Shows a two-column staggered grid of shoot entries and pages through them with pull-to-refresh
 * and load-more. loadData starts an automatic refresh. onRefresh and onLoadMore ask
 * ShootFeaturedPresenter for a page, and the presenter answers through getShootTopicVideoFeatured,
 * which replaces or extends shootList and closes the indicator. pageNum and shootList are shared
 * by the paging callbacks and the item click, which hands both to the detail screen. Cover images
 * are loaded as bitmaps and shrunk to the column width before display.
 */
package com.dalrotia.client.ui.module_video.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentShootFeaturedBinding
import com.dalrotia.client.databinding.ItemShootFeaturedBinding
import com.dalrotia.client.ext.compressBitmap
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class ShootFeaturedFragment : BaseFragment<ShootFeaturedPresenter, FragmentShootFeaturedBinding>(),
    ShootFeaturedView, OnRefreshLoadMoreListener {

    /**
     * Read from the "userId" argument. When it is null or empty, the presenter fetches the general
     * featured list instead of one user's videos.
     */
    private var userId: String? = null

    /**
     * The page most recently requested. It is reset to 1 on refresh, advanced before each
     * load-more request, and sent to the detail screen on click.
     */
    private var pageNum = 1

    /**
     * Entries from every page loaded so far. The adapter is given this same list, and the whole
     * list is passed to the detail screen.
     */
    private val shootList = arrayListOf<ShootEntity>()

    override fun initVariable() {
        userId = arguments?.getString("userId")
    }

    override fun initView() {
        binding.rvRefresh.setOnRefreshLoadMoreListener(this@ShootFeaturedFragment)
        binding.rvContent.run {
            layoutManager =
                StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
            adapter = mAdapter
        }
    }

    override fun loadData() {
        // Shows the refresh header and fires onRefresh, so the first page is requested along the
        // same path as a manual pull.
        binding.rvRefresh.autoRefresh()
    }

    private val mAdapter = object : BindingQuickAdapter<ShootEntity, ItemShootFeaturedBinding>() {
        override fun convert(
            holder: BindingHolder<ItemShootFeaturedBinding>,
            item: ShootEntity
        ) {
            // adapterPosition is read at click time, not at bind time, so the index into shootList
            // matches the current list.
            holder.itemView.setOnClickListener {
                ARouter.getInstance().build("/MODULE_VIDEO/OneNewsShootFeaturedDetailsActivity")
                    .withSerializable("shootEntity", item)
                    .withSerializable("shootEntityList", shootList)
                    .withInt("position", holder.adapterPosition)
                    .withInt("pageNum", pageNum)
                    .withInt("pageType", 1)
                    .navigation()
            }
            holder.binding_2.run {
                // The old bitmap is cleared and the Glide target saved in the tag by an earlier
                // bind is cancelled. Otherwise a recycled holder could receive a late image meant
                // for a different item.
                ivImage.setImageDrawable(null)
                (ivImage.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
                // With no cover path, the default image goes through the same bitmap target, so it
                // is sized the same way as real covers.
                if (item.coverPath.isNullOrEmpty()) {
                    // into returns the target, which is kept in the tag so the next bind of this
                    // holder can clear it.
                    ivImage.tag = Glide.with(context).asBitmap().placeholder(R.drawable.img_default_long)
                        .load(R.drawable.img_default_long)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Two columns: half of the screen width minus the side margins
                                val screenWidth =
                                    (ScreenUtils.getScreenSize(context)[0] - AutoSizeUtils.dp2px(
                                        context,
                                        40f
                                    ))
                                // Example: on a 1080 px screen where 40 dp is 120 px, the width is
                                // (1080 - 120) / 2 = 480 px, which is passed to compressBitmap as
                                // the target width.
                                val realWidth = screenWidth * 1.0f / 2.0f

                                val bitmap = resource.compressBitmap(realWidth.toInt(), 100)
                                ivImage.setImageBitmap(bitmap)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                } else {
                    ivImage.tag = Glide.with(context).asBitmap().placeholder(R.drawable.img_default_long)
                        .load(item.coverPath)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // Two columns: half of the screen width minus the side margins
                                val screenWidth =
                                    (ScreenUtils.getScreenSize(context)[0] - AutoSizeUtils.dp2px(
                                        context,
                                        40f
                                    ))
                                val realWidth = screenWidth * 1.0f / 2.0f

                                val bitmap = resource.compressBitmap(realWidth.toInt(), 100)
                                ivImage.setImageBitmap(bitmap)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
                // The avatar is loaded through GlideEngine rather than a custom target, so it is
                // not resized here.
                GlideEngine.getInstance().loadPhoto(requireContext(), item.avatar, ivHead)

                tvName.text = item.author

                tvTopicContent.text = item.title
            }
        }
    }

    override fun getShootTopicVideoFeatured(data: ArrayList<ShootEntity>) {
        // A page with fewer than 10 items is treated as the last one. Example: page 1 returns 10,
        // so finishRefresh runs and the list holds 10. Load-more page 2 then returns 4, so
        // finishLoadMoreWithNoMoreData runs and the list holds 14.
        if (data.size < 10) {
            if (pageNum == 1) binding.rvRefresh.finishRefreshWithNoMoreData() else binding.rvRefresh.finishLoadMoreWithNoMoreData()
        } else {
            if (pageNum == 1) binding.rvRefresh.finishRefresh() else binding.rvRefresh.finishLoadMore()
        }
        // Only a first-page response replaces the list. Later pages are appended.
        if (pageNum == 1) {
            shootList.clear()
        }
        shootList.addAll(data)
        // The adapter is handed the same shootList instance each time, so it and the click handler
        // see the same entries.
        mAdapter.setList(shootList)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // pageNum is reset before the request so that the response handler treats the reply as a
        // first page and clears the list.
        pageNum = 1
        mPresenter?.getShootTopicVideoFeatured(userId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pre-increment: pageNum is advanced before the call, so the request and the later
        // response handling both use the new page number.
        mPresenter?.getShootTopicVideoFeatured(
            userId,
            pageNum = ++pageNum
        )
    }

    /** A failed request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        // Both indicators are closed with a failure state, because the error does not say whether
        // a refresh or a load-more was running.
        binding.rvRefresh.finishRefresh(false)
        binding.rvRefresh.finishLoadMore(false)
    }
}
