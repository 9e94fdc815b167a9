/*
 * Binds each BaseWidgetData item into one row of a video detail list: it tracks a "read" event,
 * wires the comment, like, collect, expand and title controls, sets up the player, then asks the
 * activity's presenter for like, collect and article data. Each bind creates fresh AtomicReference
 * holders that are shared between this row's click listeners and the presenter callback objects,
 * so values filled in by results are the ones later clicks read and change. Login-gated actions
 * are handed to activity.checkLogin as callback objects. Player setup is skipped when the
 * activity's current player already carries this adapter position as its tag.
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
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.module_interaction.popup.TopicCommentPopup
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.util.concurrent.atomic.AtomicReference

class OneNewsShootDetailsActivityAdapter(private val activity: OneNewsShootDetailsActivity) :
    BindingQuickAdapter<BaseWidgetData, OneNewsItemShootDetailsBinding>() {

    override fun convert(holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsBinding>, item: BaseWidgetData) {
        // 上报为已读
        val params = HashMap<String, Any>()
        // The event carries the user id, the item id as "url", and the bind time in milliseconds,
        // so it is sent again each time the row is rebound.
        params["user"] = "${LoginUtils.getUserId()}"
        params["url"] = "${item.id}"
        params["time"] = System.currentTimeMillis()
        AnalysysAgent.track(activity, "read", params)

        // These holders start as false, 0 or "" and keep those values until the presenter
        // callbacks below fill them.
        val isLike = AtomicReference<Boolean?>(false)
        val curLikeNum = AtomicReference<Int?>(0)
        val selfLikeNum = AtomicReference<Int?>(0)
        val commentNum = AtomicReference<Int?>(0)
        val isSelfLike = AtomicReference<Boolean?>(false)
        val isCollect = AtomicReference<Boolean?>(false)
        // A plain var is enough because only the expand listener captures it; every bind starts
        // the summary collapsed.
        var isExpand = false
        val oneNewsMaxLines = AtomicReference<Int?>(0)
        val summary = AtomicReference<String?>("")
        val titleState = AtomicReference<Boolean?>(false)
        val binding = holder.binding
        val player = binding.videoPlayer
        //-----------------------------------话题输入框-----------------------------------
        //输入框
        binding.etComment.setOnEditorActionListener { _, actionId, _ ->
            activity.checkLogin(OneNewsShootDetailsActivitySendComment(actionId, binding, activity))
            // checkLogin runs for every editor action id, but the event counts as handled only
            // when the id is IME_ACTION_SEND.
            actionId == EditorInfo.IME_ACTION_SEND
        }


        //-----------------------------------展开简介-----------------------------------
        binding.llExpand.setOnClickListener {
            if (isExpand) {
                binding.tvContent.setLines(3)
                binding.tvExpand.text = "展开"
                binding.ivExpand.setImageResource(R.drawable.icon_expand)
            } else {
                // oneNewsMaxLines stays 0 until the article detail callback sets it, and a null
                // value also falls back to 0.
                binding.tvContent.maxLines = oneNewsMaxLines.get() ?: 0
                binding.tvExpand.text = "收起"
                binding.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }
            // The summary text is set again after the line limit changes, in both the collapsed
            // and expanded states.
            binding.tvContent.text = summary.get()
            isExpand = !isExpand
        }

        //-----------------------------------标题显隐-----------------------------------
        binding.titleState.setOnClickListener {
            // A null titleState counts as false, so the first tap hides the overlay.
            if (titleState.get() != true) {
                titleState.set(true)
                GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(activity, R.drawable.title_hidden, binding.titleState)
                // INVISIBLE keeps the content's layout space, so the video area does not shift
                // when the overlay is hidden.
                binding.clVideoContent.visibility = View.INVISIBLE
            } else {
                titleState.set(false)
                GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(activity, R.drawable.title_show, binding.titleState)
                binding.clVideoContent.visibility = View.VISIBLE
            }
        }

        //-----------------------------------评论-----------------------------------
        //话题评论
        binding.ivComment.setOnClickListener {
            // The popup opens with the latest comment count, which the comment layout callback
            // stores in commentNum, or 0 if it is null.
            val popup = TopicCommentPopup(activity.articleDetail?.id.toString(), activity, "", commentNum.get() ?: 0) {
                OneNewsShootDetailsActivityIgnoreCommentIconPopupResult(it)
            }
            XPopup.Builder(activity)
                    .isDestroyOnDismiss(true)
                    .isThreeDrag(false)
                    .asCustom(popup)
                    .show()
        }
        binding.tvComment.setOnClickListener {
            // This is the same popup as the icon's, opened from the count text with its own result
            // callback class.
            val popup = TopicCommentPopup(activity.articleDetail?.id.toString(), activity, "", commentNum.get() ?: 0) {
                OneNewsShootDetailsActivityIgnoreCommentCountPopupResult(it)
            }
            XPopup.Builder(activity)
                    .isDestroyOnDismiss(true)
                    .isThreeDrag(false)
                    .asCustom(popup)
                    .show()
        }
        //点赞
        binding.ivLike.setOnClickListener { activity.checkLogin(OneNewsShootDetailsActivityToggleLikeOnIconClick(activity, isLike, curLikeNum, isSelfLike, selfLikeNum, binding)) }
        binding.tvLike.setOnClickListener { activity.checkLogin(OneNewsShootDetailsActivityToggleLikeOnCountClick(activity, isLike, curLikeNum, isSelfLike, selfLikeNum, binding)) }

        //-----------------------------------收藏-----------------------------------
        binding.ivCollection.setOnClickListener { activity.checkLogin(OneNewsShootDetailsActivityToggleCollectOnIconClick(activity, isCollect, binding)) }
        // Unlike the icon handler, the count handler also receives the bound item.
        binding.tvCollection.setOnClickListener { activity.checkLogin(OneNewsShootDetailsActivityToggleCollectOnCountClick(activity, item, isCollect, binding)) }

        //-----------------------------------Player-----------------------------------
        // 单击播放和暂停，双击点赞
        player.setOnClickListener { v: View? ->
            activity.clickCount++
            if (activity.runnable != null) {
                // Cancelling the pending runnable means that only the last tap in a burst can
                // toggle playback.
                activity.handler.removeCallbacks(activity.runnable!!)
            }
            activity.runnable = Runnable {
                binding.videoPlayer.playOrPause()
                activity.clickCount = 0
            }
            // Example: the first tap sets clickCount to 1 and schedules play or pause in 300 ms. A
            // second tap within that time makes clickCount 2 and removes the runnable, so playback
            // is not toggled; a like is sent only if the item is not yet liked, and the count
            // resets. A single tap lets the runnable run, and it resets the count to 0.
            activity.handler.postDelayed(activity.runnable!!, 300)
            if (activity.clickCount == 2) {
                activity.handler.removeCallbacks(activity.runnable!!)
                //双击执行点赞操作
                if (isLike.get() != true) {
                    activity.checkLogin(OneNewsShootDetailsActivityLikeOnDoubleTap(activity, item, isLike, curLikeNum, isSelfLike, selfLikeNum, binding))
                }
                activity.clickCount = 0
            }
        }
        //全屏
        binding.fullScreen.setOnClickListener { v: View? ->
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is hidden first, and full screen starts 500 ms later on the main
            // looper.
            imm.hideSoftInputFromWindow(binding.etComment.windowToken, 0)
            Handler(Looper.getMainLooper()).postDelayed({ binding.videoPlayer.startFullScreen() }, 500)
        }

        //-----------------------------------初始化数据-----------------------------------
        binding.fullScreen.visibility = View.GONE
        // 当前正在播放的视频已初始化过，不再重复初始化
        val isCurrentPlayer = activity.mCurrentVideoPlayer?.let { holder.adapterPosition == it.tag } ?: false
        // With no current player, isCurrentPlayer is false, so this row's player is configured.
        if (!isCurrentPlayer) {
            val callback = OneNewsShootDetailsActivityShowFullScreenForLandscape(binding)
            IPlayerConfig.initOneNewsVideoConfig(player, callback, OneNewsShootDetailsActivityToggleOverlaysOnProgress(titleState, binding))

            //设置Tag用以判断该视频是否需要初始化
            player.setTag(holder.adapterPosition)
            //边下边播
            val videoCache = VideoCache.getInstance()
            val videoUrl = item.videoUrl ?: ""
            videoCache.startPreloadTask(videoUrl, holder.adapterPosition, 1024 * 1024)
            // The player is given the cache's play URL for the same key that was preloaded; a null
            // videoUrl becomes "".
            player.setDataSource(videoCache.getPlayPreloadUrl(videoUrl))
        }

        //评论
        binding.commentLayout.loadCommentsCallback(item.id.toString(), OneNewsShootDetailsActivityShowCommentCount(binding, commentNum))
        // 是否登录状态
        if (LoginUtils.isLogin()) {
            //是否点赞
            activity.mPresenter?.isLike(
                    item.id.toString(),
                    item.dataObjId.toString(),
                    OneNewsShootDetailsActivityShowLikeState(activity, isSelfLike, isLike, binding, curLikeNum)
            )
            //是否收藏
            activity.mPresenter?.isCollect(
                    item.id.toString(),
                    item.dataObjId.toString(),
                    OneNewsShootDetailsActivityShowCollectState(activity, isCollect, binding)
            )
        }
        //单文章详情
        activity.mPresenter?.loadNewsDetail(
                item.id.toString(),
                item.dataObjId.toString(),
                OneNewsShootDetailsActivityShowArticleDetail(activity, binding, summary, isLike, curLikeNum, selfLikeNum, oneNewsMaxLines)
        )

    }

}
