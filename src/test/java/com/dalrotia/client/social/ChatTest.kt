/*
 * Checks the private chat screen under Robolectric against a local TestServer. After login the
 * screen is opened through ARouter for target id 2. It must first fetch an IM token, then list a
 * message typed and sent. A new server is started for the test and stopped after it, and the
 * router is reset as well.
 */
package com.dalrotia.client.social

import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.util.RongYunUtils
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    /** J32: the chat screen fetches an IM token from the server; a sent message is listed. */
    @Test
    fun j32_privateChatGetsTokenAndListsSentMessage() {
        loginAs()
        ARouter.getInstance().build("/MODULE_INTERACTION/InteractionCircleUserChatActivity").withString("targetId", "2").navigation()
        val a = launch<android.app.Activity>(nextStarted())
        waitUntil { RongYunUtils.getToken() == "1" }
        a.findViewById<EditText>(R.id.ed_enter).setText("hi")
        a.findViewById<android.view.View>(R.id.tv_send).performClick()
        // Until the adapter has a row, the null-safe chain ends in null, and `toString()` turns
        // that into "null". So the wait keeps polling rather than failing.
        waitUntil { a.list(R.id.rv_chat_list).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.widget.TextView>(R.id.tv_message)?.text.toString() == "hi" }
    }
}
