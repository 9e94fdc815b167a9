/*
 * Builds a carousel widget from one BaseWidgetData. The init step reads layout options, sizes the
 * banner from the screen width, filters and caps the carousel items into mBannerData, and wires
 * titles, indicators, looping, auto-turning and clicks on the ConvenientBanner. Every page is
 * drawn by VideoHolderView, which shows either an image or a VideoPlayer. Those players are
 * collected in mVideoPlayerList so page changes, videoPause and onDestroy can reach them. Player
 * state callbacks stop auto-turning while a video plays, restart it afterwards and post
 * CloseAudio. Taps on a page or on the current title go through bannerJump, which picks an ARouter
 * destination by carouselUrlType.
 */
package com.dalrotia.client.ui.widgets.banner

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.model.PlayerState
import com.android.iplayer.widget.VideoPlayer
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bigkoo.convenientbanner.listener.OnPageChangeListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CarouselItem
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutNormalBannerBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.ImageRatioHelper
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.ui.widgets.BaseWidget
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * bannerData supplies every layout option and the raw item list. iconType 3 and 4 narrow the
 * banner by 15dp on each side, and 3 also adds a 15dp top margin.
 */
class NormalBannerWidget(
    context: Context,
    private val bannerData: BaseWidgetData,
    private val iconType: Int,
) : BaseWidget<LayoutNormalBannerBinding>(context), PlayerListener {

    override fun needDividingLine(): Boolean {
        return true
    }

    /**
     * Index of the page last reported by onPageSelected; the title click handler uses it to pick
     * the item to open. It starts at 0, matching the first title set in init.
     */
    private var mCurrent: Int = 0
    /**
     * Page size in pixels, shared with VideoHolderView.initView. Written by init and again by
     * onMeasure when the width changes.
     */
    private var mImageHeight: Int = 0
    private var mImageWidth: Int = 0
    /**
     * Items actually shown, filtered and capped in init and then handed to setPages. Indices from
     * onPageSelected and from item clicks index into this list.
     */
    private val mBannerData: ArrayList<CarouselItem> = ArrayList()
    /**
     * Read from the componentAttr JSON key pageStyleType. It stays 1 if the key is missing or the
     * JSON fails to parse; 1 and 3 switch to the red dot indicator, 2 shows the N/M text counter.
     */
    private var pageStyleType = 1

    /**
     * Players keyed by the item's carouselIcon. Only the first player bound for a key is stored,
     * so a later holder showing the same item does not replace it.
     */
    private val mVideoPlayerList = HashMap<String, VideoPlayer>()

    /**
     * Holder for every page, whether or not the list has videos. Its single layout holds both the
     * player and the image view, and updateUI toggles between them.
     */
    inner class VideoHolderView(val view: LinearLayout, val index: Int = 0) :
        Holder<CarouselItem>(view) {

        // Forces each page to mImageWidth x mImageHeight so pages match the banner size computed
        // in init. The cast assumes the page is a RecyclerView child.
        override fun initView(itemView: View?) {
            val layout = itemView as LinearLayout
            val layoutParams = layout.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = mImageWidth
            layoutParams.height = mImageHeight
            layout.layoutParams = layoutParams
        }

        override fun updateUI(data: CarouselItem?) {
            val videoPlayer = view.findViewById<VideoPlayer>(R.id.video_player)
            val ivBanner = view.findViewById<ImageView>(R.id.iv_banner)

            // Only type C2 uses the player; any other type, or a null item, takes the image
            // branch.
            if (data?.carouselType == "C2") {
                // carouselIcon is asserted non-null and serves only as the map key; the video
                // itself comes from carouselVideoIcon.
                val url = data.carouselIcon!!

                if (!mVideoPlayerList.containsKey(url)) mVideoPlayerList[url] = videoPlayer

                videoPlayer.visibility = View.VISIBLE
                ivBanner.visibility = View.GONE

                videoPlayer.setDataSource(data.carouselVideoIcon)

                // The trailing lambda runs with the player as receiver, restarts banner
                // auto-turning and replays the video. This widget is passed as the PlayerListener,
                // so onPlayerState receives this player's state changes.
                IPlayerConfig.initDefaultConfigVideoListener(
                    videoPlayer,
                    url,
                    this@NormalBannerWidget
                ) { val player: VideoPlayer = this
                    binding.banner.startTurning()
                    player.onReplay()
                }

            } else {
                videoPlayer.visibility = View.GONE
                ivBanner.visibility = View.VISIBLE
				GlideEngine.getInstance().loadPhoto(context, data?.carouselIcon?:"",ivBanner)
            }
        }
    }

    /**
     * Routes a tapped item by carouselUrlType; U3 and unknown types do nothing. U6 and U8 check
     * login first and open the code login screen instead when the user is logged out.
     */
    private fun bannerJump(item: CarouselItem) {
        when (item.carouselUrlType) {
            "U1" -> {
                NewsDetailsPageUtil.getInstance().jumpToDetailsPageByContentId(
                    item.contentType?.toInt(),
                    item.contentId?.toInt(),
                    item.contId,
                    item.modelType,
                    bannerData.channelId,
                    bannerData.columnId
                )
            }

            "U2" -> {
                // Empty or null outer URLs are ignored. Navigation errors are only printed, so a
                // bad route does not end the click handler with an exception.
                if (!TextUtils.isEmpty(item.carouselOutUrl)) {
                    try {
                        ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                            .withString(
                                "linkUrl",
                                item.carouselOutUrl
                            )
                            .withString(
                                "dataObjId",
                                item.contentType.toString()
                            )
                            .withString(
                                "contId",
                                item.contId.toString()
                            )
                            .withString("title", item.carouselTitle).navigation()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }

            "U100" -> {
                ARouter.getInstance().build("/MODULE_NEWS/StoreNewsDetailsActivity")
                    .withString("articleDetails", item.carouselInUrl.toString())
                    .withString("articleTitle", item.carouselTitle.toString())
                    .navigation()
            }

            "U10" -> {
                ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanMainActivity")
                    .withLogin()
                    .navigation()
            }

            "U3" -> {
            }

            "U6" -> {
                // Only URLs starting with http, ignoring case and so also https, are opened;
                // others are dropped without feedback.
                if (!TextUtils.isEmpty(item.carouselOutUrl) && item.carouselOutUrl!!.startsWith(
                        "http",
                        true
                    )
                ) {
                    if (LoginUtils.isLogin()) {
                        if (item.carouselOutUrl!!.contains("?"))
                            ARouter.getInstance().build("/MODULE_MAIN/StoreOutLinkActivity")
                                .withString("needBack", "false")
                                .withString("hideNavigationBar", "true")
                                .withString("title", item.carouselTitle)
                                .withString(
                                    "linkUrl",
                                    item.carouselOutUrl + "&token=" + LoginUtils.getToken() + "&appId=YOUR_APP_ID"
                                )
                                .navigation()
                        else ARouter.getInstance().build("/MODULE_MAIN/StoreOutLinkActivity")
                            .withString("needBack", "false")
                            .withString("hideNavigationBar", "true")
                            .withString("title", item.carouselTitle)
                            .withString(
                                "linkUrl",
                                item.carouselOutUrl + "?token=" + LoginUtils.getToken() + "&appId=YOUR_APP_ID"
                            )
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
                            .navigation()
                    }
                }
            }

            "U8" -> {
                if (LoginUtils.isLogin()) {
                    try {
                        // componentAttr must hold an activity object with id, name and type; if
                        // any is missing the method returns without feedback. A JSON parse error
                        // skips the return below and reaches the toast.
                        val json = JSONObject(item.componentAttr)
                        val attr = if (json.has("activity")) json.getJSONObject("activity") else
                            return

                        if (!attr.has("id") || !attr.has("name") || !attr.has("type")) return

                        val activityId = attr.getInt("id")
                        val type = attr.getInt("type")
                        val title = attr.getString("name")

                        // Types 1 to 4 pass type and title, 5 passes only the id, and 6 and 7
                        // build the page URL from the id. Any other type matches no branch and
                        // returns silently.
                        when (type) {
                            1 -> ARouter.getInstance().build("/MODULE_LEARN/LearnStartActivity")
                                .withInt("type", type).withString("title", title).navigation()

                            2, 3, 4 -> ARouter.getInstance()
                                .build("/MODULE_LEARN/LearnActivitiesActivity")
                                .withInt("type", type).withString("title", title)
                                .navigation()

                            5 -> ARouter.getInstance().build("/MODULE_VOTE/OneNewsVoteMainActivity")
                                .withInt("activityId", activityId).navigation()

                            6, 7 -> {
                                // activity_url and activity_share_url are format strings that
                                // receive the activity id. The token is always appended with &,
                                // unlike the U6 branch, which checks for an existing ?.
                                val url = String.format(PhoneApplication.activity_url, activityId)
                                val shareUrl = String.format(PhoneApplication.activity_share_url, activityId)
                                ARouter.getInstance()
                                    .build("/MODULE_MAIN/OutLinkActivity")
                                    .withString("needBack", "false")
                                    .withString("title", title)
                                    .withString(
                                        "shareUrl",
                                        shareUrl
                                    )
                                    .withString(
                                        "linkUrl",
                                        url + if (LoginUtils.isLogin()) "&token=${LoginUtils.getToken() ?: ""}" else ""
                                    )
                                    .navigation()
                            }
                        }
                        // Reached after any parsed type, handled or not, so the toast below shows
                        // only when parsing or a getter threw.
                        return
                    } catch (e: Exception) {
                    }
                    ToastUtils.showShort("数据异常，请检查配置")
                } else ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
                    .navigation()

            }

            else -> {
                //do nothing
            }
        }
    }

    /**
     * Last width seen by onMeasure. It is set to -3 after init so the first measure pass, whose
     * size is never negative, always recomputes the page size.
     */
    var widthMeasure = 0

    /**
     * Kotlin runs this block after the properties declared above it are initialised, and init()
     * relies on mBannerData, mVideoPlayerList and the others being ready. Moving this block above
     * those declarations would leave them unset while init() runs.
     */
    init {
        init()
        widthMeasure = -3
    }

    /**
     * Map.forEach with a two-argument lambda is the Java BiConsumer form, available from API 24
     * (N); below that level this method does nothing.
     */
    fun videoPause() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (mVideoPlayerList.isNotEmpty()) {
                mVideoPlayerList.forEach { key, value ->
                    value.onPause()
                }
            }
        }
    }

    /**
     * Resets and then destroys every collected player, under the same API 24 guard as videoPause.
     * The map keeps its entries.
     */
    fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (mVideoPlayerList.isNotEmpty()) {
                mVideoPlayerList.forEach { key, value ->
                    value.onReset()
                    value.onDestroy()
                }
            }
        }
    }


    /**
     * Order matters here. The page size is set before pages are created, and mBannerData is filled
     * before setPages and before the loop and indicator checks read its size. The title view is
     * configured before its visibility is decided at the end.
     */
    private fun init() {
        try {
            val jsonObject = JSONObject(bannerData.componentAttr)
            if(jsonObject.has("pageStyleType")){
                pageStyleType= jsonObject.getInt("pageStyleType")
            }
        } catch (e: Exception) {
        }


        val datas = bannerData

        val screenWidth = ScreenUtils.getAppScreenWidth()

        // Width comes from the app screen width, not the measured view, and sectionCarouselSize
        // defaults to "3". With iconType 3 or 4 it loses 15dp per side: 1080 px at density 3 gives
        // 1080 - 2 * 45 = 990 px.
        var imageSize = ImageRatioHelper.getBannerImageRatioSizeNew(datas.sectionCarouselSize ?: "3", screenWidth)
        if (iconType == 3 || iconType == 4) {
            imageSize = ImageRatioHelper.getBannerImageRatioSizeNew(
                datas.sectionCarouselSize ?: "3",
                screenWidth - SizeUtils.dp2px(15f) * 2
            )
        }
        val layoutParams = binding.banner.layoutParams as ConstraintLayout.LayoutParams
        mImageHeight = imageSize.height
        mImageWidth = imageSize.width
        layoutParams.width = imageSize.width
        layoutParams.height = imageSize.height
        if (iconType==3){
            layoutParams.topMargin = SizeUtils.dp2px(15f)
        }
        binding.banner.layoutParams = layoutParams
        // Logs the banner's real size once it has been laid out, so it can be compared with the
        // requested size.
        binding.banner.post {
            LogUtils.d("w=${binding.banner.width},h=${binding.banner.height}")
        }


        // 切换滚动时标题文案处理
        val bannerTitle = if (TextUtils.equals(datas.sectionPosition, "2"))
            // Section position "2" uses the separate text view below the banner; every other value
            // uses the banner's built-in title. All later gravity, line count, text, click and
            // visibility changes go to whichever view was chosen.
            binding.tvBannerBottomTitle else binding.banner.title

        // 根据位置头部标题
        when (datas.sectionSinglePosition) {
            "P1" -> {
                bannerTitle.gravity = Gravity.LEFT
            }

            else -> {
                bannerTitle.gravity = Gravity.CENTER
            }
        }

        val isSingleRow = TextUtils.equals(datas.sectionRows, "R1")

        if (isSingleRow) bannerTitle.maxLines = 1 else bannerTitle.maxLines = 2

        // Shown only for more than one raw item, but overridden near the end of init: unless
        // pageStyleType is 2 this row is hidden again.
        binding.llBannerIndex.visible(
            (datas.cmsPlateCarouselList ?: ArrayList()).size > 1
        )

        binding.ctlBottomTitleIndex.visibility =
            if (TextUtils.equals(datas.sectionPosition, "2")) View.VISIBLE else View.GONE
        // When bannerTitle is the built-in title, this is overwritten near the end of init by the
        // P1/P2 rule.
        binding.banner.title.visibility =
            if (TextUtils.equals(datas.sectionPosition, "1")) View.VISIBLE else View.GONE
        binding.banner.setRadius(datas.radian ?: 0)


        // A positive sectionPicNumber n caps the list. If n is below the raw list size, the first
        // n items that pass the filter are taken: n = 3 with 5 raw items, of which 2 pass, gives 2
        // items. Otherwise every passing item is kept. A null or non-positive value also keeps
        // every passing item; the filter is status Y and a non-empty icon.
        datas.sectionPicNumber?.takeIf { it > 0 }?.apply {
            if (datas.cmsPlateCarouselList != null) {
                if (this < datas.cmsPlateCarouselList!!.size) {
                    // This shadows the outer datas, so inside the loop datas is the filtered list.
                    val datas = datas.cmsPlateCarouselList!!.filter {
                        TextUtils.equals(
                            "Y",
                            it.carouselStatus
                        ) && !TextUtils.isEmpty(it.carouselIcon)
                    }
                    for (i in 0 until minOf(this, datas.size)) {
                        mBannerData.add(datas[i])
                    }
                } else mBannerData.addAll(datas.cmsPlateCarouselList!!.filter {
                    TextUtils.equals(
                        "Y",
                        it.carouselStatus
                    ) && !TextUtils.isEmpty(it.carouselIcon)
                })
            } else mBannerData.addAll(ArrayList())
        } ?: run {
            mBannerData.addAll(datas.cmsPlateCarouselList?.filter {
                TextUtils.equals(
                    "Y",
                    it.carouselStatus
                ) && !TextUtils.isEmpty(it.carouselIcon)
            } ?: ArrayList())
        }


        // Default indicator; it is replaced below with the red dots when pageStyleType is 1 or 3
        // and there is more than one item.
        binding.banner.setPageIndicator(intArrayOf(R.drawable.bg_banner_normal, R.drawable.bg_banner_select))
        binding.banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)

        // sectionSingleTime is in seconds, so "5" gives 5000 ms. A missing time uses 3000 ms, and
        // a value that fails toLong also falls back to 3000 ms through the catch.
        if (TextUtils.equals(
                datas.sectionScrollAuto,
                "Y"
            )
        ) {
            // 自动滚动
            try {
                if (TextUtils.isEmpty(datas.sectionSingleTime)) {
                    binding.banner.startTurning(3000)
                } else {
                    binding.banner.startTurning(datas.sectionSingleTime!!.toLong() * 1000)
                }
            } catch (e: Exception) {
                binding.banner.startTurning(3000)
            }

        } else {
            binding.banner.stopTurning()
        }


        binding.banner.setOnPageChangeListener(object : OnPageChangeListener {
            override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {}
            // For position "2" this updates the counter (index 0 of 4 shows 1/4). It then sets the
            // title, pauses every collected player so no video keeps playing on another page, and
            // records the index for title clicks.
            override fun onPageSelected(index: Int) {
                if (TextUtils.equals(
                        datas.sectionPosition,
                        "2"
                    )
                ) {
                    binding.tvBannerIndex.text = "${index + 1}/${mBannerData.size}"
                    bannerTitle.text = mBannerData[index].carouselTitle
                } else {
                    bannerTitle.text = mBannerData[index].carouselTitle
                }
                mVideoPlayerList.forEach { key, value ->
                    value.onPause()
                }
                mCurrent = index
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {}
        })

        // 设置轮播图布局
        val hasVideo = mBannerData.any { it.carouselType == "C2" }

        if (hasVideo) binding.banner.setPages(object : CBViewHolderCreator {
            override fun createHolder(itemView: View?): Holder<*> {
                return VideoHolderView(itemView as LinearLayout)
            }

            override fun getLayoutId(): Int {
                return R.layout.item_image_video_banner
            }

        }, mBannerData, true) else binding.banner.setPages(object : CBViewHolderCreator {
            override fun createHolder(itemView: View?): Holder<*> {
                return VideoHolderView(itemView as LinearLayout)
            }

            override fun getLayoutId(): Int {
                return R.layout.item_image_video_banner
            }

        }, mBannerData)





        // 设置滚动样式
        if (datas.sectionScrollAuto == "N" && datas.sectionType == "S1" && datas.sectionCarouselSize == "2") {
            binding.banner.setCanLoop(false)
        } else {
            if (mBannerData.size == 1)
                binding.banner.setCanLoop(false)
            else
                binding.banner.setCanLoop(
                    TextUtils.equals(
                        datas.sectionScrollCycle ?: "N",
                        "Y"
                    )
                )
        }

        // Opens the item on the current page, as tracked by mCurrent.
        bannerTitle.setOnClickListener {
            bannerJump(mBannerData[mCurrent])
        }

        // 设置点击事件
        binding.banner.setOnItemClickListener { position: Int ->
            bannerJump(mBannerData[position])
        }

        // With one item or none, or with pageStyleType 2, the default indicator set above stays.
        if (mBannerData.size > 1) {
            when(pageStyleType){
                1 -> {
                    binding.banner.setPageIndicator(
                        intArrayOf(
                            R.drawable.dot_banner_normal_red,
                            R.drawable.dot_banner_select_red
                        )
                    )
                }
                3 -> {
                    binding.banner.setPageIndicator(
                        intArrayOf(
                            R.drawable.dot_banner_normal_red,
                            R.drawable.dot_banner_select_red
                        )
                    )
                }
            }
        }

        // 设置下面的标题
        try {
            // Wrapped because mBannerData may be empty, where index 0 throws; the title then stays
            // unset.
            bannerTitle.text = mBannerData[0].carouselTitle
        } catch (e: Exception) {
        }


        // Only style 2 keeps the index row visible, starting at 1/N. Later pages update the
        // counter only when sectionPosition is "2".
        if (pageStyleType == 2) {///带有1/5 的指示
            binding.tvBannerIndex.text = "1/${mBannerData.size}"
        } else {
            binding.llBannerIndex.visibility = View.GONE
        }

        // 设置标题的显示隐藏状态
        bannerTitle.visibility =
            if (datas.sectionSinglePosition == "P1" || datas.sectionSinglePosition == "P2") View.VISIBLE else View.GONE


        // The title background is turned off for the bottom title position and for P3.
        if (TextUtils.equals(datas.sectionPosition, "2") || datas.sectionSinglePosition == "P3")
            binding.banner.setBannerTitleBg(false)
    }

    /**
     * Content comes only from the constructor's bannerData, so this hook does nothing.
     */
    override fun setData(data: WidgetData) {

    }

    /**
     * Recomputes the page size only when the measured width differs from the last one seen, yet
     * the size is still derived from the screen width, as in init. The layout params are reused,
     * so the iconType 3 top margin set in init is kept.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        if (widthMeasure != widthSize) {
            widthMeasure = widthSize
            val datas = bannerData
            val screenWidth = ScreenUtils.getAppScreenWidth()
            var imageSize = ImageRatioHelper.getBannerImageRatioSizeNew(
                datas.sectionCarouselSize ?: "3",
                screenWidth
            )
            if (iconType == 3 || iconType == 4) {
                imageSize = ImageRatioHelper.getBannerImageRatioSizeNew(
                    datas.sectionCarouselSize ?: "3",
                    screenWidth - SizeUtils.dp2px(15f) * 2
                )
            }
            mImageHeight = imageSize.height
            mImageWidth = imageSize.width

            val layoutParams = binding.banner.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = imageSize.width
            layoutParams.height = imageSize.height
            binding.banner.layoutParams = layoutParams
        }
    }

    /**
     * Play and prepare stop auto-turning and post CloseAudio on the default EventBus. Pause and
     * completion restart turning every sectionSingleTime seconds, so "4" gives 4000 ms. A missing
     * or non-numeric value falls back to 3 s.
     */
    override fun onPlayerState(state: PlayerState, message: String) {
        when (state) {
            PlayerState.STATE_ON_PLAY, PlayerState.STATE_PREPARE -> {
                binding.banner.stopTurning();
                EventBus.getDefault().post(CloseAudio())
            }

            PlayerState.STATE_PAUSE, PlayerState.STATE_COMPLETION -> {
                if (TextUtils.isEmpty(bannerData.sectionSingleTime)) binding.banner.startTurning(3000)
                else binding.banner.startTurning((bannerData.sectionSingleTime!!.toLongOrNull() ?: 3L) * 1000)
            }

            else -> {}
        }
    }

    /**
     * Video size changes are ignored; pages keep the size from init or onMeasure.
     */
    override fun onVideoSizeChanged(width: Int, height: Int) {

    }
}
