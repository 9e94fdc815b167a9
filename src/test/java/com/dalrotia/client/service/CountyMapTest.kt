/*
 * Runs the county-map channel under Robolectric against a local test server. The fragment built
 * for "C26" sits in a bare activity, and the test waits for the city names and media to show. It
 * then switches to the list view, touches a city, touches its first media row and checks the link
 * of the page that row starts.
 */
package com.dalrotia.client.service

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.social.nextStarted
import com.dalrotia.client.social.texts
import com.dalrotia.client.social.waitShowing
import com.dalrotia.client.util.CreateFragmentUtils
import com.dalrotia.client.vote.startServer
import com.dalrotia.client.vote.stopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountyMapTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startServer() }
    @After fun tearDown() { stopServer(server) }

    /** J54: the county-map channel (C26) shows the cities over the media of the default city; in the list tab a touched city lists its media, and a media row opens its page. */
    @Test
    fun j54_countyMediaMap() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val f = CreateFragmentUtils().createFragment("C26", "13", "")
        // commitNow attaches the fragment at once, so its views exist before the waits below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        host.waitShowing { texts(host.window.decorView).containsAll(listOf("淮南", "appName 1")) }
        Drive.touch(host.findViewById(R.id.list_layout))   // 列表
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !!
        // then fails the test.
        Drive.touch(host.findViewById<RecyclerView>(R.id.city_list).findViewHolderForAdapterPosition(5)!!.itemView)   // 淮南
        val media = host.findViewById<RecyclerView>(R.id.country_list)
        // The city's media come back from the server after the touch, so the first row is awaited
        // before it is touched.
        host.waitShowing { media.findViewHolderForAdapterPosition(0) != null }
        Drive.touch(media.findViewHolderForAdapterPosition(0)!!.itemView)
        // The expected link is built from the test server's base URL.
        assertEquals(server.server.baseUrl() + "h5/MapItem/1", nextStarted().getStringExtra("linkUrl"))
    }
}
