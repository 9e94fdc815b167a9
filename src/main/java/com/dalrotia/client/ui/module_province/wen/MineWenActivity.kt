/*
 * Shows a paged, pull-to-refresh list in rvMenu. The index extra picks the mode: 2 and 3 list the
 * user's own documents with a horizontal row of status chips, and 5 lists read-status rows from
 * getApprovalNodeList. initVariable and initView read the launch extras, attach an adapter and ask
 * the presenter for the first page. onRefresh, onLoadMore and onResume repeat that request using
 * the stored index and status. The presenter answers through the MineWenView callbacks, which stop
 * the refresh or load-more indicator and then either replace or append rows.
 */
package com.dalrotia.client.ui.module_province.wen

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.ReadResponseData
import com.brineno.guanhuaiclient.entity.ReadRowData
import com.brineno.guanhuaiclient.entity.ResponseEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.WenResultData
import com.brineno.guanhuaiclient.entity.WenRow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ItemTypeBinding
import com.dalrotia.client.databinding.ItemWenListBinding
import com.dalrotia.client.databinding.MinewenActivityBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import unnamed.WatermarkDrawable

class MineWenActivity : BaseActivity<MineWenPresenter, MinewenActivityBinding>(), MineWenView,
    OnRefreshLoadMoreListener {

    /**
     * initVariable sets both before initView runs. Every presenter call and row tap unwraps them
     * with !!, so the launch intent must carry an oaToken extra.
     */
    private var oaToken: String? = null
    private var tenantId: Int? = null
    /**
     * Only 2, 3 and 5 are handled in initView. Any other value attaches no adapter and sends no
     * request there, but onResume still calls pageMineList.
     */
    private var index: Int = 0

    private val mAdapter: ListAdapter = ListAdapter()
    private var title: String? = null
    /**
     * The status code sent to pageMineList. It changes together with position, which is the
     * itemList index of the chip whose chose flag is true.
     */
    private var status: Int = 0
    var position = 0
    /**
     * Backs TypeListAdapter. The chip click handler indexes it directly with position and
     * holder.layoutPosition.
     */
    private val itemList = ArrayList<ItemModel>()
    private val nAdapter: ReadListAdapter = ReadListAdapter()
    /**
     * initView overwrites this with the username extra. If that extra is absent, name becomes null
     * and rvMenu gets a null background.
     */
    private var name: String? = "皖云"
    override fun initVariable() {
        oaToken = intent.getStringExtra("oaToken")
        // getIntExtra returns 100000 when the extra is missing, so tenantId is never null after
        // this line.
        tenantId = intent.getIntExtra("tenantId", 100000)
    }

    @SuppressLint("WrongConstant")
    override fun initView() {
        title = intent.getStringExtra("title")
        name = intent.getStringExtra("username")
        binding.topTitle.title.text = title
        // The watermark drawable is built from the username text.
        binding.rvMenu.background = name?.let { WatermarkDrawable(it) }
        when {
            // also() stores the extra in index before the comparison, so the later branches and
            // the refresh handlers test the saved value.
            intent.getIntExtra("index", 0).also { index = it } == 2 -> {
                binding.rvMenu.adapter = mAdapter
                binding.typeRecyclerView.layoutManager = LinearLayoutManager(
                    this,
                    LinearLayoutManager.HORIZONTAL, false
                )
                val typeListAdapter: TypeListAdapter = TypeListAdapter()
                binding.typeRecyclerView.adapter = typeListAdapter
                // The last chip (status 99) starts selected, so status 99 and position 10 below
                // must match it. Otherwise the first chip tap would clear the wrong item. Example:
                // tapping chip 3 clears itemList[10], marks itemList[3], and sets position 3 and
                // status 30.
                itemList.add(0, ItemModel(false, "全部", 0))
                itemList.add(1, ItemModel(false, "暂存", 10))
                itemList.add(2, ItemModel(false, "领导审批", 20))
                itemList.add(3, ItemModel(false, "已交办", 30))
                itemList.add(4, ItemModel(false, "正在提交部门审批", 32))
                itemList.add(5, ItemModel(false, "部门审批异常", 32))
                itemList.add(6, ItemModel(false, "已收回", 40))
                itemList.add(7, ItemModel(false, "已作废", 50))
                itemList.add(8, ItemModel(false, "已驳回", 60))
                itemList.add(9, ItemModel(false, "已完成", 70))
                itemList.add(10, ItemModel(true, "已办结", 99))
                typeListAdapter.setList(itemList)
                status = 99
                position = 10
                binding.typeRecyclerView.scrollToPosition(10)
                mPresenter?.pageMineList(oaToken!!, tenantId!!, status, false)
            }
            index == 3 -> {
                binding.rvMenu.adapter = mAdapter
                binding.typeRecyclerView.layoutManager = LinearLayoutManager(
                    this,
                    LinearLayoutManager.HORIZONTAL, false
                )
                val typeListAdapter: TypeListAdapter = TypeListAdapter()
                binding.typeRecyclerView.adapter = typeListAdapter
                // Here the first chip (status 0) starts selected. status and position keep their
                // defaults of 0, which already point at it.
                itemList.add(0, ItemModel(true, "全部", 0))
                itemList.add(1, ItemModel(false, "暂存", 10))
                itemList.add(2, ItemModel(false, "领导审批", 20))
                itemList.add(3, ItemModel(false, "已交办", 30))
                itemList.add(4, ItemModel(false, "正在提交部门审批", 32))
                itemList.add(5, ItemModel(false, "部门审批异常", 32))
                itemList.add(6, ItemModel(false, "已收回", 40))
                itemList.add(7, ItemModel(false, "已作废", 50))
                itemList.add(8, ItemModel(false, "已驳回", 60))
                itemList.add(9, ItemModel(false, "已完成", 70))
                itemList.add(10, ItemModel(false, "已办结", 99))
                typeListAdapter.setList(itemList)
                mPresenter?.pageMineList(oaToken!!, tenantId!!, status, false)
            }
            index == 5 -> {
                // The read list has no status filter, so the chip row is hidden.
                binding.typeRecyclerView.visibility=View.GONE
                //已阅
                binding.rvMenu.adapter = nAdapter
                // false requests the first page, which the callback uses to replace rather than
                // append rows.
                mPresenter?.getApprovalNodeList(oaToken!!, tenantId!!, false)
            }
        }
        // One listener serves every mode; onRefresh and onLoadMore branch on index.
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.topTitle.imgBack.setOnClickListener { this.finish() }
        binding.topTitle.proBack.setOnClickListener { this.finish() }
    }

    @SuppressLint("WrongConstant")
    inner class TypeListAdapter() :
        BindingQuickAdapter<ItemModel, ItemTypeBinding>(), LoadMoreModule {
        override fun convert(
            holder: BindingHolder<ItemTypeBinding>,
            item: ItemModel
        ) {
            val binding = holder.binding
            binding.title.text = item.name
            // The chose flag alone decides the chip colours, so the selection shows only after the
            // item is rebound via notifyItemChanged.
            if (item.chose) {
                binding.title.background = context.getDrawable(R.color.colorPrimary)
                binding.title.setTextColor(context.getColor(R.color.white))
            } else {
                binding.title.background = context.getDrawable(R.color.gray_d4)
                binding.title.setTextColor(context.getColor(R.color.text_color_secondary))
            }
            // The order matters: the old chip is cleared and redrawn before position moves.
            // Updating position first would leave the previous chip highlighted. Tapping the chip
            // that is already selected clears and re-marks the same item, then fetches again.
            binding.root.setOnClickListener {
                itemList[position].chose = false
                this@MineWenActivity.binding.typeRecyclerView.adapter?.notifyItemChanged(position)
                itemList[holder.layoutPosition].chose = true
                this@MineWenActivity.binding.typeRecyclerView.adapter?.notifyItemChanged(holder.layoutPosition)
                position = holder.layoutPosition
                status = item.status
                // Always reloads page one for the new status, replacing the current rows.
                mPresenter?.pageMineList(oaToken!!, tenantId!!, status, false)
            }
        }
    }

    override fun loadData() {
    }

    override fun getDataWithVariablesSuccess(
        isLoadMore: Boolean,
        data: ResponseEntity
    ) {

    }

    /**
     * The indicator that matches isLoadMore is closed first, so it stops even when the response
     * reports failure. A non-empty page shorter than AppInfoUtils.appPageSize marks the end. For
     * example, 7 rows against a page size of 10 disables further load-more.
     */
    override fun getCategoryDataSuccess(isLoadMore: Boolean, data: WenResultData) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (!data.success) {
            mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            return
        }
        if (data.data.rows.isNotEmpty()) {
            if (data.data.rows.size < AppInfoUtils.appPageSize) {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
            if (isLoadMore) mAdapter.addData(data.data.rows) else mAdapter.setList(data.data.rows)
        } else {
            if (!isLoadMore) {
                // setList(null) removes the previous status's rows so the empty view can appear.
                mAdapter.setList(null)
                mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            } else {
                // An empty page on load-more means the previous page was exactly the last one.
                binding.srl.finishLoadMoreWithNoMoreData()
            }

        }
    }

    /**
     * Errors show the empty view and stop the refresh and load-more indicators.
     */
    override fun getCategoryDataFail() {
        // The callback carries no isLoadMore flag, so both indicators are closed.
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
        mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
    }

    /**
     * Same flow as getCategoryDataSuccess, but it fills nAdapter, the read-mode list.
     */
    override fun getReadDataSuccess(isLoadMore: Boolean, data: ReadResponseData) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (!data.success) {
            nAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            return
        }
        if (data.data.rows.isNotEmpty()) {
            if (data.data.rows.size < AppInfoUtils.appPageSize) {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
            if (isLoadMore) nAdapter.addData(data.data.rows) else nAdapter.setList(data.data.rows)
        } else {
            if (!isLoadMore) {
                nAdapter.setList(null)
                nAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }

        }
    }

    override fun deleteSuccess(data: SuccessData) {
        Toast.makeText(this, data.message, Toast.LENGTH_SHORT).show()
        // autoRefresh fires onRefresh through the listener, which reloads page one with the
        // current status. The deleted row disappears that way.
        binding.srl.autoRefresh()
    }

    @SuppressLint("WrongConstant")
    inner class ListAdapter() : BindingQuickAdapter<WenRow, ItemWenListBinding>(), LoadMoreModule {
        override fun convert(
            holder: BindingHolder<ItemWenListBinding>,
            item: WenRow
        ) {
            val binding = holder.binding
            binding.title.text = item.title
            binding.ownerProject.text = item.receiptDocId
            binding.company.text = item.sourceDocOrganization
            binding.startTime.text = item.registrationDate
            binding.process.text = item.statusName
            // Opens the detail screen through an ARouter path, passing the row id as the
            // processInstanceId string and the row's status.
            binding.root.setOnClickListener {
                ARouter.getInstance()
                    .build("/MODULE_PROVINCE/SealApplicationActivity")
                    .withString("oaToken", oaToken)
                    .withInt("tenantId", tenantId!!)
                    .withInt("index", 3)
                    .withString("title", "查看")
                    .withString("processInstanceId", item.id.toString())
                    .withInt("status", item.status).navigation()
            }
            // Every row bound by this adapter shows the delete action.
            binding.delete.visibility=View.VISIBLE
            binding.delete.setOnClickListener {
                val builder = AlertDialog.Builder(context)
                val inflater = this@MineWenActivity.layoutInflater
                val dialogView =
                    inflater.inflate(R.layout.review_dialog, null)
                var opinion = dialogView.findViewById<EditText>(R.id.et_audit_opinion)
                var cancelButton = dialogView.findViewById<Button>(R.id.btn_cancel)
                var confirmButton = dialogView.findViewById<Button>(R.id.btn_confirm)
                dialogView.findViewById<TextView>(R.id.title).text = "系统提示"
                var mesage = "是否确认删除文件标题为\'" + item.title + "\'的数据项？"
                // The review dialog layout is reused as a confirmation prompt: its text field
                // holds the message and is disabled so it cannot be edited.
                opinion.setText(mesage)
                opinion.isEnabled = false
                builder.setView(dialogView)

                val dialog: AlertDialog = builder.create()

                cancelButton.setOnClickListener {
                    dialog.dismiss()
                }

                confirmButton.setOnClickListener {
                    // This only sends the request. The list is refreshed in deleteSuccess.
                    mPresenter?.deleteById(oaToken!!, tenantId!!, item.id)
                    dialog.dismiss()
                }

                dialog.show()
            }

        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // false marks a fresh first-page load, so the result replaces the adapter's rows.
        if (index == 5) mPresenter?.getApprovalNodeList(oaToken!!, tenantId!!, false)
        else mPresenter?.pageMineList(oaToken!!, tenantId!!, status, false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // true makes the success callback append rows and close the load-more indicator.
        if (index == 5) mPresenter?.getApprovalNodeList(oaToken!!, tenantId!!, true)
        else mPresenter?.pageMineList(oaToken!!, tenantId!!, status, true)
    }

    /**
     * This runs after initView on first start and whenever the screen returns, for example from
     * the detail screen. Read marks sent by copyRead show up through this reload.
     */
    override fun onResume() {
        super.onResume()
        if (index == 5) mPresenter?.getApprovalNodeList(oaToken!!, tenantId!!, false)
        else mPresenter?.pageMineList(oaToken!!, tenantId!!,status, false)
    }

    inner class ReadListAdapter() :
        BindingQuickAdapter<ReadRowData, ItemWenListBinding>(),
        LoadMoreModule {
        override fun convert(
            holder: BindingHolder<ItemWenListBinding>,
            item: ReadRowData
        ) {
            val binding = holder.binding
            binding.title.text = item.variables.receiptTitle
            binding.ownerProject.text = item.variables.receiptDocId
            binding.company.text = item.variables.sourceDocOrganization
            binding.startTime.text = item.variables.registrationDate
            // A status other than 1 or 2 leaves the process text and colour as the recycled view
            // last had them.
            when (item.status) {
                1 -> {
                    binding.process.text = "未读"
                    binding.process.setTextColor(Color.RED)
                }
                2 -> {
                    binding.process.text = "已读"
                    binding.process.setTextColor(Color.GREEN)
                }
            }
            binding.root.setOnClickListener {
                // The read mark is sent before navigating. The list picks it up when onResume
                // reloads.
                mPresenter?.copyRead(oaToken!!, tenantId!!, item.id)
                ARouter.getInstance()
                    .build("/MODULE_PROVINCE/SealApplicationActivity")
                    .withString("oaToken", oaToken)
                    .withInt("tenantId", tenantId!!)
                    .withInt("index", 3)
                    .withString("title", "查看")
                    .withString("processInstanceId", item.variables.receiptId.toString())
                    .withInt("status", item.status).navigation()
            }

        }
    }

    /**
     * chose is mutable so the click handler can flip selection in place on the shared itemList
     * entries.
     */
    data class ItemModel(var chose: Boolean, val name: String, val status: Int)
}
