package com.dalrotia.client.social

import android.widget.TextView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WyNumberTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    /** J36: the C27 channel lists account content; unfollowing and following again toggle the button and the stored follow; an account's page lists its own news and shows it followed. */
    @Test
    fun j36_accountChannelListsContent() {
        loginAs()
        val a = openChannel("C27")
        val rv = a.list(R.id.rv_list)
        waitUntil { rv.count() >= 2 }
        val focus = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.focus)
        assertEquals("已关注", focus.text.toString()) // the user follows this account on the server
        org.junit.Assert.assertTrue(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.icon).height > 0)
        com.dalrotia.client.home.Drive.touch(focus)
        waitUntil { focus.text.toString() == "关注" }
        com.dalrotia.client.home.Drive.touch(focus)
        waitUntil { focus.text.toString() == "已关注" }
        @Suppress("UNCHECKED_CAST")
        assertEquals(1, (server.server.data()["rec_wyFocus"] as List<Map<String, Any?>>).count { it["userId"] == "1" })
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.icon).performClick()
        var next = nextStarted()
        while (!next.component!!.className.endsWith("WyNumberHomePageActivity")) next = nextStarted()
        val home = launch<android.app.Activity>(next)
        waitUntil { home.lists().any { l -> (l.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.map { (it as? com.brineno.guanhuaiclient.entity.BaseWidgetData)?.title } == listOf("Article news 101", "Article news 108") } }   // its 发布 tab lists the account's news, no other account's
        waitUntil { home.findViewById<TextView>(R.id.tv_follow).text.toString() == "已关注" }   // the account the user follows says so on its home too
    }
}
