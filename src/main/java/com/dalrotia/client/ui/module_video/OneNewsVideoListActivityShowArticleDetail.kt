/*
 * Fills one video item's detail views from an ArticleDetailEntity when invoked as a callback, and
 * records the entity in the activity's per-position map. The shared AtomicReference holders carry
 * like, collect, count and summary state between this callback, the presenter's asynchronous
 * isLike and isCollect replies, and any other code holding the same references. Order matters:
 * contentAttr parsing sets likesApproveSwitch before the isLike reply picks icons, and likeNum
 * seeds curLikeNum before the count is rendered at the end. It also builds the share info and a
 * share popup that it stores on the activity.
 */
package com.dalrotia.client.ui.module_video

import android.text.TextUtils
import android.view.View
import com.dalrotia.client.util.AppInfoUtils
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsVideoListActivityShowArticleDetail(
    private val activity: OneNewsVideoListActivity,
    private val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsBinding>,
    private val binding: OneNewsItemShootDetailsBinding,
    private val likesApproveSwitch: AtomicReference<Int?>,
    private val isShowTimeAndReadNum: AtomicReference<Boolean?>,
    private val isShowAuthor: AtomicReference<Boolean?>,
    private val contentVideoSummary: AtomicReference<String?>,
    private val curLikeNum: AtomicReference<Int?>,
    private val isSelfLike: AtomicReference<Boolean?>,
    private val isLike: AtomicReference<Boolean?>,
    private val isCollect: AtomicReference<Boolean?>,
    private val selfLikeNum: AtomicReference<Int?>,
    private val infoMaxCount: AtomicReference<Int?>,
) : (ArticleDetailEntity) -> Unit {
    override fun invoke(detail: ArticleDetailEntity) {
        activity.articleDetailMap[holder.adapterPosition] = detail
        try {
            // contentAttr is parsed as JSON; a parse failure or a non-integer value from getInt is
            // swallowed, so like visibility and likesApproveSwitch keep their previous state.
            val jsonObject = JSONObject(detail.contentAttr)
            if (jsonObject.has("likesSwitch")) {
                // Only an explicit 0 hides the like controls; other values show them.
                if (jsonObject.getInt("likesSwitch") == 0) {
                    binding.ivLike.visibility = View.GONE
                    binding.tvLike.visibility = View.GONE
                } else {
                    binding.ivLike.visibility = View.VISIBLE
                    binding.tvLike.visibility = View.VISIBLE
                }
            }
            // A likesApproveSwitch of 2 selects the "2" icon set here and in the isLike reply
            // below; any other value, or no key, uses the plain icons.
            if (jsonObject.has("likesApproveSwitch")) {
                likesApproveSwitch.set(jsonObject.getInt("likesApproveSwitch"))
                if (likesApproveSwitch.get() == 2) {
                    GlideEngine.getInstance().loadRoundedPhoto(
                        activity,
                        R.drawable.ic_like_input_white2,
                        binding.ivLike
                    )
                }
            }
        } catch (_: Exception) {
        }

        // Like and collect states are fetched only for logged-in users; each reply is moved to the
        // UI thread before it touches the views or the shared flags.
        if (LoginUtils.isLogin()) {
            activity.mPresenter?.isLike(
                detail.id.toString(),
                detail.dataObjId.toString()
            ) { liked ->
                activity.runOnUiThread {
                    isSelfLike.set(liked)
                    isLike.set(liked)
                    // The reply can arrive after curLikeNum has been set from likeNum below, so
                    // the count is rendered again here with the current value.
                    if (likesApproveSwitch.get() == 2) {
                        if (isLike.get() != true) {
                            binding.ivLike.setImageResource(R.drawable.ic_like_input_white2)
                        } else {
                            binding.ivLike.setImageResource(R.drawable.ic_like_input_red2)
                        }
                    } else {
                        if (isLike.get() != true) {
                            binding.ivLike.setImageResource(R.drawable.ic_like_input)
                        } else {
                            binding.ivLike.setImageResource(R.drawable.ic_like_input_red)
                        }
                    }
                    // Counts below 100 are shown as-is; 100 and above show "99+".
                    if ((curLikeNum.get() ?: 0) < 100) {
                        binding.commentLayout.setLikeCommentCount(
                            (curLikeNum.get() ?: 0).toString(), "-1"
                        )
                        binding.tvLike.text = (curLikeNum.get() ?: 0).toString()
                    } else {
                        binding.commentLayout.setLikeCommentCount("99+", "-1")
                        binding.tvLike.text = "99+"
                    }
                }

            }
            activity.mPresenter?.isCollect(
                detail.id.toString(),
                detail.dataObjId.toString()
            ) { collected ->
                activity.runOnUiThread {
                    isCollect.set(collected)
                    if (isCollect.get() != true) {
                        binding.ivCollection.setImageResource(R.drawable.ic_fav_input_white)
                    } else {
                        binding.ivCollection.setImageResource(R.drawable.ic_fav_input_red)
                    }
                }
            }
        }
        GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(
            activity,
            R.drawable.icon_app_logo,
            binding.ivHead
        )
        binding.tvTitle.text = detail.title
        // A null or empty origin hides tvOrigin; a non-empty origin only makes it visible when the
        // theme's showSource is 1 or unset, otherwise its visibility is left unchanged.
        if (detail.origin != null && detail.origin != "") {
            binding.tvOrigin.text = detail.origin
            // Shown again unless the theme hides the source.
            if ((AppInfoUtils.getAppTheme()?.contentDetailStyle?.showSource ?: 1) == 1) binding.tvOrigin.visibility = View.VISIBLE
        } else {
            binding.tvOrigin.visibility = View.GONE
        }
        binding.tvCollection.text = detail.collectNum.toString()
        // Only a commentSwitch of exactly 1 enables comment input; any other value disables it and
        // shows the fixed closed hint.
        binding.etComment.isEnabled = detail.commentSwitch == 1
        binding.etComment.hint =
            if (detail.commentSwitch == 1) activity.getString(R.string.comment_hint) else "评论关闭"
        // For example, a likeNum of 150 sets both selfLikeNum and curLikeNum to 150 and shows
        // "99+"; a null likeNum leaves curLikeNum at whatever it held before.
        detail.likeNum?.let {
            selfLikeNum.set(it.toInt())
            curLikeNum.set(selfLikeNum.get())
            if ((curLikeNum.get() ?: 0) < 100) {
                binding.commentLayout.setLikeCommentCount(
                    (curLikeNum.get() ?: 0).toString(), "-1"
                )
                binding.tvLike.text = (curLikeNum.get() ?: 0).toString()
            } else {
                binding.commentLayout.setLikeCommentCount("99+", "-1")
                binding.tvLike.text = "99+"
            }
        }

        // The share link is PhoneApplication.url formatted with id and then dataObjId; a null
        // title or cover becomes an empty string.
        activity.listener.setShareInfo(
            String.format(
                PhoneApplication.url,
                detail.id.toString(),
                detail.dataObjId.toString()
            ),
            detail.title ?: "",
            detail.coverImgUrl ?: ""
        )
        // The popup is only built here, not shown; it is cast back to CommonSharePop and kept in
        // activity.sharePopup for later use.
        XPopup.Builder(activity).asCustom(
            CommonSharePop(
                activity, String.format(
                    PhoneApplication.url,
                    detail.id.toString(),
                    detail.dataObjId.toString()
                ), detail.title ?: "", activity.getShareImg(detail),
                "${detail.displayTimeForString ?: ""}  \t ${detail.origin ?: ""}"
            )
        ).apply {
            activity.sharePopup = this as CommonSharePop
        }
        // The date string is converted to a timestamp and back to the display format; if either
        // step throws, the raw string is shown instead, and a null string leaves tvDate unchanged.
        try {
            if (detail.displayTimeForString != null) {
                binding.tvDate.text =
                    TimeUtils.getInstance().timeStamp2DateStr(
                        TimeUtils.getInstance().dateStr2timeStamp(detail.displayTimeForString)
                    )
            }
        } catch (_: Exception) {
            binding.tvDate.text = detail.displayTimeForString
        }
        // When time and read count are both shown, the view count gets a separator prefix so it
        // reads as a continuation of the date.
        if (detail.viewNum == null) {
            binding.tvPlaysCount.visibility = View.GONE
        } else {
            if (isShowTimeAndReadNum.get() == true) {
                binding.tvPlaysCount.text = "  |  浏览量 ${detail.viewNum}"
            } else {
                binding.tvPlaysCount.text = "浏览量 ${detail.viewNum}"
            }
        }
        // The editor entry is left empty for one specific package name, when isShowAuthor is not
        // true, or when editor is empty.
        var author =
            if (activity.packageName != "com.calnolor.yuexi") {
                if (isShowAuthor.get() == true) {
                    if (!TextUtils.isEmpty(detail.editor)) {
                        "编辑|${detail.editor} "
                    } else {
                        ""
                    }
                } else {
                    ""
                }
            } else {
                ""
            }
        // Each domain with both position and name adds "position|name "; a newline separates these
        // from the editor entry. For example, editor A plus one domain with position P and name N
        // gives the editor entry, a newline and "P|N ", then all of it is wrapped in full-width
        // parentheses.
        if (detail.domains != null && detail.domains.size > 0) {
            if (author.isNotEmpty()) {
                author += "\n"
            }
            for ((index, it) in detail.domains.withIndex()) {
                if (!TextUtils.isEmpty(it.position) && !TextUtils.isEmpty(it.name)) {
                    author += "${it.position}|${it.name} "
                }
            }
        }
        if (author.isNotEmpty()) {
            author = "（$author）"
        }
        // One package name shows the summary alone; the others append the author block after a
        // space, so with no author the text ends in a trailing space.
        if (activity.packageName == "com.calnolor.shexian") {
            contentVideoSummary.set(detail.videoSummary ?: "")
        } else {
            contentVideoSummary.set("${detail.videoSummary ?: ""} $author")
        }
        binding.tvContent.visible(true)
        binding.tvContent.text = contentVideoSummary.get()
        // A null or whitespace-only summary makes the scroll container INVISIBLE, which keeps its
        // layout space, rather than GONE.
        if (contentVideoSummary.get() == null || contentVideoSummary.get()?.trim().isNullOrEmpty()) {
            binding.scrollTvContent.visibility = View.INVISIBLE
        } else {
            binding.scrollTvContent.visibility = View.VISIBLE
        }
        // Collapse the summary to three lines once it has been laid out
        binding.tvContent.post {
            // Inside post the text has been laid out, so lineCount is the wrapped count; for
            // example, 5 lines is stored in infoMaxCount, the view is cut to 3 lines with an
            // ellipsis and the expand control appears.
            infoMaxCount.set(binding.tvContent.lineCount)
            if ((infoMaxCount.get() ?: 0) > 3) {
                binding.tvContent.setLines(3)
                binding.tvContent.ellipsize = TextUtils.TruncateAt.valueOf("END")
                binding.llExpand.visible(true)
            } else {
                binding.llExpand.visible(false)
            }
        }

        // Renders the count from curLikeNum whether or not likeNum was present, falling back to 0
        // when nothing has been set.
        if ((curLikeNum.get() ?: 0) < 100) {
            binding.commentLayout.setLikeCommentCount(
                (curLikeNum.get() ?: 0).toString(), "-1"
            )
            binding.tvLike.text = (curLikeNum.get() ?: 0).toString()
        } else {
            binding.commentLayout.setLikeCommentCount("99+", "-1")
            binding.tvLike.text = "99+"
        }
    }
}
