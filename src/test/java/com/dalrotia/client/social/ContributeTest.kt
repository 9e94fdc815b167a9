/*
 * Drives the contribution screen under Robolectric against a TestServer that is started before
 * each test and stopped after it. The test logs in and routes to the screen by its ARouter path.
 * It then launches the intent the router started and taps commit twice. The first tap, with the
 * agreement box unchecked, must only raise a toast. The second, with the form filled, must add a
 * record to the server's rec_cmsSolicitData collection.
 */
package com.dalrotia.client.social

import android.widget.CheckBox
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContributeTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    /**
     * Stopping the server and clearing the router's interceptor state keep the next test's start
     * from inheriting either one.
     */
    @After fun stop() { server.stop(); resetRouter() }

    /** J35: the terms must be accepted; a filled contribution is stored and confirmed. */
    @Test
    fun j35_contributeArticle() {
        loginAs()
        ARouter.getInstance().build("/MODULE_SERVICE/DistributeNewsActivity").navigation()
        // nextStarted waits for the intent that the router fires off the main thread, so it must
        // come after navigation().
        val a = launch<android.app.Activity>(nextStarted())
        val commit = a.findViewById<android.view.View>(R.id.mc_btn_commit)
        // This tap comes before the box is checked, so only the refusal toast is expected.
        commit.performClick()
        waitUntil { lastToast() == "请勾选同意用户协议按钮" }
        a.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        a.findViewById<EditText>(R.id.et_title).setText("Flood on Main St")
        a.findViewById<EditText>(R.id.et_account_name).setText("Reporter")
        a.findViewById<EditText>(R.id.et_contact_mobile).setText("13800000001")
        a.findViewById<EditText>(R.id.et_contact_user).setText("Li")
        commit.performClick()
        waitUntil { lastToast() == "投稿成功" }
        @Suppress("UNCHECKED_CAST")
        val rec = server.server.data()["rec_cmsSolicitData"] as List<Map<String, Any?>>
        // The check reads the last entry, where the newest record is expected.
        assertEquals("Flood on Main St", rec.last()["title"])
    }
}
