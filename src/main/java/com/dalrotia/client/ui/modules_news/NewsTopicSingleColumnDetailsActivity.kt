/*
 * Shows one news topic: it reads the topic id from the launching intent, asks the presenter for
 * the topic, then builds one of two header layouts and fills a single article list. loadData
 * drives the flow. Its callback picks the layout from the floating flag, creates the share popup
 * and starts getNextCategoryData. That method chains one presenter request per title, so articles
 * are appended in title order. The inner adapter renders each article through UiWidgetFactory and
 * tracks the inline video widget that may be playing, which onPause and onDestroy reset.
 */
package com.dalrotia.client.ui.modules_news

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.manager.IWindowManager
import com.android.iplayer.widget.VideoPlayer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ContType
import com.brineno.guanhuaiclient.entity.NewTopicCategoryEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityTopicSingleDetailsBinding
import com.dalrotia.client.databinding.ActivityTopicSingleDetailsTopScrollBinding
import com.dalrotia.client.databinding.ActivityTopicSingleTopBinding
import com.dalrotia.client.databinding.ItemChannelDataBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.ui.widgets.NewsNormalTitleVideoWidget
import com.dalrotia.client.ui.widgets.RecommendVideoWidget
import com.dalrotia.client.ui.widgets.SolidRowsListWidget
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.util.ArrayList

/**
 * Acts as the presenter's view and as the refresh listener, though initView turns both refresh and
 * load-more off.
 */
class NewsTopicSingleColumnDetailsActivity : BaseActivity<NewsTopicSingleColumnDetailsPresenter, ActivityTopicSingleTopBinding>(), NewsTopicSingleColumnDetailsView, OnRefreshLoadMoreListener {
    /**
     * Topic description kept so the expand toggle can set the text again after changing the line
     * limit.
     */
    private var content: String? = null
    private var coverImg: String? = null
    private var h5: String? = null
    /**
     * Line count of the description, measured after layout; used as maxLines when the text is
     * expanded.
     */
    private var infoMaxCount: Int = 0
    /**
     * Expand state shared by whichever header layout was built; starts collapsed.
     */
    private var isExpand: Boolean = false
    /**
     * Set by onRefresh so the loadData callback finishes the refresh animation once and clears the
     * flag.
     */
    private var isRefresh: Boolean = false
    /**
     * Title index where the article chain starts; stays 0 in this class.
     */
    var mIndex: Int = 0
    /**
     * One adapter instance, attached to whichever header layout loadData builds.
     */
    val mTopicAdapter: TopicArticleListAdapter = TopicArticleListAdapter()
    /**
     * Read from the intent with a default of 0 and used only in the share URL.
     */
    private var modelType: Int? = null
    /**
     * Copied from the topic response and sent with every per-title article request.
     */
    var radian: Int = 0
    /**
     * Null until the topic has loaded, so the more button does nothing before then.
     */
    private var sharePopup: CommonSharePop? = null
    private var subjectId: String? = null

    /**
     * Renders each BaseWidgetData as a widget from UiWidgetFactory and remembers the video widgets
     * that need stopping.
     */
    inner class TopicArticleListAdapter : BindingQuickAdapter<BaseWidgetData, ItemChannelDataBinding>(), LoadMoreModule {
        var recommendVideo: RecommendVideoWidget? = null
        var videoWidget: NewsNormalTitleVideoWidget? = null

        /**
         * Calls videoReset and then resetPlayer on each remembered widget, skipping nulls; the
         * references are kept, so a later reset hits the same widgets again.
         */
        public fun onVideoReset() {
            val newsNormalTitleVideoWidget = this.videoWidget
            if (newsNormalTitleVideoWidget != null) {
                newsNormalTitleVideoWidget!!.videoReset()
            }
            val newsNormalTitleVideoWidget2 = this.videoWidget
            if (newsNormalTitleVideoWidget2 != null) {
                newsNormalTitleVideoWidget2!!.resetPlayer()
            }
            val recommendVideoWidget = this.recommendVideo
            if (recommendVideoWidget != null) {
                recommendVideoWidget!!.videoReset()
            }
            val recommendVideoWidget2 = this.recommendVideo
            if (recommendVideoWidget2 != null) {
                recommendVideoWidget2!!.resetPlayer()
            }
        }

        /**
         * Holders are recycled, so the root is cleared and a fresh widget is built on every bind.
         */
        override fun convert(holder: BindingHolder<ItemChannelDataBinding>, item: BaseWidgetData) {
            var itemChannelDataBinding: ItemChannelDataBinding? = holder!!.binding
            itemChannelDataBinding!!.root.removeAllViews()
            // MATCH_PARENT width and WRAP_CONTENT height.
            val layoutParams = LinearLayout.LayoutParams(-1, -2)
            // Only the row whose layoutPosition equals data.size - 1 gets a 15dp bottom margin;
            // with 5 items, position 4 gets it and positions 0 to 3 get 0.
            var layoutChildCount = if (holder!!.layoutPosition == this.data.size - 1) SizeUtils.dp2px(15.0f) else 0
            layoutParams.bottomMargin = layoutChildCount
            layoutParams.topMargin = 0
            var context = itemChannelDataBinding!!.root.context
            // The factory may return null, in which case the row stays empty.
            val uiWidget = UiWidgetFactory.getUiWidget(context, item, null)
            LogUtils.d("item.sectionName==" + item.sectionName + ",itemView==null = " + (uiWidget != null))
            if (uiWidget != null) {
                itemChannelDataBinding!!.root.addView(uiWidget, layoutParams)
                when (uiWidget) {
                    is SolidRowsListWidget -> {
                        // Only one inline video may play at a time: reset the previous one before switching
                        (uiWidget as SolidRowsListWidget).block = { videoPlayer: VideoPlayer, newsNormalTitleVideoWidget: NewsNormalTitleVideoWidget? ->
                            if (this@TopicArticleListAdapter.videoWidget != newsNormalTitleVideoWidget) {
                                IWindowManager.getInstance().quitGlobaWindow()
                                this@TopicArticleListAdapter.videoWidget?.videoReset()
                                this@TopicArticleListAdapter.videoWidget?.resetPlayer()
                                this@TopicArticleListAdapter.videoWidget = newsNormalTitleVideoWidget
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returning true opts in to BaseActivity's state-layout wrapping.
     */
    override fun wrapWithStateLayout(): Boolean {
        return true
    }

    /**
     * Reads the launch extras and shuts load-more off in the adapter. loadMoreEnd(true) marks the
     * list as already complete, so no load-more request is ever made.
     */
    override fun initVariable() {
        this.subjectId = getIntent().getStringExtra("subjectId") as String?
        this.modelType = Integer.valueOf(getIntent().getIntExtra("modelType", 0))
        this.h5 = getIntent().getStringExtra("h5") as String?
        val loadMoreModule: BaseLoadMoreModule = this.mTopicAdapter.loadMoreModule
        loadMoreModule.isEnableLoadMore = false
        loadMoreModule.loadMoreComplete()
        loadMoreModule.loadMoreEnd(true)
    }

    /**
     * Refresh and load-more are disabled here, and the share button shows the popup only once
     * loadData has created it.
     */
    override fun initView() {
        val fragmentTopicColumnDetailsBinding = getBinding()
        fragmentTopicColumnDetailsBinding!!.srl.setOnRefreshLoadMoreListener(this)
        fragmentTopicColumnDetailsBinding.srl.setEnableLoadMore(false)
        fragmentTopicColumnDetailsBinding.srl.setEnableRefresh(false)
        fragmentTopicColumnDetailsBinding!!.titleBar.llMore.setOnClickListener(View.OnClickListener { view: View? ->
            if (sharePopup != null) {
                sharePopup!!.show()
            }
        })
    }

    /**
     * Without a subjectId, or when it is the literal text "null", no request is made and only the
     * adapter's empty view is set.
     */
    override fun loadData() {
        showLoading()
        if (this.subjectId != null && !this.subjectId.equals("null")) {
            mPresenter?.getSubjectBySubjectAndTitleId(this.subjectId) { list: NewTopicCategoryEntity ->
                if (isRefresh) {
                    isRefresh = false
                    getBinding().srl.finishRefresh()
                }
                // radian must be stored before getNextCategoryData runs, because every title
                // request reads it.
                radian = list.radian
                if (list.floating == 1) {
                    bottomScroll(list)
                } else {
                    topScroll(list)
                }
                // The share URL is filled with subjectId, the first title's id and modelType; when
                // there are no titles, the id slot gets an empty string.
                val shareUrl = String.format(PhoneApplication.topicUrl, *arrayOf<Any?>(subjectId, list.cmsContentSubjectTitle?.getOrNull(0)?.id ?: "", modelType))
                val pop = CommonSharePop(this, shareUrl, list.subjectName ?: "", list.wxShareUrl ?: "", "")
                sharePopup = XPopup.Builder(this).asCustom(pop) as CommonSharePop
                // Articles are only requested when the topic has at least one title; otherwise the
                // list keeps the empty view set by the layout builder.
                list.cmsContentSubjectTitle?.let { titles ->
                    if (!titles.isEmpty()) {
                        getNextCategoryData(mIndex, titles)
                    }
                }
            }
            return
        }
        this.mTopicAdapter.setEmptyView(R.layout._loading_layout_loading)
    }

    /**
     * Fetches titles one at a time. The next index is requested only inside the previous callback,
     * so with 3 titles the requests run 0, then 1, then 2, and the chain stops once index reaches
     * the size. If a callback never fires, the later titles are never requested.
     */
    fun getNextCategoryData(index: Int, cmsContentSubjectTitle: ArrayList<ContType>) {
        if (index < cmsContentSubjectTitle.size) {
            mPresenter?.getSubjectTitleByTitleId(cmsContentSubjectTitle[index].id, this.radian) { data ->
                // Append this title's articles, then request the next title in order
                val previousLastIndex = this.mTopicAdapter.data.size - 1
                this.mTopicAdapter.addData(data)
                // Rebinds the old last row so convert drops its 15dp bottom margin; with 4 rows
                // and 3 added, row 3 plus the header count is refreshed.
                if (previousLastIndex >= 0) {
                    this.mTopicAdapter.notifyItemChanged(previousLastIndex + this.mTopicAdapter.headerLayoutCount)
                }
                getNextCategoryData(index + 1, cmsContentSubjectTitle)
            }
        }
    }

    /**
     * Builds the header layout used when floating is not 1, adds it to layoutContent and attaches
     * the shared adapter to its list.
     */
    private fun topScroll(list: NewTopicCategoryEntity) {
        val fragmentNewsTopicCategoryDetailsScrollBinding: ActivityTopicSingleDetailsTopScrollBinding = ActivityTopicSingleDetailsTopScrollBinding.inflate(getLayoutInflater())
        getBinding().layoutContent.addView(fragmentNewsTopicCategoryDetailsScrollBinding.getRoot())
        val subjectHeaderImg = list.subjectHeaderImg
        if (subjectHeaderImg != null) {
            GlideEngine.getInstance().loadPhoto(this, subjectHeaderImg, fragmentNewsTopicCategoryDetailsScrollBinding!!.ivCover)
        }
        fragmentNewsTopicCategoryDetailsScrollBinding!!.tvTopicName.setText(list.subjectName)
        fragmentNewsTopicCategoryDetailsScrollBinding!!.tvTopicInfo.setText(list.subjectDesc)
        this.content = list.subjectDesc
        if (TextUtils.isEmpty(list.subjectDesc)) {
            fragmentNewsTopicCategoryDetailsScrollBinding!!.tvTopicInfo.setVisibility(View.GONE)
        }
        // The hot marker shows only when hotList is exactly 1.
        if (list.hotList != null && list.hotList == 1) {
            fragmentNewsTopicCategoryDetailsScrollBinding!!.imageView.setVisibility(View.VISIBLE)
        } else {
            fragmentNewsTopicCategoryDetailsScrollBinding!!.imageView.setVisibility(View.GONE)
        }
        // Line count is only known after layout, so it is read in a posted runnable. A 5-line
        // description is clipped to 3 lines with an end ellipsis and the expand control shown; a
        // 2-line one hides the control.
        fragmentNewsTopicCategoryDetailsScrollBinding!!.tvTopicInfo.post(Runnable {
            this.infoMaxCount = fragmentNewsTopicCategoryDetailsScrollBinding!!.tvTopicInfo.getLineCount()
            if (this.infoMaxCount > 3) {
                fragmentNewsTopicCategoryDetailsScrollBinding!!.tvTopicInfo.setLines(3)
                fragmentNewsTopicCategoryDetailsScrollBinding!!.tvTopicInfo.setEllipsize(TextUtils.TruncateAt.valueOf("END"))
                fragmentNewsTopicCategoryDetailsScrollBinding!!.llExpand.visible(true)
            } else {
                fragmentNewsTopicCategoryDetailsScrollBinding!!.llExpand.visible(false)
            }
        })
        // Toggles between the measured full line count and 3 lines, swapping the label and icon,
        // then sets the stored text again and flips isExpand.
        fragmentNewsTopicCategoryDetailsScrollBinding!!.llExpand.setOnClickListener(View.OnClickListener { v: View? ->
            if (isExpand) {
                fragmentNewsTopicCategoryDetailsScrollBinding!!.tvTopicInfo.setLines(3)
                fragmentNewsTopicCategoryDetailsScrollBinding!!.tvExpand.text = "展开"
                fragmentNewsTopicCategoryDetailsScrollBinding!!.ivExpand.setImageResource(R.drawable.icon_expand)
            } else {
                fragmentNewsTopicCategoryDetailsScrollBinding!!.tvTopicInfo.maxLines = this.infoMaxCount
                fragmentNewsTopicCategoryDetailsScrollBinding!!.tvExpand.text = "收起"
                fragmentNewsTopicCategoryDetailsScrollBinding!!.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }
            fragmentNewsTopicCategoryDetailsScrollBinding!!.tvTopicInfo.setText(this.content)
            isExpand = !isExpand
        })
        fragmentNewsTopicCategoryDetailsScrollBinding!!.rvTopicNews.setAdapter(this.mTopicAdapter)
        // The empty view shows until getNextCategoryData adds the first articles.
        this.mTopicAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    /**
     * Builds the header layout used when floating is 1, with the same description, hot marker and
     * expand handling as topScroll.
     */
    private fun bottomScroll(list: NewTopicCategoryEntity) {
        val fragmentNewsTopicCategoryDetailsBinding: ActivityTopicSingleDetailsBinding = ActivityTopicSingleDetailsBinding.inflate(getLayoutInflater())
        getBinding().layoutContent.addView(fragmentNewsTopicCategoryDetailsBinding.getRoot())
        val subjectHeaderImg = list.subjectHeaderImg
        if (subjectHeaderImg != null) {
            GlideEngine.getInstance().loadPhoto(this, subjectHeaderImg, fragmentNewsTopicCategoryDetailsBinding!!.ivCover)
        }
        fragmentNewsTopicCategoryDetailsBinding!!.tvTopicName.setText(list.subjectName)
        fragmentNewsTopicCategoryDetailsBinding!!.tvTopicInfo.setText(list.subjectDesc)
        if (TextUtils.isEmpty(list.subjectDesc)) {
            fragmentNewsTopicCategoryDetailsBinding!!.tvTopicInfo.setVisibility(View.GONE)
        }
        if (list.hotList != null && list.hotList == 1) {
            fragmentNewsTopicCategoryDetailsBinding!!.imageView.setVisibility(View.VISIBLE)
        } else {
            fragmentNewsTopicCategoryDetailsBinding!!.imageView.setVisibility(View.GONE)
        }
        this.content = list.subjectDesc
        // Same measurement as topScroll: more than 3 lines clips the text and shows the expand
        // control.
        fragmentNewsTopicCategoryDetailsBinding!!.tvTopicInfo.post(Runnable {
            this.infoMaxCount = fragmentNewsTopicCategoryDetailsBinding!!.tvTopicInfo.getLineCount()
            if (this.infoMaxCount > 3) {
                fragmentNewsTopicCategoryDetailsBinding!!.tvTopicInfo.setLines(3)
                fragmentNewsTopicCategoryDetailsBinding!!.tvTopicInfo.setEllipsize(TextUtils.TruncateAt.valueOf("END"))
                fragmentNewsTopicCategoryDetailsBinding!!.llExpand.visible(true)
            } else {
                fragmentNewsTopicCategoryDetailsBinding!!.llExpand.visible(false)
            }
        })
        // Same toggle as topScroll, reading infoMaxCount measured by the posted runnable above.
        fragmentNewsTopicCategoryDetailsBinding!!.llExpand.setOnClickListener(View.OnClickListener { v: View? ->
            if (isExpand) {
                fragmentNewsTopicCategoryDetailsBinding!!.tvTopicInfo.setLines(3)
                fragmentNewsTopicCategoryDetailsBinding!!.tvExpand.text = "展开"
                fragmentNewsTopicCategoryDetailsBinding!!.ivExpand.setImageResource(R.drawable.icon_expand)
            } else {
                fragmentNewsTopicCategoryDetailsBinding!!.tvTopicInfo.maxLines = this.infoMaxCount
                fragmentNewsTopicCategoryDetailsBinding!!.tvExpand.text = "收起"
                fragmentNewsTopicCategoryDetailsBinding!!.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }
            fragmentNewsTopicCategoryDetailsBinding!!.tvTopicInfo.setText(this.content)
            isExpand = !isExpand
        })
        fragmentNewsTopicCategoryDetailsBinding!!.rvTopicNews.setAdapter(this.mTopicAdapter)
        this.mTopicAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    /**
     * Stops any inline video when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        this.mTopicAdapter.onVideoReset()
    }

    /**
     * Stops videos, and when the h5 extra is the text "true", opens the home route through ARouter
     * and calls finish once it arrives.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.mTopicAdapter.onVideoReset()
        if (!TextUtils.isEmpty(this.h5) && this.h5.equals("true")) {
            ARouter.getInstance().build("/MODULE_MAIN/HomeActivity").navigation(this, object : NavigationCallback {
                override fun onFound(postcard: Postcard?) {
                }

                override fun onLost(postcard: Postcard?) {
                }

                override fun onArrival(postcard: Postcard?) {
                    this@NewsTopicSingleColumnDetailsActivity.finish()
                }

                override fun onInterrupt(postcard: Postcard?) {
                }
            })
        }
    }

    /**
     * Sets the flag before reloading so the loadData callback knows to finish the refresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        this.isRefresh = true
        loadData()
    }

    /**
     * Left empty; load-more is turned off in both the refresh layout and the adapter.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
}
