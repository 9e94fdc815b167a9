/*
 * Builds a carousel of live-stream preview slides from one section's data, all at construction
 * time. The constructor stores the data and two string constants, then calls init. init reads the
 * component attributes JSON to pick one of three XBanner views from the binding and sizes it from
 * the screen width. It copies each section item into an XCarouselItem and sets looping and
 * auto-play from "Y" flags. Each slide's title, counter, live-state label, viewer count and image
 * are bound in the loadImage callback. A tap opens the live details screen or an outside link
 * through ARouter. Both callbacks capture the same bannerList and index it by slide position.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.brineno.guanhuaiclient.entity.XCarouselItem
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutXBannerBinding
import com.dalrotia.client.ui.ImageRatioHelper
import com.dalrotia.client.ui.module_live.OneNewsLiveDetailsPresenter
import com.dalrotia.client.util.ComponentAttrUtils
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.MyCustomButton
import com.dalrotia.client.widget.RadiusRelativeLayout
import com.dalrotia.client.widget.TitleFontTextView
import com.dalrotia.client.widget.xbanner.XBanner
import com.dalrotia.client.widget.xbanner.transformers.Transformer
import org.json.JSONObject

class OneNewsLivePreviewXBannerWidget(context: Context, bannerData: BaseWidgetData) :
    BaseWidget<LayoutXBannerBinding>(context) {
    /**
     * Assigned only inside init, and only when sectionInfoList is non-null.
     */
    private lateinit var mBanner: XBanner
    /**
     * Copies of the slide size computed in init from ImageRatioHelper, kept beside the layout
     * params that receive the same numbers.
     */
    private var mImageHeight = 0
    private var mImageWidth = 0

    private val bannerData: BaseWidgetData
    private val YES_KEY: String

    //自动轮播
    private val AUTO_TURNING_TIME: String

    /**
     * bannerData, YES_KEY and AUTO_TURNING_TIME are assigned before init() runs because init reads
     * all three; calling it earlier would see them unset.
     */
    init {
        this.bannerData = bannerData
        YES_KEY = "Y"
        //自动轮播
        AUTO_TURNING_TIME = "3"
        init()
    }

    private fun init() {
        // Runs on bannerData before any of its fields, including componentAttr, are read below.
        ComponentAttrUtils.parseComponentAttrJson(bannerData)
        val bannerList: MutableList<XCarouselItem>
        val dataList = bannerData.sectionInfoList
        // A null sectionInfoList skips all setup, so no banner view is made visible or configured.
        if (null != dataList) {
            var pageStyleType = 0
            var radian = 0
            val componentAttr = bannerData.componentAttr
            val jsonObject = JSONObject(componentAttr)

            // Without "pageStyleType" the style stays 0, so mBanner is still chosen below.
            if (jsonObject.has("pageStyleType")) {
                pageStyleType = jsonObject.getInt("pageStyleType")
                if (jsonObject.has("radian")) {
                    radian = jsonObject.getInt("radian")
                }
            }

            // Banner choice: pageStyleType 1 picks item1; otherwise sectionPosition "1" picks
            // item2 and any other value picks item3. For example, style 0 with position "2" gives
            // item3.
            if (pageStyleType == 1) {
                mBanner = binding.idNormalMoreBannerItem1
            } else {
                mBanner = if (bannerData.sectionPosition == "1") {
                    binding.idNormalMoreBannerItem2
                } else {
                    binding.idNormalMoreBannerItem3
                }
            }
            mBanner.visibility = VISIBLE

            //获取轮播配图计算结果
            val width = ScreenUtils.getAppScreenWidth()
            // A null sectionCarouselSize falls back to "3". The resulting width and height go
            // straight into the banner's layout params.
            val bannerImageRatioSize = ImageRatioHelper.getBannerImageRatioSizeNew(
                bannerData.sectionCarouselSize ?: "3", width
            )

            // The cast needs the banner's parent to be a LinearLayout; any other parent type makes
            // it throw.
            val params = mBanner.layoutParams as LinearLayout.LayoutParams
            mImageHeight = bannerImageRatioSize.height
            mImageWidth = bannerImageRatioSize.width
            params.width = bannerImageRatioSize.width
            params.height = bannerImageRatioSize.height
            mBanner.layoutParams = params

            //自动轮播的配置项
            val isAutoPlay = bannerData.sectionScrollAuto
            val isCycle = bannerData.sectionScrollCycle
            var singleDuration = bannerData.sectionSingleTime
            val singlePosition = bannerData.sectionSinglePosition
            val rows = bannerData.sectionRows
            //轮播条数
            val picNumber = bannerData.sectionPicNumber
            bannerList = mutableListOf()
            // Items are copied one-to-one and in order, so a slide's position is also its index in
            // bannerList. The title goes into both carouselTitle and title, and contentType is
            // dataObjId turned into a string.
            for (data in dataList) {
                val weatherData = XCarouselItem()
                weatherData.carouselOutUrl = data.carouselOutUrl
                weatherData.carouselTitle = data.title
                weatherData.createBy = data.createBy
                weatherData.createTime = data.createTime
                weatherData.carouselIcon = data.coverImgUrl
                weatherData.status = data.status
                weatherData.viewNum = data.viewNum
                weatherData.params = data.params
                weatherData.modelType = data.modelType
                weatherData.contId = data.contId
                weatherData.updateBy = data.updateBy
                weatherData.updateTime = data.updateTime
                weatherData.liveId = data.liveId
                weatherData.link = data.link
                weatherData.title = data.title
                weatherData.contentType = data.dataObjId.toString()
                bannerList.add(weatherData)
            }


            //是否滚动，是否自动轮播
            if (TextUtils.isEmpty(isCycle) || YES_KEY != isCycle) {
                mBanner.setHandLoop(false)
            } else {
                mBanner.setHandLoop(true)
            }

            //轮播时间
            if (!TextUtils.isEmpty(singleDuration)) {
                singleDuration!!
            } else {
                singleDuration = AUTO_TURNING_TIME
            }
            try {
                // Seconds become milliseconds, so "5" gives 5000. A value that toInt cannot parse,
                // such as "2.5", falls back to 3 seconds, which is 3000.
                mBanner.setAutoPlayTime(singleDuration.toInt() * 1000)
            } catch (e: Exception) {
                mBanner.setAutoPlayTime(AUTO_TURNING_TIME.toInt() * 1000)
            }
            //是否自动轮播
            if (TextUtils.isEmpty(isAutoPlay) || YES_KEY != isAutoPlay) {
                mBanner.setAutoPlayAble(false)
            } else {
                mBanner.setAutoPlayAble(bannerList.size > 1)
            }


            // Runs for each slide view. Every lookup and assignment sits in a try that swallows
            // exceptions, so a missing view id or a null icon stops binding for that slide only.
            mBanner.loadImage { xBanner, model, view, position ->
                try {
                    var textView: TitleFontTextView = view.findViewById(R.id.title_left)
                    val isNumberText: TitleFontTextView = view.findViewById(R.id.num)
                    // The position counter is shown only when sectionPosition is "2"; every other
                    // position hides it.
                    if (TextUtils.equals(bannerData.sectionPosition, "2")) {
                        // The counter shows position plus one over the number of slides, e.g. the
                        // first of four reads "1 / 4".
                        isNumberText.text = "${position + 1} / ${bannerList.size}"
                        isNumberText.visibility = View.VISIBLE
                    } else {
                        isNumberText.visibility = View.GONE
                    }
                    val liveStateTv: MyCustomButton = view.findViewById(R.id.live_state)
                    liveStateTv.visibility = View.VISIBLE
                    val watchTV: FontTextView = view.findViewById(R.id.watch_num)
                    // A null status, or one matching none of the four LiveState values, leaves the
                    // label text and the viewer-count visibility as the layout set them.
                    val status=(model as XCarouselItem).status
                    if(status!=null&&status== OneNewsLiveDetailsPresenter.LiveState.LIVE_PREVIEW.value){
                        liveStateTv.text=" 未直播"
                        watchTV.visibility=View.INVISIBLE
                    }else if(status!=null&&status==OneNewsLiveDetailsPresenter.LiveState.LIVE_START.value){
                        liveStateTv.text=" 直播中"
                        watchTV.visibility=View.VISIBLE
                    }else if(status!=null&&status==OneNewsLiveDetailsPresenter.LiveState.LIVE_END.value){
                        liveStateTv.text=" 已结束"
                        watchTV.visibility=View.INVISIBLE
                    }
                    else if(status!=null&&status==OneNewsLiveDetailsPresenter.LiveState.LIVE_REPLAY.value){
                        liveStateTv.text=" 回看"
                        watchTV.visibility=View.INVISIBLE
                    }
                    // The count text is always written, but it is visible only in the LIVE_START
                    // branch above.
                    watchTV.text="${(model as XCarouselItem).viewNum}人观看"

                    // Only the title-on-picture layout used for position "1" gets the 8 radius, so
                    // R.id.relativeLayout is needed only there.
                    if (bannerData.sectionPosition == "1") {
                        val relatedLayoutRL: RadiusRelativeLayout = view.findViewById(R.id.relativeLayout)
                        relatedLayoutRL.setRadius(8)
                    }
                    // "P2" switches to the centred title view and "P1" keeps the left one. Any
                    // other value keeps title_left, clears the title container's background, and
                    // still sets the text below.
                    if (singlePosition == "P2") {
                        textView = view.findViewById(R.id.title_center)
                    }
                    if (singlePosition == "P1" || singlePosition == "P2") {
                        textView.visibility = View.VISIBLE
                    } else {  //关闭标题
                        try {
                            val relatedLayoutRL: RelativeLayout =
                                view.findViewById(R.id.title)
                            //更改标题布局背景
                            relatedLayoutRL.background = null
                        } catch (e: Exception) {
                        }
                    }

                    textView.text = (model as XCarouselItem).xBannerTitle
                    val bannerImg: SimpleDraweeView = view.findViewById(R.id.banner_img)
                    val uri =
                        Uri.parse(model.carouselIcon)
                    bannerImg.setImageURI(uri)
                } catch (e: Exception) {
                }
            }

            mBanner.setIsClipChildrenMode(true)
            mBanner.setIsClipChildrenModeLessThree(true)
            // Uses the same sectionPosition "1" test as the radius step, so the title-on-picture
            // layout and the rounded corners always go together.
            val layoutId: Int = if (bannerData.sectionPosition=="1") {
                R.layout.xbanner_title_on_pic
            } else {
                R.layout.xbanner_title_after_pic
            }
            mBanner.setBannerData(layoutId, bannerList)

            mBanner.setPageTransformer(Transformer.Scale)

            // position indexes bannerList, which matches the order of the slides set above.
            mBanner.setOnItemClickListener { banner, model, view, position ->
                var weatherData = bannerList[position]
                //没有有效链接时进入直播详情，否则打开外链
                val link = weatherData.link
                // A null or empty link, or the literal text "null", opens live details with liveId
                // as a string; a null liveId is passed as "null". Any other link opens
                // OutLinkActivity with the item's title.
                if (link.isNullOrEmpty() || link == "null") {
                    ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                        .withString("liveId", weatherData.liveId.toString())
                        .navigation()
                } else {
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                        .withString("title", weatherData.title)
                        .withString("linkUrl", weatherData.link)
                        .navigation()
                }
            }
        }

    }

    /**
     * The incoming data is ignored; the slides stay as built from the constructor's bannerData.
     */
    override fun setData(data: WidgetData) {

    }

    /**
     * Always false, so this widget never asks for a dividing line.
     */
    override fun needDividingLine(): Boolean {
        return false
    }
}
