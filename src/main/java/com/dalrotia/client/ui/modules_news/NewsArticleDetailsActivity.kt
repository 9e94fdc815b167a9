/*
 * Shows one news article. initVariable reads the ids and optional HTML from the intent and starts
 * text-to-speech; initView wires the click handlers and renders any HTML passed in; loadData asks
 * the presenter for the article and fills the header, like counts, comments and share data. The
 * text read aloud is the fetched HTML turned into plain text, and the page can also replace it
 * through the JavaScript bridge. Like and collect state sit in internal fields, so helper objects
 * given this activity can change them and redraw through updateLike or updateCollect. The speech
 * engine is stopped and released at ON_DESTROY.
 */
package com.dalrotia.client.ui.modules_news

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.iflytek.cloud.SpeechUtility
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityArticleDetailsBinding
import com.dalrotia.client.ext.checkLogin
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.ui.popup.share.DefaultOnShareClickListener
import com.dalrotia.client.util.AudioPlayUtil
import com.dalrotia.client.util.HtmlUtil
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TextToSpeechUtil

/**
 * The activity observes its own lifecycle so that stopTextToSpeech runs when it is destroyed.
 */
class NewsArticleDetailsActivity : BaseActivity<NewsArticleDetailsPresenter, ActivityArticleDetailsBinding>(), NewsArticleDetailsView, LifecycleObserver {
    private var sharePopup: CommonSharePop? = null
    /**
     * contId and dataObjId together identify the article for every presenter call and for the
     * share URL; each is null if its intent extra is missing.
     */
    internal var contId: String? = null
    private var contTypeId: String? = null
    /**
     * HTML passed in by the caller; when present and non-empty it is rendered in initView, and
     * loadData then skips rendering its own copy.
     */
    private var articleDetails: String? = null
    internal var dataObjId: String? = null
    private var mArticleTitle: String? = null
    private var mTextContent: String? = null
    /**
     * Only the speech init callback sets this to true; until then the headphone tap only logs, and
     * loadData hides the headphone icon.
     */
    private var textToSpeechAvailable = false
    private lateinit var textToSpeech: TextToSpeechUtil
    internal var articleDetail: ArticleDetailEntity? = null
    override fun initVariable() {
        dataObjId = intent.getStringExtra("dataObjId")
        contId = intent.getStringExtra("contId")
        articleDetails = intent.getStringExtra("articleDetails")
        // The speech utility is created with the app id before TextToSpeechUtil is initialised.
        SpeechUtility.createUtility(application, "appid=" + application.getString(R.string.app_id))
        textToSpeech = TextToSpeechUtil.createInit(this@NewsArticleDetailsActivity) {
            textToSpeechAvailable = true
            textToSpeech.setBlockCompleted(NewsArticleDetailsActivityHideSpeechBar(this@NewsArticleDetailsActivity))

        }
        // This registration is what ties stopTextToSpeech to ON_DESTROY.
        lifecycle.addObserver(this)
    }

    override fun initView() {
        // The loading state stays until showArticleDetails posts showContent, so it persists when
        // no HTML ever arrives.
        showLoading()

        articleDetails?.let { showArticleDetails(it) }
        binding.layoutCommentNav.etComment.setOnEditorActionListener { _, actionId, _ ->
            checkLogin(block = NewsArticleDetailsActivitySendComment(actionId, this))
            // The login-checked block runs for every editor action, but the event counts as
            // consumed only for IME_ACTION_SEND.
            return@setOnEditorActionListener actionId == EditorInfo.IME_ACTION_SEND
        }

        binding.titleBar.ivHeadphone.setOnClickListener {
            val playContent = mTextContent
            // Playback needs both a ready engine and non-empty text; otherwise the tap only writes
            // a log line.
            if (!textToSpeechAvailable || playContent.isNullOrEmpty()) {
                LogUtils.d("不可用")
            } else {
                binding.layoutTextSpeak.root.visibility = View.VISIBLE
                textToSpeech.speak(playContent)
                audioPlayUtil.start()
            }

        }
        binding.titleBar.llMore.setOnClickListener {
            sharePopup?.show()
        }
        binding.layoutNewsLike.llLike.setOnClickListener { checkLogin(block = NewsArticleDetailsActivityToggleLikeFromLikeRow(this)) }

        val layoutTextSpeak = binding.layoutTextSpeak
        audioPlayUtil.bindView(layoutTextSpeak)
        // The player bar has no speech logic of its own: its playing state, pause, resume and
        // close all call into the speech engine.
        audioPlayUtil.setPlaying { textToSpeech.isPauseing() }
        audioPlayUtil.setPause { textToSpeech.pauseSpeaking() }
        audioPlayUtil.setResume { textToSpeech.resumeSpeaking() }
        audioPlayUtil.setOnClose {
            textToSpeech.stop()
            layoutTextSpeak.root.visibility = View.GONE
        }
        // The speech bar starts hidden and appears only when the headphone starts playback.
        layoutTextSpeak.root.visibility = View.GONE
        // The lazy listener is built by whichever of initView or loadData reaches it first; if
        // articleDetail is still null then, title and cover are empty until loadData calls
        // setShareInfo.
        binding.slt.setOnShareListener(listener)
        val layoutCommentNav = binding.layoutCommentNav
        layoutCommentNav.ivLikeInput.setOnClickListener { checkLogin(block = NewsArticleDetailsActivityToggleLikeFromCommentBar(this)) }
        layoutCommentNav.ivFavInput.setOnClickListener {
            checkLogin(block = NewsArticleDetailsActivityToggleCollectFromCommentBar(this))
        }
        layoutCommentNav.ivShareInput.setOnClickListener { sharePopup?.show() }

        // First draw uses the defaults, not liked and a count of 0, until loadData supplies the
        // real count.
        updateLike()

    }

    internal var isSelfLike = false
    internal var isLike = false
    /**
     * selfLikeNum keeps the count loaded from the server, while curLikeNum is the value updateLike
     * displays.
     */
    internal var selfLikeNum = 0
    internal var curLikeNum = 0

    /**
     * Draws isLike and curLikeNum in three places: the comment bar icon and count, the large like
     * button and the comment layout. With isLike true and curLikeNum 5, the bar icon takes the
     * primary colour and the button shows a red "5" with the clicked drawables.
     */
    internal fun updateLike() {

        binding.layoutCommentNav.ivLikeInput.imageTintList = ColorStateList.valueOf(
            resources.getColor(
                if (isLike)
                    R.color.colorPrimary
                else
                    R.color.color_text_gray
            )
        )
        binding.layoutNewsLike.tvLikesCount.text =curLikeNum.toString()
        binding.commentLayout.setLikeCommentCount(curLikeNum.toString(), "-1")
        binding.layoutCommentNav.tvLikeCount.text = curLikeNum.toString()
        if (isLike) {
            binding.layoutNewsLike.tvLikesCount.setTextColor(Color.RED);
            binding.layoutNewsLike.ivLike.setBackgroundResource(R.drawable.ic_video_details_click_like);
            binding.layoutNewsLike.llLike.setBackgroundResource(R.drawable.bg_like_circle_click);
        } else {
            binding.layoutNewsLike.tvLikesCount.setTextColor(Color.WHITE);
            binding.layoutNewsLike.llLike.setBackgroundResource(R.drawable.bg_like_circle_new);
            binding.layoutNewsLike.ivLike.setBackgroundResource(R.drawable.ic_video_details_like);
        }
    }

    internal var isCollect = false;
    /**
     * Only the collect icon's tint reflects isCollect; nothing else is redrawn.
     */
    internal fun updateCollect() {
        binding.layoutCommentNav.ivFavInput.imageTintList = ColorStateList.valueOf(
            resources.getColor(
                if (isCollect)
                    R.color.colorPrimary
                else
                    R.color.color_text_gray
            )
        )
    }

    override fun wrapWithStateLayout(): Boolean {
        return true;
    }

    private fun showArticleDetails(articleDetails: String) {
        // An empty string renders nothing and never posts showContent.
        if (articleDetails != "") {
            val wvContent = binding.wvContent
            val wSettings: WebSettings = wvContent.settings
            wSettings.javaScriptEnabled = true //允许JavaScript执行
            // JavaScript is turned on for the page and the bridge, while file access is turned
            // off.
            wSettings.allowFileAccess = false //设置WebView是否支持访问文件数据

            // Scripts in the page can call AndroidJsBridge through the name "bridge".
            wvContent.addJavascriptInterface(AndroidJsBridge(), "bridge")

            wSettings.useWideViewPort = false
            if ("font/SourceHanSerifCN-Medium.otf" != "") {
                val htmlUtil = HtmlUtil()
                // The HTML goes through getNewData and then has the local font injected; the asset
                // base URL lets the relative font path resolve inside the app's assets.
                val newData = htmlUtil.getNewData(articleDetails)
                val content = htmlUtil.getLocalFontInHTML(
                    newData,
                    "SourceHanSerifCN-Medium",
                    "font/SourceHanSerifCN-Medium.otf"
                )
                val BASE_URL = "file:///android_asset/"
                val MIME_TYPE = "text/html"
                val ENCODING = "UTF-8"
                wvContent.loadDataWithBaseURL(BASE_URL, content, MIME_TYPE, ENCODING, null)
            }

            // Leave the loading state shortly after the page starts loading
            wvContent.postDelayed({ showContent() }, 100)
        }
    }

    private val listener: DefaultOnShareClickListener by lazy {
        DefaultOnShareClickListener(
            this,
            String.format(PhoneApplication.url, contId, dataObjId),
            articleDetail?.title ?: "",
            articleDetail?.coverImgUrl ?: ""
        )
    }

    val audioPlayUtil = AudioPlayUtil()

    override fun loadData() {
        // Nothing loads if the presenter is null.
        mPresenter?.let { presenter ->
            presenter.loadHtml(contId, dataObjId) {
                articleDetail = it
                listener.setShareInfo(
                    String.format(
                        PhoneApplication.url,
                        contId,
                        dataObjId
                    ), articleDetail?.title ?: "", articleDetail?.coverImgUrl ?: ""
                )
                mArticleTitle = it.title
                contTypeId = it.contTypeId.toString()
                // The icon is shown only if speech is already ready when the article arrives; if
                // the engine becomes ready later, the icon stays hidden.
                binding.titleBar.ivHeadphone.visibility =
                    if (!TextUtils.isEmpty(it.articleDetails) && textToSpeechAvailable) View.VISIBLE else View.GONE
                mTextContent =
                    HtmlCompat.fromHtml(it.articleDetails ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
                binding.tvNewsTitle.text = it.title
                if (it.origin != null && it.origin != "") {
                    binding.tvNewsSource.text = it.origin
                } else {
                    binding.tvNewsSource.visibility = View.GONE
                }
                binding.tvDate.text = it.displayTimeForString
                binding.tvPlaysCount.text = "${it.viewNum}次阅读"
                // The fetched HTML is rendered only when the intent gave none, so the page is not
                // loaded twice.
                if (articleDetails == null || articleDetails == "") {
                    it.articleDetails?.let { article -> showArticleDetails(article) }
                }

                binding.commentLayout.setLikeCommentCount(it.likeNum.toString(), "-1")
                binding.layoutCommentNav.tvLikeCount.text = it.likeNum.toString()
                // The !! makes a null likeNum throw here.
                selfLikeNum = it.likeNum!!
                curLikeNum = it.likeNum!!
                binding.commentLayout.loadComments(contId.toString())
                // The like and collect queries and the share popup exist only for logged-in users;
                // for others sharePopup stays null, so both share taps do nothing.
                if (LoginUtils.isLogin()) {
                    mPresenter?.isLike(contId, dataObjId, NewsArticleDetailsActivityApplyInitialLike(this))
                    mPresenter?.isCollect(contId, dataObjId, NewsArticleDetailsActivityApplyInitialCollect(this))
                }
                if (LoginUtils.isLogin()) {
                    sharePopup = XPopup.Builder(this).asCustom(
                        CommonSharePop(
                            this,
                            String.format(PhoneApplication.url, contId, dataObjId),
                            articleDetail?.title ?: "",
                            articleDetail?.coverImgUrl ?: "",
                            (articleDetail?.displayTime ?: "") + "  \t " + (articleDetail?.offcialName ?: "")
                        )
                    ) as CommonSharePop
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopTextToSpeech() {
        textToSpeech.stop()
        // Stopping first ends any speech in progress before the engine is released.
        textToSpeech.destroy()
    }

    inner class AndroidJsBridge {
        @JavascriptInterface
        fun loadHtmlContent(content: String) {
            // WebView calls interface methods on its own background thread, and each call replaces
            // the text that the headphone will read.
            mTextContent = content
            LogUtils.d("content=$content")
        }
    }
}
