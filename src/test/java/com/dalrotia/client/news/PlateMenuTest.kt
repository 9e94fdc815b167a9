package com.dalrotia.client.news

import android.app.Activity
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.dalrotia.client.TestServer
import com.dalrotia.client.social.launch
import com.dalrotia.client.ui.common.commonwidgetlist.CommonWidgetDataListActivity
import com.dalrotia.client.ui.module_main.PlateMenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlateMenuTest {
    private lateinit var server: TestServer
    @Before fun start() { server = startServer(); agreedStart() }
    @After fun stop() { stopServer(server) }

    /** Taps a function-menu entry (U1) of [type] for [channelId] and opens the page it starts. */
    private fun openMenu(type: String?, channelId: String, title: String): Activity {
        PlateFeaturesItem(featuresUrlType = "U1", featuresType = type, featuresInUrl = channelId, featuresTitle = title)
            .jumpByType(RuntimeEnvironment.getApplication())
        return launch(nextIntent())
    }

    /** J08: a column channel (C5) menu shows one tab per column of the channel and the first column's news. */
    @Test
    fun j08_columnChannelShowsColumnTabsAndNews() {
        val a = openMenu("C5", "2", "Columns")
        assertEquals(PlateMenuActivity::class.java, a.javaClass)
        settle { texts(a.window.decorView).containsAll(listOf("Columns", "City", "County", "Article news 108", "Video news 109")) }
        assertFalse(texts(a.window.decorView).contains("Focus"))   // a column of another channel
    }

    /** J08: a single-row function menu (S2, rows "M1") in the feed shows its entries; an entry opens its page. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j08_singleRowMenuShowsEntries() {
        (server.server.data()["BaseWidgetData"] as MutableList<Any?>).add(mutableMapOf("id" to 3101, "channelId" to 1, "sectionType" to "S2", "sectionMenuRows" to "M1", "sectionFunctionName" to "Y",
            "cmsPlateFeaturesList" to listOf(mapOf("featuresTitle" to "Menu notices", "featuresUrlType" to "U1", "featuresInUrl" to "7"),
                mapOf("featuresTitle" to "Menu news", "featuresUrlType" to "U1", "featuresInUrl" to "7"))))
        val home = openHome()
        val rv = feed(home.window.decorView)!!
        settle { rv.scrollToPosition(rv.adapter!!.itemCount - 1); textView(home.window.decorView, "Menu notices") != null && textView(home.window.decorView, "Menu news") != null }
        var v: android.view.View? = textView(home.window.decorView, "Menu notices")
        while (!v!!.hasOnClickListeners()) v = v.parent as android.view.View
        v.performClick()
        assertEquals(CommonWidgetDataListActivity::class.java.name, nextIntent().component!!.className)
    }

    /** J08: a menu entry without a channel type lists the channel's items under the entry's title. */
    @Test
    fun j08_menuWithoutTypeListsChannelItems() {
        val a = openMenu(null, "7", "Notices")
        assertEquals(CommonWidgetDataListActivity::class.java, a.javaClass)
        settle { texts(a.window.decorView).containsAll(listOf("Notices", "Article news 111")) }
        val rows = (a.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalrotia.client.R.id.rv_list).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
        assertEquals(listOf("Article news 111", "Video news 112", "Section news 113"), rows.map { (it as com.brineno.guanhuaiclient.entity.BaseWidgetData).title })
    }

    /** J08: a menu entry without a channel type and without a channel id still opens its list page. */
    @Test
    fun j08_menuWithoutChannelIdOpensList() {
        val a = openMenu(null, "", "Notices")
        assertEquals(CommonWidgetDataListActivity::class.java, a.javaClass)
    }
}
