/*
 * Shows one page of the document list. The tab position, token, tenant, title and name arrive as
 * fragment arguments, and the position picks between the user's to-do tasks (0) and done tasks
 * (any other value). Only the "公文待办" title drives loading: initView, onResume, pull-to-refresh and
 * load-more all ask the presenter for a page. The results come back through the MineWenView
 * callbacks, which end the refresh state and fill the task adapter. Tapping a row opens the detail
 * screen through ARouter, with the row's ids and a page title chosen from the status or the tab.
 */
package com.dalrotia.client.ui.module_province.wen

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.ProcessTaskRow
import com.brineno.guanhuaiclient.entity.ReadResponseData
import com.brineno.guanhuaiclient.entity.ResponseEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.WenResultData
import com.brineno.guanhuaiclient.entity.WenRow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemWenListBinding
import com.dalrotia.client.databinding.MinewenActivityBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import unnamed.WatermarkDrawable

class WenListFragment : BaseFragment<MineWenPresenter, MinewenActivityBinding>(), MineWenView,
    OnRefreshLoadMoreListener {
    private var index: Int = 0

    private var oaToken: String? = null

    private var tenantId: Int? = null
    private var title: String? = null
    private val mAdapter = ListAdapter()
    private val bAdapter = BanListAdapter()
    private var name: String? = "青禾"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            //读取bundle中的数据
            index = bundle.getInt("index")
            oaToken = bundle.getString("oaToken")
            // getInt returns 0 when the key is absent, so tenantId is set whenever a bundle is
            // present.
            tenantId = bundle.getInt("tenantId")
            title = bundle.getString("title")
            name = bundle.getString("name")
        }
    }

    override fun initVariable() {
    }

    override fun loadData() {

    }

    override fun initView() {
        binding.apply {
            // The name is drawn as a watermark over the whole page. With no name the background is
            // cleared.
            root.background=
                if (name!=null){
                    WatermarkDrawable(name!!)
                }else{
                    null
                }
            topTitle.root.visibility = View.GONE
            typeRecyclerView.visibility = View.GONE
            // Only this title attaches an adapter and requests data. For any other title the list
            // stays empty, and refresh or load-more requests nothing.
            if (title == "公文待办") {
                rvMenu.adapter = bAdapter
                if (index == 0) {
                    // Passing false asks for a fresh first page rather than the next one.
                    mPresenter?.pageCurrentUserToDoTaskListWithVariables(oaToken!!, tenantId!!, false)
                } else {
                    mPresenter?.pageCurrentUserDoneTaskListWithVariables(oaToken!!, tenantId!!, false)
                }
            }
        }
        // onRefresh and onLoadMore below repeat the same to-do or done choice made from index.
        binding.srl.setOnRefreshLoadMoreListener(this)

    }

    companion object {
        /**
         * These bundle keys must match the ones read in onCreate. The data argument becomes the
         * tab index.
         */
        fun newInstance(data: Int, oaToken: String, tenantId: Int, title: String, name: String): WenListFragment {
            val fragment = WenListFragment()
            val bundle = Bundle()
            bundle.putInt("index", data)
            bundle.putString("oaToken", oaToken)
            bundle.putInt("tenantId", tenantId)
            bundle.putString("title", title)
            bundle.putString("name", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun deleteSuccess(data: SuccessData) {
    }

    override fun getReadDataSuccess(isLoadMore: Boolean, data: ReadResponseData) {
    }


    override fun getDataWithVariablesSuccess(isLoadMore: Boolean, data: ResponseEntity) {
        binding.apply {
            // The refresh layout is stopped first, so the spinner ends on every path, including
            // failure.
            if (isLoadMore) {
                srl.finishLoadMore()
            } else {
                srl.finishRefresh()
            }
            if (!data.success) {
                bAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
                return
            }
            // An empty first page shows the empty layout. An empty later page only marks the end
            // of the data.
            if (data.data.rows.isEmpty()) {
                if (!isLoadMore) bAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
                else srl.finishLoadMoreWithNoMoreData()
            } else {
                if (isLoadMore) {
                    // A short page means the data has run out. With a page size of 10, seven rows
                    // on load-more are appended and the footer shows no more data. A short first
                    // page does not set this flag.
                    if (data.data.rows.size < AppInfoUtils.appPageSize) srl.finishLoadMoreWithNoMoreData()
                    bAdapter.addData(data.data.rows)
                } else {
                    // A refresh replaces the whole list instead of appending to it.
                    bAdapter.setList(data.data.rows)
                }
            }
        }
    }

    /**
     * Uses the same paging steps as getDataWithVariablesSuccess, applied to the WenRow adapter.
     */
    override fun getCategoryDataSuccess(isLoadMore: Boolean, data: WenResultData) {
        binding.apply {
            if (isLoadMore) {
                srl.finishLoadMore()
            } else {
                srl.finishRefresh()
            }
            if (!data.success) {
                mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
                return
            }
            if (data.data.rows.isEmpty()) {
                if (!isLoadMore) mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
                else srl.finishLoadMoreWithNoMoreData()
            } else {
                if (isLoadMore) {
                    if (data.data.rows.size < AppInfoUtils.appPageSize) srl.finishLoadMoreWithNoMoreData()
                    mAdapter.addData(data.data.rows)
                } else {
                    mAdapter.setList(data.data.rows)
                }
            }
        }
    }

    override fun getCategoryDataFail() {
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
        // The empty layout goes on the task adapter, the one that the "公文待办" title attaches.
        bAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
    }


    /****
     * 以下为adapter 适配器
     */
    inner class ListAdapter : BindingQuickAdapter<WenRow, ItemWenListBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemWenListBinding>, item: WenRow) {
            holder.binding.apply {
                title.text = item.title
                ownerProject.text = item.receiptDocId
                company.text = item.sourceDocOrganization
                startTime.text = item.registrationDate


                process.text = item.statusName
                root.setOnClickListener {
                    var pageTitle = ""
                    // Statuses 10, 30 and 70 give a view title, 20 gives an assign title, and any
                    // other status leaves the title empty.
                    when (item.status) {
                        10,70 -> pageTitle = "查看"
                        30 -> pageTitle = "查看"
                        20 -> pageTitle = "交办"
                    }
                    ARouter.getInstance().build("/MODULE_PROVINCE/SealApplicationActivity").withString("oaToken", oaToken)
                            .withInt("tenantId", tenantId!!)
                            .withInt("index", 3)
                            .withString("title", pageTitle)
                            .withString("processInstanceId", item.id.toString())
                            .withBoolean("onlyRead", if (index == 0) false else true)
                        .withInt("status",item.status)
                            .navigation()
                }

            }
        }
    }

    inner class BanListAdapter : BindingQuickAdapter<ProcessTaskRow, ItemWenListBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemWenListBinding>, item: ProcessTaskRow) {
            holder.binding.apply {
                // All text comes from the process variables, except the step name, which comes
                // from taskInfo.
                title.text = item.process.variables.receiptTitle
                ownerProject.text = item.process.variables.receiptDocId
                company.text = item.process.variables.sourceDocOrganization
                startTime.text = item.process.variables.registrationDate

                process.text = item.taskInfo.taskName
                root.setOnClickListener {
                    // The status passed on depends only on the tab, 999 for to-do and 99 for done,
                    // and not on the task.
                    val status = if (index == 0) {
                        999
                    } else {
                        99
                    }
                    var pageTitle = ""
                    when (index) {
                        0 -> pageTitle = "审核"
                        else -> pageTitle = "查看"
                    }
                    ARouter.getInstance().build("/MODULE_PROVINCE/SealApplicationActivity").withString("oaToken", oaToken)
                            .withInt("tenantId", tenantId!!)
                            .withInt("index", 3)
                            .withString("formKey", "wen")
                            .withString("title", pageTitle)
                            .withString("processInstanceId", item.process.variables.receiptId.toString())
                            .withString("taskId", item.taskInfo.taskId)
                            .withString("modelKey", item.process.variables.modelKey)
                            .withInt("status",status)
                            .navigation()
                }

            }
        }
    }

    /**
     * Pull-to-refresh reloads the first page of the same list that initView chose.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (title == "公文待办") {
            if (index == 0) {
                mPresenter?.pageCurrentUserToDoTaskListWithVariables(oaToken!!, tenantId!!, false)
            } else {
                mPresenter?.pageCurrentUserDoneTaskListWithVariables(oaToken!!, tenantId!!, false)
            }
        }
    }

    /**
     * Load-more passes true. Results that arrive with isLoadMore set are appended instead of
     * replacing the list.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (title == "公文待办") {
            if (index == 0) {
                mPresenter?.pageCurrentUserToDoTaskListWithVariables(oaToken!!, tenantId!!, true)
            } else {
                mPresenter?.pageCurrentUserDoneTaskListWithVariables(oaToken!!, tenantId!!, true)
            }
        }
    }

    /**
     * Reloads the first page each time the page resumes, so coming back from the detail screen
     * shows a fresh list.
     */
    override fun onResume() {
        super.onResume()
        if (title == "公文待办") {
            if (index == 0) {
                mPresenter?.pageCurrentUserToDoTaskListWithVariables(oaToken!!, tenantId!!, false)
            } else {
                mPresenter?.pageCurrentUserDoneTaskListWithVariables(oaToken!!, tenantId!!, false)
            }
        }
    }
}
