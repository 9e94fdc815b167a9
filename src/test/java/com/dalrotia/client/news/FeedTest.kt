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
    }
}
