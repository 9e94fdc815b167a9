/*
 * Shows a follow screen in one RecyclerView that switches between two lists: a linear list of
 * entries (mNewsAdapter, AccoutBanner rows) and a three-column grid of accounts (mAdapter,
 * FollowBean rows). loadData starts the presenter's follow check, and isFollowUser, given a
 * boolean, picks the panel and the list to bind. Results come back through getListSuccess,
 * getNewsListSuccess and updateList. These read the presenter's page counters to decide whether to
 * replace or append rows, and the bound adapter to decide which row to change. The tvMyFollow
 * button and the isFollowUserList flag toggle between the entries list and the grid of followed
 * accounts.
 */
package com.dalrotia.client.ui.module_main.huainanhao.fragment

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.brineno.guanhuaiclient.entity.FollowBean
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentHuainanhaoFollowBinding
import com.dalrotia.client.ui.module_main.huainanhao.adapter.FollowSingleAdapter
import com.dalrotia.client.ui.module_main.huainanhao.adapter.FollowUserSingleAdapter
import com.dalrotia.client.ui.module_main.huainanhao.fragment.presenter.FollowPresenter
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.recyclerview.GridSpaceItemDecoration

class FollowFragment: BaseFragment<FollowPresenter, FragmentHuainanhaoFollowBinding>(), FollowView {

    /**
     * True while the followed-accounts grid opened by tvMyFollow is shown, and false before the
     * first tap and after returning to the entries list.
     */
    var isFollowUserList = false
    val mAdapter by lazy { FollowSingleAdapter() }
    val mNewsAdapter by lazy { FollowUserSingleAdapter() }
    override fun initVariable() {

    }

    override fun initView() {
        // Tapping an account tile opens its personal page, passing the id as a string under
        // "aclass".
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as FollowBean
            ARouter.getInstance()
                .build("/HUAI_NAN_HAO/PersonalPageActivity")
                .withString("aclass", bean.id.toString())
                .navigation()
        }
        // Any child view click toggles the follow state, whatever the view. As updateList also
        // treats it, focus "1" marks an account not followed and "0" a followed one. So "1" sends
        // a follow request and any other value sends a cancel, with the row position passed along.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (adapter.data[position].let { (it as FollowBean).focus } == "1") {
                mPresenter?.setHuainhAccoutFollowUser(aid = (adapter.data[position] as FollowBean).id, position = position)
            } else {
                mPresenter?.setHuainhAccoutCancelFollowUser(aid = (adapter.data[position] as FollowBean).id, position = position)
            }

        }
        // Only the avatar and follow button are handled here, and other child ids do nothing.
        mNewsAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_avatar -> {
                    ARouter.getInstance()
                        .build("/HUAI_NAN_HAO/PersonalPageActivity")
                        .withString("aclass", (adapter.data[position] as AccoutBanner).id.toString())
                        .navigation()
                }
                R.id.tv_follow -> {
                    // The same focus rule as the grid, written the other way round: "0" (followed)
                    // cancels, and any other value follows.
                    if ((adapter.data[position] as AccoutBanner).focus == "0") {
                        mPresenter?.setHuainhAccoutCancelFollowUser(aid = (adapter.data[position] as AccoutBanner).id, position = position)
                    } else {
                        mPresenter?.setHuainhAccoutFollowUser(aid = (adapter.data[position] as AccoutBanner).id, position = position)
                    }
                }
            }
        }
        // A row tap opens the entry's detail page from its dataObjId and cid.
        mNewsAdapter.setOnItemClickListener { adapter, view, position ->
            NewsDetailsPageUtil.instance.jumpToDetailsPage(dataObjId = (adapter.data[position] as AccoutBanner).dataObjId,
                contId = (adapter.data[position] as AccoutBanner).cid)

        }
        initClick()
    }

    private fun initClick() {
        binding.tvAddFollow.setOnClickListener {
            ARouter.getInstance()
                .build("/HUAI_NAN_HAO/CategoryListActivity")
                .navigation()
        }
        binding.tvMyFollow.setOnClickListener {
            // The flag still holds the current mode here. If it is true, the grid is left for the
            // entries list and the button turns grey. Otherwise the followed accounts load into
            // the grid and the button turns red. The flag flips only after the branch.
            if (isFollowUserList) {
                binding.tvMyFollow.setTextColor(Color.parseColor("#636364"))
                mPresenter?.getHuainhAccoutlistByUid(true)
                newsFollowListConfig()
            } else {
                binding.tvMyFollow.setTextColor(Color.parseColor("#E13322"))
                mPresenter?.getHuainhAccoutFollow(true)
                followUserListConfig(true)
            }
            isFollowUserList = !isFollowUserList
        }
    }

    /**
     * This only starts the follow check, and no list is bound until isFollowUser runs.
     */
    override fun loadData() {
        mPresenter?.checkHuainhAccoutIsFollow()
    }

    override fun getListSuccess(data: ArrayList<FollowBean>) {
        binding.rrList.isRefreshing = false
        // With no presenter, results are appended rather than replacing the list. The page is that
        // of the list shown: the followed accounts' while isFollowUserList is set, else all accounts'.
        if (mPresenter != null && (if (isFollowUserList) mPresenter!!.pageNum else mPresenter!!.pageNumAll) == 1) {
            mAdapter.setList(data)
        } else {
            mAdapter.addData(data)
        }
        // A page of 20 rows keeps paging; a shorter page ends it.
        if (mAdapter.data.size == 0) {
            // An empty adapter after the merge shows the placeholder layout instead of ending
            // load-more.
            mAdapter.setEmptyView(R.layout._loading_layout_empty)
        } else if (data.size < 20) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * This uses the same replace-or-append and page-size rules as getListSuccess, keyed on
     * pageNewNum alone because this list has one mode.
     */
    override fun getNewsListSuccess(data: ArrayList<AccoutBanner>) {
        binding.rrList.isRefreshing = false
        if (mPresenter != null && mPresenter!!.pageNewNum == 1) {
            mNewsAdapter.setList(data)
        } else {
            mNewsAdapter.addData(data)
        }
        if (mNewsAdapter.data.size == 0) {
            mNewsAdapter.setEmptyView(R.layout._loading_layout_empty)
        } else if (data.size < 20) {
            mNewsAdapter.loadMoreModule.loadMoreEnd()
        } else {
            mNewsAdapter.loadMoreModule.loadMoreComplete()
        }

    }

    /**
     * Updates the row of the list on show: a mNewsAdapter row in the news-list mode, else the
     * account grid's.
     */
    override fun updateList(position: Int) {
        if (binding.rvList.adapter == mNewsAdapter) {
            // This flips the cached focus after the request. "0" (followed) becomes "1" with an
            // unfollow toast, and any other value becomes "0" with a follow toast. For example, a
            // row at "1" reads "0" afterwards and redraws with notifyItemChanged.
            if (mNewsAdapter.data[position].focus == "0") {
                mNewsAdapter.data[position].focus = "1"
                ToastUtils.showLong("取消关注成功")
            } else {
                ToastUtils.showLong("关注成功")
                mNewsAdapter.data[position].focus = "0"
            }
            mNewsAdapter.notifyItemChanged(position)
            return
        }
        // The grid path applies the same flip to FollowBean rows.
        if ((mAdapter.data[position] as FollowBean).focus == "0") {
            (mAdapter.data[position] as FollowBean).focus = "1"
            ToastUtils.showLong("取消关注成功")
        } else {
            ToastUtils.showLong("关注成功")
            (mAdapter.data[position] as FollowBean).focus = "0"
        }
        mAdapter.notifyItemChanged(position)
    }

    /**
     * True shows the llFollow panel with the entries list. False shows llNotFollow with a grid of
     * all accounts, paged through getHuainhAccoutAllFollow.
     */
    override fun isFollowUser(isFollow: Boolean) {
        if (isFollow) {
            binding.llNotFollow.visibility = View.GONE
            binding.llFollow.visibility = View.VISIBLE
            mPresenter?.getHuainhAccoutlistByUid(true)
            newsFollowListConfig()
        } else {
            binding.llNotFollow.visibility = View.VISIBLE
            binding.llFollow.visibility = View.GONE
            mPresenter?.getHuainhAccoutAllFollow(true)
            followUserListConfig(false)
        }

    }

    /**
     * isFocus picks which presenter call the load-more and refresh listeners make: true for
     * followed accounts, false for all accounts. Every list call here passes true on refresh and
     * false on load-more.
     */
    private fun followUserListConfig(isFocus: Boolean) {
        binding.rvList.run {
            adapter = mAdapter
            layoutManager = GridLayoutManager(binding.rvList.context, 3, RecyclerView.VERTICAL, false)
            addItemDecoration(GridSpaceItemDecoration(3, SizeUtils.dp2px(10f), SizeUtils.dp2px(10f)))
        }
        mAdapter.setEmptyView(R.layout._loading_layout_empty)
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            if (isFocus) {
                mPresenter?.getHuainhAccoutFollow(false)
            } else {
                mPresenter?.getHuainhAccoutAllFollow(false)
            }

        }
        // Setting this listener replaces the one set by newsFollowListConfig, so pull-to-refresh
        // reloads the list that was bound last.
        binding.rrList.setOnRefreshListener {
            binding.rrList.isRefreshing = true
            if (isFocus) {
                mPresenter?.getHuainhAccoutFollow(true)
            } else {
                mPresenter?.getHuainhAccoutAllFollow(true)
            }

        }
    }

     /**
      * Binds the entries list in a vertical linear layout. Load-more calls
      * getHuainhAccoutlistByUid(false) and refresh calls it with true, replacing any grid
      * listeners.
      */
     private fun newsFollowListConfig() {
         binding.rvList.run {
             adapter = mNewsAdapter
             layoutManager = LinearLayoutManager(binding.rvList.context)
         }

         mNewsAdapter.setEmptyView(R.layout._loading_layout_empty)
         mNewsAdapter.loadMoreModule.setOnLoadMoreListener {
             mPresenter?.getHuainhAccoutlistByUid(false)
         }
         binding.rrList.setOnRefreshListener {
             binding.rrList.isRefreshing = true
             mPresenter?.getHuainhAccoutlistByUid(true)
         }
     }

}
