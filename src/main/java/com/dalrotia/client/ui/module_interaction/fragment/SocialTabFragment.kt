/*
 * Shows a paged list of circle topics or reports in a refreshable recycler view, and the presenter
 * does the loading. The factory methods pack order, search text, ids and an InteractionType into
 * the arguments bundle. initVariable hands that bundle to the presenter, initView wires the list,
 * and loadData starts the first refresh. The presenter answers through getCircle or getReportList,
 * which map entities to TopicItemEntity rows. These rows replace the list on page 1 and are
 * appended on later pages. Pull-to-refresh and load-more go straight back to the presenter.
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

class SocialTabFragment : BaseRefreshFragment<SocialTabPresenter, FragmentSocialTabBinding>(),
    SocialTabView,
    RefreshLoadMoreListener {
    companion object {
        /**
         * Order codes that the factory methods store under the ORDERBY key.
         */
        const val REPORT_TAB_TYPE_LATEST = 0
        const val TAB_TYPE_HOT = 1
        const val TAB_TYPE_LATEST = 2
        const val TAB_TYPE_FOLLOW = 3

        /**
         * Keys for the fragment arguments bundle. THEME is written only by the theme factory, and
         * CIRCLEID and TOPICARRAY by none of the factories in this class.
         */
        const val USERID :String = "USERID"
        const val TOPIC :String = "TOPIC"
        const val CIRCLE:String = "CIRCLE"
        const val CONTENT:String = "CONTENT"
        const val TYPE :String = "TYPE"
        const val THEME :String = "THEME"
        const val ORDERBY :String = "ORDERBY"
        const val SEARCHVALUE :String = "SEARCHVALUE"
        const val CIRCLEID :String = "CIRCLEID"
        const val TOPICARRAY :String = "TOPICARRAY"

        /**
         * 圈子搜索
         */
        @JvmStatic
        fun newInstance(
            orderBy: Int = TAB_TYPE_LATEST,
            searchValue: String,
            userId: Long? = null,
            topicId: String? = null,
            circleId: String? = null,
            contentId: String? = null
        ): SocialTabFragment {
            val fragment = SocialTabFragment()
            val bundle = Bundle()
            bundle.putInt(ORDERBY,orderBy)
            bundle.putString(SEARCHVALUE,searchValue)
            // putLong cannot hold null, so a missing userId is stored as -1L. The string ids go in
            // as given and stay null when absent.
            bundle.putLong(USERID,userId ?: -1L)
            bundle.putString(TOPIC,topicId)
            bundle.putString(CIRCLE,circleId)
            bundle.putString(CONTENT,contentId)
            // TYPE is what separates this circle search from newInstanceReport, whose bundle is
            // otherwise identical.
            bundle.putSerializable(TYPE, InteractionType.Circle)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds the same keys and values as the circle search factory, except that TYPE is
         * InteractionType.REPORT.
         */
        @JvmStatic
        fun newInstanceReport(
            orderBy: Int = TAB_TYPE_LATEST,
            searchValue: String,
            userId: Long? = null,
            topicId: String? = null,
            circleId: String? = null,
            contentId: String? = null
        ): SocialTabFragment {
            val fragment = SocialTabFragment()
            val bundle = Bundle()
            bundle.putInt(ORDERBY,orderBy)
            bundle.putString(SEARCHVALUE,searchValue)
            bundle.putLong(USERID,userId ?: -1L)
            bundle.putString(TOPIC,topicId)
            bundle.putString(CIRCLE,circleId)
            bundle.putString(CONTENT,contentId)
            bundle.putSerializable(TYPE, InteractionType.REPORT)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Theme list with a default order of TAB_TYPE_HOT. Only the order, the theme id (-1 when
         * null) and TYPE are stored, so SEARCHVALUE, USERID and the id strings are absent from
         * this bundle.
         */
        @JvmStatic
        fun newInstance(
            orderBy: Int = TAB_TYPE_HOT,
            themeId: Int? = null
        ): SocialTabFragment {
            val fragment = SocialTabFragment()
            val bundle = Bundle()
            bundle.putInt(ORDERBY,orderBy)
            bundle.putInt(THEME,themeId ?: -1)
            bundle.putSerializable(TYPE, InteractionType.REPORT)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created on first access, which is initView attaching it to rrList. The same instance later
     * receives setList and addData.
     */
    val adapter: BindingQuickAdapter<TopicItemEntity, ItemChannelDataBinding> by lazy {
        SocialTabFragmentTopicAdapter(this)
    }

    override fun initVariable() {

        // Runs only when a presenter exists; otherwise the arguments are never parsed.
        mPresenter?.parseIntent(arguments)
    }



    override fun initView() {
        // The layout manager and adapter must be set before data arrives. The listener routes pull
        // and scroll gestures back to this fragment.
        binding.rrList.setLayoutManager(LinearLayoutManager(context))
        binding.rrList.setAdapter(adapter)
        binding.rrList.setRefreshLoadMoreListener(this)

    }

    override fun loadData() {
        // The first load takes the same presenter path as a manual pull-to-refresh.
        mPresenter?.onRefresh()
    }


    /**
     * A userId of -1L marks a circle-owned topic and gives 0; any other userId gives 1.
     */
    fun getType(topic: TopicEntity): Int {
        return if (topic.userId == -1L) 0 else 1
    }
    /**
     * For a circle-owned topic the string circleId is parsed, so userId -1L with circleId "42"
     * gives 42. A non-numeric circleId makes toLong throw NumberFormatException.
     */
    fun getId(topic: TopicEntity): Long {
        return if (topic.userId == -1L) topic.circleId.toLong() else topic.userId
    }

    override fun getCircle(data: ArrayList<TopicEntity>) {
        // Passes whether this page held at least 10 entries, so 10 gives true and 7 gives false.
        // Both finish calls run before the rows are mapped, whatever the page number.
        binding.rrList.finishLoadMore(data.size >= 10)
        binding.rrList.finishRefresh()

        val list = data.map {
            // Type 1 marks circle rows, and getReportList uses 2. contentId is parsed with toLong
            // and throws on a non-numeric value. originalData keeps the source entity for later
            // use.
            TopicItemEntity(type = 1).apply {
                itemType= it.itemType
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
                topicId = it.topiceId
            }
        }
        // Page 1 replaces everything, and any other page number appends. With no presenter the
        // adapter is left untouched.
        if (mPresenter?.pageNum == 1) {
            adapter.setList(list)
        } else if (mPresenter?.pageNum != null) {
            adapter.addData(list)
        }

    }

    fun circleAddComment(data: Any) {
        // Shows the wait-for-review toast; the result object is not inspected.
        toastMessage("请耐心等待审核...")
    }

    override fun getReportList(data: ArrayList<ReportEntity>) {
        binding.rrList.finishLoadMore(data.size >= 10)
        binding.rrList.finishRefresh()
        val list = data.map {
            // reportUser is parsed with toLong, and a null createBy becomes an empty name.
            // themeName fills both topicName and themeName.
            TopicItemEntity(type = 2).apply {
                itemType = it.itemType
                reportId = it.reportId.toLong()
                topicName = it.themeName
                userId = it.reportUser.toLong()
                userHead = it.userHead
                userName = it.createBy?:""
                contentImg = it.reportPhotoUrls
                contentVideo = it.reportVideoUrls
                title = it.reportTitle
                reportContent = it.reportContent
                likeNum = it.likeSum
                themeId = it.themeId
                themeName = it.themeName
                commentNum = it.commentSum
                // The like and follow flags arrive as ints, and only the value 1 counts as true.
                isLike = it.isLike == 1
                isFollow = it.isFollow == 1
                originalData = it
            }
        }
        // Same replace-or-append rule as getCircle: page 1 resets the list.
        if (mPresenter?.pageNum == 1) {
            adapter.setList(list)
        } else if (mPresenter?.pageNum != null) {
            adapter.addData(list)
        }
    }

    fun reportAddComment(data: Any) {
        toastMessage("请耐心等待审核...")
    }

    /**
     * The follow, unfollow and like callbacks below leave the list and adapter unchanged.
     */
    override fun circleAddFollow(data: CircleEntity) {

    }

    override fun circleUnFollow(data: Any) {

    }

    override fun reportAddFollow(data: Any) {

    }

    override fun reportUnFollow(data: Any) {

    }

    override fun circleChangeLike(data: Any) {

    }

    override fun reportAddLike(data: Any) {

    }

    override fun reportUnLike(data: Any) {

    }


    /**
     * Refresh and load-more only forward to the presenter, which delivers rows back through
     * getCircle or getReportList.
     */
    override fun onRefresh() {
        mPresenter?.onRefresh()
    }

    override fun onLoadMore() {
        mPresenter?.onLoadMore()
    }

    /**
     * Gives the base class the same rrList that initView configures.
     */
    override fun bindRefresh(): RefreshRecyclerView = binding.rrList

}
