package com.dalrotia.client.service

import android.view.View
import com.dalrotia.client.news.textView
import androidx.appcompat.app.AppCompatActivity
import com.dalrotia.client.TestServer
import com.dalrotia.client.social.texts
import com.dalrotia.client.social.waitShowing
import com.dalrotia.client.util.CreateFragmentUtils
import com.dalrotia.client.vote.startServer
import com.dalrotia.client.vote.stopServer
import org.junit.After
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

    /** J54: the county-map channel (C26) loads the media of the default city; tapping a city in the list loads that city's media. */
    @Test
    fun j54_countyMediaMap() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val f = CreateFragmentUtils().createFragment("C26", "13", "")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        host.waitShowing { texts(host.window.decorView).containsAll(listOf("淮南", "appName 1")) }
        var city: View? = textView(host.window.decorView, "淮南")
        while (city != null && !city.hasOnClickListeners()) city = city.parent as? View
        city!!.performClick()
        host.waitShowing { texts(host.window.decorView).count { it == "appName 1" } == 2 }
    }
}
