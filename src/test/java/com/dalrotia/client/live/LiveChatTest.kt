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
import com.dalrotia.client.ui.module_live.fragment.OneNewsLiveImFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveChatTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start(); agreedStart() }
    @After fun stop() { server.stop(); resetRouter() }

    @Suppress("UNCHECKED_CAST")
    private fun sent() = server.server.data()["rec_chatRoom"] as List<Map<String, Any?>>

    /** J21: the chat tab of a live room shows the room's messages; a typed message and a gift are sent for that room; another client's message arrives through the room's IM socket. */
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

        // a second client posts to the room: the message reaches this room through its IM WebSocket
        fun post(path: String, json: String, token: String = "") = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(server.server.baseUrl() + path)
            .header("token", token).post(json.toRequestBody("application/json".toMediaType())).build()).execute().body!!.string()
        val two = JSONObject(post("api/app/login", """{"name":"13800000002","password":"abcdef"}""")).getJSONObject("user")
        var n = 0   // sent again each second until this client has entered the room on its socket (it enters once its bind is answered)
        settle { if (n++ % 8 == 0) post("api/im-server/chatRoom/sendMessage", """{"liveId":"1","chatType":1,"content":"Hi from two"}""", two.getString("token"))
            texts(root).contains(two.getString("nickName") + ":Hi from two") }
    }

    /** J21: recreated (a rotation), the live room comes back and its chat tab still offers the room's quick phrases. */
    @Test
    fun j21_chatKeepsQuickPhrasesAfterRecreate() {
        @Suppress("UNCHECKED_CAST")
        (server.server.data()["LiveDetailEntity"] as List<MutableMap<String, Any?>>).first()["speaks"] = "Good show,Hello all"
        loginAs()
        ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveDetailsActivity").withString("liveId", "1").navigation()
        val c = Robolectric.buildActivity(OneNewsLiveDetailsActivity::class.java, nextIntent()).setup()
        settle { views(c.get().window.decorView).any { it is ViewPager } }
        c.recreate()
        settle { views(c.get().window.decorView).any { it is ViewPager } }
        // the chat tab the fragment manager restored opens the message box with the room's phrases
        val chat = c.get().supportFragmentManager.fragments.filterIsInstance<OneNewsLiveImFragment>().single()
        chat.requireView().findViewById<android.view.View>(R.id.et_comment).performClick()
        settle { texts(c.get().window.decorView).containsAll(listOf("Good show", "Hello all")) }
    }
}
