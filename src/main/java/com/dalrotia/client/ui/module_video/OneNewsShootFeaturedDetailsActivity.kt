/*
 * Plays short videos in a vertical RecyclerView where each page binds one ShootEntity, and a
 * PagerSnapHelper subclass stops the previous player and starts the one snapped into view, tracked
 * in mCurrentVideoPlayer. The "id" extra picks the mode. A nonzero id fetches a single video
 * through the presenter, with refresh and load-more disabled. A zero id takes shootEntityList plus
 * paging extras, and load-more asks the presenter for further pages, which arrive in
 * getShootTopicVideo. Activity lifecycle calls are forwarded to the current player, and taps on a
 * player are timed to tell play/pause apart from a double-tap favorite.
 */
package com.dalrotia.client.ui.module_video

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.video.cache.VideoCache
import com.android.iplayer.widget.VideoPlayer
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityShootDetailsBinding
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.atomic.AtomicReference

class OneNewsShootFeaturedDetailsActivity :
    BaseActivity<OneNewsShootFeaturedDetailsPresenter, ActivityShootDetailsBinding>(),
    ShootDetailsView,
    OnRefreshLoadMoreListener {
    lateinit var shootEntity: ShootEntity
    /**
     * Must be assigned before initVariable runs when the "id" extra is absent or 0; its items seed
     * shootList and the adapter.
     */
    lateinit var shootEntityList: ArrayList<ShootEntity>
    /**
     * Nonzero selects single-video mode; convert also reads it to start playback as soon as a page
     * is bound.
     */
    private var videoId = 0
    private var channelId: String? = null
    private var topicId: String? = null

    /**
     * Adapter position scrolled to first; only read in list mode.
     */
    private var position = 0

    /**
     * Last page already loaded; onLoadMore pre-increments it, so a value of 3 from the intent
     * makes the next request page 4, and the default 0 makes it page 1.
     */
    private var pageNum = 1
    private var pageType = 1

    private var orderType = 1
    /**
     * Taps counted inside the 300 ms window; it lives on the activity, so taps on different pages
     * share one count.
     */
    private var clickCount = 0
    /**
     * Created with no Looper argument, so it posts to the thread that builds the activity, the
     * main thread.
     */
    private val handler = Handler()
    /**
     * Pending single-tap action; kept so a later tap or onDestroy can cancel it.
     */
    private var runnable: Runnable? = null

    /**
     * Player currently playing; its tag holds the adapter position it was configured for.
     */
    var mCurrentVideoPlayer: VideoPlayer? = null


    /**
     * Kept in the same order as the adapter's items, because the snap helper looks up paths by
     * layout position here; every setList or addData below is paired with a matching change to
     * this list.
     */
    private val shootList = arrayListOf<ShootEntity>()

    companion object {
        const val SHOOTENTITY = "shootEntity"
        const val SHOOTENTITYLIST = "shootEntityList"
    }

    /**
     * Calls the callback exactly once and synchronously: false after opening the login route when
     * no user is logged in, true otherwise.
     */
    private fun checkLogin(success: (Boolean) -> Unit) {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            success(false)
            return
        }
        success(true)
    }

    /**
     * Prefers shareOfficialImage, then wxShareUrl, and returns an empty string when both are null
     * or reading them throws.
     */
    fun getShareImg(articleDetail: ArticleDetailEntity): String {
        return try {
            if (articleDetail.shareOfficialImage != null) {
                articleDetail.shareOfficialImage.toString()
            } else if (articleDetail.wxShareUrl != null) {
                articleDetail.wxShareUrl.toString()
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * In list mode any missing extra defaults to 0, and the presenter's paging fields are set
     * here, before any load-more request can use them. CloseAudio is posted in both modes.
     */
    override fun initVariable() {
        videoId = intent.getIntExtra("id", 0)
        if (videoId == 0) {
            channelId = intent.getStringExtra("channelId")
            topicId = intent.getStringExtra("topicId")
            position = intent.getIntExtra("position", 0)
            pageNum = intent.getIntExtra("pageNum", 0)
            pageType = intent.getIntExtra("pageType", 0)
            orderType = intent.getIntExtra("orderType", 0)
            orderType = intent.getIntExtra("orderType", 0)
            mPresenter?.pageType = pageType
            mPresenter?.orderType = orderType
            mPresenter?.topicId = topicId ?: ""
            shootList.addAll(shootEntityList)
            mAdapter.setList(shootList)
        }
        EventBus.getDefault().post(CloseAudio())
    }

    override fun initView() {
        // The share icon stays INVISIBLE, so it still takes its layout space.
        binding.ivShare.visibility = View.INVISIBLE
        binding.ivBack.setOnClickListener {
            finish()
        }

        // List mode only pages forward; single-video mode has nothing to page, so both gestures
        // are off.
        if (videoId == 0) {
            binding.srl.setOnRefreshLoadMoreListener(this)
            binding.srl.setEnableRefresh(false)
        } else {
            binding.srl.setEnableRefresh(false)
            binding.srl.setEnableLoadMore(false)
        }
        // Keypad height is the root view's height minus the bottom of the visible frame. For
        // example, a height of 2400 with a visible bottom of 1600 gives a bottom margin of 800,
        // which lifts the layout above the soft keyboard.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            val screenHeight = binding.root.rootView.height
            val keypadHeight = screenHeight - r.bottom
            val layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams)
            // Applied only when the margin changes: setting the layout params asks for another layout pass,
            // which would call this listener again.
            if (layoutParams.bottomMargin != keypadHeight) {
                layoutParams.bottomMargin = keypadHeight
                binding.root.layoutParams = layoutParams
            }
        }

        val rv = binding.rvShootList
        // With no view cache, a page scrolled off goes to the recycled pool and is rebound when it
        // returns, so convert runs again for it.
        rv.setItemViewCacheSize(0)
        // Makes each fling stop on exactly one page; the subclass below also switches players at
        // that moment.
        pagerSnapHelper.attachToRecyclerView(rv)
        val layoutManager =
            LinearLayoutManager(this)
        rv.layoutManager = layoutManager
        rv.adapter = mAdapter

        // The post runs after the scroll has been laid out, so child 0 is the page at position; it
        // is started and recorded as the current player.
        rv.scrollToPosition(position)
        rv.post {
            if (layoutManager.childCount > 0) {
                val localView = layoutManager.getChildAt(0)
                val player = localView?.findViewById<VideoPlayer?>(R.id.video_player)
                player?.play()
                mCurrentVideoPlayer = player
            }
        }
    }

    /**
     * Single-video mode only: the fetched entity is appended and the adapter list is reset from
     * shootList.
     */
    override fun loadData() {
        if (videoId > 0) {
            mPresenter?.getShootVideoFeaturedById(videoId, {
                shootList.add(it)
                mAdapter.setList(shootList)
            })
        }
    }

    /**
     * Pausing the player here stops playback while the activity is in the background; onResume
     * resumes the same player.
     */
    override fun onPause() {
        if (mCurrentVideoPlayer != null) {
            mCurrentVideoPlayer!!.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        if (mCurrentVideoPlayer != null) {
            mCurrentVideoPlayer!!.onResume()
        }
        super.onResume()
    }

    /**
     * The pending tap runnable is removed first so it cannot toggle a player after teardown. The
     * player is then stopped before it is destroyed.
     */
    override fun onDestroy() {
        runnable?.let { handler.removeCallbacks(it) }
        if (mCurrentVideoPlayer != null) {
            mCurrentVideoPlayer!!.onStop()
        }
        if (mCurrentVideoPlayer != null) {
            mCurrentVideoPlayer!!.onDestroy()
        }
        super.onDestroy()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.fetchDataList(++pageNum)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    /**
     * The spinner is always stopped first. An empty page, or one shorter than appPageSize, marks
     * the end. For example, with a page size of 10, seven items are appended and no more loads are
     * offered.
     */
    override fun getShootTopicVideo(total: Int, data: ArrayList<ShootEntity>) {
        binding.srl.finishLoadMore()
        if (data.isEmpty()) binding.srl.finishLoadMoreWithNoMoreData()
        else {
            if (data.size < AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()
            shootList.addAll(data)
            mAdapter.addData(data)
        }

    }

    /** A failed list request ends the load-more indicator. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.srl.finishLoadMore(false)
    }

    /**
     * These view callbacks are left empty; the bindings below pass their own callback objects to
     * the presenter calls they make.
     */
    override fun getShootVideo(total: Int, data: ArrayList<BaseWidgetData>) {
    }

    override fun getShootTopicAddScan(data: Any) {
    }

    override fun getShootTopicAddFollow(data: Any) {

    }

    override fun getShootTopicUnFollow(data: Any) {

    }

    override fun getShootTopicAddShare(data: Any) {

    }

    override fun getShootTopicAddComment(data: Any) {
    }

    override fun getShootTopicCancelComment(data: Any) {
    }

    override fun getShootTopicCommentList(
        data: ArrayList<ShootCommentEntity>
    ) {
    }

    override fun getShootTopicAddFavorite(data: Any) {
    }

    override fun getShootTopicCancelFavorite(data: Any) {
    }

    override fun getShootTopicAddCollection(data: Any) {
    }

    override fun getShootTopicCancelCollection(data: Any) {
    }


    /**
     * Binds one page: it fills text and avatar, wires the tap, expand and overlay controls, sets
     * up the player, and fetches the entity again by id.
     */
    private val mAdapter =
        object : BindingQuickAdapter<ShootEntity, OneNewsItemShootDetailsBinding>() {
            override fun convert(
                holder: BindingHolder<OneNewsItemShootDetailsBinding>,
                data: ShootEntity
            ) {

                // The same reference is handed to the callback objects below, and the listeners
                // call item.get() on each click, so they read whatever the reference holds at that
                // moment.
                val item = AtomicReference<ShootEntity?>(data)
                item.get()!!.idVideo = item.get()!!.id
                // The scan request is sent on every bind, including each rebind of a page the user
                // returns to.
                mPresenter?.getShootTopicAddScan(item.get()!!)
                val currentActivity = this@OneNewsShootFeaturedDetailsActivity
                holder.binding.run {
                    tvOrigin.text = item.get()!!.author
                    tvDate.text = item.get()!!.updateTime
                    tvTitle.text = item.get()!!.title
                    val info: String? = ""
                    val clickTitleState = AtomicReference<Boolean?>(false)
                    tvContent.visible(true)
                    tvContent.text = info
                    // The scroll area is shown only when info has non-blank characters; otherwise
                    // it is INVISIBLE and keeps its space.
                    if (info.isNullOrEmpty().not() && info!!.trim().isNotEmpty()) {
                        scrollTvContent.visibility = View.VISIBLE
                    } else {
                        scrollTvContent.setVisibility(View.INVISIBLE)
                    }

                    var infoMaxCount = 0
                    // lineCount is only known after layout, hence the post. Text longer than 3
                    // lines is cut to 3 with an end ellipsis and shows the expand control, and
                    // infoMaxCount keeps the full count for expanding.
                    tvContent.post {
                        infoMaxCount = tvContent.lineCount
                        if (infoMaxCount > 3) {
                            tvContent.setLines(3)
                            tvContent.ellipsize = TextUtils.TruncateAt.valueOf("END")
                            llExpand.visible(true)
                        } else {
                            llExpand.visible(false)
                        }
                    }
                    var isExpand = false
                    // Switches between 3 lines and infoMaxCount lines and flips the label and
                    // arrow icon; setting the text again forces a new layout.
                    llExpand.setOnClickListener {
                        if (isExpand){
                            tvContent.setLines(3)
                            tvExpand.text = "展开"
                            ivExpand.setImageResource(R.drawable.icon_expand)
                        }else{
                            tvContent.setMaxLines(infoMaxCount)
                            tvExpand.text = "收起"
                            ivExpand.setImageResource(R.drawable.icon_expand_up)
                        }
                        tvContent.text = info
                        isExpand=!isExpand
                    }
                    // clickTitleState true means the content overlay is hidden. Each tap flips the
                    // state, the icon and clVideoContent's visibility. The same reference is also
                    // passed to the player config below.
                    titleState.setOnClickListener {
                        if (clickTitleState.get() == true) {
                            clickTitleState.set(false)
                            GlideEngine.getInstance()
                                .loadRoundedPhotoWithOutPlaceHolder(currentActivity,drawable = R.drawable.title_show,imageView =  titleState)
                            clVideoContent.visibility = View.VISIBLE
                        } else {
                            clickTitleState.set(true)
                            GlideEngine.getInstance()
                                .loadRoundedPhotoWithOutPlaceHolder(currentActivity,drawable = R.drawable.title_hidden,imageView =titleState)
                            clVideoContent.visibility = View.INVISIBLE
                        }
                    }
                    // Each tap cancels the pending action and schedules play/pause 300 ms later. A
                    // second tap inside that window cancels it and, when isFavorite is 0, sends a
                    // favorite request. For example, taps at 0 and 200 ms send only the favorite
                    // request; taps at 0 and 400 ms run play/pause at 300 ms and schedule it again
                    // for 700 ms.
                    videoPlayer.setOnClickListener {
                        ++currentActivity.clickCount
                        if (currentActivity.runnable != null) {
                            currentActivity.handler.removeCallbacks(currentActivity.runnable!!)
                        }
                        currentActivity.runnable = Runnable {
                            videoPlayer.playOrPause()
                            currentActivity.clickCount = 0
                        }
                        currentActivity.handler.postDelayed(currentActivity.runnable!!, 300)
                        if (currentActivity.clickCount == 2) {
                            currentActivity.handler.removeCallbacks(currentActivity.runnable!!)
                            if (item.get()!!.isFavorite == 0) {
                                mPresenter?.getShootTopicAddFavorite(
                                    item.get()!!,
                                    OneNewsShootFeaturedDetailsActivityShowDoubleTapFavoriteResult(item, this@run, currentActivity)
                                )
                            }
                            currentActivity.clickCount = 0;
                        }
                    }
                    // The keyboard is asked to hide, and full screen starts 500 ms later on the
                    // main looper.
                    fullScreen.setOnClickListener {
                        //隐藏软键盘
                        val imm: InputMethodManager =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(etComment.windowToken, 0)
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({
                            videoPlayer.startFullScreen()
                        }, 500)
                    }
                    val civHead = ivHead
                    GlideEngine.getInstance().loadPhoto(currentActivity,item.get()!!.avatar,civHead)

                    // userId is passed as a string, so a null id becomes the text "null".
                    civHead.setOnClickListener {
                        ARouter.getInstance()
                            .build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
                            .withString("userId", item.get()!!.userId.toString())
                            .navigation()
                    }


                    run {
                        val player = videoPlayer
                        // The player is configured only when there is no current player or the
                        // current player's tag differs from this holder's position. Rebinding the
                        // page that already owns the current player therefore leaves it untouched.
                        if (currentActivity.mCurrentVideoPlayer == null ||
                            holder.adapterPosition != currentActivity.mCurrentVideoPlayer?.tag as? Int
                        ) {
                            IPlayerConfig.initOneNewsVideoConfig(
                                player,
                                OneNewsShootFeaturedDetailsActivityShowFullScreenForLandscape(this@run),
                                OneNewsShootFeaturedDetailsActivityToggleOverlaysOnProgress(clickTitleState, this@run)
                            )
                            player.tag = holder.adapterPosition
                            val mVideoCache = VideoCache.getInstance()
                            val videoUrl = item.get()!!.path ?: ""
                            // Preloads up to 1024 * 1024 bytes of the video, keyed by adapter
                            // position, and plays from the cache's preload URL; a null path
                            // becomes an empty string.
                            mVideoCache.startPreloadTask(videoUrl, holder.adapterPosition, 1024 * 1024)
                            val url = mVideoCache.getPlayPreloadUrl(videoUrl)
                            player.dataSource = url
                            // Only single-video mode starts playback on bind; list mode starts it
                            // from initView's post or the snap helper.
                            if (currentActivity.videoId > 0) {
                                player.play()
                                currentActivity.mCurrentVideoPlayer = player
                            }

                        }
                    }

                    // Requests the entity by id, using 0 when the id is null, with a callback
                    // object that gets the item reference, this binding and the activity.
                    mPresenter?.getShootVideoFeaturedById(
                        item.get()!!.id ?: 0,
                        OneNewsShootFeaturedDetailsActivityBindShootEntity(item, this@run, currentActivity)
                    )
                }
            }
        }

    /**
     * calculateDistanceToFinalSnap runs when a fling or drag settles on targetView, so it doubles
     * as the point where the playing page changes.
     */
    private val pagerSnapHelper: PagerSnapHelper = object : PagerSnapHelper() {

        override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager,
            targetView: View
        ): IntArray? {
            // 获取当前位置
            val position: Int = layoutManager.getPosition(targetView)
            LogUtils.d(position)
            Log.i("OneNewsVideoPlayer", "PagerSnapHelper< position = ${position} >")

            // 记录当前播放的位置
            val player = targetView.findViewById<VideoPlayer?>(R.id.video_player)
            // It can run more than once for the same target, and the inequality check stops the
            // same player from being restarted.
            if (player != null && (player != mCurrentVideoPlayer)) {
                Log.i("OneNewsVideoPlayer", "PagerSnapHelper< position2 = ${position} >")
                if (mCurrentVideoPlayer != null) {
                    mCurrentVideoPlayer!!.onReset()

                }
                // The path comes from shootList by layout position, so this only works while
                // shootList matches the adapter order. The raw path is set here, not the cache
                // preload URL used in convert.
                player.setDataSource(shootList[position].path)

                player.play()

                mCurrentVideoPlayer = player
            }
            // The snap distance itself is left to the base class.
            return super.calculateDistanceToFinalSnap(layoutManager, targetView)
        }
    }

}
