/*
 * Shows one video news item: it reads ids from the launching intent, asks the presenter for the
 * article detail, then fills the title, source, date, view count, expandable summary and like and
 * collect counts, and starts the video through a preloading cache. Theme flags set in initView
 * (isShowTimeAndReadNum, isShowAuthor) are read later by the detail callback, so they need to be
 * set before that callback runs. Like and collect actions go through checkLogin, which opens the
 * login route instead of acting when no user is logged in. Presenter callbacks set isLike and
 * isCollect, and updateLike and updateCollect turn that state into icons and counts. Lifecycle
 * methods stop and release the player, and destroying a screen opened with h5 "true" navigates to
 * the home route.
 */
package com.dalrotia.client.ui.module_video

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.analysys.AnalysysAgent
import com.android.iplayer.model.PlayerState
import com.android.iplayer.video.cache.VideoCache
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsVideoDetailsBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.player.ShootImageView
import com.dalrotia.client.ui.module_interaction.popup.TopicCommentPopup
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.ui.popup.share.DefaultOnShareClickListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TimeUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.HashMap

class OneNewsVideoDetailsActivity :
    BaseActivity<OneNewsVideoDetailsPresenter, ActivityOneNewsVideoDetailsBinding>(),
    OneNewsVideoDetailsView, PlayerListener {
    var dataObjId: String? = null
    private var channelId: String? = null
    private var columnId: String? = null
    var contId: String? = null
    private var isExpand: Boolean = false //是否展开
    /**
     * Measured line count of the summary; it stays 0 until the tvContent.post block in loadData
     * runs.
     */
    private var infoMaxCount = 0//内容真实的行数
    /**
     * The summary plus any editor credits, kept so the expand toggle can set the text again.
     */
    private var contentVideoSummary: String? = null
    private var h5: String? = null
    private var articleDetails: String? = null
    var articleDetail: ArticleDetailEntity? = null
    var isLike = false
    var isSelfLike = false
    var isCollect = false
    /**
     * Like count currently shown; updateLike reads it, while selfLikeNum keeps the count first
     * received from the detail.
     */
    var curLikeNum = 0
    var selfLikeNum = 0
    private var sharePopup: CommonSharePop? = null
    /**
     * Latest comment count reported by commentLayout, handed to the comment popups.
     */
    private var commentSum = 0
    /**
     * True while clVideoContent is hidden by the title toggle.
     */
    private var clickTitleState = false

    override fun initVariable() {
        // Any extra may be absent and stay null; later contId.toString() then yields the string
        // "null", not an empty value.
        articleDetails = intent.getStringExtra("articleDetails")
        dataObjId = intent.getStringExtra("dataObjId")
        contId = intent.getStringExtra("contId")
        h5 = intent.getStringExtra("h5")
        channelId = intent.getStringExtra("channelId")
        columnId = intent.getStringExtra("columnId")
        // Posts a CloseAudio event to the default EventBus as the screen starts.
        EventBus.getDefault().post(CloseAudio())
    }

    override fun initView() {
        // Analytics "read" event with the user id, contId and the current time in milliseconds.
        val prop = HashMap<String, Any>()
        prop["user"] = LoginUtils.userId.toString()
        prop["url"] = contId.toString()
        prop["time"] = System.currentTimeMillis()
        AnalysysAgent.track(this, "read", prop)
        val style = AppInfoUtils.getAppTheme()
        // With no theme, every header view keeps its layout visibility and both flags stay false.
        if (style != null) {
            if (style.contentDetailStyle.showReadCount == 1) {
                binding.tvPlaysCount.visibility = View.VISIBLE
            } else {
                binding.tvPlaysCount.visibility = View.GONE
            }
            if (style.contentDetailStyle.showTime == 1) {
                binding.tvDate.visibility = View.VISIBLE
            } else {
                binding.tvDate.visibility = View.GONE
            }
            // Only when both time and read count are shown does the view count get a "  |  "
            // separator prefix later.
            if (style.contentDetailStyle.showTime == 1 && style.contentDetailStyle.showReadCount == 1) {
                isShowTimeAndReadNum = true
            }
            if (style.contentDetailStyle.showSource == 1) {
                binding.tvOrigin.visibility = View.VISIBLE
            } else {
                binding.tvOrigin.visibility = View.GONE
            }
            if (style.contentDetailStyle.showAuthor == 1) {
                isShowAuthor = true
            }
        }
        // checkLogin runs for every editor action; the listener reports the event as handled only
        // for IME_ACTION_SEND.
        binding.etComment.setOnEditorActionListener { v, actionId, event ->
            checkLogin(OneNewsVideoDetailsActivitySendComment(actionId, this))
            actionId == EditorInfo.IME_ACTION_SEND
        }
        // sharePopup is null until the detail arrives, so an early tap shows nothing but still
        // logs the share event.
        binding.ivShare.setOnClickListener {
            sharePopup?.show()
            val prop = HashMap<String, Any>()
            prop["user"] = LoginUtils.userId.toString()
            prop["url"] = contId.toString()
            prop["traget"] = "分享"
            prop["time"] = System.currentTimeMillis()
            AnalysysAgent.track(this, "share", prop)
        }
        // Switches between three lines and the measured infoMaxCount, then sets the text again
        // after the line limit changes.
        binding.llExpand.setOnClickListener {
            if (isExpand) {
                binding.tvContent.setLines(3)
                binding.tvExpand.text = "展开"
                binding.ivExpand.setImageResource(R.drawable.icon_expand)
            } else {
                binding.tvContent.setMaxLines(infoMaxCount)
                binding.tvExpand.text = "收起"
                binding.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }
            binding.tvContent.text = contentVideoSummary
            isExpand = !isExpand
        }
        // INVISIBLE hides the content but keeps its space in the layout, so the player does not
        // shift.
        binding.titleState.setOnClickListener {
            if (!clickTitleState) {
                clickTitleState = true
                GlideEngine.getInstance()
                    .loadRoundedPhotoWithOutPlaceHolder(this, R.drawable.title_hidden, binding.titleState)
                binding.clVideoContent.visibility = View.INVISIBLE
            } else {
                clickTitleState = false
                GlideEngine.getInstance()
                    .loadRoundedPhotoWithOutPlaceHolder(this, R.drawable.title_show, binding.titleState)
                binding.clVideoContent.visibility = View.VISIBLE
            }
        }
        // Both comment entry points open the same popup with the same contId and commentSum; only
        // the callback object differs.
        binding.ivComment.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false)
                .asCustom(
                    TopicCommentPopup(contId.toString(), this,"",commentSum, addCommentSuccess = OneNewsVideoDetailsActivityIgnoreCommentIconPopupResult)
                ).show()
        }
        binding.tvComment.setOnClickListener {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false)
                .asCustom(
                    TopicCommentPopup(contId.toString(), this,"",commentSum, addCommentSuccess = OneNewsVideoDetailsActivityIgnoreCommentCountPopupResult)
                ).show()
        }
        binding.ivLike.setOnClickListener {
            like()
        }
        binding.tvLike.setOnClickListener {
            like()
        }
        binding.ivCollection.setOnClickListener {
            checkLogin(OneNewsVideoDetailsActivityToggleCollectOnIconClick(this))
        }
        binding.tvCollection.setOnClickListener {
            checkLogin(OneNewsVideoDetailsActivityToggleCollectOnCountClick(this))
        }
        // This button becomes visible only after onVideoSizeChanged reports a landscape video.
        binding.fullScreen.setOnClickListener { binding.videoPlayer.startFullScreen() }
    }

    override fun loadData() {
        binding.commentLayout.loadCommentsCallback(contId.toString()) {
            binding.tvComment.text = "" + it
            commentSum = it
        }
        // If contentAttr is missing or not valid JSON, the catch leaves the like views visible and
        // likesApproveSwitch at 1.
        mPresenter?.loadNewsDetail(contId, dataObjId){
            try {
                val obj = JSONObject(it.contentAttr)
                // A likesSwitch of 0 hides both like views; a missing key leaves them as they are.
                if (obj.has("likesSwitch") && obj.getInt("likesSwitch") == 0) {
                    binding.ivLike.visibility = View.GONE
                    binding.tvLike.visibility = View.GONE
                }
                if (obj.has("likesApproveSwitch")) {
                    likesApproveSwitch=obj.getInt("likesApproveSwitch")
                    // A value of 2 selects the white and red2 icon set that updateLike also uses.
                    if (likesApproveSwitch== 2) {
                        GlideEngine.getInstance().loadRoundedPhoto(this,R.drawable.ic_like_input_white2, binding.ivLike)
                    }
                }

            } catch (e: Exception) {

            }
            articleDetail = it
            binding.tvTitle.text = it.title
            GlideEngine.getInstance()
                .loadRoundedPhotoWithOutPlaceHolder(this, R.drawable.icon_app_logo, binding.ivHead)
            if (it.origin.isNullOrEmpty()) {
                binding.tvOrigin.visibility = View.GONE
            } else {
                binding.tvOrigin.text = it.origin
            }
            binding.tvCollection.text = it.collectNum.toString()
            // Commenting is enabled only when commentSwitch is exactly 1; null or any other value
            // disables it and shows the closed hint.
            binding.etComment.isEnabled = it.commentSwitch!=null&&it.commentSwitch == 1
            binding.etComment.hint = if (it.commentSwitch == 1) getString(R.string.comment_hint) else "评论关闭"
            it.likeNum?.let { likeNum ->
                selfLikeNum = likeNum
                curLikeNum = likeNum
                // Counts of 100 and above show "99+". The same rule is repeated in updateLike and
                // both must change together.
                if (likeNum < 100) {
                    binding.commentLayout.setLikeCommentCount(likeNum.toString(), "-1",)
                    binding.tvLike.text=likeNum.toString()
                } else {
                    binding.commentLayout.setLikeCommentCount("99+", "-1",)
                    binding.tvLike.text="99+"
                }
            }
            // First access to the lazy listener happens here, after articleDetail is assigned, so
            // it captures this article's title and cover.
            listener.setShareInfo(String.format(PhoneApplication.url, contId, dataObjId), articleDetail?.title?:"", articleDetail?.coverImgUrl?:"")
            // The share popup is rebuilt on each detail result; its subtitle is the display time
            // and origin joined by spaces and a tab.
            sharePopup = XPopup.Builder(this)
                .asCustom(
                    CommonSharePop(this, String.format(PhoneApplication.url, contId, dataObjId),
                        articleDetail?.title?:"",getShareImg(),"${articleDetail?.displayTimeForString?:""}  \t ${articleDetail?.origin?:""}")
                ) as CommonSharePop
            // Round-trips the date string through a timestamp to reformat it; if parsing throws,
            // the raw string is shown instead.
            try {
                if (it.displayTimeForString != null) {
                    binding.tvDate.text =
                        TimeUtils.getInstance().timeStamp2DateStr(
                            TimeUtils.getInstance().dateStr2timeStamp(it.displayTimeForString))
                }
            } catch (e: java.lang.Exception) {
                binding.tvDate.text = it.displayTimeForString
            }
            // With viewNum 12 and both time and count shown, the text becomes "  |  浏览量 12"; a
            // null viewNum hides the view.
            if(it.viewNum==null){
                binding.tvPlaysCount.visibility=View.GONE
            }else{
                if (isShowTimeAndReadNum) {
                    binding.tvPlaysCount.text = "  |  浏览量 " + it.viewNum
                } else {
                    binding.tvPlaysCount.text = "浏览量 " + it.viewNum
                }
            }
            // With editor "A" and one domain with position "P" and name "N", this builds "编辑|A P|N
            // " and then "（编辑|A P|N ）"; domains with an empty position or name are skipped.
            var editorStr = ""
            if (packageName != "com.calnolor.yuexi" && isShowAuthor && !TextUtils.isEmpty(it.editor)) {
                editorStr = "编辑|" + it.editor + " "
            }
            it.domains.forEachIndexed { _, bean ->
                if (!TextUtils.isEmpty(bean.position) && !TextUtils.isEmpty(bean.name)) {
                    editorStr += bean.position + "|" + bean.name + " "
                }
            }
            if (!editorStr.isNullOrEmpty()) {
                editorStr = "（" + editorStr + "）"
            }
            // One package name gets the bare summary; the others append a space and the credits,
            // so an empty summary still starts with a space.
            contentVideoSummary = if (packageName == "com.calnolor.shexian") {
                it.videoSummary ?: ""
            } else {
                "${it.videoSummary ?: ""} $editorStr"
            }

            visible(binding.tvContent, true)
            binding.tvContent.text = contentVideoSummary
            // post defers the measurement until after layout, when lineCount is real; more than
            // three lines clamps to three with an end ellipsis and shows the expand control.
            binding.tvContent.post {
                infoMaxCount = binding.tvContent.lineCount  //内容的真实行数
                //如果大于三行，默认隐藏，否者显示
                if (infoMaxCount > 3) {
                    binding.tvContent.setLines(3)
                    binding.tvContent.ellipsize = TextUtils.TruncateAt.valueOf("END") //以省略号结尾
                    visible(binding.llExpand, true)
                } else {
                    visible(binding.llExpand, false)
                }
            }
            // Passing this as the PlayerListener is what routes onVideoSizeChanged and
            // onPlayerState back to the activity.
            IPlayerConfig.initDefaultConfigShootV(binding.videoPlayer, shootImageView, this)
            // The preload task starts before the player is given the cache's play URL for the same
            // source; a null videoUrl becomes "".
            val videoCache = VideoCache.getInstance()
            videoCache.startPreloadTask(it.videoUrl ?: "")
            binding.videoPlayer.setDataSource(videoCache.getPlayPreloadUrl(it.videoUrl ?: ""))
            binding.videoPlayer.play()
            // The isLike callback also ends in updateLike, so the icon is right whichever of the
            // two finishes last.
            updateLike()
        }
        // Like and collect status is fetched only for a logged-in user; otherwise isLike and
        // isCollect stay false.
        if (LoginUtils.isLogin()) {
            mPresenter?.isLike(contId, dataObjId) {
                runOnUiThread {
                    isSelfLike=it
                    isLike = it
                    updateLike()
                }
            }
            mPresenter?.isCollect(contId, dataObjId) {
                runOnUiThread {
                    isCollect = it
                    // Passes the current count text back in, so only the icon changes and the
                    // shown count is kept.
                    updateCollect(binding.tvCollection.text.toString())
                }
            }
        }
    }

    /**
     * A logged-out tap only opens login; neither the like request nor the analytics event is sent.
     */
    private fun like() {
        checkLogin { ckResult ->
            if (ckResult) {
                mPresenter?.like(contId, dataObjId, OneNewsVideoDetailsActivityShowLikeResult(this))
                val prop = HashMap<String, Any>()
                prop["user"] = LoginUtils.userId.toString()
                prop["url"] = contId.toString()
                prop["time"] = System.currentTimeMillis()
                AnalysysAgent.track(this, "like", prop)
            }
        }
    }

    /**
     * Built once on first access; the URL, title and cover it holds do not change if articleDetail
     * changes later.
     */
    private val listener: DefaultOnShareClickListener by lazy {
        DefaultOnShareClickListener(
            this, String.format(PhoneApplication.url, contId, dataObjId),
            articleDetail?.title?:"", articleDetail?.coverImgUrl?:""
        )
    }

    /**
     * Returns at once: when logged out it starts the login route and calls success(false) without
     * waiting for the login to finish.
     */
    private fun checkLogin(success: (Boolean) -> Unit): Unit {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            success(false)
            return
        }
        success(true)
    }

    /**
     * Created on first use inside IPlayerConfig.initDefaultConfigShootV in the detail callback.
     */
    val shootImageView: ShootImageView by lazy {
        ShootImageView(this, "", false)
    }

    /**
     * Only a landscape size (width > height) shows the full-screen button; nothing here hides it
     * again.
     */
    override fun onVideoSizeChanged(width: Int, height: Int) {
        if (width > height) {
            binding.fullScreen.visibility = View.VISIBLE
        }
    }

    override fun onPlayerState(state: PlayerState, message: String) {

    }

    /**
     * Defaults to 1; only contentAttr can set it to 2, which selects the alternate like icons.
     */
    private var likesApproveSwitch=1

    /**
     * Picks one of four like icons from likesApproveSwitch and isLike, then shows curLikeNum in
     * both the comment layout and tvLike.
     */
    fun updateLike(){
        if (likesApproveSwitch == 2) {
            if(!isLike){
                binding.ivLike.setImageResource(R.drawable.ic_like_input_white2)
            }else{
                binding.ivLike.setImageResource(R.drawable.ic_like_input_red2)
            }
        } else {
            if (!isLike) {
                binding.ivLike.setImageResource(R.drawable.ic_like_input)
            } else {
                binding.ivLike.setImageResource(R.drawable.ic_like_input_red)
            }
        }
        // Uses curLikeNum, not the server value. For example, 99 shows "99" and 100 shows "99+".
        if (curLikeNum < 100) {
            binding.commentLayout.setLikeCommentCount(curLikeNum.toString(), "-1",)
            binding.tvLike.text=curLikeNum.toString()
        } else {
            binding.commentLayout.setLikeCommentCount("99+", "-1",)
            binding.tvLike.text="99+"
        }
    }

    private var isShowTimeAndReadNum = false
    private var isShowAuthor = false

    /**
     * The count defaults to "0" when no text is given.
     */
    fun updateCollect(collectionCount:String="0"){
        if (!isCollect) {
            binding.ivCollection.setImageResource(R.drawable.ic_fav_input_white)
        } else {
            binding.ivCollection.setImageResource(R.drawable.ic_fav_input_red)
        }
        binding.tvCollection.text=collectionCount
    }

    /**
     * Only null is checked, so an empty shareOfficialImage is still returned ahead of wxShareUrl.
     */
    fun getShareImg(): String {
        try {
            //优先选择微信大图
            if (articleDetail?.shareOfficialImage!=null) {
                return articleDetail?.shareOfficialImage!!
            }
            //其次选择微信小图
            if (articleDetail?.wxShareUrl!=null) {
                return articleDetail?.wxShareUrl!!
            }
        }catch (e:Exception){

        }
        return ""
    }

    /**
     * The player is paused before super.onPause. An exception from the player is swallowed, and
     * super.onPause still runs.
     */
    override fun onPause() {
        try {
            binding.videoPlayer.onPause()
        } catch (e: Exception) {
        }
        super.onPause()
    }

    /**
     * super.onDestroy runs first, then the player is paused, reset and destroyed; any Throwable
     * from the player is swallowed so the navigation below still runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.videoPlayer.onPause()
            binding.videoPlayer.onReset()
            binding.videoPlayer.onDestroy()
        } catch (e: Throwable) {
        }
        try {
            // Only h5 equal to "true" triggers this; the activity calls finish once the home route
            // reports arrival.
            if (!TextUtils.isEmpty(h5) && h5 == "true") {
                ARouter.getInstance().build("/MODULE_MAIN/HomeActivity")
                    .navigation(this, object : NavigationCallback {
                        override fun onFound(postcard: Postcard?) {
                        }

                        override fun onLost(postcard: Postcard?) {
                        }

                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }

                        override fun onInterrupt(postcard: Postcard?) {
                        }

                    })
            }
        } catch (e: Exception) {
        }
    }
}
