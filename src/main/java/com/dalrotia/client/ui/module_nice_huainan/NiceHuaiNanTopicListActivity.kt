/*
 * Shows a topic page: it reads the subject id, model type, h5 flag and topic type from the
 * launching intent, then asks NewsTopicDetailsPresenter for the subject and builds the page from
 * the response. The floating flag in that response picks one of two header layouts, which are
 * added to the base binding's root. Each layout sets up a SmartRefreshLayout, a collapsible
 * description and one NiceHuaiNanTopicFragment per subject title in a tab pager. Pull to refresh
 * sets isRefresh and calls loadData again; the callback then only ends the refresh and does not
 * rebuild anything.
 */
package com.dalrotia.client.ui.module_nice_huainan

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
import com.dalrotia.client.ui.module_nice_huainan.fragment.NiceHuaiNanTopicFragment
import com.dalrotia.client.ui.modules_news.NewsTopicDetailsPresenter
import com.dalrotia.client.ui.modules_news.NewsTopicDetailsView
import com.dalrotia.client.ui.popup.share.CommonSharePop

class NiceHuaiNanTopicListActivity : BaseActivity<NewsTopicDetailsPresenter, ActivityTopicDetailsBinding>(),
    NewsTopicDetailsView, OnRefreshLoadMoreListener {

    /**
     * Whether the description is shown in full; the expand row's click handler flips it after each
     * toggle.
     */
    private var isExpand: Boolean = false
    private var content: String? = null
    /**
     * Line count of the description, measured once it has been laid out; expanding uses it as
     * maxLines.
     */
    private var infoMaxCount = 0
    private var subjectId: String? = null
    private var modelType: Int? = null
    private var h5: String? = null
    /**
     * Set by onRefresh so that the next presenter callback only ends the refresh instead of adding
     * a second header layout.
     */
    private var isRefresh: Boolean = false
    /**
     * Set only inside topScroll or bottomScroll, so it stays null until the first load succeeds;
     * the non-null assertions below depend on that order.
     */
    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    /**
     * Each layout build adds one fragment per subject title, and nothing ever clears the list.
     */
    private val mFragmentList = ArrayList<Fragment>()
    private var sharePopup: CommonSharePop? = null
    /**
     * Copied from the response before either layout is built, because both builders put it into
     * every fragment's arguments.
     */
    private var radian: Int = 0
    private var topicType: Int? = TOPIC_TYPE_NORMAL

    companion object {
        const val TOPIC_TYPE = "TOPIC_TYPE"
        const val TOPIC_TYPE_NORMAL = 1 // 普通话题
        const val TOPIC_TYPE_AUDIO = 2 // 音频话题
    }

    /**
     * A missing modelType extra becomes 0, and a missing TOPIC_TYPE becomes TOPIC_TYPE_NORMAL.
     */
    override fun initVariable() {
        subjectId = intent.getStringExtra("subjectId")
        modelType = intent.getIntExtra("modelType", 0)
        h5 = intent.getStringExtra("h5")
        topicType = intent.getIntExtra(TOPIC_TYPE, TOPIC_TYPE_NORMAL)
    }

    override fun initView() {
        // The popup exists only after loadData has built it, so a tap before then, or for a
        // subject with no titles, does nothing.
        binding.titleBar.ivMore.setOnClickListener {
            sharePopup?.show()
        }
    }

    override fun loadData() {
        showLoading()
        mPresenter?.apply {
            // The same callback serves both the first load and pull to refresh; isRefresh tells
            // the two apart.
            getSubjectBySubjectAndTitleId(subjectId) {
                if (isRefresh) {
                    isRefresh = false
                    mSmartRefreshLayout!!.finishRefresh()
                } else {
                    radian = it.radian
                    // A floating value of 1 selects the bottom-scroll layout, and any other value
                    // selects the top-scroll layout.
                    if (it.floating == 1) {
                        bottomScroll(it)
                    } else {
                        topScroll(it)
                    }
                    // Uses the first subject title, so no share popup is built when the title list
                    // is empty; the URL template gets subjectId, that title's id and modelType in
                    // that order.
                    if (it.cmsContentSubjectTitle.isNotEmpty()) {
                        sharePopup = XPopup.Builder(this@NiceHuaiNanTopicListActivity)
                            .asCustom(CommonSharePop(this@NiceHuaiNanTopicListActivity,
                                String.format(PhoneApplication.getTopicUrl(),
                                    subjectId,
                                    it.cmsContentSubjectTitle[0].id,
                                    modelType),
                                it.subjectName ?: "",
                                it.wxShareUrl ?: "",
                                "")
                            ) as CommonSharePop
                    }
                }
            }

        }
    }

    /**
     * Inflates the top-scroll header and fills it with cover, hot badge, name and description. It
     * then wires the three-line collapse and attaches one tab per subject title. The badge is
     * shown only when hotList is 1.
     */
    private fun topScroll(list: NewTopicCategoryEntity) {
        val binding = ActivityTopicDetailsTopScrollBinding.inflate(layoutInflater)
        this@NiceHuaiNanTopicListActivity.binding.root.addView(binding.root)

        mSmartRefreshLayout = binding.srl
        mSmartRefreshLayout!!.setOnRefreshLoadMoreListener(this@NiceHuaiNanTopicListActivity)
        mSmartRefreshLayout!!.setEnableLoadMore(false)
        list.subjectHeaderImg?.let {
            GlideEngine.getInstance().loadPhoto(this@NiceHuaiNanTopicListActivity, it, binding.ivCover)
        }
        if (list.hotList != 1) {
            binding.imageView.visibility = View.GONE
        } else {
            binding.imageView.visibility = View.VISIBLE
        }

        binding.tvTopicName.text = list.subjectName
        binding.tvTopicInfo.text = list.subjectDesc
        if (list.subjectDesc.isNullOrEmpty()) {
            binding.tvTopicInfo.visibility = View.GONE
        }
        content = list.subjectDesc
        // Posted so that lineCount is read after layout. For example, a 5-line description is
        // clamped to 3 lines with an end ellipsis and gets the expand row, and 5 is kept for
        // expanding.
        binding.tvTopicInfo.post {
            infoMaxCount = binding.tvTopicInfo.lineCount
            if (infoMaxCount > 3) {
                binding.tvTopicInfo.setLines(3)
                binding.tvTopicInfo.ellipsize =
                    TextUtils.TruncateAt.valueOf("END")
                binding.llExpand.visible(true)
            } else {
                binding.llExpand.visible(false)
            }
        }
        // Collapsing goes back to 3 lines, and expanding sets maxLines to the measured count. The
        // text is set again either way, and the flag flips last.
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
            binding.tvTopicInfo.text = content
            isExpand = !isExpand
        }

        // Each title becomes a fragment whose arguments carry the title id as categoryId plus the
        // shared radian. Tab labels come from contentType, with null shown as an empty label.
        for (i in list.cmsContentSubjectTitle) {
            val fragment = NiceHuaiNanTopicFragment()
            val bundle = Bundle()
            bundle.putInt("categoryId", i.id)
            bundle.putInt("radian", radian)
            fragment.arguments = bundle
            mFragmentList.add(fragment)
        }
        binding.tabLayout.init(
            binding.vp,
            mFragmentList,
            list.cmsContentSubjectTitle.map { it.contentType ?: "" }.toTypedArray(),
            supportFragmentManager
        )

        binding.tabLayout.setSelectedTabIndicator(null)
        // When there is only one title, the tab strip is hidden and the pager shows that fragment
        // alone.
        if (list.cmsContentSubjectTitle.size == 1) {
            binding.tabLayout.visibility = View.GONE
        }
    }

    /**
     * Follows the same steps as topScroll, but on the bottom-scroll layout. The description is
     * hidden before its text is set, which has the same effect.
     */
    private fun bottomScroll(list: NewTopicCategoryEntity) {
        val binding = ActivityTopicDetailsBottomScrollBinding.inflate(layoutInflater)
        this@NiceHuaiNanTopicListActivity.binding.root.addView(binding.root)

        mSmartRefreshLayout = binding.srl
        mSmartRefreshLayout!!.setOnRefreshLoadMoreListener(this@NiceHuaiNanTopicListActivity)
        mSmartRefreshLayout!!.setEnableLoadMore(false)
        list.subjectHeaderImg?.let {
            GlideEngine.getInstance().loadPhoto(this@NiceHuaiNanTopicListActivity, it, binding.ivCover)
        }
        if (list.hotList != 1) {
            binding.imageView.visibility = View.GONE
        } else {
            binding.imageView.visibility = View.VISIBLE
        }
        binding.tvTopicName.text = list.subjectName
        if (list.subjectDesc.isNullOrEmpty()) {
            binding.tvTopicInfo.visibility = View.GONE
        }
        binding.tvTopicInfo.text = list.subjectDesc
        content = list.subjectDesc
        binding.tvTopicInfo.post {
            infoMaxCount = binding.tvTopicInfo.lineCount
            if (infoMaxCount > 3) {
                binding.tvTopicInfo.setLines(3)
                binding.tvTopicInfo.ellipsize =
                    TextUtils.TruncateAt.valueOf("END")
                binding.llExpand.visible(true)
            } else {
                binding.llExpand.visible(false)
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
            binding.tvTopicInfo.text = content
            isExpand = !isExpand
        }

        for (i in list.cmsContentSubjectTitle) {
            val fragment = NiceHuaiNanTopicFragment()
            val bundle = Bundle()
            bundle.putInt("categoryId", i.id)
            bundle.putInt("radian", radian)
            fragment.arguments = bundle
            mFragmentList.add(fragment)
        }
        binding.tabLayout.init(
            binding.vp,
            mFragmentList,
            list.cmsContentSubjectTitle.map { it.contentType ?: "" }.toTypedArray(),
            supportFragmentManager
        )

        binding.tabLayout.setSelectedTabIndicator(null)
        if (list.cmsContentSubjectTitle.size == 1) {
            binding.tabLayout.visibility = View.GONE
        }
    }

    override fun wrapWithStateLayout(): Boolean {
        return true
    }

    /**
     * When the h5 extra is exactly "true", closing this screen routes to the home activity.
     * finish() is called once that navigation arrives.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!TextUtils.isEmpty(h5)) {
            if (h5.equals("true")) {
                ARouter.getInstance().build("/MODULE_MAIN/HomeActivity")
                    .navigation(this, object : NavigationCallback {
                        override fun onFound(postcard: Postcard) {
                        }

                        override fun onLost(postcard: Postcard) {
                        }

                        override fun onArrival(postcard: Postcard) {
                            finish()
                        }

                        override fun onInterrupt(postcard: Postcard) {
                        }
                    })
            }
        }
    }

    /**
     * Reloads through loadData, which shows the loading state again; the callback ends the refresh
     * once data returns.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        loadData()
    }

    /**
     * Both layouts turn load more off, so this only logs.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        LogUtils.d("onLoadMore()")
    }
}
