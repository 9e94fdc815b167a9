/*
 * Shows a vertically paged feed of short videos, starting from one passed-in entity, and plays
 * only the item that has snapped into view. initVariable puts shootEntity in slot 0 and configures
 * the presenter; shootEntity is lateinit, so it must be assigned before that runs. initView wires
 * the RecyclerView to a PagerSnapHelper and starts the first visible player after layout. loadData
 * reports a view and requests the list, which getShootTopicVideo merges in. mCurrentVideoPlayer is
 * shared by the snap hook, the adapter's tag check and the lifecycle callbacks, so exactly one
 * player is tracked as playing.
 */
package com.dalrotia.client.ui.module_video

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.video.cache.VideoCache
import com.android.iplayer.widget.VideoPlayer
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityShootDetailsBinding
import com.dalrotia.client.databinding.ItemShootDetailsBinding
import com.dalrotia.client.net.BaseApiData
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.popup.share.BaseSharePopup
import com.dalrotia.client.ui.popup.share.DefaultOnShareClickListener
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 短视频详情
 */
class ShootDetailsActivity : BaseActivity<ShootDetailsPresenter, ActivityShootDetailsBinding>(),
    ShootDetailsView, OnRefreshLoadMoreListener {

    //当前播放器
    var mCurrentVideoPlayer: VideoPlayer? = null

    /**
     * onLoadMore pre-increments this, so the first load-more requests page 2.
     */
    private var pageNum = 1

    //传递数据
    lateinit var shootEntity: ShootEntity

    //视频集合
    private val shootList = arrayListOf<ShootEntity>()

    /**
     * A positive count is shown as its number and zero or a negative count as the label: 3 gives
     * "3", 0 gives "点赞".
     */
    private fun defaultText(value: Int, defaultText: String): String {
        return if (value > 0) "$value" else defaultText
    }

    /**
     * 设置图标颜色
     */
    private fun drawableColor(view: TextView, isSelect: Boolean) {
        // Index 1 of compoundDrawables is the top drawable, so the view needs a top icon. The old
        // filter is cleared, then SRC_IN tints the icon red when selected and white otherwise.
        view.compoundDrawables[1].clearColorFilter()
        if (isSelect) {
            view.compoundDrawables[1].setColorFilter(
                Color.parseColor("#E03326"), PorterDuff.Mode.SRC_IN
            )
        } else {
            view.compoundDrawables[1].setColorFilter(
                Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN
            )
        }
    }

    override fun initVariable() {
        // pageType defaults to 0 when the extra is absent. The topic id comes from the passed
        // entity, and the entity is listed first so it shows before the fetch returns.
        val pageType: Int = intent.getIntExtra("pageType", 0)
        mPresenter?.setTopicId(shootEntity.idTopic.toString())
        mPresenter?.setPageType(pageType)
        shootList.add(shootEntity)
        mAdapter.setList(shootList)
    }

    override fun initView() {
        with(binding) {
            ivBack.setOnClickListener { finish() }
            with(rvShootList) {
                val linearLayoutManager = LinearLayoutManager(this@ShootDetailsActivity)
                pagerSnapHelper.attachToRecyclerView(this)
                layoutManager = linearLayoutManager
                adapter = mAdapter
                // Posting waits for the first layout, so child 0 exists; that item's player is
                // started and recorded, and later swipes are handled by the snap hook.
                post {
                    if (linearLayoutManager.childCount > 0) {
                        val childAt = linearLayoutManager.getChildAt(0)
                        val videoPlayer = childAt?.findViewById<VideoPlayer>(R.id.video_player)
                        videoPlayer?.play()
                        mCurrentVideoPlayer = videoPlayer
                    }
                }
            }
            // Refresh is disabled, so only pulling up at the end triggers onLoadMore.
            srl.setEnableRefresh(false)
            srl.setOnRefreshLoadMoreListener(this@ShootDetailsActivity)
        }
    }

    /**
     * convert repeats this id copy and the view report on every bind, so the first item is
     * reported here and again when it is bound.
     */
    override fun loadData() {
        //视频id赋值
        shootEntity.idVideo = shootEntity.id
        //增加话题视频浏览数
        mPresenter?.getShootTopicAddScan(shootEntity)
        //获取视频列表
        mPresenter?.fetchDataList()
    }

    /**
     * 视频适配器
     */
    private val mAdapter =
        object : BindingQuickAdapter<ShootEntity, ItemShootDetailsBinding>() {
            // Runs on each bind or rebind, including after setList, so every bind also sends a
            // view report for the item.
            override fun convert(
                holder: BindingHolder<ItemShootDetailsBinding>, item: ShootEntity
            ) {
                item.idVideo = item.id
                mPresenter?.getShootTopicAddScan(item)
                val binding = holder.binding_2
                with(binding) {
                    //头像
                    GlideEngine.getInstance()
                        .loadPhoto(this@ShootDetailsActivity, item.avatar, ivHead)
                    ivHead.setOnClickListener {
                        //跳转个人主页
                        ARouter.getInstance()
                            .build("/MODULE_INTERACTION/InteractionCircleUserActivity")
                            .withInt("userId", item.userId?.toInt() ?: 0).navigation()
                    }
                    //视频播放
                    val videoPlayer = binding.videoPlayer
                    //多个条目播放时会重复加载，加 tag 进行标识当前的条目的索引
                    val currentTag = mCurrentVideoPlayer?.tag
                    // This skips re-initialising when this holder's position equals the current
                    // player's tag, so a rebind does not reset the video that is playing. Example:
                    // the current tag is 0 and position 0 is rebound after the fetch, so it is
                    // left alone; position 1 gets its cover, tag 1 and a preload.
                    if (!(currentTag is Int && holder.adapterPosition == currentTag)) {
                        IPlayerConfig.initDefaultConfigShoot(videoPlayer, item.coverPath ?: "")
                        videoPlayer.tag = holder.adapterPosition
                        //预加载视频在播放
                        VideoCache.getInstance().apply {
                            // Preloading starts with a size of 1024 * 1024 (1,048,576), keyed by
                            // position, and the player then reads the preload URL rather than the
                            // raw path.
                            this.startPreloadTask(item.path ?: "", holder.adapterPosition, 1024 * 1024)
                            videoPlayer.dataSource = this.getPlayPreloadUrl(item.path ?: "")
                        }
                    }
                    tvName.text = item.author
                    tvDate.text = item.updateTime
                    tvTitle.text = item.title
                    //是否关注
                    ivFollow.visibility =
                        if (item.isFollow != null && item.isFollow == 0) View.VISIBLE else View.GONE
                    // The icon is visible only while isFollow is 0, so a tap on it normally takes
                    // the follow branch, sets 1 and hides the icon. A null or non-zero state would
                    // send an unfollow instead.
                    ivFollow.setOnClickListener {
                        if (item.isFollow == null || item.isFollow != 0) {
                            item.followUserId = item.userId
                            mPresenter?.getShootTopicUnFollow(item)
                            item.isFollow = 0
                        } else {
                            item.followUserId = item.userId
                            mPresenter?.getShootTopicAddFollow(item)
                            item.isFollow = 1
                        }
                        ivFollow.visibility =
                            if (item.isFollow != null && item.isFollow == 0) View.VISIBLE else View.GONE
                    }
                    //是否喜欢
                    tvLike.text = defaultText(item.favoriteNumShow, "点赞")
                    drawableColor(tvLike, item.isFavorite != null && item.isFavorite == 1)

                    tvLike.setOnClickListener {
                        // Only a state of 1 counts as favorited, matching the icon, so a null
                        // state is liked on the first tap. The local count moves by one each way.
                        if (item.isFavorite != null && item.isFavorite == 1) {
                            mPresenter?.getShootTopicCancelFavorite(item)
                            item.isFavorite = 0
                        } else {
                            mPresenter?.getShootTopicAddFavorite(item)
                            item.isFavorite = 1
                        }
                        drawableColor(tvLike, item.isFavorite != null && item.isFavorite == 1)

                        // Example: a count of 0 becomes 1 on a like and shows "1"; unliking brings
                        // it back to 0, which shows "点赞" again.
                        item.favoriteNumShow = item.favoriteNumShow + if (item.isFavorite == 1) {
                            //喜欢
                            1
                        } else {
                            //移除
                            -1
                        }
                        //喜欢
                        tvLike.text = defaultText(item.favoriteNumShow, "点赞")
                    }
                    tvComment.text = defaultText(item.commentNum, "评论")
                    //评论列表
                    tvComment.setOnClickListener {
                        // A missing idVideo is sent as 0. The callback receives this item so the
                        // popup opened for it is tied to the video that was tapped.
                        mPresenter?.getShootTopicCommentList(
                            item.idVideo ?: 0,
                            callback = ShootDetailsActivityOpenCommentPopup(
                                this@ShootDetailsActivity, item
                            )
                        )
                    }
                    tvCollection.text = defaultText(item.collectionNum, "收藏")
                    //是否收藏
                    drawableColor(tvCollection, item.isCollection != null && item.isCollection == 1)
                    tvCollection.setOnClickListener {
                        // Unlike the like check, a null state counts as collected here, so the
                        // first tap cancels. Example: null with a count of 0 becomes 0 with -1,
                        // which displays "收藏" because it is not positive.
                        if (item.isCollection == null || item.isCollection != 0) {
                            mPresenter?.getShootTopicCancelCollection(item)
                            item.isCollection = 0
                        } else {
                            mPresenter?.getShootTopicAddCollection(item)
                            item.isCollection = 1
                        }
                        drawableColor(
                            tvCollection, item.isCollection != null && item.isCollection == 1
                        )
                        item.collectionNum = item.collectionNum + if (item.isCollection == 1) {
                            //收藏
                            1
                        } else {
                            //移除
                            -1
                        }
                        //收藏
                        tvCollection.text = defaultText(item.collectionNum, "收藏")
                    }
                    // A new share popup is built on every tap.
                    tvShare.setOnClickListener {
                        //调起分享
                        XPopup.Builder(this@ShootDetailsActivity).asCustom(
                            BaseSharePopup(
                                this@ShootDetailsActivity,
                                DefaultOnShareClickListener(this@ShootDetailsActivity, "", "", "")
                            )
                        ).show()
                    }
                }
            }
        }

    /**
     * RecyclerView滚动监听
     */
    private val pagerSnapHelper: PagerSnapHelper =
        object : PagerSnapHelper() {
            // This snap calculation is used as the page-change hook: when the target's player
            // differs from the current one, the old player pauses and the target plays and becomes
            // current. The distance from super is returned unchanged, so the snap itself behaves
            // like a plain PagerSnapHelper.
            override fun calculateDistanceToFinalSnap(
                layoutManager: RecyclerView.LayoutManager, targetView: View
            ): IntArray? {
                //item索引
                LogUtils.d(layoutManager.getPosition(targetView))
                //item中的播放器控件
                val videoView = targetView.findViewById<VideoPlayer>(R.id.video_player)
                LogUtils.i(videoView)
                LogUtils.i(videoView.tag)
                if (videoView != null) {
                    if (mCurrentVideoPlayer != videoView) {
                        //  停止刷新出来的视频播放
                        mCurrentVideoPlayer?.onPause()
                        //  当前播放的视频
                        videoView.play()
                        //播放器赋值
                        mCurrentVideoPlayer = videoView
                    }
                }
                return super.calculateDistanceToFinalSnap(layoutManager, targetView)
            }
        }

    /**
     * Exposes the same helper instance that initView attached to the list.
     */
    fun getPagerSnapHelper(): PagerSnapHelper = pagerSnapHelper

    /**
     * Only the tracked player is paused and resumed with the activity; the other bound players are
     * not touched.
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
     * The current player is stopped and then destroyed before the activity tears down.
     */
    override fun onDestroy() {
        mCurrentVideoPlayer?.onStop()
        mCurrentVideoPlayer?.onDestroy()
        super.onDestroy()
    }

    override fun getShootVideo(total: Int, data: java.util.ArrayList<BaseWidgetData>) {

    }

    /**
     * A result with the passed entity's id replaces slot 0 instead of being added twice; every
     * other result is appended. Example: the passed id is 7 and the results are [5, 7, 9], giving
     * [7 from the server, 5, 9]. Both indicators are then ended, and BaseApiData.setNoMore decides
     * from the total and the merged size whether more data exists.
     */
    override fun getShootTopicVideo(total: Int, data: ArrayList<ShootEntity>) {
        data.forEach {
            if (it.id != shootEntity.id) {
                shootList.add(it)
            } else {
                shootList[0] = it
            }
        }
        mAdapter.setList(shootList)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
        binding.srl.setNoMoreData(BaseApiData.setNoMore(total, shootList.size))
    }

    /** A failed list request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        // Passing false marks both indicators as finished unsuccessfully.
        binding.srl.finishRefresh(false)
        binding.srl.finishLoadMore(false)
    }

    override fun getShootTopicAddComment(data: Any) {
        // After a comment is submitted, the user is told it is awaiting review.
        toastMessage("请耐心等待审核...")
    }

    /**
     * The follow, favorite and collection toggles already changed the item and its counts locally
     * when their requests were sent, and the comment list arrives through the callback given with
     * its request, so these results are left empty.
     */
    override fun getShootTopicCancelComment(data: Any) {

    }

    override fun getShootTopicCommentList(data: java.util.ArrayList<ShootCommentEntity>) {

    }

    override fun getShootTopicAddFollow(data: Any) {

    }

    override fun getShootTopicUnFollow(data: Any) {

    }

    override fun getShootTopicAddFavorite(data: Any) {

    }

    override fun getShootTopicCancelFavorite(data: Any) {

    }

    override fun getShootTopicAddCollection(data: Any) {

    }

    override fun getShootTopicCancelCollection(data: Any) {

    }

    override fun getShootTopicAddShare(data: Any) {

    }

    override fun getShootTopicAddScan(data: Any) {

    }

    companion object {
        const val SHOOTENTITY = "shootEntity"
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.fetchDataList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number is incremented before the request is made, so each load-more asks for
        // the next page.
        mPresenter?.fetchDataList(++pageNum)
    }

}
