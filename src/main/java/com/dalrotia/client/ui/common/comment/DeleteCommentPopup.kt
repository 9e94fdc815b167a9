/*
 * Reuses the shared confirm popup as a delete-comment prompt with an empty title, forwarding the
 * listener unchanged.
 */
package com.dalrotia.client.ui.common.comment

import android.content.Context
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener

class DeleteCommentPopup(context: Context, val listener: PopConfirmListener):
        NormalConfirmPopup(context, "", "确定删除该评论", "取消", "确定",listener)
