/*
 * Shows first-level comments in a bottom popup and takes a new comment or reply from a text field.
 * Tapping a comment stores its id in replyId, which the keyboard send action passes to the comment
 * callback as the parent id. Deleting calls delete, removes the entry from reports and reloads the
 * adapter from that same list.
 */
package com.dalrotia.client.ui.common.comment

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R

open class ViewCommentsPopup(
    context: Context,
    val title: String? = null,
    private val commentCount: Int? = null,
    val reports: ArrayList<FirstCommentEntity>,
    private val comment: (String, String?) -> Unit,
    private val delete: (String, String) -> Unit,
) : BottomPopupView(context) {

    val editText: EditText by lazy { findViewById(R.id.ed_enter) }
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.rv_comments) }
    var listAdapter: FirstCommentAdapter? = null
    /**
     * Null until a comment is tapped; nothing in this class clears it afterwards.
     */
    var replyId: String? = null
    override fun getImplLayoutId(): Int = R.layout.popup_view_comments

    override fun getMaxHeight(): Int {
        return SizeUtils.dp2px(600f)
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.d(context)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // With commentCount 12 the label reads the base text followed by 12; with null it shows
        // only the base text.
        findViewById<TextView>(R.id.tv_comment_count).text =
            if (commentCount == null) "评论" else "评论$commentCount"
        editText.setOnEditorActionListener { v, actionId, event ->
            // Sending from the keyboard posts the comment, as a reply if one was selected
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                comment(editText.text.toString(), replyId)
                dismiss()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The first lambda handles a tap on a comment, the second a delete request.
        listAdapter = FirstCommentAdapter({
            replyId = it.commentId
            editText.hint = "回复" + it.userName
        }, {
            delete(it.commentId, it.contentId)
            // reports is the adapter's source here, so removing the entry from it and calling
            // setList again keeps the shown list in step with the delete.
            reports.remove(it)
            listAdapter?.setList(reports)
        })
        listAdapter?.setList(reports)
        recyclerView.adapter = listAdapter

    }


    override fun onShow() {
        super.onShow()
    }

}
