package com.dalrotia.client.news

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.social.lastToast
import com.dalrotia.client.social.launch
import com.dalrotia.client.ui.module_out.OutLinkActivity
import com.dalrotia.client.ui.module_report.ReportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private lateinit var server: TestServer
    /**
     * The page's global-layout listener asks for a new layout every time (keyboard margin), so each
     * frame schedules the next; frames run only as the test lets the clock pass.
     */
    @Before fun start() { server = startServer(); agreedStart(); ShadowChoreographer.setPaused(true) }
    @After fun stop() { stopServer(server) }

    @Suppress("UNCHECKED_CAST")
    private fun records(c: String) = server.server.data()[c] as List<Map<String, Any?>>

    /** J11: a signed-in reader shares a page to QQ (share points are claimed) and reports it from the same sheet. */
    @Test
    fun j11_shareEarnsPointsAndReportIsSaved() {
        loginAs()
        ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity").withString("title", "Article news 101")
            .withString("linkUrl", System.getProperty("app.server") + "h5/article/101")
            .withString("contId", "101").withString("dataObjId", "1").navigation()
        val page = launch<OutLinkActivity>(nextIntent())
        shown(page.window.decorView, R.id.ll_more).performClick()
        shown(page.window.decorView, R.id.tv_qq_hy).performClick()
        settle { records("rec_shareIntegral").size == 1 }

        shown(page.window.decorView, R.id.ll_more).performClick()
        shown(page.window.decorView, R.id.tv_report).performClick()
        val report = launch<ReportActivity>(nextIntent())
        report.findViewById<android.view.View>(R.id.send).performClick()
        assertEquals("请选择至少一项举报", lastToast())   // no reason ticked: nothing is sent
        val reasons = report.findViewById<RecyclerView>(R.id.rv_list)
        settle { reasons.findViewHolderForAdapterPosition(1) != null }
        reasons.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.img).performClick()
        report.findViewById<EditText>(R.id.et_rep).setText("Old photo")
        report.findViewById<android.view.View>(R.id.send).performClick()
        settle { records("rec_reportControl").size == 1 }
        val saved = records("rec_reportControl")[0]
        assertEquals(listOf("101", "1", "广告软文", "Old photo"), listOf(saved["repedContId"], saved["dataObjId"], saved["repReason"], saved["repContent"]).map { it.toString() })
    }
}
