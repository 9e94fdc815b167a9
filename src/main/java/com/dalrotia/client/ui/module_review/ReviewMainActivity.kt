/*
 * Shows a paged, pull-to-refresh list of items to review and lets the user select several and
 * submit one approve or reject decision for the batch. initView wires the title-bar buttons, the
 * selection controls and the mode switch. loadData, onRefresh and onLoadMore ask the presenter for
 * pages, and getApproveListSuccess feeds each page into the adapter and, in one mode, into
 * reviewList. Selection lives in each item's isReviewSelect flag: adapter rows, selectAll,
 * selectCancel and clickItem all change it, and clickConfirm reads it to build ReviewEntity
 * objects for createProIns. Shared state sits in statusFlag, reviewState, isApprove and
 * showSelectIcon, and the activity exposes itself through the static currentActivity while it is
 * alive.
 */
package com.dalrotia.client.ui.module_review

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ReviewEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityReviewMainBinding
import com.dalrotia.client.databinding.ItemReviewNewsBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.page.ReviewNoPassPop
import com.dalrotia.client.ui.popup.page.ToastPop
import com.dalrotia.client.ui.widgets.BaseWidget
import com.dalrotia.client.ui.widgets.NewsNormalTitleVideoWidget
import com.dalrotia.client.ui.widgets.RecommendVideoWidget
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class ReviewMainActivity : BaseActivity<ReviewMainPresenter, ActivityReviewMainBinding>(),
    ReviewMainView, OnRefreshLoadMoreListener,
    DefaultListener,
    ReviewClickListener {

    override fun initVariable() {

    }

    /**
     * Assigns the static currentActivity and mReviewClickListener, then hooks up every control;
     * the handlers share the activity fields and keep no state of their own.
     */
    override fun initView() {
        currentActivity = this
        mReviewClickListener = this
        binding.apply {
            // The approve and reject buttons stay hidden until selectText switches on selection
            // mode.
            titleBar.topCustomButton1.visibility = View.GONE
            titleBar.topCustomButton2.visibility = View.GONE
            srl.setOnRefreshLoadMoreListener(this@ReviewMainActivity)
            rvList.adapter = mTopicAdapter
            // Approve path: records isApprove = "true" so that clickConfirm later stamps it on
            // every entity, then checks the selection before asking for a comment.
            titleBar.topCustomButton1.setOnClickListener {
                isApprove = "true"
                var list: ArrayList<BaseWidgetData> = ArrayList<BaseWidgetData>()
                if (reviewList.size > 0) {
                    reviewList.forEach {
                        if (it.isReviewSelect) {
                            list.add(it)
                        }
                    }
                }
                // Example: selected statuses [2, 2, 3] are each compared with the first one (2);
                // the 3 sets the flag, so the mixed-status popup is shown instead of the comment
                // popup.
                if (list.size > 0) {
                    // true when the selected items do not all share the same status
                    var isSameContentType: Boolean = false;
                    var type: Int = list[0].contStatus
                    list.forEach {
                        if (it.contStatus != type) {
                            isSameContentType = true
                        }
                    }
                    if (isSameContentType)
                        XPopup.Builder(this@ReviewMainActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(ToastPop(this@ReviewMainActivity, "请选择相同状态的待审核内容"))
                            .show()
                    else {
                        // ReviewNoPassPop is given this activity as its DefaultListener, which is
                        // how clickConfirm receives the entered text.
                        XPopup.Builder(this@ReviewMainActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                ReviewNoPassPop(
                                    this@ReviewMainActivity,
                                    this@ReviewMainActivity
                                )
                            )
                            .show()
                    }

                } else {
                    XPopup.Builder(this@ReviewMainActivity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(ToastPop(this@ReviewMainActivity, "请选择审核内容"))
                        .show()
                }
            }

            // Reject path: the same checks as the approve button, differing only in isApprove =
            // "false"; both buttons open the same ReviewNoPassPop.
            titleBar.topCustomButton2.setOnClickListener {
                isApprove = "false"
                var list: ArrayList<BaseWidgetData> = ArrayList<BaseWidgetData>()
                if (reviewList.size > 0) {
                    reviewList.forEach {
                        if (it.isReviewSelect) {
                            list.add(it)
                        }
                    }
                }
                if (list.size > 0) {
                    // true when the selected items do not all share the same status
                    var isSameContentType: Boolean = false;
                    var type: Int = list[0].contStatus
                    list.forEach {
                        if (it.contStatus != type) {
                            isSameContentType = true
                        }
                    }
                    if (isSameContentType)
                        XPopup.Builder(this@ReviewMainActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(ToastPop(this@ReviewMainActivity, "请选择相同状态的待审核内容"))
                            .show()
                    else {
                        XPopup.Builder(this@ReviewMainActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(
                                ReviewNoPassPop(
                                    this@ReviewMainActivity,
                                    this@ReviewMainActivity
                                )
                            )
                            .show()
                    }

                } else {
                    XPopup.Builder(this@ReviewMainActivity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(ToastPop(this@ReviewMainActivity, "请选择审核内容"))
                        .show()
                }
            }
            // Entering selection mode: convert reads showSelectIcon, so the full redraw is what
            // makes every row show its checkbox.
            selectText.setOnClickListener {
                showSelectIcon = true
                mTopicAdapter.notifyDataSetChanged()
                selectText.visibility = View.GONE
                selectCancel.visibility =
                    View.VISIBLE
                selectAll.visibility = View.VISIBLE
                titleBar.topCustomButton1.visibility = View.VISIBLE
                titleBar.topCustomButton2.visibility = View.VISIBLE
            }
            // Leaving selection mode clears every flag in reviewList, so a later submit cannot
            // pick up earlier choices.
            selectCancel.setOnClickListener {
                showSelectIcon = false
                selectText.visibility = View.VISIBLE
                selectCancel.visibility =
                    View.GONE
                selectAll.visibility = View.GONE
                titleBar.topCustomButton1.visibility =
                    View.GONE
                titleBar.topCustomButton2.visibility =
                    View.GONE
                if (reviewList.size > 0) {
                    reviewList.forEach {
                        it.isReviewSelect = false
                    }
                }
                mTopicAdapter.notifyDataSetChanged()
            }
            // Marks only the items held in reviewList; rows loaded while statusFlag was "1" are
            // not added to that list.
            selectAll.setOnClickListener {
                if (reviewList.size > 0) {
                    reviewList.forEach {
                        it.isReviewSelect = true
                    }
                }
                mTopicAdapter.notifyDataSetChanged()
            }
            // Switches between the two list modes, leaving selection mode first, then reloads page
            // one for the new statusFlag.
            textView.setOnClickListener {
                showSelectIcon = false
                selectText.visibility = View.VISIBLE
                selectCancel.visibility =
                    View.GONE
                selectAll.visibility = View.GONE
                titleBar.topCustomButton1.visibility =
                    View.GONE
                titleBar.topCustomButton2.visibility =
                    View.GONE
                // reviewState is true while statusFlag "1" is showing; selectText is offered only
                // in the statusFlag "" mode.
                if (reviewState) {
                    statusFlag = ""
                    reviewState = false
                    customButton1.visibility = View.VISIBLE
                    customButton2.visibility = View.GONE
                    textView.text = "已审核"
                    selectText.visibility = View.VISIBLE
                } else {
                    statusFlag = "1"
                    selectText.visibility = View.GONE
                    reviewState = true
                    customButton1.visibility = View.GONE
                    customButton2.visibility = View.VISIBLE
                    textView.text = "待审核"
                }
                mPresenter?.getApproveList(statusFlag, false)
            }
            // Opens the detail screen with a request code, and a success result comes back through
            // onActivityResult.
            mTopicAdapter.setOnItemClickListener { adapter, view, position ->
                val widgetData: BaseWidgetData =
                    mTopicAdapter.getItem(position)
                ARouter.getInstance()
                    .build("/MODULE_NEWS/CommonNewsReviewActivity")
                    .withString("contId", widgetData.contId.toString())
                    .withString("dataObjId", widgetData.dataObjId.toString())
                    .navigation(this@ReviewMainActivity, CommonNewsReviewActivity.REVIEW_SUCCESS_REQUESET)
            }
        }
    }


    override fun loadData() {
        mPresenter?.getApproveList(statusFlag, false)
    }

    private val mTopicAdapter: TopicArticleListAdapter =
        TopicArticleListAdapter()

    override fun getApproveListSuccess(
        data: ArrayList<BaseWidgetData>,
        isLoadMore: Boolean,
        statusFlag: String
    ) {
        // reviewList is kept only for statusFlag "", the mode where selection is possible. A
        // first-page load replaces it and a load-more appends to it, while the adapter is updated
        // in both modes.
        if (!isLoadMore) {
            if (statusFlag == "")
                reviewList.clear()
        }
        if (statusFlag == "")
            reviewList.addAll(data)
        if (isLoadMore) {
            // A full page means more may follow. Example with a page size of 10: receiving 10
            // items keeps load-more enabled, while receiving 7 marks the end of the list.
            if (data.size >= AppInfoUtils.getAppPageSize()) {
                binding.srl.finishLoadMore()
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
            mTopicAdapter.addData(data)
        } else {
            binding.srl.finishRefresh()
            mTopicAdapter.setList(data)
        }
    }

    /** A failed list request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }

    /**
     * Refresh and load-more both leave paging to the presenter; isLoadMore tells
     * getApproveListSuccess whether to replace the list or append to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getApproveList(statusFlag, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getApproveList(statusFlag, true)
    }

    /**
     * Filter passed to getApproveList: "" for the selectable mode, "1" for the other mode chosen
     * through textView.
     */
    private var statusFlag: String = ""
    /**
     * Set by the approve or reject button just before the comment popup opens, and copied into
     * each ReviewEntity by clickConfirm.
     */
    private var isApprove: String = "false"
    /**
     * Copy of the items loaded in the "" mode; the isReviewSelect flags of its elements hold the
     * selection.
     */
    private val reviewList: ArrayList<BaseWidgetData> = ArrayList<BaseWidgetData>()
    /**
     * True exactly while statusFlag is "1"; onActivityResult uses it to decide whether selectText
     * may reappear.
     */
    private var reviewState: Boolean = false
    /**
     * Cancelling the comment popup leaves the current selection and isApprove unchanged.
     */
    override fun clickCancel() {

    }

    /**
     * Called with the popup text. Each selected item becomes one ReviewEntity carrying that text,
     * the pending isApprove value and the official id, so a single call submits the whole batch.
     */
    override fun clickConfirm(content: String) {
        var approve: ArrayList<ReviewEntity> = ArrayList<ReviewEntity>()
        if (reviewList.size > 0) {
            reviewList.forEach {
                if (it.isReviewSelect) {
                    var entity: ReviewEntity = ReviewEntity()
                    entity.id = it.id.toString()
                    entity.dataObjId = it.dataObjId.toString()
                    entity.proInsId = it.proInsId
                    entity.content = content
                    entity.title = it.title
                    entity.isApprove = isApprove
                    entity.officialId = AppInfoUtils.getOfficialId()
                    approve.add(entity)
                }
            }
        }
        if (approve.size > 0) {
            // On success, autoRefresh runs onRefresh, which reloads page one and replaces
            // reviewList, and the selection UI is reset. On failure, the presenter's message is
            // shown and the selection stays in place.
            mPresenter?.createProIns(approve) { success, errorMsg ->
                if (success) {
                    ToastUtils.showShort("审核完成")
                    binding.srl.autoRefresh()

                    showSelectIcon = false
                    binding.selectText.visibility = View.VISIBLE
                    binding.selectCancel.visibility = View.GONE
                    binding.selectAll.visibility = View.GONE
                    binding.titleBar.topCustomButton1.visibility =
                        View.GONE
                    binding.titleBar.topCustomButton2.visibility =
                        View.GONE
                } else {
                    XPopup.Builder(this@ReviewMainActivity)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(ToastPop(this@ReviewMainActivity, errorMsg))
                        .show()
                }

            }
        } else {
            XPopup.Builder(this@ReviewMainActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(ToastPop(this@ReviewMainActivity, "请选择审核内容"))
                .show()
        }
    }

    /**
     * Read by the adapter's convert for every row, so a change only shows after
     * notifyDataSetChanged.
     */
    var showSelectIcon: Boolean = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful review from the detail screen opened by the item click triggers a
        // reload and exits selection mode.
        if (requestCode == CommonNewsReviewActivity.REVIEW_SUCCESS_REQUESET && resultCode == CommonNewsReviewActivity.REVIEW_SUCCESS_RESULT) {

            ToastUtils.showShort("审核完成")
            binding.srl.autoRefresh()

            showSelectIcon = false
            binding.selectText.visibility = if (reviewState) View.GONE else View.VISIBLE
            binding.selectCancel.visibility = View.GONE
            binding.selectAll.visibility = View.GONE
            binding.titleBar.topCustomButton1.visibility =
                View.GONE
            binding.titleBar.topCustomButton2.visibility =
                View.GONE
        }
    }

    override fun onDestroy() {
        // Clears the static reference only while it still points at this instance, so a newer
        // instance that has already replaced it keeps its entry.
        if (currentActivity === this) {
            currentActivity = null
        }
        super.onDestroy()
    }

    /**
     * Builds each row from a UiWidgetFactory view plus a selection checkbox. getApproveListSuccess
     * hands the same data list to this adapter and to reviewList, so toggling a row changes what
     * clickConfirm submits.
     */
    inner class TopicArticleListAdapter
        : BindingQuickAdapter<BaseWidgetData, ItemReviewNewsBinding>(), LoadMoreModule {
        private var videoWidget: NewsNormalTitleVideoWidget? =
            null

        fun getVideoWidget(): NewsNormalTitleVideoWidget? {
            return videoWidget
        }

        fun setVideoWidget(videoWidget: NewsNormalTitleVideoWidget?) {
            this.videoWidget = videoWidget
        }

        private var recommendVideo: RecommendVideoWidget? = null
        fun getRecommendVideo(): RecommendVideoWidget? {
            return recommendVideo
        }

        fun setRecommendVideo(recommendVideo: RecommendVideoWidget?) {
            this.recommendVideo = recommendVideo
        }

        // The null-checked calls skip whichever widget has not been set.
        fun onVideoReset() {
            videoWidget?.videoReset()
            videoWidget?.resetPlayer()
            recommendVideo?.videoReset()
            recommendVideo?.resetPlayer()
        }

        override fun convert(
            holder: BindingHolder<ItemReviewNewsBinding>,
            item: BaseWidgetData
        ) {
            val binding: ItemReviewNewsBinding =
                holder.binding
            binding.apply {
                // Holders are recycled, so the previous row's widget is removed before the new one
                // is added.
                viewItem.removeAllViews()
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Only the last row gets a 15dp
                // bottom margin; with 8 items, only position 7 gets it.
                var layoutParams = LinearLayout.LayoutParams(-1, -2)
                layoutParams.topMargin = 0
                layoutParams.bottomMargin =
                    if (holder.layoutPosition == (data.size - 1))
                        SizeUtils.dp2px(15f)
                    else 0
                // The factory may return null, and then the row shows only the checkbox.
                val baseShapeWidget: BaseWidget<*>? =
                    UiWidgetFactory.getUiWidget(context, item, null)
                if (showSelectIcon)
                    selectIcon.visibility = View.VISIBLE
                else
                    selectIcon.visibility = View.GONE
                if (item.isReviewSelect) {
                    GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(
                        this@ReviewMainActivity,
                        R.drawable.review_selected,
                        selectIcon
                    )
                } else {
                    GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(
                        this@ReviewMainActivity,
                        R.drawable.review_unselect,
                        selectIcon
                    )
                }
                // Toggles the item's flag directly and swaps the icon without redrawing the whole
                // list.
                binding.selectIcon.setOnClickListener {
                    if (item.isReviewSelect) {
                        item.isReviewSelect = false
                        GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(
                            this@ReviewMainActivity,
                            R.drawable.review_unselect,
                            selectIcon
                        )
                    } else {
                        item.isReviewSelect = true

                        GlideEngine.getInstance().loadRoundedPhotoWithOutPlaceHolder(
                            this@ReviewMainActivity,
                            R.drawable.review_selected,
                            selectIcon
                        )
                    }
                }
                if (baseShapeWidget != null) {
                    viewItem.addView(baseShapeWidget, layoutParams)
                }
            }
        }
    }

    /**
     * Toggles the reviewList item whose id matches; items with a null id are skipped, and if an id
     * appears twice every match is toggled.
     */
    override fun clickItem(id: Int) {
        if (reviewList.size > 0) {
            reviewList.forEach {
                if (it.id != null) {
                    if (it.id == id) {
                        it.isReviewSelect = !it.isReviewSelect
                    }
                }
            }
        }
        mTopicAdapter.notifyDataSetChanged()
    }

    companion object {

        var currentActivity: ReviewMainActivity? = null
        /**
         * JvmName keeps this function from clashing with the JVM getter generated for the
         * currentActivity property.
         */
        @JvmName("getCurrentActivityFn") fun getCurrentActivity() = currentActivity
    }

    /**
     * Set to this activity in initView.
     */
    var mReviewClickListener: ReviewClickListener? = null
}
