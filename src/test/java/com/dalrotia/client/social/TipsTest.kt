package com.dalrotia.client.social

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.ui.module_interaction.HotThemeActivity
import com.dalrotia.client.ui.module_interaction.InteractionRevealedActivity
import com.dalrotia.client.ui.module_interaction.InteractionThemeSquareActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TipsTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    /** J30: the tip channel (C16) shows the hot tip themes and the tips; a hot theme opens its square, whose tip list fills the page under its 最新/最热 tabs (their words at the theme's 16sp/14sp: 32/28 px at xhdpi). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun j30_tipChannelShowsHotThemesAndTips() {
        loginAs()
        val a = openChannel("C16")
        a.waitShowing { a.lists().count { it.count() == 3 } >= 2 }
        assertShows(a.window.decorView, "themeName 1", "themeName 2")
        Drive.touch(a.findViewById(R.id.ll_all))   // 全部 beside the hot themes opens the theme list
        assertEquals(HotThemeActivity::class.java.name, nextStarted().component!!.className)
        Drive.touch(Drive.text(a.window.decorView, "themeName 1")!!)
        val sq = launch<InteractionThemeSquareActivity>(nextStarted())
        sq.waitShowing { Drive.text(sq.window.decorView, "最新") != null }
        val vp = sq.findViewById<View>(R.id.vp)
        assertEquals(listOf(sq.findViewById<View>(R.id.tabLayout).bottom, (vp.parent as View).height), listOf(vp.top, vp.bottom))   // was 200dp tabs, then the list 200dp far below, cut at the page's end
        assertEquals(32f, Drive.text(sq.window.decorView, "最新")!!.textSize)   // the size was set again as sp: 64 px
        Drive.touch(Drive.text(sq.window.decorView, "最热")!!)
        assertEquals(listOf(28f, 32f), listOf("最新", "最热").map { Drive.text(sq.window.decorView, it)!!.textSize })
    }
    /** J30: a tip needs a theme; the theme is picked from the hot themes, and the released tip is stored on the server. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j30_releaseTipWithHotTheme() {
        loginAs()
        val a = openChannel("C16")
        a.waitShowing { a.findViewById<View>(R.id.iv_release_information) != null }
        Drive.touch(a.findViewById(R.id.iv_release_information))   // floats over the tip list
        val page = launch<InteractionRevealedActivity>(nextStarted())
        page.findViewById<EditText>(R.id.et_title).setText("Pothole on Main St")
        page.findViewById<EditText>(R.id.et_content).setText("Deep hole near the bridge")
        page.findViewById<EditText>(R.id.et_phone_number).setText("13800000001")
        page.findViewById<View>(R.id.release).performClick()
        assertEquals("请选择报料主题", lastToast())
        page.findViewById<View>(R.id.tv_theme).performClick()
        val pick = nextStarted()
        val hot = launch<HotThemeActivity>(pick)
        hot.waitShowing { hot.lists().any { it.count() == 3 && it.findViewHolderForAdapterPosition(0) != null } }
        hot.lists().first { it.count() == 3 }.tap(0)
        shadowOf(page).receiveResult(pick, shadowOf(hot).resultCode, shadowOf(hot).resultIntent)
        assertEquals("themeName 1", page.findViewById<TextView>(R.id.tv_theme).text.toString())
        val tips = server.server.data()["ReportEntity"] as List<Map<String, Any?>>
        val before = tips.size
        page.findViewById<View>(R.id.release).performClick()
        page.waitShowing { tips.size == before + 1 }
        assertEquals("Pothole on Main St", tips.last()["reportTitle"])
        assertEquals("1", tips.last()["themeId"].toString())
        page.waitShowing { page.asLoading.isDismiss }   // the loading pop-up closes once the tip is sent (without pictures too)
    }

    /** J30: when the hot themes can't be loaded (no server answers), a pull's spinner stops, and a failed load-more leaves its page to be asked for again. */
    @Test
    fun j30_hotThemesFailedLoadEnds() {
        val hot = launch<HotThemeActivity>(android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), HotThemeActivity::class.java))
        hot.waitShowing { hot.lists().any { it.count() == 3 } }
        val srl = hot.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.srl)
        Drive.pass(1000)   // the first load's spinner has gone
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the requests fail
        srl.isRefreshing = true   // a pull shows the spinner and asks for the list again
        hot.onRefresh()
        hot.waitShowing { !srl.isRefreshing }
        hot.onLoadMore()
        hot.waitShowing { hot.pageNum == 0 }
    }
}
