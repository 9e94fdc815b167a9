/*
 * Shows a vertically paged list of videos: loadData fetches one article's detail, places it at
 * index 0, then appends related items from the presenter, and the snap helper plays whichever page
 * settles on screen. lastPosition and enterTime are shared by the snap helper, the back button and
 * the back key: when a page is left, addInterviewRecord is sent for that item with its entry time,
 * and the pair is then reset. Only one VideoPlayer is active at a time, held in
 * mCurrentVideoPlayer, which the lifecycle callbacks pause, resume and release. Paging works only
 * after loadData's callback runs, because that callback attaches the snap helper, layout manager
 * and adapter.
 */
package com.dalrotia.client.ui.module_video

import android.graphics.Rect
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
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

/**
 * @description 视频详情页面
 */
class OneNewsVideoListActivity : BaseActivity<OneNewsVideoListPresenter, ActivityShootDetailsBinding>(), OneNewsVideoListView, OnRefreshLoadMoreListener {
    val handler = Handler()
    private var dataObjId: String? = null
    private var contId: String? = null
    private var h5: String? = null
    /**
     * Set on the first exit so the leaving record is sent at most once, even if both the back
     * button and the back key fire.
     */
    var isFinish = false
    /**
     * Keyed by list position; loadData stores the opened article under key 0, and the share
     * tracking reads the entry for lastPosition.
     */
    var articleDetailMap = HashMap<Int, ArticleDetailEntity>()
    var sharePopup: CommonSharePop? = null
    val listener by lazy {
        DefaultOnShareClickListener(this, "", "", "")
    }

    var clickCount = 0
    private var channelId: String? = null
    private var columnId: String? = null
    var runnable: Runnable? = null

    //滚动参数
    //上个位置
    var lastPosition = 0

    //当前播放器
    var mCurrentVideoPlayer: VideoPlayer? = null

    // 进入时间
    var enterTime: Long = 0

    //获取适配器

    val mAdapter = OneNewsVideoListActivityAdapter(this)
    /**
     * Kept in step with the adapter's data, because the snap helper and exit handlers index it by
     * adapter position.
     */
    private val shootList: ArrayList<BaseWidgetData> = arrayListOf()

    /**
     * 初始化变量 接收传过来的参数
     */
    override fun initVariable() {
        // These extras arrive as strings; contId and dataObjId are later passed to toInt, which
        // throws on text that is not a number.
        dataObjId = intent.getStringExtra("dataObjId")
        contId = intent.getStringExtra("contId")
        h5 = intent.getStringExtra("h5")
        channelId = intent.getStringExtra("channelId")
        columnId = intent.getStringExtra("columnId")
        EventBus.getDefault().post(CloseAudio())
        // Starts the viewing timer for the first page; the snap helper restarts it on each page
        // change.
        enterTime = System.currentTimeMillis()
    }

    /**
     * 初始化view
     */
    override fun initView() {
        binding.apply {
            ivBack.setOnClickListener {
                // An empty list means loadData has not finished, and shootList[lastPosition] would
                // throw, so no record is sent then. Example: h5 "true" and lastPosition 0 sends
                // type 2, lastPosition 3 sends type 1, and h5 null always sends 1.
                if (!isFinish && shootList.isNotEmpty()) {
                    isFinish = true
                    //判断是否是H5
                    if (!TextUtils.isEmpty(h5) && h5 == "true") {
                        //判断是否是第一页
                        if (lastPosition != 0) {
                            mPresenter?.addInterviewRecord(shootList[lastPosition].id ?: 0, shootList[lastPosition].dataObjId ?: 0, enterTime, 1)
                        } else {
                            mPresenter?.addInterviewRecord(shootList[lastPosition].id ?: 0, shootList[lastPosition].dataObjId ?: 0, enterTime, 2)
                        }
                    } else {
                        mPresenter?.addInterviewRecord(shootList[lastPosition].id ?: 0, shootList[lastPosition].dataObjId ?: 0, enterTime, 1)
                    }
                }
                finish()
            }
            //上拉刷新
            srl.setOnRefreshLoadMoreListener(this@OneNewsVideoListActivity)
            //禁止下拉刷新
            srl.setEnableRefresh(false)
            //监听键盘弹起
            root.viewTreeObserver.addOnGlobalLayoutListener {
                // Example: root view height 2000 and visible bottom 1200 give a margin of 800,
                // lifting the content above the keyboard.
                val r = Rect()
                //获取当前界面可视部分
                binding.root.getWindowVisibleDisplayFrame(r)
                //获取屏幕的高度
                val screenHeight = binding.root.rootView.height
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                var keyboardHeight = screenHeight - r.bottom
                val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                // Applied only when the margin changes: setting the layout params asks for another layout pass,
                // which would call this listener again.
                if (params.bottomMargin != keyboardHeight) {
                    params.bottomMargin = keyboardHeight
                    binding.root.layoutParams = params
                }

            }
            // Shows the popup, if one exists, and sends a "share" tracking event for the item on
            // the current page.
            ivShare.setOnClickListener {
                sharePopup?.show()
                val map = HashMap<String, Any>()
                map["user"] = LoginUtils.getUserId().toString()
                map["url"] = articleDetailMap[lastPosition]?.id.toString()
                map["traget"] = "分享"
                map["time"] = System.currentTimeMillis()
                AnalysysAgent.track(this@OneNewsVideoListActivity, "share", map)
            }
        }

    }

    /**
     * 获取分享图片
     */

    fun getShareImg(articleDetail: ArticleDetailEntity): String {
        // Prefers shareOfficialImage, falls back to wxShareUrl, and returns an empty string when
        // both are null.
        return try {
            if (articleDetail.shareOfficialImage != null) {
                articleDetail.shareOfficialImage!!
            } else if (articleDetail.wxShareUrl != null) {
                articleDetail.wxShareUrl!!
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }


    /**
     * 检查登录
     */
    internal fun checkLogin(success: (Boolean) -> Unit) {
        // The callback gets false right after the login route is opened; it does not wait for the
        // login to finish.
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            success.invoke(false)
        } else {
            success.invoke(true)
        }
    }

    /**
     * 加载数据
     */
    override fun loadData() {
        // Everything below runs only after the detail has loaded, so the list stays empty and
        // unattached until then.
        mPresenter?.loadNewsDetail(contId, dataObjId) {
            articleDetailMap[0] = it
            // The first item is built from the intent ids and the loaded detail, with id taken
            // from contId.
            shootList.add(BaseWidgetData(dataObjId = dataObjId?.toInt(), contId = contId?.toInt(), id = contId?.toInt(), coverImgUrl = it.coverImgUrl, videoUrl = it.videoUrl))
            mAdapter.setList(shootList)
            val rv = binding.rvShootList
            //对RecyclerView 每一条展示的view设置成员数量缓存
            rv.setItemViewCacheSize(1)
            //按页吸附滚动
            pagerSnapHelper.attachToRecyclerView(rv)
            val mLayoutManager = LinearLayoutManager(this@OneNewsVideoListActivity)
            rv.layoutManager = mLayoutManager
            rv.adapter = mAdapter
            // Posting waits for the first layout pass so child 0 exists. If nothing was laid out,
            // nothing plays until a snap occurs.
            rv.post {  //延时是为了 保证初始化数据成功
                if (mLayoutManager.childCount <= 0) {
                    return@post
                }
                val videoplayer = mLayoutManager.getChildAt(0)?.findViewById<VideoPlayer>(R.id.video_player)
                videoplayer?.play()
                // Storing the player lets the snap helper see the same player on page 0 and skip
                // restarting it.
                mCurrentVideoPlayer = videoplayer
            }

            // Related items are appended to both shootList and the adapter so their positions stay
            // aligned.
            mPresenter?.pageContentByCondition("", contId,false) {
                shootList.addAll(it)
                mAdapter.addData(it)

            }
        }
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes true where loadData passes false, and appends the next batch to both lists.
        mPresenter?.pageContentByCondition("", contId,true) {
            binding.srl.finishLoadMore()
            // A short batch marks the end. Example: a page size of 10 with 4 items returned stops
            // further load-more calls.
            if (it.size < AppInfoUtils.appPageSize) {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
            shootList.addAll(it)
            mAdapter.addData(it)
        }
    }

    /**
     * 当PagerSnapHelper 监听到屏幕发生变化时，会回调该方法。我们可以在这个方法中执行 播放之类的逻辑代码。
     */
    private val pagerSnapHelper: PagerSnapHelper = object : PagerSnapHelper() {

        // Used as the page-change hook: it runs as the RecyclerView settles on targetView. The
        // lastPosition check makes the record and the timer reset happen once per change, even if
        // this is called repeatedly for the same page.
        override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
            val position = layoutManager.getPosition(targetView)
            LogUtils.d(position)
            // Records the page being left, using its own entry time, before moving the shared
            // position to the new one.
            if (lastPosition != position) {
                //判断是否是H5
                if (!TextUtils.isEmpty(h5) && h5 == "true") {
                    //判断是否是第一页
                    if (lastPosition == 0) {
                        mPresenter?.addInterviewRecord(shootList[lastPosition].id ?: 0, shootList[lastPosition].dataObjId ?: 0, enterTime, 2)
                    } else {
                        mPresenter?.addInterviewRecord(shootList[lastPosition].id ?: 0, shootList[lastPosition].dataObjId ?: 0, enterTime, 1)
                    }
                } else {
                    mPresenter?.addInterviewRecord(shootList[lastPosition].id ?: 0, shootList[lastPosition].dataObjId ?: 0, enterTime, 1)
                }
                lastPosition = position
                enterTime = System.currentTimeMillis()
            }
            Log.i("OneNewsVideoPlayer", "PagerSnapHelper< position = $position >")
            //item 内有多种控件 或者 多种播放器 这里需要做处理
            val player: VideoPlayer? = targetView.findViewById(R.id.video_player)
            // A page without a player is still snapped normally, and the current player keeps its
            // state.
            if (player == null) {
                return super.calculateDistanceToFinalSnap(layoutManager, targetView) //返回相对位置 内部方法自动计算。
            }
            // 切换到新的播放器时才重新播放
            if (mCurrentVideoPlayer != player) {
                Log.i("OneNewsVideoPlayer", "PagerSnapHelper< position2 = $position >")
                // The old player is reset before the new one gets its source, so only one plays at
                // a time.
                mCurrentVideoPlayer?.onReset() //重置之前的播放器
                player.setDataSource(shootList[position].videoUrl)
                player.play()
                mCurrentVideoPlayer = player //重新赋值当前播放器
            }
            return super.calculateDistanceToFinalSnap(layoutManager, targetView) //返回相对位置 内部方法自动计算。
        }

    }

    /**
     * Sends the same leaving record as the back button, then hands the key to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (!isFinish && shootList.isNotEmpty()) {
                    isFinish = true
                    //判断是否是H5
                    if (!TextUtils.isEmpty(h5) && h5 == "true") {
                        //判断是否是第一页
                        if (lastPosition == 0) {
                            mPresenter?.addInterviewRecord(shootList[lastPosition].id ?: 0, shootList[lastPosition].dataObjId ?: 0, enterTime, 2)
                        } else {
                            mPresenter?.addInterviewRecord(shootList[lastPosition].id ?: 0, shootList[lastPosition].dataObjId ?: 0, enterTime, 1)
                        }
                    } else {
                        mPresenter?.addInterviewRecord(shootList[lastPosition].id ?: 0, shootList[lastPosition].dataObjId ?: 0, enterTime, 1)
                    }
                }
                super.onKeyDown(keyCode, event)
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    /**
     * Forwards the lifecycle to the active player so playback stops while the screen is hidden.
     */
    override fun onPause() {
        mCurrentVideoPlayer?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mCurrentVideoPlayer?.onResume()
        super.onResume()
    }

    /**
     * Stops and then releases the active player before the activity is destroyed.
     */
    override fun onDestroy() {
        mCurrentVideoPlayer?.onStop()
        mCurrentVideoPlayer?.onDestroy()
        super.onDestroy()
    }
}
