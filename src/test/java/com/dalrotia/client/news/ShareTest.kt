package com.dalrotia.client.news

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.social.lastToast
import com.dalrotia.client.social.launch
import com.dalrotia.client.ui.module_out.OutLinkActivity
import com.dalrotia.client.ui.popup.share.HbSharePop
import com.dalrotia.client.ui.module_report.ReportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private lateinit var server: TestServer
    @Before fun start() { server = startServer(); agreedStart() }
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
        Drive.touch(shown(page.window.decorView, R.id.ll_more))
        Drive.touch(shown(page.window.decorView, R.id.tv_qq_hy))
        settle { records("rec_shareIntegral").size == 1 }

        Drive.touch(shown(page.window.decorView, R.id.ll_more))
        Drive.touch(shown(page.window.decorView, R.id.tv_report))
        val report = launch<ReportActivity>(nextIntent())
        Drive.touch(report.findViewById(R.id.send))
        assertEquals("请选择至少一项举报", lastToast())   // no reason ticked: nothing is sent
        val reasons = report.findViewById<RecyclerView>(R.id.rv_list)
        settle { reasons.findViewHolderForAdapterPosition(1) != null }
        Drive.touch(reasons.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.img))
        report.findViewById<EditText>(R.id.et_rep).setText("Old photo")
        Drive.touch(report.findViewById(R.id.send))
        settle { records("rec_reportControl").size == 1 }
        val saved = records("rec_reportControl")[0]
        assertEquals(listOf("101", "1", "广告软文", "Old photo"), listOf(saved["repedContId"], saved["dataObjId"], saved["repReason"], saved["repContent"]).map { it.toString() })
    }

    /** The article page as its route opens it, once its title is shown (which also builds the share sheet). */
    private fun openArticle(): android.app.Activity {
        ARouter.getInstance().build("/MODULE_NEWS/CommonNewsDetailsActivity").withString("contId", "101").withString("dataObjId", "1").navigation()
        val page = launch<android.app.Activity>(nextIntent())
        settle { page.findViewById<TextView>(R.id.tv_news_title).text.toString() == "Article news 101" }
        return page
    }

    /** J11: WeChat friend and moments from the article's share icon: WeChat is not installed, the share points are still claimed for each. */
    @Test
    fun j11_weChatFriendAndMomentsClaimSharePoints() {
        loginAs()
        val page = openArticle()
        for (target in listOf(R.id.tv_wx_hy, R.id.tv_wx_pyq)) {
            Drive.touch(shown(page.window.decorView, R.id.ll_more))
            Drive.touch(shown(page.window.decorView, target))
        }
        settle { records("rec_shareIntegral").size == 2 }
    }

    /** J11: the poster (海报) from the share sheet shows the article's title and a QR code of its share link; its picture goes to WeChat. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's height: the default 470dp leaves no room under the poster for its share row
    fun j11_posterShowsTitleAndQrCode() {
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication())   // blankj keeps an earlier test's app, whose screen height caps the poster
        loginAs()
        val page = openArticle()
        Drive.touch(shown(page.window.decorView, R.id.ll_more))
        Drive.touch(shown(page.window.decorView, R.id.tv_hb))
        settle { views(page.window.decorView).any { it is HbSharePop && it.isShown } }
        val poster = views(page.window.decorView).first { it is HbSharePop }
        assertEquals("Article news 101", poster.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(poster.findViewById<ImageView>(R.id.iv_qr_code).drawable != null)
        Drive.touch(poster.findViewById(R.id.tv_wx_hy))   // the picture of the poster's top part is sent
        settle { records("rec_shareIntegral").size == 1 }
    }
}
