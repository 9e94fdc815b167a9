package com.dalrotia.client.news

import android.content.Intent
import android.view.View
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.module_main.fly_card.FlyCardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlyCardTest {
    private lateinit var server: TestServer
    @Before fun start() { server = startServer() }
    @After fun stop() { stopServer(server) }

    /** J18: the leading "飞卡" channel becomes the fly-card icon; its page shows the tabs and cards, a like is stored, and a share to moments claims the share points. */
    @Test
    fun j18_flyCardsShowAndLike() {
        loginAs()
        val home = openHome()
        assertTrue(!texts(home.window.decorView).contains("飞卡"))
        shown(home.window.decorView, R.id.fly_card_icon).performClick()
        var intent: Intent? = null
        val app = RuntimeEnvironment.getApplication()
        settle { shadowOf(app).nextStartedActivity?.also { intent = it }?.component?.className == FlyCardActivity::class.java.name }
        assertEquals("4", intent!!.getStringExtra("channelId"))
        val page = Robolectric.buildActivity(FlyCardActivity::class.java, intent).setup().get()
        settle { texts(page.window.decorView).containsAll(listOf("Morning cards", "Second card")) }
        com.dalrotia.client.home.Drive.touch(page.findViewById(R.id.ll_like))
        settle { (server.server.data()["rec_like"] as List<*>).isNotEmpty() }
        com.dalrotia.client.home.Drive.touch(page.findViewById(R.id.ll_share))
        com.dalrotia.client.home.Drive.touch(shown(page.window.decorView, R.id.tv_wx_pyq))   // the share sheet's own row, over the card's bottom bar
        settle { (server.server.data()["rec_shareIntegral"] as List<*>).isNotEmpty() }
    }
}
