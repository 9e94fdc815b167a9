/*
 * Binds each BaseWidgetData item of a short-video detail list to its row: it sends a "read"
 * analytics event, wires the row's taps, sets up playback, and loads hot comments and article
 * detail. Per-row state lives in AtomicReference holders created inside convert. The click
 * listeners and the callback objects share these holders, and the loadNewsDetail callback fills
 * them later. Like, collect and comment-send actions run only through activity.checkLogin. Player
 * taps share clickCount, runnable and handler on the activity across all rows.
 */
package com.dalrotia.client.ui.module_video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.analysys.AnalysysAgent
import com.android.iplayer.video.cache.VideoCache
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.module_interaction.popup.TopicCommentPopup
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Rows are bound through convert only, and each bind replaces every listener on the row's views.
 */
class OneNewsShootDetailsStyle2ActivityAdapter(private val activity: OneNewsShootDetailsStyle2Activity): BindingQuickAdapter<BaseWidgetData,OneNewsItemShootDetailsStyle2Binding>() {

    override fun convert(holder: BindingHolder<OneNewsItemShootDetailsStyle2Binding>, item: BaseWidgetData) {
        // 数据埋点
        val attr = HashMap<String, Any>()
        // The event is sent on every bind, so a row that scrolls back into view logs "read" again
        // with a new timestamp.
        attr["user"] = LoginUtils.getUserId().toString()
        attr["url"] = item.id.toString()
        attr["time"] = System.currentTimeMillis()
        AnalysysAgent.track(activity, "read", attr)

        // The holders start as an empty summary, not liked, not collected, zero counts and a
        // likesApproveSwitch of 1. They keep these values until the detail or comment-count
        // callbacks overwrite them.
        val contentVideoSummary = AtomicReference<String?>("")
        val isLike = AtomicReference<Boolean?>(false)
        val isCollect = AtomicReference<Boolean?>(false)
        val curLikeNum = AtomicReference<Int?>(0)
        val commentSum = AtomicReference<Int?>(0)
        val likesApproveSwitch = AtomicReference<Int?>(1)
        // This plain var is captured by the expand listener, which is the only code that reads or
        // flips it.
        var isExpand: Boolean = false
        val infoMaxCount = AtomicReference<Int?>(0)
        val clickTitleState = AtomicReference<Boolean?>(false) // 标题显示状态
        val selfLikeNum = AtomicReference<Int?>(0)
        val isSelfLike = AtomicReference<Boolean?>(false)
        val binding = holder.binding
        binding.etComment.setOnEditorActionListener { textView, actionId, _ ->
            activity.checkLogin(OneNewsShootDetailsStyle2ActivitySendComment(actionId, binding, activity))

            // The send handler is passed every editor action, but the event is consumed only for
            // IME_ACTION_SEND.
            actionId == EditorInfo.IME_ACTION_SEND
        }

        // 内容展开/收起
        binding.llExpand.setOnClickListener {
            // Collapsed shows exactly 3 lines. Expanded uses infoMaxCount, which is still 0 before
            // the detail callback sets it, and the !! throws if a callback stored null.
            if (isExpand) {
                binding.tvContent.setLines(3)
                binding.tvExpand.text = "展开"
                binding.ivExpand.setImageResource(R.drawable.icon_expand)
            }else {
                binding.tvContent.maxLines = infoMaxCount.get()!!
                binding.tvExpand.text = "收起"
                binding.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }

            // The summary text is reassigned after the line limit changes, so it is laid out again
            // with the new limit.
            binding.tvContent.text = contentVideoSummary.get()
            isExpand = !isExpand
        }

        // 展示/隐藏视频标题、时间、地点、浏览描述
        binding.titleState.setOnClickListener {
            // A null state counts as shown, so the first tap hides the title block.
            if (clickTitleState.get() != true) {
                clickTitleState.set(true)
                GlideEngine.getInstance()
                    .loadRoundedPhotoWithOutPlaceHolder(activity, R.drawable.title_hidden, binding.titleState)
                // INVISIBLE keeps the layout space, so the player does not shift when the title
                // block hides.
                binding.clVideoContent.visibility = View.INVISIBLE
            } else {
                clickTitleState.set(false)
                GlideEngine.getInstance()
                    .loadRoundedPhotoWithOutPlaceHolder(activity, R.drawable.title_show, binding.titleState)
                binding.clVideoContent.visibility = View.VISIBLE
            }

        }

        // 二级评论回复
        binding.ivComment.setOnClickListener {
            // The popup is keyed by activity.articleDetail's id, not this row's item.id. A null
            // articleDetail yields the string "null".
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false)
                .asCustom(
                    TopicCommentPopup(
                        activity.articleDetail?.id.toString(),
                        activity,
                        "",
                        commentSum.get()!!
                    ) { OneNewsShootDetailsStyle2ActivityIgnoreCommentIconPopupResult(it) }
                )
                .show()
        }

        // 展示二级评论
        binding.tvComment.setOnClickListener {
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .isThreeDrag(false)
                .asCustom(
                    TopicCommentPopup(
                        activity.articleDetail?.id.toString(),
                        activity,
                        "",
                        commentSum.get()!!
                    ) { OneNewsShootDetailsStyle2ActivityIgnoreCommentCountPopupResult(it) }
                )
                .show()
        }

        // 点赞
        binding.ivLike.setOnClickListener {
            // The icon and the count label use separate handlers that share the same holders and
            // binding.
            activity.checkLogin(OneNewsShootDetailsStyle2ActivityToggleLikeOnIconClick(activity, likesApproveSwitch, isLike, curLikeNum, isSelfLike, selfLikeNum, binding))
        }

        binding.tvLike.setOnClickListener {
            activity.checkLogin(OneNewsShootDetailsStyle2ActivityToggleLikeOnCountClick(activity, likesApproveSwitch, isLike, curLikeNum, isSelfLike, selfLikeNum, binding))
        }

        // 收藏
        binding.ivCollection.setOnClickListener {
            activity.checkLogin(OneNewsShootDetailsStyle2ActivityToggleCollectOnIconClick(activity, isCollect, binding))
        }

        binding.tvCollection.setOnClickListener {
            activity.checkLogin(OneNewsShootDetailsStyle2ActivityToggleCollectOnCountClick(activity, item, isCollect, binding))
        }

        // 播放/暂停
        binding.videoPlayer.setOnClickListener {
            // Each tap bumps clickCount and replaces the pending runnable, so only the last tap's
            // 300 ms timer can fire. For example, a tap at 0 ms gives count 1 and schedules
            // play/pause for 300 ms. A second tap at 200 ms cancels that timer, reaches count 2,
            // removes the runnable it just posted, and handles a like instead.
            activity.clickCount++
            activity.runnable?.let { it -> activity.handler.removeCallbacks(it) }
            activity.runnable = Runnable {
                binding.videoPlayer.playOrPause()
                activity.clickCount = 0
            }

            activity.handler.postDelayed(activity.runnable!!, 300)
            if (activity.clickCount == 2) {
                // 双击点赞
                activity.handler.removeCallbacks(activity.runnable!!)

                // A double tap only likes; it never removes an existing like.
                if (isLike.get() != true) {
                    activity.checkLogin(OneNewsShootDetailsStyle2ActivityLikeOnDoubleTap(activity, item, likesApproveSwitch, isLike, curLikeNum, isSelfLike, selfLikeNum, binding))
                }

                activity.clickCount = 0

            }
        }

        // 全屏播放
        binding.fullScreen.setOnClickListener {
            // 隐藏键盘
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(binding.etComment.windowToken, 0)

            // Full screen starts 500 ms after the keyboard is hidden.
            Handler(Looper.getMainLooper()).postDelayed({

                binding.videoPlayer.startFullScreen()

            },500)
        }

        val videoPlayer = binding.videoPlayer

        // The button starts hidden on every bind; the landscape callback passed to the player
        // config below is handed the binding.
        binding.fullScreen.visibility = View.GONE

        // A row counts as playing when the activity's current player carries this adapter position
        // as its tag. Config and data source are then skipped, so playback is not restarted.
        val isPlaying: Boolean = activity.mCurrentVideoPlayer != null && (holder.adapterPosition == (activity.mCurrentVideoPlayer!!.tag as? Int))

        if(!isPlaying){
            IPlayerConfig.initOneNewsVideoConfig(videoPlayer, OneNewsShootDetailsStyle2ActivityShowFullScreenForLandscape(binding), OneNewsShootDetailsStyle2ActivityToggleOverlaysOnProgress(clickTitleState, binding))
            videoPlayer.tag = holder.adapterPosition
            // 设置播放地址
            val videoCache = VideoCache.getInstance()
            val videoUrl = item.videoUrl ?: ""
            // Preloads 1024 * 1024 bytes (1 MiB), keyed by adapter position. A null URL becomes an
            // empty string.
            videoCache.startPreloadTask(videoUrl, holder.adapterPosition, 1024 * 1024)
            videoPlayer.setDataSource(videoCache.getPlayPreloadUrl(videoUrl))
        }

        // 加载热点评论
        binding.commentLayout.loadCommentsCallback(item.id.toString(), OneNewsShootDetailsStyle2ActivityShowCommentCount(commentSum, binding))

        // 加载数据
        activity.mPresenter?.loadNewsDetail(item.id.toString(), item.dataObjId.toString(), OneNewsShootDetailsStyle2ActivityShowArticleDetail(binding, likesApproveSwitch, activity, item, contentVideoSummary, isLike, curLikeNum, isSelfLike, isCollect, selfLikeNum, infoMaxCount))
        
    }
}
