/*
 * Fills the video detail screen from a fetched article and is invoked as a function object with an
 * ArticleDetailEntity. It stores the entity on the activity, writes title, origin, collect count,
 * comment state, date, summary and like counts into the binding, and builds the share link and
 * share popup. Summary, like and line-count state live in AtomicReference holders the caller
 * passes in and shares. This callback reads isLike from them and writes the summary, like counts
 * and full line count back for the caller to use later. Clamping the summary to three lines waits
 * for layout through a posted runnable.
 */
package com.dalrotia.client.ui.module_video

import android.text.TextUtils
import android.view.View
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.util.TimeUtils
import java.util.concurrent.atomic.AtomicReference

    internal class OneNewsShootDetailsActivityShowArticleDetail(
        private val activity: OneNewsShootDetailsActivity,
        private val binding: OneNewsItemShootDetailsBinding,
        private val contentVideoSummary: AtomicReference<String?>,
        private val isLike: AtomicReference<Boolean?>,
        private val curLikeNum: AtomicReference<Int?>,
        private val selfLikeNum: AtomicReference<Int?>,
        private val infoMaxCount: AtomicReference<Int?>,
    ) : (ArticleDetailEntity) -> Unit {

        override fun invoke(it: ArticleDetailEntity) {
            activity.articleDetail = it
            GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(
                activity,
                R.drawable.icon_app_logo,
                binding.ivHead
            )
            binding.tvTitle.text = it.title
            // A null or empty origin hides the label instead of showing blank text.
            if (it.origin == null || it.origin == "") {
                binding.tvOrigin.visibility = View.GONE
            } else {
                binding.tvOrigin.text = it.origin
            }

            binding.tvCollection.text = it.collectNum.toString()
            // Comment input is enabled only when commentSwitch converts to 1. A null switch
            // disables input and shows the closed hint.
            binding.etComment.isEnabled = it.commentSwitch != null && it.commentSwitch.toInt() == 1
            binding.etComment.hint = if (it.commentSwitch != null && it.commentSwitch.toInt() == 1) {
                activity.getString(R.string.comment_hint)
            } else {
                "评论关闭"
            }
            // Both the own-count and current-count holders start from the server count. Counts of
            // 100 or more display as "99+", so 100 gives "99+" and 99 gives "99".
            if (it.likeNum != null) {
                selfLikeNum.set(it.likeNum.toInt())
                curLikeNum.set(it.likeNum.toInt())
                if (curLikeNum.get()!! >= 100) {
                    binding.commentLayout.setLikeCommentCount("99+", "-1")
                    binding.tvLike.text = "99+"
                } else {
                    binding.commentLayout.setLikeCommentCount(curLikeNum.get().toString(), "-1")
                    binding.tvLike.text = curLikeNum.get().toString()
                }
            }
            // Both the listener and the popup get the same link, PhoneApplication.url formatted
            // with id and dataObjId. A missing title or cover becomes an empty string.
            activity.listener.setShareInfo(
                String.format(
                    PhoneApplication.url,
                    it.id.toString(),
                    it.dataObjId.toString()
                ),
                it.title ?: "",
                it.coverImgUrl ?: ""
            )
            activity.sharePopup = XPopup.Builder(activity).asCustom(
                CommonSharePop(
                    activity,
                    String.format(
                        PhoneApplication.url,
                        it.id.toString(),
                        it.dataObjId.toString()
                    ),
                    it.title ?: "",
                    activity.getShareImg(it),
                    "${it.displayTimeForString ?: ""}  \t ${it.origin ?: ""}"
                )
            ) as CommonSharePop
            // If the display time cannot be parsed and reformatted, the catch shows the raw string
            // instead.
            try {
                if (it.displayTimeForString != null) {
                    binding.tvDate.text =
                        TimeUtils.getInstance().timeStamp2DateStr(
                            TimeUtils.getInstance()
                                .dateStr2timeStamp(it.displayTimeForString)
                        )
                }
            } catch (e: Exception) {
                binding.tvDate.text = it.displayTimeForString
            }

            // Editor and domain credits appended to the summary
            var contentInfo = ""
            // The editor credit is left out for one specific package name, or when editor is
            // empty.
            if (activity.packageName != "com.calnolor.yuexi" && !TextUtils.isEmpty(it.editor)) {
                contentInfo = "编辑|${it.editor}"
            }
            // A newline separates the editor credit from the domain credits. Each domain with both
            // position and name adds "position|name " with a trailing space, and entries missing
            // either are skipped.
            if (it.domains != null && it.domains.size > 0) {
                if (contentInfo.isNotEmpty()) contentInfo += "\n"
                it.domains.forEachIndexed { index, domainsEntity ->
                    if (!TextUtils.isEmpty(domainsEntity.position) && !TextUtils.isEmpty(
                            domainsEntity.name
                        )
                    ) {
                        contentInfo += "${domainsEntity.position}|${domainsEntity.name} "
                    }
                }
            }
            // The credits get full-width parentheses only when some credit was collected.
            // Otherwise nothing is appended.
            contentInfo = if (contentInfo.isNotEmpty()) "（$contentInfo）" else ""
            // For one specific package the summary is shown without the credits.
            if (activity.packageName == "com.calnolor.shexian") {
                contentVideoSummary.set(
                    it.videoSummary?.toString() ?: ""
                )
            } else {
                contentVideoSummary.set(
                    "${it.videoSummary ?: ""} $contentInfo"
                )
            }


            binding.tvContent.visible(true)
            binding.tvContent.text = contentVideoSummary.get()
            // A summary that is null, empty or only whitespace makes the scroll container
            // INVISIBLE, so it keeps its layout space.
            if (contentVideoSummary.get().isNullOrEmpty() || contentVideoSummary.get().orEmpty().trim()
                    .isEmpty()
            ) {
                binding.scrollTvContent.visibility = View.INVISIBLE
            } else {
                binding.scrollTvContent.visibility = View.VISIBLE
            }
            // lineCount is only valid after layout, so this check is posted. Over three lines
            // clamps the text to three with an end ellipsis and shows the expand control, while
            // infoMaxCount keeps the full count.
            binding.tvContent.post {
                infoMaxCount.set(binding.tvContent.lineCount)
                if ((infoMaxCount.get() ?: 0) > 3) {
                    binding.tvContent.setLines(3)
                    binding.tvContent.ellipsize = TextUtils.TruncateAt.valueOf("END")
                    binding.llExpand.visible(true)
                } else {
                    binding.llExpand.visible(false)
                }
            }

            // A null isLike is treated as not liked.
            if (isLike.get() != true) {
                binding.ivLike.setImageResource(R.drawable.ic_like_input)
            } else {
                binding.ivLike.setImageResource(R.drawable.ic_like_input_red)
            }

            // This repeats the count display with null taken as 0. It runs even when the entity
            // has no likeNum, showing whatever curLikeNum already held.
            if ((curLikeNum.get() ?: 0) >= 100) {
                binding.commentLayout.setLikeCommentCount("99+", "-1")
                binding.tvLike.text = "99+"
            } else {
                binding.commentLayout.setLikeCommentCount((curLikeNum.get() ?: 0).toString(), "-1")
                binding.tvLike.text = (curLikeNum.get() ?: 0).toString()
            }
        }
    }
