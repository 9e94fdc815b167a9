/*
 * Builds a horizontal image carousel of live-stream entries from a single BaseWidgetData, and
 * configures it entirely during construction; setData does nothing. init reads the section
 * attributes and sizes the banner. It then filters and caps the entries into mBannerData and wires
 * page, click and holder callbacks to that same list. It also fills the title, live-state and
 * viewer-count labels for the first page. mImageWidth and mImageHeight are shared with
 * ImageHolderView, and onMeasure recomputes them. Taps route through bannerJump to either an
 * external-link screen or a live-details screen.
 */
package com.dalrotia.client.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnPageChangeListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutOneNewsLivePreviewHorizontalSpaceWidgetBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.ImageRatioHelper
import com.dalrotia.client.ui.module_live.OneNewsLiveDetailsPresenter
import com.dalrotia.client.util.ComponentAttrUtils

@SuppressLint("ViewConstructor")
class OneNewsLivePreviewHorizontalSpaceWidget(
    context: Context,private val bannerData: BaseWidgetData
) :
    BaseWidget<LayoutOneNewsLivePreviewHorizontalSpaceWidgetBinding>(
        context
    ) {
    /**
     * Entries that actually reach the carousel; the page listener, click listener, holder creator
     * and page counter all index into this list, so it must be filled before setPages is called.
     */
    private val mBannerData: ArrayList<BaseWidgetData> = ArrayList()
    /**
     * Page size in pixels, set in init and again in onMeasure, and copied onto each page view by
     * ImageHolderView.initView.
     */
    private var mImageWidth = 0
    private var mImageHeight = 0
    private var mCurrent = 0
    private var mBannerTitleRows: Int = 1

    /**
     * All setup happens once here, so the content comes only from the constructor's bannerData.
     */
    init {
        init()
    }

    private fun init() {
        ComponentAttrUtils.parseComponentAttrJson(bannerData)
        // The available width is the app screen width minus 25dp on each side, e.g. 1080 px at
        // density 3 gives 1080 - 2 * 75 = 930 px. sectionCarouselSize falls back to "3" when null.
        val displayInRect =
            ImageRatioHelper.getBannerImageRatioSizeNew(bannerData.sectionCarouselSize ?: "3", ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(25f) * 2)
        val banner = binding.banner
        val layoutParams = binding.banner.layoutParams as ConstraintLayout.LayoutParams
        mImageHeight = displayInRect.height
        mImageWidth = displayInRect.width
        layoutParams.width = mImageWidth
        layoutParams.height = mImageHeight
        banner.layoutParams = layoutParams
        // Runs after layout, so it logs the size the banner really received rather than the
        // requested params.
        binding.banner.post {
            LogUtils.d("w=${binding.banner.width},h=${binding.banner.height}")
        }

        val position = bannerData.sectionPosition
        // sectionPosition "2" puts the title in tvBannerBottomTitle, and any other value uses the
        // banner's own title view; later gravity, line count, text and visibility all apply to
        // whichever view is chosen here.
        val title = if (TextUtils.equals(position, "2")) {//下置显示
            binding.tvBannerBottomTitle
        } else {
            binding.banner.title
        }

        val singlePosition = bannerData.sectionSinglePosition
        // Only "P1" gives left gravity; null or any other value centres the title.
        title.gravity = if (singlePosition == "P1") Gravity.LEFT else Gravity.CENTER //标题位置

        if (TextUtils.equals(bannerData.sectionRows,"R1")){//标题单行
            title.setLines(1)
        }else{
            title.setLines(2)
        }
        // This checks the raw sectionInfoList size, before entries without a cover image are
        // removed.
        binding.llBannerIndex.visible(bannerData.sectionInfoList.orEmpty().size > 1)//控制直播状态以及观看人数布局显示隐藏
        binding.ctlBottomTitleIndex.visibility = if (TextUtils.equals(position, "2")) View.VISIBLE else View.GONE//是否需要显示标题以及页面指示器
        binding.banner.title.visibility = if (TextUtils.equals(position,"1")) View.VISIBLE else View.GONE

        binding.banner.setRadius(bannerData.radian ?: 0)//圆角设置
        //轮播图数据过滤图片不能为空
        val sectionPicNumber = bannerData.sectionPicNumber
        // When a positive sectionPicNumber caps the list, the first N entries with a coverImgUrl
        // are taken; otherwise every entry with a coverImgUrl is added.
        if (sectionPicNumber!=null && sectionPicNumber > 0 && bannerData.sectionInfoList!=null && bannerData.sectionInfoList!!.size>0){
            // Example: a cap of 3 with 5 entries, one lacking a cover, filters to 4 and keeps the
            // first 3.
            if (sectionPicNumber < bannerData.sectionInfoList!!.size) {
                val filter = bannerData.sectionInfoList!!.filter { !TextUtils.isEmpty(it.coverImgUrl) }
                // Indexing is bounded by both sectionPicNumber and the filtered list size.
                for (index in 0 until minOf(sectionPicNumber, filter.size)) {
                    mBannerData.add(filter[index])
                }
            }else{
                mBannerData.addAll(bannerData.sectionInfoList!!.filter { !TextUtils.isEmpty(it.coverImgUrl) })
            }
        }else{
            val filter = bannerData.sectionInfoList?.filter { !TextUtils.isEmpty(it.coverImgUrl) }
            mBannerData.addAll(filter?: arrayListOf())
        }
        // Default indicator drawables; they are replaced further down when more than one image
        // remains.
        binding.banner.setPageIndicator(
            intArrayOf(
                R.drawable.bg_banner_normal,
                R.drawable.bg_banner_select
            )
        )
        binding.banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
        // Turning starts only for "Y". sectionSingleTime is read as seconds, e.g. "5" gives 5000
        // ms, and a value that fails toLong lands in the catch and falls back to 3000 ms.
        if (TextUtils.equals(bannerData.sectionScrollAuto, "Y")) {
            try {
                if (TextUtils.isEmpty(bannerData.sectionSingleTime)) {
                    binding.banner.startTurning(3000)
                } else {
                    bannerData.sectionSingleTime?.let { binding.banner.startTurning(it.toLong() * 1000) }
                }
            } catch (e: java.lang.Exception) {
                binding.banner.startTurning(3000L)
            }
        }

        val bannerTitle = title
        val tvBannerIndex = binding.tvBannerIndex
        val liveState = binding.liveState
        val watchNum = binding.watchNum

        binding.banner.setOnPageChangeListener(object : OnPageChangeListener {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

            // Refreshes the labels for the selected page, e.g. index 2 of 5 entries shows "3/5".
            // Only the live-started state shows the viewer count, and a status matching none of
            // the four values leaves the previous state text in place.
            override fun onPageSelected(index: Int) {
                if (TextUtils.equals(bannerData.sectionPosition, "2")) {//下置
                    tvBannerIndex.text = "${index + 1}/${mBannerData.size}"
                    bannerTitle.text = mBannerData[index].title
                } else {
                    bannerTitle.text = mBannerData[index].title
                }

                when (mBannerData[index].status) {
                    OneNewsLiveDetailsPresenter.LiveState.LIVE_PREVIEW.value -> {
                        liveState.text = " 未直播"
                        watchNum.visibility = View.INVISIBLE
                    }
                    OneNewsLiveDetailsPresenter.LiveState.LIVE_START.value -> {
                        liveState.text = " 直播中"
                        watchNum.visibility = View.VISIBLE
                    }
                    OneNewsLiveDetailsPresenter.LiveState.LIVE_END.value -> {
                        liveState.text = " 已结束"
                        watchNum.visibility = View.INVISIBLE
                    }
                    OneNewsLiveDetailsPresenter.LiveState.LIVE_REPLAY.value -> {
                        liveState.text = " 回看"
                        watchNum.visibility = View.INVISIBLE
                    }
                }
                watchNum.text = "${mBannerData[index].viewNum}人观看"
                mCurrent = index
            }
        })

        binding.banner.setPages(object : CBViewHolderCreator {
            override fun createHolder(itemView: View): Holder<BaseWidgetData> {
                return ImageHolderView(itemView as ImageView)
            }

            override fun getLayoutId(): Int {
                return R.layout.item_banner
            }
        }, mBannerData)

        // When all three conditions hold, looping is turned off whatever the number of images.
        if (bannerData.sectionScrollAuto == "N" && bannerData.sectionType=="S1" && bannerData.sectionCarouselSize=="2"){//s1的2:3 手动静止轮播
            binding.banner.setCanLoop(false)
        }else{
            // Looping is judged on the filtered or capped mBannerData, so a list trimmed to one
            // image does not loop.
            if (mBannerData.size == 1){
                binding.banner.setCanLoop(false)
            }else{
                // A null sectionScrollCycle counts as "N", so looping needs an explicit "Y".
                binding.banner.setCanLoop(bannerData.sectionScrollCycle?:"N" == "Y")
            }
        }



        // The click position indexes mBannerData, the same list handed to setPages, so positions
        // line up with the shown pages.
        binding.banner.setOnItemClickListener { position -> bannerJump(data = mBannerData[position]) }


        if (mBannerData.size > 1) {
            binding.banner.setPageIndicator(
                intArrayOf(
                    R.drawable.dot_banner_normal_red,
                    R.drawable.dot_banner_select_red
                )
            )
        }

        // Fills the labels for the first page, because onPageSelected is not relied on for the
        // initial state. With an empty mBannerData, the index throws and the catch leaves the
        // labels unchanged.
        try {
            bannerTitle.text = mBannerData[0].title
            when (mBannerData[0].status) {
                OneNewsLiveDetailsPresenter.LiveState.LIVE_PREVIEW.value -> {
                    liveState.text = " 未直播"
                }
                OneNewsLiveDetailsPresenter.LiveState.LIVE_START.value -> {
                    liveState.text = " 直播中"
                    watchNum.visibility = View.VISIBLE
                }
                OneNewsLiveDetailsPresenter.LiveState.LIVE_END.value -> {
                    liveState.text = " 已结束"
                }
                OneNewsLiveDetailsPresenter.LiveState.LIVE_REPLAY.value -> {
                    liveState.text = " 回看"
                }
            }
            watchNum.text = "${mBannerData[0].viewNum}人观看"
        } catch (e: Exception) {
        }
        // Uses the same "n/total" format as onPageSelected, starting at page 1.
        binding.tvBannerIndex.text = "1/${mBannerData.size}"

        val singlePosition1 = bannerData.sectionSinglePosition
        // This runs after the visibility set from sectionPosition, so when the title is the
        // banner's own title view, this setting wins. Only "P1" or "P2" keeps the title visible.
        title.visibility = if (singlePosition1 == "P1" || singlePosition1 == "P2") View.VISIBLE else View.GONE //标题是否显示
    }

    /**
     * The banner size is recomputed only when the measured width changes. The new size is still
     * derived from the app screen width, not from widthSize.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        if (widthMeasure!=widthSize){
            widthMeasure =widthSize
            val displayInRect = ImageRatioHelper.getBannerImageRatioSizeNew(bannerData.sectionCarouselSize ?: "3",ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(25f) * 2)
            mImageHeight = displayInRect.height
            mImageWidth = displayInRect.width
            val layoutParams = binding.banner.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = mImageWidth
            layoutParams.height = mImageHeight
            binding.banner.layoutParams = layoutParams
        }

    }

    /**
     * Page holder created by the banner for each item view, which the holder creator casts to
     * ImageView.
     */
    inner class ImageHolderView(val view: ImageView,val index: Int = 0) : Holder<BaseWidgetData>(view) {
        init {
            view.setOnClickListener {
            }
        }
        /**
         * Reads mImageWidth and mImageHeight when the holder is set up, so each page matches the
         * size computed in init or onMeasure.
         */
        override fun initView(itemView: View) {
            val imageView = itemView as ImageView
            val layoutParams = imageView.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = mImageWidth
            layoutParams.height = mImageHeight
            imageView.layoutParams = layoutParams
        }

        /**
         * Loads the entry's cover image into this holder's view through GlideEngine.
         */
        override fun updateUI(data: BaseWidgetData?) {
            GlideEngine.getInstance().loadPhoto(context, data?.coverImgUrl ?: "", view)
        }
    }

    /**
     * The starting value of -3 can never equal a measured size, so the first onMeasure always runs
     * the resize branch.
     */
    var widthMeasure:Int =-3
    override fun setData(data: WidgetData) {

    }

    /**
     * A non-empty link other than the literal text "null" opens OutLinkActivity with the entry's
     * title and link; otherwise the live-details screen is opened with liveId converted to a
     * string.
     */
    private fun bannerJump(data: BaseWidgetData){
        if (!TextUtils.isEmpty(data.link) && data.link!="null") {
            ARouter.getInstance()
                .build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", data.title)
                .withString("linkUrl", data.link)
                .navigation()
        } else {
            ARouter.getInstance()
                .build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                .withString("liveId", data.liveId.toString())
                .navigation()
        }
    }

    override fun needDividingLine(): Boolean = false

}
