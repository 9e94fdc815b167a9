package com.dalrotia.client.home

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.widgets.TabViewPagerWidget
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class MenuPagerTest {
    private lateinit var server: TestServer

    @Before fun startServer() { server = Drive.server() }
    @After fun stopServer() { Drive.stop(server) }

    /**
     * J06/J51: a menu page (the shops) opened from the Services channel and closed; then the Columns channel, whose
     * tab-pager section (S8) is built while the pager still scrolls away from Services: the section's pages go into
     * its own pager (they went into the first pager of that id in the window, the function menu's ViewPager2, which
     * threw "ViewPager2 does not support direct child views" and closed the home).
     */
    @Test
    fun j06_tabPagerSectionAfterMenuPage() {
        val home = Drive.homeWithoutPopups()
        Drive.channel(home, "Services")
        Drive.frames(home, 2000)
        Drive.until { Drive.text(home.window.decorView, "Local shops") != null }
        Drive.touch(Drive.text(home.window.decorView, "Local shops")!!)
        val shops = Drive.next()
        Drive.frames(shops, 1000)
        shops.finish()
        Drive.resume(home)
        Drive.channel(home, "Columns")   // no frame drawn from here on: the Services page stays in the window
        Drive.until {
            Drive.views(home.window.decorView).filterIsInstance<RecyclerView>().filter { it.id == R.id.rv_content && it.adapter!!.itemCount > 0 }
                .forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            Drive.views(home.window.decorView).any { it is TabViewPagerWidget }
        }
        val pager = Drive.views(home.window.decorView).filterIsInstance<TabViewPagerWidget>().single().getViewPage()
        Drive.until { Drive.text(pager, "Theory article 151") != null }
    }

    /**
     * J06: Columns → Services → Columns (when the pager took the Columns page's view down, its view built again threw
     * "The specified child already has a parent" and closed the home), then the Newest channel (N30): both pages
     * show their rows (the Newest page was 0x0 in the pager, a blank screen).
     * J07: the County column picked before Services: back on Columns the page shows County's rows, not the 最新 page's.
     */
    @Test
    fun j06_newestPagesAfterChannelsAway() {
        @Suppress("UNCHECKED_CAST") val items = server.server.data()["BaseWidgetData"] as MutableList<MutableMap<String, Any?>>
        items.add(HashMap(items.first { it["id"] == 108L }).apply { put("id", 9108L); put("channelId", 18L); put("title", "Newest news 9108") })
        items.add(HashMap(items.first { it["id"] == 108L }).apply { put("id", 9208L); put("columnId", 2L); put("title", "County news 9208") })
        val home = Drive.homeWithoutPopups()
        var rows = "Article news 108"
        for (name in listOf("Columns", "County", "Services", "Columns", "Newest")) {
            if (name == "County") Drive.touch(Drive.text(home.window.decorView, name)!!).also { rows = "County news 9208" }
            else Drive.channel(home, name)
            Drive.frames(home, 2000)
            if (name == "Columns" || name == "County") rowShows(home, rows)
        }
        rowShows(home, "Newest news 9108")
    }

    private fun rowShows(home: Activity, title: String) = Drive.until {
        val at = IntArray(2)
        Drive.text(home.window.decorView, title)?.takeIf { it.isShown && it.width > 0 && it.height > 0 }?.getLocationInWindow(at) != null &&
            at[0] in 0 until home.window.decorView.width && at[1] in 0 until home.window.decorView.height
    }
}
