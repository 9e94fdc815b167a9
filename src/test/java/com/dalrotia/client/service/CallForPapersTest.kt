package com.dalrotia.client.service

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.module_main.call_for_papers.CallForPapersDetailsActivity
import com.dalrotia.client.ui.module_main.call_for_papers.CallForPapersListActivity
import com.dalrotia.client.ui.module_main.call_for_papers.SelectedWorksActivity
import com.dalrotia.client.ui.module_main.call_for_papers.SelectedWorksFragment
import com.dalrotia.client.ui.module_main.call_for_papers.MyWorksActivity
import com.dalrotia.client.ui.module_main.call_for_papers.MyWorksFragment
import com.dalrotia.client.social.count
import com.brineno.guanhuaiclient.entity.WorksEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalrotia.client.social.assertShows
import com.dalrotia.client.social.launch
import com.dalrotia.client.social.lists
import com.dalrotia.client.social.nextStarted
import com.dalrotia.client.social.tap
import com.dalrotia.client.social.texts
import com.dalrotia.client.social.waitShowing
import com.dalrotia.client.vote.logIn
import com.dalrotia.client.vote.pause
import com.dalrotia.client.vote.startServer
import com.dalrotia.client.vote.stopServer
import org.junit.After
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallForPapersTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startServer(); logIn() }
    @After fun tearDown() { stopServer(server) }

    /** J53: the function-menu entry lists the calls with their deadline; a call opens its page, whose "selected works" lists the works. */
    @Test
    fun j53_callForPapers() {
        PlateFeaturesItem(featuresUrlType = "U2", featuresOutUrl = "zhenggao", featuresTitle = "Papers").jumpByType(RuntimeEnvironment.getApplication())
        val list = launch<CallForPapersListActivity>(nextStarted())
        list.waitShowing { texts(list.window.decorView).contains("title 1") }
        assertShows(list.window.decorView, "截止时间：2024-05-01 10:00:00")
        list.lists().first { (it.adapter?.itemCount ?: 0) > 0 }.tap(0)
        val open = nextStarted()
        assertEquals(CallForPapersDetailsActivity::class.java.name, open.component!!.className)
        assertEquals("1", open.getStringExtra("id"))
        val details = launch<CallForPapersDetailsActivity>(open)
        com.dalrotia.client.home.Drive.touch(details.findViewById(R.id.tv_selected_works))
        val works = launch<SelectedWorksActivity>(nextStarted())
        works.waitShowing { texts(works.window.decorView).contains("title 1") }
    }

    /** J53: a load-more of the selected works asks for the next page, so the works after the first ten follow them once. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j53_selectedWorksLoadMoreNextPage() {
        val works = server.server.data()["WorksEntity"] as MutableList<Any?>
        repeat(11) { i -> works.add(HashMap(works[0] as Map<String, Any?>).apply { put("id", "${i + 2}"); put("title", "title ${i + 2}") }) }
        val a = launch<SelectedWorksActivity>(Intent(RuntimeEnvironment.getApplication(), SelectedWorksActivity::class.java).putExtra("id", "1"))
        a.waitShowing { a.supportFragmentManager.fragments.filterIsInstance<SelectedWorksFragment>().any { it.type == "1" && it.view != null } }
        val f = a.supportFragmentManager.fragments.filterIsInstance<SelectedWorksFragment>().first { it.type == "1" }
        val list = f.requireView().findViewById<RecyclerView>(R.id.rv_list)
        a.waitShowing { list.count() == 10 }
        f.onLoadMore()   // what the list does at its end
        a.waitShowing { list.count() >= 12 }
        assertEquals((1..12).map { "title $it" }, (list.adapter as BaseQuickAdapter<WorksEntity, *>).data.map { it.title })
    }

    /** J53: when a refresh of my works fails (the server is gone), the pull's spinner stops. */
    @Test
    fun j53_myWorksFailedRefreshEnds() {
        val a = launch<MyWorksActivity>(Intent(RuntimeEnvironment.getApplication(), MyWorksActivity::class.java).putExtra("id", "1"))
        a.waitShowing { a.supportFragmentManager.fragments.filterIsInstance<MyWorksFragment>().any { f -> f.view?.let { "title 1" in texts(it) } == true } }
        val f = a.supportFragmentManager.fragments.filterIsInstance<MyWorksFragment>().first { it.view?.let { v -> "title 1" in texts(v) } == true }
        val srl = f.requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
        pause()   // the first load's spinner has gone
        server.server.stop()
        srl.isRefreshing = true   // a pull shows the spinner and asks for the list again
        f.onRefresh()
        a.waitShowing { !srl.isRefreshing }
    }

    /** J53: a load-more of the selected works that fails (no server answers) says so, and the next one brings the page that failed. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j53_selectedWorksLoadMoreAfterFailure() {
        val works = server.server.data()["WorksEntity"] as MutableList<Any?>
        repeat(11) { i -> works.add(HashMap(works[0] as Map<String, Any?>).apply { put("id", "${i + 2}"); put("title", "title ${i + 2}") }) }
        val a = launch<SelectedWorksActivity>(Intent(RuntimeEnvironment.getApplication(), SelectedWorksActivity::class.java).putExtra("id", "1"))
        a.waitShowing { a.supportFragmentManager.fragments.filterIsInstance<SelectedWorksFragment>().any { it.type == "1" && it.view != null } }
        val f = a.supportFragmentManager.fragments.filterIsInstance<SelectedWorksFragment>().first { it.type == "1" }
        val list = f.requireView().findViewById<RecyclerView>(R.id.rv_list)
        a.waitShowing { list.count() == 10 }
        pause()   // the other tabs' first loads have ended
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the request fails
        f.onLoadMore()
        a.waitShowing { com.dalrotia.client.social.lastToast() != null }
        System.setProperty("app.server", server.server.baseUrl())
        f.onLoadMore()
        a.waitShowing { list.count() >= 12 }
    }
}
