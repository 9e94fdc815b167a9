/*
 * Drives the search page and the line-wrapping list layout under Robolectric, with a server
 * started before and stopped after each test. The search test opens home through the splash and
 * taps the top bar's search box. It builds the started search activity from the captured intent
 * and submits keywords through the editor action, waiting with settle for the pager and the result
 * lists. The layout test hosts a bare list of three strings and counts its child views before and
 * after a data change.
 */
package com.dalrotia.client.news

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.common.search.NewSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var server: TestServer
    /**
     * Unlike the other test classes, agreedStart is not run here, so the layout test runs without
     * the app's SDK setup.
     */
    @Before fun start() { server = startServer() }
    @After fun stop() { stopServer(server) }

    /** J16: the search box of the home top bar finds content by title and users by name, tab by tab. */
    @Test
    fun j16_searchContentAndUsers() {
        // openHome needs the stored agreement and the SDK setup this runs, so it must come first.
        agreedStart()
        val home = openHome()
        shown(home.window.decorView, R.id.tv_search).performClick()
        var intent: Intent? = null
        val app = RuntimeEnvironment.getApplication()
        // Starts of other activities are taken and skipped; the wait ends only on the search
        // page's intent.
        settle { shadowOf(app).nextStartedActivity?.also { intent = it }?.component?.className == NewSearchActivity::class.java.name }
        val page = Robolectric.buildActivity(NewSearchActivity::class.java, intent).setup().get()
        val pager = page.findViewById<ViewPager>(R.id.vp_content)
        settle { pager.adapter?.count == 3 }
        val et = page.findViewById<EditText>(R.id.et_search)
        et.setText("")
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)   // an empty keyword is ignored
        // The results area staying hidden shows that no search ran.
        assertFalse(page.findViewById<android.view.View>(R.id.ll_search_content).isShown)
        et.setText("article news")
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // This is a lambda, so each call looks again for the list that is shown now.
        val results = { views(page.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().firstOrNull { it.id == R.id.rv_list && it.isShown } }
        // The == true turns "no list shown yet" (null) into false, so the wait continues.
        settle { results()?.let { feedTitles(it).contains("Article news 108") } == true }
        val titles = feedTitles(results()!!)
        assertTrue(titles.contains("Article news 101"))
        assertFalse(titles.any { it!!.startsWith("Video news") })
        // The tab is switched before the search, so the next keyword goes to the users tab.
        pager.currentItem = 2   // the users tab searches user names
        et.setText("reader")
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle { texts(page.window.decorView).contains("Reader One") }
        val users = views(page.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { textView(it, "Reader One") != null }
        assertEquals(2, users.adapter!!.itemCount)   // "Reader Two" is the row below
    }

    /** The line-wrapping list layout (AutoLineFeedLayoutManager) keeps one view per item when its data changes. */
    @Test
    fun lineFeedLayoutKeepsOneViewPerItem() {
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val rv = androidx.recyclerview.widget.RecyclerView(host).apply { layoutManager = com.dalrotia.client.widget.AutoLineFeedLayoutManager() }
        val tags = object : com.chad.library.adapter.base.BaseQuickAdapter<String, com.chad.library.adapter.base.viewholder.BaseViewHolder>(android.R.layout.simple_list_item_1, mutableListOf("news", "weather", "sport")) {
            override fun convert(holder: com.chad.library.adapter.base.viewholder.BaseViewHolder, item: String) { holder.setText(android.R.id.text1, item) }
        }
        rv.adapter = tags
        host.setContentView(rv)
        // This first layout pass gives one child per item: 3.
        settle { rv.childCount == 3 }
        tags.notifyDataSetChanged()
        // Waiting until no layout is requested ensures the pass after the change has ended; the
        // count must stay 3, not grow with views from before the change.
        settle { !rv.isLayoutRequested }
        assertEquals(3, rv.childCount)
    }
}
