package com.dalrotia.client.province

import android.view.View
import com.dalrotia.client.R
import com.dalrotia.client.home.Drive
import com.dalrotia.client.TestServer
import com.dalrotia.client.news.textView
import com.dalrotia.client.social.launch
import com.dalrotia.client.social.nextStarted
import com.dalrotia.client.social.texts
import com.dalrotia.client.social.waitShowing
import com.dalrotia.client.ui.module_province.ProvinceMainActivity
import com.dalrotia.client.ui.module_province.wen.WenListActivity
import com.dalrotia.client.ui.module_province.wen.SetWenActivity
import com.dalrotia.client.ui.module_province.wen.MineWenActivity
import com.dalrotia.client.http.RxPanda
import com.dalrotia.client.net.ApiService
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import com.dalrotia.client.ui.module_province.oa.ApplyMenuActivity
import com.dalrotia.client.ui.module_province.message.MessageDetailActivity
import com.dalrotia.client.vote.logIn
import com.dalrotia.client.social.lastToast
import com.dalrotia.client.ui.module_province.oa.SealApplicationActivity
import android.widget.EditText
import android.widget.TextView
import com.dalrotia.client.vote.pause
import com.dalrotia.client.vote.startServer
import com.dalrotia.client.vote.stopServer
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProvinceTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startServer(); logIn() }
    @After fun tearDown() { stopServer(server) }

    /** J56: the message tab gets an OA token and the user, lists the notices; a notice opens its detail. */
    @Test
    fun j56_provinceNotices() {
        val main = Robolectric.buildActivity(ProvinceMainActivity::class.java).setup().get()
        Drive.touch(main.findViewById(R.id.ll_icon_1))
        main.waitShowing { main.findViewById<TabLayout>(R.id.tabLayout)?.tabCount == 2 }
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        main.waitShowing { textView(main.window.decorView, "summary 1") != null }
        var v: View? = textView(main.window.decorView, "title 1")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        val open = nextStarted()
        assertEquals(MessageDetailActivity::class.java.name, open.component!!.className)
        val detail = launch<MessageDetailActivity>(open)
        detail.waitShowing { texts(detail.window.decorView).any { it.contains("content 1") } }
    }

    /** J58: the OA tab lists my to-do task; I claim it, approve it, and it leaves the to-do list. */
    @Test
    fun j58_myOaTasks() {
        com.dalrotia.client.util.AppSDKInit().startInit(RuntimeEnvironment.getApplication()) // the app's set-up after the agreement (pull-to-refresh headers)
        val ctl = Robolectric.buildActivity(ProvinceMainActivity::class.java).setup()
        val main = ctl.get()
        Drive.touch(main.findViewById(R.id.ll_icon_5))
        // the to-do page's row (the done and process-list pages beside it hold the same name; a process-list row starts the task page without a claim state)
        main.waitShowing { texts(main.window.decorView).contains("modelName 1") && onScreen(main, "applyUserName 1") != null }
        tapRow(main, "applyUserName 1")
        val task = launch<SealApplicationActivity>(nextStarted())
        task.waitShowing { task.findViewById<TextView>(R.id.tv_applicant).text.toString() == "proposer1" }
        assertEquals("Press trip", task.findViewById<EditText>(R.id.et_project_name).text.toString())
        assertEquals("认领", task.findViewById<TextView>(R.id.applyButton).text.toString())
        pause(); task.findViewById<View>(R.id.applyButton).performClick()
        task.waitShowing { lastToast() == "认领成功" && task.findViewById<View>(R.id.agree).isShown }
        pause(); task.findViewById<View>(R.id.agree).performClick()
        task.waitShowing { lastToast() == "操作成功" && task.isFinishing }
        assertEquals(0, (server.server.data()["PageCurrentUserToDoTaskListRows"] as List<*>).size)
        ctl.pause().resume()
        main.waitShowing { (todo(main.supportFragmentManager.fragments)?.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.isEmpty() == true }
    }

    /** J58: on a to-do task the form stays read-only, but the approver's comment field takes text. */
    @Test
    fun j58_approverCommentFieldOpen() {
        com.dalrotia.client.util.AppSDKInit().startInit(RuntimeEnvironment.getApplication()) // see j58_myOaTasks
        val main = Robolectric.buildActivity(ProvinceMainActivity::class.java).setup().get()
        Drive.touch(main.findViewById(R.id.ll_icon_5))
        main.waitShowing { texts(main.window.decorView).contains("modelName 1") && onScreen(main, "applyUserName 1") != null }
        tapRow(main, "applyUserName 1")
        val task = launch<SealApplicationActivity>(nextStarted())
        task.waitShowing { task.findViewById<TextView>(R.id.tv_applicant).text.toString() == "proposer1" }
        assertEquals(false, task.findViewById<EditText>(R.id.et_project_name).isEnabled)
        assertEquals(true, task.findViewById<EditText>(R.id.reasonEditText).isEnabled)
    }

    /** The to-do list's rows (the OA tab's first list). */
    private fun todo(fs: List<androidx.fragment.app.Fragment>): androidx.recyclerview.widget.RecyclerView? =
        fs.firstNotNullOfOrNull { f -> if (f is unnamed.ListFragment && f.arguments?.getInt("index") == 0) f.view?.findViewById(R.id.recyclerView) else todo(f.childFragmentManager.fragments) }

    /** The shown text view with [text] that lies inside the window (a pager's pages beside it are laid out too). */
    private fun onScreen(a: android.app.Activity, text: String): View? = Drive.views(a.window.decorView).firstOrNull {
        it is TextView && it.isShown && it.text.toString().trim() == text && IntArray(2).also { p -> it.getLocationInWindow(p) }[0] in 0 until it.rootView.width
    }

    private fun tapRow(a: android.app.Activity, text: String) {
        pause()
        var v: View? = onScreen(a, text)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** J57: the OA tab's "+" opens the apply menu (categories and their forms); one form is filled in and sent. */
    @Test
    fun j57_applyMenu() {
        val main = Robolectric.buildActivity(ProvinceMainActivity::class.java).setup().get()
        Drive.touch(main.findViewById(R.id.ll_icon_5))
        main.waitShowing { texts(main.window.decorView).contains("modelName 1") }
        pause(); Drive.touch(main.findViewById(R.id.add_img))
        val menu = launch<ApplyMenuActivity>(nextStarted())
        menu.waitShowing { texts(menu.window.decorView).containsAll(listOf("name 1", "oaName 1")) }

        // the form's only kind opens at once; filled in and sent, it starts a process on the server
        tapRow(menu, "oaName 1")
        val form = launch<SealApplicationActivity>(nextStarted())
        form.waitShowing { form.findViewById<TextView>(R.id.tv_applicant).text.isNotEmpty() }
        for ((id, text) in listOf(R.id.et_project_name to "Press trip", R.id.expenseAmount1 to "120", R.id.workContent1 to "Train tickets"))
            form.findViewById<EditText>(id).let { Drive.scrollAndTouch(it); it.setText(text) }   // each field touched where it shows, then typed into
        pause(); Drive.scrollAndTouch(form.findViewById(R.id.btn_submit))
        form.waitShowing { lastToast() == "操作成功" && form.isFinishing }
        val sent = (server.server.data()["StartProcessJsonData"] as List<*>).map { it as Map<*, *> }.last()
        assertEquals("dep-1", sent["deploymentId"])
        assertEquals("expense", sent["formKey"])
        assertEquals("Press trip", (sent["variables"] as Map<*, *>)["projectName"])
    }

    /** J59: the documents to-do list (opened with the OA token the platform got) shows the incoming documents awaiting approval; one is sent back. */
    @Test
    fun j59_incomingDocuments() {
        val token = RxPanda.retrofit().create(ApiService::class.java).authentication().blockingFirst().data.accessToken
        val intent = Intent(RuntimeEnvironment.getApplication(), WenListActivity::class.java)
            .putExtra("oaToken", token).putExtra("tenantId", 1).putExtra("title", "公文待办").putExtra("username", "name 1")
        val a = Robolectric.buildActivity(WenListActivity::class.java, intent).setup().get()
        a.waitShowing { texts(a.window.decorView).containsAll(listOf("receiptTitle 1", "sourceDocO1")) }

        // the document opens for review; sending it back takes it off the to-do list
        tapRow(a, "receiptTitle 1")
        val doc = launch<SealApplicationActivity>(nextStarted())
        doc.waitShowing { doc.findViewById<View>(R.id.back).isShown && doc.findViewById<EditText>(R.id.wen_title).text.isNotEmpty() }
        // a tap before the flow's details have arrived is only answered "正在加载流程信息"; the user taps again
        doc.waitShowing { ShadowToast.reset(); doc.findViewById<View>(R.id.back).performClick(); lastToast() != "正在加载流程信息" }
        doc.waitShowing { lastToast() == "操作成功" && doc.isFinishing }
        assertEquals(0, (server.server.data()["ProcessTaskRow"] as List<*>).size)
    }

    /** J59: a document is registered (staging), then opened at the approval step and sent on to a department (dept startFlow). */
    @Test
    fun j59_registerAndSendDocument() {
        val token = RxPanda.retrofit().create(ApiService::class.java).authentication().blockingFirst().data.accessToken
        val app = RuntimeEnvironment.getApplication()
        val form = launch<SealApplicationActivity>(Intent(app, SealApplicationActivity::class.java)
            .putExtra("oaToken", token).putExtra("tenantId", 1).putExtra("title", "收文登记").putExtra("formKey", "wen"))
        form.waitShowing { form.findViewById<TextView>(R.id.tv_applicant).text.isNotEmpty() }
        form.findViewById<EditText>(R.id.wen_title).setText("Flood notice")
        form.findViewById<EditText>(R.id.wen_docId).setText("R-7")
        form.findViewById<EditText>(R.id.wen_DocOrg).setText("City office")
        pause(); form.findViewById<View>(R.id.btn_submit).performClick()
        form.waitShowing { lastToast() == "操作成功" && form.isFinishing }
        val doc = (server.server.data()["DocumentInfo"] as List<*>).map { it as Map<*, *> }.last()
        assertEquals(listOf("Flood notice", "R-7", "City office"), listOf(doc["title"], doc["receiptDocId"], doc["sourceDocOrganization"]))

        // at the leader-approval step (status 20) the document is handed on to a department
        val step = launch<SealApplicationActivity>(Intent(app, SealApplicationActivity::class.java).putExtra("oaToken", token)
            .putExtra("tenantId", 1).putExtra("index", 3).putExtra("title", "交办").putExtra("processInstanceId", "1").putExtra("status", 20))
        step.waitShowing { step.findViewById<EditText>(R.id.wen_title).text.isNotEmpty() }
        pause(); Drive.scrollAndTouch(step.findViewById<View>(R.id.wen_button))
        val send = launch<SetWenActivity>(nextStarted())
        send.findViewById<android.widget.RadioButton>(R.id.radioB).isChecked = true
        pause(); send.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("请选择部门", lastToast()) // nothing is sent before a department is chosen
        Drive.touch(send.findViewById(R.id.chose_dept_ll))
        send.waitShowing { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.listView.performItemClick(dialog.listView.getChildAt(0), 0, 0)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        send.waitShowing { send.findViewById<TextView>(R.id.jie_text).text.toString() == "已选1个部门" }
        pause(); send.findViewById<View>(R.id.btn_submit).performClick()
        send.waitShowing { lastToast() == "交办成功" && send.isFinishing }
        val sent = (server.server.data()["startFlowDeptEntity"] as List<*>).map { it as Map<*, *> }.last()
        assertEquals("1", sent["receiptId"])
        assertEquals("deptCode1", ((sent["selectedDeptList"] as List<*>)[0] as Map<*, *>)["deptCode"])
    }

    /** J59: the copies list ("已阅") shows a document copied to me as unread; opening it marks it read and shows the document. */
    @Test
    fun j59_readCopies() {
        val token = RxPanda.retrofit().create(ApiService::class.java).authentication().blockingFirst().data.accessToken
        val a = launch<MineWenActivity>(Intent(RuntimeEnvironment.getApplication(), MineWenActivity::class.java)
            .putExtra("oaToken", token).putExtra("tenantId", 1).putExtra("title", "已阅").putExtra("username", "name 1").putExtra("index", 5))
        a.waitShowing { texts(a.window.decorView).containsAll(listOf("copyTitle 1", "copyOrg1", "未读")) }
        tapRow(a, "copyTitle 1")
        val open = nextStarted()
        assertEquals(SealApplicationActivity::class.java.name, open.component!!.className)
        assertEquals("1", open.getStringExtra("processInstanceId"))
        a.waitShowing { (server.server.data()["rec_copy"] as List<*>).any { (it as Map<*, *>)["copyIdList"] == listOf(1L) } }
    }

    /** J58: a to-do row first listed without a project, and with one after a reload, shows its project label again. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j58_projectLabelAfterReload() {
        com.dalrotia.client.util.AppSDKInit().startInit(RuntimeEnvironment.getApplication()) // see j58_myOaTasks
        val process = (server.server.data()["PageCurrentUserToDoTaskListRows"] as List<Map<String, Any?>>)[0]["process"] as MutableMap<String, Any?>
        process["ownerProject"] = ""
        val ctl = Robolectric.buildActivity(ProvinceMainActivity::class.java).setup()
        val main = ctl.get()
        Drive.touch(main.findViewById(R.id.ll_icon_5))
        main.waitShowing { onScreen(main, "applyUserName 1") != null && todo(main.supportFragmentManager.fragments)?.getChildAt(0)?.findViewById<View>(R.id.project_tt)?.visibility == View.GONE }
        process["ownerProject"] = "ownerProje1"
        // back to the screen, which loads the list again; once more if a late answer to the start's two loads ended that pull before it asked
        val pulls = Drive.views(main.window.decorView).filterIsInstance<com.scwang.smart.refresh.layout.SmartRefreshLayout>()
        main.waitShowing {
            val shown = onScreen(main, "ownerProje1") != null && todo(main.supportFragmentManager.fragments)?.getChildAt(0)?.findViewById<View>(R.id.project_tt)?.visibility == View.VISIBLE
            if (!shown && pulls.all { it.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }) ctl.pause().resume()
            shown
        }
    }

    /** J56: a pull on the notices list before the OA token and user are back ends the pull, and the notices then load. */
    @Test
    fun j56_pullBeforeOaUser() {
        val a = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val f = unnamed.ListItemFragment.newInstance(1)
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        f.onRefresh(f.requireView().findViewById(R.id.srl))   // the answers come on the main looper, which has not run yet
        a.waitShowing { textView(a.window.decorView, "summary 1") != null }
    }

    /** The schedule form: a start and an end time confirmed in the picker show on their buttons. */
    @Test
    fun scheduleShowsPickedTimes() {
        val a = Robolectric.buildActivity(com.dalrotia.client.ui.module_province.date.CreateScheduleActivity::class.java).setup().get()
        fun pick(button: Int, y: Int, mo: Int, d: Int, h: Int, mi: Int) {
            a.findViewById<View>(button).performClick()
            Drive.pass()
            val dialog = (a.supportFragmentManager.findFragmentByTag("dateTimePicker") as androidx.fragment.app.DialogFragment).dialog!!
            for ((id, v) in listOf(R.id.yearPicker to y, R.id.monthPicker to mo, R.id.dayPicker to d, R.id.hourPicker to h, R.id.minutePicker to mi))
                dialog.findViewById<android.widget.NumberPicker>(id).value = v
            dialog.findViewById<View>(R.id.btnConfirm).performClick()
            Drive.pass()
        }
        pick(R.id.btnStartTime, 2026, 5, 1, 9, 30)
        pick(R.id.btnEndTime, 2026, 5, 1, 11, 5)
        assertEquals(listOf("2026-05-01 09:30", "2026-05-01 11:05"), listOf(R.id.btnStartTime, R.id.btnEndTime).map { a.findViewById<TextView>(it).text.toString() })
    }

    /** J58: a process-list row shown as passed (4001), listed as submitted (1001) after a pull, no longer shows 已通过. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j58_processBadgeAfterReload() {
        com.dalrotia.client.util.AppSDKInit().startInit(RuntimeEnvironment.getApplication()) // see j58_myOaTasks
        val row = (server.server.data()["pageCurrentUserProcessListRows"] as List<MutableMap<String, Any?>>)[0]
        row["status"] = 4001
        val token = RxPanda.retrofit().create(ApiService::class.java).authentication().blockingFirst().data.accessToken
        val a = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val f = unnamed.ListFragment.newInstance(2, token, 1, "name 1")
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        val list = f.requireView().findViewById<View>(R.id.recyclerView)
        a.waitShowing { textView(list, "applyUserName 1") != null && textView(list, "已通过") != null }
        row["status"] = 1001
        f.onRefresh(f.requireView().findViewById(R.id.srl))
        a.waitShowing { textView(list, "applyUserName 1") != null && textView(list, "已通过") == null }
    }
}
