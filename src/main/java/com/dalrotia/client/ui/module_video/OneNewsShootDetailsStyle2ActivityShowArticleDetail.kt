/*
 * Renders a loaded article detail into the video detail screen's views and writes derived values
 * into shared AtomicReference holders. It first reads like settings from the contentAttr JSON,
 * asks the presenter for like and collect state when the user is logged in, then fills title,
 * source, collection count, comment box, like count, share data and date. A summary line is then
 * built from the video summary plus editor and domain credits. A posted task measures that text
 * after layout to decide truncation. The like icon and count are applied last from whatever the
 * shared references hold at that point.
 */
package com.dalrotia.client.ui.module_video

import android.text.TextUtils
import android.view.View
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TimeUtils
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * Implements (ArticleDetailEntity) -> Unit, so an instance can be used wherever such a function is
 * expected. The AtomicReference parameters are mutable slots shared with whoever holds the same
 * references, and this class writes several of them.
 */
internal class OneNewsShootDetailsStyle2ActivityShowArticleDetail(
    private val binding: OneNewsItemShootDetailsStyle2Binding,
    private val likesApproveSwitch: AtomicReference<Int?>,
    private val activity: OneNewsShootDetailsStyle2Activity,
    private val item: BaseWidgetData,
    private val contentVideoSummary: AtomicReference<String?>,
    private val isLike: AtomicReference<Boolean?>,
    private val curLikeNum: AtomicReference<Int?>,
    private val isSelfLike: AtomicReference<Boolean?>,
    private val isCollect: AtomicReference<Boolean?>,
    private val selfLikeNum: AtomicReference<Int?>,
    private val infoMaxCount: AtomicReference<Int?>,
) : (ArticleDetailEntity) -> Unit {
    override fun invoke(it: ArticleDetailEntity) {
        // A missing or malformed contentAttr throws here and is swallowed, so the like controls
        // keep their current look and the rest of the rendering still runs.
        try {
            val jsonObject = JSONObject(it.contentAttr)
            if (jsonObject.has("likesSwitch")) {
                val likesSwitch = jsonObject.getInt("likesSwitch")
                // Only 0 hides the like controls; any other value, or a missing key, leaves them
                // as they are.
                if (likesSwitch == 0) {
                    binding.ivLike.visibility = View.GONE
                    binding.tvLike.visibility = View.GONE
                }
            }
            if (jsonObject.has("likesApproveSwitch")) {
                likesApproveSwitch.set(jsonObject.getInt("likesApproveSwitch"))
                // The stored value is also handed to the like-state callback below; 2 swaps in the
                // white like icon.
                if (likesApproveSwitch.get() == 2) {
                    GlideEngine.getInstance().loadRoundedPhoto(activity, R.drawable.ic_like_input_white2, binding.ivLike)
                }
            }
        } catch (e: Exception) {
        }

        // Like and collect lookups run only for logged-in users; otherwise isLike keeps its prior
        // value and the icon logic at the end falls back to the plain icon unless it is already
        // true.
        if (LoginUtils.isLogin()) {
            activity.mPresenter?.isLike(item.id.toString(),item.dataObjId.toString(), OneNewsShootDetailsStyle2ActivityShowLikeState(activity, isSelfLike, isLike, likesApproveSwitch, binding, curLikeNum))

            activity.mPresenter?.isCollect(item.id.toString(),item.dataObjId.toString(), OneNewsShootDetailsStyle2ActivityShowCollectState(activity, isCollect, binding))

        }
        activity.articleDetail = it
        //头像显示应用图标
        GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(
            activity, R.drawable.icon_app_logo,
            binding.ivHead
        )
        binding.tvTitle.text = it.title
        //显示来源
        if (it.origin == null || it.origin == "") {
            binding.tvOrigin.visibility = View.GONE
        } else {
            binding.tvOrigin.text = it.origin
        }
        // A count of 0 shows the text label instead of a number.
        if (it.collectNum == 0) {
            binding.tvCollection.text = "收藏"
        } else {
            binding.tvCollection.text = it.collectNum.toString()
        }
        // Comments are enabled only when commentSwitch is exactly 1; null or any other value
        // disables the box and shows the closed hint.
        binding.etComment.isEnabled = it.commentSwitch != null && it.commentSwitch == 1
        binding.etComment.hint = if (it.commentSwitch == null || it.commentSwitch != 1) "评论关闭" else activity.getString(R.string.comment_hint)
        if (it.likeNum != null) {
            val like = Integer.valueOf(it.likeNum)
            // Both counters start from the server count, so later like toggles can compare against
            // the original.
            selfLikeNum.set(like)
            curLikeNum.set(like)
            // A count of 99 shows "99", while 100 shows "99+".
            if (like < 100) {
                binding.commentLayout.setLikeCommentCount(like.toString(), "-1")
                binding.tvLike.text = like.toString()
            } else {
                binding.commentLayout.setLikeCommentCount("99+", "-1")
                binding.tvLike.text = "99+"
            }
        }
        // The share URL comes from substituting id and dataObjId into the format string from
        // PhoneApplication.getUrl(); a null title or cover becomes an empty string.
        activity.listener.setShareInfo(String.format(PhoneApplication.getUrl(),it.id.toString(),it.dataObjId.toString()), if (it.title == null) "" else it.title, if (it.coverImgUrl == null) "" else it.coverImgUrl)
        // The popup subtitle joins display time and origin with spaces and a tab, using an empty
        // string for either when null.
        activity.sharePopup = XPopup.Builder(activity).asCustom(CommonSharePop(activity, String.format(PhoneApplication.getUrl(),it.id.toString(),it.dataObjId.toString()), if (it.title == null) "" else it.title, activity.getShareImg(it), (if (it.displayTimeForString == null) "" else it.displayTimeForString) + "  \t " + if (it.origin == null) "" else it.origin)) as CommonSharePop
        // The date string is parsed to a timestamp and formatted back; if either step throws, the
        // raw string is shown instead.
        try {
            if (it.displayTimeForString != null) {
                binding.tvDate.text =
                    TimeUtils.getInstance().timeStamp2DateStr(
                    TimeUtils.getInstance().dateStr2timeStamp(
                        it.displayTimeForString)
                    )
            }
        } catch (e: Exception) {
            binding.tvDate.text = it.displayTimeForString
        }
        var contentInfo = ""
        // The editor credit is left out for one specific package name.
        if (activity.getPackageName() != "com.calnolor.yuexi" && !TextUtils.isEmpty(it.editor)) {
            contentInfo += "编辑|" + it.editor
        }
        if (it.domains != null && it.domains.size > 0) {
            if (contentInfo.isNotEmpty()) {
                contentInfo += "\n"
            }
            // Each domain with both fields set adds "position|name ". Editor "A" plus domain
            // (Reporter, B) gives "编辑|A\nReporter|B ", which is then wrapped in full-width
            // parentheses.
            for (entity in it.domains) {
                val name = entity.name
                val position = entity.position
                if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(name)) {
                    contentInfo += "$position|$name "
                }
            }
        }
        if (contentInfo.isNotEmpty()) contentInfo = "（$contentInfo）"
        // For one package name only the summary is used; otherwise a space and the credits are
        // appended, so an empty summary still gets a leading space.
        contentVideoSummary.set(if (activity.getPackageName() == "com.calnolor.shexian") (it.videoSummary ?: "") else ((it.videoSummary?:"") + " " + contentInfo))
        binding.tvContent.visible(true)
        binding.tvContent.text = contentVideoSummary.get()
        // Whitespace-only text hides the scroll container with INVISIBLE, which keeps its layout
        // space.
        if (TextUtils.isEmpty(contentVideoSummary.get()?.trim()) ||
            contentVideoSummary.get()?.trim()?.isEmpty() == true
        )
            binding.scrollTvContent.visibility = View.INVISIBLE
        else
            binding.scrollTvContent.visibility = View.VISIBLE
        // Posting defers the check until the TextView is laid out, so lineCount is real.
        // infoMaxCount keeps the full count, and more than 3 lines clamps the view to 3 with an
        // ellipsis and shows the expand control.
        binding.tvContent.post {
            infoMaxCount.set(binding.tvContent.lineCount)
            if ((infoMaxCount.get() ?: 0) > 3) {
                binding.tvContent.setLines(3)
                binding.tvContent.ellipsize = TextUtils.TruncateAt.END
                binding.llExpand.visible(true)
            } else {
                binding.llExpand.visible(false)
            }
        }
        // Only true counts as liked; null or false shows the plain icon.
        if (isLike.get() != true) {
            binding.ivLike.setImageResource(R.drawable.ic_like_input)
        } else {
            binding.ivLike.setImageResource(R.drawable.ic_like_input_red)
        }
        // This repeats the count display from curLikeNum with null treated as 0, so it shows "0"
        // even when likeNum was null.
        if ((curLikeNum.get() ?: 0) < 100) {
            binding.commentLayout.setLikeCommentCount(
                (curLikeNum.get() ?: 0).toString(),
                "-1"
            )
            binding.tvLike.text =
                (curLikeNum.get() ?: 0)
                    .toString()
        } else {
            binding.commentLayout.setLikeCommentCount("99+", "-1")
            binding.tvLike.text = "99+"
        }
    }

}
