/*
 * Shows one video article: it reads contId and dataObjId from the intent, then loadData asks the
 * presenter for the like and collect status (only when logged in) and for the article detail,
 * which fills the player, title, counts, cover and share popups. Like and collect state lives in
 * the isLike, curLikeNum and isCollect fields, and updateLike and updateCollect repaint the views
 * from them. Like, collect and comment taps go through checkLogin with helper objects built from
 * this activity. The activity observes its own lifecycle to pause and stop the player, and
 * releases the player in onDestroy.
 */
package com.dalrotia.client.ui.modules_news.audio_video

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityNewsVideoDetailsBinding
import com.dalrotia.client.ext.checkLogin
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.popup.share.BaseSharePopup
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.ui.popup.share.DefaultOnShareClickListener
import com.dalrotia.client.util.LoginUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * @Desc : 视频详情页
 */
class NewsVideoDetailsActivity : BaseActivity<NewsVideoDetailsPresenter, ActivityNewsVideoDetailsBinding>(), NewsVideoDetailsView, LifecycleObserver {
    override fun getPageTitle(): String? = "视频详情"
    /**
     * Becomes true once the article detail callback in loadData has run.
     */
    private var isPrepared = false
    /**
     * Both ids are read from intent extras in initVariable and stay null if an extra is missing;
     * loadData then passes "" to the detail request.
     */
    var contId: String? = null
    var dataObjId: String? = null
    private var contTypeId: String? = null
    private var mArticleTitle: String? = null
    override fun wrapWithStateLayout(): Boolean {
        return true
    }

    private lateinit var sharePopup: BasePopupView
    var articleDetail: ArticleDetailEntity? = null

    /**
     * Property initializers run in declaration order, so contId, dataObjId and articleDetail are
     * still null when this listener is built; loadData later replaces its share info through
     * setShareInfo.
     */
    private val listener = DefaultOnShareClickListener(this, String.format(com.dalrotia.client.PhoneApplication.url, contId, dataObjId), articleDetail?.title
                ?: "",
                articleDetail?.coverImgUrl ?: "", (articleDetail?.cpName ?: "") + (articleDetail?.createTime ?: ""))

    override fun initVariable() {
        contId = intent.getStringExtra("contId")
        dataObjId = intent.getStringExtra("dataObjId")
        // Registering the activity as its own observer is what makes onEventStop and onEventPause
        // run.
        lifecycle.addObserver(this)
    }

    override fun initView() {

        // Starts asynchronous preparation of the data source set in loadData, then hides the cover
        // overlay and detaches it from the root.
        binding.ivPlay.setOnClickListener {
            binding.videoPlayer.prepareAsync()
            binding.flCover.visible(false)
            binding.root.removeView(binding.flCover)
        }
        binding.ivShare.setOnClickListener {
            XPopup.Builder(this).asCustom(BaseSharePopup(this, listener)).show()
        }

        binding.titleBar.llMore.setOnClickListener {
            XPopup.Builder(this).asCustom(BaseSharePopup(this, listener)).show()
        }

        binding.ivLike.setOnClickListener {
            // Runs the like action through checkLogin, passing this activity to the helper.
            checkLogin(NewsVideoDetailsActivityToggleLikeFromIcon(this))
        }

        binding.layoutNewsLike.ivLike.setOnClickListener {
            checkLogin(NewsVideoDetailsActivityToggleLikeFromLikeRowIcon(this))
        }

        // checkLogin runs for every editor action with its actionId; the listener returns true
        // only for IME_ACTION_SEND, so only that action is consumed.
        binding.layoutCommentNav.etComment.setOnEditorActionListener { v, actionId, event ->
            checkLogin(NewsVideoDetailsActivitySendComment(actionId, this))
            actionId == EditorInfo.IME_ACTION_SEND
        }
        binding.layoutNewsLike.llLike.setOnClickListener {
            checkLogin(NewsVideoDetailsActivityToggleLikeFromLikeRow(this))
        }
        binding.layoutCommentNav!!.apply {
            ivFavInput.setOnClickListener {
                checkLogin(NewsVideoDetailsActivityToggleCollectFromCommentBar(this@NewsVideoDetailsActivity))
            }
            ivLikeInput.setOnClickListener {
                checkLogin(NewsVideoDetailsActivityToggleLikeFromCommentBar(this@NewsVideoDetailsActivity))
            }
            ivShareInput.setOnClickListener {
                if (::sharePopup.isInitialized) sharePopup.show()
            }
        }
        // Uses the same listener instance as the share buttons, so the setShareInfo call in
        // loadData reaches this view too.
        binding.slt.setOnShareListener(listener)
        // Paints the initial state from the field defaults: not liked, count 0.
        updateLike()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.onDestroy()
    }

    override fun loadData() {
        LogUtils.d(contId, dataObjId)
        // The like and collect status requests run only for a logged-in user; their results are
        // applied inside runOnUiThread.
        if (LoginUtils.isLogin()) {
            mPresenter?.isLike(contId, dataObjId) { b ->
                runOnUiThread {
                    // isSelfLike keeps the server answer, while isLike is the displayed value that
                    // updateLike reads.
                    isSelfLike = b
                    isLike = b
                    updateLike()
                }
            }
            mPresenter?.isCollect(contId, dataObjId) { b ->
                runOnUiThread {
                    isCollect = b
                    updateCollect()
                }
            }
        }
        mPresenter?.loadData(contId ?: "", dataObjId ?: "") {
            LogUtils.d(it)
            // Sets a fixed title whatever the article is.
            setTitle("示例资讯")
            articleDetail = it
            // The share subtitle joins cpName and createTime with no separator, so "A" and "B"
            // give "AB".
            listener.setShareInfo(String.format(com.dalrotia.client.PhoneApplication.url, contId, dataObjId), articleDetail?.title
                    ?: "",
                    articleDetail?.coverImgUrl ?: "", (articleDetail?.cpName ?: "") + (articleDetail?.createTime ?: ""))
            mArticleTitle = it.title
            contTypeId = it.contTypeId.toString()
            isPrepared = true
            // Falls back to 0 if the detail has no likeNum, as the lines below do for the same
            // field.
            selfLikeNum = it.likeNum ?: 0
            curLikeNum = it.likeNum ?: 0
            binding.videoPlayer.apply {
                // Applies the default player config before the video URL is set; playback starts
                // only after ivPlay is tapped.
                IPlayerConfig.initDefaultConfig(this)
                setDataSource(it.videoUrl)
            }
            binding.tvNewsTitle.text = it.title
            binding.commentLayout.setLikeCommentCount((it.likeNum ?: 0).toString(), (it.commentNum
                    ?: 0).toString())
            binding.layoutCommentNav.tvLikeCount.text = (it.likeNum ?: 0).toString()
            if (com.dalrotia.client.util.LoginUtils.isLogin()) {
                // Comments load only for logged-in users and are keyed by contId.
                binding.commentLayout.loadComments(contId.toString())
            }

            it.coverImgUrl?.let { coverUrl ->
                GlideEngine.getInstance().loadPhoto(this@NewsVideoDetailsActivity, coverUrl, binding.ivCover)
            }
            // sharePopup is lateinit and only assigned here, so tapping ivShareInput before the
            // detail has loaded shows nothing.
            sharePopup = XPopup.Builder(this).asCustom(
                    CommonSharePop(this,
                            String.format(com.dalrotia.client.PhoneApplication.url, contId, dataObjId),
                            it.title ?: "",
                            it.coverImgUrl ?: "",
                            (articleDetail?.displayTimeForString
                                    ?: "") + "  \t " + (articleDetail?.origin ?: ""))
            )
            // Repaints the like views with the count that was just loaded.
            updateLike()
        }
    }

    /**
     * Tints the comment-bar like icon and writes curLikeNum to all three counters; for example,
     * isLike true with a count of 5 gives "5" everywhere, red text and the "click" drawables.
     */
    internal fun updateLike() {
        binding.layoutCommentNav.ivLikeInput.setImageTintList(
                ColorStateList.valueOf(
                        resources.getColor(
                                if (isLike) R.color.colorPrimary
                                else R.color.color_text_gray
                        )
                )
        )
        binding.layoutNewsLike.tvLikesCount.text = curLikeNum.toString()
        // Passes "-1" as the comment count, while the detail callback passes the real commentNum.
        binding.commentLayout.setLikeCommentCount(curLikeNum.toString(), "-1")
        binding.layoutCommentNav!!.tvLikeCount.text = curLikeNum.toString()
        if (isLike) {
            binding.layoutNewsLike.tvLikesCount.setTextColor(Color.RED)
            binding.layoutNewsLike.ivLike.setBackgroundResource(R.drawable.ic_video_details_click_like)
            binding.layoutNewsLike.llLike.setBackgroundResource(R.drawable.bg_like_circle_click)
        } else {
            binding.layoutNewsLike.tvLikesCount.setTextColor(Color.WHITE)
            binding.layoutNewsLike.llLike.setBackgroundResource(R.drawable.bg_like_circle_new)
            binding.layoutNewsLike.ivLike.setBackgroundResource(R.drawable.ic_video_details_like)
        }
    }

    /**
     * Set from the presenter's isCollect result; updateCollect only changes the fav icon tint.
     */
    var isCollect: Boolean = false
    internal fun updateCollect() {
        binding.layoutCommentNav.ivFavInput.setImageTintList(
                ColorStateList.valueOf(
                        resources.getColor(
                                if (isCollect) R.color.colorPrimary
                                else R.color.color_text_gray
                        )
                )
        )
    }

    /**
     * isLike and curLikeNum drive updateLike, while isSelfLike and selfLikeNum hold the values
     * loaded from the server.
     */
    var isLike: Boolean = false
    var curLikeNum: Int = 0
    var selfLikeNum: Int = 0
    var isSelfLike: Boolean = false

    override fun onBackPressed() {
        // The activity finishes only when the player's isBackPressed returns true; otherwise the
        // back press goes no further.
        if (binding.videoPlayer.isBackPressed()) super.onBackPressed()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEventStop() {
        binding.videoPlayer.onStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onEventPause() {
        binding.videoPlayer.pause()
    }
}
