package com.dalrotia.client.news

import com.dalrotia.client.TestServer
import com.dalrotia.client.social.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop() }

    /** J06: the home tab shows the plate's channels and the first channel's information flow. */
    @Test
    fun j06_newsFeedShowsChannelsAndItems() {
        val home = openHome()
        val shown = texts(home.window.decorView)
        println("SHOWN: $shown")
        assertTrue(shown.containsAll(listOf("Recommend", "Article news 101", "Video news 103")))
    }
}
