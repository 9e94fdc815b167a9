/*
 * Binds each item of a vertical video list: it records a read event, wires the row's player,
 * caption, comment, like, collect and share controls, and fills in the article details. Each bind
 * creates its own mutable state holders. These are captured by the view listeners and handed to
 * the callback objects, so a like, collect or detail result from one callback is seen by every
 * other control of the same row. Only the item at adapter position 0 is filled from details the
 * activity already holds. Every other position asks the presenter for its details and lets a
 * callback apply them.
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
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.common.comment.ViewCommentsDetailPopup
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

class OneNewsVideoListActivityAdapter(private val activity: OneNewsVideoListActivity) :
    BindingQuickAdapter<BaseWidgetData, OneNewsItemShootDetailsBinding>() {

    override fun convert(holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsBinding>, item: BaseWidgetData) {

        // An analytics "read" event is sent on every bind, so a row scrolled back into view is
        // logged again with a new timestamp; the item id is sent under the key "url".
        val map = HashMap<String, Any?>()
        map["user"] = LoginUtils.userId.toString()
        map["url"] = item.id.toString()
        map["time"] = System.currentTimeMillis()
        AnalysysAgent.track(activity, "read", map)

        // 以下状态会与各回调共享
        val isLike = AtomicReference<Boolean?>(false)
        // AtomicReference is used here as a mutable box that the lambdas below and the callback
        // objects can all share. These are fresh per bind, so no state carries over when a view
        // holder is recycled for another item.
        val curLikeNum = AtomicReference<Int?>(0)
        val selfLikeNum = AtomicReference<Int?>(0)
        val commentNum = AtomicReference<Int?>(0)
        val isSelfLike = AtomicReference<Boolean?>(false)
        val isCollect = AtomicReference<Boolean?>(false)
        // A plain local var is enough here because only the llExpand click lambda reads and flips
        // it.
        var isExpand = false
        // Stays 0 until the posted layout check below stores the caption's real line count.
        val infoMaxCount = AtomicReference<Int?>(0)
        val contentVideoSummary = AtomicReference<String?>("")
        // Defaults to 1 and is only changed when the article's contentAttr JSON carries a
        // likesApproveSwitch value; a value of 2 swaps the like icon.
        val likesApproveSwitch = AtomicReference<Int?>(1)
        val showAll = AtomicReference<Boolean?>(false)
        val showAuthor = AtomicReference<Boolean?>(false)
        // True while the user has hidden the caption overlay with the title toggle. It is also
        // handed to the player's progress callback.
        val clickTitleState = AtomicReference<Boolean?>(false)

        val holderBinding = holder.binding

        holderBinding.run {

            // While a finger is down on the caption scroller, the parent is told not to intercept
            // touches, so the caption scrolls instead of the list. The block is lifted on up or
            // cancel, and the event is still passed to the view's own handler.
            scrollTvContent.setOnTouchListener { v, event ->
                when(event.action){
                    MotionEvent.ACTION_DOWN -> holder.itemView.parent.requestDisallowInterceptTouchEvent(true)
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> holder.itemView.parent.requestDisallowInterceptTouchEvent(false)
                }
                v.onTouchEvent(event)
            }

            // Theme flags equal to 1 show the play count, date and source. showAll is set only
            // when both the time and the read count are shown; it later adds a separator before
            // the view count. With no theme, these views keep their layout visibility.
            var appTheme = AppInfoUtils.getAppTheme()
            if (appTheme != null){
                if (appTheme.contentDetailStyle.showReadCount == 1){
                    tvPlaysCount.visibility = View.VISIBLE
                }else{
                    tvPlaysCount.visibility = View.GONE
                }
                if (appTheme.contentDetailStyle.showTime == 1){
                    tvDate.visibility = View.VISIBLE
                }else{
                    tvDate.visibility = View.GONE
                }
                if (appTheme.contentDetailStyle.showTime == 1 && appTheme.contentDetailStyle.showReadCount == 1){
                    showAll.set(true)
                }
                if (appTheme.contentDetailStyle.showSource == 1){
                    tvOrigin.visibility = View.VISIBLE
                }else{
                    tvOrigin.visibility = View.GONE
                }
                if (appTheme.contentDetailStyle.showAuthor == 1){
                    showAuthor.set(true)
                }
            }

            // The action id is handed to the send callback behind the login check. The listener
            // reports the event as consumed only for the send action.
            etComment.setOnEditorActionListener { v, actionId, event ->
                activity.checkLogin(OneNewsVideoListActivitySendComment(actionId,holderBinding,activity,holder))
                actionId == EditorInfo.IME_ACTION_SEND
            }
            // When collapsed, the caption expands to the full line count measured after layout.
            // When expanded, it goes back to three lines. The text is set again from the stored
            // summary after each switch.
            llExpand.setOnClickListener {
                if (isExpand) {
                    tvContent.setLines(3)
                    tvExpand.text = "展开"
                    ivExpand.setImageResource(R.drawable.icon_expand)
                } else {
                    tvContent.maxLines = infoMaxCount.get()!!
                    tvExpand.text = "收起"
                    ivExpand.setImageResource(R.drawable.icon_expand_up)
                }
                tvContent.text = contentVideoSummary.get()
                isExpand = !isExpand
            }
            clVideoContent.visibility = View.VISIBLE
            GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(activity, R.drawable.title_show, titleState)
            // A tap hides the caption block and shows the "hidden" icon; the next tap restores
            // both. The block uses INVISIBLE rather than GONE, so the layout keeps its space.
            titleState.setOnClickListener {
                if (clickTitleState.get() != true) {
                    clickTitleState.set(true)
                    GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(activity, R.drawable.title_hidden, titleState)
                    clVideoContent.visibility = View.INVISIBLE
                } else {
                    clickTitleState.set(false)
                    GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(activity, R.drawable.title_show, titleState)
                    clVideoContent.visibility = View.VISIBLE
                }
            }
            ivComment.setOnClickListener {
                // Details are looked up by the row's current adapter position. If the map has no
                // entry, the id fields are passed as the text "null" and the title as null.
                val articleDetailEntity = activity.articleDetailMap[holder.adapterPosition]
                val commentParams = ArticleCommentParams(
                        "1",
                        "",
                        "239",
                        "",
                        articleDetailEntity?.id.toString(),
                        articleDetailEntity?.dataObjId.toString(),
                        articleDetailEntity?.title
                )
                XPopup.Builder(activity)
                        .asCustom(ViewCommentsDetailPopup(activity, "全部评论", commentParams))
                        .show()
            }
            tvComment.setOnClickListener {
                // Opens the same all-comments popup as the comment icon above, with the same
                // parameters.
                val articleDetailEntity = activity.articleDetailMap[holder.adapterPosition]
                val commentParams = ArticleCommentParams(
                        "1",
                        "",
                        "239",
                        "",
                        articleDetailEntity?.id.toString(),
                        articleDetailEntity?.dataObjId.toString(),
                        articleDetailEntity?.title
                )
                XPopup.Builder(activity)
                        .asCustom(ViewCommentsDetailPopup(activity, "全部评论", commentParams))
                        .show()
            }
            // Icon and count clicks get separate callbacks but share the same like state holders,
            // so a like made from either one updates the numbers both read.
            ivLike.setOnClickListener {
                activity.checkLogin(OneNewsVideoListActivityToggleLikeOnIconClick(activity,holder,likesApproveSwitch,isLike,curLikeNum,isSelfLike,selfLikeNum,holderBinding))
            }
            tvLike.setOnClickListener {
                activity.checkLogin(OneNewsVideoListActivityToggleLikeOnCountClick(activity,holder,likesApproveSwitch,isLike,curLikeNum,isSelfLike,selfLikeNum,holderBinding))
            }
            // The icon callback receives the holder, while the count callback receives the item;
            // both share isCollect.
            ivCollection.setOnClickListener {
                activity.checkLogin(OneNewsVideoListActivityToggleCollectOnIconClick(activity,holder,isCollect,holderBinding))
            }
            tvCollection.setOnClickListener {
                activity.checkLogin(OneNewsVideoListActivityToggleCollectOnCountClick(activity,item,isCollect,holderBinding))
            }
            // Single and double taps are told apart with a 300 ms window, using a counter and a
            // runnable kept on the activity. Each tap cancels the pending runnable and posts a new
            // one. Example: taps at 0 ms and 200 ms bring the count to 2, so the toggle never runs
            // and a like is sent only if not already liked. A lone tap toggles play/pause at 300
            // ms and resets the count.
            videoPlayer.setOnClickListener{
                activity.clickCount++
                activity.runnable?.let {
                    activity.handler.removeCallbacks(it)
                }
                activity.runnable = Runnable {
                    videoPlayer.playOrPause()
                    activity.clickCount = 0
                }
                activity.handler.postDelayed(activity.runnable!!,300)
                if (activity.clickCount == 2) {
                    activity.handler.removeCallbacks(activity.runnable!!)
                    if (isLike.get() != true){
                        activity.checkLogin(OneNewsVideoListActivityLikeOnDoubleTap(activity,holder,likesApproveSwitch,isLike,curLikeNum,isSelfLike,selfLikeNum,holderBinding))
                    }
                    activity.clickCount = 0
                }
            }

            // From here on, this local copy of the binding's player is what the lambdas below
            // capture.
            val videoPlayer = videoPlayer
            // The player is set up and given a source only if the activity has no current player
            // or its current player is tagged with another position. Rebinding the row that is
            // already playing therefore leaves its player untouched.
            val currentVideoPlayer = activity.mCurrentVideoPlayer
            if (currentVideoPlayer == null ||
                    currentVideoPlayer.tag != holder.adapterPosition) {
                IPlayerConfig.initOneNewsVideoConfig(videoPlayer,
                        OneNewsVideoListActivityShowFullScreenForLandscape(holderBinding),
                        OneNewsVideoListActivityToggleOverlaysOnProgress(clickTitleState,holderBinding))
                // The position is stored as the player's tag so the check above can recognise this
                // row's player later.
                videoPlayer.tag = holder.adapterPosition
                val cache = VideoCache.getInstance()
                // A missing URL becomes an empty string. Playback then uses the URL returned by
                // the cache for it, not the original address.
                val videoUrl = item.videoUrl ?: ""
                cache.startPreloadTask(videoUrl, holder.adapterPosition, 1024 * 1024)
                val preloadUrl = cache.getPlayPreloadUrl(videoUrl)
                videoPlayer.setDataSource(preloadUrl)
            }
            fullScreen.setOnClickListener(View.OnClickListener {
                // The soft keyboard opened by the comment box is hidden first. Full screen is then
                // started 500 ms later on the main looper.
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(etComment.windowToken, 0)
                Handler(Looper.getMainLooper()).postDelayed( {videoPlayer.startFullScreen()}, 500)
            })

            // The comment layout loads comments for this item and reports back through a callback
            // that shares commentNum.
            commentLayout.loadCommentsCallback(item.id.toString(),OneNewsVideoListActivityShowCommentCount(holderBinding,commentNum))
        }

        /*
          视频详情接口加载
         */
        holder.binding.ivLike.visibility = View.VISIBLE
        // Both like views are made visible on every bind, because a recycled row may still have
        // them hidden from a previous item.
        holder.binding.tvLike.visibility = View.VISIBLE
        // Only position 0 uses details the activity already holds in articleDetailMap. If that
        // entry is null, none of the detail views below are filled.
        if (holder.adapterPosition == 0) {
            val articleDetailEntity = activity.articleDetailMap[holder.adapterPosition]
            if (articleDetailEntity != null) {
                try {
                    // contentAttr is parsed as JSON. A likesSwitch of 0 hides both like views, and
                    // any parse or read error is swallowed, leaving the defaults in place.
                    val extraParamsJson = JSONObject(articleDetailEntity.contentAttr)
                    if (extraParamsJson.has("likesSwitch")) {
                        if (extraParamsJson.getInt("likesSwitch") == 0) {
                            holder.binding.ivLike.visibility = View.GONE
                            holder.binding.tvLike.visibility = View.GONE
                        }
                    }
                    try{
                        if (extraParamsJson.has("likesApproveSwitch")){
                            likesApproveSwitch.set(extraParamsJson.getInt("likesApproveSwitch"))
                            if (likesApproveSwitch.get() == 2){
                                GlideEngine.getInstance().loadRoundedPhoto(activity, R.drawable.ic_like_input_white2, holderBinding.ivLike)
                            }
                        }
                    }catch (e:Exception){
                    }
                }catch (e:Exception){
                }

                // Like and collect states are requested only for a logged-in user; otherwise both
                // stay false.
                if (LoginUtils.isLogin()) {
                    activity.mPresenter?.isLike(item.id.toString(),
                            item.dataObjId.toString(), OneNewsVideoListActivityShowLikeState(activity, isSelfLike, isLike, likesApproveSwitch, holderBinding, curLikeNum))
                    activity.mPresenter?.isCollect(item.id.toString(),
                            item.dataObjId.toString(), OneNewsVideoListActivityShowCollectState(activity, isCollect, holderBinding))
                }
                activity.run {
                    GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(this, R.drawable.icon_app_logo, holderBinding.ivHead)
                    holderBinding.tvTitle.text = articleDetailEntity.title
                    // An empty or null origin hides the source view even when the theme asked to
                    // show it.
                    if (articleDetailEntity.origin != null && articleDetailEntity.origin != "") {
                        holderBinding.tvOrigin.text = articleDetailEntity.origin
                    } else {
                        holderBinding.tvOrigin.visibility = View.GONE
                    }
                    holderBinding.tvCollection.text = articleDetailEntity.collectNum.toString()
                    // Comments can be typed only when commentSwitch is 1; any other value disables
                    // the box and shows the closed hint.
                    holderBinding.etComment.isEnabled = articleDetailEntity.commentSwitch == 1
                    holderBinding.etComment.hint = if (articleDetailEntity.commentSwitch == 1) getString(R.string.comment_hint) else "评论关闭"
                }
                articleDetailEntity.run {
                    // Counts of 100 or more are shown as "99+". For example, 150 becomes "99+" and
                    // 42 stays "42". If likeNum is null, both holders stay 0.
                    val entityLikeNum = likeNum
                    if (entityLikeNum != null) {
                        selfLikeNum.set(entityLikeNum)
                        curLikeNum.set(entityLikeNum)


                        // 加载列表当中评论数、点赞数
                        if (entityLikeNum < 100) {
                            holderBinding.commentLayout.setLikeCommentCount(entityLikeNum.toString(), "-1")

                            holderBinding.tvLike.text = entityLikeNum.toString()
                        } else {
                            holderBinding.commentLayout.setLikeCommentCount("99+", "-1")
                            holderBinding.tvLike.text = "99+"
                        }
                    }

                    // The share link is built by formatting the application URL template with the
                    // article id and dataObjId. The share listener and the share popup get the
                    // same link, and the popup replaces any one stored on the activity.
                    activity.listener.setShareInfo(
                            String.format(PhoneApplication.getUrl(), id.toString(), dataObjId.toString()),
                            title ?: "",
                            coverImgUrl ?: "")
                    activity.sharePopup = XPopup.Builder(activity)
                        .asCustom(
                            CommonSharePop(
                                activity,
                                String.format(PhoneApplication.getUrl(), id.toString(), dataObjId.toString()),
                                title ?: "",
                                activity.getShareImg(this),
                                (displayTimeForString ?: "") + "  \t " + (origin ?: "")
                            )
                        ) as CommonSharePop
                    // The display time is parsed to a timestamp and formatted again. If either
                    // step throws, the raw string is shown instead.
                    try {
                        if (displayTimeForString != null) {
                            holderBinding.tvDate.text = TimeUtils.getInstance().timeStamp2DateStr(
                                TimeUtils.getInstance().dateStr2timeStamp(displayTimeForString))
                        }
                    } catch (e: Exception) {
                        holderBinding.tvDate.text = displayTimeForString
                    }

                    // A null view count hides the play-count view. Otherwise, when date and count
                    // are both shown, a separator comes first, for example "  |  浏览量 120".
                    if (viewNum == null) {
                        holderBinding.tvPlaysCount.visibility = View.GONE
                    } else {
                        if (showAll.get() == true){
                            holderBinding.tvPlaysCount.text = "  |  " + "浏览量 $viewNum"
                        }else{
                            holderBinding.tvPlaysCount.text = "浏览量 $viewNum"
                        }
                    }

                    // The editor part is always empty for the one package checked here. For other
                    // packages, it appears only when the theme shows authors and the editor name
                    // is not empty.
                    val editorInfo =
                        if(activity.packageName != "com.calnolor.yuexi") {
                            if (showAuthor.get() == true && !TextUtils.isEmpty(editor)) {
                                "编辑|$editor "
                            } else {
                                ""
                            }
                        }else{
                            ""
                        }
                    // Domain entries missing a position or a name are skipped. A line break comes
                    // first only if there is editor text, so with editor "X" and one domain
                    // "P"/"Y" the result is "编辑|X \nP|Y ".
                    val domainInfo = domains.run {
                        var tmpStr = ""
                        if (this != null && this.isNotEmpty()) {
                            if (editorInfo.isNotEmpty()) tmpStr += "\n"
                            this.forEach {
                                if (!TextUtils.isEmpty(it.position) && !TextUtils.isEmpty(it.name)) {
                                    tmpStr += "${it.position}|${it.name} "
                                }
                            }
                        }
                        tmpStr
                    }
                    // Non-empty extra info is wrapped in full-width parentheses, for example
                    // "（编辑|X ）".
                    var endInfo = editorInfo + domainInfo
                    if (endInfo.isNotEmpty()) {
                        endInfo = "（$endInfo）"
                    }
                    // In the non-shexian branch a space is always added. A null summary with no
                    // extra info therefore gives " ", which the trim check below treats as blank.
                    contentVideoSummary.set(if(activity.packageName == "com.calnolor.shexian"){
                        // 该包名下不附加编辑与领域信息
                        "${articleDetailEntity.videoSummary ?: ""}"
                    }else {
                        "${articleDetailEntity.videoSummary ?: ""} $endInfo"
                    })

                    holderBinding.tvContent.visible(true)
                    holderBinding.tvContent.text = contentVideoSummary.get()
                    // The caption scroller is shown only when the summary has non-whitespace text;
                    // otherwise it is made invisible, so it keeps its space.
                    val summary = contentVideoSummary.get()
                    if (!summary.isNullOrEmpty()){
                        if (summary.trim().isNotEmpty()){
                            holderBinding.scrollTvContent.visibility = View.VISIBLE
                        }else{
                            holderBinding.scrollTvContent.visibility = View.INVISIBLE
                        }
                    }else{
                        holderBinding.scrollTvContent.visibility = View.INVISIBLE
                    }

                    // lineCount is only known after layout, so it is read in a posted task. The
                    // full count is kept for the expand button. More than three lines are cut to
                    // three with an end ellipsis, and the expand control is shown.
                    holderBinding.tvContent.post {
                        infoMaxCount.set(holderBinding.tvContent.lineCount)
                        if (infoMaxCount.get()!! > 3) {
                            holderBinding.tvContent.setLines(3)
                            holderBinding.tvContent.ellipsize = TextUtils.TruncateAt.valueOf("END")
                            holderBinding.llExpand.visible(true)
                        } else {
                            holderBinding.llExpand.visible(false)
                        }
                    }

                    // 加载列表当中评论数、点赞数
                    if (curLikeNum.get()!! < 100) {
                        holderBinding.commentLayout.setLikeCommentCount(curLikeNum.get().toString(), "-1")

                        holderBinding.tvLike.text = curLikeNum.get().toString()
                    } else {
                        holderBinding.commentLayout.setLikeCommentCount("99+", "-1")
                        holderBinding.tvLike.text = "99+"
                    }
                }
            }
        } else {
            // For other positions, the presenter loads the details. The callback receives the same
            // state holders that the listeners above read, so the values it stores are what those
            // listeners use.
            activity.mPresenter?.loadNewsDetail(item.id.toString(), item.dataObjId.toString(),
                    OneNewsVideoListActivityShowArticleDetail(activity,holder,holderBinding,likesApproveSwitch,showAll,showAuthor,
                            contentVideoSummary,curLikeNum,isSelfLike,isLike,isCollect,selfLikeNum,infoMaxCount))
        }
    }

}
