/*
 * Builds a carousel from one widget's CMS data while the view is being constructed, then routes
 * taps on each slide according to that slide's link type. init picks one of three XBanner views
 * from the binding using pageStyleType and sectionPosition, and sizes it with ImageRatioHelper. It
 * then copies the source items into an XCarouselItem list, capped by sectionPicNumber, and sets
 * looping and auto-play from "Y" flags. The page-binding callback and the click listener both
 * index that same xData list, the one handed to setBannerData, so page positions and list
 * positions match. setData is empty, so the content comes only from the constructor's bannerData.
 */
package com.dalrotia.client.ui.widgets.banner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.brineno.guanhuaiclient.entity.XCarouselItem
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutXBannerBinding
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.ImageRatioHelper
import com.dalrotia.client.ui.widgets.BaseWidget
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.RadiusRelativeLayout
import com.dalrotia.client.widget.TitleFontTextView
import com.dalrotia.client.widget.xbanner.XBanner
import com.dalrotia.client.widget.xbanner.transformers.Transformer
import org.json.JSONObject

/**
 * The only constructor takes a BaseWidgetData as well as a Context, so this view cannot be
 * inflated from XML, and lint's ViewConstructor warning is suppressed.
 */
@SuppressLint("ViewConstructor")
class XBannerWidget(
    context: Context,
    private val bannerData: BaseWidgetData
) : BaseWidget<LayoutXBannerBinding>(context) {

    /**
     * Assigned only inside the bannerList let block, so when cmsPlateCarouselList is null it stays
     * uninitialized and none of the three banner views is made visible.
     */
    private lateinit var mBanner: XBanner
    /**
     * The comparison against this flag is case-sensitive, so only an exact "Y" turns looping or
     * auto-play on; "y", "yes" or null all count as off.
     */
    private val YES_KEY = "Y"
    /**
     * This is the fallback interval in seconds, used when sectionSingleTime is empty and also when
     * it fails to parse, so either case gives 3000 ms.
     */
    private val AUTO_TURNING_TIME = "3"

    init {
        // Runs during construction, after BaseWidget's constructor has finished, so the binding
        // read here must already be available from the base class.
        init()
    }

    override fun setData(data: WidgetData) {
    }

    override fun needDividingLine(): Boolean {
        return false
    }

    private fun init() {
        // All setup sits inside let, so a null list leaves the widget blank. An empty list still
        // goes through setup and produces an empty xData.
        val bannerList = bannerData.cmsPlateCarouselList
        bannerList?.let {
            // 获取 componentAttr 字段
            val componentAttr = JSONObject(bannerData.componentAttr)
            // 获取 pageStyleType 字段
            var radian = 8
            // Banner choice: pageStyleType 1 uses item1. Any other pageStyleType, or no
            // pageStyleType at all, uses item2 when sectionPosition is "1" and item3 otherwise.
            // For example, {"pageStyleType":2,"radian":12} with sectionPosition "2" selects item3
            // with radius 12.
            if (componentAttr.has("pageStyleType")) {
                val pageStyleType = componentAttr.getInt("pageStyleType")

                // radian is read only when pageStyleType is present, so a radian key on its own is
                // ignored and the default of 8 stays. getInt throws on a non-numeric value, and
                // nothing here catches it.
                if(componentAttr.has("radian")){
                    radian = componentAttr.getInt("radian")
                }

                if(pageStyleType == 1){
                    mBanner = binding.idNormalMoreBannerItem1
                }else{
                    if(bannerData.sectionPosition == "1"){
                        mBanner = binding.idNormalMoreBannerItem2
                    }else{
                        mBanner = binding.idNormalMoreBannerItem3
                    }
                }
                mBanner.visibility = View.VISIBLE
            } else {
                if(bannerData.sectionPosition == "1"){
                    mBanner = binding.idNormalMoreBannerItem2
                }else{
                    mBanner = binding.idNormalMoreBannerItem3
                }
                mBanner.visibility = View.VISIBLE
            }

            // A null sectionCarouselSize falls back to "3". The returned width and height are
            // applied straight to the chosen banner.
            val bannerImageRatioSizeNew = ImageRatioHelper.getBannerImageRatioSizeNew(
                bannerData.sectionCarouselSize ?:"3",ScreenUtils.getAppScreenWidth())

            binding.root.background = ColorDrawable(resources.getColor(R.color.white))
            // The cast requires the banner's parent to be a LinearLayout; any other parent type
            // throws ClassCastException here.
            val layoutParams = mBanner.layoutParams as LinearLayout.LayoutParams
            layoutParams.width = bannerImageRatioSizeNew.width
            layoutParams.height = bannerImageRatioSizeNew.height
            // Only sectionPosition "2" with P1 or P2 gets the extra height. The ratio height grows
            // by 30 dp and the width is unchanged; for example, 400 px at a density of 3 becomes
            // 400 + 90 = 490 px.
            if(bannerData.sectionPosition == "2" && (bannerData.sectionSinglePosition == "P1" || bannerData.sectionSinglePosition == "P2") ){
                layoutParams.width = bannerImageRatioSizeNew.width
                layoutParams.height = bannerImageRatioSizeNew.height + SizeUtils.dp2px(30f)
            }
            mBanner.layoutParams = layoutParams

            val sectionScrollAuto = bannerData.sectionScrollAuto
            val sectionScrollCycle = bannerData.sectionScrollCycle
            val sectionSingleTime = bannerData.sectionSingleTime
            val sectionSinglePosition = bannerData.sectionSinglePosition
            val sectionRows = bannerData.sectionRows
            val sectionPicNumber = bannerData.sectionPicNumber

            var xCarouselItem: XCarouselItem
            val xData = ArrayList<XCarouselItem>()
            // Each source item is copied field by field into a new XCarouselItem, and the item
            // objects from bannerData are not added to the list themselves.
            for (item in bannerList) {

                xCarouselItem = XCarouselItem()
                xCarouselItem.apply {
                    carouselIconType = item.carouselIconType
                    carouselOutUrl = item.carouselOutUrl
                    carouselId = item.carouselId
                    carouselInUrl = item.carouselInUrl
                    carouselIsSort = item.carouselIsSort
                    carouselOnOffStatus = item.carouselOnOffStatus
                    carouselSort = item.carouselSort
                    carouselStartTime = item.carouselStartTime
                    carouselStatus = item.carouselStatus
                    carouselTitle = item.carouselTitle
                    carouselType = item.carouselType
                    carouselUpload = item.carouselUpload
                    carouselUrlType = item.carouselUrlType
                    contentId = item.contentId
                    contentType = item.contentType
                    createBy = item.createBy
                    createTime = item.createTime
                    carouselIcon = item.carouselIcon
                    carouselVideoIcon = item.carouselVideoIcon
                    carouselVideoIcon = item.carouselVideoIcon
                    isConfirm = item.isConfirm
                    params =  item.params
                    modelType = item.modelType
                    contId = item.contId
                    sectionId = item.sectionId
                    updateBy = item.updateBy
                    updateTime = item.updateTime
                    this.componentAttr = item.componentAttr
                }

                // Cap rule: a positive sectionPicNumber keeps only the first N items, and a value
                // of at least the list size keeps them all. Null or non-positive keeps every item.
                // For example, 5 items with a cap of 3 keep items 0, 1 and 2.
                if (sectionPicNumber != null && sectionPicNumber.toInt() > 0) {
                    if (sectionPicNumber.toInt() >= bannerList.size) {
                        xData.add(xCarouselItem)
                    } else {
                        if (xData.size < sectionPicNumber.toInt()) {
                            xData.add(xCarouselItem)
                        }
                    }
                } else {
                    xData.add(xCarouselItem)
                }

            }

            // Manual wrap-around swiping is enabled only for an exact "Y".
            if (!TextUtils.isEmpty(sectionScrollCycle) && YES_KEY.equals(sectionScrollCycle)) {
                mBanner.setHandLoop(true)
            } else {
                mBanner.setHandLoop(false)
            }
            var realSingleTime = ""
            // Seconds are converted to milliseconds: "5" gives 5000. Empty or null falls back to
            // "3", and a non-numeric value such as "abc" throws inside the try and also ends at
            // 3000.
            if (!TextUtils.isEmpty(sectionSingleTime)) {
                realSingleTime = sectionSingleTime!!
            } else {
                realSingleTime = AUTO_TURNING_TIME
            }
            try {
                mBanner.setAutoPlayTime(realSingleTime.toInt().times(1000))
            } catch (e: Exception) {
                mBanner.setAutoPlayTime(AUTO_TURNING_TIME.toInt().times(1000))
            }
            // Auto-play needs both the "Y" flag and more than one item, so a single slide never
            // turns automatically.
            if (!TextUtils.isEmpty(sectionScrollAuto) && YES_KEY.equals(sectionScrollAuto)) {
                mBanner.setAutoPlayAble(xData.size > 1)
            } else {
                mBanner.setAutoPlayAble(false)
            }

            // Called for each page to fill its views. The whole body is wrapped in a try whose
            // catch is empty, so a view missing from a page layout stops the filling at that step
            // without reporting an error.
            mBanner.loadImage { banner, model, view, position ->
                try {
                    var title_left = view.findViewById<TitleFontTextView>(R.id.title_left)
                    val tv_num = view.findViewById<TitleFontTextView>(R.id.num)
                    if (TextUtils.equals(bannerData.sectionPosition, "2")) {
                        // The counter is 1-based: position 1 of 5 items shows "2 / 5". It is only
                        // visible for sectionPosition "2" with P1 or P2; in every other case it is
                        // GONE.
                        tv_num.text = ((position + 1).toString() + " / " + xData.size)
                        if (sectionSinglePosition == "P1" || sectionSinglePosition == "P2") {
                            tv_num.visibility = View.VISIBLE
                        } else {
                            tv_num.visibility = View.GONE
                        }
                    } else {
                        tv_num.visibility = View.GONE
                    }

                    // The corner radius on relativeLayout is set only for sectionPosition "1",
                    // which is the branch that uses the xbanner_title_on_pic layout.
                    if (bannerData.sectionPosition == "1") {
                        val relativeLayout = view.findViewById<RadiusRelativeLayout>(R.id.relativeLayout)
                        relativeLayout.setRadius(radian)
                    }

                    // P2 swaps to the centred title view and P1 keeps the left one. For any other
                    // value the title container loses its background, the title text is still set,
                    // and its visibility is left unchanged.
                    if (sectionSinglePosition == "P2") {
                        title_left = view.findViewById(R.id.title_center)
                    }
                    if (sectionSinglePosition == "P1" || sectionSinglePosition == "P2") {
                        title_left.visibility = View.VISIBLE
                    } else {
                        try {
                            view.findViewById<RelativeLayout>(R.id.title).background = null
                        } catch (e: Exception) {
                        }
                    }
                    title_left.text = (model as XCarouselItem).xBannerTitle
                    val iv = view.findViewById<ImageView>(R.id.banner_img)
                    // A null icon is passed as an empty string, and the same radian that rounds
                    // the container also rounds the image.
                    GlideEngine.getInstance().loadRoundedPhoto(context, (model as XCarouselItem).carouselIcon
                            ?: "", iv, radian)
                } catch (e: Exception) {
                }
            }

            mBanner.setIsClipChildrenMode(true);
            mBanner.setIsClipChildrenModeLessThree(true)

            // The layout choice follows the same sectionPosition split that the page callback
            // checks, so both must change together.
            if(bannerData.sectionPosition == "1"){
                mBanner.setBannerData(R.layout.xbanner_title_on_pic, xData)
            }else {
                mBanner.setBannerData(R.layout.xbanner_title_after_pic, xData)
            }

            mBanner.setPageTransformer(Transformer.Scale)

            // position indexes xData directly, which relies on xData being the exact list given to
            // setBannerData. Unknown link types, and U3, do nothing on a tap.
            mBanner.setOnItemClickListener { banner, o, view, position ->
                when (xData[position].carouselUrlType) {
                    "U1" -> {//内部链接
                        // Internal links hand the content identifiers, plus the widget's channelId
                        // and columnId, to NewsDetailsPageUtil. A null contentType or contentId
                        // stays null through the safe call.
                        NewsDetailsPageUtil.getInstance().jumpToDetailsPageByContentId(
                            xData[position].contentType?.toInt(),
                            xData[position].contentId?.toInt(),
                            xData[position].contId,
                            xData[position].modelType,
                            bannerData.channelId,
                            bannerData.columnId
                        )
                    }
                    "U2" -> {//外部链接
                        // contentType is sent as dataObjId through toString, so a null value
                        // arrives as the text "null". Routing errors are only printed to the stack
                        // trace.
                        try {
                            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                                .withString("linkUrl", xData[position].carouselOutUrl)
                                .withString("dataObjId", xData[position].contentType.toString())
                                .withString("contId", xData[position].contId.toString())
                                .withString("title", xData[position].carouselTitle)
                                .navigation()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    "U3" -> {

                    }
                    "U6" -> {//商城
                        // Only URLs starting with "http", compared case-insensitively, are
                        // handled; an empty or non-http URL makes the tap do nothing.
                        if(!xData[position].carouselOutUrl.isNullOrEmpty()
                            && xData[position].carouselOutUrl!!.startsWith("http",ignoreCase = true)){
                            if(LoginUtils.isLogin()) {
                                // Token and appId are appended with "&" when the URL already
                                // contains "?", and with "?" otherwise, so the query string stays
                                // well formed either way.
                                if (xData[position].carouselOutUrl!!.contains("?")) {
                                    val jumpUrl =
                                        xData[position].carouselOutUrl + "&token=" + LoginUtils.getToken() + "&appId=YOUR_APP_ID"
                                    ARouter.getInstance().build("/MODULE_MAIN/StoreOutLinkActivity")
                                        .withString("needBack", "false")
                                        .withString("hideNavigationBar", "true")
                                        .withString("title", xData[position].carouselTitle)
                                        .withString("linkUrl", jumpUrl).navigation()
                                }else{
                                    val jumpUrl =
                                        xData[position].carouselOutUrl + "?token=" + LoginUtils.getToken() + "&appId=YOUR_APP_ID"
                                    ARouter.getInstance().build("/MODULE_MAIN/StoreOutLinkActivity")
                                        .withString("needBack", "false")
                                        .withString("hideNavigationBar", "true")
                                        .withString("title", xData[position].carouselTitle)
                                        .withString("linkUrl", jumpUrl).navigation()
                                }
                            }else{
                                // A logged-out user is sent to the login screen, and the original
                                // tap is not repeated after logging in.
                                ARouter.getInstance()
                                    .build("/MODULE_LOGIN/CodeLoginActivity")
                                    .navigation()
                            }
                        }
                    }
                    "U8" -> {
                        // U8 requires login first. It routes to login and returns without reading
                        // the item's activity data.
                        if (!LoginUtils.isLogin()) {
                            ARouter.getInstance()
                                .build("/MODULE_LOGIN/CodeLoginActivity")
                                .navigation()
                            return@setOnItemClickListener
                        }
                        try {
                            // {"activity":{"type":"3","name":"学习活动","id":3}}
                            val componentAttr = xData[position].componentAttr
                            // The expected shape is shown in the comment above. Missing keys
                            // return silently, while malformed JSON or wrong value types fall
                            // through to the toast in the catch.
                            val jsonObject = JSONObject(componentAttr)
                            if (!jsonObject.has("activity")) {
                                return@setOnItemClickListener
                            }
                            val obj = jsonObject.getJSONObject("activity")
                            if (!obj.has("id") || !obj.has("name") || !obj.has("type")) {
                                return@setOnItemClickListener
                            }
                            val id = obj.getInt("id")
                            val type = obj.getInt("type")
                            val name = obj.getString("name")
                            // Dispatch on type: 1 goes to the learn start screen with type 1, 2 to
                            // 4 pass the type on, 5 passes the id to the vote screen, and 6 or 7
                            // build a web URL. Any other type does nothing.
                            when (type) {
                                1 ->
                                    ARouter.getInstance()
                                        .build("/MODULE_LEARN/LearnStartActivity")
                                        .withInt("type", 1)
                                        .withString("title", name)
                                        .navigation()
                                2, 3, 4 ->
                                    ARouter.getInstance()
                                        .build("/MODULE_LEARN/LearnActivitiesActivity")
                                        .withInt("type", type)
                                        .withString("title", name)
                                        .navigation()
                                5 ->
                                    ARouter.getInstance()
                                        .build("/MODULE_VOTE/OneNewsVoteMainActivity")
                                        .withInt("activityId", id)
                                        .navigation()
                                6, 7 -> {
                                    // The id is formatted into the activity URL template. The
                                    // token is appended with "&", so the formatted URL is treated
                                    // as already having a query, and a null token becomes an empty
                                    // value.
                                    var url = String.format(PhoneApplication.activity_url, id)
                                    if (LoginUtils.isLogin()) {
                                        url = url + "&token=" + (LoginUtils.getToken() ?: "")
                                    }
                                    // The share URL is built from its own template with the same
                                    // id and is passed next to the link URL.
                                    val shareUrl = String.format(PhoneApplication.activity_share_url, id)
                                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                                        .withString("needBack", "false")
                                        .withString("title", name)
                                        .withString("shareUrl", shareUrl)
                                        .withString("linkUrl", url)
                                        .navigation()
                                }
                            }
                        } catch (e: Exception) {
                            // This single message covers every parse or type error on this path,
                            // whatever the cause.
                            ToastUtils.showShort("数据异常，请检查配置")
                        }
                    }
                    "U10" -> {
                        // U10 does not check LoginUtils itself; unlike U6 and U8, it leaves login
                        // handling to the withLogin extension before navigating.
                        ARouter.getInstance()
                            .build("/MODULE_STORE/OneNewsOneBeanMainActivity")
                            .withLogin()
                            .navigation()
                    }
                }
            }

        }

    }

}
