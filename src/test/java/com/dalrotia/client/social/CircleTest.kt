package com.dalrotia.client.social

import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import com.dalrotia.client.ui.widgets.TabViewPagerWidget
import com.dalrotia.client.ui.module_interaction.socialCircle.OneNewsCircleMainActivity
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CircleTest {
    private lateinit var server: TestServer
    @Before fun start() { server = Drive.server() }
    @After fun stop() { server.stop(); resetRouter() }

    /** J25: the community channel (C18) lists the circles and the latest posts; a circle opens its page. */
    @Test
    fun j25_browseCirclesAndPosts() {
        loginAs()
        val a = openChannel("C18")
        val circles = a.list(R.id.rv_recommend_list)
        waitUntil { circles.count() == 3 && a.lists().any { it !== circles && it.count() == 3 } }
        assertShows(a.window.decorView, "name 1", "name 2", "name 3")
        org.junit.Assert.assertTrue(circles.height > 0)
        circles.tap(1)
        val i = nextStarted()
        assertEquals(OneNewsCircleMainActivity::class.java.name, i.component!!.className)
        // the circle list's join (关注) stays joined when the list is opened again, and a leave stays left
        fun follow(): android.widget.TextView { com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/MODULE_INTERACTION/InteractionCircleActivity").navigation()
            val l = launch<android.app.Activity>(nextStarted()); l.waitShowing { allViews(l.window.decorView).any { it.id == R.id.tv_follow } }
            return allViews(l.window.decorView).first { it.id == R.id.tv_follow } as android.widget.TextView }
        val joins = server.server.data()["rec_circleFollow"] as List<*>
        follow().also { assertEquals("关注", it.text.toString()) }.performClick(); waitUntil { joins.size == 1 }
        follow().also { assertEquals("取消关注", it.text.toString()) }.performClick(); waitUntil { joins.isEmpty() }
        assertEquals("关注", follow().text.toString())
    }

    /** J25: a channel's square after a channel two or more away, from the home: Community (C18) and the older square, Circle
     *  (channel 788 of a type no branch takes); their views built again threw "No view found for id … for fragment
     *  OneNewsSocialTabFragment" and "fragment与title数量必须保持对应且相同" and closed the app. Each shows its posts again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
    fun j25_postsAfterChannelsAway() {
        @Suppress("UNCHECKED_CAST")
        (server.server.data()["PlateChannelEntity"] as List<MutableMap<String, Any?>>).first { it["channelId"] == "788" }.putAll(mapOf("channelType" to "C1", "plateId" to 1))
        val home = Drive.homeWithoutPopups()
        fun onScreen(t: String) = Drive.views(home.window.decorView).any { it is android.widget.TextView && it.text.contains(t) && it.getGlobalVisibleRect(android.graphics.Rect()) }
        for (name in listOf("Community", "Circle", "Community", "Circle")) {
            Drive.channel(home, name); Drive.frames(home, 2000)   // the pager scrolls as frames are drawn
            Drive.until { onScreen("contentText 1") }
        }
        assertTrue(onScreen("推荐圈子"))
        assertEquals(2, Drive.views(home.window.decorView).filterIsInstance<TabViewPagerWidget>().single().getViewPage().adapter!!.count)
    }

    /** J25: when a further page of the circle list can't be loaded (no server answers), the screen says so and the next load-more asks for that page again. */
    @Test
    fun j25_circleListFailedLoadMore() {
        loginAs()
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsInteractionCircleActivity").navigation()
        val a = launch<com.dalrotia.client.ui.module_interaction.socialCircle.OneNewsInteractionCircleActivity>(nextStarted())
        a.waitShowing { a.list(R.id.rr_list).count() == 3 }
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the request fails
        a.onLoadMore(com.scwang.smart.refresh.layout.SmartRefreshLayout(a))
        a.waitShowing { lastToast() == "网络连接失败，请检查网络" }
        assertEquals(1, a.pageNum)
    }

    /** J25: when the older circle list can't be loaded (no server answers), a pull's spinner stops, and a failed load-more leaves its page to be asked for again. */
    @Test
    fun j25_olderCircleListFailedLoadEnds() {
        loginAs()
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/MODULE_INTERACTION/InteractionCircleActivity").navigation()
        val l = launch<com.dalrotia.client.ui.module_interaction.socialCircle.InteractionCircleActivity>(nextStarted())
        l.waitShowing { l.lists().any { it.count() == 3 } }
        val srl = l.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.srl)
        Drive.pass(1000)   // the first load's spinner has gone
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the requests fail
        srl.isRefreshing = true   // a pull shows the spinner and asks for the list again
        l.onRefresh()
        l.waitShowing { !srl.isRefreshing }
        l.onLoadMore()
        l.waitShowing { l.pageNum == 0 }
    }
}
