/*
 * Shows a pageable list of users found by a search keyword, with pull-to-refresh and load-more
 * driven by the presenter's searchUser. The keyword comes from the fragment arguments and later
 * from sticky HomeSearchEvent messages, and it is kept in LiveData so the empty-result text
 * follows it. loadData and onMessage only call autoRefresh, which leads to
 * onRefresh(refreshLayout); that replaces the list, and onLoadMore(refreshLayout) appends pages
 * until one comes back empty.
 */
package com.dalrotia.client.ui.common.search

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.HomeSearchEvent
import com.brineno.guanhuaiclient.entity.SearchUserBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemSearchPointCircleBinding
import com.dalrotia.client.databinding.LayoutNewSearchUserFragmentBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.other.RefreshLoadMoreListener
import com.dalrotia.client.ui.widgets.fragment.TabView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe

class NewSearchUserFragment : BaseFragment<SearchPresenter, LayoutNewSearchUserFragmentBinding>(), TabView,
    RefreshLoadMoreListener,
    OnRefreshLoadMoreListener {
    /**
     * Backing store for keyword; the observer in initView reacts to every value posted here.
     */
    private var _keyword = MutableLiveData<String>()
    private var keyword: String?
        get() {
            return _keyword.value
        }
        set(value) {
            // Null becomes an empty string, and postValue hands the value to the getter and
            // observers on a later main-thread pass rather than at once.
            _keyword.postValue(value ?: "")
        }
    private var dataObjectId: String? = null
    private var isHorizontalMargin = false
    override fun needLazyLoadData(): Boolean {
        return true
    }

    override fun wrapWithStateLayout(): Boolean {
        return false
    }


    override fun addData(data: ArrayList<BaseWidgetData>) {
    }

    override fun initData(data: ArrayList<BaseWidgetData>) {
    }

    private var position = 0
    override fun initVariable() {
        // Tab index, compared against the event's pos in onMessage so only the matching tab
        // refreshes.
        position = arguments?.getInt("position", 0)!!
        dataObjectId = arguments?.getString("dataObjectId")
        keyword = arguments?.getString("keyword")
    }

    private var isLoadMore = false
    override fun initView() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
        }

        // Inflated without a parent and given to the adapter as its empty view, but kept hidden
        // until a refresh returns no users.
        emptyView = layoutInflater.inflate(R.layout.layout_search_empty, null)
        mEmptyTextView = emptyView.findViewById(R.id.tv_search_keyword)
        binding.root.setOnRefreshLoadMoreListener(this)
        binding.root.setEnableLoadMoreWhenContentNotFull(false)
        binding.rvList.adapter = mAdapter
        mAdapter.setEmptyView(emptyView)
        emptyView.visibility = View.GONE

        // Each new keyword rebuilds the empty text, for example "abc" gives 抱歉，未找到“abc”相关结果, with
        // the keyword passed as the highlight term.
        _keyword.observe(viewLifecycleOwner){
            mEmptyTextView?.run {
                showHighLight(this, keyword?:"","抱歉，未找到“" + keyword + "”相关结果")
            }
        }
    }

    private val mAdapter: BindingQuickAdapter<SearchUserBean, ItemSearchPointCircleBinding> =
        object : BindingQuickAdapter<SearchUserBean, ItemSearchPointCircleBinding>() {
            init {
                addChildClickViewIds(R.id.tv_follow)
            }

            override fun convert(holder: BindingHolder<ItemSearchPointCircleBinding>, item: SearchUserBean) {
                holder.binding.userName.text = item.sname
                // Sets the name again through showHighLight, using the current keyword as the
                // term.
                showHighLight(holder.binding.userName, keyword ?: "", item.sname)
                // The follow button is hidden on every row even though its id is registered for
                // child clicks.
                holder.binding.tvFollow.visibility = View.GONE
                GlideEngine.getInstance()
                    .loadPhoto(holder.itemView.context, item.uploadFile, holder.binding.ivAvatar)
                holder.binding.root.setOnClickListener {
                    // A row tap opens the user screen, passing followId as a string.
                    ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
                        .withString("userId", item.followId.toString()).navigation()
                }
            }
        }

    override fun loadData() {
        isLoadMore = false
        // A null or empty keyword means nothing has been searched yet, so no request is made and
        // the empty view stays hidden.
        if (!keyword.isNullOrEmpty()) {
            // autoRefresh runs the refresh animation and calls onRefresh(refreshLayout), which
            // performs the actual search.
            binding.root.autoRefresh()
        }
    }

    private lateinit var emptyView: View
    private var mEmptyTextView: TextView? = null

    /**
     * These no-argument overloads only set the flag; requests are made in the RefreshLayout
     * overloads.
     */
    override fun onRefresh() {
        isLoadMore = false
    }

    override fun onLoadMore() {
        isLoadMore = true
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadMore = false
        if (keyword != null) {
            mPresenter?.run {
                // A successful first page replaces the whole list, and the empty view shows only
                // when it has no users; on error the old list stays and only the refresh animation
                // ends.
                searchUser(dataObjectId = dataObjectId!!, keyword = keyword!!, isLoadMore = false, success = {
                    mAdapter.setList(it)
                    binding.root.finishRefresh()
                    emptyView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                }, error = {
                    binding.root.finishRefresh()
                })
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        isLoadMore = true
        mPresenter?.run {
            // An empty page marks the end of data, so the footer stops asking for more; otherwise
            // the users are appended after the current ones.
            searchUser(dataObjectId = dataObjectId!!, keyword = keyword!!, isLoadMore = true, success = {
                binding.root.finishLoadMore()
                if (it.isEmpty()) {
                    binding.root.finishLoadMoreWithNoMoreData()
                } else {
                    mAdapter.addData(it)
                }
            }, error = {
                binding.root.finishLoadMore()
            })
        }
    }

    /**
     * Sticky delivery means the last posted event also arrives when the fragment registers after
     * it was sent. A null keyword is ignored; otherwise the keyword is stored, and a refresh
     * starts only when dataObjectId is set and pos matches this tab.
     */
    @Subscribe(sticky = true)
    public fun onMessage(stickyEvent: HomeSearchEvent) {
        LogUtils.d("收到stickyEvent-> ${stickyEvent.toJson()}  this.position->$position")
        stickyEvent.keyword?.let {
            this.keyword = it
            if (dataObjectId != null) {
                if (this.position == stickyEvent.pos) {
                    binding.root.autoRefresh()
                }
            }
        }

    }
}
