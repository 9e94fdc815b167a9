/*
 * A LinearLayout that inflates layout_comments, lists comments through FirstCommentAdapter, and
 * loads, adds and deletes them through a CommentRepository picked by interaction type.
 * loadComments must run first, because it sets the lateinit mPresenter and mType that delete,
 * writeComments and the reload use. While attached to a window the layout subscribes to EventBus.
 * A SendInteractionCommentEvent posts the comment, tells the event's listener, and reloads the
 * list and count. Deletion removes the row locally without reloading.
 */
package com.dalrotia.client.ui.module_interaction.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.SendInteractionCommentEvent
import com.dalrotia.client.R
import com.dalrotia.client.ui.InteractionType
import com.dalrotia.client.ui.common.comment.FirstCommentAdapter
import com.dalrotia.client.ui.common.comment.FirstCommentEntity
import com.dalrotia.client.ui.common.comment.repos.CircleCommentRepository
import com.dalrotia.client.ui.common.comment.repos.CommentRepository
import com.dalrotia.client.ui.common.comment.repos.ReportCommentRepository
import com.dalrotia.client.util.AppInfoUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CommonCommentLayout : LinearLayout {

    private var appId = "YOUR_APP_ID"
    private var contId: String? = null
    private var listener: CommentSuccessListener? = null
    /**
     * The last received event. writeComments reads content, contId and parentId from it, and each
     * one falls back to an empty string when null.
     */
    private var commentEvent: SendInteractionCommentEvent? = null
    /**
     * Assigned only in loadComments. A delete click or comment event before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: CommentRepository
    lateinit var mType: InteractionType
    /**
     * The adapter lambda reads this at click time, so the host can set it after construction.
     */
    var replyClick: ((entity: FirstCommentEntity) -> Unit)? = null
    internal lateinit var mAdapter: FirstCommentAdapter
    private lateinit var rvComments: RecyclerView


    @JvmOverloads
    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int = 0) : super(context, attr, defStyleAttr) {
        LinearLayout.inflate(context, R.layout.layout_comments, this)
        rvComments = findViewById(R.id.rv_comments)

        // The divider colour is applied only when a theme exists and themeColor is non-empty.
        // Color.parseColor throws IllegalArgumentException for a malformed colour string.
        AppInfoUtils.appTheme?.let {
            if (!it.themeColor.isNullOrEmpty())
                findViewById<View>(R.id.line).background = ColorDrawable(Color.parseColor(it.themeColor))
        }

        mAdapter = FirstCommentAdapter(
                replyClick = {
                    replyClick?.invoke(it)
                },
                delete = {
                    mPresenter.deleteComment(it.commentId, it.contentId) {
                        // The row is removed only after the repository callback reports success.
                        // The comment count text is not changed here.
                        mAdapter.remove(it)
                        ToastUtils.showShort("已删除")
                    }
                }
        )

        rvComments.layoutManager = LinearLayoutManager(context)
        rvComments.adapter = mAdapter
        // With nested scrolling off, the list does not scroll on its own but moves with its
        // parent.
        rvComments.isNestedScrollingEnabled = false
        // The empty layout shows while the adapter has no data, including before the first load
        // finishes.
        mAdapter.setEmptyView(R.layout._loading_layout_empty)
    }


    /**
     * "-1" means leave that label unchanged. Example: ("-1", "3") sets only the comment label, to
     * "评论3".
     */
    fun setLikeCommentCount(likeCount: String, commentCount: String) {
        if (likeCount != "-1")
            findViewById<TextView>(R.id.tv_like_count).text = String.format("%s赞", likeCount)

        if (commentCount != "-1")
            findViewById<TextView>(R.id.tv_comment_count).text = String.format("评论%s", commentCount)
    }


    /**
     * EventBus delivers each posted event to every attached instance, and each one calls
     * writeComments.
     */
    @Subscribe
    fun onMessage(event: SendInteractionCommentEvent) {
        // Overwrites the contId given to loadComments, so the reload after posting uses the
        // event's content id.
        contId = event.contId
        commentEvent = event
        listener = event.listener
        writeComments()
    }

    fun loadComments(contId: String?, interactionType: InteractionType) {
        this.contId = contId
        mType = interactionType
        LogUtils.d("id=$contId", "type=$mType")


        // Any type other than Circle uses ReportCommentRepository. Each call creates a new
        // repository.
        mPresenter = if (mType == InteractionType.Circle) {
            CircleCommentRepository()
        } else {
            ReportCommentRepository()
        }

        // The shown count is the number of entries returned; five entries give "评论5".
        mPresenter.getCommentList(contId ?: "") {
            mAdapter.setList(it)
            setLikeCommentCount("-1", it.size.toString())
        }
    }

    private fun writeComments() {
        mPresenter.addComment(
                commentEvent?.content ?: "",
                commentEvent?.contId ?: "",
                commentEvent?.parentId ?: ""
        ) {
            // On success: toast, notify the event's listener, then reload with the stored contId
            // and mType.
            ToastUtils.showShort("请耐心等待审核...")
            listener?.onSuccess()
            loadComments(contId, mType)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtils.d("CommonCommentLayout   onAttachedToWindow")
        // Registration follows window attachment. The isRegistered check on detach unregisters
        // only an instance that was registered.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("CommonCommentLayout   onDetachedFromWindow")
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)

    }

    /**
     * Supplied through SendInteractionCommentEvent and called after the repository reports the
     * comment was added.
     */
    interface CommentSuccessListener {
        fun onSuccess()
    }

}
