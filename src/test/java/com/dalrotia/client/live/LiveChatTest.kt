package com.dalrotia.client.live

import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.news.agreedStart
import com.dalrotia.client.news.nextIntent
import com.dalrotia.client.news.settle
import com.dalrotia.client.news.shown
import com.dalrotia.client.news.texts
import com.dalrotia.client.news.views
import com.dalrotia.client.social.launch
import com.dalrotia.client.social.loginAs
import com.dalrotia.client.social.resetRouter
import com.dalrotia.client.ui.module_live.OneNewsLiveDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveChatTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start(); agreedStart() }
    @After fun stop() { server.stop(); resetRouter() }

    @Suppress("UNCHECKED_CAST")
    private fun sent() = server.server.data()["rec_chatRoom"] as List<Map<String, Any?>>

    /** J21: the chat tab of a live room shows the room's messages; a typed message and a gift are sent for that room. */
    @Test
    fun j21_chatShowsRecordAndSendsMessageAndGift() {
        loginAs()
        ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveDetailsActivity").withString("liveId", "1").navigation()
        val a = launch<OneNewsLiveDetailsActivity>(nextIntent())
        val root = a.window.decorView
        settle { views(root).any { it is ViewPager } }
        views(root).filterIsInstance<ViewPager>().first().currentItem = 1
        settle { texts(root).contains("fromName 1:content 1") }

        shown(root, R.id.et_comment).performClick()
        (shown(root, R.id.edit) as EditText).setText("Hello room")
        shown(root, R.id.publish).performClick()
        settle { sent().size == 1 }
        assertEquals(listOf("1", "1", "Hello room"), listOf(sent()[0]["liveId"], sent()[0]["chatType"], sent()[0]["content"]).map { it.toString().removeSuffix(".0") })

        shown(root, R.id.iv_gift).performClick()
        shown(root, R.id.gift_rocket).performClick()
        settle { sent().size == 2 }
        assertEquals(listOf("1", "2", "4"), listOf(sent()[1]["liveId"], sent()[1]["chatType"], sent()[1]["giftType"]).map { it.toString().removeSuffix(".0") })
    }
}
