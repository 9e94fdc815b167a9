/*
 * Shows a vertical feed of short videos, one item per page, starting at the item the caller
 * picked, and plays only the video snapped into view. ARouter fills the start list; initVariable
 * copies it into shootList and the adapter. initView wires the RecyclerView to a PagerSnapHelper,
 * jumps to the start position and plays the first laid-out player. Each snap to a new page resets
 * the old player, loads the new item's videoUrl and records it in mCurrentVideoPlayer, which the
 * lifecycle callbacks pause, resume and release. Load-more appends presenter pages to both
 * shootList and the adapter, which must stay in step because snapping indexes shootList by adapter
 * position.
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
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

class OneNewsShootDetailsActivity :
    BaseActivity<OneNewsShootDetailsPresenter, ActivityShootDetailsBinding>(), OneNewsVideoListView,
    OnRefreshLoadMoreListener {
    /**
     * Marked for ARouter injection under SHOOTENTITY; as lateinit it throws if read before it is
     * set.
     */
    @Autowired(name = SHOOTENTITY)
    lateinit var shootEntity: BaseWidgetData

    /**
     * Starting page of items; initVariable copies it into shootList, so later appends leave this
     * list unchanged.
     */
    @Autowired(name = SHOOTENTITYLIST)
    lateinit var shootEntityList: ArrayList<BaseWidgetData>

    private var channelId: String? = null

    private var position: Int = 0
    /**
     * Picks the load-more source in onLoadMore: 1 pages the small-video channel, any other value
     * (including the default 0) uses the channel news list.
     */
    private var smallVideoType: Int? = null

    val listener: DefaultOnShareClickListener by lazy {
        DefaultOnShareClickListener(this, "", "", "")
    }

    @JvmField
    var articleDetail: ArticleDetailEntity? = null

    @JvmField
    var sharePopup: CommonSharePop? = null
    /**
     * Passed to pageSmallChannel; initVariable overwrites this 1 with the extra, which is 0 when
     * missing.
     */
    private var sortType: Int = 1

    val handler = Handler()
    var runnable: Runnable? = null
    var clickCount: Int = 0

    companion object {
        const val SHOOTENTITY = "shootEntity"
        const val SHOOTENTITYLIST = "shootEntityList"
    }

    /**
     * The callback runs before this returns in both cases, so a logged-out caller gets false at
     * once rather than after logging in.
     */
    fun checkLogin(success: (Boolean) -> Unit) {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            success.invoke(false)
            return
        }
        success.invoke(true)
    }

    /**
     * Prefers shareOfficialImage, then wxShareUrl, and returns an empty string when both are null.
     */
    fun getShareImg(articleDetail: ArticleDetailEntity): String {
        try {
            if (articleDetail.shareOfficialImage != null) {
                return articleDetail.shareOfficialImage!!
            } else if (articleDetail.wxShareUrl != null) {
                return articleDetail.wxShareUrl!!
            }
        } catch (e: Exception) {
        }
        return ""
    }

    override fun initVariable() {
        channelId = intent.getStringExtra("channelId")
        position = intent.getIntExtra("position", 0)
        smallVideoType = intent.getIntExtra("smallVideoType", 0)
        pageNum = intent.getIntExtra("pageNum", 0)
        sortType = intent.getIntExtra("sortType", 0)
        // pageNum reaches the presenter before any load-more request, so paging begins from the
        // caller's page.
        mPresenter?.setPage(pageNum)
        // shootList and the adapter start with the same items in the same order; the snap helper
        // reads shootList by adapter position, so both must grow together.
        shootList.addAll(shootEntityList)
        mAdapter.setList(shootList)
        EventBus.getDefault().post(CloseAudio())
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.srl.setOnRefreshLoadMoreListener(this)
        // Only load-more is live; onRefresh is empty.
        binding.srl.setEnableRefresh(false)
        // Sets the root's bottom margin to the height the window hides at the bottom, e.g. root
        // view 2000 px with visible frame bottom 1200 gives an 800 px margin, keeping content
        // above a soft keyboard.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            binding.root.getWindowVisibleDisplayFrame(rect)
            val screenHeight = binding.root.rootView.height
            val heightDifference = screenHeight - rect.bottom
            val layoutParams =
                binding.root.layoutParams as ViewGroup.MarginLayoutParams
            // Applied only when the margin changes: setting the layout params asks for another layout pass,
            // which would call this listener again.
            if (layoutParams.bottomMargin != heightDifference) {
                layoutParams.bottomMargin = heightDifference
                binding.root.layoutParams = layoutParams
            }
        }

        // The popup shows only if sharePopup was set elsewhere, but the share event is tracked on
        // every click; a null articleDetail is tracked as the text "null".
        binding.ivShare.setOnClickListener {
            if (sharePopup != null) {
                sharePopup!!.show()
            }
            val map = HashMap<String, Any>().apply {
                put("user", "${LoginUtils.getUserId()}")
                put("url", "${articleDetail?.id}")
                put("traget", "分享")//动作对象
                put("time", System.currentTimeMillis())
            }
            AnalysysAgent.track(this, "share", map)

        }

        binding.rvShootList.let {
            // With no view cache, off-screen pages go straight to the recycled pool rather than
            // staying bound.
            it.setItemViewCacheSize(0)
            pagerSnapHelper.attachToRecyclerView(it)
            val linearLayoutManager = LinearLayoutManager(this)
            it.layoutManager = linearLayoutManager
            it.adapter = mAdapter
            // A plain jump does not pass through the snap helper, so the post below starts the
            // first player instead.
            it.scrollToPosition(position)
            // Runs after layout, when child 0 is the page at position; storing it as
            // mCurrentVideoPlayer lets the first snap reset it.
            it.post {
                if (linearLayoutManager.childCount > 0) {
                    val view = linearLayoutManager.getChildAt(0)
                    val videoPlayer: VideoPlayer? = if (view == null) null else view.findViewById(R.id.video_player)
                    videoPlayer?.play()
                    mCurrentVideoPlayer = videoPlayer
                }
            }
        }
    }

    override fun loadData() {

    }

    private val shootList = ArrayList<BaseWidgetData>()
    private val mAdapter = OneNewsShootDetailsActivityAdapter(this)
    /**
     * Overwritten by initVariable from the "pageNum" extra, which is 0 when missing.
     */
    private var pageNum = 1

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    //保证只有一个视频播放时，自动继续播放视频。
    var mCurrentVideoPlayer: VideoPlayer? = null

    /**
     * Both branches end the loading indicator first; a short page, e.g. 7 items with page size 10,
     * marks no more data but its 7 items are still appended.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (smallVideoType != 1) {
            mPresenter?.listForNewsByChannelId(channelId, true) {
                binding.srl.finishLoadMore()
                if (it.size < AppInfoUtils.getAppPageSize()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
                shootList.addAll(it)
                mAdapter.addData(it)
            }
        } else {
            mPresenter?.pageSmallChannel(channelId, sortType, true) {
                binding.srl.finishLoadMore()
                // Null or empty rows end paging and append nothing.
                if (it.rows.isNullOrEmpty()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                    return@pageSmallChannel
                }
                if (it.rows!!.size < AppInfoUtils.getAppPageSize()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
                shootList.addAll(it.rows!!)
                mAdapter.addData(it.rows!!)
            }
        }
    }

    /**
     * Called as a scroll settles on a target page. Playback switches only when the target holds a
     * different player, so repeated calls for the same page do not restart it; the snap distance
     * is returned unchanged.
     */
    private val pagerSnapHelper = object : PagerSnapHelper() {
        override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager,
            targetView: View
        ): IntArray? {
            // Used directly as an index into shootList.
            val position = layoutManager.getPosition(targetView)
            LogUtils.d(position)

            Log.i("OneNewsVideoPlayer", "PagerSnapHelper< position = ${position} >")
            val videoPlayer: VideoPlayer? = targetView.findViewById(R.id.video_player)
            if (videoPlayer != null) {
                if (mCurrentVideoPlayer != videoPlayer) {
                    Log.i("OneNewsVideoPlayer", "PagerSnapHelper< position2 = ${position} >")
                    mCurrentVideoPlayer?.onReset()
                    videoPlayer.setDataSource(shootList[position].videoUrl)
                    videoPlayer.play()
                    mCurrentVideoPlayer = videoPlayer
                }
            }
            return super.calculateDistanceToFinalSnap(layoutManager, targetView)

        }

    }

    /**
     * Only the current player gets lifecycle calls; players snapped away from were already reset.
     */
    override fun onPause() {
        mCurrentVideoPlayer?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mCurrentVideoPlayer?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mCurrentVideoPlayer?.onStop()
        mCurrentVideoPlayer?.onDestroy()
        super.onDestroy()
    }
}
