package com.dalrotia.client.ui.module_video.popup

import android.content.Context

import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.dalrotia.client.ui.common.comment.FirstCommentEntity
import com.dalrotia.client.ui.common.comment.ViewCommentsPopup

import java.util.ArrayList

/**
 * 随手拍评论主弹窗
 */
class ShootCommentPopup(
    val mContext: Context,
    title: String? = null,
    private val commentCount: Int? = null,
    private val shoots: ArrayList<ShootCommentEntity>,
    val comment: (String, String?) -> Unit,
    val delete: (String) -> Unit
) : ViewCommentsPopup(
    mContext,
    title,
    commentCount,
    ArrayList<FirstCommentEntity>(shoots),
    comment,
    { commentId, _ -> delete(commentId) }
)
