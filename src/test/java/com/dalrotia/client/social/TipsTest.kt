package com.dalrotia.client.social

import com.dalrotia.client.TestServer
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

    /** J30: the tip channel (C16) shows the hot tip themes and the tips. */
    @Test
    fun j30_tipChannelShowsHotThemesAndTips() {
        loginAs()
        val a = openChannel("C16")
        a.waitShowing { a.lists().count { it.count() == 3 } >= 2 }
        assertShows(a.window.decorView, "themeName 1", "themeName 2")
    }
}
