/*
 * Shows one shoot topic: a header with its background, avatar, counts, title and collapsible
 * introduction, and a list of its videos sorted by hottest or latest, with pull-to-refresh and
 * paging. initVariable resolves topicId from the intent, and loadData asks the presenter for the
 * header and the first page. The presenter answers through getShootTopicDetails and
 * getShootTopicVideo. The shared fields topicId, orderType and pageNum decide which page is
 * requested, and shootList collects pages across load-more calls until a page-1 response replaces
 * it. Tapping a video opens a detail screen, and the report button lets the user pick one video
 * and opens a release screen with its path.
 */
package com.dalrotia.client.ui.module_video

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.luck.picture.lib.config.SelectMimeType
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityShootTopicDetailsBinding
import com.dalrotia.client.databinding.ItemThemeVideosBinding
import com.dalrotia.client.ext.chooseImage
import com.dalrotia.client.ext.compressBitmap
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.ext.visible
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class ShootTopicDetailsActivity : BaseActivity<ShootTopicDetailsPresenter, ActivityShootTopicDetailsBinding>(),
    ShootTopicDetailsView, OnRefreshLoadMoreListener {

    /**
     * Set only when the intent extra deserializes as a ShootEntity; otherwise null.
     */
    private var shootEntity: ShootEntity? = null
    /**
     * Topic id sent with every presenter request made in this class.
     */
    var topicId = ""
    /**
     * 1 means hottest and 2 means latest, as set by the two tab clicks; starts at hottest.
     */
    var orderType = 1
    /**
     * Page last requested; tab switches and refresh reset it to 1, and load-more increments it.
     */
    var pageNum = 1
    /**
     * Line count of the full introduction, measured after layout and used as maxLines when
     * expanded.
     */
    private var infoMaxCount = 0
    /**
     * Full introduction text, set again on each expand or collapse toggle.
     */
    private var contentVideoSummary: String?= ""
    /**
     * True while the introduction shows all its lines.
     */
    private var isExpand = false
    /**
     * All loaded videos in display order. The whole list is also sent to the detail screen, so
     * positions there match adapter positions.
     */
    val shootList = arrayListOf<ShootEntity>()
    private val mAdapter =
        object : BindingQuickAdapter<ShootEntity, ItemThemeVideosBinding>() {
            // Binds one video card: click navigation, cover image and rank badge.
            override fun convert(holder: BindingHolder<ItemThemeVideosBinding>, item: ShootEntity) {
                // The detail screen gets the item, the full list, its position and the current
                // sort, topic and page, which is enough for it to continue the same paged query.
                holder.itemView.setOnClickListener {
                    ARouter.getInstance().build("/MODULE_VIDEO/OneNewsShootFeaturedDetailsActivity")
                        .withSerializable("shootEntity", item)
                        .withSerializable("shootEntityList", shootList)
                        .withInt("position", holder.adapterPosition)
                        .withInt("orderType", orderType)
                        .withString("topicId", topicId)
                        .withInt("pageNum", pageNum)
                        .navigation()
                }
                holder.binding.run {
                    // A recycled holder may still have a load pending. Clearing the image and the
                    // Glide target kept in the tag stops an old cover from landing on the new
                    // item.
                    ivCover.setImageDrawable(null)
                    (ivCover.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
                    // With no cover path, the bundled default image goes through the same bitmap
                    // pipeline, so both branches size the result the same way.
                    if (item.coverPath.isNullOrEmpty()) {
                        ivCover.tag = Glide.with(context).asBitmap()
                            .placeholder(R.drawable.img_default_long)
                            .load(R.drawable.img_default_long)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    val screenSize = ScreenUtils.getScreenSize(context)
                                    // The target width is half of the screen width minus 40dp. A
                                    // 1080px screen at density 3 gives (1080 - 120) / 2 = 480px.
                                    val maxWidth =
                                        ((screenSize[0] - AutoSizeUtils.dp2px(context, 40f)) * 1f / 2).toInt()
                                    val bitmap = resource.compressBitmap(maxWidth, 100)
                                    ivCover.setImageBitmap(bitmap)
                                }
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                    } else {
                        ivCover.tag = Glide.with(context).asBitmap()
                            .placeholder(R.drawable.img_default_long)
                            .load(item.coverPath)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // Same sizing as the default-cover branch.
                                    val screenSize = ScreenUtils.getScreenSize(context)
                                    val maxWidth =
                                        ((screenSize[0] - AutoSizeUtils.dp2px(context, 40f)) * 1f / 2).toInt()
                                    val bitmap = resource.compressBitmap(maxWidth, 100)
                                    ivCover.setImageBitmap(bitmap)
                                }
                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                    }
                    // Only the first three adapter positions show a rank, NO1 to NO3. Every other
                    // position hides the badge, so a recycled view does not keep one.
                    if (holder.adapterPosition < 3) {
                        tvRanking.visibility = View.VISIBLE
                        tvRanking.text = "NO" + (holder.adapterPosition + 1)
                    } else {
                        tvRanking.visibility = View.GONE
                    }
                }
            }
        }

    /**
     * Reads the topic from the intent. It is either a serialized ShootEntity, or, when that cast
     * fails, a string under the same key that is taken as the id.
     */
    override fun initVariable() {
        // A missing extra, or one of another type, makes the cast throw; the exception is caught
        // and yields null.
        shootEntity = try {
            intent.getSerializableExtra("shootEntity") as ShootEntity
        } catch (e: Exception) {
            null
        }
        topicId = if (shootEntity != null) shootEntity?.id.toString() else intent.getStringExtra("shootEntity").toString()
        // Binds the adapter to the shared list, which is still empty here.
        mAdapter.setList(shootList)
    }

    override fun initView() {
        supportActionBar?.setHomeButtonEnabled(true)
        binding.run {
            rcRefresh.setOnRefreshLoadMoreListener(this@ShootTopicDetailsActivity)
            ivBack.setOnClickListener {
                finish()
            }
            // Switching sort restarts at page 1 through the presenter's default page, and the
            // page-1 response replaces the list.
            tvHottestVideos.setOnClickListener {
                status(false)
                orderType = 1
                pageNum = 1
                mPresenter?.getShootTopicVideo(topicId, orderType)
            }
            tvLatestVideos.setOnClickListener {
                status(true)
                orderType = 2
                pageNum = 1
                mPresenter?.getShootTopicVideo(topicId, orderType)
            }
            // Lets the user pick a single video. Only the first selection's path is passed on,
            // through withLogin, to the release screen.
            btnReport.setOnClickListener {
                chooseImage(
                    this@ShootTopicDetailsActivity,
                    SelectMimeType.ofVideo(),
                    false, isCrop = false, maxSelectNum = 1, callback = { images: ArrayList<SelectImageEntity> ->
                    LogUtils.d(images.toJson())
                    if (images.size >= 1){
                        val image = images[0]
                        val outputFile = image.path
                        LogUtils.d(image)

                        ARouter.getInstance().build("/MODULE_MAIN/CameraReleaseActivity")
                            .withLogin()
                            .withString("videoPath", outputFile)
                            .navigation()

                    }
                })
            }
            rvVideos.adapter = mAdapter
            // Toggles the introduction between three lines and its full measured line count.
            binding.llExpand.setOnClickListener {
                // 打开展开功能
                if (isExpand) {
                    binding.tvIntroduction.setLines(3)
                    binding.tvExpand.text = "展开"
                    binding.ivExpand.setImageResource(R.drawable.icon_expand)
                } else {
                    binding.tvIntroduction.maxLines = infoMaxCount
                    binding.tvExpand.text = "收起"
                    binding.ivExpand.setImageResource(R.drawable.icon_expand_up)

                }
                binding.tvIntroduction.text = contentVideoSummary
                isExpand = !isExpand
            }
        }
    }

    /**
     * A true status marks the latest tab as selected and false marks the hottest tab, swapping the
     * text colour and the left icon of both.
     */
    private fun status(status: Boolean) {
        val unselectedDrawable = resources.getDrawable(R.drawable.ic_video_filter)
        val selectedDrawable = resources.getDrawable(R.drawable.ic_video_filter_2)
        // setCompoundDrawables draws with each drawable's own bounds, so both new icons copy the
        // bounds of the hottest tab's current left icon. This requires that tab to already have a
        // left drawable.
        val rect: Rect = binding.tvHottestVideos.compoundDrawables[0].bounds
        val height: Int = binding.tvHottestVideos.height
        unselectedDrawable.setBounds(rect)
        selectedDrawable.setBounds(rect)
        binding.run {
            tvHottestVideos.run {
                setTextColor(if (status) Color.parseColor("#999999") else Color.parseColor("#E14539"))
                setCompoundDrawables(if (status) unselectedDrawable else selectedDrawable, null, null, null)
            }
            tvLatestVideos.run {
                setTextColor(if (status) Color.parseColor("#E14539") else Color.parseColor("#999999"))
                setCompoundDrawables(if (status) selectedDrawable else unselectedDrawable, null, null, null)
            }
        }

    }

    /**
     * Requests the header and the first page for the current sort.
     */
    override fun loadData() {
        mPresenter?.getShootTopicDetails(topicId)
        mPresenter?.getShootTopicVideo(topicId, orderType)
    }

    /**
     * Fills the header from the topic details and keeps the introduction in contentVideoSummary
     * for the toggle.
     */
    override fun getShootTopicDetails(data: ShootEntity) {
        binding.run {
            GlideEngine.getInstance().loadPhoto(this@ShootTopicDetailsActivity, data.bgImagePath, ivBackground)
            GlideEngine.getInstance().loadPhoto(this@ShootTopicDetailsActivity, data.imagePath, ivHead)
            tvVideoSum.text = "${data.videoNum}"
            tvLikeSum.text = "${data.favoriteNum}"
            tvTitle.text = data.title
            tvIntroduction.text= data.remark?.toString()
            contentVideoSummary=data?.remark?.toString()
            // lineCount is read after the view has been laid out with the new text.
            tvIntroduction.post {
                infoMaxCount = tvIntroduction.lineCount
                // More than three lines collapses the text with an ellipsis and shows the expand
                // control; otherwise the control is hidden. For example, 5 lines gives
                // infoMaxCount 5, shown as 3 lines until expanded.
                if(infoMaxCount>3){
                    tvIntroduction.setLines(3)
                    tvIntroduction.ellipsize = TextUtils.TruncateAt.END;
                    binding.llExpand.visible(true)
                }else{
                    binding.llExpand.visible(false)
                }
            }

        }

    }

    /**
     * Applies one page of videos to the list.
     */
    override fun getShootTopicVideo(data: ArrayList<ShootEntity>) {
        // A page with fewer than 10 items marks the end, so 7 items turns off further load-more.
        binding.rcRefresh.setNoMoreData(data.size < 10)
        // Page 1 (first load, tab switch or refresh) replaces the list; later pages append to it.
        if (pageNum == 1) {
            shootList.clear()
        }
        shootList.addAll(data)
        mAdapter.setList(shootList)
    }

    /** A failed request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.rcRefresh.finishRefresh(false)
        binding.rcRefresh.finishLoadMore(false)
    }

    /**
     * Reloads page 1 with the current sort.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mPresenter?.getShootTopicVideo(topicId, orderType)
    }

    /**
     * Moves to the next page and requests it with the current sort. Because pageNum is no longer
     * 1, the response is appended.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        mPresenter?.getShootTopicVideo(topicId, orderType, pageNum)
    }
}
