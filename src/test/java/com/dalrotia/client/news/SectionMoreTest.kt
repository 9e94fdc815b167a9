package com.dalrotia.client.news

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.social.launch
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.common.SolidRowsInfoStreamActivity
import com.dalrotia.client.ui.common.commonwidgetlist.CommonWidgetDataListActivity
import com.dalrotia.client.ui.modules_news.OneNewsLogoClickActivity
import com.dalrotia.client.ui.modules_news.TopicMoreActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J08: second-level pages reached from the home feed's sections and the top bar's logo. */
@RunWith(RobolectricTestRunner::class)
class SectionMoreTest {
    private lateinit var server: TestServer
    @Before fun start() { server = startServer(); agreedStart() }
    @After fun stop() { stopServer(server) }

    /** The home feed's view of the item titled [title], scrolled on screen. */
    private fun feedItem(home: HomeActivity, title: String): View {
        val rv = feed(home.window.decorView)!!
        var v: View? = null
        settle {
            val p = feedTitles(rv).indexOf(title) + (rv.adapter as BaseQuickAdapter<*, *>).headerLayoutCount
            rv.scrollToPosition(p)
            v = rv.findViewHolderForAdapterPosition(p)?.itemView
            v != null
        }
        return v!!
    }

    /** Taps the view [id] of the feed item [title] and opens the page it starts. */
    private fun tap(home: HomeActivity, title: String, id: Int): Activity {
        views(feedItem(home, title)).first { it.id == id }.performClick()
        return launch<Activity>(nextIntent())
    }

    /** Closes the home's pop-ups as a user does before touching the page, once both came. */
    private fun closePopups(home: HomeActivity) {
        settle { home.findViewById<View>(R.id.content_image) != null && textView(home.window.decorView, "取消") != null }
        com.dalrotia.client.home.Drive.closePopups(home)
    }

    /** Waits until [a] shows [title] and its first row, and holds exactly the [rows] (one row fills the screen). */
    private fun assertRows(a: Activity, title: String, vararg rows: String) = settle {
        textView(a.window.decorView, title) != null && textView(a.window.decorView, rows[0]) != null &&
            feedTitles(a.findViewById(R.id.rv_list)) == rows.toList()
    }

    /** A notice section shows its first two notices; its icon lists the news of the section's column. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's height: the ad's close icon shows
    fun j08_noticeIconListsColumnNews() {
        val home = openHome()
        val notices = views(feedItem(home, "Notices of channel 1")).first { it.id == R.id.rv_list } as RecyclerView
        assertEquals(listOf("Notice 7011", "Notice 7012"), feedTitles(notices))
        closePopups(home)
        com.dalrotia.client.home.Drive.touch(views(feedItem(home, "Notices of channel 1")).first { it.id == R.id.iv_icon })   // the icon beside the rolling titles
        val a = launch<Activity>(nextIntent())
        assertEquals(CommonWidgetDataListActivity::class.java, a.javaClass)
        assertRows(a, "Notices of channel 1", "Article news 108", "Video news 109")
    }

    /** A column without news shows the empty view, not the loading view, once its list has come. */
    @Test
    fun j08_emptyColumnListShowsEmptyView() {
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), CommonWidgetDataListActivity::class.java)
            .putExtra("title", "Column 99").putExtra("columnId", 99)
        val a = launch<Activity>(intent)
        settle { textView(a.window.decorView, "暂无数据") != null }
    }

    /** "More" on a fixed-rows section lists the section's own items. */
    @Test
    fun j08_sectionMoreListsSectionItems() {
        val home = openHome()
        val a = tap(home, "Section news 107", R.id.tv_more)
        assertEquals(SolidRowsInfoStreamActivity::class.java, a.javaClass)
        assertRows(a, "Section of channel 1", "Article news 1071", "Picture set news 1072", "Article news 1074")
    }

    /** "More" on a topic section lists the topics of its title. */
    @Test
    fun j08_topicSectionMoreListsTopics() {
        val home = openHome()
        val a = tap(home, "Topics of channel 1", R.id.tv_more)
        assertEquals(TopicMoreActivity::class.java, a.javaClass)
        assertRows(a, "Topics of channel 1", "Topic news 7022", "Topic news 7023")
    }

    /** The top bar's logo opens the feature grid with the titles of the configured features. */
    @Test
    fun j08_logoOpensFeatureGrid() {
        val home = openHome()
        views(home.window.decorView).first { it.id == R.id.iv_logo_icon && it.isShown }.performClick()
        val a = launch<Activity>(nextIntent())
        assertEquals(OneNewsLogoClickActivity::class.java, a.javaClass)
        settle { textView(a.window.decorView, "featuresTitle 1") != null }
    }

    /** A failed pull on a topic section's list ends its spinner. */
    @Test
    fun j08_topicListPullFails() {
        val a = launch<TopicMoreActivity>(android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), TopicMoreActivity::class.java)
            .putExtra("title", "Topics of channel 1").putExtra("sectionId", 7002))
        assertRows(a, "Topics of channel 1", "Topic news 7022", "Topic news 7023")
        val srl = a.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl)
        settle { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }   // the first pull has ended
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the request fails
        assertTrue(srl.autoRefresh())   // the pull begins
        settle { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
    }
}
