/*
 * Shows one news item of one of four kinds, chosen by dataObjId, and runs the actions around it:
 * like, collect, comment, share, read-aloud and a top and bottom ad. initVariable reads the intent
 * extras, initView wires the views and picks the layout for the intent's type, and loadData asks
 * the presenter for the detail and fills everything in its callback. The like and collect flags
 * and counts live in public fields. The small callback classes in this package read and write
 * these fields and then call updateLike or updateCollect. onDestroy sends a visit record built
 * from the entry time and the h5 extra.
 */
package com.dalrotia.client.ui.modules_news

import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.widget.VideoPlayer
import com.brineno.guanhuaiclient.entity.ArticleAdEntity
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityCommonNewsDetailsBinding
import com.dalrotia.client.databinding.LayoutCommentNavBinding
import com.dalrotia.client.databinding.LayoutCommentNavVBinding
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.common.comment.ViewCommentsDetailPopup
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.ui.popup.share.DefaultOnShareClickListener
import com.dalrotia.client.ui.widgets.DataObjectId
import com.dalrotia.client.ui.widgets.adapter.MoreImageAdapter
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.AudioPlayUtil
import com.dalrotia.client.util.HtmlUtil
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TextToSpeechUtil
import org.json.JSONObject

/** Article / picture-set / video / audio detail page with ads, comments, like, collect, share and read-aloud. */
class CommonNewsDetailsActivity : BaseActivity<CommonNewsDetailsPresenter, ActivityCommonNewsDetailsBinding>(),
    CommonNewsDetailsView {

    var contId: String? = null
    var dataObjId: String? = null
    private var h5: String? = null
    private var articleDetails: String? = null
    var articleDetail: ArticleDetailEntity? = null
    private var enterTime = 0L
    var isLike = false
    var isSelfLike = false
    var isCollect = false
    var selfLikeNum = 0
    var curLikeNum = 0
    var likesApproveSwitch = 1
    private var sharePopup: CommonSharePop? = null
    private var speakText: String? = null
    private lateinit var textToSpeech: TextToSpeechUtil
    private val audioPlayUtil = AudioPlayUtil()

    /**
     * A getter, so each read formats the current contId and dataObjId again rather than keeping
     * the value from first use.
     */
    private val shareUrl get() = String.format(PhoneApplication.url, contId, dataObjId)
    /**
     * Created on first access, which happens in initView before the detail loads, so title and
     * cover start empty. loadData later passes the real values through setShareInfo.
     */
    private val listener: DefaultOnShareClickListener by lazy {
        DefaultOnShareClickListener(this, shareUrl, articleDetail?.title ?: "", articleDetail?.coverImgUrl ?: "")
    }

    override fun wrapWithStateLayout(): Boolean = true

    override fun initVariable() {
        contId = intent.getStringExtra("contId")
        dataObjId = intent.getStringExtra("dataObjId")
        h5 = intent.getStringExtra("h5")
        articleDetails = intent.getStringExtra("articleDetails")
        enterTime = System.currentTimeMillis()
        // Must run before initView, whose headphone and player callbacks use the lateinit
        // textToSpeech.
        textToSpeech = TextToSpeechUtil.createInit(this, CommonNewsDetailsActivityNoOpSpeechInit)
    }

    override fun initView() {
        showLoading()
        AppInfoUtils.appTheme?.contentDetailStyle?.let {
            binding.layoutNewsTitle.tvPlaysCount.visibility = if (it.showReadCount == 1) View.VISIBLE else View.GONE
            binding.layoutNewsTitle.tvDate.visibility = if (it.showTime == 1) View.VISIBLE else View.GONE
            binding.layoutNewsTitle.tvNewsSource.visibility = if (it.showSource == 1) View.VISIBLE else View.GONE
            binding.layoutName.visibility = if (it.showAuthor == 1) View.VISIBLE else View.GONE
        }
        val bar = binding.titleBar.titleBar
        bar.ivBack.setOnClickListener { finish() }
        bar.llMore.setOnClickListener { sharePopup?.show() }
        // Nothing happens until loadData has set speakText to non-empty text. The speak panel and
        // the audio controls start together.
        bar.ivHeadphone.setOnClickListener {
            val text = speakText
            if (!text.isNullOrEmpty()) {
                binding.layoutTextSpeak.root.visibility = View.VISIBLE
                textToSpeech.speak(text)
                audioPlayUtil.start()
            }
        }
        audioPlayUtil.bindView(binding.layoutTextSpeak)
        // AudioPlayUtil owns the panel's buttons and reaches speech only through these four
        // callbacks, so speech state and button state stay tied.
        audioPlayUtil.setPlaying { textToSpeech.isPauseing() }
        audioPlayUtil.setPause { textToSpeech.pauseSpeaking() }
        audioPlayUtil.setResume { textToSpeech.resumeSpeaking() }
        audioPlayUtil.setOnClose {
            textToSpeech.stop()
            binding.layoutTextSpeak.root.visibility = View.GONE
        }
        binding.layoutTextSpeak.root.visibility = View.GONE
        binding.slt.setOnShareListener(listener)

        // the vertical comment bar belongs to the second detail style
        val vertical = AppInfoUtils.appTheme?.detailStyle == 2
        binding.layoutCommentNav.root.visibility = if (vertical) View.GONE else View.VISIBLE
        binding.layoutCommentNavV.root.visibility = if (vertical) View.VISIBLE else View.GONE
        binding.layoutCommentNav.etComment.setOnEditorActionListener { _, actionId, _ ->
            checkLogin(CommonNewsDetailsActivitySendHorizontalBarComment(actionId, this))
            // Returning true only for the send action means every other editor action falls
            // through to the default handling.
            actionId == EditorInfo.IME_ACTION_SEND
        }
        binding.layoutCommentNavV.etComment.setOnEditorActionListener { _, actionId, _ ->
            checkLogin(CommonNewsDetailsActivitySendVerticalBarComment(actionId, this))
            actionId == EditorInfo.IME_ACTION_SEND
        }
        binding.layoutCommentNav.ivFavInput.setOnClickListener { checkLogin(CommonNewsDetailsActivityToggleCollectFromHorizontalBar(this)) }
        binding.layoutCommentNavV.ivFavInput.setOnClickListener { checkLogin(CommonNewsDetailsActivityToggleCollectFromVerticalBar(this)) }
        listOf(binding.layoutCommentNav.ivLikeInput, binding.layoutCommentNavV.ivLikeInput).forEach { it.setOnClickListener { like() } }
        listOf(binding.layoutCommentNav.ivShareInput, binding.layoutCommentNavV.ivShareInput).forEach { it.setOnClickListener { sharePopup?.show() } }
        listOf(binding.layoutCommentNav.ivComment, binding.layoutCommentNavV.ivComment).forEach { it.setOnClickListener { showComments() } }

        // Picks the layout from the intent's type before any data arrives. A missing or
        // non-numeric id matches no branch and shows none of these sections.
        when (dataObjId?.toIntOrNull()) {
            DataObjectId.TYPE_ARTICLE.value -> {
                binding.wvContent.visibility = View.VISIBLE
                binding.wvContent.webViewClient = CommonNewsDetailsActivityPlainWebViewClient()
                // Article HTML passed in the intent shows at once. loadData's else branch then
                // loads the server copy only when this extra was null or empty.
                articleDetails?.let { showHtml(it) }
            }
            DataObjectId.TYPE_PIC_SET.value -> binding.layoutNewsPic.root.visibility = View.VISIBLE
            DataObjectId.TYPE_VIDEO.value -> binding.clTopicDetails.visibility = View.VISIBLE
            DataObjectId.TYPE_AUDIO.value -> {
                binding.wvContent.visibility = View.VISIBLE
                binding.clAudioDetails.visibility = View.VISIBLE
                binding.wvContent.webViewClient = CommonNewsDetailsActivityPlainWebViewClient()
            }
        }
        binding.llExpand.setOnClickListener { toggle(binding.tvInfo, binding.tvExpand, binding.ivExpand) }
        binding.llAudioExpand.setOnClickListener { toggle(binding.audioInfo, binding.tvAudioExpand, binding.ivAudioExpand) }
        updateLike()
    }

    override fun loadData() {
        binding.commentLayout.loadComments(contId.toString())
        mPresenter?.loadNewsDetail(contId, dataObjId) { result ->
            // an article the server does not find comes without data: the page shows its empty state
            val it: ArticleDetailEntity = result.data as ArticleDetailEntity? ?: return@loadNewsDetail showEmpty()
            articleDetail = it
            try {
                // contentAttr is optional JSON. A null becomes "", which fails to parse, so the
                // like buttons stay visible and likesApproveSwitch keeps its default of 1.
                val json = JSONObject(it.contentAttr ?: "")
                if (json.has("likesSwitch") && json.getInt("likesSwitch") == 0) {
                    binding.layoutCommentNav.ivLikeInput.visibility = View.GONE
                    binding.layoutCommentNavV.ivLikeInput.visibility = View.GONE
                }
                if (json.has("likesApproveSwitch")) likesApproveSwitch = json.getInt("likesApproveSwitch")
            } catch (e: Exception) {
            }
            binding.commentLayout.setTitleAndDataObj(it.title, it.dataObjId)
            val title = binding.layoutNewsTitle
            title.tvNewsTitle.text = it.title
            if (!it.origin.isNullOrEmpty()) title.tvNewsSource.text = "来源：" + it.origin else title.tvNewsSource.visibility = View.GONE
            val time = it.displayTime ?: it.displayTimeForString
            if (!time.isNullOrEmpty()) title.tvDate.text = time else title.tvDate.visibility = View.GONE
            // A null count hides the view, and any other value is shown with the prefix, including
            // 0.
            if (it.viewNum == null) title.tvPlaysCount.visibility = View.GONE else title.tvPlaysCount.text = "浏览量 " + it.viewNum
            // Builds one "role|name" line per entry, starting with the editor. Example: an editor
            // plus two domains, one missing its name, gives two lines. If nothing qualifies, the
            // name view is hidden.
            var names = if (!TextUtils.isEmpty(it.editor)) "编辑|" + it.editor + "\n" else ""
            it.domains.forEach { d -> if (!TextUtils.isEmpty(d.position) && !TextUtils.isEmpty(d.name)) names += d.position + "|" + d.name + "\n" }
            if (names.isEmpty()) binding.layoutName.visibility = View.GONE else binding.layoutName.text = names

            // Branches on the server's type rather than the intent's, so a mismatch between the
            // two can fill a section that initView left hidden.
            when (it.dataObjId) {
                DataObjectId.TYPE_PIC_SET.value -> if (it.imgList.isNotEmpty()) {
                    val pic = binding.layoutNewsPic
                    // The counter is one-based and starts on page 0. The page listener keeps it
                    // and the caption current after swipes.
                    pic.count.text = "1"
                    pic.tvImageCount.text = " / " + it.imgList.size
                    pic.tvNewsContent.text = it.imgList[0].imgDescription
                    pic.viewPager.adapter = MoreImageAdapter(this, it.imgList)
                    pic.viewPager.pageMargin = 20
                    pic.viewPager.offscreenPageLimit = 3
                    pic.viewPager.addOnPageChangeListener(CommonNewsDetailsActivityPicturePageListener(this, it.imgList))
                }
                DataObjectId.TYPE_VIDEO.value -> summary(it.videoSummary, binding.tvInfo, binding.llExpand)
                DataObjectId.TYPE_AUDIO.value -> {
                    summary(it.audioSummary, binding.audioInfo, binding.llAudioExpand)
                    it.audioUrl?.let { url ->
                        showHtml("<p style=\"text-align: center;\"><audio controlslist=\"nodownload\" controls=\"\" style=\"max-width: 100%;\" src=\"" + TextUtils.htmlEncode(url) + "\"></audio></p>")
                    }
                }
                else -> if (articleDetails.isNullOrEmpty()) it.articleDetails?.let { html -> showHtml(html) }
            }
            // Read-aloud uses the tag-stripped text of articleDetails. Kinds without it get an
            // empty string, which hides the headphone button.
            speakText = HtmlCompat.fromHtml(it.articleDetails ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            bar().ivHeadphone.visibility = if (speakText.isNullOrEmpty()) View.GONE else View.VISIBLE

            // selfLikeNum stays as the server's baseline and curLikeNum is what is shown.
            // ApplyLikeResult recomputes the shown count from the baseline so repeated toggles do
            // not drift.
            selfLikeNum = it.likeNum ?: 0
            curLikeNum = selfLikeNum
            updateLike()
            updateCollect(it.collectNum.toString())
            val canComment = it.commentSwitch == 1
            listOf(binding.layoutCommentNav.etComment, binding.layoutCommentNavV.etComment).forEach { et: EditText ->
                et.isEnabled = canComment
                if (!canComment) et.hint = "评论关闭"
            }
            listener.setShareInfo(shareUrl, it.title ?: "", it.coverImgUrl ?: "")
            // Until this runs, sharePopup is null and the share buttons do nothing. The share
            // image falls back from the official image to the WeChat URL to the cover.
            sharePopup = XPopup.Builder(this).asCustom(
                CommonSharePop(this, shareUrl, it.title ?: "", it.shareOfficialImage ?: it.wxShareUrl ?: it.coverImgUrl ?: "",
                    (it.displayTimeForString ?: "") + "  \t " + (it.origin ?: ""))
            ) as CommonSharePop
            // Inside this factory lambda, it is the VideoPlayer that showAd passes, not the
            // article.
            showAd(result.headAdvs, binding.clTopAd, binding.topBannerAd, binding.topVideoPlayer, binding.topAdClose) {
                CommonNewsDetailsActivityLoopTopAd(it)
            }
            showAd(result.endAdvs, binding.clBottomAd, binding.bottomBannerAd, binding.bottomVideoPlayer, binding.bottomAdClose) {
                CommonNewsDetailsActivityLoopBottomAd(it)
            }
        }
        // Like and collect state is fetched only for logged-in users, so otherwise both flags stay
        // false. Results may come off the main thread, hence runOnUiThread.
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
                    // Passing null keeps the count the detail callback already wrote and changes
                    // only the icon.
                    isCollect = it
                    updateCollect(null)
                }
            }
        }
    }

    private fun bar() = binding.titleBar.titleBar

    private fun showComments() {
        val params = ArticleCommentParams("1", "", "239", "", articleDetail?.id.toString(), articleDetail?.dataObjId.toString(), articleDetail?.title)
        XPopup.Builder(this).asCustom(ViewCommentsDetailPopup(this, "全部评论", params)).show()
    }

    /**
     * Nothing is done for empty text, so the view and expand control keep their layout defaults.
     */
    private fun summary(text: String?, view: TextView, expand: View) {
        if (text.isNullOrEmpty()) return
        view.visibility = View.VISIBLE
        view.text = text
        // post waits for layout so lineCount is real. The full count goes into tag for toggle.
        // Example: 5 lines give tag 5, clipping to 3 lines and a visible expand control. 2 lines
        // leave the control hidden.
        view.post {
            val long = view.lineCount > 3
            view.tag = view.lineCount
            if (long) {
                view.setLines(3)
                view.ellipsize = TextUtils.TruncateAt.END
            }
            expand.visibility = if (long) View.VISIBLE else View.GONE
        }
    }

    private fun toggle(view: TextView, label: TextView, icon: ImageView) {
        // The current state is read from the label text. A label with any other text is treated as
        // collapsed, so the next tap expands to the stored line count, or unlimited if tag is not
        // an Int.
        val expanded = label.text == "收起"
        if (expanded) view.setLines(3) else view.maxLines = (view.tag as? Int) ?: Int.MAX_VALUE
        label.text = if (expanded) "展开" else "收起"
        icon.setImageResource(if (expanded) R.drawable.icon_expand else R.drawable.icon_expand_up)
    }

    private fun showHtml(html: String) {
        if (html.isEmpty()) return
        val wv = binding.wvContent
        // JavaScript must be on for the page to reach the object registered below under the name
        // imagelistener.
        wv.settings.javaScriptEnabled = true
        wv.settings.allowFileAccess = false
        wv.settings.useWideViewPort = false
        wv.addJavascriptInterface(MJavascriptInterface(wv.context), "imagelistener")
        val util = HtmlUtil()
        util.setWebChromeClient(this, wv)
        val content = util.getLocalFontInHTML(util.getNewData(html), "SourceHanSerifCN-Medium", "font/SourceHanSerifCN-Medium.otf")
        wv.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", null)
        // The loading state is replaced by content 100 ms after the load starts, not when the page
        // finishes.
        wv.postDelayed({ showContent() }, 100)
    }

    private fun showAd(ads: ArrayList<ArticleAdEntity>?, box: View, img: ImageView, player: VideoPlayer, close: View, listener: (VideoPlayer) -> PlayerListener) {
        // Only the first ad whose status is not "N" is used. A null list or no such ad returns
        // before the box is touched.
        val ad = ads?.firstOrNull { it.cmsBossAdvPlateStatus != "N" } ?: return
        box.visibility = View.VISIBLE
        close.setOnClickListener {
            player.onReset()
            box.visibility = View.GONE
        }
        // A video is played only for type 2 with a non-empty video URL. Every other case falls
        // back to the image.
        if (ad.cmsBossAdvPlateType == 2 && !ad.cmsBossAdvPlateVideoUrl.isNullOrEmpty()) {
            player.visibility = View.VISIBLE
            img.visibility = View.GONE
            IPlayerConfig.initOneNewsAdConfig(player, ad.cmsBossAdvPlateUrl ?: "", listener(player))
            player.setDataSource(ad.cmsBossAdvPlateVideoUrl)
            player.play()
        } else {
            player.visibility = View.GONE
            img.visibility = View.VISIBLE
            img.loadImage(ad.cmsBossAdvPlateUrl)
        }
        // The click goes on the image only, so a video ad, whose image is hidden, opens nothing on
        // tap.
        img.setOnClickListener { openAd(ad) }
    }

    private fun openAd(ad: ArticleAdEntity) {
        // Content ads reopen this same screen for their contentId. Otherwise a non-empty jump URL
        // opens the external-link screen. An ad with neither does nothing.
        if (ad.contentType == "2" && ad.contentId != null) {
            ARouter.getInstance().build("/MODULE_NEWS/CommonNewsDetailsActivity")
                .withString("contId", ad.contentId.toString()).withString("dataObjId", "1").navigation()
        } else if (!ad.cmsBossAdvPlateJumpUrl.isNullOrEmpty()) {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("linkUrl", ad.cmsBossAdvPlateJumpUrl).navigation()
        }
    }

    private fun like() {
        checkLogin { if (it) mPresenter?.like(contId, dataObjId, CommonNewsDetailsActivityApplyLikeResult(this)) }
    }

    /** Calls back with true when logged in; otherwise opens code login and calls back with false. */
    private fun checkLogin(success: (Boolean) -> Unit) {
        if (!LoginUtils.isLogin()) ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
        success(LoginUtils.isLogin())
    }

    fun updateLike() {
        val icon = if (likesApproveSwitch == 2) {
            if (isLike) R.drawable.ic_like_input_gray_red2 else R.drawable.ic_like_input_white2
        } else {
            if (isLike) R.drawable.ic_like_input_red else R.drawable.ic_like_input
        }
        // Two digits at most: 99 shows as "99", and 100 or more as "99+".
        val count = if (curLikeNum < 100) curLikeNum.toString() else "99+"
        binding.commentLayout.setLikeCommentCount(count, "-1")
        navBars { like, num, _, _ ->
            like.setImageResource(icon)
            num.text = count
        }
    }

    fun updateCollect(collectionCount: String?) {
        navBars { _, _, fav, num ->
            fav.setImageResource(if (isCollect) R.drawable.ic_fav_input_red else R.drawable.ic_fav_input_white)
            collectionCount?.let { num.text = it }
        }
    }

    private fun navBars(block: (ImageView, TextView, ImageView, TextView) -> Unit) {
        val h: LayoutCommentNavBinding = binding.layoutCommentNav
        val v: LayoutCommentNavVBinding = binding.layoutCommentNavV
        // Both bars are updated every time, so their states match whichever one is visible.
        block(h.ivLikeInput, h.tvLikeCount, h.ivFavInput, h.tvCollection)
        block(v.ivLikeInput, v.tvLikeCount, v.ivFavInput, v.tvCollection)
    }

    override fun onPause() {
        super.onPause()
        // runCatching keeps a player error from reaching the lifecycle; super.onPause has already
        // run.
        runCatching {
            binding.topVideoPlayer.onPause()
            binding.bottomVideoPlayer.onPause()
        }
    }

    override fun onDestroy() {
        // Ids that are null or non-numeric are sent as 0, so "abc" becomes 0. The last argument is
        // 2 when the h5 extra is "true", else 1. This is sent before teardown, while the ids are
        // still set.
        mPresenter?.addInterviewRecord((contId ?: "0").toIntOrNull() ?: 0, (dataObjId ?: "0").toIntOrNull() ?: 0, enterTime, if (h5 == "true") 2 else 1)
        runCatching {
            textToSpeech.stop()
            binding.topVideoPlayer.onDestroy()
            binding.bottomVideoPlayer.onDestroy()
            // Loading a blank page stops any audio element still playing in the WebView.
            binding.wvContent.loadUrl("about:blank")
        }
        super.onDestroy()
        // A screen opened with the h5 extra then routes to the home screen, so leaving it does not
        // end the app.
        if (h5 == "true") ARouter.getInstance().build("/MODULE_MAIN/HomeActivity").navigation()
    }
}
