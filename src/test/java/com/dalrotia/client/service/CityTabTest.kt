package com.dalrotia.client.service

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.social.allViews
import com.dalrotia.client.social.launch
import com.dalrotia.client.social.nextStarted
import com.dalrotia.client.social.texts
import com.dalrotia.client.social.waitShowing
import com.dalrotia.client.ui.module_nice_huainan.NiceHuaiNanFragment
import com.dalrotia.client.vote.startServer
import com.dalrotia.client.vote.stopServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CityTabTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startServer() }
    @After fun tearDown() { stopServer(server) }

    /** J55: the city tab (M3, plate 3) shows its two channels as tabs and the first channel's items; a section's 更多 lists the section's items; the travel page lists a section's topics. */
    @Test
    fun j55_cityTabChannels() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val f = NiceHuaiNanFragment().apply { arguments = Bundle().apply { putString("plateId", "3"); putString("plateType", "M3") } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        host.waitShowing { texts(host.window.decorView).containsAll(listOf("Beautiful", "Travel", "Article news 136")) }
        // the channel's section (S7) has 更多: its more page (NiceHuaiNanMoreActivity) lists the section's own items, and only those
        val feed = allViews(host.window.decorView).filterIsInstance<RecyclerView>().first { "Article news 136" in texts(it) }
        (feed.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(2, 0)   // the user scrolls to the section
        host.waitShowing { allViews(feed).any { it.id == R.id.tv_more && it.isShown } }
        Drive.touch(allViews(feed).first { it.id == R.id.tv_more && it.isShown })
        val more = launch<android.app.Activity>(nextStarted())
        more.waitShowing { more.findViewById<RecyclerView>(R.id.rv_list).adapter?.itemCount == 4 && texts(more.window.decorView).containsAll(listOf("Section of channel 21", "Article news 1381")) }
        // the Travel channel's topic album opens its travel page (NiceHuaiNanTravelActivity), which lists the section's topics
        com.dalrotia.client.social.allViews(host.window.decorView).first { it is android.widget.TextView && it.text == "Travel" }.performClick()
        host.waitShowing { com.dalrotia.client.social.allViews(host.window.decorView).any { it.id == com.dalrotia.client.R.id.topic_2_right } }
        com.dalrotia.client.social.allViews(host.window.decorView).first { it.id == com.dalrotia.client.R.id.topic_2_right }.performClick()
        val travel = com.dalrotia.client.social.launch<android.app.Activity>(com.dalrotia.client.social.nextStarted())
        travel.waitShowing { texts(travel.window.decorView).map { it.trim() }.containsAll(listOf("City festival", "Lake walks")) }
    }
}
