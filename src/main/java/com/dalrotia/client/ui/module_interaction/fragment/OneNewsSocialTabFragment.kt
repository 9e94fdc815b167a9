/*
 * Hosts a paged, pull-to-refresh list that shows either circle posts or reports, depending on the
 * TYPE value written by one of the two newInstance factories. initVariable passes the arguments
 * Bundle to the presenter. initView attaches the layout manager, the adapter and this fragment as
 * refresh listener to the list. loadData, onRefresh and onLoadMore all delegate to the presenter.
 * Fetched batches arrive through getCircle or getReportList, which map each entity to a
 * TopicItemEntity and then replace or extend the adapter's list depending on the presenter's
 * pageNum. Both paths share the one lazily built adapter.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.brineno.guanhuaiclient.entity.TopicItemEntity
import com.dalrotia.client.base.BaseRefreshFragment
import com.dalrotia.client.databinding.FragmentSocialTabBinding
import com.dalrotia.client.databinding.ItemChannelDataBinding
import com.dalrotia.client.other.RefreshLoadMoreListener
import com.dalrotia.client.ui.InteractionType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView

/**
 * @des 一生动态-话题-圈子-动态列表
 */
class OneNewsSocialTabFragment : BaseRefreshFragment<OneNewsSocialTabPresenter, FragmentSocialTabBinding>(), OneNewsSocialTabView,
    RefreshLoadMoreListener {


    /**
     * Created once, on first access in initView, and then shared by both the circle and the report
     * result paths.
     */
    val adapter: BindingQuickAdapter<TopicItemEntity, ItemChannelDataBinding> by lazy {
        OneNewsSocialTabFragmentTopicAdapter(this@OneNewsSocialTabFragment)
    }

    companion object {
        const val TAB_TYPE_HOT = 1
        const val TAB_TYPE_LATEST = 2
        const val TAB_TYPE_FOLLOW = 3
        const val REPORT_TAB_TYPE_LATEST = 0
        const val TOPIC = "TOPIC" //当前话题id
        const val CIRCLE = "CIRCLE" //当前或我的圈子id
        const val CIRCLEID = "CIRCLEID" //当前或我的圈子id
        const val CONTENT = "CONTENT" //当前动态id
        const val THEME = "THEME"
        const val SEARCHVALUE = "SEARCHVALUE"
        const val USERID = "USERID"
        const val TOPICARRAY = "TOPICARRAY"
        const val TYPE = "TYPE"
        const val ORDERBY = "ORDERBY"

        /**
         * Circle variant. A null userId is stored as -1L, so the Bundle always holds a Long; the
         * id strings are stored even when null. Because searchValue has no default, a call that
         * passes only orderBy resolves to the report overload below.
         */
        @JvmStatic
        fun newInstance(
            orderBy: Int = 2,
            searchValue: String,
            userId: Long? = null,
            topicId: String? = null,
            circleId: String? = null,
            contentId: String? = null
        ): OneNewsSocialTabFragment {
            return OneNewsSocialTabFragment().apply {
                arguments = Bundle().apply {
                    putInt(ORDERBY, orderBy)
                    putString(SEARCHVALUE, searchValue)
                    putLong(USERID, userId ?: -1L)
                    putString(TOPIC, topicId)
                    putString(CIRCLE, circleId)
                    putString(CONTENT, contentId)
                    putSerializable(TYPE, InteractionType.Circle)
                }
            }
        }

        /**
         * Report variant. A null themeId is stored as -1, and orderBy defaults to 1 rather than
         * the circle variant's 2.
         */
        @JvmStatic
        fun newInstance(orderBy: Int = 1, themeId: Int? = null): OneNewsSocialTabFragment {
            return OneNewsSocialTabFragment().apply {
                arguments = Bundle().apply {
                    putInt(ORDERBY, orderBy)
                    putInt(THEME, themeId ?: -1)
                    putSerializable(TYPE, InteractionType.REPORT)
                }
            }
        }
    }

    override fun initVariable() {
        // Hands the presenter the Bundle written by newInstance; if no presenter is attached,
        // nothing is parsed.
        mPresenter?.parseIntent(arguments)
    }

    override fun initView() {
        binding.rrList.layoutManager = LinearLayoutManager(context)
        binding.rrList.setAdapter(adapter)
        // The listener is this fragment, so the list's refresh and load-more callbacks end up in
        // onRefresh and onLoadMore below.
        binding.rrList.setRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        mPresenter?.onRefresh()
    }

    // A userId of -1 marks an entry that belongs to a circle rather than a user
    fun getType(topic: TopicEntity): Int {
        return if (topic.userId == -1L) 0 else 1
    }

    /**
     * Returns circleId as a Long for circle entries (userId -1) and userId otherwise; for example,
     * userId 42 gives 42.
     */
    fun getId(topic: TopicEntity): Long {
        return if (topic.userId == -1L) topic.circleId.toLong() else topic.userId
    }

    override fun getCircle(data: ArrayList<TopicEntity>) {
        // Passes true only when the batch held at least 10 entries; for example, 10 gives true and
        // 7 gives false.
        binding.rrList.finishLoadMore(data.size >= 10)
        binding.rrList.finishRefresh()
        // Each TopicEntity becomes a TopicItemEntity with type 1, while the report path uses 2.
        // The source entity is kept in originalData.
        val items = data.map {
            TopicItemEntity(
                itemType = it.itemType,
                type = 1,
                contentId = it.contentId.toLong(),
                topicName = it.topicName,
                circleId = it.circleId,
                userId = it.userId,
                userHead = it.headImg,
                userName = it.nickName,
                contentImg = it.contentImg,
                contentVideo = it.contentVideo,
                title = it.contentText,
                tags = it.circleName,
                likeNum = it.likeSum,
                commentNum = it.commentSum,
                isLike = it.isLike,
                isFollow = it.isFollow,
                originalData = it,
                topicId = it.topicId,
                createTime = it.createTime,
                address = it.address,
                addressId = it.addressId,
                addressName = it.addressName
            )
        }
        // Page 1 replaces the whole list and later pages append. With a null presenter the first
        // test fails and the apply block is skipped, so the batch is not shown.
        if (mPresenter?.pageNum == 1) {
            adapter.setList(items)
        } else {
            mPresenter?.apply { adapter.addData(items) }
        }
    }

    fun circleAddComment(data: Any) {
        // Ignores data and shows a toast asking the user to wait for review.
        toastMessage("请耐心等待审核...")
    }

    override fun getReportList(data: ArrayList<ReportEntity>) {
        binding.rrList.finishLoadMore(data.size >= 10)
        binding.rrList.finishRefresh()
        // Report entries use type 2. Integer isLike and isFollow flags become true only when equal
        // to 1, so 0 or any other value reads as false. A null createBy becomes an empty name.
        val items = data.map {
            TopicItemEntity(
                itemType = it.itemType,
                type = 2,
                reportId = it.reportId.toLong(),
                topicName = it.themeName,
                userId = it.reportUser.toLong(),
                userHead = it.userHead,
                userName = it.createBy ?: "",
                contentImg = it.reportPhotoUrls,
                contentVideo = it.reportVideo,
                title = it.reportTitle,
                reportContent = it.reportContent,
                likeNum = it.likeSum,
                commentNum = it.commentSum,
                isLike = it.isLike == 1,
                isFollow = it.isFollow == 1,
                originalData = it
            )
        }
        // Same replace-or-append rule as getCircle, keyed on the presenter's pageNum.
        if (mPresenter?.pageNum == 1) {
            adapter.setList(items)
        } else {
            mPresenter?.apply { adapter.addData(items) }
        }
    }

    fun reportAddComment(data: Any) {
        toastMessage("请耐心等待审核...")
    }

    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrList
    }

    override fun onRefresh() {
        mPresenter?.onRefresh()
    }

    override fun onLoadMore() {
        mPresenter?.onLoadMore()
    }

    override fun circleAddFollow(data: CircleEntity) {
    }

    override fun circleChangeLike(data: Any) {
    }

    override fun circleUnFollow(data: Any) {
    }

    override fun reportAddFollow(data: Any) {
    }

    override fun reportAddLike(data: Any) {
    }

    override fun reportUnFollow(data: Any) {
    }

    override fun reportUnLike(data: Any) {
    }
}
