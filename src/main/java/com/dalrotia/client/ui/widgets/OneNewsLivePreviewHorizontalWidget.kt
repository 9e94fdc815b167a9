/*
 * Builds a horizontal carousel of live-stream previews from a single BaseWidgetData section. At
 * construction, init parses the section's attributes, sizes the banner from the screen width and
 * carousel size, and filters sectionInfoList into mBannerData. It then hands that list to
 * ConvenientBanner, with ImageHolderView loading each cover image. A page-change listener, plus a
 * block for the first page, keeps the title, the "n/total" index, the live-state label and the
 * viewer count in step with the visible page. Taps go through bannerJump, and onMeasure redoes the
 * sizing when the measured width changes.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnPageChangeListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutOneNewsLivePreviewHorizontalWidgetBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.ImageRatioHelper
import com.dalrotia.client.ui.module_live.OneNewsLiveDetailsPresenter
import com.dalrotia.client.util.ComponentAttrUtils

class OneNewsLivePreviewHorizontalWidget(context: Context, private val bannerData: BaseWidgetData) :
    BaseWidget<LayoutOneNewsLivePreviewHorizontalWidgetBinding>(context) {
    /**
     * Index of the page last reported by onPageSelected. Nothing else in this class writes it.
     */
    private var mCurrent = 0
    /**
     * Pages actually shown. It is filled once in init and then read by the adapter, the page
     * listener and the click listener, so their indexes all refer to this list.
     */
    private val mBannerData = ArrayList<BaseWidgetData?>()
    /**
     * Page size taken from ImageRatioHelper. It is set in init before setPages, so
     * ImageHolderView.initView sees these values.
     */
    private var mImageWidth = 0
    private var mImageHeight = 0
    private var mBannerTitleRows = 1
    /**
     * Last width handled by onMeasure. Init sets it to -3, and a measured size is never negative,
     * so the first measure pass always recomputes the sizing.
     */
    var widthMeasure = 0
    override fun needDividingLine(): Boolean {
        return false
    }

    init {
        init()
        widthMeasure = -3
    }

    private fun init() {
        ComponentAttrUtils.parseComponentAttrJson(bannerData)
        val width = ScreenUtils.getAppScreenWidth()
        val bannerImageRatioSizeNew = ImageRatioHelper.getBannerImageRatioSizeNew(bannerData.sectionCarouselSize ?: "3", width)
        // The banner's parent must be a ConstraintLayout. Otherwise this cast throws.
        val bannerParams = binding.banner.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams

        mImageHeight = bannerImageRatioSizeNew.height
        mImageWidth = bannerImageRatioSizeNew.width
        bannerParams.width = bannerImageRatioSizeNew.width
        bannerParams.height = bannerImageRatioSizeNew.height
        binding.banner.layoutParams = bannerParams
        // Runs after layout, so it logs the banner's real size instead of the zero it has before
        // it is measured.
        binding.banner.post {
            LogUtils.d("w=${binding.banner.width},h=${binding.banner.height}")
        }

        // The text view used for titles everywhere below. Position "2" uses the bottom title
        // strip; every other value uses the banner's own title view.
        val banner = when(bannerData.sectionPosition == "2"){
            true -> binding.tvBannerBottomTitle
            else -> binding.banner.title
        }
        // "R1" gives one line. Any other value, null included, gives two lines.
        if (TextUtils.equals(bannerData.sectionRows, "R1")) {//显示行数
            banner.setLines(1)
        } else {
            banner.setLines(2)
        }

        //文本位置
        when(bannerData.sectionSinglePosition == "P1") {
            true -> {
                banner.gravity = Gravity.LEFT
            }
            else -> {
                banner.gravity = Gravity.CENTER
            }
        }

        //判断小圆点显示
        binding.llBannerIndex.visible((bannerData.sectionInfoList ?: arrayListOf()).size > 1)

        // Position "2" shows the bottom strip and "1" shows the overlay title. Any other value
        // hides both containers.
        binding.ctlBottomTitleIndex.visibility = when (bannerData.sectionPosition == "2") {
            true -> View.VISIBLE
            else -> View.GONE
        }
        binding.banner.title.visibility = when (bannerData.sectionPosition == "1") {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // A null radian gives square corners.
        binding.banner.setRadius(bannerData.radian?.toInt() ?: 0)

        // Page selection rules. Only items with a non-empty coverImgUrl are kept. If
        // sectionPicNumber is positive and smaller than the list, the first N of them are taken
        // (3 of 5 gives the first three); otherwise all of them are.
        if (bannerData.sectionPicNumber != null && bannerData.sectionPicNumber!! > 0) {
            // A positive sectionPicNumber with a null or empty list leaves mBannerData empty.
            if (bannerData.sectionInfoList != null && bannerData.sectionInfoList!!.size > 0) {
                // This compares against the unfiltered list size. The cap is then applied to the
                // filtered list through minOf: with a limit of 3, five items and two without
                // covers, three items remain and all three are kept.
                if (bannerData.sectionPicNumber!! < bannerData.sectionInfoList!!.size) {
                    val displayList = bannerData.sectionInfoList!!.filter { TextUtils.isEmpty(it.coverImgUrl).not() }
                    for (i in 0 until minOf(bannerData.sectionPicNumber!!, displayList.size)) {
                        mBannerData.add(displayList[i])
                    }
                } else {
                    mBannerData.addAll(bannerData.sectionInfoList!!.filter { TextUtils.isEmpty(it.coverImgUrl).not() })
                }
            } else {
                mBannerData.addAll(arrayListOf<BaseWidgetData>())
            }
        } else {
            // A null or non-positive sectionPicNumber keeps every item that has a cover.
            mBannerData.addAll(bannerData.sectionInfoList?.filter { TextUtils.isEmpty(it.coverImgUrl).not() } ?: arrayListOf<BaseWidgetData>())

        }

        //设置指示器
        binding.banner.setPageIndicator(intArrayOf(R.drawable.bg_banner_normal, R.drawable.bg_banner_select))
        binding.banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)

        //如果不是自动轮播..则不自动轮播
        if (TextUtils.equals(bannerData.sectionScrollAuto, "Y")) {
            try {
                if (TextUtils.isEmpty(bannerData.sectionSingleTime)) {
                    binding.banner.startTurning(3000)
                } else {
                    // The value is in seconds and is converted to milliseconds, so "5" turns every
                    // 5000 ms. A non-numeric value throws a NumberFormatException, and the catch
                    // below falls back to 3000.
                    binding.banner.startTurning(bannerData.sectionSingleTime!!.toLong() * 1000)
                }
            } catch (exception: Exception) {
                binding.banner.startTurning(3000)
            }
        }
        binding.banner.setOnPageChangeListener(object : OnPageChangeListener {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
            }

            override fun onPageSelected(index: Int) {
                if (bannerData.sectionPosition == "2") {
                    // Index is zero-based, so the third page of five shows "3/5".
                    binding.tvBannerIndex.text = "${index + 1}/${mBannerData.size}"
                    banner.text = mBannerData[index]!!.title
                } else {
                    banner.text = mBannerData[index]!!.title
                }

                var status = mBannerData[index]!!.status
                // A status that matches none of the four states leaves the label and the
                // viewer-count visibility as the previous page set them.
                when(status){
                    OneNewsLiveDetailsPresenter.LiveState.LIVE_PREVIEW.value -> {
                        binding.liveState.text = " 未直播"
                        binding.watchNum.visibility = View.INVISIBLE
                    }
                    OneNewsLiveDetailsPresenter.LiveState.LIVE_START.value -> {
                        binding.liveState.text = " 直播中"
                        binding.watchNum.visibility = View.VISIBLE
                    }
                    OneNewsLiveDetailsPresenter.LiveState.LIVE_END.value -> {
                        binding.liveState.text = " 已结束"
                        binding.watchNum.visibility = View.INVISIBLE
                    }
                    OneNewsLiveDetailsPresenter.LiveState.LIVE_REPLAY.value -> {
                        binding.liveState.text = " 回看"

                        binding.watchNum.visibility = View.INVISIBLE
                    }
                }

                // The count text is updated even when the states above hide it.
                binding.watchNum.text = "${mBannerData[index]!!.viewNum}人观看"
                mCurrent = index
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

        })


        binding.banner.setPages(object : CBViewHolderCreator {
            override fun getLayoutId(): Int {
                return R.layout.item_banner
            }

            override fun createHolder(view: View): Holder<*> {
                return ImageHolderView(view as ImageView)
            }
        }, mBannerData)
        // This combination disables looping outright. Otherwise a single page never loops, and
        // several pages loop only when sectionScrollCycle is "Y", with null treated as "N".
        if (bannerData.sectionScrollAuto == "N" && bannerData.sectionType == "S1" && bannerData.sectionCarouselSize == "2") {
            binding.banner.setCanLoop(false)
        } else {
            if (mBannerData.size == 1) {
                binding.banner.setCanLoop(false)
            } else {
                binding.banner.setCanLoop(TextUtils.equals(bannerData.sectionScrollCycle ?: "N", "Y"))
            }
        }
        //点击事件
        binding.banner.setOnItemClickListener {
            // The index comes from the banner and indexes mBannerData, the same list passed to
            // setPages.
            val item = mBannerData[it]
            bannerJump(item!!)
        }
        // With more than one page this replaces the indicator drawables set earlier. A single page
        // keeps the first pair.
        if (mBannerData.size > 1) {
            binding.banner.setPageIndicator(intArrayOf(R.drawable.dot_banner_normal_red, R.drawable.dot_banner_select_red))
        }
        // Fills the first page's text before any page selection happens. On an empty mBannerData,
        // reading index 0 throws, the empty catch swallows it, and the texts keep their layout
        // defaults.
        try {
            banner.text = mBannerData[0]!!.title
            var status = mBannerData[0]!!.status
            when(status){
                OneNewsLiveDetailsPresenter.LiveState.LIVE_PREVIEW.value -> binding.liveState.text = " 未直播"
                OneNewsLiveDetailsPresenter.LiveState.LIVE_START.value -> binding.liveState.text = " 直播中"
                OneNewsLiveDetailsPresenter.LiveState.LIVE_END.value -> binding.liveState.text = " 已结束"
                OneNewsLiveDetailsPresenter.LiveState.LIVE_REPLAY.value -> binding.liveState.text = " 回看"
            }

            binding.watchNum.text = "${mBannerData[0]!!.viewNum}人观看"
        } catch (exception: Exception) {

        }
        binding.tvBannerIndex.text = "1/${mBannerData.size}"


        // Visibility is decided last, so it overrides the earlier per-position settings. Only "P1"
        // or "P2" keeps the title shown.
        banner.visibility = if (listOf("P1","P2").contains(bannerData.sectionSinglePosition)) View.VISIBLE else View.GONE
    }

    /**
     * Recomputes only when the measured width changes. The new size is still derived from the
     * screen width, not from widthSize.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        if (widthMeasure != widthSize) {
            widthMeasure = widthSize
            val width = ScreenUtils.getAppScreenWidth()
            val bannerImageRatioSizeNew = ImageRatioHelper.getBannerImageRatioSizeNew(bannerData.sectionCarouselSize ?: "3", width)
            mImageHeight = bannerImageRatioSizeNew.height
            mImageWidth = bannerImageRatioSizeNew.width
            val bannerParams = binding.banner.layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams

            bannerParams.width = bannerImageRatioSizeNew.width
            bannerParams.height = bannerImageRatioSizeNew.height
            binding.banner.layoutParams = bannerParams
        }
    }

    /**
     * Each page's holder. It is created by the CBViewHolderCreator in init from the item_banner
     * layout, whose root must be an ImageView.
     */
    inner  class ImageHolderView(val view: ImageView, val index: Int = 0) : Holder<BaseWidgetData>(view) {

        init {

            view.setOnClickListener { }
        }

        /**
         * Forces every page to the size computed in init or onMeasure. The page's layout params
         * must be RecyclerView.LayoutParams.
         */
        override fun initView(itemView: View?) {
            val imageView = itemView as ImageView
            val params: RecyclerView.LayoutParams = imageView.layoutParams as RecyclerView.LayoutParams
            params.width = this@OneNewsLivePreviewHorizontalWidget.mImageWidth
            params.height = this@OneNewsLivePreviewHorizontalWidget.mImageHeight
            imageView.layoutParams = params
        }

        override fun updateUI(data: BaseWidgetData?) {
            // Loads the page's cover URL into its ImageView, passing an empty string when the data
            // or URL is null.
            GlideEngine.getInstance().loadPhoto(this@OneNewsLivePreviewHorizontalWidget.context, data?.coverImgUrl ?: "", view)
        }
    }

    private fun bannerJump(item: BaseWidgetData) {
        when {
            // A null link, an empty link, or the literal text "null" opens the live details screen
            // for liveId. Any other link opens the external-link screen with the item's title and
            // URL.
            item.link == null || item.link!!.isEmpty() || item.link == "null" -> {
                //非外链
                ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveDetailsActivity").withString("liveId", item.liveId.toString()).navigation()
            }
            else -> {
                ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                    .withString("title", item.title)
                    .withString("linkUrl", item.link)
                    .navigation()
            }
        }
    }

    /**
     * All content comes from the constructor's bannerData in init, so this override leaves the
     * view unchanged.
     */
    override fun setData(data: WidgetData) {

    }


}
