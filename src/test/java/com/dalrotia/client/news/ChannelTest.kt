/*
 * Drives channel and column management from the home screen through Robolectric, using a
 * TestServer whose data map a test may edit before it opens home. Each test clicks a "more"
 * control, captures the Intent it started, builds that activity from the Intent, acts in it, then
 * destroys it and checks how home looks afterwards. settle wraps every check whose view only
 * changes later, such as lists bound after the server answers. The channel test also reads the
 * stored channel ids through LoginUtils.
 */
package com.dalrotia.client.news

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.modules_news.MoreChannelActivity
import com.dalrotia.client.ui.modules_news.MoreColumnActivity
import com.dalrotia.client.util.LoginUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelTest {
    private lateinit var server: TestServer
    @Before fun start() { server = startServer() }
    @After fun stop() { stopServer(server) }

    /** J07: the channel "more" page removes a channel; back home the tab is gone and the order is kept. */
    @Test
    fun j07_removeChannelFromHomeTabs() {
        val home = openHome()
        assert(texts(home.window.decorView).contains("Web"))
        shown(home.window.decorView, R.id.channel_more).performClick()
        var intent: Intent? = null
        val app = RuntimeEnvironment.getApplication()
        // Each poll takes the next started intent off the queue and keeps it in intent. The loop
        // ends at the MoreChannelActivity intent, which then builds the real page.
        settle { shadowOf(app).nextStartedActivity?.also { intent = it }?.component?.className == MoreChannelActivity::class.java.name }
        val c = Robolectric.buildActivity(MoreChannelActivity::class.java, intent).setup()
        val mine = c.get().findViewById<RecyclerView>(R.id.rv_list)
        // RecyclerView creates holders only once it lays out, so the third row must be bound
        // before its close icon can be clicked.
        settle { mine.findViewHolderForAdapterPosition(2) != null }
        mine.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iv_close).performClick()   // "Web"
        // The removed channel is expected to be the only entry of the second list.
        assertEquals(1, c.get().findViewById<RecyclerView>(R.id.rv_list_more).adapter!!.itemCount)
        // Destroying the page returns to home, which is then checked until the "Web" tab has gone.
        c.pause().stop().destroy()
        settle { !texts(home.window.decorView).contains("Web") }
        // The managed channel ids for plate 1 are stored comma-separated, and "3" must no longer
        // be among them.
        assertFalse(LoginUtils.getManageChannelData(1).split(",").contains("3"))
    }

    /** J07: a column picked on the "more columns" page (over five columns) lists its items in the channel's page; a chip tap after that lists the chip's column. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j07_pickColumnFromMoreColumns() {
        // Three columns are cloned from the first one. With the server's existing columns the
        // channel then has 6, as checked below, which is more than five, so the "more columns"
        // page is needed.
        val columns = server.server.data()["ChannelColumnItem"] as MutableList<Any?>
        val city = columns.first() as Map<String, Any?>
        (4L..6L).forEach { id -> columns.add(LinkedHashMap(city).apply { put("columnId", id); put("columnName", "Column $id"); put("isChecked", false) }) }
        val items = server.server.data()["BaseWidgetData"] as MutableList<Any?>
        // Item 108 is copied as 906 under columnId 6, so only "Column 6" lists "Column news 906".
        items.add(LinkedHashMap(items.first { (it as Map<String, Any?>)["id"] == 108L } as Map<String, Any?>).apply { put("id", 906L); put("contId", 906L); put("title", "Column news 906"); put("columnId", 6L) })
        val home = openHome()
        val root = home.window.decorView
        textView(root, "Columns")!!.performClick()
        settle { views(root).any { it.id == R.id.rv_column && it.isShown } }   // the row shows once the channel's columns arrive
        val chips = shown(root, R.id.rv_column) as RecyclerView
        settle { chips.adapter!!.itemCount == 6 }
        shown(root, R.id.column_more).performClick()
        val c = Robolectric.buildActivity(MoreColumnActivity::class.java, nextIntent()).setup()
        val list = c.get().findViewById<RecyclerView>(R.id.rv_list)
        // Position 5 is the sixth entry; the test waits until it is bound before it clicks.
        settle { list.findViewHolderForAdapterPosition(5) != null }
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()   // "Column 6"
        c.pause().stop().destroy()
        // the channel's page: the pager's current page (its neighbouring pages hold lists too)
        val pager = shown(root, R.id.vp_content) as ViewPager
        // The pager keeps neighbouring pages alive, so only the rv_list whose grandparent starts
        // at currentItem * width counts. For example, currentItem 1 with a width of 480 keeps the
        // list at left 480.
        val page = { views(pager).filter { it.id == R.id.rv_list && it.isShown && (it.parent.parent as View).left == pager.currentItem * pager.width }.flatMap { feedTitles(it as RecyclerView) } }
        settle { page().contains("Column news 906") && !page().contains("Article news 108") }
        textView(root, "City")!!.performClick()
        // Tapping the "City" chip switches the page back, so item 108 returns and the column item
        // leaves.
        settle { page().contains("Article news 108") && !page().contains("Column news 906") }
    }
}
