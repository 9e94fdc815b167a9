/*
 * Shows one video article for review: it reads ids from the launching intent, has the presenter
 * fetch the article detail, fills in the title, source, date and a collapsible summary, and starts
 * the video through a preloading cache. Two title-bar buttons record an approve or reject choice
 * in isApprove and open the same confirmation popup. When that popup's confirm callback fires,
 * clickConfirm sends the choice with the loaded detail's proInsId to the presenter. A successful
 * review returns result 4098 and closes the screen, and a failure shows a toast popup.
 */
package com.dalrotia.client.ui.module_video

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.android.iplayer.model.PlayerState
import com.android.iplayer.video.cache.VideoCache
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsVideoReviewBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.player.ShootImageView
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.ui.popup.page.ReviewNoPassPop
import com.dalrotia.client.ui.popup.page.ToastPop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.TimeUtils
import org.greenrobot.eventbus.EventBus

class OneNewsVideoReviewActivity : BaseActivity<OneNewsVideoReviewPresenter, ActivityOneNewsVideoReviewBinding>(),
    OneNewsVideoReviewView, DefaultListener, PlayerListener {

    /**
     * Created lazily on first use, which is inside loadData when the player is configured.
     */
    val shootImageView by lazy { ShootImageView(this, "", false) }
    private var articleDetails: String? = null
    private var channelId: String? = null
    private var contId: String? = null
    /**
     * Kept as the string "true" or "false" because it is sent unchanged as a request parameter. It
     * holds whichever title button was tapped last.
     */
    private var isApprove: String = "false"
    private var h5: String? = null
    /**
     * Stays null until loadNewsDetail succeeds, and clickConfirm checks it before submitting.
     */
    private var articleDetail: ArticleDetailEntity? = null

    //视频简介是否展开
    private var isExpand = false

    //视频简介默认最大行数
    private var infoMaxCount = 0
    private var dataObjId: String? = null
    private var columnId: String? = null
    private var contentVideoSummary: String? = null
    /**
     * True means the info overlay clVideoContent is hidden.
     */
    private var clickTitleState = false
    private var statusFlag: String? = null

    /**
     * Every extra is optional. A missing extra stays null and is passed to the requests as null. A
     * CloseAudio event is posted on the default EventBus before any video is loaded.
     */
    override fun initVariable() {
        articleDetails = intent.getStringExtra("articleDetails")
        dataObjId = intent.getStringExtra("dataObjId")
        contId = intent.getStringExtra("contId")
        h5 = intent.getStringExtra("h5")
        channelId = intent.getStringExtra("channelId")
        columnId = intent.getStringExtra("columnId")
        statusFlag = intent.getStringExtra("statusFlag")
        EventBus.getDefault().post(CloseAudio())

    }

    override fun initView() {

        // With statusFlag "1" both review buttons are hidden, so the screen is view-only. Any
        // other value, including null, shows them.
        if (statusFlag == "1") {
            binding.titleBar.topCustomButton1.visibility = View.GONE
            binding.titleBar.topCustomButton2.visibility = View.GONE
        } else {
            binding.titleBar.topCustomButton1.visibility = View.VISIBLE
            binding.titleBar.topCustomButton2.visibility = View.VISIBLE
        }

        // Both buttons open the same popup and differ only in isApprove. isApprove must be set
        // before show() so that clickConfirm reads the matching choice. The activity is passed as
        // both context and DefaultListener.
        binding.titleBar.topCustomButton1.setOnClickListener {
            isApprove = "true"
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(ReviewNoPassPop(this, this))
                .show()
        }

        binding.titleBar.topCustomButton2.setOnClickListener {
            isApprove = "false"
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(ReviewNoPassPop(this, this))
                .show()
        }

        val colorStateList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        binding.titleBar.ivBack.imageTintList = colorStateList

        //简介展开
        binding.llExpand.setOnClickListener {
            // Collapsed is fixed at 3 lines, and expanded lifts the limit to infoMaxCount as
            // measured in loadData. The text is reassigned after the limits change. isExpand
            // starts false, so the first tap expands.
            if (isExpand) {
                binding.tvContent.setLines(3)
                binding.tvExpand.text = "展开"
                binding.ivExpand.setImageResource(R.drawable.icon_expand)
            } else {
                binding.tvContent.maxLines = infoMaxCount
                binding.tvExpand.text = "收起"
                binding.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }
            binding.tvContent.text = contentVideoSummary
            isExpand = !isExpand
        }

        //视频标题展开收起
        binding.titleState.setOnClickListener {
            // INVISIBLE rather than GONE keeps the overlay's space so the layout does not shift.
            // The icon alternates between title_hidden and title_show.
            if (!clickTitleState) {
                clickTitleState = true
                GlideEngine.getInstance()
                    .loadRoundedPhotoWithOutPlaceHolder(
                        this@OneNewsVideoReviewActivity,
                        R.drawable.title_hidden,
                        binding.titleState
                    )
                binding.clVideoContent.visibility = View.INVISIBLE
            } else {
                clickTitleState = false
                GlideEngine.getInstance()
                    .loadRoundedPhotoWithOutPlaceHolder(
                        this@OneNewsVideoReviewActivity,
                        R.drawable.title_show,
                        binding.titleState
                    )
                binding.clVideoContent.visibility = View.VISIBLE
            }

        }

        binding.fullScreen.setOnClickListener {
            binding.videoPlayer.startFullScreen()
        }

    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        // Everything below runs only in the success callback. On error the presenter shows its
        // error state, no views are filled and playback never starts.
        mPresenter?.loadNewsDetail(contId, dataObjId) {
            articleDetail = it
            binding.tvTitle.text = it.title
            GlideEngine.getInstance()
                .loadRoundedPhotoWithOutPlaceHolder(
                    this@OneNewsVideoReviewActivity,
                    R.drawable.icon_app_logo,
                    binding.ivHead
                )
            // The source row is hidden when origin is null or empty.
            if (it.origin != null && it.origin != "") {
                binding.tvOrigin.text = it.origin
            } else {
                binding.tvOrigin.visibility = View.GONE
            }

            // The time string is parsed to a timestamp and reformatted by TimeUtils. If either
            // step throws, the raw string is shown instead. A null time leaves tvDate unchanged.
            try {
                it.displayTimeForString?.let { displayTimeForString ->
                    binding.tvDate.text = TimeUtils.getInstance().timeStamp2DateStr(
                        TimeUtils.getInstance().dateStr2timeStamp(
                            displayTimeForString
                        )
                    )
                }
            } catch (e: Exception) {
                binding.tvDate.text = it.displayTimeForString
            }

            // Example: editor A and one domain with position P and name N give "编辑|A P|N ", which
            // is then wrapped as "（编辑|A P|N ）". Domains missing a position or a name are skipped.
            var authors = ""
            // For this package name the editor entry is left out. For the package checked at 182
            // the whole credit is cleared, but the section line below is still appended.
            if (packageName != "com.calnolor.yuexi") {
                if (!TextUtils.isEmpty(it.editor)) {
                    authors += "编辑|" + it.editor + " "
                }
            }
            for (author in it.domains) {
                if (!TextUtils.isEmpty(author.position) && !TextUtils.isEmpty(author.name)) {
                    authors += author.position + "|" + author.name + " "
                }
            }
            if (!authors.isEmpty()) {
                authors = "（$authors）"
            }
            if (packageName == "com.calnolor.shexian") {
                authors = ""
            }


            authors = if (TextUtils.isEmpty(it.relateSectionName)) {
                authors
            } else {
                authors + "\n" + " 推送栏目：" + it.relateSectionName
            }
            // A null videoSummary becomes empty, so the text can begin with a bare space before
            // the credits.
            contentVideoSummary = (it.videoSummary ?: "") + " " + authors

            binding.tvContent.visible(true)
            binding.tvContent.text = contentVideoSummary
            // lineCount is only valid after layout, so the measurement is posted. For example, 5
            // lines set infoMaxCount to 5, clamp the text to 3 lines with an end ellipsis and show
            // the toggle. With 3 lines or fewer the toggle is hidden.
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

            val mVideoPlayer = binding.videoPlayer
            // Passing this as PlayerListener routes size and state events to onVideoSizeChanged
            // and onPlayerState.
            IPlayerConfig.initDefaultConfigShootV(mVideoPlayer, shootImageView, this)

            val videoCache = VideoCache.getInstance()

            // A null URL becomes an empty string before it is handed to the cache.
            val videoUrl = it.videoUrl ?: ""

            //精准预加载单个视频
            videoCache.startPreloadTask(videoUrl)
            //获取缓存地址
            val playUrl = videoCache.getPlayPreloadUrl(videoUrl)

            // The source is the cache's play URL rather than the raw videoUrl.
            mVideoPlayer.setDataSource(playUrl)
            //直接开始播放
            mVideoPlayer.play()

        }
    }

    /**
     * The full-screen button appears only for landscape sizes. Nothing hides it again, so a later
     * portrait size leaves it visible.
     */
    override fun onVideoSizeChanged(width: Int, height: Int) {
        if (width > height) {
            binding.fullScreen.visibility = View.VISIBLE
        }
    }

    override fun onPlayerState(state: PlayerState, message: String) {

    }


    override fun onPause() {
        // If the player's onPause throws, the error is ignored and super.onPause still runs.
        try {
            binding.videoPlayer.onPause()
        } catch (e: Exception) {

        }
        super.onPause()
    }

    /**
     * super.onDestroy runs first. Errors from releasing the player are swallowed so teardown still
     * completes.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.videoPlayer.onDestroy()
        } catch (e: Exception) {

        }

    }

    /**
     * Sends the recorded choice, the official id from AppInfoUtils and the detail's proInsId. The
     * !! below is covered by the null check. If the detail never loaded, a toast reports a data
     * error instead.
     */
    override fun clickConfirm(content: String) {
        if (articleDetail != null) {
            mPresenter?.createProIns(
                contId,
                dataObjId,
                isApprove,
                AppInfoUtils.getOfficialId(),
                "",
                articleDetail!!.proInsId,
            ) { success: Boolean, msg: String ->
                if (success) {
                    // The result code is set before finish() so the launching screen receives it.
                    setResult(4098)
                    finish()
                } else {
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(ToastPop(this, msg))
                        .show()
                }
            }
        } else {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(ToastPop(this, "获取数据异常"))
                .show()
        }
    }

    /**
     * Cancel does nothing, and isApprove keeps its value until a button is tapped again.
     */
    override fun clickCancel() {

    }

}
