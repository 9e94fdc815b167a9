/*
 * Shows a paged list of recommended accounts with pull-to-refresh and load-more. Both ask the
 * presenter for data, and passing true restarts from the first page. getListSuccess merges each
 * page into the adapter, and tapping a row opens the personal page route with that row's id.
 */
package com.dalrotia.client.ui.module_main.huainanhao.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentHuainanhaoHotRankBinding
import com.dalrotia.client.ui.module_main.huainanhao.adapter.HotRankSingleAdapter
import com.dalrotia.client.ui.module_main.huainanhao.fragment.presenter.HotRankPresenter

class HotRankFragment : BaseFragment<HotRankPresenter, FragmentHuainanhaoHotRankBinding>(),HotRankView{
    /**
     * Created on first use, when initView attaches it to the list.
     */
    val mAdapter: HotRankSingleAdapter by lazy { HotRankSingleAdapter() }
    override fun initVariable() {

    }
    override fun initView() {
        binding.run {
            rrList.adapter = mAdapter
            mAdapter.run {
                // Rows are cast to AccoutBanner, and the row's id is passed as a string under the
                // aclass key.
                setOnItemClickListener { adapter, view, position ->
                    val mData = adapter.data[position] as AccoutBanner
                    ARouter.getInstance().build("/HUAI_NAN_HAO/PersonalPageActivity")
                        .withString("aclass", mData.id.toString()).navigation()
                }
                loadMoreModule.setOnLoadMoreListener {
                    mPresenter?.getHuainhAccoutRecommend(false)
                }
            }
            smRv.run {
                //开始刷新
                isRefreshing = true
                setOnRefreshListener { mPresenter?.getHuainhAccoutRecommend(true) }
            }

        }

    }

    override fun loadData() {
        mPresenter?.getHuainhAccoutRecommend(true)
    }

    override fun getListSuccess(data: ArrayList<AccoutBanner>) {
        binding.smRv.isRefreshing = false
        //content的adapter
        if(mPresenter?.getPageNum()==1){
            mAdapter.setList(data)
        }else{
            mAdapter.addData(data)
        }
        if(mAdapter.data.size == 0){
            mAdapter.setEmptyView(R.layout._loading_layout_empty)
        }else if(data.size<20){
            mAdapter.loadMoreModule.loadMoreEnd()
        }else{
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }
}
