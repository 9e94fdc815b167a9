package com.dalrotia.client.oldapp

import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import main.mine.mycollect.MyCollectListActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dalrotia.client.home.OnlineShadow

/** J85: the older app's "my collection" list (/app/ContentOperate/queryCollectionList), browse history and invitation pages (/app/appinvite/getInviteInfo, getPersonalInvitedUserList). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class OldCollectTest {
    private lateinit var server: TestServer

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    @Test fun showsCollectionAndInvitations() {
        val a = Robolectric.buildActivity(MyCollectListActivity::class.java).setup().get()
        Drive.until { "老街巷改造方案公示" in OldKit.texts(a.window.decorView) }
        assert("我的收藏" in OldKit.texts(a.window.decorView))
        // the second article shows under the first, in the window, and opens its article page; the older browse history (/app/cmsContentAccessRecord/selectCmsContentByUserId) lists its articles too
        Drive.until { Drive.text(a.window.decorView, "城市马拉松周日开跑")?.getGlobalVisibleRect(android.graphics.Rect()) == true }
        Drive.touch(Drive.text(a.window.decorView, "城市马拉松周日开跑")!!)
        assert(Drive.nextIntent { it.component?.className == main.activitys.newsDetail.NewsDetailActivity::class.java.name }.getStringExtra("key_id") == "n2")
        val history = Robolectric.buildActivity(main.mine.history.BrowseHistoryActivity::class.java).setup().get()
        Drive.until { Drive.text(history.window.decorView, "城市马拉松周日开跑")?.getGlobalVisibleRect(android.graphics.Rect()) == true }
        // the invitation page, as Mine opens it: the server's invite code, its QR page (邀请二维码) and the invited users (我的邀请记录)
        main.mine.setings.InvitationalActivity.start(a)
        val invite = Drive.next()
        Drive.until { invite.findViewById<android.widget.TextView>(com.dalrotia.client.R.id.id_tv_code).text.toString() == "HN8D2K" }
        Drive.touch(invite.findViewById(com.dalrotia.client.R.id.fl_ercode))
        assert(Drive.next().findViewById<android.widget.TextView>(com.dalrotia.client.R.id.id_tv_number).text.toString() == "HN8D2K")
        Drive.touch(invite.findViewById(com.dalrotia.client.R.id.myInvitaition))
        val invited = Drive.next()
        Drive.until { OldKit.texts(invited.window.decorView).containsAll(listOf("138****0003", "139****0004")) }
    }

    @Test fun historyLoadsEveryPage() {
        // 23 records: scrolled to its end, the list adds the next 10, and at its end again the last 3
        @Suppress("UNCHECKED_CAST") val rows = server.server.data()["HistroyBean"] as MutableList<MutableMap<String, Any?>>
        (3..23).forEach { rows.add(mutableMapOf("id" to "h$it", "data_obj_id" to 1, "title" to "记录 $it", "origin" to "本地新闻", "create_time" to "2024-05-01 09:00:00")) }
        val a = Robolectric.buildActivity(main.mine.history.BrowseHistoryActivity::class.java).setup().get()
        val rv = a.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalrotia.client.R.id.id_content_rv)
        val adapter = rv.adapter as main.mine.history.HistoryAdapter
        Drive.until { adapter.adapterItemCount == 10 }
        for (n in listOf(20, 23)) {
            Drive.pass(500)
            rv.scrollBy(0, 100_000)
            Drive.until { adapter.adapterItemCount == n }
        }
    }

    @Test fun historyFailedPullKeepsItsPages() {
        // 23 records, 20 shown; a pull that fails (nothing answers there), then the list's end again: it adds the last 3, not a page twice
        @Suppress("UNCHECKED_CAST") val rows = server.server.data()["HistroyBean"] as MutableList<MutableMap<String, Any?>>
        (3..23).forEach { rows.add(mutableMapOf("id" to "h$it", "data_obj_id" to 1, "title" to "记录 $it", "origin" to "本地新闻", "create_time" to "2024-05-01 09:00:00")) }
        val a = Robolectric.buildActivity(main.mine.history.BrowseHistoryActivity::class.java).setup().get()
        val rv = a.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalrotia.client.R.id.id_content_rv)
        val adapter = rv.adapter as main.mine.history.HistoryAdapter
        Drive.until { adapter.adapterItemCount == 10 }
        Drive.pass(500)
        rv.scrollBy(0, 100_000)
        Drive.until { adapter.adapterItemCount == 20 }
        Drive.pass(2000)
        System.setProperty("app.server", "http://127.0.0.1:1/")
        a.findViewById<com.andview.refreshview.XRefreshView>(com.dalrotia.client.R.id.id_refresh_view).startRefresh()
        Drive.until { Drive.text(a.window.decorView, "刷新中...") == null }
        System.setProperty("app.server", server.server.baseUrl())
        rv.scrollBy(0, -100_000)
        rv.scrollBy(0, 100_000)
        Drive.until { adapter.adapterItemCount == 23 }
    }
}
