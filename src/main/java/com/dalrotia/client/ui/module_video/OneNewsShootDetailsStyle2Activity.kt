/*
 * Shows a vertical list of short videos, one full-screen page at a time, starting from the list
 * and position passed in by the caller. After the first layout it plays the player in the first
 * visible item. Each snap to a new page then resets the previous player and starts the new one,
 * which is tracked in mCurrentVideoPlayer. Load-more requests fetch further pages from the
 * presenter and append them to both shootList and the adapter. Pause, resume and destroy are
 * passed on to the current player only.
 */
package com.dalrotia.client.ui.module_video

import android.graphics.Rect
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.analysys.AnalysysAgent
import com.android.iplayer.widget.VideoPlayer
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityShootDetailsBinding
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.ui.popup.share.DefaultOnShareClickListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.EventBus

class OneNewsShootDetailsStyle2Activity :
    BaseActivity<OneNewsShootDetailsPresenter, ActivityShootDetailsBinding>(),
    OneNewsVideoListView, OnRefreshLoadMoreListener {

    /** 短视频集合 */
    @Autowired(name = "shootEntityList")
    lateinit var shootEntityList: ArrayList<BaseWidgetData>

    /** 短视频详情 */
    @Autowired(name = "shootEntity")
    lateinit var shootEntity: BaseWidgetData

    /**
     * Holds the same items as the adapter, because the snap helper reads the video URL by adapter
     * position; every append must go to both lists.
     */
    private val shootList = arrayListOf<BaseWidgetData>()
    private val mAdapter = OneNewsShootDetailsStyle2ActivityAdapter(this)
    /**
     * The one player expected to be playing; the snap helper replaces it and the lifecycle
     * callbacks forward to it.
     */
    var mCurrentVideoPlayer: VideoPlayer? = null
    private var position: Int = 0
    private var channelId: String? = null
    private var smallVideoType: Int? = null
    private var sortType: Int = 1
    private var pageNum = 1

    /**
     * shootEntityList must already be injected, or reading the lateinit field throws. Missing
     * extras default to 0, so after this smallVideoType is never null and pageNum replaces its
     * initial 1.
     */
    override fun initVariable() {
        channelId = intent.getStringExtra("channelId")
        position = intent.getIntExtra("position", 0)
        smallVideoType = intent.getIntExtra("smallVideoType", 0)
        pageNum = intent.getIntExtra("pageNum", 0)
        sortType = intent.getIntExtra("sortType", 0)

        // Sets the presenter's page to the caller's page, so load-more continues paging from where
        // the list was opened.
        mPresenter?.setPage(pageNum)

        shootList.addAll(shootEntityList)
        mAdapter.setList(shootList)

        // Posts a CloseAudio event on the default bus as the video page opens.
        EventBus.getDefault().post(CloseAudio())
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.srl.setEnableRefresh(false)

        // Keeps content above the soft keyboard: the bottom margin is the window height below the
        // visible frame. For example, root height 2000 and visible bottom 1200 give a margin of
        // 800; with the keyboard closed the margin drops back toward 0.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.root.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Applied only when the margin changes: setting the layout params asks for another layout pass,
                // which would call this listener again.
                if (this.bottomMargin != keypadHeight) {
                    this.bottomMargin = keypadHeight
                    binding.root.layoutParams = this
                }
            }
        }

        // The event is tracked even when sharePopup is null and nothing shows; a null
        // articleDetail is recorded as "null".
        binding.ivShare.setOnClickListener {
            sharePopup?.show()
            /**埋点：分享量 短视频-单篇 */
            val event = hashMapOf<String, Any>()
            event["user"] = LoginUtils.userId.toString()
            event["url"] = articleDetail?.id.toString()
            event["traget"] = "分享"
            event["time"] = System.currentTimeMillis()
            AnalysysAgent.track(this, "share", event)
        }

        binding.rvShootList.apply {
            setItemViewCacheSize(0)
            // Makes each scroll settle on exactly one item, and also drives the playback switching
            // below.
            pagerSnapHelper.attachToRecyclerView(this)
            val mLayoutManager = LinearLayoutManager(
                this@OneNewsShootDetailsStyle2Activity
            )
            layoutManager = mLayoutManager
            adapter = mAdapter
            scrollToPosition(position)
            // Runs after the layout pass, so child 0 is the item just scrolled to; it is played
            // as-is and recorded as the current player.
            post {
                if (mLayoutManager.childCount > 0) {
                    val view = mLayoutManager.getChildAt(0)
                    val videoPlayer = view?.findViewById<VideoPlayer>(R.id.video_player)
                    videoPlayer?.play()
                    mCurrentVideoPlayer = videoPlayer
                }
            }
        }
    }

    override fun loadData() {
    }

    override fun onPause() {
        mCurrentVideoPlayer?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mCurrentVideoPlayer?.onResume()
        super.onResume()
    }

    /**
     * Stops before destroying so the current player's playback ends first.
     */
    override fun onDestroy() {
        mCurrentVideoPlayer?.onStop()
        mCurrentVideoPlayer?.onDestroy()
        super.onDestroy()
    }

    /**
     * Uses the snap distance calculation as a hook for the page change. It can run more than once
     * for the same target, and the identity check keeps the same player from restarting. The
     * normal snap distance is still returned, so snapping itself is unchanged.
     */
    private val pagerSnapHelper = object : PagerSnapHelper() {
        override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager,
            targetView: View
        ): IntArray? {
            val position = layoutManager.getPosition(targetView)
            LogUtils.d(position)
            Log.i("OneNewsVideoPlayer", "PagerSnapHelper< position = $position >")
            val videoPlayer = targetView.findViewById<VideoPlayer>(R.id.video_player)
            if (videoPlayer != null && mCurrentVideoPlayer != videoPlayer) {
                Log.i("OneNewsVideoPlayer", "PagerSnapHelper< position2 = $position >")
                mCurrentVideoPlayer?.onReset()
                videoPlayer.setDataSource(shootList[position].videoUrl)
                videoPlayer.play()
                mCurrentVideoPlayer = videoPlayer
            }
            return super.calculateDistanceToFinalSnap(layoutManager, targetView)
        }
    }

    @JvmField
    internal var articleDetail: ArticleDetailEntity? = null
    @JvmField
    internal var runnable: Runnable? = null
    @JvmField
    internal var clickCount = 0

    /**
     * Created on first access only.
     */
    internal val listener: DefaultOnShareClickListener by lazy { DefaultOnShareClickListener(this, "", "", "") }

    @JvmField
    internal val handler = Handler()

    //分享
    @JvmField
    internal var sharePopup: CommonSharePop? = null

    //需要登录
    internal fun checkLogin(success: (isSuccess: Boolean) -> Unit) {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
                .navigation()
            success.invoke(false)
        } else {
            success.invoke(true)
        }
    }

    /**获取分享图片地址*/
    fun getShareImg(articleDetail: ArticleDetailEntity): String {
        try {
            //    如果官方分享图不为空则分享该图
            return if (articleDetail.shareOfficialImage != null) {
                articleDetail.shareOfficialImage!!
                //    如果微信分享图不为空则分享该图
            } else if (articleDetail.wxShareUrl != null) {
                articleDetail.wxShareUrl!!
            } else {
                ""
            }
        } catch (e: Exception) {
            return ""
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Any type other than 1 uses the channel news list; type 1 uses the small-video channel
        // paging with sortType.
        if (smallVideoType == null || smallVideoType != 1) {
            mPresenter?.listForNewsByChannelId(channelId, true) {
                binding.srl.finishLoadMore()
                // A short page ends paging: with appPageSize 10, a page of 7 items marks no more
                // data, but the 7 items are still appended.
                if (it.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
                shootList.addAll(it)
                mAdapter.addData(it)
            }
        } else {
            mPresenter?.pageSmallChannel(
                channelId,
                sortType,
                true) {
                    binding.srl.finishLoadMore()
                    // Null or empty rows also end paging and append nothing.
                    if (it.rows.isNullOrEmpty()) binding.srl.finishLoadMoreWithNoMoreData()
                    else {
                        if (it.rows!!.size < AppInfoUtils.appPageSize) {
                            binding.srl.finishLoadMoreWithNoMoreData()
                        }
                        shootList.addAll(it.rows!!)
                        mAdapter.addData(it.rows!!)
                    }

                }
        }
    }

    /**
     * Left empty because refresh is disabled in initView.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    companion object {
        const val SHOOTENTITY = "shootEntity"
        const val SHOOTENTITYLIST = "shootEntityList"
    }

}
