/*
 * Binds one row of a vertical video list: it sends a read analytics event, wires the row's player,
 * like, collect, comment and title-toggle controls, and fills its text and counters. Per-row state
 * such as like flags, counts, the collect flag, the summary text and the measured line count lives
 * in AtomicReference holders created inside convert. Every click handler and presenter callback
 * built for that row receives the same holders, so they share one set of values. Row 0 is filled
 * at once from activity.articleDetailMap, while each other row asks the presenter to load its
 * detail and passes the holders to OneNewsVideoListStyle2ActivityShowArticleDetail.
 */
package com.dalrotia.client.ui.module_video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.analysys.AnalysysAgent
import com.android.iplayer.video.cache.VideoCache
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.common.comment.ViewCommentsDetailPopup
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

import org.json.JSONObject

/**
 * Keeps the concrete activity rather than a plain Context because the handlers read and write its
 * fields: articleDetailMap, mPresenter, clickCount, handler, runnable, sharePopup and listener.
 */
class OneNewsVideoListStyle2ActivityAdapter(
    private val activity: OneNewsVideoListStyle2Activity
) :
    BindingQuickAdapter<BaseWidgetData, OneNewsItemShootDetailsStyle2Binding>() {
  
    /**
     * Runs on every bind, recycled views included, so each listener is assigned again and every
     * holder below starts from its default; only what the views themselves keep, such as
     * visibility and text, carries over from an earlier binding.
     */
    override fun convert(
            holder: BindingHolder<OneNewsItemShootDetailsStyle2Binding>,
            item: BaseWidgetData
    ) {

        // The event is sent on each bind, so scrolling back to a row records it again; the "url"
        // key carries the item id, not a link.
        val map = HashMap<String, Any>()
        map["user"] = LoginUtils.userId.toString()
        map["url"] = item.id.toString() + ""
        map["time"] = System.currentTimeMillis()
        AnalysysAgent.track(activity, "read", map)
        /** 是否点赞 false 否 true 是  */
        val isLike = AtomicReference<Boolean?>(false)
        /** 页面显示的取赞数量  */
        val curLikeNum = AtomicReference<Int?>(0)
        /** 记录的自己点赞数量  */
        val selfLikeNum = AtomicReference<Int?>(0)
        /** 评论数量  */
        val commentCount = AtomicReference<Int?>(0)
        /** 是否自身点赞 false 否 true 是  */
        val isSelfLike = AtomicReference<Boolean?>(false)
        /** 是否收藏 false 否 true 是  */
        val isCollect = AtomicReference<Boolean?>(false)
        /** 详情是否展开 false 否 true 是  */
        var isExpand = false
        /** 详细信息展开的最大行数  */
        val infoMaxCount = AtomicReference<Int?>(0)

        // Holds the summary plus the editor and domain credit built further down, so the expand
        // toggle can assign the same text again after changing the line limits.
        val contentVideoSummary = AtomicReference<String?>("")

        //点赞样式，为2时显示祝福
        val likesApproveSwitch = AtomicReference<Int?>(1)

        val binding = holder.binding
        //内容是否可以滑动
        binding.scrollTvContent.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // While a finger is down inside the description, the parent is told not to
                    // intercept, so drags scroll the text instead of moving the list; up or cancel
                    // hands control back.
                    holder.itemView.parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    holder.itemView.parent.requestDisallowInterceptTouchEvent(false)
                }

            }
            // Returns the view's own result so the scroll view still handles the event after the
            // intercept flag is set.
            v.onTouchEvent(event)
        }
        //是否同时显示浏览量和时间
        val showTimeAndReadCount = AtomicReference<Boolean?>(false)
        //是否展示作者
        val isShowAuthor = AtomicReference<Boolean?>(false)
        // A theme value of 1 means show. When the theme is null, none of these views is touched,
        // so they keep whatever visibility the layout or a recycled binding left.
        val appTheme = AppInfoUtils.getAppTheme()
        if (appTheme != null) {
            if (appTheme.contentDetailStyle.showReadCount == 1) {
                binding.tvPlaysCount.visibility = View.VISIBLE
            }else{
                binding.tvPlaysCount.visibility = View.GONE
            }
            if (appTheme.contentDetailStyle.showTime == 1){
                binding.tvDate.visibility = View.VISIBLE
            }
            else{
                binding.tvDate.visibility = View.GONE
            }
            // True only when both are shown; the read count text then gets a "  |  " separator in
            // front.
            if (appTheme.contentDetailStyle.showTime==1&&appTheme.contentDetailStyle.showReadCount==1){
               showTimeAndReadCount.set(true)
            }
            if (appTheme.contentDetailStyle.showSource==1){
                binding.tvOrigin.visibility = View.VISIBLE
            }
            else{
                binding.tvOrigin.visibility = View.GONE
            }
            // Only sets a flag; it is read when the editor credit is built for row 0.
            if (appTheme.contentDetailStyle.showAuthor==1){
                isShowAuthor.set(true)
            }
          
        }
        // Sending goes through the login check with the action id passed along; the listener
        // returns true only for the send action, so other IME actions are not consumed here.
        binding.etComment.setOnEditorActionListener { textView, actionId, keyEvent ->
            activity.checkLogin(
                OneNewsVideoListStyle2ActivitySendComment(
                    actionId,
                    binding, activity, holder
                )
            )
            actionId == EditorInfo.IME_ACTION_SEND
        }

        // Collapsed shows 3 lines, and expanded uses the full line count measured in the post
        // block further down. llExpand is made visible only after that measurement finds more than
        // 3 lines.
        binding.llExpand.setOnClickListener {
            if (isExpand) {
                binding.tvContent.setLines(3)
                binding.tvExpand.text = "展开"
                binding.ivExpand.setImageResource(R.drawable.icon_expand)
            } else {
                binding.tvContent.maxLines = infoMaxCount.get()!!
                binding.tvExpand.text = "收起"
                binding.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }
            binding.tvContent.text = contentVideoSummary.get()
            isExpand = !isExpand
        }

        // True means the title area is hidden. The same holder is passed to the progress callback
        // at player setup, so both sides read one flag.
        val clickTitleState = AtomicReference<Boolean?>(false)
        // A recycled row may still have the title area hidden, so it is shown again to match the state.
        binding.clVideoContent.visibility = View.VISIBLE
        GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(
            activity,
            R.drawable.title_show,
            binding.titleState
        )
        // Each tap swaps the icon and flips clVideoContent between INVISIBLE and VISIBLE.
        // INVISIBLE keeps the area's space in the layout.
        binding.titleState.setOnClickListener {
            if (clickTitleState.get() != true) {
                clickTitleState.set(true)
                GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(
                    activity,
                    R.drawable.title_hidden,
                    binding.titleState
                )
                binding.clVideoContent.visibility = View.INVISIBLE

            } else {
                clickTitleState.set(false)
                GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(
                    activity,
                    R.drawable.title_show,
                    binding.titleState
                )
                binding.clVideoContent.visibility = View.VISIBLE
            }

        }
        binding.ivComment.setOnClickListener {
            // The detail is looked up by the row's current adapter position. If there is no entry,
            // the safe call yields null and toString turns both ids into the text "null".
            val articleDetailEntity = activity.articleDetailMap[holder.adapterPosition]
            val commentParams =
                ArticleCommentParams(
                    "1",
                    "",
                    "239",
                    "",
                    articleDetailEntity?.id.toString(),
                    articleDetailEntity?.dataObjId.toString(),
                    articleDetailEntity?.title
                )
            XPopup.Builder(activity)
                .asCustom(
                    ViewCommentsDetailPopup(
                        activity,
                        "全部评论",
                        commentParams
                    )
                )
                .show()
        }
        // Opens the same comment popup as the icon handler above, with the same parameters.
        binding.tvComment.setOnClickListener {

            val articleDetailEntity = activity.articleDetailMap[holder.adapterPosition]
            val commentParams =
                ArticleCommentParams(
                    "1",
                    "",
                    "239",
                    "",
                    articleDetailEntity?.id.toString(),
                    articleDetailEntity?.dataObjId.toString(),
                    articleDetailEntity?.title
                )
            XPopup.Builder(activity)
                .asCustom(
                    ViewCommentsDetailPopup(
                        activity,
                        "全部评论",
                        commentParams
                    )
                )
                .show()
        }
        // The icon and the count text each use their own callback class, but both receive the same
        // holders, so a like made through either one updates the state the other reads.
        binding.ivLike.setOnClickListener {
            activity.checkLogin(
                OneNewsVideoListStyle2ActivityToggleLikeOnIconClick(
                    activity,
                    holder,
                    likesApproveSwitch, isLike,
                    curLikeNum, isSelfLike, selfLikeNum, binding
                )
            )

        }

        binding.tvLike.setOnClickListener {

            activity.checkLogin(
                OneNewsVideoListStyle2ActivityToggleLikeOnCountClick(
                    activity,
                    holder,
                    likesApproveSwitch, isLike,
                    curLikeNum, isSelfLike, selfLikeNum, binding
                )
            )
        }
        binding.ivCollection.setOnClickListener {
            activity.checkLogin(
                OneNewsVideoListStyle2ActivityToggleCollectOnIconClick(
                    activity,
                    holder,
                    isCollect, binding
                )
            )
        }
        // Unlike the icon handler, this callback receives the bound item instead of the holder.
        binding.tvCollection.setOnClickListener {
            activity.checkLogin(
                OneNewsVideoListStyle2ActivityToggleCollectOnCountClick(
                    activity,
                    item,
                    isCollect, binding
                )
            )
        }
        val videoPlayer = binding.videoPlayer
        // Each tap increments activity.clickCount and re-posts a 300 ms runnable that toggles
        // play/pause and resets the count. For example, taps at 0 and 200 ms bring the count to 2,
        // which cancels the pending toggle and leaves playback alone. Taps at 0 and 400 ms give a
        // toggle at 300 ms, then a second toggle at 700 ms.
        videoPlayer.setOnClickListener {
            activity.clickCount++
            if (activity.runnable != null) {
                activity.handler.removeCallbacks(activity.runnable!!)
            }
            activity.runnable = Runnable {
                binding.videoPlayer.playOrPause()
                activity.clickCount = 0
            }
            activity.handler.postDelayed(
                activity.runnable!!, 300
            )

            // A double tap sends a like only when the row is not already liked, so it never
            // un-likes. The count is reset either way.
            if (activity.clickCount == 2) {
                //是双击事件
                activity.handler.removeCallbacks(activity.runnable!!)
                if (isLike.get() != true) {
                    activity.checkLogin(
                        OneNewsVideoListStyle2ActivityLikeOnDoubleTap(
                            activity,
                            holder,
                            likesApproveSwitch, isLike,
                            curLikeNum, isSelfLike, selfLikeNum, binding
                        )
                    )
                }
                activity.clickCount = 0
            }

        }


        // The player is set up only when this row is not the activity's current player, matched by
        // tag against the adapter position, so rebinding the playing row does not replace its
        // source.
        val currentVideoPlayer = activity.mCurrentVideoPlayer
        val isCurrentPlayer = currentVideoPlayer != null &&
                holder.adapterPosition == currentVideoPlayer.tag
        if (!isCurrentPlayer) {
            IPlayerConfig.initOneNewsVideoConfig(
                    videoPlayer, OneNewsVideoListStyle2ActivityShowFullScreenForLandscape(binding),
                OneNewsVideoListStyle2ActivityToggleOverlaysOnProgress(clickTitleState, binding)
            )
            videoPlayer.setTag(holder.adapterPosition)
            //进入预加载逻辑
            val videoCache = VideoCache.getInstance()
            val videoUrl = item.videoUrl ?: ""
             // Preloads the first 1024 * 1024 bytes of the video, keyed by position. The player
             // then plays through the cache's preload URL instead of the raw one; a null URL
             // becomes an empty string.
             videoCache.startPreloadTask(videoUrl, holder.adapterPosition, 1024 * 1024)
            videoPlayer.setDataSource(videoCache.getPlayPreloadUrl(videoUrl))
        }
        binding.fullScreen.setOnClickListener {
            val manager = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            // The keyboard hide is requested first, and full screen starts 500 ms later on the
            // main looper.
            manager.hideSoftInputFromWindow(binding.etComment.windowToken, 0)
            Handler(Looper.getMainLooper()).postDelayed({
                binding.videoPlayer.startFullScreen()
            }, 500)
        }
        //加载评论
        binding.commentLayout.loadCommentsCallback(
            item.id.toString(), OneNewsVideoListStyle2ActivityShowCommentCount(commentCount, binding)
        )

        // Reset to visible because a recycled row may have had them hidden by a likesSwitch of 0.
        binding.ivLike.visibility = View.VISIBLE
        binding.tvLike.visibility = View.VISIBLE
 

        // Only position 0 is filled inline from articleDetailMap; every other position goes
        // through loadNewsDetail in the else branch.
        if (holder.adapterPosition == 0) {
            // 获取第一个视频的详细信息
            val detailEntity = activity.articleDetailMap[holder.adapterPosition]
            if (detailEntity != null) {
                try {
                    // 获取contentAttr字符串
                    val contentAttr = detailEntity.contentAttr
                    // Any parse error here skips both switches silently, leaving likes visible and
                    // likesApproveSwitch at 1. The tries are nested, so if reading likesSwitch
                    // throws, likesApproveSwitch is never read either.
                    val jsonObject = JSONObject(contentAttr)
                    val hasLikesSwitch = jsonObject.has("likesSwitch")
                    try {
                        // 判断likesSwitch是否为0
                        if (hasLikesSwitch) {
                            if (jsonObject.getInt("likesSwitch") == 0) {
                                // 点赞开关为0
                                binding.ivLike.visibility = View.GONE
                                binding.tvLike.visibility = View.GONE
                            }
                        }
                        try {
                            // 判断likesApproveSwitch是否为2
                            if (jsonObject.has("likesApproveSwitch")) {
                                // A value of 2 swaps the like icon and makes a zero count read
                                // "祝福" instead of "点赞"; the like callbacks receive this holder
                                // too.
                                likesApproveSwitch.set(jsonObject.getInt("likesApproveSwitch"))
                                if (likesApproveSwitch.get() == 2) {
                                    GlideEngine.getInstance().loadRoundedPhoto(
                                        activity,
                                        R.drawable.ic_like_input_white2,
                                        binding.ivLike
                                    )
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    } catch (ignored: Exception) {
                    }
                } catch (ignored: Exception) {
                }
 
                // Like and collect state is queried only for a logged-in user. The callbacks write
                // the results into the shared holders.
                if (LoginUtils.isLogin()) {
                    activity.mPresenter?.isLike(
                        item.id.toString(),
                        item.dataObjId.toString(),
                        OneNewsVideoListStyle2ActivityShowLikeState(
                            activity,
                            isSelfLike, isLike, likesApproveSwitch, binding, curLikeNum
                        )
                    )
                    activity.mPresenter?.isCollect(
                        item.id.toString(),
                        item.dataObjId.toString(),
                        OneNewsVideoListStyle2ActivityShowCollectState(
                            activity,
                            isCollect, binding
                        )
                    )
                }

 
                GlideEngine.getInstance()
                    .loadRoundedPhotoWithOutPlaceHolder(
                        activity,
                        R.drawable.icon_app_logo,
                        binding.ivHead
                    )
                binding.tvTitle.text = detailEntity.title
                // The source is shown only when it is non-empty and the theme's showSource is 1,
                // or when there is no theme, since the default is 1.
                if (detailEntity.origin == null || detailEntity.origin == "") {
                    binding.tvOrigin.visibility = View.GONE
                } else {
                    if ((appTheme?.contentDetailStyle?.showSource ?: 1) == 1) binding.tvOrigin.visibility = View.VISIBLE
                    binding.tvOrigin.text = detailEntity.origin
                }
                // A count of 0 shows the word label instead of "0".
                if (detailEntity.collectNum == 0) {
                    binding.tvCollection.text = "收藏"
                } else {
                    binding.tvCollection.setText("${detailEntity.collectNum}")
                }

                // Comments are enabled only when commentSwitch is exactly 1; null or any other
                // value disables the field and shows "评论关闭".
                binding.etComment.isEnabled = detailEntity.commentSwitch != null &&
                        detailEntity.commentSwitch == 1
                binding.etComment.hint =
                    if (detailEntity.commentSwitch == null ||
                        detailEntity.commentSwitch != 1
                    ) {
                        "评论关闭"
                    } else {
                        activity.getString(R.string.comment_hint)
                    }

                // 获取点赞数量
                val likeFloat = detailEntity.likeNum
                if (likeFloat != null) {
                    // toInt drops any fractional part. Both the displayed count and the self count
                    // start from this value.
                    val likeNum = likeFloat.toInt()
                    selfLikeNum.set(likeNum)
                    curLikeNum.set(likeNum)
                    // Counts below 100 are shown as numbers, and 100 or more shows "99+". The same rule runs again below from curLikeNum, so the
                    // label also appears when likeNum is null and the count is 0.
                    if (likeNum < 100) {
                        binding.commentLayout.setLikeCommentCount(
                            likeNum.toString(),
                            "-1"
                        )
                        if (likeNum == 0) {
                            if (likesApproveSwitch.get()==2){
                                binding.tvLike.text = "祝福"
                            }
                            else{
                                binding.tvLike.text = "点赞"
                            }
                        } else {
                            binding.tvLike.text = likeNum.toString()
                        }

                    } else {
                        binding.commentLayout.setLikeCommentCount(
                            "99+",
                            "-1"
                        )
                        binding.tvLike.text = "99+"
                    }
                }
                // 分享参数
                activity.listener.setShareInfo(
                    String.format(
                        PhoneApplication.getUrl(),
                        detailEntity.id.toString(),
                        detailEntity.dataObjId.toString()
                    ), detailEntity.title ?: "", detailEntity.coverImgUrl ?: ""
                )
                // The popup is built ahead of time and stored on the activity. Its subtitle is the
                // display time and the origin joined by spaces and a tab, each replaced by empty
                // text when null.
                activity.sharePopup =
                    XPopup.Builder(activity)
                        .asCustom(
                            CommonSharePop(
                                activity,
                                String.format(
                                    PhoneApplication.getUrl(),
                                    detailEntity.id.toString(),
                                    detailEntity.dataObjId.toString()
                                ),
                                detailEntity.title ?: "",
                                activity.getShareImg(detailEntity),
                                (detailEntity.displayTimeForString ?: "") + "  \t " + (detailEntity.origin
                                    ?: "")
                            )
                        ) as CommonSharePop


                // The date string is parsed to a timestamp and formatted again; any exception
                // falls back to the raw string. When the value is null, tvDate keeps its previous
                // text.
                try {
                    if (detailEntity.displayTimeForString != null)
                        binding.tvDate.text = TimeUtils.getInstance().timeStamp2DateStr(
                            TimeUtils.getInstance().dateStr2timeStamp(detailEntity.displayTimeForString)
                        )
                } catch (ignore: Exception) {
                    binding.tvDate.text = detailEntity.displayTimeForString
                }
                // A null view count hides the label even when the theme asked to show it.
                if (detailEntity.viewNum == null) {
                    binding.tvPlaysCount.visibility = View.GONE
                } else {
                    if (showTimeAndReadCount.get() == true) {
                        binding.tvPlaysCount.text = "  |  " + "浏览量 ${detailEntity.viewNum}"
                    } else {
                        binding.tvPlaysCount.text = "浏览量 ${detailEntity.viewNum}"
                    }
                }
                // The editor credit is added only when the package name differs from one specific
                // value and the theme shows the author.
                var domainEditor = ""
                if (activity.packageName != "com.calnolor.yuexi") {
                    if (isShowAuthor.get() == true) {
                        if (!TextUtils.isEmpty(detailEntity.editor)) {
                            domainEditor = "编辑|${detailEntity.editor} "
                        }
                    }

                }
                // For example, editor "A" and a single domain with position "P" and name "N" build
                // "编辑|A \nP|N ", which is then wrapped as "（编辑|A \nP|N ）". Domains missing a
                // position or a name are skipped, and when nothing is added the credit stays
                // empty.
                if (detailEntity.domains != null && detailEntity.domains!!.size > 0) {
                    if (domainEditor.isNotEmpty()) domainEditor = "$domainEditor\n"
                    for (i in detailEntity.domains!!.indices) {
                        val domain = detailEntity.domains!![i]
                        if (!TextUtils.isEmpty(domain.position)&& !TextUtils.isEmpty(domain.name)) {
                            domainEditor += (domain.position + "|" + domain.name) + " "
                        }
                    }
                }
                domainEditor = if (domainEditor.isNotEmpty()) "（$domainEditor）" else ""

                // For one specific package the summary is shown alone. Otherwise the credit is
                // appended after a space, which leaves a trailing space when the credit is empty.
                var  shouXian = detailEntity.videoSummary ?: ""
                if (activity.packageName=="com.calnolor.shexian"){
                   contentVideoSummary.set(shouXian)
                }else{
                   contentVideoSummary.set((detailEntity.videoSummary
                       ?: "") + " " + domainEditor)
                }

                binding.tvContent.visible(true)
                binding.tvContent.text = contentVideoSummary.get()
                // A blank summary makes the scroll area INVISIBLE rather than GONE, so it keeps
                // its space.
                if (!contentVideoSummary.get().isNullOrEmpty() && contentVideoSummary.get()!!.trim().isNotEmpty()) {
                    binding.scrollTvContent.visibility = View.VISIBLE
                } else {
                    binding.scrollTvContent.visibility = View.INVISIBLE
                }

                // lineCount is only valid after layout, hence the post. The full count is stored
                // for expanding, and more than 3 lines clamps the text to 3 with an end ellipsis,
                // which matches isExpand starting as false.
                binding.tvContent.post {
                    infoMaxCount.set(binding.tvContent.lineCount)
                    if (infoMaxCount.get()!! > 3) {
                        binding.tvContent.setLines(3)
                        binding.tvContent.ellipsize = TextUtils.TruncateAt.valueOf("END")
                        binding.llExpand.visible(true)
                    } else {
                        binding.llExpand.visible(false)
                    }
                }
                if (curLikeNum.get()!! < 100) {
                    binding.commentLayout.setLikeCommentCount(
                        curLikeNum.get()!!.toString(),
                        "-1"
                    )
                    if (curLikeNum.get()!! == 0) {
                        if (likesApproveSwitch.get()==2){
                            binding.tvLike.text = "祝福"
                        }
                        else{
                            binding.tvLike.text = "点赞"
                        }
                    } else {
                        binding.tvLike.text = curLikeNum.get()!!.toString()
                    }

                } else {
                    binding.commentLayout.setLikeCommentCount("99+", "-1")
                    binding.tvLike.text = "99+"
                }
            }
        } else {
            // The presenter loads the detail asynchronously. The callback receives the binding and
            // all the holders except commentCount, so it fills the row and shares state with the
            // handlers above.
            activity.mPresenter?.loadNewsDetail(
                item.id.toString(),
                item.dataObjId.toString(),
                OneNewsVideoListStyle2ActivityShowArticleDetail(
                    activity,
                    holder,
                    binding,
                    likesApproveSwitch,
                    showTimeAndReadCount,
                    isShowAuthor,
                    contentVideoSummary,
                    curLikeNum,
                    isSelfLike,
                    isLike,
                    isCollect,
                    selfLikeNum,
                    infoMaxCount
                )
            )
        }
 
    }
}
