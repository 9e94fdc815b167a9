package com.dalrotia.client.live

import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.news.agreedStart
import com.dalrotia.client.social.tap
import com.dalrotia.client.social.waitShowing
import com.dalrotia.client.social.resetRouter
import com.dalrotia.client.social.count
import com.dalrotia.client.social.launch
import com.dalrotia.client.social.list
import com.dalrotia.client.social.nextStarted
import com.dalrotia.client.social.openChannel
import com.dalrotia.client.ui.module_video.OneNewsShootDetailsActivity
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShortVideoTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    /** J22: the short-video channel (C19) shows a grid of videos; a tap opens the vertical player at that video, which settles with the videos listed; a like there is stored for that video. */
    @Test
    fun j22_shortVideoGridOpensPlayer() {
        agreedStart()
        com.dalrotia.client.social.loginAs()
        val a = openChannel("C19", "9")
        val rv = a.list(R.id.rv_content)
        a.waitShowing { rv.count() >= 2 }
        rv.tap(1)
        val i = nextStarted()
        assertEquals(OneNewsShootDetailsActivity::class.java.name, i.component!!.className)
        assertEquals(1, i.getIntExtra("position", -1))
        val page = launch<OneNewsShootDetailsActivity>(i)   // the page settles: its layout listener sets the margin once
        page.waitShowing { page.list(R.id.rv_shoot_list).count() >= 2 }
        val video = page.list(R.id.rv_shoot_list).findViewHolderForAdapterPosition(1)!!.itemView
        waitUntil { page.articleDetail != null }   // the video's article detail, which the like names
        video.findViewById<android.view.View>(R.id.iv_like).performClick()
        waitUntil { (server.server.data()["rec_like"] as List<*>).isNotEmpty() }
        assertEquals("115", (server.server.data()["rec_like"] as List<Map<String, Any?>>)[0]["contId"])
    }
}
