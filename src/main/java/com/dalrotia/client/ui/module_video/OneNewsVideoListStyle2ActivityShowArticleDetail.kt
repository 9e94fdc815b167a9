/*
 * Fills one video-list row once its article detail has loaded; the row's adapter hands it in as
 * the callback that receives the detail. It first records the detail in the activity's map under
 * the row's position and reads feature switches from the contentAttr JSON. When the user is logged
 * in, it asks the presenter for like and collect state. It then rebuilds the share data and popup,
 * and writes the title, origin, counts, date, credits and summary into the binding. Values are
 * shared with sibling callbacks through the AtomicReference holders, so likesApproveSwitch must be
 * read here before the zero-like label is chosen, and curLikeNum is seeded from likeNum.
 */
package com.dalrotia.client.ui.module_video

import android.text.TextUtils
import android.view.View
import com.dalrotia.client.util.AppInfoUtils
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.DomainsEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

/**
 * The AtomicReference holders are shared with the like and collect callbacks built below, so
 * values written here are the ones those callbacks see.
 */
internal class OneNewsVideoListStyle2ActivityShowArticleDetail(
    private val activity: OneNewsVideoListStyle2Activity,
    private val holder: BindingQuickAdapter.BindingHolder<OneNewsItemShootDetailsStyle2Binding>,
    private val binding: OneNewsItemShootDetailsStyle2Binding,
    private val likesApproveSwitch: AtomicReference<Int?>,
    private val isShowTimeAndReadNum: AtomicReference<Boolean?>,
    private val isShowAuthor: AtomicReference<Boolean?>,
    private val contentVideoSummary: AtomicReference<String?>,
    private val curLikeNum: AtomicReference<Int?>,
    private val isSelfLike: AtomicReference<Boolean?>,
    private val isLike: AtomicReference<Boolean?>,
    private val isCollect: AtomicReference<Boolean?>,
    private val selfLikeNum: AtomicReference<Int?>,
    private val infoMaxCount: AtomicReference<Int?>
) : (ArticleDetailEntity) -> Unit {
    override fun invoke(articleDetail: ArticleDetailEntity) {
        // Lets other handlers in the activity look up this row's detail by its adapter position.
        activity.articleDetailMap[holder.adapterPosition] = articleDetail
        try {
            val contentAttr = articleDetail.contentAttr
            // JSONObject throws on a null or malformed contentAttr; the empty catch then skips
            // both switches, and the like views keep whatever state they already had.
            val jsonObject = JSONObject(contentAttr)
            if (jsonObject.has("likesSwitch")) { //是否开通 点赞功能
                val likesSwitch = jsonObject.getInt("likesSwitch")
                // Only a value of 0 hides the like icon and count; any other value leaves their
                // visibility as it is.
                if (likesSwitch == 0) {
                    binding.ivLike.visibility = View.GONE
                    binding.tvLike.visibility = View.GONE
                }
            }
            if (jsonObject.has("likesApproveSwitch")) {
                likesApproveSwitch.set(jsonObject.getInt("likesApproveSwitch"))
                // A value of 2 swaps in a different like icon and makes a zero count read "祈福"
                // instead of "点赞".
                if (likesApproveSwitch.get() == 2) {
                    GlideEngine.getInstance().loadRoundedPhoto(activity, R.drawable.ic_like_input_white2, binding.ivLike)
                }
            }
        } catch (e: Exception) {
        }
        // Like and collect state are requested only for logged-in users; the callback objects
        // update the binding when the results arrive.
        if (LoginUtils.isLogin()) {
            activity.mPresenter?.isLike(articleDetail.id.toString(), articleDetail.dataObjId.toString(),
                OneNewsVideoListStyle2ActivityShowLoadedDetailLikeState(activity, isSelfLike, isLike, likesApproveSwitch, binding, curLikeNum)
            )
            activity.mPresenter?.isCollect(articleDetail.id.toString(), articleDetail.dataObjId.toString(),
                OneNewsVideoListStyle2ActivityShowLoadedDetailCollectState(activity, isCollect, binding)
            )
        }
        GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(activity, R.drawable.icon_app_logo, binding.ivHead)
        //设置默认数据
        binding.tvTitle.text = articleDetail.title
        // Hidden on empty origin and shown again otherwise, unless the theme hides the source, so
        // a recycled row matches its article.
        if (articleDetail.origin == null || articleDetail.origin == "") {
            binding.tvOrigin.visibility = View.GONE
        } else {
            if ((AppInfoUtils.getAppTheme()?.contentDetailStyle?.showSource ?: 1) == 1) binding.tvOrigin.visibility = View.VISIBLE
            binding.tvOrigin.text = articleDetail.origin
        }
        // A zero count shows the label "收藏" instead of "0".
        if (articleDetail.collectNum == 0) {
            binding.tvCollection.text = "收藏"
        } else {
            binding.tvCollection.text = articleDetail.collectNum.toString()
        }
        // Commenting is enabled only when commentSwitch is 1; null or any other value disables the
        // field and shows "评论关闭".
        binding.etComment.isEnabled = articleDetail.commentSwitch?.toInt() == 1
        binding.etComment.hint =
            if (articleDetail.commentSwitch?.toInt() == 1) activity.getString(R.string.comment_hint) else "评论关闭"
        val likeNum = articleDetail.likeNum
        if (likeNum != null) {
            selfLikeNum.set(likeNum)
            curLikeNum.set(likeNum)
            //设置评论集赞点赞数默认值
            if (likeNum < 100) {
                binding.commentLayout.setLikeCommentCount(likeNum.toString(), "-1")
                if (likeNum == 0) {
                    if (likesApproveSwitch.get() == 2){
                        binding.tvLike.text = "祈福"
                    } else {
                        binding.tvLike.text = "点赞"
                    }
                } else {
                    binding.tvLike.text = likeNum.toString()
                }
            } else {
                binding.commentLayout.setLikeCommentCount("99+", "-1")
                binding.tvLike.text = "99+"
            }
        }
        //赋值分享信息 shareInfo
        activity.listener.setShareInfo(
            String.format(
                PhoneApplication.getUrl(),
                articleDetail.id.toString(),
                articleDetail.dataObjId.toString()
            ), articleDetail.title ?: "", articleDetail.coverImgUrl ?: ""
        )
        // A new popup is built on every load and replaces the activity's previous one; its
        // subtitle joins the display time and the origin with spaces and a tab, using empty
        // strings for nulls.
        activity.sharePopup = XPopup.Builder(activity)
            .asCustom(
                CommonSharePop(
                    activity,
                    String.format(
                        PhoneApplication.getUrl(),
                        articleDetail.id.toString(),
                        articleDetail.dataObjId.toString()
                    ),
                    articleDetail.title ?: "",
                    activity.getShareImg(articleDetail),
                    "${articleDetail.displayTimeForString ?: ""}  \t ${articleDetail.origin ?: ""}"
                )
            ) as CommonSharePop
        // The display string is parsed into a timestamp and formatted again; if parsing throws,
        // the raw string is shown.
        try {
            if (articleDetail.displayTimeForString != null) {
                val timeStamp = TimeUtils.getInstance()
                    .dateStr2timeStamp(articleDetail.displayTimeForString)
                val dateStr = TimeUtils.getInstance().timeStamp2DateStr(timeStamp)
                binding.tvDate.text = dateStr
            }
        } catch (e: Exception) {
            binding.tvDate.text = articleDetail.displayTimeForString
        }
        if (articleDetail.viewNum == null) {
            binding.tvPlaysCount.visibility = View.GONE
        } else {
            // When time and read count are both shown, a " | " separator is put in front so the
            // count follows the date.
            if (isShowTimeAndReadNum.get() == true) {
                binding.tvPlaysCount.text = "  |  浏览量 ${articleDetail.viewNum}"
            } else {
                binding.tvPlaysCount.text = "浏览量 ${articleDetail.viewNum}"
            }
        }
        // The credit stays empty for the package "com.calnolor.yuexi" or when the author is
        // hidden; otherwise a non-empty editor gives "编辑|name ".
        var editor =
            if (activity.packageName != "com.calnolor.yuexi") {
                if (isShowAuthor.get() == true) {
                    if (TextUtils.isEmpty(articleDetail.editor)) "" else "编辑|${articleDetail.editor} "
                } else {
                    ""
                }
            } else {
                ""
            }
        val domains = articleDetail.domains
        if (domains != null && domains.size > 0) {
            if (editor.isNotEmpty()) {
                editor = "$editor\n"
            }
            val iterator = domains.iterator()
            while (iterator.hasNext()) {
                val next: DomainsEntity = iterator.next()
                if (!TextUtils.isEmpty(next.position) && !TextUtils.isEmpty(next.name)) {
                    editor = editor + "${next.position}|${next.name} "
                }
            }
        }
        if (editor.isNotEmpty()) {
            editor = "（$editor）"
        }
        // The package "com.calnolor.shexian" shows only the summary; others append a space and the
        // credit, so an empty summary and credit give " ".
        contentVideoSummary.set(if (activity.packageName == "com.calnolor.shexian") {
            articleDetail.videoSummary ?: ""
        } else {
            "${articleDetail.videoSummary ?: ""} $editor"
        })
        binding.tvContent.visible(true)
        binding.tvContent.text = contentVideoSummary.get()
        //设置内容简介
        if (!contentVideoSummary.get().isNullOrEmpty() && contentVideoSummary.get()?.trim()?.isNotEmpty() == true) {
            binding.scrollTvContent.visibility = View.VISIBLE
        } else {
            binding.scrollTvContent.visibility = View.INVISIBLE
        }
        // Collapse the summary to three lines once it has been laid out
        binding.tvContent.post {
            val lineCount = binding.tvContent.lineCount
            infoMaxCount.set(lineCount)
            if (lineCount > 3) {
                binding.tvContent.setLines(3)
                binding.tvContent.ellipsize = TextUtils.TruncateAt.END
                binding.llExpand.visible(true)
            } else {
                binding.llExpand.visible(false)
            }
        }

        // A null curLikeNum counts as 0, so a missing likeNum with no earlier value shows the zero
        // label.
        val curLike = curLikeNum.get() ?: 0
        if (curLike < 100) {
            binding.commentLayout.setLikeCommentCount(curLike.toString(), "-1")

            if (curLike == 0) {
                if (likesApproveSwitch.get() == 2){
                    binding.tvLike.text = "祈福"
                } else {
                    binding.tvLike.text = "点赞"
                }
            } else {
                binding.tvLike.text = curLike.toString()
            }
        } else {
            binding.commentLayout.setLikeCommentCount("99+", "-1")
            binding.tvLike.text = "99+"
        }
    }
}
