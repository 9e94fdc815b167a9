/*
 * Tests the essay contest page against a test server started before each test and stopped after
 * it. The page is opened for activity 1, and the test waits until the entry titled "title 1"
 * shows. It then taps the first row and checks that the next started intent targets the article
 * detail page with that entry's id.
 */
package com.dalrotia.client.learn

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.social.nextStarted
import com.dalrotia.client.social.tap
import com.dalrotia.client.social.texts
import com.dalrotia.client.social.waitShowing
import com.dalrotia.client.ui.module_learn.collect_article.CollectArticleMainActivity
import com.dalrotia.client.vote.startServer
import com.dalrotia.client.vote.stopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EssayContestTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startServer() }
    @After fun tearDown() { stopServer(server) }

    /** J63: the contest page lists its entries with their likes; an entry opens its article page. */
    @Test
    fun j63_essayContestEntries() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CollectArticleMainActivity::class.java).putExtra("activityId", 1)
        val a = Robolectric.buildActivity(CollectArticleMainActivity::class.java, intent).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rv_content)
        // The tap below targets position 0, so this wait for the entry's title comes first.
        a.waitShowing { texts(a.window.decorView).contains("title 1") }
        list.tap(0)
        val open = nextStarted()
        assertEquals("com.dalrotia.client.ui.module_learn.collect_article.ArticleDetailActivity", open.component!!.className)
        // A missing "id" extra reads as the default 0, so it fails this check instead of passing.
        assertEquals(1, open.getIntExtra("id", 0))
    }
}
