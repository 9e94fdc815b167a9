/*
 * A LinearLayout that shows the comment thread for one piece of content and lets the user post,
 * reply to, like, delete and expand comments. Every network step goes through CommentsPresenter,
 * whose callbacks update the inner CommentAdapter bound to rvComments. A new top-level comment
 * arrives as a SendCommentEvent on the default EventBus, which this view receives only between
 * onAttachedToWindow and onDetachedFromWindow. The event's fields are stored, writeComments posts
 * them, and the list is then reloaded. setTitleAndDataObj can seed the title and data object id
 * that replies use before any event arrives.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.brineno.guanhuaiclient.entity.CommentsDetail
import com.brineno.guanhuaiclient.entity.SendCommentEvent
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemFlyCardCommentBinding
import com.dalrotia.client.databinding.ItemFlyCardReplyCommentBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.ui.module_main.fly_card.CommentsPresenter
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommonCommentLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {
    /**
     * Replaced by each SendCommentEvent and notified only after the comment posted for that event
     * succeeds; stays null until an event arrives.
     */
    private var listener: CommentSuccessListener? = null
    private lateinit var rvComments: RecyclerView


    /**
     * Bound to rvComments in init; being an inner class it reads mPresenter, contId and
     * mArticleSaveParams of this view.
     */
    var mAdapter = CommentAdapter()

    /**
     * Set by both load methods and by each event; the reload after posting and every reply request
     * use it, and loads send null as an empty string.
     */
    var contId: String? = null

    /**
     * Holds content, contId, dataObjId and title for outgoing comments; setTitleAndDataObj and
     * onMessage each replace the whole object, so the later call wins.
     */
    private var mArticleSaveParams: SendCommentEvent? = null
    /**
     * Sent with every top-level comment; the reply path passes the same literal directly rather
     * than this field.
     */
    private var appId = "239"

    private var mPresenter: CommentsPresenter = CommentsPresenter()

    init {
        // Any exception from attachView is caught and ignored, so inflation still runs.
        try {
            mPresenter.attachView(context)
        } catch (e: Exception) {
        }

        // With this as root, the layout's children are added into this LinearLayout, which is why
        // findViewById on this view finds rv_comments and line.
        inflate(context, R.layout.layout_comments, this)
        rvComments = findViewById(R.id.rv_comments)
        // The divider is recoloured only when a theme exists and its themeColor is non-empty;
        // Color.parseColor throws IllegalArgumentException for a malformed colour string.
        val appTheme = AppInfoUtils.getAppTheme()
        if (appTheme != null) {
            if (!appTheme.themeColor.isNullOrEmpty()) {
                findViewById<View>(R.id.line).background =
                    ColorDrawable(Color.parseColor(appTheme.themeColor))
            }
        }


        rvComments.layoutManager = LinearLayoutManager(context)
        rvComments.adapter = mAdapter

        mAdapter.setEmptyView(R.layout._loading_layout_comment_empty)

    }

    /**
     * Every attached CommonCommentLayout is registered, so each one receives the same event and
     * posts it; MAIN delivery keeps the follow-up view work on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: SendCommentEvent) {
        contId = event.contId
        mArticleSaveParams = event
        listener = event.listener
        writeComments()
    }

    /**
     * Replaces the whole list with the fetched one and reports the count with "-1" for likes, e.g.
     * 5 comments gives ("-1", "5").
     */
    fun loadComments(contId: String?) {
        this.contId = contId
        mPresenter.getCommentList(contId ?: "") {
            mAdapter.setList(it)
            setLikeCommentCount("-1", it.size.toString())
        }
    }

    /**
     * Same as loadComments, then passes the row count to success, so callers learn it only after
     * the list is set and never if the presenter does not call back.
     */
    fun loadCommentsCallback(contId: String?, success: (Int) -> Unit) {
        this.contId = contId
        mPresenter.getCommentList(contId ?: "") {
            mAdapter.setList(it)
            setLikeCommentCount("-1", it.size.toString())
            success.invoke(it.size)
        }
    }

    /**
     * Builds a top-level comment ("1" with an empty second argument, where replies pass "2" and
     * the parent id); fields left unset in mArticleSaveParams go out as null.
     */
    private fun writeComments() {
        var params = ArticleCommentParams(
            "1",
            "",
            appId = appId,
            comCont = mArticleSaveParams?.content,
            contId = mArticleSaveParams?.contId,
            dataObjId = (mArticleSaveParams?.dataObjId),
            objectTitle = mArticleSaveParams?.title
        )
        mPresenter.addComment(params) {
            ToastUtils.showShort("请耐心等待审核...")
            // The listener is told before the reload, so it runs before the new list arrives.
            listener?.onSuccess()
            // 加载list
            loadComments(contId)

        }
    }

    /**
     * ========================================================  评论列表  =======================================================
     */
    inner class CommentAdapter :
        BindingQuickAdapter<CommentsDetail, ItemFlyCardCommentBinding>() {
        init {
            // Child clicks reach setOnItemChildClickListener only for view ids registered here.
            addChildClickViewIds(
                R.id.iv_avatar,
                R.id.tv_reply,
                R.id.tv_delete,
                R.id.iv_like,
                R.id.tv_expand_reply
            )
            setOnItemChildClickListener { adapter, view, position ->
                var item = adapter.getItem(position) as CommentsDetail
                LogUtils.d(item)
                when (view.id) {
                    R.id.iv_avatar -> {
                        ARouter.getInstance()
                            .build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
                            .withString("userId", item.createId)
                            .navigation()
                    }
                    // Marks the row liked locally and redraws only that row; likeNum is not
                    // changed. A null user id is sent as an empty string.
                    R.id.iv_like -> {
                        mPresenter.likeComment(item.id, LoginUtils.getUserId() ?: "") {
                            item.isLike = true
                            adapter.notifyItemChanged(position)
                        }
                    }
                    R.id.tv_delete -> {
                        // Removes the row locally on success instead of reloading the list.
                        mPresenter.deleteComment(item.id) {
                            adapter.removeAt(position)
                            ToastUtils.showShort("已删除")
                        }
                    }
                    R.id.tv_reply -> {
                        // The confirmed input text becomes comCont of a "2" comment whose parent
                        // is this item's id; on success the whole list reloads, which rebinds
                        // every row folded.
                        XPopup.Builder(context)
                            .asInputConfirm("回复评论", "", "欢迎发表您的观点") {
                                mPresenter.replyComment(
                                    ArticleCommentParams(
                                        "2",
                                        item.id,
                                        appId = "239",
                                        comCont = it,
                                        contId = contId,
                                        dataObjId = mArticleSaveParams?.dataObjId,
                                        objectTitle = mArticleSaveParams?.title
                                    )
                                ) {
                                    ToastUtils.showShort("回复成功")
                                    loadComments(contId)
                                };

                            }.show()
                    }
                    R.id.tv_expand_reply -> {
                        // Fetches the second-level replies, hides the expand button and gives this
                        // row's rv_reply_content a fresh adapter.
                        mPresenter.getCommentSecondsList(item.id) { it ->
                            // 展开了
                            view.visibility = View.GONE
                            // Returns null for a row that is not currently bound, and then no
                            // reply list is attached.
                            val rvReply = mAdapter.getViewByPosition(position, R.id.rv_reply_content)
                            if (rvReply != null) {
                                // Mirrors the comment row binding without delete or expand
                                // controls, using ContextCompat.getColor for colours.
                                var replyAdapter = object : BindingQuickAdapter<CommentsDetail, ItemFlyCardReplyCommentBinding>() {
                                    override fun convert(holder: BindingHolder<ItemFlyCardReplyCommentBinding>, item: CommentsDetail) {
                                        holder.binding.tvName.text = item.createBy
                                        holder.binding.tvContent.text = item.comCont
                                        holder.binding.tvTime.text = item.createTime
                                        holder.binding.tvLikeCount.text = item.likeNum
                                        holder.binding.ivLike.imageTintList = ColorStateList.valueOf(
                                            ContextCompat.getColor(
                                                context,
                                                if (item.isLike) R.color.color_text_gray else R.color.colorPrimary
                                            )
                                        )
                                        holder.binding.tvLikeCount.setTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                if (!item.isLike) R.color.color_normal_text else R.color.colorPrimary
                                            )
                                        )
                                    }
                                }
                                replyAdapter.setList(it)

                                (rvReply as RecyclerView).adapter = replyAdapter

                            }
                        }
                    }
                }
            }
        }

        /**
         * Runs on each bind, including recycled rows, so every visible field is set for the new
         * item.
         */
        override fun convert(
            holder: BindingHolder<ItemFlyCardCommentBinding>,
            item: CommentsDetail
        ) {
            holder.binding.tvName.text = item.createBy
            // Delete is visible only when the comment's createId equals the logged-in user's id.
            visible(holder.binding.tvDelete, TextUtils.equals(item.createId, LoginUtils.getUserId()))
            holder.binding.tvContent.text = item.comCont
            holder.binding.tvTime.text = item.createTime
            holder.binding.tvLikeCount.text = item.likeNum
            holder.binding.ivLike.imageTintList = ColorStateList.valueOf(
                context.resources.getColor(
                    if (item.isLike) R.color.color_text_gray else R.color.colorPrimary
                )
            )

            // The reply section shows only for comments with num > 0.
            visible(holder.binding.llHasReply, item.num > 0)

            holder.binding.tvLikeCount.setTextColor(
                resources.getColor(
                    if (!item.isLike) R.color.color_normal_text else R.color.colorPrimary
                )
            )

            // For num 3 the label contains "3", formatted with the default locale.
            holder.binding.tvExpandReply.text = String.format("展开%d条回复", item.num)
            // A recycled row may hold another comment's expanded replies: it starts folded.
            visible(holder.binding.tvExpandReply, true)
            holder.binding.rvReplyContent.adapter = null

        }

    }

    /**
     * Called only after a top-level comment posted through an event succeeds, never after replies.
     */
    interface CommentSuccessListener {
        fun onSuccess()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtils.d("CommonCommentLayout   onAttachedToWindow")
        // Registration pairs with the unregister in onDetachedFromWindow; onMessage is the
        // @Subscribe method EventBus requires.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("CommonCommentLayout   onDetachedFromWindow")
        // Checked first so unregister runs only for a view that is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun setTitleAndDataObj(title: String?, dataObjId: Int?){
        // The first two arguments are empty strings and the last is null; a null dataObjId becomes
        // "", and 42 becomes "42".
        val entity = SendCommentEvent("", "", (dataObjId ?: "").toString(), title ?: "", null)
        mArticleSaveParams = entity

    }

    /**
     * The body is empty, so the counts passed after each load have no effect here.
     */
    fun setLikeCommentCount(likeCount: String, commentCount: String) {
    }
}
