/*
 * Shows a bottom popup that lists the comments of one content item (param.contId). Users can like,
 * delete, reply to and expand comments, and post new ones from an input box. CommentsPresenter
 * does the requests and reports results through callbacks; after each add, reply or delete, the
 * whole list is fetched again and handed to mAdapter. A single param object carries every request:
 * Enter writes comCont and comLevel into it, and a reply click writes repComId. Row binding also
 * reads the shared fields isLike, itemPre and replyAdapter, so one row's actions can affect how
 * other rows are drawn.
 */
package com.dalrotia.client.ui.common.comment

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.CommentsDetail
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_main.fly_card.CommentsPresenter
import com.dalrotia.client.util.LoginUtils

/**
 * The popup is built only through this constructor with title and param, so the lint check for the
 * standard view constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class ViewCommentsDetailPopup(
    context: Context,
    val title: String? = null,
    val param: ArticleCommentParams
) :
    BottomPopupView(context) {
    /**
     * Holds the input text read at the most recent Enter press.
     */
    private var contentEdit: String? = null
    private lateinit var editText: EditText
    private lateinit var presenter: CommentsPresenter
    /**
     * Chooses what Enter sends: false sends addComment at level "1", true sends replyComment at
     * level "2".
     */
    private var isReply = false
    /**
     * One flag shared by all rows; convert loads it from each item, and a like response overwrites
     * it, right before setLikeSrc reads it.
     */
    private var isLike = false
    private var itemPre: CommentsDetail? = null

    init {
        presenter = CommentsPresenter()
        // Any exception from attachView is caught and ignored, so construction goes on without it.
        try {
            presenter.attachView(context)
        } catch (e: Exception) {

        }
        // With a null contId no list is ever loaded, because every later refresh uses the same
        // guard.
        param.contId?.let { presenter.getCommentList(it) { list -> mAdapter.setList(list) } }
    }


    /**
     * BottomPopupView inflates this layout as the popup's content.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_comments_detail
    }

    private val mAdapter: BaseQuickAdapter<CommentsDetail, BaseViewHolder> =
        object : BaseQuickAdapter<CommentsDetail, BaseViewHolder>(R.layout.item_fly_card_comment) {
            override fun convert(holder: BaseViewHolder, item: CommentsDetail) {
                // For example, num = 3 shows the label "展开3条回复", while num = 0 hides it; the
                // delete button shows only when the logged-in user id equals the item's createId.
                holder.setText(R.id.tv_name, item.createBy)
                    .setText(R.id.tv_time, item.createTime)
                    .setText(R.id.tv_content, item.comCont)
                    .setText(R.id.tv_like_count, item.likeNum)
                    .setText(R.id.tv_expand_reply, "展开" + item.num + "条回复")
                    .setGone(R.id.tv_expand_reply, item.num == 0)
                    .setGone(R.id.tv_delete, !StringUtils.equals(LoginUtils.getUserId(), item.createId))
                isLike = item.isLike
                setLikeSrc(holder)
                val likeView = holder.getView<ImageView>(R.id.iv_like)
                // Nothing happens for a row with an empty id or when no user id is available; on
                // success only this holder's icon and count change, and the list is not reloaded.
                likeView.setOnClickListener {
                    if (StringUtils.isEmpty(item.id)) {
                        return@setOnClickListener
                    }
                    val userId = LoginUtils.getUserId()
                    if (userId != null) {
                        presenter.likeComment(item.id, userId) {
                            isLike = it.isLike
                            if (isLike) {
                                ToastUtils.showShort("点赞成功")
                            } else {
                                ToastUtils.showShort("取消点赞成功")
                            }
                            setLikeSrc(holder)
                            holder.setText(R.id.tv_like_count, it.likeNum)
                        }
                    }
                }
                val delete = holder.getView<TextView>(R.id.tv_delete)
                delete.setOnClickListener {
                    if (StringUtils.isEmpty(item.id)) {
                        return@setOnClickListener
                    }
                    // After a delete succeeds, the whole list is fetched again rather than
                    // removing just this row.
                    presenter.deleteComment(item.id) {
                        ToastUtils.showShort("删除成功")
                        param.contId?.let {
                            presenter.getCommentList(it) { list ->
                                mAdapter.setList(list)
                            }
                        }
                    }
                }
                val reply = holder.getView<TextView>(R.id.tv_reply)
                reply.setOnClickListener {
                    if (StringUtils.isEmpty(item.id)) {
                        return@setOnClickListener
                    }
                    // Switches the next Enter submission to a level "2" reply aimed at this row,
                    // until that reply is sent.
                    isReply = true
                    editText.hint = "回复" + item.createBy
                    // param is shared with top-level comments; repComId is cleared once the reply
                    // is sent.
                    param.repComId = item.id
                }
                val expandReply = holder.getView<TextView>(R.id.tv_expand_reply)
                // Hides its own label and loads this comment's second-level replies into the row's
                // nested list.
                expandReply.setOnClickListener {
                    if (StringUtils.isEmpty(item.id)) {
                        return@setOnClickListener
                    }
                    it.visibility = View.GONE
                    val rvReplyContent = holder.getView<RecyclerView>(R.id.rv_reply_content)
                    rvReplyContent.visibility = if (item.num == 0) View.GONE else View.VISIBLE
                    presenter.getCommentSecondsList(item.id) { list ->
                        // Each expanded row gets its own reply adapter, so expanding another row
                        // leaves these replies in place.
                        replyAdapter = ViewCommentsDetailPopupReplyAdapter()
                        rvReplyContent.adapter = replyAdapter
                        replyAdapter.setList(list)
                        // Recorded only after the reply list arrives, so a row rebound before the
                        // response still drops its replies.
                        itemPre = item
                    }
                }
                // A bound row shows the replies only when it is the one last expanded; a
                // recycled holder drops the replies of the row it showed before
                holder.getView<RecyclerView>(R.id.rv_reply_content).adapter =
                    if (StringUtils.equals(itemPre?.id, item.id)) replyAdapter else null
            }
        }


    /**
     * The reply adapter of the row last expanded (itemPre); a rebound row gets it back, other
     * rows drop their replies when bound.
     */
    private var replyAdapter: ViewCommentsDetailPopupReplyAdapter =
        ViewCommentsDetailPopupReplyAdapter()

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_comment_title).text = title
        val rvComments = findViewById<RecyclerView>(R.id.rv_comments)
        rvComments.adapter = mAdapter
        editText = findViewById(R.id.et_comment_content)
        // Only the Enter key-down event submits; empty text shows a toast and sends no request.
        editText.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN){
                contentEdit = editText.text.toString()
                if (StringUtils.isEmpty(contentEdit)) {
                    ToastUtils.showShort("请输入评论内容哦")
                } else {
                    param.comCont = contentEdit
                    // A top-level comment leaves repComId untouched, so it stays null unless a
                    // reply click set it.
                    if (isReply.not()) {
                        param.comLevel = "1"
                        // On success the keyboard is hidden, the input is cleared and the list is
                        // reloaded; the toast says the comment awaits review.
                        presenter.addComment(param) {
                            ToastUtils.showShort("请耐心等待审核...")
                            KeyboardUtils.hideSoftInput(editText)
                            editText.setText("")
                            param.contId?.let {
                                presenter.getCommentList(it) { list ->
                                    mAdapter.setList(list)
                                }
                            }
                        }
                    } else {
                        // On success, reply mode, repComId and the hint are reset before
                        // reloading, so the next Enter sends a top-level comment again.
                        param.comLevel = "2"
                        presenter.replyComment(param) {
                            ToastUtils.showShort("回复评论成功")
                            isReply = false
                            param.repComId = null
                            editText.setHint(R.string.comment_hint)
                            KeyboardUtils.hideSoftInput(editText)
                            editText.setText("")
                            param.contId?.let {
                                presenter.getCommentList(it) { list ->
                                    mAdapter.setList(list)
                                }
                            }
                        }
                    }
                }
            }
            // Returns false, so the key event is not consumed and default handling still runs.
            false
        }
        // Starts without focus so the keyboard does not open with the popup; a tap on the input
        // makes it focusable again and opens the keyboard.
        editText.clearFocus()
        editText.isFocusable = false
        editText.isFocusableInTouchMode = false
        // Every tap re-enables touch focus, so the keyboard opens on demand even after the initial
        // focus lock.
        editText.setOnClickListener {
            editText.isFocusableInTouchMode = true
            editText.requestFocus()
            KeyboardUtils.showSoftInput(editText)
        }
    }

    /**
     * Caps the popup at 600dp, converted to pixels for the current screen density.
     */
    override fun getMaxHeight(): Int {
        return SizeUtils.dp2px(600F)
    }

    /**
     * The icon follows the shared isLike field, not the bound item, so callers set isLike before
     * calling this.
     */
    fun setLikeSrc(holder: BaseViewHolder) {
        holder.setImageResource(
            R.id.iv_like,
            if (isLike) R.drawable.icon_fly_card_like_select else R.drawable.icon_fly_card_like_unselect_new
        )
    }

}
