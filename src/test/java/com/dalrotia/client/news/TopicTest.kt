package com.dalrotia.client.news

import android.content.Intent
import android.view.View
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.modules_news.NewsTopicDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopicTest {
    private lateinit var server: TestServer
    @Before fun start() { server = startServer() }
    @After fun stop() { stopServer(server) }

    /** J12: a topic item of the feed opens the topic page with its header and one tab per titled section. */
    @Test
    fun j12_topicPageShowsHeaderAndSections() {
        val home = openHome()
        tapFeedItem(home, "Topic news 106")
        var intent: Intent? = null
        val app = RuntimeEnvironment.getApplication()
        settle { shadowOf(app).nextStartedActivity?.also { intent = it }?.component?.className == NewsTopicDetailsActivity::class.java.name }
        assertEquals("106", intent!!.getStringExtra("subjectId"))
        val page = Robolectric.buildActivity(NewsTopicDetailsActivity::class.java, intent).setup().get()
        settle { texts(page.window.decorView).containsAll(listOf("City festival", "All about the city festival", "Opening", "Parade")) }
    }
}
