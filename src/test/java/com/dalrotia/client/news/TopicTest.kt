package com.dalrotia.client.news

import android.content.Intent
import android.view.View
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.modules_news.NewsTopicDetailsActivity
import com.dalrotia.client.ui.modules_news.NewsTopicSingleColumnDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopicTest {
    private lateinit var server: TestServer
    @Before fun start() { server = startServer() }
    @After fun stop() { stopServer(server) }

    /** J12: a topic item of the feed opens the topic page with its header and one tab per titled section (its name above its description); the selected tab's word stands at its theme size (16sp, 32 px at xhdpi). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun j12_topicPageShowsHeaderAndSections() {
        val home = openHome()
        tapFeedItem(home, "Topic news 106")
        var intent: Intent? = null
        val app = RuntimeEnvironment.getApplication()
        settle { shadowOf(app).nextStartedActivity?.also { intent = it }?.component?.className == NewsTopicDetailsActivity::class.java.name }
        assertEquals("106", intent!!.getStringExtra("subjectId"))
        val page = Robolectric.buildActivity(NewsTopicDetailsActivity::class.java, intent).setup().get()
        settle { texts(page.window.decorView).containsAll(listOf("City festival", "All about the city festival", "Opening", "Parade")) }
        assertEquals(true, textView(page.window.decorView, "City festival")!!.bottom <= textView(page.window.decorView, "All about the city festival")!!.top)   // the name reads above its description
        assertEquals(32f, textView(page.window.decorView, "Opening")!!.textSize)   // the size was set again as sp: 64 px
        com.dalrotia.client.home.Drive.touch(textView(page.window.decorView, "Parade")!!)
        assertEquals(listOf(28f, 32f), listOf("Opening", "Parade").map { textView(page.window.decorView, it)!!.textSize })
    }

    /** J12: a single-column topic that has no titled sections yet opens on its header instead of an error. */
    @Test
    fun j12_topicWithoutSectionsShowsHeader() {
        (server.server.data()["NewTopicCategoryEntity"] as List<MutableMap<String, Any?>>)
            .first { (it["subjectId"] as Number).toInt() == 106 }.remove("cmsContentSubjectTitle")
        agreedStart()
        com.dalrotia.client.util.NewsDetailsPageUtil().gotoTopicDetail(2, "106")
        val intent = nextIntent()
        assertEquals(NewsTopicSingleColumnDetailsActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(NewsTopicSingleColumnDetailsActivity::class.java, intent).setup().get()
        settle { textView(page.window.decorView, "City festival") != null }   // an error view in place of the page hides it
    }

    /** J12: a section's load-more that fails (no server answers) stops the footer's spinner. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j12_topicSectionFailedLoadMoreEnds() {
        val rows = server.server.data()["SubjectTitleContent"] as MutableList<Any?>
        repeat(10) { i -> rows.add(HashMap(rows[0] as Map<String, Any?>).apply { put("titleId", 61); put("id", 7100 + i) }) }   // a full first page of "Opening"
        agreedStart()
        val page = Robolectric.buildActivity(NewsTopicDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), NewsTopicDetailsActivity::class.java).putExtra("subjectId", "106")).setup().get()
        var f: com.dalrotia.client.ui.modules_news.fragment.OneNewsTopicFragment? = null
        settle { page.supportFragmentManager.fragments.filterIsInstance<com.dalrotia.client.ui.modules_news.fragment.OneNewsTopicFragment>()
            .firstOrNull { it.arguments?.getInt("categoryId") == 61 }?.also { f = it }?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalrotia.client.R.id.rv_content)?.adapter?.itemCount == 10 }
        val srl = f!!.requireView() as com.scwang.smart.refresh.layout.SmartRefreshLayout
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the request fails
        settle { srl.autoLoadMore() }   // the load begins once the first load is over
        settle { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
    }
}
