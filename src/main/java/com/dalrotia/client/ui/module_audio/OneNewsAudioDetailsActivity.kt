/*
 * Shows one audio article and plays its audio. Ids and flags come from the launching intent, and
 * theme switches set which fields are visible. The presenter's detail callback then fills the
 * title, source, date, view count, summary and like and collect counts, builds the share popup,
 * and starts playback from a preload cache URL. Like and collect state is kept in isLike,
 * curLikeNum and isCollect; presenter callbacks update these fields, and updateLike and
 * updateCollect copy them to the views. On destroy the visit is recorded with the entry time, and
 * for H5 launches the home screen is opened.
 */
package com.dalrotia.client.ui.module_audio

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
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
import com.dalrotia.client.databinding.ActivityOneNewsAudioDetailsBinding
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
 * Both PlayerListener callbacks at the bottom are empty, so player state and size changes do not
 * affect this screen.
 */
class OneNewsAudioDetailsActivity :
    BaseActivity<OneNewsAudioDetailsPresenter, ActivityOneNewsAudioDetailsBinding>(),
    OneNewsVideoDetailsView, PlayerListener {

    /**
     * Assigned only in the loadNewsDetail callback. Until then, share and comment code sees null:
     * titles fall back to "" and the id strings become "null" through toString.
     */
    var articleDetail: ArticleDetailEntity? = null
    /**
     * Wall-clock milliseconds taken in initVariable and sent to addInterviewRecord in onDestroy.
     */
    var enterTime: Long = 0
    private var articleDetails: String? = null
    var dataObjId: String? = null
    var contId: String? = null
    /**
     * Compared with the literal "true"; any other value, including null, takes the non-H5 branch
     * in onDestroy.
     */
    private var h5: String? = null
    private var channelId: String? = null
    private var columnId: String? = null
    /**
     * False while the summary is folded to three lines; each llExpand tap flips it.
     */
    private var isExpand: Boolean = false
    /**
     * True while the content panel is hidden by the title toggle.
     */
    private var clickTitleState: Boolean = false
    private var sharePopup: CommonSharePop? = null
    /**
     * isLike drives the icon in updateLike; isSelfLike holds the value loaded from the presenter.
     */
    var isLike = false
    var isSelfLike = false
    var isCollect = false
    /**
     * Both counts start from the server likeNum. curLikeNum is the one updateLike displays.
     */
    var selfLikeNum = 0
    var curLikeNum = 0
    private var commentSum = 0
    private var contentVideoSummary: String? = null
    private var isShowTimeAndReadNum: Boolean = false
    private var isShowAuthor: Boolean = false
    /**
     * Rendered line count of the summary, measured after layout in loadData. It is 0 until that
     * runs and is used as maxLines when expanding.
     */
    private var infoMaxCount: Int = 0
    /**
     * Read from contentAttr. The value 2 selects the alternative like icon pair in updateLike; any
     * other value selects the default pair.
     */
    private var likesApproveSwitch = 1
    /**
     * Replaced only by a backgroundColor string that Color.parseColor accepted.
     */
    private var bgColor: String = "#e8a15c"

    /**
     * Lazy, so the URL, title and cover are fixed at first access. In this class the first access
     * is setShareInfo inside the detail callback, after articleDetail has been assigned.
     */
    private val listener: DefaultOnShareClickListener by lazy {
        DefaultOnShareClickListener(
            this,
            String.format(
                PhoneApplication.url,
                contId,
                dataObjId
            ),
            articleDetail?.title ?: "",
            articleDetail?.coverImgUrl ?: ""
        )
    }

    override fun initVariable() {
        // All extras may be null; later code converts them with toString or a "0" fallback.
        articleDetails = intent.getStringExtra("articleDetails")
        dataObjId = intent.getStringExtra("dataObjId")
        contId = intent.getStringExtra("contId")
        h5 = intent.getStringExtra("h5")
        channelId = intent.getStringExtra("channelId")
        columnId = intent.getStringExtra("columnId")
        // 主动关闭音视频播放
        EventBus.getDefault().post(CloseAudio())
        enterTime = System.currentTimeMillis()
    }

    override fun initView() {
        // Records the read event when initView runs. The url field is contId's text, which is
        // "null" when the extra was absent.
        val map: MutableMap<String, Any> = HashMap()
        map["user"] = LoginUtils.getUserId().toString()
        map["url"] = contId.toString()
        map["time"] = System.currentTimeMillis()
        AnalysysAgent.track(this, "read", map)
        // A theme flag equal to 1 shows its field and any other value hides it. With no theme, the
        // XML visibility is kept and the author and combined flags stay false.
        val appTheme = AppInfoUtils.getAppTheme()
        //文章详情  详情界面列表  展示界面配置：1 显示；0 不显示
        if (appTheme != null) {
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
            // When both are shown, loadData puts a separator before the view count so it reads
            // after the date.
            if (appTheme.contentDetailStyle.showTime == 1 && appTheme.contentDetailStyle.showReadCount == 1
            ) {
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
        // checkLogin runs on every editor action, before the action id is checked. The event is
        // reported as handled only for IME_ACTION_SEND, so other actions keep their default
        // handling.
        binding.etComment.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            checkLogin(OneNewsAudioDetailsActivitySendComment(actionId, this))
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                return@setOnEditorActionListener true
            }
            false
        }
        // sharePopup is created in the detail callback; a tap before that only records the share
        // event.
        binding.ivShare.setOnClickListener {
            sharePopup?.show()
            //分享埋点
            val map: MutableMap<String, Any> = HashMap()
            map["user"] = LoginUtils.getUserId().toString()
            map["url"] = contId.toString()
            map["traget"] = "分享"
            map["time"] = System.currentTimeMillis()
            AnalysysAgent.track(this, "share", map)
        }

        // Collapsing fixes the view at exactly three lines, and expanding allows up to the
        // measured line count. For example, a seven-line summary shows three lines folded and
        // seven expanded.
        binding.llExpand.setOnClickListener {
            if (isExpand) {
                binding.tvContent.setLines(3)
                binding.tvExpand.text = "展开"
                binding.ivExpand.setImageResource(R.drawable.icon_expand)
            } else {
                binding.tvContent.setMaxLines(infoMaxCount)//设置最大行数
                binding.tvExpand.text = "收起"
                binding.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }
            binding.tvContent.text = contentVideoSummary
            isExpand = !isExpand
        }
        //titlestate 被点击，控制 UI 显示或隐藏
        binding.titleState.setOnClickListener {
            // INVISIBLE keeps the panel's space in the layout, so the surrounding views do not
            // shift when it is hidden.
            if (!clickTitleState) {
                clickTitleState = true
                GlideEngine.getInstance()!!.loadRoundedPhotoWithOutPlaceHolder(
                    this,
                    R.drawable.title_hidden,
                    binding.titleState
                )
                binding.clVideoContent.visibility = View.INVISIBLE
            } else {
                clickTitleState = false
                GlideEngine.getInstance()!!.loadRoundedPhotoWithOutPlaceHolder(
                    this,
                    R.drawable.title_show,
                    binding.titleState
                )
                binding.clVideoContent.visibility = View.VISIBLE
            }
        }
        // Opens the full comment list for this article. The tvComment listener below builds the
        // same params.
        binding.ivComment.setOnClickListener {
            val params = ArticleCommentParams(
                "1",
                "",
                "239",
                "",
                articleDetail?.id.toString(),
                articleDetail?.dataObjId.toString(),
                articleDetail?.title
            )
            XPopup.Builder(this).asCustom(
                ViewCommentsDetailPopup(
                    this,
                    "全部评论",
                    params
                )
            ).show()
        }

        binding.tvComment.setOnClickListener {
            val params =
                ArticleCommentParams(
                    "1",
                    "",
                    "239",
                    "",
                    articleDetail?.id.toString(),
                    articleDetail?.dataObjId.toString(),
                    articleDetail?.title
                )
            XPopup.Builder(this).asCustom(
                ViewCommentsDetailPopup(
                    this,
                    "全部评论",
                    params
                )
            ).show()
        }
        // The icon and the count label both trigger the same like flow.
        binding.ivLike.setOnClickListener {
            like()
        }
        binding.tvLike.setOnClickListener {
            like()
        }
        // The collect icon and the label each pass their own handler through checkLogin.
        binding.ivCollection.setOnClickListener {
            checkLogin(OneNewsAudioDetailsActivityToggleCollectFromIcon(this))
        }
        binding.tvCollection.setOnClickListener {
            checkLogin(OneNewsAudioDetailsActivityToggleCollectFromLabel(this))
        }
    }

    override fun loadData() {
        // The count is stored in commentSum and shown as a plain number, without the 99+ cap used
        // for likes.
        binding.commentLayout.loadCommentsCallback(contId.toString()) { commentSum: Int ->
            binding.tvComment.text = Integer.toString(commentSum)
            this.commentSum = commentSum
        }
        mPresenter?.loadNewsDetail(contId, dataObjId) {
            try {
                // contentAttr must parse as a JSON object. If parsing or any read throws, the
                // remaining attributes are skipped, but the rest of the callback still runs.
                var json = JSONObject(it.contentAttr)
                // Likes are hidden only when the key is present and equal to exactly 0.
                if (json.has("likesSwitch") && json.getInt("likesSwitch") == 0) {
                    binding.ivLike.visibility = View.GONE
                    binding.tvLike.visibility = View.GONE
                }
                if (json.has("likesApproveSwitch")) {
                    likesApproveSwitch = json.getInt("likesApproveSwitch")
                    if (likesApproveSwitch == 2) {
                        GlideEngine.getInstance()!!.loadRoundedPhoto(this, R.drawable.ic_like_input_white2, binding.ivLike)
                    }
                }
                if (json.has("backgroundColor")) {
                    val color = json.getString("backgroundColor")
                    // Throws on an unrecognised string such as "#12345", which jumps to the catch
                    // before bgColor is assigned.
                    Color.parseColor(color)
                    bgColor = color
                }
            } catch (e: Exception) {

            }
            // Runs outside the try. bgColor only holds a value that Color.parseColor accepted
            // above, or the default.
            binding.root.setBackgroundColor(Color.parseColor(bgColor))
            articleDetail = it
            binding.tvTitle.text = it.title
            GlideEngine.getInstance()
                ?.loadRoundedPhotoWithOutPlaceHolder(this, R.drawable.icon_app_logo, binding.ivHead)
            // A null or empty origin hides the source field even when the theme enabled it.
            if (null != it.origin && "" != it.origin) {
                binding.tvOrigin.text = it.origin
            } else {
                binding.tvOrigin.visibility = View.GONE
            }
            binding.tvCollection.text = it.collectNum.toString()
            // Comments are enabled only when commentSwitch is exactly 1. A null or any other value
            // disables the input and swaps the hint.
            binding.etComment.isEnabled = null != it.commentSwitch && it.commentSwitch == 1
            binding.etComment.hint = if (null != it.commentSwitch && it.commentSwitch == 1) {
                getString(R.string.comment_hint)
            } else {
                "评论关闭"
            }
            if (it.likeNum != null) {
                // For example, a likeNum of "150" sets both counts to 150 and shows "99+", while
                // "42" shows "42".
                val like = it.likeNum!!.toInt()
                selfLikeNum = like
                curLikeNum = like
                // Counts below 100 are shown as numbers. Anything larger is shown as "99+".
                if (curLikeNum < 100) {
                    binding.commentLayout.setLikeCommentCount(Integer.toString(curLikeNum), "-1")
                    binding.tvLike.text = Integer.toString(like)
                } else {
                    binding.commentLayout.setLikeCommentCount("99+", "-1")
                    binding.tvLike.text = "99+"
                }
            }
            listener.setShareInfo(
                String.format(
                    PhoneApplication.url,
                    contId,
                    dataObjId
                ),
                articleDetail?.title ?: "",
                articleDetail?.coverImgUrl ?: ""
            )
            // A new popup is built each time this callback runs. Its subtitle is the display time
            // and the origin joined by spaces and a tab, with "" for nulls.
            sharePopup = XPopup.Builder(this).asCustom(
                CommonSharePop(
                    this,
                    String.format(
                        PhoneApplication.url,
                        contId,
                        dataObjId
                    ),
                    articleDetail?.title ?: "",
                    getShareImg(),
                    "${articleDetail?.displayTimeForString ?: ""}  \t ${articleDetail?.origin ?: ""}"
                )
            ) as CommonSharePop
            // The date string is parsed to a timestamp and formatted again. If either TimeUtils
            // call throws, the raw string is shown instead.
            try {
                it.displayTimeForString?.let {
                    binding.tvDate.text = TimeUtils.getInstance().timeStamp2DateStr(
                        TimeUtils.getInstance()
                            .dateStr2timeStamp(it)
                    )
                }
            } catch (e: Exception) {
                binding.tvDate.text = it.displayTimeForString
            }
            // For example, with viewNum 12 and both time and read count shown, the text is "  |
            // 浏览量 12"; otherwise it is "浏览量 12".
            if (it.viewNum == null) {
                binding.tvPlaysCount.visibility = View.GONE
            } else {
                if (isShowTimeAndReadNum) {
                    binding.tvPlaysCount.text = "  |  浏览量 " + it.viewNum
                } else {
                    binding.tvPlaysCount.text = "浏览量 " + it.viewNum
                }
            }
            // For one package name the editor part is always empty. For the others it appears only
            // when the theme enables authors and the editor is non-empty.
            var author = if (packageName != "com.calnolor.yuexi") {
                if (isShowAuthor) {
                    if (!TextUtils.isEmpty(it.editor)) "编辑|" + it.editor + " " else ""
                } else {
                    ""
                }
            } else {
                ""
            }
            // Domain entries with both a position and a name are appended for every package. For
            // example, editor "A" plus a domain "P"/"B" gives "编辑|A P|B ", which is then wrapped
            // as "（编辑|A P|B ）".
            it.domains.forEachIndexed { index, domainsEntity ->
                if (!TextUtils.isEmpty(domainsEntity.position) && !TextUtils.isEmpty(
                        domainsEntity.name
                    )
                ) {
                    author += "${domainsEntity.position}|${domainsEntity.name} "
                }
            }
            if (author.isNotEmpty()) {
                author = "（$author）"
            }
            // One package shows the bare audio summary. All others append a space and the author,
            // so a summary with no author ends in one space.
            if (packageName == "com.calnolor.shexian") {
                contentVideoSummary = it.audioSummary ?: ""
            } else {
                contentVideoSummary = (it.audioSummary ?: "") + " " + author
            }
            binding.tvContent.visible(true)
            binding.tvContent.text = contentVideoSummary
            // 内容超过 3 行时折叠并显示展开按钮
            binding.tvContent.post {
                infoMaxCount = binding.tvContent.lineCount
                if (infoMaxCount > 3) {
                    binding.tvContent.setLines(3)
                    binding.tvContent.ellipsize = TextUtils.TruncateAt.valueOf("END")
                    binding.llExpand.visible(true)
                } else {
                    binding.llExpand.visible(false)
                }
            }
            // The player is configured with the cover image before its data source is set.
            IPlayerConfig.initAudioConfigShoot(
                binding.videoPlayer,
                it.coverImgUrl ?: ""
            )
            // Preloading starts for the audio URL, and the player is then given the cache-side URL
            // for it. A null audioUrl passes "" to both calls.
            val videoCache = VideoCache.getInstance()
            // 开始缓存音频
            videoCache.startPreloadTask(it.audioUrl ?: "")
            // 用缓存链接，设置播放音频
            val mRealurl: String = videoCache.getPlayPreloadUrl(it.audioUrl ?: "")
            binding.videoPlayer
                .setDataSource(mRealurl)
            binding.videoPlayer.play()

            // Called after likesApproveSwitch and curLikeNum are set, so the icon pair and the
            // count match the loaded detail.
            updateLike()
        }
        // Like and collect state is fetched only for logged-in users, and each callback switches
        // to the UI thread. The isLike callback and the detail callback both call updateLike, so
        // whichever runs last sets the final icon.
        if (LoginUtils.isLogin()) {
            mPresenter?.isLike(contId, dataObjId) {
                runOnUiThread {
                    isLike = it
                    isSelfLike = it
                    updateLike()
                }
            }
            mPresenter?.isCollect(contId, dataObjId) {
                runOnUiThread {
                    isCollect = it
                    // The current label text is passed back, so only the icon changes here.
                    updateCollect(binding.tvCollection.text.toString())
                }
            }
        }
    }

    /**
     * The like request and the like event are sent only when checkLogin reports true. The result
     * is handed to OneNewsAudioDetailsActivityApplyLikeResult.
     */
    private fun like() {
        checkLogin { success: Boolean ->
            if (success) {
                mPresenter?.like(
                    contId,
                    dataObjId,
                    OneNewsAudioDetailsActivityApplyLikeResult(this)
                )
                val map: MutableMap<String, Any> = HashMap()
                map["user"] = LoginUtils.getUserId().toString()
                map["url"] = contId.toString()
                map["time"] = System.currentTimeMillis()
                AnalysysAgent.track(this, "like", map)
            }
        }
    }

    /**
     * When not logged in, this opens the code login route and reports false at once; it does not
     * wait for the login to finish.
     */
    private fun checkLogin(success: (success: Boolean) -> Unit) {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            success.invoke(false)
        } else {
            success.invoke(true)
        }
    }

    /**
     * Chooses the icon pair from likesApproveSwitch and the filled state from isLike, then shows
     * curLikeNum on both count views. For example, 99 shows "99" and 100 shows "99+".
     */
    fun updateLike() {
        if (likesApproveSwitch == 2) {
            if (!isLike) {
                binding.ivLike.setImageResource(R.drawable.ic_like_input_white2)
            } else {
                binding.ivLike.setImageResource(R.drawable.ic_like_input_gray_red2)
            }
        } else {
            if (!isLike) {
                binding.ivLike.setImageResource(R.drawable.ic_like_input)
            } else {
                binding.ivLike.setImageResource(R.drawable.ic_like_input_red)
            }
        }

        if (curLikeNum < 100) {
            binding.commentLayout.setLikeCommentCount(Integer.toString(curLikeNum), "-1")
            binding.tvLike.text = Integer.toString(curLikeNum)
        } else {
            binding.commentLayout.setLikeCommentCount("99+", "-1")
            binding.tvLike.text = "99+"
        }
    }

    /**
     * 更新收藏状态。
     */
    fun updateCollect(collectionCount: String? = "0") {
        // The default "0" applies only when the argument is omitted; an explicit null clears the
        // label.
        binding.ivCollection.setImageResource(if (isCollect) R.drawable.ic_fav_input_red else R.drawable.ic_fav_input_white)
        binding.tvCollection.text = collectionCount
    }

    /**
     * Prefers shareOfficialImage, then wxShareUrl, and otherwise returns "".
     */
    fun getShareImg(): String {
        try {
            return if (articleDetail?.shareOfficialImage != null) {
                articleDetail?.shareOfficialImage ?: ""
            } else if (articleDetail?.wxShareUrl != null) {
                articleDetail?.wxShareUrl ?: ""
            } else {
                ""
            }
        } catch (e: Exception) {
            return ""
        }
    }

    override fun onPause() {
        try {
            // Any exception from the player is ignored, so super.onPause always runs.
            binding.videoPlayer.onPause()
        } catch (e: Exception) {

        }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The visit is recorded with type 2 for H5 launches and 1 otherwise. Null ids are sent as
        // 0.
        if (!TextUtils.isEmpty(h5) && h5 == "true") {
            mPresenter?.addInterviewRecord(
                (contId ?: "0").toInt()
                , (dataObjId ?: "0").toInt(),
                enterTime,
                2
            )
        } else {
            mPresenter?.addInterviewRecord(
                (contId ?: "0").toInt()
                , (dataObjId ?: "0").toInt(),
                enterTime,
                1
            )
        }
        // The player is paused, reset and destroyed in that order. Any Throwable is ignored.
        try {
            binding.videoPlayer.onPause()
            binding.videoPlayer.onReset()
            binding.videoPlayer.onDestroy()
        } catch (e: Throwable) {
        }
        try {
            // Only H5 launches open the home route. onArrival calls finish, and the other
            // callbacks do nothing.
            if (!TextUtils.isEmpty(h5) && h5 == "true") {
                ARouter
                    .getInstance()
                    .build("/MODULE_MAIN/HomeActivity")
                    .navigation(this, object : NavigationCallback {
                        override fun onArrival(postcard: Postcard?) {
                            finish()
                        }

                        override fun onFound(postcard: Postcard?) {
                        }

                        override fun onInterrupt(postcard: Postcard?) {
                        }

                        override fun onLost(postcard: Postcard?) {
                        }
                    })
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Empty: player state changes are not handled here.
     */
    override fun onPlayerState(state: PlayerState, message: String) {
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
    }
}
