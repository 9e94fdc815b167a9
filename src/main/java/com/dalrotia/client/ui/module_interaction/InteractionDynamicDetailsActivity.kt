/*
 * Shows the detail page of one item, either a circle post (type 1) or a report (type 2), chosen by
 * the type and id intent extras read in initVariable. loadData asks the presenter for the item and
 * loads its comments into the comment layout. The presenter answers through getCircle,
 * getReportDetails or getCircleEmpty, and the first two build a TopicItemEntity and put one
 * OneNewsSocialCircleDynamicWidget into llContent. Follow and like taps flip flags on that entity
 * at once and then call the presenter, whose result callbacks here do nothing. Sending from
 * etComment goes through checkLogin, and onRestart repeats loadData.
 */
package com.dalrotia.client.ui.module_interaction

import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.brineno.guanhuaiclient.entity.TopicItemEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityInteractionDynamicDetailsBinding
import com.dalrotia.client.ui.InteractionType
import com.dalrotia.client.ui.module_interaction.popup.ReportCommentPopup
import com.dalrotia.client.ui.module_interaction.popup.TopicCommentPopup
import com.dalrotia.client.ui.widgets.OneNewsSocialCircleDynamicWidget
import com.dalrotia.client.util.LoginUtils

/**
 * 话题互动 - 动态详情
 */
class InteractionDynamicDetailsActivity :
    BaseActivity<InteractionDynamicDetailsPresenter, ActivityInteractionDynamicDetailsBinding>(),
    InteractionDynamicDetailsView {
    /**
     * Set from the "type" extra. Any value other than 1 or 2 makes loadData fetch nothing,
     * including the default 0 when the extra is absent.
     */
    private var type = 0//1圈子动态、2报题
    /**
     * Item id from the "id" extra, passed to the presenter and the comment layout as a string.
     */
    internal var id: Long = 0
    /**
     * Id of the comment being replied to, set when a reply is tapped in the comment layout; null
     * until then.
     */
    var replyId: String? = null

    // Gives the comment listeners of this package access to the protected binding
    internal val commentBinding: ActivityInteractionDynamicDetailsBinding
        get() = binding

    override fun initVariable() {
        type = intent.getIntExtra("type", 0)
        id = intent.getLongExtra("id", 0)
    }

    /**
     * keyboardEnable makes ImmersionBar adjust the layout for the soft keyboard. The empty state
     * starts hidden until getCircleEmpty shows it.
     */
    override fun initView() {
        ImmersionBar.with(this).keyboardEnable(true).init()
        binding.circleEmpty.root.visibility = View.GONE
        binding.titleBar.llMore.visibility = View.GONE
    }

    /**
     * Returning to the screen, for example back from the login route that checkLogin opens,
     * fetches the item and comments again and registers the listeners below again.
     */
    override fun onRestart() {
        super.onRestart()
        loadData()
    }

    /**
     * Each branch assigns replyClick and the editor listener, replacing the previous ones, so
     * repeated calls from onRestart do not stack listeners.
     */
    override fun loadData() {
        when (type) {
            1 -> {
                mPresenter?.getCircle(id.toString())
                binding.commentLayout.loadComments(id.toString(), InteractionType.Circle)
                // A reply tap stores the target comment id in replyId and puts the user's name
                // into the input hint.
                binding.commentLayout.replyClick = {
                    replyId = it.commentId
                    binding.etComment.hint = "回复${it.userName}"
                }
                // Every editor action goes through checkLogin. Returning true for IME_ACTION_SEND
                // consumes that action, while other actions keep their default handling.
                binding.etComment.setOnEditorActionListener { v, actionId, event ->
                    checkLogin(InteractionDynamicDetailsActivitySendCircleComment(actionId, this))
                    (actionId == EditorInfo.IME_ACTION_SEND)
                }
            }
            2 -> {
                mPresenter?.getReportDetails(id.toString())

                // Same flow as the circle branch, but with the report detail request and
                // InteractionType.REPORT for the comments.
                binding.commentLayout.loadComments(id.toString(), InteractionType.REPORT)
                binding.commentLayout.replyClick = {
                    replyId = it.commentId
                    binding.etComment.hint = "回复${it.userName}"
                }
                binding.etComment.setOnEditorActionListener { v, actionId, event ->
                    checkLogin(InteractionDynamicDetailsActivitySendReportComment(actionId, this))
                    (actionId == EditorInfo.IME_ACTION_SEND)
                }
            }
        }
    }


    /**
     * When not logged in, opens the code-login route through ARouter and still calls success, with
     * false. When logged in it calls success with true, so the callback decides what happens in
     * each case.
     */
    private fun checkLogin(success: (Boolean) -> Unit) {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            success(false)
        } else {
            success(true)
        }
    }

    /**
     * Maps report fields onto a detail-mode TopicItemEntity of type 2. isLike and isFollow become
     * true when the flag equals 1, and a null createBy becomes an empty name.
     */
    override fun getReportDetails(it: ReportEntity) {
        val entity = TopicItemEntity(isDetail = true, type = 2).apply {
            itemType = it.itemType
            reportId = it.reportId.toLong()
            topicName = it.themeName
            userId = it.reportUser.toLong()
            userHead = it.userHead
            userName = it.createBy ?: ""
            contentImg = it.reportPhotoUrls
            contentVideo = it.reportVideoUrls
            title = it.reportTitle
            reportContent = it.reportContent
            likeNum = it.likeSum
            commentNum = it.commentSum
            isLike = it.isLike == 1
            isFollow = it.isFollow == 1
        }
        // Clearing first keeps a single widget when the detail is fetched again after onRestart.
        binding.llContent.removeAllViews()
        binding.llContent.addView(
            OneNewsSocialCircleDynamicWidget(
                this,
                null,
                entity,
                object : OneNewsSocialCircleDynamicWidget.OnClickListener {
                    // Optimistic toggle: the flag flips and the widget is told the new state
                    // before the follow or unfollow request goes out.
                    override fun follow(callback: (Boolean) -> Unit) {
                        entity.isFollow = !entity.isFollow
                        callback(entity.isFollow)
                        if (entity.isFollow) {
                            mPresenter?.reportAddFollow(it.reportUser)
                        } else {
                            mPresenter?.reportUnFollow(it.reportUser)
                        }
                    }

                    override fun like(callback: (Boolean) -> Unit) {
                        entity.isLike = !entity.isLike
                        callback(entity.isLike)
                        if (entity.isLike) {
                            mPresenter?.reportAddLike(it.reportId)
                        } else {
                            mPresenter?.reportUnLike(it.reportId)
                        }
                    }

                    // Opens a report comment popup for this report, and its result comes back
                    // through reportAddComment.
                    override fun comment(callback: () -> Unit) {
                        XPopup.Builder(this@InteractionDynamicDetailsActivity)
                            .asCustom(
                                ReportCommentPopup(
                                    it.reportId,
                                    this@InteractionDynamicDetailsActivity,
                                    "",
                                    it.commentSum
                                ) { any -> reportAddComment(any) }
                            ).show()
                    }

                    // expand, close, playPause and voiceDuration have no behaviour on this page.
                    override fun expand(callback: () -> Unit) {
                    }

                    override fun close(callback: () -> Unit) {
                    }

                    override fun playPause(callback: () -> Unit) {
                    }

                    override fun voiceDuration(callback: () -> Unit) {
                    }
                }
            )
        )
    }

    /**
     * A null topic returns early and leaves the current content in place.
     */
    override fun getCircle(it: TopicEntity?) {
        if (it == null) {
            return
        }
        val entity = TopicItemEntity(isDetail = true, type = 1).apply {
            itemType = it.itemType
            contentId = it.contentId.toLong()
            topicName = it.topicName
            circleId = it.circleId
            userId = it.userId
            userHead = it.headImg
            userName = it.nickName
            contentImg = it.contentImg
            contentVideo = it.contentVideo
            title = it.contentText
            tags = it.circleName
            likeNum = it.likeSum
            commentNum = it.commentSum
            isLike = it.isLike
            isFollow = it.isFollow
            originalData = it
            topicId = it.topicId
            createTime = it.createTime
            address = it.address
            addressId = it.addressId
            addressName = it.addressName
        }
        binding.llContent.removeAllViews()
        binding.llContent.addView(
            OneNewsSocialCircleDynamicWidget(
                this,
                null,
                entity,
                object : OneNewsSocialCircleDynamicWidget.OnClickListener {
                    // Following sends the target chosen by getType and getId and stores the
                    // returned followId on the topic. A later unfollow sends that stored followId.
                    override fun follow(callback: (Boolean) -> Unit) {
                        entity.isFollow = !entity.isFollow
                        callback(entity.isFollow)
                        if (entity.isFollow) {
                            mPresenter?.circleAddFollow(
                                getType(it),
                                getId(it).toString()
                            ) { data ->
                                it.followId = data.followId
                            }
                        } else {
                            mPresenter?.circleUnFollow(it.followId.orEmpty())
                        }
                    }

                    // circleChangeLike gets 0 when the new state is liked and 1 when it is
                    // unliked, the reverse of the isLike flag.
                    override fun like(callback: (Boolean) -> Unit) {
                        entity.isLike = !entity.isLike
                        callback(entity.isLike)
                        if (entity.isLike) {
                            mPresenter?.circleChangeLike(it.contentId, 0)
                        } else {
                            mPresenter?.circleChangeLike(it.contentId, 1)
                        }
                    }

                    // Comment popup for the circle post, and its result goes to circleAddComment.
                    override fun comment(callback: () -> Unit) {
                        XPopup.Builder(this@InteractionDynamicDetailsActivity)
                            .asCustom(
                                TopicCommentPopup(
                                    it.contentId,
                                    this@InteractionDynamicDetailsActivity,
                                    "",
                                    it.commentSum
                                ) { any -> circleAddComment(any) }
                            ).show()
                    }

                    override fun expand(callback: () -> Unit) {
                    }

                    override fun close(callback: () -> Unit) {
                    }

                    override fun playPause(callback: () -> Unit) {
                    }

                    override fun voiceDuration(callback: () -> Unit) {
                    }

                }
            )
        )
    }


    /**
     * Shows the empty state and hides both the content scroll view and the comment bar.
     */
    override fun getCircleEmpty() {
        binding.circleEmpty.root.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        binding.clComment.visibility = View.GONE
    }

    /**
     * Follow and like results need no UI work, because the listeners already changed the widget
     * state.
     */
    override fun circleAddFollow(data: CircleEntity) {
    }

    override fun circleUnFollow(data: Any) {
    }

    override fun circleChangeLike(data: Any) {
    }

    /**
     * Clean-up run by the circle comment popup's callback. reportAddComment below does the same
     * steps for reports.
     */
    fun circleAddComment(data: Any) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(binding.etComment)
        binding.etComment.setText("")
        toastMessage("请耐心等待审核...")
    }

    fun reportAddComment(data: Any) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(binding.etComment)
        binding.etComment.setText("")
        toastMessage("请耐心等待审核...")
    }

    override fun reportAddFollow(data: Any) {
    }

    override fun reportUnFollow(data: Any) {
    }

    override fun reportAddLike(data: Any) {
    }

    override fun reportUnLike(data: Any) {
    }

    /**
     * getType and getId together pick the follow target sent by circleAddFollow. A userId of -1
     * gives type 0 with circleId, for example circleId 42 gives (0, 42); any other userId, say 7,
     * gives (1, 7).
     */
    internal fun getType(topic: TopicEntity): Int {
        return if (topic.userId == -1L) 0 else 1
    }

    internal fun getId(topic: TopicEntity): Long {
        return if (topic.userId == -1L) topic.circleId.toLong() else topic.userId
    }
}
