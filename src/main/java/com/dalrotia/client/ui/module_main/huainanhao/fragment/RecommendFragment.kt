/*
 * Shows a paged list of AccoutBanner accounts where the user can refresh, load more, open details,
 * open a profile, and follow or unfollow. The first load and pull-to-refresh call
 * RecommendPresenter with true, and load-more calls it with false. Results come back through
 * getListSuccess, which replaces the rows when the presenter's pageNum is 1 and appends them
 * otherwise. After a follow request, the presenter calls updateList with the tapped row's
 * position.
 */
package com.dalrotia.client.ui.module_main.huainanhao.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentHuainanhaoRecomendBinding
import com.dalrotia.client.ui.module_main.huainanhao.adapter.RecommendSingleAdapter
import com.dalrotia.client.ui.module_main.huainanhao.fragment.presenter.RecommendPresenter
import com.dalrotia.client.util.NewsDetailsPageUtil

class RecommendFragment : BaseFragment<RecommendPresenter, FragmentHuainanhaoRecomendBinding>(),
    RecommendView {

    /**
     * Created on first access, so initView and the presenter callbacks share one adapter instance.
     */
    val mAdapter: RecommendSingleAdapter by lazy {
        RecommendSingleAdapter()
    }

    override fun initView() {
        binding.rvList.adapter = mAdapter
        mAdapter.setEmptyView(R.layout._loading_layout_empty)
//        加载更多
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter?.getHuainhAccoutRecommend(false)
        }
//        条目点击
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val accoutBanner = adapter.data[position] as AccoutBanner
            NewsDetailsPageUtil.getInstance()
                .jumpToDetailsPage(accoutBanner.dataObjId, accoutBanner.cid)
        }
        // The row position goes to the presenter so that updateList can later flip the same row.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_avatar -> {//主页
                    val accoutBanner = adapter.data[position] as AccoutBanner
                    ARouter.getInstance().build("/HUAI_NAN_HAO/PersonalPageActivity")
                        .withString("aclass", accoutBanner.id.toString()).navigation()
                }
                R.id.tv_follow -> {
                    // focus 为 "0" 表示已关注
                    if ("0" == (adapter.data[position] as AccoutBanner).focus) {
                        // Any focus value other than "0", including null, falls to the follow
                        // branch.
                        mPresenter?.setHuainhAccoutCancelFollowUser(
                            (adapter.data[position] as AccoutBanner).id,
                            position
                        )
                    } else {
                        mPresenter?.setHuainhAccoutFollowUser(
                            (adapter.data[position] as AccoutBanner).id,
                            position
                        )
                    }
                }
            }
        }
//        下拉刷新
        binding.smRv.setOnRefreshListener {
            binding.smRv.isRefreshing = true
            mPresenter?.getHuainhAccoutRecommend(true)
        }
    }

    override fun loadData() {
//        设置列表
        mPresenter?.getHuainhAccoutRecommend(true)
    }

    override fun getListSuccess(data: ArrayList<AccoutBanner>) {
        binding.smRv.isRefreshing = false
        // A null presenter makes this comparison false, so the page is appended rather than
        // replacing the list.
        if (mPresenter?.pageNum == 1) {
            mAdapter.setList(data)
        } else {
            mAdapter.addData(data)
        }
        // When the merged list ends up empty, the empty layout is set again in place of paging.
        if (mAdapter.data.size == 0) {
            mAdapter.setEmptyView(R.layout._loading_layout_empty)
        } else {
            // This checks the size of the latest page, not the total row count. Fewer than 20 rows
            // in that page ends paging; otherwise paging stays open for the next page.
            if (data.size < 20) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * Changes the row's local focus flag to match the completed request without reloading, then
     * redraws only that row.
     */
    override fun updateList(position: Int) {
        // The toast is chosen by the flag's state before the flip: "0" becomes "1" and shows the
        // unfollow message, and any other value becomes "0" and shows the follow message.
        if ("0" == (mAdapter.data[position] as AccoutBanner).focus) {
            (mAdapter.data[position] as AccoutBanner).focus = "1"
            ToastUtils.showLong("取消关注成功")
        } else {
            ToastUtils.showLong("关注成功")
            (mAdapter.data[position] as AccoutBanner).focus = "0"
        }
        mAdapter.notifyItemChanged(position)
    }

    override fun initVariable() {
    }
}
