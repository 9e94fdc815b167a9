/*
 * A Robolectric test of the report page against a local test server. It opens ReportActivity with
 * a report type and a reported id, submits once with nothing ticked to get the refusal toast, then
 * ticks two reasons, types a description and submits again. Finally it reads back the one record
 * the server stored.
 */
package com.dalrotia.client.oldapp

import android.content.Intent
import android.widget.EditText
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import main.activitys.ReportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J86: the older app's report page (ReportActivity → /app/reportControl/save). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])   // a phone's height
class OldReportTest {
    /**
     * Made fresh for each test by start and stopped by stop, so no stored report carries into
     * another test.
     */
    private lateinit var server: TestServer

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    @Test fun submitsChosenReasons() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java)
            .putExtra(ReportActivity.KEY_REP_TYPE, "1").putExtra(ReportActivity.KEY_REP_ID, "n1")
        val a = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        Drive.touch(a.findViewById(R.id.btn_up))
        // With no reason ticked, the submit only shows this toast.
        assertEquals("请选择至少一项举报", Drive.toast())
        // each reason's tick sits beside its word, the last (其他问题) inside the window
        for (reason in listOf("广告软文", "其他问题")) Drive.touch((Drive.text(a.window.decorView, reason)!!.parent as android.view.View).findViewById(R.id.img))
        a.findViewById<EditText>(R.id.id_et_rep).setText("标题与内容不符")
        Drive.touch(a.findViewById(R.id.btn_up))
        // The server's records are read only once the page is finishing.
        Drive.until { a.isFinishing }
        @Suppress("UNCHECKED_CAST")
        val rec = (server.server.data()["rec_reportControl"] as List<Map<String, Any?>>).single()
        // The ticked reasons are joined with "-" in list order: ticking 广告软文 then 其他问题 gives
        // 广告软文-其他问题. The reported id n1 comes from KEY_REP_ID in the intent.
        assertEquals("广告软文-其他问题", rec["repReason"])
        assertEquals("n1", rec["repedUserId"])
        assertEquals("标题与内容不符", rec["repContent"])
        assertTrue(Drive.shown("已提交您的举报"))
    }
}
