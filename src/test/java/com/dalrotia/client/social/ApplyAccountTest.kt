package com.dalrotia.client.social

import android.widget.CheckBox
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.module_main.huainanhao.fragment.GovIdFragment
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
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    /** J34: the government-account form shows the category picked in its picker, refuses empty fields and sends a filled application, says 注册成功 and closes. */
    @Test
    fun j34_applyForGovernmentAccount() {
        loginAs()
        ARouter.getInstance().build("/HUAI_NAN_HAO/ApplyJoinActivity").navigation()
        val a = launch<androidx.fragment.app.FragmentActivity>(nextStarted())
        var gov: android.view.View? = null
        waitUntil { a.supportFragmentManager.fragments.firstOrNull { it is GovIdFragment }?.view?.also { gov = it } != null }
        com.dalrotia.client.home.Drive.touch(gov!!.findViewById(R.id.tv_belong_type))   // 所属分类: the picker answers the form
        val pick = nextStarted()
        val types = launch<android.app.Activity>(pick)
        types.waitShowing { types.list(R.id.rv_category_name).count() == 1 }
        com.dalrotia.client.home.Drive.touch(types.list(R.id.rv_category_name).findViewHolderForAdapterPosition(0)!!.itemView)
        org.robolectric.Shadows.shadowOf(a).receiveResult(pick, org.robolectric.Shadows.shadowOf(types).resultCode, org.robolectric.Shadows.shadowOf(types).resultIntent)
        assertEquals("className 1", gov!!.findViewById<android.widget.TextView>(R.id.tv_belong_type).text.toString())
        gov!!.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        gov!!.findViewById<android.view.View>(R.id.mc_btn_commit).performClick()
        waitUntil { lastToast() == "参数不能为空" }
        mapOf(R.id.et_id_name to "City Water Office", R.id.et_id_describe to "Water supply notices", R.id.et_name to "Wang",
            R.id.et_mobile to "13800000001", R.id.et_id to "340400199001011234").forEach { (id, v) -> gov!!.findViewById<EditText>(id).setText(v) }
        gov!!.findViewById<android.view.View>(R.id.mc_btn_commit).performClick()
        @Suppress("UNCHECKED_CAST")
        val rec = server.server.data()["rec_cmsHuainhAccout"] as List<Map<String, Any?>>
        a.waitShowing { lastToast() == "注册成功" && a.isFinishing }
        assertEquals("City Water Office", rec.last()["aname"])
        assertEquals("1", rec.last()["aclass"].toString())   // stored with the picked category
    }
}
