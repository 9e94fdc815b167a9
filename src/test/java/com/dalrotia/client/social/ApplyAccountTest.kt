/*
 * Drives the account-application screens under Robolectric against a local TestServer and checks
 * what each form shows, refuses and sends. Each test logs in, then opens its form in one of two
 * ways: through an ARouter path, or through the apply button of the C27 channel. It then builds
 * the activity from the recorded start intent. Pickers are launched the same way. The form gets a
 * picker's result back only when `receiveResult` passes it the picker's result code and intent.
 * Requests the server recorded, read through `data()`, show what a submit actually sent.
 */
package com.dalrotia.client.social

import android.widget.CheckBox
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.ui.module_wy_number.ApplyNumberTypeActivity
import com.dalrotia.client.ui.module_main.huainanhao.fragment.GovIdFragment
import com.dalrotia.client.ui.module_main.huainanhao.fragment.PersonalIdFragment
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ApplyAccountTest {
    private lateinit var server: TestServer
    /**
     * A new server is started for every test, so each test reads only the requests it made itself.
     */
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    /** J34: the government-account form (its tab word 政务号 at the theme's 16sp, 32 px at xhdpi) shows the category picked in its picker, refuses empty fields and sends a filled application, says 注册成功 and closes. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun j34_applyForGovernmentAccount() {
        loginAs()
        ARouter.getInstance().build("/HUAI_NAN_HAO/ApplyJoinActivity").navigation()
        val a = launch<androidx.fragment.app.FragmentActivity>(nextStarted())
        var gov: android.view.View? = null
        // Capturing the view inside the wait with `also` sets `gov` at the first poll where the
        // fragment both exists and has inflated its view. Until then the `firstOrNull` chain
        // yields null and the wait repeats.
        waitUntil { a.supportFragmentManager.fragments.firstOrNull { it is GovIdFragment }?.view?.also { gov = it } != null }
        assertEquals(32f, Drive.text(a.window.decorView, "政务号")!!.textSize)   // the size was set again as sp: 64 px
        Drive.scrollAndTouch(gov!!.findViewById(R.id.tv_belong_type))   // 所属分类: the picker answers the form
        // The picker is started for a result. Its intent is kept as `pick` so the result can later
        // be matched to that request.
        val pick = nextStarted()
        val types = launch<android.app.Activity>(pick)
        // Touching row 0 is only possible once the category list has loaded its single row.
        types.waitShowing { types.list(R.id.rv_category_name).count() == 1 }
        Drive.touch(types.list(R.id.rv_category_name).findViewHolderForAdapterPosition(0)!!.itemView)
        // The picker's own result code and intent are handed to the form under the original
        // request, as if the picker had finished on its own.
        org.robolectric.Shadows.shadowOf(a).receiveResult(pick, org.robolectric.Shadows.shadowOf(types).resultCode, org.robolectric.Shadows.shadowOf(types).resultIntent)
        assertEquals("className 1", gov!!.findViewById<android.widget.TextView>(R.id.tv_belong_type).text.toString())
        Drive.scrollAndTouch(gov!!.findViewById<CheckBox>(R.id.cb_agree))
        Drive.scrollAndTouch(gov!!.findViewById(R.id.mc_btn_commit))
        // The agreement is ticked first, so the empty fields are what the submit refuses.
        waitUntil { lastToast() == "参数不能为空" }
        // Each field id is paired with its text and set directly, which skips typing.
        mapOf(R.id.et_id_name to "City Water Office", R.id.et_id_describe to "Water supply notices", R.id.et_name to "Wang",
            R.id.et_mobile to "13800000001", R.id.et_id to "340400199001011234").forEach { (id, v) -> gov!!.findViewById<EditText>(id).setText(v) }
        Drive.scrollAndTouch(gov!!.findViewById(R.id.mc_btn_commit))
        @Suppress("UNCHECKED_CAST")
        val rec = server.server.data()["rec_cmsHuainhAccout"] as List<Map<String, Any?>>
        // The wait needs both the success toast and the activity finishing, because the form
        // closes after a successful registration.
        a.waitShowing { lastToast() == "注册成功" && a.isFinishing }
        assertEquals("City Water Office", rec.last()["aname"])
        // `toString()` makes a numeric or a string 1 compare equal to "1".
        assertEquals("1", rec.last()["aclass"].toString())   // stored with the picked category
    }

    /** J34: on the government and personal forms, backing out of the category picker keeps the category picked before. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun j34_categoryKeptWhenPickerLeft() {
        loginAs()
        ARouter.getInstance().build("/HUAI_NAN_HAO/ApplyJoinActivity").navigation()
        val a = launch<androidx.fragment.app.FragmentActivity>(nextStarted())
        // Both forms live in the same tab activity, so one launch serves both passes of the loop.
        for (form in listOf(GovIdFragment::class.java, PersonalIdFragment::class.java)) {
            var f: android.view.View? = null
            // `form.isInstance` picks the fragment of this pass's class. Its view is captured the
            // same way as in the first test.
            waitUntil { a.supportFragmentManager.fragments.firstOrNull { form.isInstance(it) }?.view?.also { f = it } != null }
            val label = f!!.findViewById<android.widget.TextView>(R.id.tv_belong_type)
            label.performClick()
            val pick = nextStarted()
            val types = launch<android.app.Activity>(pick)
            types.waitShowing { types.list(R.id.rv_category_name).count() == 1 }
            Drive.touch(types.list(R.id.rv_category_name).findViewHolderForAdapterPosition(0)!!.itemView)
            org.robolectric.Shadows.shadowOf(a).receiveResult(pick, org.robolectric.Shadows.shadowOf(types).resultCode, org.robolectric.Shadows.shadowOf(types).resultIntent)
            assertEquals("className 1", label.text.toString())
            // A second click starts the picker again. Its new intent is the one `nextStarted()`
            // returns below.
            label.performClick()
            // RESULT_CANCELED with no data is what a back press out of the picker returns.
            org.robolectric.Shadows.shadowOf(a).receiveResult(nextStarted(), android.app.Activity.RESULT_CANCELED, null)   // back out of the picker
            // The form's class name is the assertion message, so a failure names which of the two
            // forms lost the category.
            assertEquals(form.simpleName, "className 1", label.text.toString())
        }
    }

    /** J34: the 皖云号 government form (from the 皖云号 channel's apply button) wants the agreement ticked before it checks the fields; its type row and its logo and ID-photo rows open their pickers. */
    @Test
    fun j34_wyGovernmentForm() {
        loginAs()
        val c = openChannel("C27")
        Drive.touch(c.findViewById(R.id.add))
        val a = launch<android.app.Activity>(nextStarted())
        a.waitShowing { a.findViewById<android.view.View>(R.id.commit) != null }
        // Submitting before the agreement is ticked must stop at the agreement check. The toast is
        // read at once, with no wait.
        Drive.scrollAndTouch(a.findViewById(R.id.commit))
        assertEquals("请勾选同意按钮", lastToast())
        // `ll_select` ticks the agreement, so the next submit reaches the field checks, starting
        // with the name.
        Drive.scrollAndTouch(a.findViewById(R.id.ll_select))
        Drive.scrollAndTouch(a.findViewById(R.id.commit))
        assertEquals("请输入合理的申请名称", lastToast())
        Drive.scrollAndTouch(a.findViewById(R.id.type_chose))
        // Only the class of the started intent is checked. The type screen itself is never built.
        assertEquals(ApplyNumberTypeActivity::class.java.name, nextStarted().component!!.className)
        for (row in listOf(R.id.icon_layout, R.id.idcard_chose_layout)) {
            Drive.scrollAndTouch(a.findViewById(row))
            a.waitShowing { Drive.text(a.window.decorView, "从相册选择")?.isShown == true }
            // Cancelling closes each photo sheet so that the next row can open its own.
            Drive.touch(Drive.text(a.window.decorView, "取消")!!)
        }
    }

    /** J34: when a picture of the 皖云号 government form can't be uploaded (no server answers), the loading pop-up closes and the user is told. */
    @Test
    fun j34_wyFormUploadFailureEndsLoading() {
        loginAs()
        val c = openChannel("C27")
        Drive.touch(c.findViewById(R.id.add))
        val a = launch<androidx.fragment.app.FragmentActivity>(nextStarted())
        a.waitShowing { a.supportFragmentManager.fragments.any { it is com.dalrotia.client.ui.module_wy_number.ApplyGovernmentFragment && it.view != null } }
        val f = a.supportFragmentManager.fragments.first { it is com.dalrotia.client.ui.module_wy_number.ApplyGovernmentFragment } as com.dalrotia.client.ui.module_wy_number.ApplyGovernmentFragment
        val v = f.requireView()
        // The three bytes only give the picture a real file to point at. The upload is expected to
        // fail anyway.
        val pic = java.io.File(a.filesDir, "logo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        for (row in listOf(R.id.icon_layout, R.id.idcard_chose_layout)) {   // each row's picture comes back as the camera's result
            Drive.scrollAndTouch(v.findViewById(row))
            a.waitShowing { Drive.text(a.window.decorView, "从相册选择")?.isShown == true }
            Drive.touch(Drive.text(a.window.decorView, "取消")!!)
            // The EasyPhotos result is passed straight to the fragment after each row is touched,
            // the way the camera would return it. The fragment thus gets a picture for both the
            // logo row and the ID-photo row.
            f.onActivityResult(999, android.app.Activity.RESULT_OK, android.content.Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult",
                arrayListOf(com.huantansheng.easyphotos.models.album.entity.Photo("logo.png", null, pic.path, "image/png"))))
        }
        // This posts the event the type screen would send: type 1 with its name.
        org.greenrobot.eventbus.EventBus.getDefault().post(com.brineno.guanhuaiclient.entity.SendApplyNumberTypeEvent(1, "className 1"))   // the type screen's pick
        mapOf(R.id.com_name_edit to "City Water Office", R.id.info_edit to "Water supply notices", R.id.name_edit to "Wang",
            R.id.phone_edit to "13800000001", R.id.idcard_edit to "340400199001011234").forEach { (id, s) -> v.findViewById<EditText>(id).setText(s) }
        Drive.scrollAndTouch(v.findViewById(R.id.ll_select))
        // The address is changed only after the form is filled, so only the submit's upload is
        // sent to it.
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the upload fails
        Drive.scrollAndTouch(v.findViewById(R.id.commit))
        // The wait needs both the failure toast and the dismissed loading pop-up. A toast with the
        // pop-up still open would keep waiting.
        a.waitShowing { lastToast() == "图片上传失败，请稍后重试" && f.asLoading.isDismiss }
    }
}
