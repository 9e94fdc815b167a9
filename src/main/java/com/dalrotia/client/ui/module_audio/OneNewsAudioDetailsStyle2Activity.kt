/*
 * Shows one audio article: the activity reads the article ids from its intent, loads the detail
 * through the presenter, fills the title, source, date, view count, summary and like and collect
 * counters, then starts the audio through a preloading cache. Theme settings from AppInfoUtils
 * decide which header fields appear, and per-article JSON in contentAttr switches the like
 * control, its icon style and the page background. Like and collect actions go through checkLogin,
 * which sends anonymous users to the login route. Analytics events are tracked for read, share and
 * like, and onDestroy records the visit and, for pages opened from H5, routes to the home screen.
 */
package com.dalrotia.client.ui.module_audio

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.analysys.AnalysysAgent
import com.android.iplayer.model.PlayerState
import com.android.iplayer.video.cache.VideoCache
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsAudioDetailsStyle2Binding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.common.comment.ViewCommentsDetailPopup
import com.dalrotia.client.ui.module_video.OneNewsVideoDetailsView
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.ui.popup.share.DefaultOnShareClickListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TimeUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Implements the video details view and player callbacks; the player callbacks at the end are left
 * empty, so playback state does not change this page.
 */
class OneNewsAudioDetailsStyle2Activity : BaseActivity<OneNewsAudioDetailsPresenter,ActivityOneNewsAudioDetailsStyle2Binding>(), OneNewsVideoDetailsView,
    PlayerListener {

    private var articleDetails:String? = null
    var articleDetail:ArticleDetailEntity? = null

    var dataObjId:String?=null // 文章id
    var contId:String?=null

    private var h5:String? = null

    private var channelId:String? = null
    private var columnId:String? = null
    /**
     * Line count of the full summary, measured after layout in loadData; it stays 0 until that
     * measurement runs, and the expand toggle uses it as the expanded line limit.
     */
    private var infoMaxCount:Int = 0
    /**
     * True while the summary shows all its lines, false while it is held to three.
     */
    private var isExpand = false
    private var clickTitleState = false//默认为false时内容显示
    //点击收藏图标变色
    var isCollect = false
    var enterTime = 0L
    private var sharePopup : CommonSharePop? = null
    /**
     * Last comment total reported by the comment layout callback in loadData.
     */
    private var commentSum = 0
    private var contentVideoSummary:String? = null
    //自媒体客户端显示作者和浏览量和发布时间
    private var isShowAuthor = false //默认不显示作者
    private var isShowTimeAndReadNum = false
    var isLike = false
    var isSelfLike = false
    /**
     * curLikeNum is the count shown on screen, while selfLikeNum keeps the count as loaded from
     * the article detail.
     */
    var curLikeNum = 0
    var selfLikeNum = 0
    /**
     * A value of 2 switches the like icons to the white variants in loadData and updateLike; any
     * other value keeps the default icons.
     */
    var likesApproveSwitch = 1
    /**
     * Fallback background, replaced only by a backgroundColor from contentAttr that
     * Color.parseColor accepts.
     */
    private var bgColor = "#e8a15c"

    // 分享回调，首次使用时按当前文章信息创建
    private val listener by lazy {
        DefaultOnShareClickListener(
            this,
            String.format(PhoneApplication.url, contId, dataObjId),
            articleDetail?.title ?: "",
            articleDetail?.coverImgUrl ?: ""
        )
    }

    override fun initVariable() {
        articleDetails = intent.getStringExtra("articleDetails")
        dataObjId = intent.getStringExtra("dataObjId")
        contId = intent.getStringExtra("contId")
        h5 = intent.getStringExtra("h5")
        channelId = intent.getStringExtra("channelId")
        columnId = intent.getStringExtra("columnId")
        // Posts CloseAudio on the default EventBus before this page starts its own playback in
        // loadData, so any subscriber to that event hears it first.
        EventBus.getDefault().post(CloseAudio())
        // Start of the visit, later sent with the visit record in onDestroy.
        enterTime = System.currentTimeMillis()
    }

    override fun initView() {
        // Tracks a "read" event keyed by user id and contId; a null contId is sent as the text
        // "null" by toString.
        val map = HashMap<String, Any>()
        map["user"] = LoginUtils.getUserId().toString()
        map["url"] = contId.toString()
        map["time"] = System.currentTimeMillis()
        AnalysysAgent.track(this, "read", map)

        // With no theme, the views keep their layout visibility and both isShowTimeAndReadNum and
        // isShowAuthor stay false.
        val appTheme = AppInfoUtils.getAppTheme()
        if (appTheme!=null) {
            if (appTheme.contentDetailStyle.showReadCount == 1) {
                binding.tvPlaysCount.visibility = View.VISIBLE
            } else {
                binding.tvPlaysCount.visibility = View.GONE
            }
            if (appTheme.contentDetailStyle.showTime == 1) {
                binding.tvDate.visibility = View.VISIBLE
            } else {
                binding.tvDate.visibility = View.GONE
            }
            // Both flags must be on so that the view count can be given a separator after the
            // date.
            if ((appTheme.contentDetailStyle.showTime == 1)&&(appTheme.contentDetailStyle.showReadCount == 1)) {
                isShowTimeAndReadNum = true
            }
            if (appTheme.contentDetailStyle.showSource == 1) {
                binding.tvOrigin.visibility = View.VISIBLE
            } else {
                binding.tvOrigin.visibility = View.GONE
            }
          if (appTheme.contentDetailStyle.showAuthor == 1) {
              isShowAuthor = true
          }
        }

        binding.apply {

            // checkLogin is called for every editor action, with the action id passed along;
            // returning true only for IME_ACTION_SEND consumes just that action.
            etComment.setOnEditorActionListener { v, actionId, event ->
                checkLogin(OneNewsAudioDetailsStyle2ActivitySendComment(actionId,this@OneNewsAudioDetailsStyle2Activity))
                actionId == EditorInfo.IME_ACTION_SEND
            }
            // Before the detail has loaded, sharePopup is still null and nothing is shown, but the
            // share event below is tracked anyway.
            ivShare.setOnClickListener {
                sharePopup?.show()
                val map = HashMap<String, Any>()
                map["user"] = LoginUtils.getUserId().toString()
                map["url"] = contId.toString()
                map["traget"] = "分享"
                map["time"] = System.currentTimeMillis()
                AnalysysAgent.track(this@OneNewsAudioDetailsStyle2Activity, "share", map)


            }
            // Collapsing pins the summary to three lines, and expanding lifts the limit to the
            // measured infoMaxCount; the text is set again each time and the flag flips only after
            // the view has been updated.
            llExpand.setOnClickListener {

                if (isExpand) {

                    binding.tvContent.setLines(3)
                    tvExpand.text = "展开"
                    ivExpand.setImageResource(R.drawable.icon_expand)

                } else {
                    tvContent.maxLines = infoMaxCount
                    tvExpand.text = "收起"
                    ivExpand.setImageResource(R.drawable.icon_expand_up)
                }
                binding.tvContent.text = contentVideoSummary
                isExpand = !isExpand
            }


            // clickTitleState true hides the content block with INVISIBLE, which keeps its layout
            // space, and swaps the toggle image; a second tap restores both.
            titleState.setOnClickListener {
                if (!clickTitleState) {
                    clickTitleState = true
                    GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(this@OneNewsAudioDetailsStyle2Activity, R.drawable.title_hidden, titleState)
                    binding.clVideoContent.visibility = View.INVISIBLE
                } else {
                    clickTitleState = false
                    GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(this@OneNewsAudioDetailsStyle2Activity, R.drawable.title_show, titleState)
                    binding.clVideoContent.visibility = View.VISIBLE
                }
            }
            // Opens the all-comments popup for the loaded article; tvComment below builds the same
            // parameters, so changes here should be mirrored there.
            ivComment.setOnClickListener {
                val params: ArticleCommentParams = ArticleCommentParams(
                    "1",
                    "",
                    "239",
                    "",
                    "${articleDetail?.id}",
                    "${articleDetail?.dataObjId}",
                    articleDetail?.title
                )
                XPopup.Builder(this@OneNewsAudioDetailsStyle2Activity)
                    .asCustom(
                        ViewCommentsDetailPopup(
                            this@OneNewsAudioDetailsStyle2Activity, "全部评论", params
                        )
                    )
                    .show()
            }
            tvComment.setOnClickListener {
                val params: ArticleCommentParams = ArticleCommentParams(
                    "1",
                    "",
                    "239",
                    "",
                    "${articleDetail?.id}",
                    "${articleDetail?.dataObjId}",
                    articleDetail?.title
                )
                XPopup.Builder(this@OneNewsAudioDetailsStyle2Activity)
                    .asCustom(
                        ViewCommentsDetailPopup(
                            this@OneNewsAudioDetailsStyle2Activity, "全部评论", params
                        )
                    )
                    .show()
            }
            ivLike.setOnClickListener { like() }
            tvLike.setOnClickListener { like() }
            ivCollection.setOnClickListener {
                checkLogin(
                    OneNewsAudioDetailsStyle2ActivityToggleCollectFromIcon(
                        this@OneNewsAudioDetailsStyle2Activity
                    )
                )
            }
            tvCollection.setOnClickListener {
                checkLogin(
                    OneNewsAudioDetailsStyle2ActivityToggleCollectFromLabel(
                        this@OneNewsAudioDetailsStyle2Activity
                    )
                )
            }

        }

    }

    /**
     * Only a logged-in user triggers the presenter like call and the "like" analytics event; the
     * result handler object receives the outcome.
     */
    private fun like(){
        checkLogin {
            if (it) {
                mPresenter?.like(contId, dataObjId, OneNewsAudioDetailsStyle2ActivityApplyLikeResult(this@OneNewsAudioDetailsStyle2Activity))
                val map = HashMap<String, Any>()
                map["user"] = LoginUtils.getUserId().toString()
                map["url"] = contId.toString()
                map["time"] = System.currentTimeMillis()
                AnalysysAgent.track(this@OneNewsAudioDetailsStyle2Activity, "like", map)
            }
        }
    }

    /**
     * The callback always runs exactly once: with false after routing to the login screen, or with
     * true when a user is logged in.
     */
    private fun checkLogin(success: ((loginStat:Boolean) -> Unit)){
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            success.invoke(false)
        }else {
            success.invoke(true)
        }
    }

    override fun loadData() {

        // A total of 0 shows the label "评论" in place of a number.
        binding.commentLayout.loadCommentsCallback(contId.toString()){
            if (it==0) {
                binding.tvComment.text = "评论"
            }else {
                binding.tvComment.text = it.toString()
            }
            commentSum = it
        }
        // Everything in this callback needs the detail, so background, counters, share popup,
        // summary and playback are only set up once it arrives.
        mPresenter?.loadNewsDetail(contId, dataObjId) {
            binding.apply {
                //整个页面加载完知道文章详情才可以获取背景色获取点赞状态
                try {
                    // Any JSON error aborts the rest of this block, so a malformed
                    // likesApproveSwitch also leaves backgroundColor unread and bgColor at its
                    // previous value.
                    val contentAttr = JSONObject(it.contentAttr)
                    if (contentAttr.has("likesSwitch") && contentAttr.getInt("likesSwitch") == 0) {
                        binding.ivLike.visibility = View.GONE
                        binding.tvLike.visibility = View.GONE
                    }
                    if (contentAttr.has("likesApproveSwitch")) {
                        likesApproveSwitch = contentAttr.getInt("likesApproveSwitch")
                        if (likesApproveSwitch == 2) {
                            GlideEngine.getInstance().loadRoundedPhoto(this@OneNewsAudioDetailsStyle2Activity, R.drawable.ic_like_input_white2, binding.ivLike)
                        }
                    }
                    if (contentAttr.has("backgroundColor")) {
                        val color = contentAttr.getString("backgroundColor")
                        // Parsing first means an invalid color string throws here before it is
                        // stored, which keeps bgColor parseable for the call below.
                        Color.parseColor(color)
                        bgColor = color
                    }

                } catch (e:Exception) {
                }
                binding.root.setBackgroundColor(Color.parseColor(bgColor))

                articleDetail = it
                tvTitle.text = it.title
                GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(this@OneNewsAudioDetailsStyle2Activity,R.drawable.icon_app_logo,binding.ivHead)
                // An empty or null origin hides the source view even when the theme enabled it.
                if (it.origin != null && it.origin != ""){
                    tvOrigin.text = it.origin
                } else {
                    binding.tvOrigin.visibility = View.GONE
                }
                if (it.collectNum == 0) {
                    tvCollection.text = "收藏"
                } else {
                    tvCollection.text = it.collectNum.toString()
                }
                // Comments are enabled only when commentSwitch is exactly 1; null or any other
                // value disables input and shows "评论关闭" as the hint.
                binding.etComment.isEnabled = it.commentSwitch != null && it.commentSwitch == 1
                binding.etComment.hint = if (it.commentSwitch != null && it.commentSwitch == 1) getString(R.string.comment_hint) else "评论关闭"
                val likeNum = it.likeNum
                // A null likeNum leaves both counters at their earlier values, which updateLike
                // then shows.
                if ( likeNum != null){
                    selfLikeNum = likeNum
                    curLikeNum = likeNum
                    // Counts below 100 are shown as the number, with 0 shown as "点赞". Anything
                    // from 100 up is shown as "99+".
                    if (likeNum < 100){
                        binding.commentLayout.setLikeCommentCount("${likeNum}", "-1")
                        if (likeNum == 0) {
                            tvLike.text = "点赞"
                        } else {
                            tvLike.text = "${likeNum}"
                        }
                    } else {
                        binding.commentLayout.setLikeCommentCount("99+", "-1")
                        tvLike.text = "99+"
                    }
                }
                listener.setShareInfo(String.format(
                    PhoneApplication.url, contId, dataObjId
                ), articleDetail?.title?:"", articleDetail?.coverImgUrl?:"")

                // The popup subtitle joins display time and origin, with missing parts as empty
                // text, and getShareImg supplies the image.
                sharePopup = XPopup.Builder(this@OneNewsAudioDetailsStyle2Activity).asCustom(
                    CommonSharePop(
                        this@OneNewsAudioDetailsStyle2Activity, String.format(
                            PhoneApplication.url, contId, dataObjId
                        ), articleDetail?.title ?: "", getShareImg(), (articleDetail?.displayTimeForString?:"") + "  \t " + (articleDetail?.origin?:"")
                    )
                ) as CommonSharePop

                // The date string is turned into a timestamp and formatted again; if that
                // conversion throws, the raw string is shown, and a null string leaves tvDate
                // unchanged.
                try {
                    if (it.displayTimeForString != null){
                        //时间戳转日期字符串
                        tvDate.text = TimeUtils.getInstance().timeStamp2DateStr(
                            TimeUtils.getInstance().dateStr2timeStamp(it.displayTimeForString)
                        ) }
                } catch (e:Exception) {
                    tvDate.text = it.displayTimeForString
                }

                if (it.viewNum == null){
                    tvPlaysCount.visibility = View.GONE
                }else {
                    // With both date and count shown, a viewNum of 25 reads "  |  浏览量 25";
                    // otherwise it reads "浏览量 25".
                    if (isShowTimeAndReadNum) {
                        tvPlaysCount.text = "  |  " + "浏览量" + " ${it.viewNum}"
                    } else {
                        tvPlaysCount.text = "浏览量" + " ${it.viewNum}"
                    }
                }

                //一点的作者和频道信息
                var activeName = ""
                // The editor credit is skipped for the "com.calnolor.yuexi" package even when
                // showAuthor is on.
                if (packageName != "com.calnolor.yuexi" && isShowAuthor && !TextUtils.isEmpty(it.editor)){
                    // With editor "A" and one domain with position "P" and name "N", activeName
                    // becomes "编辑|A P|N " and is then wrapped as "（编辑|A P|N ）"; domains missing a
                    // position or name are skipped.
                    activeName += "编辑" + "|" + it.editor + " "
                }
                it.domains.forEach { bean ->
                    if (!TextUtils.isEmpty(bean.position) && !TextUtils.isEmpty(bean.name))
                        activeName += "${bean.position}|${bean.name} "
                }
                if (activeName.isNullOrEmpty()) {
                    activeName = ""
                } else activeName = "（${activeName}）"
                //自媒体客户端文章详情栏目header栏只显示时间不显示频道信息

                if (packageName == "com.calnolor.shexian") {
                    contentVideoSummary = "${it.audioSummary ?: ""}"
                } else {
                    contentVideoSummary = "${it.audioSummary ?: ""} $activeName"
                }

                tvContent.visible(true)
                tvContent.text = contentVideoSummary
                // Posted so that lineCount is read after the TextView has been laid out; before
                // layout it reports 0, so the expand control would never appear.
                tvContent.post(Runnable {
                    infoMaxCount = tvContent.lineCount
                    if (infoMaxCount > 3) {
                        //要用的属性都有值了再设置 不然可能会出问题
                        tvContent.setLines(3)
                        tvContent.ellipsize = TextUtils.TruncateAt.valueOf("END")
                        llExpand.visible(true)
                    } else {
                        llExpand.visible(false)
                    }
                });
                // The audio URL falls back to an empty string; the player is given the cache's
                // preload URL for it and starts at once.
                IPlayerConfig.initAudioConfigShoot(videoPlayer,it.coverImgUrl ?: "")
                val videoCache = VideoCache.getInstance();
                videoCache.startPreloadTask(it.audioUrl?:"");
                videoPlayer.setDataSource(videoCache.getPlayPreloadUrl(it.audioUrl?:""))
                videoPlayer.play()
                // Refreshes the like icon and counter from the detail's counts and the
                // likesApproveSwitch just read.
                updateLike()
            }
        }

        // Like and collect state are asked for only when logged in, and the results are applied on
        // the UI thread.
        if (LoginUtils.isLogin()) {
            mPresenter?.isLike(contId,dataObjId){
                runOnUiThread {
                    isLike = it
                    isSelfLike = it
                    updateLike()
                }
            }
            mPresenter?.isCollect(contId,dataObjId){
                runOnUiThread {
                    isCollect = it
                    // If this answer arrives before the detail, articleDetail is null, the count
                    // passed is "0" and the label reads "收藏".
                    updateCollect(articleDetail?.collectNum?.toString() ?: "0")
                }
            }

        }

    }

    /**
     * The icon depends on two flags: likesApproveSwitch 2 selects the white or gray-red pair, any
     * other value the plain or red pair, and isLike picks within the pair.
     */
    fun updateLike() {
        if (likesApproveSwitch == 2){
            if (!isLike) {
                binding.ivLike.setImageResource(R.drawable.ic_like_input_white2)
            } else {
                binding.ivLike.setImageResource(R.drawable.ic_like_input_gray_red2)
            }
        } else if (!isLike) {
            binding.ivLike.setImageResource(R.drawable.ic_like_input)
        } else {
            binding.ivLike.setImageResource(R.drawable.ic_like_input_red)
        }
        // Same display rule as the detail load: 0 shows "点赞", 1..99 show the number, and 100
        // or more shows "99+".
        if (curLikeNum < 100) {
            binding.commentLayout.setLikeCommentCount(
                curLikeNum.toString(),
                "-1"
            )
            if (curLikeNum == 0) {
                binding.tvLike.text = "点赞"
            } else {
                binding.tvLike.text = curLikeNum.toString()
            }
        } else {
            binding.commentLayout.setLikeCommentCount(
                "99+", "-1"
            )
            binding.tvLike.text = "99+"
        }
    }

    /**
     * The label shows "收藏" only when the count string is exactly "0"; any other string, such as
     * "12", is shown as it is.
     */
    fun updateCollect(collectionCount: String = "0") {
        binding.ivCollection.setImageResource(
            if (isCollect) R.drawable.ic_fav_input_red
            else R.drawable.ic_fav_input_white
        )

        binding.tvCollection.apply {
            if (collectionCount == "0") {
                text = "收藏"
            } else {
                text = collectionCount
            }
        }
    }

    /**
     * Prefers the official share image, then the WeChat share URL, and returns an empty string
     * when both are null or the detail has not loaded.
     */
    fun getShareImg(): String {
        try {
            if (articleDetail?.shareOfficialImage != null) {
                return articleDetail?.shareOfficialImage!!
            }
            if (articleDetail?.wxShareUrl != null) {
                return articleDetail?.wxShareUrl!!
            }
        } catch (e: Exception) {
            return ""
        }
        return ""
    }

    /**
     * Pauses playback when the page leaves the foreground; any exception from the player is
     * ignored so the lifecycle call still completes.
     */
    override fun onPause() {
        try {
            binding?.let {
                it.videoPlayer.onPause()
            }
        } catch (e: Exception){}
        super.onPause()
    }
/**
 * Records the visit with type 2 when h5 is exactly "true" and type 1 otherwise; null ids are sent
 * as 0, and non-null ids must be numeric strings for toInt.
 */
override fun onDestroy() {
        super.onDestroy()
        if (!TextUtils.isEmpty(h5) && h5 == "true") {
            mPresenter?.addInterviewRecord(
                (contId ?: "0").toInt(),
                (dataObjId ?: "0").toInt(),
                enterTime,
                2
            )
        } else {
            mPresenter?.addInterviewRecord(
                (contId ?: "0").toInt(),
                (dataObjId ?: "0").toInt(),
                enterTime,
                1
            )
        }
        // The player is paused, reset and destroyed in that order, and any Throwable is ignored so
        // the navigation step still runs.
        try {
            binding.videoPlayer.onPause()
            binding.videoPlayer.onReset()
            binding.videoPlayer.onDestroy()
        } catch (e: Throwable) {

        }
        try {
            if (!TextUtils.isEmpty(h5) && h5 == "true") {
                // For H5 entries the home screen is opened, and finish is called once the route
                // arrives.
                ARouter.getInstance().build("/MODULE_MAIN/HomeActivity").navigation(
                    this,
                    object : NavigationCallback{
                        override fun onFound(postcard: Postcard?) {

                        }

                        override fun onLost(postcard: Postcard?) {

                        }

                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }

                        override fun onInterrupt(postcard: Postcard?) {

                        }

                    }
                )
            }
        } catch (e:Exception) {
        }
    }

    /**
     * Size changes are not used by an audio page.
     */
    override fun onVideoSizeChanged(width: Int, height: Int) {

    }

    /**
     * Player state changes are not acted on here.
     */
    override fun onPlayerState(state: PlayerState, message: String) {

    }


}
