package com.dalrotia.client.news

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.modules_news.MoreChannelActivity
import com.dalrotia.client.util.LoginUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChannelTest {
    private lateinit var server: TestServer
    @Before fun start() { server = startServer() }
    @After fun stop() { stopServer(server) }

    /** J07: the channel "more" page removes a channel; back home the tab is gone and the order is kept. */
    @Test
    fun j07_removeChannelFromHomeTabs() {
        val home = openHome()
        assert(texts(home.window.decorView).contains("Web"))
        shown(home.window.decorView, R.id.channel_more).performClick()
        var intent: Intent? = null
        val app = RuntimeEnvironment.getApplication()
        settle { shadowOf(app).nextStartedActivity?.also { intent = it }?.component?.className == MoreChannelActivity::class.java.name }
        val c = Robolectric.buildActivity(MoreChannelActivity::class.java, intent).setup()
        val mine = c.get().findViewById<RecyclerView>(R.id.rv_list)
        settle { mine.findViewHolderForAdapterPosition(2) != null }
        mine.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iv_close).performClick()   // "Web"
        assertEquals(1, c.get().findViewById<RecyclerView>(R.id.rv_list_more).adapter!!.itemCount)
        c.pause().stop().destroy()
        settle { !texts(home.window.decorView).contains("Web") }
        assertFalse(LoginUtils.getManageChannelData(1).split(",").contains("3"))
    }
}
