/*
 * One screen serves several OA form kinds: leave, meeting, car, goods, incoming document, and a
 * default expense form. initVariable reads extras and derives kind, initView shows only that
 * kind's section and picks the action buttons from deploymentId, index, status and claim, and
 * loadData fetches the user plus either the leave balance or the existing process or document.
 * Submitting a new process runs in stages: upload pending images, then reserve a resource (leave,
 * meeting room or goods), then start() builds the form and starts the process, with each success
 * callback starting the next stage. Documents are saved through saveWen, and approve, reject,
 * claim and withdraw act on the loaded detail.
 */
package com.dalrotia.client.ui.module_province.oa

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.AccompanyUserList
import com.brineno.guanhuaiclient.entity.ApprovalNode
import com.brineno.guanhuaiclient.entity.ApprovalProcessResponse
import com.brineno.guanhuaiclient.entity.CarFormData
import com.brineno.guanhuaiclient.entity.CarInfo
import com.brineno.guanhuaiclient.entity.ChoseUserEvent
import com.brineno.guanhuaiclient.entity.CommentData
import com.brineno.guanhuaiclient.entity.CostListItem
import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.Dept
import com.brineno.guanhuaiclient.entity.DetailData
import com.brineno.guanhuaiclient.entity.DocumentInfo
import com.brineno.guanhuaiclient.entity.DocumentInfoUpdate
import com.brineno.guanhuaiclient.entity.GoodsData
import com.brineno.guanhuaiclient.entity.GoodsFormData
import com.brineno.guanhuaiclient.entity.LeaveFormData
import com.brineno.guanhuaiclient.entity.LeaveResponse
import com.brineno.guanhuaiclient.entity.MeetingFormData
import com.brineno.guanhuaiclient.entity.MeetingRoomResponse
import com.brineno.guanhuaiclient.entity.OaCompleteData
import com.brineno.guanhuaiclient.entity.OaCompleteDataVariables
import com.brineno.guanhuaiclient.entity.OtherFile
import com.brineno.guanhuaiclient.entity.PreDecrease
import com.brineno.guanhuaiclient.entity.ResponseWrapper
import com.brineno.guanhuaiclient.entity.StartProcessJsonData
import com.brineno.guanhuaiclient.entity.StopProcess
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.UserRow
import com.brineno.guanhuaiclient.entity.startProcessFormData
import com.brineno.guanhuaiclient.entity.wenDetailEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySealApplicationBinding
import com.dalrotia.client.databinding.TextviewItemNewBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.google.gson.Gson
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * OA form screen: starts a process (deploymentId given), or shows a process / incoming document
 * (processInstanceId given) and approves, rejects, withdraws or edits it.
 */
class SealApplicationActivity : BaseActivity<SealPresenter, ActivitySealApplicationBinding>(), SealView {
    /**
     * Empty when the extra is missing.
     */
    private var oaToken = ""
    private var tenantId = 0
    /**
     * OA list page index from the caller; together with status and claim it decides which action
     * buttons show, and index 3 forces the document kind.
     */
    private var index = -1
    /**
     * Status codes checked here: 10 makes a document editable, 20 shows the document forwarding
     * button, 999 shows approve/reject, and 2001 on index 2 shows withdraw.
     */
    private var status = 0
    private var title: String? = null
    private var formKey: String? = null
    private var deploymentId: String? = null
    private var processInstanceId: String? = null
    private var taskId: String? = null
    /**
     * Disables document editing and time picking.
     */
    private var onlyRead = false
    /**
     * false means the task must be claimed first; applyButton then claims it, and a successful
     * claim sets this to true.
     */
    private var claim = true
    private var kind = 0 // 1 leave, 2 meeting, 3 car, 4 goods, 5 document, 0 other
    private var user: Data? = null
    private var detail: DetailData? = null
    private var wen: wenDetailEntity.DataEntity? = null
    private var deptCode = ""
    private var deptName = ""
    /**
     * Importance code: 50 一般, 100 重要, 150 紧急.
     */
    private var importance = 50
    /**
     * 1-based position in 年假, 事假, 病假, 调休.
     */
    private var leaveType = 1
    /**
     * 1-based position in the three document types.
     */
    private var docType = 1
    private var priority = 1
    /**
     * Count of outstanding attachment uploads; each reply lowers it, and at zero submit runs
     * again.
     */
    private var uploads = 0
    /**
     * Once true, submit skips the upload stage, including images picked later.
     */
    private var uploaded = false
    /**
     * Id returned by the meeting-room lock; sent inside MeetingFormData.
     */
    private var lockId = ""
    private var room: MeetingRoomResponse.MeetingRoom? = null
    private var car: CarInfo? = null
    private var goods: GoodsData? = null
    /**
     * Replaced on each ChoseUserEvent; used as the companions of the meeting and car forms.
     */
    private val users = ArrayList<UserRow>()
    /**
     * Attachments either uploaded here or loaded from a detail; entries are matched by file name.
     */
    private val files = ArrayList<OtherFile>()
    /**
     * Text rows for approval nodes, comments or document flow; fileLines holds attachment names.
     */
    private val lines = LineAdapter()
    private val fileLines = LineAdapter()

    override fun isRegisterEventBus() = true

    override fun initVariable() {
        oaToken = intent.getStringExtra("oaToken") ?: ""
        // Falls back to tenant 100000 when no extra is given.
        tenantId = intent.getIntExtra("tenantId", 100000)
        index = intent.getIntExtra("index", -1)
        status = intent.getIntExtra("status", 0)
        title = intent.getStringExtra("title")
        formKey = intent.getStringExtra("formKey")
        deploymentId = intent.getStringExtra("deploymentId")
        processInstanceId = intent.getStringExtra("processInstanceId")
        taskId = intent.getStringExtra("taskId")
        onlyRead = intent.getBooleanExtra("onlyRead", false)
        claim = intent.getBooleanExtra("claim", true)
        // formKey and title are joined before matching; formKey "carApply" with a null title gives
        // kind 3.
        kind = kindOf((formKey ?: "") + (title ?: ""))
    }

    /**
     * First match wins, so "会议用车" gives 2, not 3. The "wen" test reads the formKey field rather
     * than k, and the other tests ignore case.
     */
    private fun kindOf(k: String): Int = when {
        formKey == "wen" || index == 3 -> 5
        listOf("leave", "请假").any { k.contains(it, true) } -> 1
        listOf("meeting", "会议").any { k.contains(it, true) } -> 2
        listOf("car", "用车").any { k.contains(it, true) } -> 3
        listOf("goods", "inventory", "领用", "耗材").any { k.contains(it, true) } -> 4
        else -> 0
    }

    override fun initView() {
        val b = binding
        b.titleBar.tvTitle.text = title
        b.titleBar.ivBack.setOnClickListener { finish() }
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.adapter = lines
        b.fileRecyclerView.layoutManager = LinearLayoutManager(this)
        b.fileRecyclerView.adapter = fileLines
        b.starTimeJia.addTextChangedListener(SealApplicationActivityLeaveStartTimeWatcher(b, this))
        b.endTimeJia.addTextChangedListener(SealApplicationActivityLeaveEndTimeWatcher(b, this))
        b.starTimeMeet.addTextChangedListener(SealApplicationActivityMeetingStartTimeWatcher(b, this))
        b.endTimeMeet.addTextChangedListener(SealApplicationActivityMeetingEndTimeWatcher(b, this))
        // Every date-time field uses pickTime, which refuses when the form is not editable.
        listOf(b.starTimeJia, b.endTimeJia, b.starTimeMeet, b.endTimeMeet, b.useDatePicker, b.returnDatePicker, b.btnStartDate,
            b.btnEndDate, b.wenDate, b.wenDeadline).forEach { tv -> tv.setOnClickListener { pickTime(tv) } }
        b.addUser.setOnClickListener { pickUsers() }
        b.addUserMeet.setOnClickListener { pickUsers() }
        b.actDepartment.setOnClickListener { mPresenter?.listTenantDeptTree(oaToken, tenantId) }
        b.actImportance.setOnClickListener {
            // The code is stored and its label is shown.
            choose(listOf(50 to "一般", 100 to "重要", 150 to "紧急"), { it.second }) { importance = it.first; b.actImportance.text = it.second }
        }
        b.type.setOnClickListener {
            // Choosing 病假 gives indexOf 2 + 1 = 3.
            choose(listOf("年假", "事假", "病假", "调休"), { it }) { leaveType = listOf("年假", "事假", "病假", "调休").indexOf(it) + 1; b.type.text = it }
        }
        b.wenDocType.setOnClickListener {
            choose(listOf("本市集团公文", "非集团公文", "纸质公文"), { it }) { docType = listOf("本市集团公文", "非集团公文", "纸质公文").indexOf(it) + 1; b.wenDocType.text = it }
        }
        b.wenImportance.setOnClickListener {
            // Priority 1 to 3 is stored as is.
            choose(listOf(1, 2, 3), { "级别$it" }) { priority = it; b.wenImportance.text = "级别$it" }
        }
        b.roomMeet.setOnClickListener {
            // Available rooms depend on the meeting period, so both times must be set first.
            if (b.starTimeMeet.text.isEmpty() || b.endTimeMeet.text.isEmpty()) toastMessage("请先选择会议时间")
            else mPresenter?.selectMeetingRoomList(oaToken, tenantId, b.starTimeMeet.text.toString(), b.endTimeMeet.text.toString())
        }
        b.carName.setOnClickListener { mPresenter?.carSelectList(oaToken, tenantId) }
        // The editor action searches goods by the typed name; returning false lets the default
        // editor handling continue.
        b.etItemName.setOnEditorActionListener { _, _, _ -> mPresenter?.selectList(oaToken, tenantId, b.etItemName.text.toString()); false }
        b.imageButton.setOnClickListener { b.selectImage.startSelectImage() }
        b.btnSubmit.setOnClickListener { if (kind == 5) saveWen() else submit() }
        b.agree.setOnClickListener { approve(1) }
        b.back.setOnClickListener { approve(0) }
        b.applyButton.setOnClickListener {
            val d = detail ?: return@setOnClickListener
            // The same button claims when the task is unclaimed; otherwise it withdraws the
            // process with the reason text.
            if (!claim) mPresenter?.claimTask(oaToken, tenantId, taskId ?: "")
            else mPresenter?.stopProcess(oaToken, tenantId, StopProcess(d.processId, d.processInstanceId, b.reasonEditText.text.toString()))
        }
        b.wenButton.setOnClickListener {
            ARouter.getInstance().build("/MODULE_PROVINCE/SetWenActivity").withString("oaToken", oaToken)
                .withInt("tenantId", tenantId).withString("receiptId", processInstanceId).navigation()
        }
        val sections = listOf(b.qingjiaLl, b.meetLl, b.useCarLl, b.xiaohaoLl, b.wenLl)
        // Section i belongs to kind i + 1, so kind 3 shows only useCarLl, and kind 0 shows
        // baoxiaoLl instead.
        sections.forEachIndexed { i, v -> v.visibility = if (kind == i + 1) View.VISIBLE else View.GONE }
        b.baoxiaoLl.visibility = if (kind == 0) View.VISIBLE else View.GONE
        val isNew = deploymentId != null
        // A document is editable when not read-only and either new or at status 10.
        val editWen = kind == 5 && !onlyRead && (processInstanceId == null || status == 10)
        b.btnSubmit.visibility = if (isNew || editWen) View.VISIBLE else View.GONE
        // Reads as (index == 0 && claim) || status == 999.
        b.agree.visibility = if (index == 0 && claim || status == 999) View.VISIBLE else View.GONE
        b.back.visibility = b.agree.visibility
        // index 0 with claim false shows 认领; index 2 at status 2001 shows 撤回.
        b.applyButton.visibility = if (index == 0 && !claim || index == 2 && status == 2001) View.VISIBLE else View.GONE
        b.applyButton.text = if (!claim) "认领" else "撤回"
        b.wenButton.visibility = if (kind == 5 && status == 20 && !onlyRead) View.VISIBLE else View.GONE
        // Viewing only: every EditText in the tree is disabled first, then the reason box is
        // enabled again so approvers can enter a comment.
        if (!isNew && !editWen) { lock(b.root); b.reasonEditText.isEnabled = true }
    }

    override fun loadData() {
        val pid = processInstanceId
        // The user is always fetched; submit refuses to run until it arrives.
        mPresenter?.oaGetUser(oaToken)
        if (deploymentId != null) {
            // A new leave form only needs the remaining leave balance.
            if (kind == 1) mPresenter?.calculateDays(oaToken, tenantId)
        } else if (pid != null && kind == 5) {
            mPresenter?.wenFindDetailById(oaToken, tenantId, pid)
            mPresenter?.wenListByReceiptId(oaToken, tenantId, pid)
            // Process detail for a document is fetched only when a task id was given.
            if (taskId != null) mPresenter?.findProcessDetailByConditionWen(oaToken, tenantId, pid)
        } else if (pid != null) {
            mPresenter?.findProcessDetailByCondition(oaToken, tenantId, pid)
        }
    }

    /**
     * Only EditTexts are disabled; text views used as pickers stay clickable, and pickTime checks
     * editability itself.
     */
    private fun lock(v: View) {
        if (v is EditText) v.isEnabled = false
        else if (v is ViewGroup) for (i in 0 until v.childCount) lock(v.getChildAt(i))
    }

    /**
     * An empty list shows a toast and no dialog; pick receives the original item, not its label.
     */
    private fun <T> choose(items: List<T>, name: (T) -> String, pick: (T) -> Unit) {
        if (items.isEmpty()) return toastMessage("暂无可选项")
        AlertDialog.Builder(this).setItems(items.map(name).toTypedArray()) { _, i -> pick(items[i]) }.show()
    }

    private fun pickTime(tv: TextView) {
        // Only new processes and editable documents allow picking; viewing an existing leave (no
        // deploymentId, kind 1) returns here.
        if (deploymentId == null && !(kind == 5 && !onlyRead)) return
        val c = Calendar.getInstance()
        // The date dialog's month is 0-based, so month + 1 is written; the time dialog opens at
        // the current hour with minute 0 in 24-hour mode, and seconds are always 00.
        DatePickerDialog(this, { _, y, m, d ->
            TimePickerDialog(this, { _, h, min ->
                tv.text = String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d:00", y, m + 1, d, h, min)
            }, c.get(Calendar.HOUR_OF_DAY), 0, true).show()
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun pickUsers() {
        ARouter.getInstance().build("/MODULE_PROVINCE/UserListActivity").withString("oaToken", oaToken)
            .withInt("tenantId", tenantId).withString("title", "选择人员").navigation()
    }

    @Subscribe
    fun onChoseUser(event: ChoseUserEvent) {
        // A new selection replaces the previous one, and the names show in both the car and the
        // meeting user fields.
        users.clear()
        users.addAll(event.users)
        val names = users.joinToString(",") { it.name }
        binding.addUser.text = names
        binding.addUserMeet.text = names
    }

    private fun accompany() = users.map { AccompanyUserList(it.avatar, it.userId, it.name) }
    private fun txt(v: TextView) = v.text.toString()

    private fun submit() {
        val b = binding
        if (user == null) return toastMessage("正在获取用户信息，请稍后")
        // Pending images have a path and a file name not yet in files, so two images with the same
        // file name count once.
        val pending = b.selectImage.getDataImg().filter { !it.path.isNullOrEmpty() && files.none { f -> f.name == File(it.path!!).name } }
        // Upload stage: submit stops here, and obsUploadFile calls it again once every reply is
        // in.
        if (!uploaded && pending.isNotEmpty()) {
            uploads = pending.size
            pending.forEach { val f = File(it.path!!); mPresenter?.obsUploadFile(1, f.name, f) }
            return
        }
        when {
            // Reservation stage: a non-numeric day count is sent as 0.0, and leaveLockSuccess
            // calls start on success.
            kind == 1 -> mPresenter?.leaveLock(oaToken, tenantId, txt(b.days).toDoubleOrNull() ?: 0.0, leaveType, txt(b.starTimeJia), txt(b.endTimeJia))
            // Without a chosen room, a meeting starts directly with an empty room code and lockId.
            kind == 2 && room != null -> mPresenter?.meetingRoomLock(oaToken, tenantId, room!!.code, txt(b.starTimeMeet), txt(b.endTimeMeet))
            // Goods are pre-decreased only when an item was picked; car and the default form go
            // straight to start.
            kind == 4 && goods != null -> mPresenter?.preDecrease(oaToken, tenantId, PreDecrease(goods!!.goodsId, txt(b.etQuantity)))
            else -> start()
        }
    }

    private fun start() {
        val b = binding
        val u = user ?: return
        val id = u.userInfo.userId
        val n = u.userInfo.name
        val own = u.deptInfo.deptCode
        // A department picked in the tree overrides the user's own.
        val dc = deptCode.ifEmpty { own }
        val dn = deptName.ifEmpty { u.deptInfo.deptName }
        // The form is sent both as a JSON string and as an object.
        val form: Any = when (kind) {
            1 -> LeaveFormData(id, n, files, importance, txt(b.days).toDoubleOrNull() ?: 0.0, leaveType, txt(b.type), own, dc, dn,
                txt(b.starTimeJia), txt(b.endTimeJia), txt(b.adress), txt(b.reson), txt(b.beizhu))
            2 -> MeetingFormData(id, n, accompany(), importance, txt(b.meetPeople), listOf(txt(b.starTimeMeet), txt(b.endTimeMeet)),
                txt(b.timeMeet), txt(b.meetTitle), room?.code ?: "", room?.name ?: "", txt(b.severMeet), txt(b.meetRemarks), lockId)
            3 -> CarFormData(importance, id, n, listOfNotNull(car), accompany(), txt(b.useDatePicker), txt(b.returnDatePicker), own, dc, dn, txt(b.etReason))
            4 -> GoodsFormData(importance, txt(b.etGuige), txt(b.etQuantity), goods?.type ?: "", txt(b.etRemarks), goods?.goodsImage ?: "",
                txt(b.etItemName), id, n, goods?.goodsId ?: "")
            else -> startProcessFormData(importance, id, n, files.joinToString(",") { it.url }, files, own, dc, dn, txt(b.etDepLindaoName),
                b.faSwitch.isChecked, b.caiSwitch.isChecked, txt(b.etProjectName), listOf(CostListItem(txt(b.expenseAmount1), txt(b.workContent1), "")))
        }
        // Missing deploymentId or formKey is sent as an empty string.
        mPresenter?.startProcess(oaToken, tenantId, StartProcessJsonData(deploymentId ?: "", formKey ?: "", 1, u.userInfo.avatar,
            Gson().toJson(form), importance, "", form, ""))
    }

    private fun approve(ok: Int) {
        // Approval needs the loaded detail for its process instance id.
        val d = detail ?: return toastMessage("正在加载流程信息")
        // The incoming formKey is preferred over the detail's; the variables carry 1 for approve
        // and 0 for reject.
        val data = OaCompleteData(taskId ?: "", formKey ?: d.formData.formKey, d.processInstanceId, txt(binding.reasonEditText), OaCompleteDataVariables(ok))
        if (ok == 1) mPresenter?.oaComplete(oaToken, tenantId, data) else mPresenter?.oaReject(oaToken, tenantId, data)
    }

    private fun saveWen() {
        val b = binding
        val w = wen
        val att = Gson().toJson(files)
        // Without a loaded document a new one is registered; an update keeps the loaded content
        // and transactMode, and attachments go as the JSON of files.
        if (w == null) mPresenter?.registration(oaToken, tenantId, DocumentInfo(txt(b.wenTitle), txt(b.wenReasonEdit), att, txt(b.wenDocId), docType, 1,
            txt(b.wenDate), txt(b.wenDocOrg), priority, txt(b.wenDeadline), txt(b.wenSourceDocId1)))
        else mPresenter?.wenUpdate(oaToken, tenantId, DocumentInfoUpdate(w.id, txt(b.wenTitle), w.content, att, txt(b.wenDocId), docType,
            w.transactMode, txt(b.wenDate), txt(b.wenDocOrg), priority, txt(b.wenDeadline), txt(b.wenSourceDocId1)))
    }

    /**
     * Replaces files, so a later save sends the loaded attachments.
     */
    private fun showFiles(list: List<OtherFile>?) {
        files.clear()
        list?.let { files.addAll(it) }
        fileLines.setList(files.map { it.name })
    }

    override fun oaGetUserSuccess(data: Data) {
        user = data
        // The applicant fields are filled only when no process or document is loaded yet, so a
        // loaded proposer is not replaced.
        if (detail == null && wen == null) {
            binding.tvApplicant.text = data.userInfo.name
            binding.tvEmployeeId.text = data.userInfo.userId.toString()
            binding.actDepartment.text = data.deptInfo.deptName
        }
    }

    /**
     * Runs on the UI thread, and a reply whose name is already in files is ignored without
     * lowering the count. With 3 pending images, the third reply drops uploads to 0 and submit
     * continues past the upload stage.
     */
    override fun obsUploadFile(type: Int, name: String?, data: String?) {
        runOnUiThread {
            if (files.any { it.name == (name ?: "") }) return@runOnUiThread
            files.add(OtherFile(name ?: "", data ?: "", System.currentTimeMillis(), "done"))
            fileLines.setList(files.map { it.name })
            if (--uploads == 0) { uploaded = true; submit() }
        }
    }

    override fun getApprovalNodeListSuccess(data: ApprovalProcessResponse?) {
        // One row per node: name, assignee and end time, each missing value shown empty.
        lines.setList(data?.data?.map { "${it.name}  ${it.assigneeUserName ?: ""}  ${it.endTime ?: ""}" })
    }

    override fun selectMeetingRoomSuccess(data: MeetingRoomResponse?) {
        choose(data?.data ?: emptyList(), { it.name }) { room = it; binding.roomMeet.text = it.name }
    }

    override fun lockMeetingRoomSuccess(data: SuccessData) {
        // A failed lock stops with its message; on success lockId goes into MeetingFormData.
        if (!data.success) return toastMessage(data.message)
        lockId = data.data ?: ""
        start()
    }

    override fun oaGetDeptTreeSuccess(data: ArrayList<Dept>?) {
        // Flattens one level only: 2 roots with 3 children each give 8 choices.
        val all = data.orEmpty().flatMap { listOf(it) + it.children.orEmpty() }
        choose(all, { it.name }) { deptCode = it.deptCode; deptName = it.name; binding.actDepartment.text = it.name }
    }

    override fun getGoodsSuccess(data: ArrayList<GoodsData>) {
        // Choosing an item fills name and spec; the quantity is typed by the user.
        choose(data, { "${it.goodsName} ${it.goodsSpec}（${it.quantity}）" }) {
            goods = it
            binding.etItemName.setText(it.goodsName)
            binding.etGuige.setText(it.goodsSpec)
        }
    }

    override fun getCarsSuccess(data: ArrayList<CarInfo>) {
        choose(data, { "${it.name} ${it.licensePlate}" }) { car = it; binding.carName.text = it.name; binding.carNumber.text = it.licensePlate }
    }

    /**
     * Success closes the screen; updateProcessSuccess also reports through here.
     */
    override fun startProcessSuccess(data: SuccessData?) {
        if (data?.success == true) {
            toastMessage("操作成功")
            finish()
        } else toastMessage(data?.message)
    }

    override fun calculateDaysSuccess(data: LeaveResponse?) {
        data?.data?.let { binding.nianjiaDays.text = "剩余年假${it.restLeaveDays}天" }
    }

    override fun leaveLockSuccess(data: SuccessData?) {
        if (data?.success == true) start() else toastMessage(data?.message)
    }

    /**
     * detail is stored for approve and withdraw. A document returns here because wenFindDetailById
     * fills its form. The kind used to parse the form is recomputed from the detail's form key.
     */
    override fun getProcessDetailSuccess(data: DetailData) {
        detail = data
        if (kind == 5) return
        val b = binding
        b.tvApplicant.text = data.proposer
        b.actDepartment.text = data.variables?.deptName
        b.actImportance.text = when (data.importance) { 150 -> "紧急"; 100 -> "重要"; else -> "一般" }
        val k = data.formData?.formKey ?: ""
        if (formKey == null) formKey = k
        // Without form JSON the method stops here, so the approval nodes are not loaded either.
        val json = data.formData?.formData ?: return
        val g = Gson()
        when (kindOf(k + (title ?: ""))) {
            1 -> g.fromJson<LeaveFormData>(json, SealApplicationActivityLeaveFormDataTypeToken().type).run {
                b.starTimeJia.text = startDate; b.endTimeJia.text = backDate; b.type.text = askForLeaveValue
                b.adress.setText(address); b.reson.setText(reason); b.beizhu.setText(remark); showFiles(otherFiles)
            }
            2 -> g.fromJson<MeetingFormData>(json, SealApplicationActivityMeetingFormDataTypeToken().type).run {
                b.meetTitle.setText(meetingName); b.starTimeMeet.text = time?.getOrNull(0); b.endTimeMeet.text = time?.getOrNull(1)
                b.roomMeet.text = meetingRoomName; b.meetPeople.setText(num); b.severMeet.setText(meetingService); b.meetRemarks.setText(remark)
                b.addUserMeet.text = accompanyUserList?.joinToString(",") { it.userName }
            }
            3 -> g.fromJson<CarFormData>(json, SealApplicationActivityCarFormDataTypeToken().type).run {
                b.carName.text = carList?.joinToString(",") { it.name }; b.carNumber.text = carList?.joinToString(",") { it.licensePlate }
                b.useDatePicker.text = startDate; b.returnDatePicker.text = backDate; b.etReason.setText(reason)
                b.addUser.text = accompanyUserList?.joinToString(",") { it.userName }
            }
            4 -> g.fromJson<GoodsFormData>(json, SealApplicationActivityGoodsFormDataTypeToken().type).run {
                b.etItemName.setText(goodsName); b.etGuige.setText(goodsSpec); b.etQuantity.setText(quantity); b.etRemarks.setText(remark)
            }
            else -> g.fromJson<startProcessFormData>(json, SealApplicationActivityStartProcessFormDataTypeToken().type).run {
                b.etProjectName.setText(projectName); b.etDepLindaoName.setText(deptLeader); showFiles(otherFiles)
                costList?.firstOrNull()?.let { b.expenseAmount1.setText(it.money); b.workContent1.setText(it.worKDetail) }
            }
        }
        // Approval history is requested after the form is filled.
        mPresenter?.getApprovalNodeList(oaToken, tenantId, ApprovalNode(data.processId, data.processInstanceId))
    }

    override fun getlistCommentSuccess(data: ArrayList<CommentData>) {
        // Comments are appended after the rows already shown.
        lines.addData(data.map { "${it.commentTime}  ${it.comment}" })
    }

    override fun finishedSuccess(data: SuccessData?) {
        toastMessage(data?.message)
    }

    override fun preDecreaseSuccess(data: SuccessData?) {
        if (data?.success == true) start() else toastMessage(data?.message)
    }

    override fun wenListByReceiptIdSuccess(data: ResponseWrapper) {
        lines.setList(data.data?.map { "${it.deptName}  ${it.flowType}  ${it.flowCompleteDate ?: ""}" })
    }

    override fun wenFindDetailByIdSuccess(data: wenDetailEntity.DataEntity) {
        wen = data
        val b = binding
        b.wenTitle.setText(data.title)
        b.wenDocId.setText(data.receiptDocId)
        b.wenDocOrg.setText(data.sourceDocOrganization)
        // A non-numeric or missing type becomes 1; a code outside 1..3 gives a null label.
        docType = data.sourceDocType?.toIntOrNull() ?: 1
        b.wenDocType.text = listOf("本市集团公文", "非集团公文", "纸质公文").getOrNull(docType - 1)
        b.wenDate.text = data.registrationDate
        b.wenDeadline.text = data.transactDeadline
        priority = data.priority
        b.wenImportance.text = "级别${data.priority}"
        b.wenSourceDocId1.setText(data.sourceDocId)
        b.wenReasonEdit.setText(data.registrationOpinions)
        // Attachments that fail to parse show as an empty list.
        showFiles(try { Gson().fromJson<List<OtherFile>>(data.attachments, SealApplicationActivityOtherFileListTypeToken().type) } catch (e: Exception) { null })
    }

    /**
     * After a successful claim the screen switches from 认领 to approve/reject.
     */
    override fun claimTaskSuccess(data: SuccessData) {
        toastMessage(if (data.success) "认领成功" else data.message)
        if (!data.success) return
        claim = true
        binding.applyButton.visibility = View.GONE
        binding.agree.visibility = View.VISIBLE
        binding.back.visibility = View.VISIBLE
    }

    override fun updateProcessSuccess(data: SuccessData?) {
        startProcessSuccess(data)
    }

    /**
     * Each row is one preformatted string.
     */
    inner class LineAdapter : BindingQuickAdapter<String, TextviewItemNewBinding>() {
        override fun convert(holder: BindingHolder<TextviewItemNewBinding>, item: String) {
            holder.binding.title.text = item
        }
    }
}
