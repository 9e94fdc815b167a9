package com.dalrotia.client.news

import com.dalrotia.client.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedTest {
    private lateinit var server: TestServer
    @Before fun start() { server = startServer() }
    @After fun stop() { stopServer(server) }

    /** J06: the home tab shows the plate's channels and the first channel's information flow, its ads first, once each. */
    @Test
    fun j06_newsFeedShowsChannelsAndItems() {
        val home = openHome()
        settle { texts(home.window.decorView).containsAll(listOf("Recommend", "Columns", "Tips", "Sponsored 901")) }
        val titles = feedTitles(feed(home.window.decorView)!!)
        assertEquals(listOf("Sponsored 901", "Article news 101", "Picture set news 102", "Video news 103"), titles.take(4))
        assertEquals(titles.size, titles.toSet().size)
        assertTrue(titles.none { it == "Article news 108" })   // another channel's item
        val y = { id: Int -> IntArray(2).also { shown(home.window.decorView, id).getLocationInWindow(it) }[1] }
        assertTrue(y(com.dalrotia.client.R.id.top_view) < y(com.dalrotia.client.R.id.channels_tab_layout))   // the logo/search bar sits above the channel tabs
    }

    /** J06/J07: on the Home tab a column channel (C5) lists its columns and news; a side ad floats; no channel "more" unless the plate is editable. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j06_homeTabColumnChannelSideAd() {
        (server.server.data()["HomeNavIconEntity"] as List<MutableMap<String, Any?>>).first { it["plateType"] == "M1" }["isEdit"] = 0
        (server.server.data()["SideAdEntity"] as MutableList<Any?>).add(mutableMapOf("id" to 1))
        val home = openHome()
        val root = home.window.decorView
        settle { shown(root, com.dalrotia.client.R.id.float_layout).isShown }
        assertTrue(views(root).none { it.id == com.dalrotia.client.R.id.channel_more && it.isShown })
        textView(root, "Columns")!!.performClick()
        settle { views(root).any { it.id == com.dalrotia.client.R.id.rv_column && it.isShown } }   // the column row shows once the channel's columns arrive
        val columns = (views(root).first { it.id == com.dalrotia.client.R.id.rv_column && it.isShown } as androidx.recyclerview.widget.RecyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        settle { columns.data.map { (it as com.brineno.guanhuaiclient.entity.ChannelColumnItem).channelName } == listOf("最新", "City", "County") }
        val chips = shown(root, com.dalrotia.client.R.id.rv_column) as android.view.ViewGroup
        settle { chips.childCount == 3 }
        assertTrue(chips.getChildAt(1).left >= chips.getChildAt(0).right && chips.getChildAt(1).right <= chips.width)   // the chips sit side by side
        settle { texts(root).contains("Article news 108") }
        val page = shown(root, com.dalrotia.client.R.id.rv_content) as androidx.recyclerview.widget.RecyclerView
        assertTrue(page.height > root.height / 2)   // the column's page fills the channel's page (it was a 64 px strip)
        page.scrollToPosition(page.adapter!!.itemCount - 1)
        settle { views(root).any { it is com.dalrotia.client.ui.widgets.OneNewsTabLayoutWidget } }
        page.scrollToPosition(0)
        settle { true }
        assertTrue(textView(root, "Article news 108")!!.isShown)   // the channel's tab-pager section leaves the Home tab in place
    }

    /** J06: a banner of the feed whose video slide came without a cover leaves that slide out and shows its picture slide. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j06_bannerLeavesOutVideoSlideWithoutCover() {
        val base = System.getProperty("app.server")
        (server.server.data()["BaseWidgetData"] as MutableList<Any?>).add(2, mutableMapOf(
            "id" to 4001, "title" to "Banner 4001", "channelId" to 1, "sectionType" to "S1", "sectionPicNumber" to 5,
            "sectionPosition" to "1", "sectionSinglePosition" to "P1",
            "cmsPlateCarouselList" to listOf(
                mapOf("carouselId" to 1, "carouselStatus" to "Y", "carouselType" to "C2", "carouselTitle" to "Video slide",
                    "carouselVideoIcon" to base + "files/media1073.mp4"),
                mapOf("carouselId" to 2, "carouselStatus" to "Y", "carouselType" to "C1", "carouselTitle" to "Picture slide",
                    "carouselIcon" to base + "files/img1.png"))))
        val home = openHome()
        settle { texts(home.window.decorView).contains("Picture slide") }
        assertTrue(textView(home.window.decorView, "Video slide") == null)
    }
}
