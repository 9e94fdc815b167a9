/*
 * Shows a grid of feature icons from paged LogoEntity responses and opens an item's target when it
 * is tapped. The first load, pull-to-refresh and load-more all go through the presenter's
 * configApp; refresh and first-load results go to initData and load-more results to addData. The
 * first non-empty response builds the grid, icon sizes and background. Later responses only
 * replace or append items. The size fields and mLogoEntity are set once in showData, before the
 * adapter exists, and the adapter's convert reads them for every row.
 */
package com.dalrotia.client.ui.modules_news

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.ImageRatioEntity
import com.brineno.guanhuaiclient.entity.LogoEntity
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsLogoClickBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.FunctionMenuStyle
import com.dalrotia.client.util.AppInfoUtils

/**
 * Acts as the view for its presenter, the listener for the refresh layout, and the click listener
 * for the grid adapter.
 */
class OneNewsLogoClickActivity : BaseActivity<OneNewsLogoClickPresenter, ActivityOneNewsLogoClickBinding>(),
    OneNewsLogoClickView, OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Stays null until the first non-empty response arrives, so showData uses null to decide
     * whether to build the grid or only swap its list.
     */
    private var mAdapter: FunctionMenuAdapter? = null
    /**
     * Icon width and height, set once in showData; convert dereferences it with !!, so it must be
     * set before any row binds.
     */
    private var mRoundRectIconSize: ImageRatioEntity? = null
    private var mRoundIconSpaceSize = 0
    /**
     * Logo settings from the first response; later responses never update it, so the title
     * visibility and grid layout stay fixed.
     */
    private var mLogoEntity: LogoEntity? = null

    override fun initVariable() {

    }

    override fun wrapWithStateLayout(): Boolean {
        return true
    }

    override fun initView() {
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.titleBar.llMore.visibility = View.GONE
        binding.titleBar.llMore.setOnClickListener { }
    }

    /**
     * Passes true so the presenter does not reset its counter; the counter starts at 0, so this
     * still requests page 1.
     */
    override fun loadData() {
        mPresenter?.configApp(true) {
            initData(it)
        }
    }

    /**
     * Passing false resets the presenter's counter to 0, so page 1 is fetched again and its rows
     * replace the current list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.configApp(false) {
            initData(it)
        }
    }

    /**
     * Asks for the page after the last one requested; for example, after pages 1 and 2, this
     * fetches page 3 and appends it.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.configApp(true) {
            addData(it)
        }
    }

    /**
     * The cast holds because this listener is only set on FunctionMenuAdapter, whose items are
     * PlateFeaturesItem.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter.getItem(position) as PlateFeaturesItem).jumpByType(this)
    }

    /**
     * A page shorter than the app page size is taken as the last one. For example, with a page
     * size of 20, a page of 7 rows ends paging, while a page of 20 allows another load.
     */
    private fun addData(it: LogoEntity) {
        val newsList = it.rows ?: arrayListOf()
        if (newsList.isNotEmpty()) {
            if (newsList.size < (AppInfoUtils.getAppPageSize())) {
                binding.srl.finishLoadMoreWithNoMoreData()
            }else{
                binding.srl.finishLoadMore()
            }
            mAdapter?.addData(newsList)
        } else {
            binding.srl.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * An empty response only stops the refresh spinner, so any list already shown stays on screen.
     */
    private fun initData(it: LogoEntity) {
        var newsList = it.rows ?: arrayListOf()
        if (newsList.isNotEmpty()) {
            binding.srl.finishRefresh()
            showData(it)
        } else {
            binding.srl.finishRefresh()
        }
    }

    /**
     * Only the first call sets the logo state, the background, the span count and the adapter;
     * every later call just replaces the rows.
     */
    private fun showData(data: LogoEntity) {
        val newsList = data.rows ?: arrayListOf()
        if (mAdapter != null) {
            mAdapter?.setList(newsList)
        } else {
            mLogoEntity = data
            val logo = data.logo
            // The icon size comes from the logo's size text and its rowNum, with 3 columns when
            // rowNum is null.
            mRoundRectIconSize =
                FunctionMenuStyle.getIconWidthAndHeight(logo?.size.toString(), logo?.rowNum ?: 3, false)
            mRoundIconSpaceSize = FunctionMenuStyle.getIconSpaceSize(false)
            // Loads into a CustomTarget so the image becomes the root view's background rather
            // than an ImageView's content.
            Glide.with(this).asDrawable().placeholder(R.drawable.img_default_long).load(logo?.background)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        binding.root.setBackgroundDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                })
            // Uses the same column count as the icon-size calculation above, so the icons fit the
            // grid.
            binding.rvList.layoutManager = GridLayoutManager(this, logo?.rowNum ?: 3)
            binding.rvList.visibility = View.VISIBLE
            mAdapter = FunctionMenuAdapter(R.layout.item_function_menu_icon_rect_space).apply {
                setList(newsList)
                setOnItemClickListener(this@OneNewsLogoClickActivity)
            }
            binding.rvList.adapter = mAdapter
        }
    }

    /**
     * An inner class so convert can read the activity's size fields and mLogoEntity.
     */
    inner class FunctionMenuAdapter(@LayoutRes layoutResId: Int) :
        BaseQuickAdapter<PlateFeaturesItem, BaseViewHolder>(layoutResId, mutableListOf()) {

        override fun convert(holder: BaseViewHolder, item: PlateFeaturesItem) {
            val ivImage = holder.getView<ImageView>(R.id.iv_image)
            val layoutParams = ivImage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = mRoundRectIconSize!!.width
            layoutParams.height = mRoundRectIconSize!!.height
            // Every icon gets the same left and right spacing, and no top or bottom margin.
            layoutParams.setMargins(mRoundIconSpaceSize, 0, mRoundIconSpaceSize, 0)
            ivImage.layoutParams = layoutParams
            mLogoEntity?.apply {
                // When the logo's isDisplay is not 1, titles are cleared and each cell gets 2.5dp
                // side margins instead.
                val isDisplay = this.logo?.isDisplay == 1
                if (isDisplay) {
                    holder.setText(R.id.tv_name, item.featuresTitle)
                } else {
                    holder.setText(R.id.tv_name, "")
                    val itemView = holder.itemView
                    val layoutParams = itemView.layoutParams as GridLayoutManager.LayoutParams
                    layoutParams.leftMargin = SizeUtils.dp2px(2.5f)
                    layoutParams.rightMargin = SizeUtils.dp2px(2.5f)
                    itemView.layoutParams = layoutParams
                }
                val tvName = holder.getView<TextView>(R.id.tv_name)
                if (isDisplay) {
                    tvName.visibility = View.VISIBLE
                }else{
                    // INVISIBLE keeps the title's space in the layout, so the cells stay the same
                    // height whether or not titles show.
                    tvName.visibility = View.INVISIBLE
                    tvName.setSingleLine()
                }
                // A null icon URL is passed as an empty string.
                GlideEngine.getInstance().loadPhoto(context, item.featuresIcon ?: "", ivImage)
            }
        }
    }

}
