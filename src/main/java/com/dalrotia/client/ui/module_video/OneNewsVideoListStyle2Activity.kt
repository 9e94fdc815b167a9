/*
 * Shows a vertical, one-item-at-a-time video feed that opens on one article and then appends
 * related items below it. loadData fetches the opening article's detail and builds item 0 from it.
 * It then wires the RecyclerView and appends the first related page. Later pages arrive through
 * load-more. shootList mirrors the adapter's data, so both are always appended together and a snap
 * position indexes shootList directly. The snap helper and the exit paths report a viewing record
 * for the item being left, timed from enterTime. The lifecycle callbacks pause, resume and release
 * only the player in mCurrentVideoPlayer.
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

class OneNewsVideoListStyle2Activity: BaseActivity<OneNewsVideoListPresenter, ActivityShootDetailsBinding>(),
    OneNewsVideoListView, OnRefreshLoadMoreListener {
    private var dataObjId: String? = null
    private var contId: String? = null
    private var channelId: String? = null
    private var columnId: String? = null
    var isFinish = false
    /**
     * Start time, in epoch milliseconds, of viewing the item at lastPosition; it is sent with
     * every viewing record and reset after each snap record.
     */
    var enterTime: Long = 0
    private var h5:String?= null
    var runnable: Runnable? = null
    val handler = Handler()
    var clickCount=0
    /**
     * Only key 0 is filled, in loadData, so the share event reads a real id only while
     * lastPosition is 0.
     */
    val articleDetailMap =
        HashMap<Int, ArticleDetailEntity>()

    /**
     * 分享监听
     */
    val listener by lazy {
        DefaultOnShareClickListener(this, "", "", "")
    }
    /**
     * 分享窗口
     */
    var sharePopup: CommonSharePop? = null

    /**
     * Must hold the same items in the same order as mAdapter, because snap positions from the
     * layout manager are used as indexes here.
     */
    val shootList = ArrayList<BaseWidgetData>()
    val mAdapter = OneNewsVideoListStyle2ActivityAdapter(this@OneNewsVideoListStyle2Activity)
    var mCurrentVideoPlayer: VideoPlayer? = null

    /**
     * Adapter position of the item whose viewing time is currently being measured.
     */
    var lastPosition = 0

    private val pagerSnapHelper: PagerSnapHelper =
        object : PagerSnapHelper() {
            // Used as a hook on every snap. It still returns the default distance, so the
            // scrolling itself is unchanged.
            override fun calculateDistanceToFinalSnap(
                layoutManager: RecyclerView.LayoutManager, targetView: View
            ): IntArray? {
                val position = layoutManager.getPosition(targetView)
                LogUtils.d(position)
                // This can run more than once for the same target; the position check keeps a
                // swipe from being recorded twice. Example: a swipe from 0 to 1 records item 0
                // with the old enterTime, then sets lastPosition to 1 and restarts the clock.
                if (lastPosition != position) {
                    // Record type 2 is used only for the first item when the screen was opened
                    // with the extra "h5" equal to "true"; every other case uses 1.
                    if (!TextUtils.isEmpty(h5) && h5 == "true" && lastPosition == 0) {
                        mPresenter?.addInterviewRecord(
                            shootList.get(lastPosition).id ?: 0,
                            shootList.get(lastPosition).dataObjId ?: 0, enterTime, 2
                        )
                    } else {
                        mPresenter?.addInterviewRecord(
                            shootList.get(lastPosition).id ?: 0,
                            shootList.get(lastPosition).dataObjId ?: 0, enterTime, 1
                        )
                    }
                    lastPosition = position
                    enterTime = System.currentTimeMillis()
                }
                Log.i("OneNewsVideoPlayer", "PagerSnapHelper< position = $position >")

                val view = targetView.findViewById<VideoPlayer>(R.id.video_player)

                if (view != null) {
                    // Comparing with the current player keeps repeated calls for the same view
                    // from restarting playback.
                    if (mCurrentVideoPlayer != view) {
                        Log.i("OneNewsVideoPlayer", "PagerSnapHelper< position2 = $position >")
                        // The old player is reset before the new one gets its source, so two
                        // videos never play at once.
                        mCurrentVideoPlayer?.onReset()
                        view.setDataSource(shootList.get(position).videoUrl)
                        view.play()
                        mCurrentVideoPlayer = view
                    }
                }
                return super.calculateDistanceToFinalSnap(layoutManager, targetView)
            }
        }

    /**
     * The callback runs at once, so on the not-logged-in path it gets false right after navigation
     * starts and does not wait for a login result.
     */
    fun checkLogin(success:(Boolean)->Unit) {
        if(!LoginUtils.isLogin()){  //未登录
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            success(false)
        }else{
            success(true)
        }
    }

    /**
     * Prefers shareOfficialImage, then wxShareUrl, then an empty string.
     */
    fun getShareImg(articleDetail: ArticleDetailEntity):String{
        try {
            return articleDetail.shareOfficialImage?:(articleDetail.wxShareUrl?:"")
        }catch (e:Exception){
            return ""
        }
    }

    override fun initVariable() {
        dataObjId = intent.getStringExtra("dataObjId")
        contId = intent.getStringExtra("contId")
        h5 = intent.getStringExtra("h5")
        channelId = intent.getStringExtra("channelId")
        columnId = intent.getStringExtra("columnId")

        // Asks other listeners on the default EventBus to stop audio before video playback starts.
        EventBus.getDefault().post(CloseAudio())

        // Starts timing for item 0, which is shown first.
        enterTime = System.currentTimeMillis()
    }

    override fun initView() {
        binding.ivBack.setOnClickListener(View.OnClickListener {
            // isFinish makes the exit record be sent once even if back is pressed via both the
            // button and the key. No record is sent if shootList is still empty because the detail
            // has not loaded.
            if (!isFinish && lastPosition < shootList.size) {
                isFinish = true
                if (!TextUtils.isEmpty(h5) && h5 == "true" && lastPosition == 0) {
                    mPresenter?.addInterviewRecord(
                        shootList.get(lastPosition).id ?: 0,
                        shootList.get(lastPosition).dataObjId ?: 0, enterTime, 2
                    )
                } else {
                    mPresenter?.addInterviewRecord(
                        shootList.get(lastPosition).id ?: 0,
                        shootList.get(lastPosition).dataObjId ?: 0, enterTime, 1
                    )
                }
            }
            finish()
        })

        binding.srl.setOnRefreshLoadMoreListener(this)
        // Only load-more is used; pull-to-refresh stays off, which is why onRefresh is empty.
        binding.srl.setEnableRefresh(false)

        binding.root.viewTreeObserver.addOnGlobalLayoutListener({
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            //计算键盘的高度
            val screenHeight = binding.root.rootView.height
            // Example: a root view 2340 px tall and a visible frame ending at 1500 px give an 840
            // px bottom margin, which lifts the content above the keyboard.
            val softKeyboardHeight = screenHeight - r.bottom
            val rootParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            // Applied only when the margin changes: setting the layout params asks for another layout pass,
            // which would call this listener again.
            if (rootParams.bottomMargin != softKeyboardHeight) {
                rootParams.bottomMargin = softKeyboardHeight
                binding.root.layoutParams = rootParams
            }
        })
        binding.ivShare.setOnClickListener(View.OnClickListener {
            sharePopup?.show()
            val eventMap = HashMap<String, Any>()
            eventMap.put("user", LoginUtils.getUserId().toString())
            // For any position other than 0 the map has no entry, so this field becomes the string
            // "null".
            eventMap.put("url", articleDetailMap.get(lastPosition)?.id.toString())
            eventMap.put("traget", "分享")
            eventMap.put("time", System.currentTimeMillis())

            AnalysysAgent.track(this, "share", eventMap)
        })
    }

    /**
     * Detail loading comes first because item 0 and the list setup depend on it; related items are
     * requested only inside its callback.
     */
    override fun loadData() {
        mPresenter?.loadNewsDetail(contId, dataObjId) {
            articleDetailMap.put(0, it)
            shootList.add(
                BaseWidgetData(
                    dataObjId = dataObjId?.toInt(),
                    id = contId?.toInt(),
                    contId = contId?.toInt(),
                    originImg = it.coverImgUrl,
                    videoUrl = it.videoUrl
                )
            )
            mAdapter.setList(shootList)

            // Keeps at most one detached item view cached, which limits how many player views stay
            // alive.
            binding.rvShootList.setItemViewCacheSize(1)
            pagerSnapHelper.attachToRecyclerView(binding.rvShootList)

            val mLinearLayoutManager = LinearLayoutManager(this)
            binding.rvShootList.setLayoutManager(mLinearLayoutManager)
            binding.rvShootList.setAdapter(mAdapter)
            //获取第一个视频播放控件
            binding.rvShootList.post(Runnable {
                if (mLinearLayoutManager.childCount > 0) {
                    val view = mLinearLayoutManager.getChildAt(
                        0
                    )?.findViewById<VideoPlayer>(R.id.video_player)
                    view?.play()
                    mCurrentVideoPlayer = view
                }
            })

            // The false flag requests the first related page; onLoadMore passes true for later
            // pages.
            mPresenter?.pageContentByCondition("", contId, false) {
                shootList.addAll(it)
                mAdapter.addData(it)
            }
        }

    }

    /**
     * Sends the same one-time exit record as the back button, then lets the default handling close
     * the screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isFinish && lastPosition < shootList.size) {
                isFinish = true
                if (!TextUtils.isEmpty(h5) && h5 == "true" && lastPosition == 0) {
                    mPresenter?.addInterviewRecord(
                        shootList.get(lastPosition).id ?: 0,
                        shootList.get(lastPosition).dataObjId ?: 0, enterTime, 2
                    )
                } else {
                    mPresenter?.addInterviewRecord(
                        shootList.get(lastPosition).id ?: 0,
                        shootList.get(lastPosition).dataObjId ?: 0, enterTime, 1
                    )
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only the current player is paused; other bound players are left as they are.
     */
    override fun onPause() {
        //停止播放
        mCurrentVideoPlayer?.onPause()
        super.onPause()
    }

    override fun onResume() {
        //恢复播放
        mCurrentVideoPlayer?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        //释放
        mCurrentVideoPlayer?.onStop()
        mCurrentVideoPlayer?.onDestroy()

        super.onDestroy()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    /**
     * The loading indicator is cleared first. A page shorter than the app page size ends paging:
     * with a page size of 10, a page of 4 items marks no more data.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.pageContentByCondition("", contId, true) {
            binding.srl.finishLoadMore()
             if (it.size < AppInfoUtils.getAppPageSize()) {
                 binding.srl.finishLoadMoreWithNoMoreData()
             }
            // Appended to both lists so positions stay aligned for the snap helper.
            shootList.addAll(it)
            mAdapter.addData(it)
        }
    }

}
