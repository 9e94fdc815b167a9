/*
 * Assigns a registered document either to chosen leaders or to departments and starts the matching
 * flow through SetWenPresenter. initVariable reads the token, tenant id and receiptId from the
 * intent, and initView wires the two lists, the leader picker route and the radioB mode switch.
 * Leaders arrive as a ChoseUserEvent over EventBus into users. Departments come back from the
 * presenter's tree call and are picked in a multi-choice dialog into depts. submit sends only the
 * selection for the current mode, and startFlowSuccess closes the screen once the server reports
 * success.
 */
package com.dalrotia.client.ui.module_province.wen

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ChoseUserEvent
import com.brineno.guanhuaiclient.entity.Dept
import com.brineno.guanhuaiclient.entity.DeptInfo
import com.brineno.guanhuaiclient.entity.StartUserSelectAssignees
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.UserRow
import com.brineno.guanhuaiclient.entity.startFlowDeptEntity
import com.brineno.guanhuaiclient.entity.startFlowEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.SetwenActivityBinding
import com.dalrotia.client.databinding.TextviewItemNewBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe

/**
 * Routes a registered incoming document (extra "receiptId"): to chosen leaders, optionally with an
 * SMS reminder, or, with radioB checked, to chosen departments.
 */
class SetWenActivity : BaseActivity<SetWenPresenter, SetwenActivityBinding>(), SetWenView {
    /**
     * Filled in initVariable, with empty strings when the extras are missing.
     */
    private var oaToken = ""
    private var tenantId = 0
    private var receiptId = ""
    private val users = ArrayList<UserRow>()
    private val depts = ArrayList<Dept>()
    private val userLines = LineAdapter()
    private val deptLines = LineAdapter()

    /**
     * Needed so onChoseUser receives the leader picker's result.
     */
    override fun isRegisterEventBus() = true

    override fun initVariable() {
        oaToken = intent.getStringExtra("oaToken") ?: ""
        // Falls back to 100000 when the extra is absent.
        tenantId = intent.getIntExtra("tenantId", 100000)
        receiptId = intent.getStringExtra("receiptId") ?: ""
    }

    override fun initView() {
        val b = binding
        b.topTitle.title.text = "交办"
        b.topTitle.imgBack.setOnClickListener { finish() }
        b.topTitle.proBack.setOnClickListener { finish() }
        b.carUserRecyclerView.layoutManager = LinearLayoutManager(this)
        b.carUserRecyclerView.adapter = userLines
        b.deptRecyclerView.layoutManager = LinearLayoutManager(this)
        b.deptRecyclerView.adapter = deptLines
        b.addCompanionButton.setOnClickListener {
            // The picker is opened by route, and its result comes back through onChoseUser, not an
            // activity result.
            ARouter.getInstance().build("/MODULE_PROVINCE/UserListActivity").withString("oaToken", oaToken)
                .withInt("tenantId", tenantId).withString("title", "选择领导").navigation()
        }
        // Only fetches the tree; the dialog is opened in deptTreeSuccess.
        b.choseDeptLl.setOnClickListener { mPresenter?.listTenantDeptTree(oaToken, tenantId) }
        b.radioB.setOnCheckedChangeListener { _, dept -> showMode(dept) }
        // Applies the mode for the initial state, since the listener fires only on changes.
        showMode(b.radioB.isChecked)
        b.btnSubmit.setOnClickListener { submit() }
    }

    override fun loadData() {}

    /**
     * dept true shows the department picker and list and hides the SMS option; false does the
     * reverse.
     */
    private fun showMode(dept: Boolean) {
        binding.choseDeptLl.visibility = if (dept) View.VISIBLE else View.GONE
        binding.deptRecyclerView.visibility = binding.choseDeptLl.visibility
        binding.smsLl.visibility = if (dept) View.GONE else View.VISIBLE
        binding.tip.text = if (dept) "请选择承办部门" else "请选择审批领导"
    }

    private fun submit() {
        if (binding.radioB.isChecked) {
            // toastMessage returns Unit, so this both shows the message and stops the submit.
            if (depts.isEmpty()) return toastMessage("请选择部门")
            mPresenter?.startFlowDept(oaToken, tenantId, startFlowDeptEntity(receiptId, depts.map { DeptInfo(it.deptCode, it.name) }))
        } else {
            if (users.isEmpty()) return toastMessage("请选择领导")
            // The reminder goes as listOf("sms") only when check is ticked, otherwise as an empty
            // list.
            mPresenter?.startFlow(oaToken, tenantId, startFlowEntity(receiptId, StartUserSelectAssignees(users.map { it.userId }),
                if (binding.check.isChecked) listOf("sms") else emptyList()))
        }
    }

    @Subscribe
    fun onChoseUser(event: ChoseUserEvent) {
        // Each event replaces the whole selection instead of adding to it.
        users.clear()
        users.addAll(event.users)
        userLines.setList(users.map { it.name })
    }

    override fun deptTreeSuccess(data: ArrayList<Dept>?) {
        // Flattens one level only, each top department followed by its direct children; for A with
        // children A1 and A2, and B, the list is A, A1, A2, B.
        val all = data.orEmpty().flatMap { listOf(it) + it.children.orEmpty() }
        // Pre-ticks entries whose deptCode is already in depts, so reopening the dialog keeps the
        // earlier choice.
        val checked = BooleanArray(all.size) { i -> depts.any { it.deptCode == all[i].deptCode } }
        AlertDialog.Builder(this).setMultiChoiceItems(all.map { it.name }.toTypedArray(), checked) { _, i, c -> checked[i] = c }
            .setPositiveButton("确定") { _, _ ->
                depts.clear()
                // depts is replaced only on the positive button; dismissing the dialog leaves it
                // unchanged.
                depts.addAll(all.filterIndexed { i, _ -> checked[i] })
                deptLines.setList(depts.map { it.name })
                binding.jieText.text = "已选${depts.size}个部门"
            }.show()
    }

    override fun startFlowSuccess(data: SuccessData) {
        // On failure the server message is shown and the screen stays open.
        if (data.success) {
            toastMessage("交办成功")
            finish()
        } else toastMessage(data.message)
    }

    /**
     * Shows each selected name as one text row; both lists use it.
     */
    inner class LineAdapter : BindingQuickAdapter<String, TextviewItemNewBinding>() {
        override fun convert(holder: BindingHolder<TextviewItemNewBinding>, item: String) {
            holder.binding.title.text = item
        }
    }
}
