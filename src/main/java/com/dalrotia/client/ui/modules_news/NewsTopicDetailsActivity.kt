/*
 * Shows a news topic detail screen built from one NewTopicCategoryEntity fetched through
 * NewsTopicDetailsPresenter. initVariable reads the intent extras, and loadData requests the
 * entity. On the first response, the floating flag picks the bottom or top header layout, which
 * adds it to the root, collapses the description, and builds one tabbed fragment per subject
 * title. Pull-to-refresh sets isRefresh and calls loadData again; that second response only ends
 * the refresh animation, so the built views stay as they are. onDestroy opens the home route when
 * the h5 extra equals "true".
 */
package com.dalrotia.client.ui.modules_news

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.NewTopicCategoryEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityTopicDetailsBinding
import com.dalrotia.client.databinding.ActivityTopicDetailsBottomScrollBinding
import com.dalrotia.client.databinding.ActivityTopicDetailsTopScrollBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.modules_news.fragment.OneNewsTopicFragment
import com.dalrotia.client.ui.popup.share.CommonSharePop

/**
 * Receives pull events from whichever SmartRefreshLayout the layout builders attach; both builders
 * disable load more.
 */
class NewsTopicDetailsActivity :
    BaseActivity<NewsTopicDetailsPresenter, ActivityTopicDetailsBinding>(), NewsTopicDetailsView,
    OnRefreshLoadMoreListener {
    /**
     * Pager pages, one OneNewsTopicFragment per entry of cmsContentSubjectTitle, in list order;
     * filled by topScroll or bottomScroll.
     */
    private val mFragmentList = ArrayList<Fragment>()
    private var subjectId: String? = null

    private var sharePopup: CommonSharePop? = null

    private var modelType: Int? = null

    /**
     * Expand state shared by the description toggle; false means the text is held to 3 lines.
     */
    private var isExpand: Boolean = false
    /**
     * Full line count of the description, measured after layout; a value above 3 turns on the
     * expand control.
     */
    private var infoMaxCount: Int = 0
    private var content: String? = null

    /**
     * Copied from the entity before a layout is built, because each fragment's arguments read it.
     */
    private var radian: Int = 0

    private var h5: String? = null
    /**
     * Set by onRefresh so the next loadData response only finishes the refresh instead of building
     * a second layout.
     */
    private var isRefresh: Boolean = false
    /**
     * Set by the layout builder that ran; refresh events only come from this view, so the non-null
     * assertion in loadData has a value by then.
     */
    private var mSmartRefreshLayout: SmartRefreshLayout? = null

    private var topicType: Int? = TOPIC_TYPE_NORMAL

    /**
     * Missing extras leave subjectId and h5 null, modelType 0, and topicType TOPIC_TYPE_NORMAL.
     */
    override fun initVariable() {
        subjectId = intent.getStringExtra("subjectId")
        modelType = intent.getIntExtra("modelType", 0)
        h5 = intent.getStringExtra("h5")
        topicType = intent.getIntExtra(TOPIC_TYPE, TOPIC_TYPE_NORMAL)
    }

    override fun initView() {
        binding.titleBar.ivMore.setOnClickListener {
            sharePopup?.show()
        }
    }

    /**
     * The loading state is shown first; the presenter calls the lambda only on success, so a
     * failed request leaves the lambda unrun.
     */
    override fun loadData() {
        showLoading()
        mPresenter?.getSubjectBySubjectAndTitleId(subjectId) {
            if (isRefresh) {
                isRefresh = false
                mSmartRefreshLayout!!.finishRefresh()
            } else {
                // Must happen before topScroll or bottomScroll, which pass radian into every
                // fragment's arguments.
                radian = it.radian
                // A floating value of 1 selects the bottom layout; any other value, including 0,
                // selects the top layout.
                if (it.floating == 1) {
                    bottomScroll(it)
                } else {
                    topScroll(it)
                }

                // The share link needs the first subject title; with none the share popup stays
                // null, so the more button does nothing.
                if (it.cmsContentSubjectTitle.isNotEmpty()) sharePopup = XPopup.Builder(this).asCustom(
                    CommonSharePop(
                        this, String.format(
                            PhoneApplication.topicUrl,
                            subjectId,
                            it.cmsContentSubjectTitle[0].id,
                            modelType
                        ),
                        it.subjectName ?: "",
                        it.wxShareUrl ?: "",
                        ""
                    )
                ) as CommonSharePop
            }
        }
    }

    /**
     * 顶部滚动的主题
     */
    private fun topScroll(list: NewTopicCategoryEntity) {
        // Each call adds a new header view to the activity root, which is why refreshes skip this
        // path.
        val headBinding = ActivityTopicDetailsTopScrollBinding.inflate(layoutInflater)
        binding.root.addView(headBinding.root)

        mSmartRefreshLayout = headBinding.srl
        mSmartRefreshLayout!!.setOnRefreshLoadMoreListener(this)
        mSmartRefreshLayout!!.setEnableLoadMore(false)

        list.subjectHeaderImg?.let {
            GlideEngine.getInstance().loadPhoto(this, it, headBinding.ivCover)
        }
        when (list.hotList) {
            1 -> headBinding.imageView.setVisibility(View.VISIBLE)
            else -> headBinding.imageView.setVisibility(View.GONE)
        }
        headBinding.tvTopicName.setText(list.subjectName)
        headBinding.tvTopicInfo.setText(list.subjectDesc)
        if (list.subjectDesc.isNullOrEmpty()) {
            headBinding.tvTopicInfo.setVisibility(View.GONE)
        }
        content = list.subjectDesc
        // Posted so lineCount reflects the laid-out text; for example, 5 lines clamps to 3 with an
        // ellipsis and shows the toggle, while 2 lines hides it.
        headBinding.tvTopicInfo.post {
            infoMaxCount = headBinding.tvTopicInfo.lineCount
            if (infoMaxCount > 3) {
                headBinding.tvTopicInfo.setLines(3)
                headBinding.tvTopicInfo.ellipsize = TextUtils.TruncateAt.valueOf("END")
                visible(headBinding.llExpand, true)
            } else {
                visible(headBinding.llExpand, false)
            }
        }
        // Collapsed goes to infoMaxCount lines and expanded goes back to 3, with the label and
        // icon swapped to match; the text is set again from content each time.
        headBinding.llExpand.setOnClickListener {
            if (isExpand) {
                headBinding.tvTopicInfo.setLines(3)
                headBinding.tvExpand.text = "展开"
                headBinding.ivExpand.setImageResource(R.drawable.icon_expand)
            } else {
                headBinding.tvTopicInfo.maxLines = infoMaxCount
                headBinding.tvExpand.text = "收起"
                headBinding.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }
            headBinding.tvTopicInfo.setText(content)
            isExpand = !isExpand
        }
        // Each fragment gets its title's id as categoryId together with the shared radian.
        list.cmsContentSubjectTitle.forEach {
            val fragment = OneNewsTopicFragment()
            fragment.arguments = Bundle().apply {
                putInt("categoryId", it.id)
                putInt("radian", radian)
            }
            mFragmentList.add(fragment)
        }
        // Tab labels come from each title's contentType, with null becoming an empty label; labels
        // and fragments share the same index.
        headBinding.tabLayout.init(
            headBinding.vp,
            mFragmentList,
            Array(list.cmsContentSubjectTitle.size) { index ->
                list.cmsContentSubjectTitle[index].contentType ?: ""
            },
            supportFragmentManager
        )
        headBinding.tabLayout.setSelectedTabIndicator(null)
        // With one title the tab row is hidden and only the single page shows.
        if (list.cmsContentSubjectTitle.size == 1) {
            headBinding.tabLayout.setVisibility(View.GONE)
        }
    }

    /**
     * 底部滚动的主题
     */
    private fun bottomScroll(list: NewTopicCategoryEntity) {
        // Same steps as topScroll on the bottom layout; this local binding shadows the activity's,
        // so the root is reached through this.binding.
        val binding = ActivityTopicDetailsBottomScrollBinding.inflate(layoutInflater)
        this.binding.root.addView(binding.root)

        mSmartRefreshLayout = binding.srl
        mSmartRefreshLayout!!.setOnRefreshLoadMoreListener(this)
        mSmartRefreshLayout!!.setEnableLoadMore(false)

        list.subjectHeaderImg?.let {
            GlideEngine.getInstance().loadPhoto(this, it, binding.ivCover)
        }
        when (list.hotList) {
            1 -> binding.imageView.setVisibility(View.VISIBLE)
            else -> binding.imageView.setVisibility(View.GONE)
        }
        binding.tvTopicName.setText(list.subjectName)
        // Here visibility is decided before the text is set, which gives the same result as in
        // topScroll.
        if (list.subjectDesc.isNullOrEmpty()) {
            binding.tvTopicInfo.setVisibility(View.GONE)
        }
        binding.tvTopicInfo.setText(list.subjectDesc)
        content = list.subjectDesc
        binding.tvTopicInfo.post {
            infoMaxCount = binding.tvTopicInfo.lineCount
            if (infoMaxCount > 3) {
                binding.tvTopicInfo.setLines(3)
                binding.tvTopicInfo.ellipsize = TextUtils.TruncateAt.valueOf("END")
                visible(binding.llExpand, true)
            } else {
                visible(binding.llExpand, false)
            }
        }
        binding.llExpand.setOnClickListener {
            if (isExpand) {
                binding.tvTopicInfo.setLines(3)
                binding.tvExpand.text = "展开"
                binding.ivExpand.setImageResource(R.drawable.icon_expand)
            } else {
                binding.tvTopicInfo.maxLines = infoMaxCount
                binding.tvExpand.text = "收起"
                binding.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }
            binding.tvTopicInfo.setText(content)
            isExpand = !isExpand
        }
        list.cmsContentSubjectTitle.forEach {
            val fragment = OneNewsTopicFragment()
            fragment.arguments = Bundle().apply {
                putInt("categoryId", it.id)
                putInt("radian", radian)
            }
            mFragmentList.add(fragment)
        }
        binding.tabLayout.init(
            binding.vp,
            mFragmentList,
            Array(list.cmsContentSubjectTitle.size) { index ->
                list.cmsContentSubjectTitle[index].contentType ?: ""
            },
            supportFragmentManager
        )
        binding.tabLayout.setSelectedTabIndicator(null)
        if (list.cmsContentSubjectTitle.size == 1) {
            binding.tabLayout.setVisibility(View.GONE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the exact string "true" triggers this; the navigation starts after super.onDestroy
        // has run.
        if (!TextUtils.isEmpty(h5) && h5 == "true") {
            ARouter.getInstance().build("/MODULE_MAIN/HomeActivity")
                .navigation(this, object : NavigationCallback {
                    // Only arrival has an action; finding, interruption and loss of the route are
                    // ignored.
                    override fun onArrival(postcard: Postcard) {
                        finish()
                    }

                    override fun onFound(postcard: Postcard) {
                    }

                    override fun onInterrupt(postcard: Postcard) {
                    }

                    override fun onLost(postcard: Postcard) {
                    }
                })
        }
    }

    /**
     * Returns true, opting this screen into BaseActivity's state-layout wrapping used by the
     * loading, content and error states.
     */
    override fun wrapWithStateLayout() = true

    /**
     * Reuses loadData; the isRefresh flag makes its response finish the refresh instead of
     * rebuilding.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        loadData()
    }

    /**
     * Only logs, since both layouts turn load more off.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        LogUtils.d("onLoadMore()")
    }

    companion object {
        /**
         * Intent extra key read into topicType in initVariable.
         */
        const val TOPIC_TYPE = "TOPIC_TYPE"

        //新闻页
        const val TOPIC_TYPE_NORMAL = 1

        //音频页
        const val TOPIC_TYPE_AUDIO = 2
    }
}
