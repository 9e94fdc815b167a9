package com.dalrotia.client.live

import com.dalrotia.client.TestServer
import com.dalrotia.client.social.assertShows
import com.dalrotia.client.social.waitShowing
import com.dalrotia.client.social.resetRouter
import com.dalrotia.client.social.count
import com.dalrotia.client.social.lists
import com.dalrotia.client.social.openChannel
import com.dalrotia.client.social.texts
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShootTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    /** J23: the photographer channel (C17) shows the featured videos and the topic square. */
    @Test @Ignore("list loads through SmartRefreshLayout.autoRefresh, which never reaches onRefresh under Robolectric (no refresh header configured)")
    fun j23_photographerSquareListsFeaturedAndTopics() {
        val a = openChannel("C17")
        a.waitShowing { a.lists().count { it.count() == 3 } >= 2 }
        assertShows(a.window.decorView, "title 1", "title 2")
    }
}
