/*
 * Shows one channel tab as a scrolling list of widgets inside the refresh layout at binding.root,
 * or hands the area over to a child fragment for channel types that the list does not handle.
 * Every load first asks the presenter for ad data; its callback then requests either activity
 * pages or news for the channel, passing the ads along. The presenter answers through initData,
 * addData, addTwoNewsData, showEmpty, showError and showContent, and each of these ends the
 * refresh or load-more animation. channelId, columnId, adList and updateFragment are shared by all
 * refresh paths. EventBus events trigger refreshes, and losing visibility pauses the banner video.
 */
package com.dalrotia.client.ui.widgets.fragment

import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.HiddenLittleHomeFloating
import com.brineno.guanhuaiclient.entity.RefreshChannelColumnDataEvent
import com.brineno.guanhuaiclient.entity.RefreshChannelDataEvent
import com.brineno.guanhuaiclient.entity.RefreshTabDataEvent
import com.brineno.guanhuaiclient.entity.ShowLittleHomeFloating
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemChannelDataBinding
import com.dalrotia.client.databinding.LayoutTabFragmentBinding
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.widgets.TwoNewsOneRowWidget
import com.dalrotia.client.ui.widgets.banner.NormalBannerWidget
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.CreateFragmentUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TabFragment : BaseFragment<TabPresenter, LayoutTabFragmentBinding>(), TabFragmentView,
    OnRefreshLoadMoreListener {

    /**
     * Each flag is read from the arguments in initVariable and defaults to true when its key is
     * absent. They decide whether pull-to-refresh, load-more and the refresh animation are used.
     */
    private var needLoadData = true
    private var needRefresh = true
    /**
     * These are the ads from the latest first-page load. They are kept so that onLoadMore can pass
     * the same ads to the next page request.
     */
    private var adList: ArrayList<BaseWidgetData>? = null
    private var firstVisibleItem: Int = 0
    private var lastVisibleItem: Int = 0
    private var visibleCount: Int = 0
    private var channelId: String? = null
    private var channelType: String? = null
    private var channelName: String? = null
    private var columnId: String? = null
    private var mItemCoverType: String? = null
    private var isHorizontalMargin: Boolean = false
    private var isLoadMore: Boolean = false
    /**
     * This is the child fragment that updateData shows in frameLayout for non-list channel types.
     * It is not cleared when updateData switches back to the list, so onRefresh also checks
     * updateChannelType.
     */
    private var updateFragment: Fragment? = null
    private var updateChannelType: String? = null
    var mIsVisibleToUser = false
    private var isShowRefreshAni = true

    private val mAdapter: UiIWidgetInflateAdapter = UiIWidgetInflateAdapter()

    private var mChannelName: String? = null
    private val mCreateFragmentUtils = CreateFragmentUtils()

    override fun initVariable() {
        channelId = arguments?.getString("channelId")
        channelName = arguments?.getString("channelName")
        channelType = arguments?.getString("channelType")
        isHorizontalMargin = arguments?.getBoolean("needHorizontalMargin") ?: false
        needRefresh = arguments?.getBoolean("needRefresh", true) ?: true
        needLoadData = arguments?.getBoolean("needLoadData", true) ?: true
        isShowRefreshAni = arguments?.getBoolean("showRefreshAni", true) ?: true
    }

    override fun initView() {
        binding.root.setOnRefreshLoadMoreListener(this)
        // Load-more will not fire while the list is shorter than the screen.
        binding.root.setEnableLoadMoreWhenContentNotFull(false)
        binding.root.setEnableRefresh(needRefresh)
        binding.root.setEnableLoadMore(needLoadData)
        binding.rvList.adapter = mAdapter
        binding.rvList.setHasFixedSize(true)
        binding.rvList.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                Logger.d(TAG, "onChildViewAttachedToWindow() called with: view = $view")
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                Logger.d(TAG, "onChildViewDetachedFromWindow() called with: view = $view")
            }
        })

        // The loading layout stays visible until the adapter gets its first items. showEmpty swaps
        // it for the empty layout.
        mAdapter.setEmptyView(R.layout._loading_layout_loading)
        val linearLayoutManager = binding.rvList.layoutManager as LinearLayoutManager
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // No event is posted for SCROLL_STATE_SETTLING. During a fling, the floating
                // element therefore stays hidden until scrolling goes idle.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        EventBus.getDefault().post(ShowLittleHomeFloating())
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        EventBus.getDefault().post(HiddenLittleHomeFloating())
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // Recomputed on every scroll callback from the two positions the layout manager
                // reports.
                visibleCount = lastVisibleItem - firstVisibleItem
            }
        })
        binding.rvList.setHasFixedSize(true)
        binding.rvList.itemAnimator = NoAnimateItemAnimator()
    }

    override fun loadData() {
        // Without a channel id there is nothing to request, so no load starts and the loading view
        // stays.
        if (null == channelId) return
        isLoadMore = false
        // Ads are fetched first because the news request needs them as its first argument.
        // Activity pages do not use them.
        mPresenter?.getAdvInfo(channelId, columnId) {
            if (isActivityListPage()) {
                mPresenter?.pageActivities(channelId, columnId, false)
            } else {
                adList = it
                mPresenter?.listForNewsByChannelId(it, channelId, columnId, false, channelType)
            }
        }
    }

    override fun addData(data: ArrayList<BaseWidgetData>) {
        data.onEach {
            it.needHorizontalMargin = isHorizontalMargin
        }
        // The first "S4" section sets the cover type for plain items. Its coverType is turned into
        // a string, so a null coverType becomes "null" and is skipped, like the value "6".
        val sameCoverTypeItem = data.filter { it.sectionType == "S4" }
        if (sameCoverTypeItem.isNotEmpty()) {
            mItemCoverType = sameCoverTypeItem[0].coverType.toString()
            if (mItemCoverType != "null" && mItemCoverType != "6") {
                data.onEach { dataItem ->
                    if (dataItem.sectionType == null) {
                        // This condition holds only for a dataObjId that is non-null and greater
                        // than zero. Items with a null, zero or negative id keep their own
                        // coverType.
                        if (dataItem.dataObjId != 0 && (dataItem.dataObjId ?: 0) > 0) {
                            dataItem.coverType = mItemCoverType
                        }
                    }
                }
            }
        }
        binding.root.finishLoadMore()
        when {
            data.isEmpty() -> {
                binding.root.finishLoadMoreWithNoMoreData()
            }
            // A page shorter than appPageSize is taken as the last page. If the page size were 20,
            // a page of 12 items would be added and load-more would stop.
            data.size < AppInfoUtils.appPageSize -> {
                binding.root.finishLoadMoreWithNoMoreData()
                mAdapter.addData(data)
            }
            else -> {
                mAdapter.addData(data)
            }
        }
    }

    override fun initData(data: ArrayList<BaseWidgetData>) {
        // The same cover-type pass as addData follows, but setList replaces the whole list rather
        // than appending to it. The view then jumps back to the top.
        binding.root.finishRefresh()

        data.onEach {
            it.needHorizontalMargin = isHorizontalMargin
        }
        val sameCoverTypeItem = data.filter { it.sectionType == "S4" }
        if (sameCoverTypeItem.isNotEmpty()) {
            mItemCoverType = sameCoverTypeItem[0].coverType.toString()
            if (mItemCoverType != "null" && mItemCoverType != "6") {
                data.onEach { dataItem ->
                    if (dataItem.sectionType == null) {
                        if (dataItem.dataObjId != 0 && (dataItem.dataObjId ?: 0) > 0) {
                            dataItem.coverType = mItemCoverType
                        }
                    }
                }
            }
        }
        mAdapter.setList(data)
        binding.rvList.scrollToPosition(0)
    }

    /**
     * Items are appended into the TwoNewsOneRowWidget that was bound most recently, not into the
     * adapter's list. If no such widget has been bound, the items are dropped, yet the page-size
     * checks still end load-more.
     */
    override fun addTwoNewsData(data: ArrayList<BaseWidgetData>) {
        binding.root.finishLoadMore()
        when {
            data.isEmpty() -> {
                binding.root.finishLoadMoreWithNoMoreData()
            }
            data.size < AppInfoUtils.appPageSize -> {
                binding.root.finishLoadMoreWithNoMoreData()
                mAdapter.addTwoNewsOneRowData(data)
            }
            else -> {
                mAdapter.addTwoNewsOneRowData(data)
            }
        }
    }

    /**
     * This repeats the branch that was taken on the first page, so activity pages and news pages
     * each continue their own paging.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadMore = true
        if (isActivityListPage()) {
            mPresenter?.pageActivities(channelId, columnId, true)
        } else {
            mPresenter?.listForNewsByChannelId(adList, channelId, columnId, true, channelType)
        }
    }

    /**
     * There are three cases. If a child fragment exists but the type is a list type, the list
     * reloads. If a child fragment is showing, it refreshes itself, and showContent(false) ends
     * this layout's refresh animation. With no child fragment, the list reloads.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (null != updateFragment && mCreateFragmentUtils.checkChannelType(updateChannelType ?: "")) {
            isLoadMore = false
            mPresenter?.getAdvInfo(channelId, columnId) {
                if (isActivityListPage()) {
                    mPresenter?.pageActivities(channelId, columnId, false)
                } else {
                    adList = it
                    mPresenter?.listForNewsByChannelId(it, channelId, columnId, false, channelType)
                }
            }
            try {
                // This releases the remembered banner video widget before the reload rebinds the
                // items.
                mAdapter.onDestroy()
            } catch (e: Exception) {
            }
        } else {
            if (null != updateFragment) {
                mCreateFragmentUtils.fragmentAutoRefresh(updateChannelType ?: "", updateFragment!!)
                showContent(false)
            } else {
                isLoadMore = false
                mPresenter?.getAdvInfo(channelId, columnId) {
                    if (isActivityListPage()) {
                        mPresenter?.pageActivities(channelId, columnId, false)
                    } else {
                        adList = it
                        mPresenter?.listForNewsByChannelId(
                            it,
                            channelId,
                            columnId,
                            false,
                            channelType
                        )
                    }
                }
                try {
                    mAdapter.onDestroy()
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun showEmpty(msg: String?) {
        super.showEmpty(msg)
        binding.root.finishRefresh()
        binding.root.finishLoadMore()
        // The list is cleared first so that the empty layout becomes visible in place of any old
        // items.
        mAdapter.setNewInstance(arrayListOf())
        mAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.root.finishRefresh()
        binding.root.finishLoadMore()
    }

    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        binding.root.finishRefresh()
        binding.root.finishLoadMore()
    }

    override fun onDestroy() {
        // The adapter's video widget is released before the fragment's own teardown.
        mAdapter.onDestroy()
        super.onDestroy()
    }

    override fun wrapWithStateLayout(): Boolean = false

    override fun needLazyLoadData(): Boolean = true

    inner class UiIWidgetInflateAdapter :
        BindingQuickAdapter<BaseWidgetData, ItemChannelDataBinding>() {

        private val TAG = "UiIWidgetInflateAdapter"

        /**
         * Only the last widget of each of these types bound in convert is kept. A later bind
         * replaces the earlier one.
         */
        private var mTwoNewsOneRowWidget: TwoNewsOneRowWidget? = null

        var orientation: Int = Configuration.ORIENTATION_PORTRAIT

        private var videoWidget: NormalBannerWidget? = null

        var keyword: String? = null

        fun onVideoReset() {
            // do nothing
        }

        fun onVideoPause() {
            try {
                videoWidget?.videoPause()
            } catch (e: Exception) {
            }
        }

        /**
         * This destroys the remembered video widget and drops the reference, so later pause calls
         * become no-ops until another banner is bound.
         */
        fun onDestroy() {
            try {
                videoWidget?.onDestroy()
                this.videoWidget = null
            } catch (e: Exception) {
            }
        }

        fun addTwoNewsOneRowData(list: ArrayList<BaseWidgetData>) {
            mTwoNewsOneRowWidget?.addData(list)
        }

        override fun convert(
            holder: BindingHolder<ItemChannelDataBinding>,
            item: BaseWidgetData
        ) {
            val view = holder.binding.root
            // Holders are reused, so any widget left over from an earlier item is removed before
            // the new one is added.
            view.removeAllViews()
            val layoutParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            // The factory picks the widget for the item. When it returns null, the row stays
            // empty.
            val scaleView =
                UiWidgetFactory.getUiWidget(view.context, item, null,keyword)
            if (scaleView != null) {
                view.addView(scaleView as View, layoutParams)
                Logger.d(
                    TAG,
                    "convert() called  itemView=$scaleView \uff0c adapterPosition = ${holder.adapterPosition}"
                )
                if (scaleView is NormalBannerWidget) this.videoWidget =
                    scaleView
                if (scaleView is TwoNewsOneRowWidget) {
                    this.mTwoNewsOneRowWidget = scaleView
                }
            }
        }

    }

    /**
     * This must run after the view exists, because it touches the binding. It switches the tab to
     * another channel and column, either reloading the list or replacing the child fragment.
     */
    fun updateData(
        channelId: String,
        columnId: String? = null,
        channelType: String? = null,
        columnH5: String? = null
    ) {
        this.columnId = columnId
        this.channelId = channelId
        updateChannelType = channelType
        // For list types the list is shown and reloaded in place. Any existing child fragment is
        // kept, only hidden.
        if (mCreateFragmentUtils.checkChannelType(channelType ?: "")) {
            binding.rvList.visibility = View.VISIBLE
            binding.frameLayout.visibility = View.GONE
            isLoadMore = false
            mPresenter?.getAdvInfo(channelId, this.columnId) {
                if (isActivityListPage()) mPresenter?.pageActivities(channelId, columnId, false)
                else {
                    adList = it
                    mPresenter?.listForNewsByChannelId(
                        it,
                        channelId,
                        columnId,
                        false,
                        channelType
                    )
                }
            }
        } else {
            if (null != updateFragment) {
                // The previous child fragment is destroyed before a new one is created, so at most
                // one child is kept.
                mCreateFragmentUtils.destoryFragment(updateFragment as Fragment)
                updateFragment = null
            }
            binding.rvList.visibility = View.GONE
            binding.frameLayout.visibility = View.VISIBLE
            val beginTransaction = childFragmentManager.beginTransaction()
            updateFragment =
                mCreateFragmentUtils.createFragment(
                    channelType ?: "",
                    channelId,
                    this.columnId ?: "",
                    columnH5 ?: ""
                )
            if (null != updateFragment) {
                beginTransaction.add(R.id.frameLayout, updateFragment as Fragment)
                beginTransaction.show(updateFragment as Fragment)
                // commitNow attaches the child synchronously, so it is in place as soon as
                // updateData returns.
                beginTransaction.commitNow()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: RefreshChannelColumnDataEvent) {
        // Clears the selected column of the matching tab, so the refresh loads the whole channel
        // rather than the last column picked through updateData.
        if (channelId == event.channelId) {
            if (columnId != null) this.columnId = null
            this.channelId = event.channelId
            // The 100 ms delayed autoRefresh goes through the refresh listener and so ends up in
            // onRefresh.
            binding.root.autoRefresh(100)
        }
    }

    /**
     * This is the same load as loadData, but without the null check on channelId and without
     * resetting isLoadMore.
     */
    fun loadChannelColumns() {
        mPresenter?.getAdvInfo(channelId, columnId) {
            if (isActivityListPage()) mPresenter?.pageActivities(channelId, columnId, false)
            else {
                adList = it
                mPresenter?.listForNewsByChannelId(it, channelId, columnId, false, channelType)
            }
        }
    }

    @Subscribe
    fun onMessage(event: RefreshTabDataEvent) {

    }

    private fun isActivityListPage(): Boolean {
        // Only this exact channel name routes loads to pageActivities instead of the news request.
        if (channelName != null && channelName == "活动") { return true }
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: RefreshChannelDataEvent) {
        // With no stored name, the event is matched by channel id. Otherwise it is matched by
        // name, and the tab adopts the event's channel id before refreshing.
        if (mChannelName == null){
            if (event.channelId == channelId) {
                this.channelId = event.channelId
                binding.root.autoRefresh(100)
            }
        }else{
            if (mChannelName == event.channelName){
                this.channelId = event.channelId
                binding.root.autoRefresh(100)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Both this callback and setUserVisibleHint feed mIsVisibleToUser. The lifecycle callbacks
        // only re-evaluate the result.
        this.mIsVisibleToUser = !hidden
        notifyUserVisible()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mIsVisibleToUser = isVisibleToUser
        notifyUserVisible()
    }

    override fun onResume() {
        super.onResume()
        notifyUserVisible()
    }

    override fun onPause() {
        super.onPause()
        notifyUserVisible()
    }

    private fun notifyUserVisible() {
        onUserVisibleChange(isUserVisible)
    }

    val isUserVisible: Boolean
        get() = isResumed && mIsVisibleToUser

    fun onUserVisibleChange(isVisibleToUser: Boolean) {
        Logger.d(TAG, "onUserVisibleChange() called with: isVisibleToUser = [$isVisibleToUser]")
        // Only the not-visible result acts, by pausing the banner video. Becoming visible does not
        // resume playback.
        if (!isVisibleToUser) {
            mAdapter.onVideoPause()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d(TAG, "onConfigurationChanged() called with: newConfig = $newConfig")
        val orientation = newConfig.orientation
        Logger.d(
            TAG,
            "orientation = " + orientation + "  ORIENTATION_LANDSCAPE : " + (Configuration.ORIENTATION_LANDSCAPE == orientation)
        )
        // The new orientation is stored on the adapter, where later binds can read it.
        mAdapter.orientation = newConfig.orientation
    }

    fun autoRefresh() {
        // With a child fragment, the layout's own autoRefresh runs onRefresh, which then refreshes
        // that child.
        if(null != updateFragment){
            binding.root.autoRefresh()
        } else{
            if (needRefresh) {
                if (isShowRefreshAni) {
                    binding.root.autoRefresh()
                } else {
                    onRefresh(binding.root)
                }
            } else {
                // When pull-to-refresh is disabled, the layout's autoRefresh is not used, so
                // onRefresh runs directly. The no-more-data state is then reset so that load-more
                // can work again.
                onRefresh(binding.root)
                binding.root.setNoMoreData(false)
            }
        }
    }

    fun stopVideo(){
        try {
            // Only the child fragment is stopped. Any exception from it is swallowed.
            if(null != updateFragment){
                mCreateFragmentUtils.stopFragment(updateFragment as Fragment)
            }
        }catch (e: Throwable){
        }
    }

    class NoAnimateItemAnimator : DefaultItemAnimator() {

        override fun animateAppearance(
            viewHolder: RecyclerView.ViewHolder,
            preLayoutInfo: ItemHolderInfo?,
            postLayoutInfo: ItemHolderInfo
        ): Boolean {
            return super.animateAppearance(viewHolder, preLayoutInfo, postLayoutInfo)
        }
    }
}
