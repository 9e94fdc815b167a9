package com.dalrotia.client.oldapp

import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import main.mine.myfollow.MyFollowActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J84: the older app's followed media accounts (MyFollowActivity → FollowFragment, /app/officialFollow/queryFollowList). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])   // a phone's height: the account page shows its list under its header and tabs
class OldFollowTest {
    private lateinit var server: TestServer

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    @Test fun showsFollowedAccounts() {
        val a = Robolectric.buildActivity(MyFollowActivity::class.java).setup().get()
        Drive.until { "城市发布" in OldKit.texts(a.window.decorView) }
        val shown = OldKit.texts(a.window.decorView)
        assertTrue(shown.toString(), "粉丝 120" in shown && "已关注" in shown && "江城交警" in shown)
        // the account's row opens its page, whose first channel page (/system/cmsOfficialSection/AppGetList) lists its news;
        // its second article shows in the page's pager and opens the article
        generateSequence(Drive.text(a.window.decorView, "城市发布") as android.view.View) { it.parent as? android.view.View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }.performClick()
        val m = Drive.nextOf<main.index.refresh.map.MediaAccountActivity>()
        Drive.until { "城市发布：夏季用电提示" in OldKit.texts(m.window.decorView) }
        Drive.touch(Drive.text(m.window.decorView, "城市发布：夏季用电提示")!!)
        assertEquals("n12", Drive.nextIntent { it.component?.className == main.activitys.newsDetail.NewsDetailActivity::class.java.name }.getStringExtra("key_id"))
        // under the account's name and 已关注, its other channel's tab turns the pager to that channel's news (the strip's
        // scroll to its selected tab ends first, as in OldOpenTest)
        assertTrue(OldKit.texts(m.window.decorView).containsAll(listOf("城市发布", "已关注")))
        m.findViewById<android.view.View>(com.dalrotia.client.R.id.columnHorizontalScrollView).computeScroll()
        Drive.touch(Drive.text(m.window.decorView, "服务")!!)
        Drive.until { Drive.text(m.window.decorView, "办事指南：居住证办理")?.isShown == true }
        // unfollowing an account (/app/officialFollow/follow) takes it off the list
        OldKit.logIn()
        Drive.views(a.window.decorView).first { it is android.widget.TextView && it.text == "已关注" }.performClick()
        Drive.until { "+ 关注" in OldKit.texts(a.window.decorView) }
        val b = Robolectric.buildActivity(MyFollowActivity::class.java).setup().get()
        Drive.until { "江城交警" in OldKit.texts(b.window.decorView) }
        assertFalse(OldKit.texts(b.window.decorView).toString(), "城市发布" in OldKit.texts(b.window.decorView))
    }

    /** J84: a media account's older home page (MyHomePageActivity, toType 1, as the short-video channel's follow row opens it)
     *  shows the account (/portal/cp/detail) and lists its articles (/portal/cp/contents) on opening. */
    @Test fun mediaHomePageListsArticles() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val cp = Robolectric.buildActivity(main.activitys.homePage.MyHomePageActivity::class.java,
            android.content.Intent(app, main.activitys.homePage.MyHomePageActivity::class.java).putExtra("toType", "1").putExtra("toUserId", "7")).setup().get()
        Drive.until { OldKit.texts(cp.window.decorView).containsAll(listOf("拍客小王", "江边日落随拍", "老街早市见闻")) }
    }

    /** J84: recreated (a rotation), the followed accounts' page holds the one list the fragment manager restores, not a second over it. */
    @Test fun oneListAfterRecreate() {
        val c = Robolectric.buildActivity(MyFollowActivity::class.java).setup()
        Drive.until { "城市发布" in OldKit.texts(c.get().window.decorView) }
        c.recreate()
        Drive.until { "城市发布" in OldKit.texts(c.get().window.decorView) }
        assertEquals(1, c.get().supportFragmentManager.fragments.count { it.id == com.dalrotia.client.R.id.id_root })
    }

    /** J84: with every followed account listed, a pull-down refresh after more were followed lets the list page on to them. */
    @Test fun refreshAfterAllListedPagesOn() {
        val a = Robolectric.buildActivity(MyFollowActivity::class.java).setup().get()
        Drive.until { "江城交警" in OldKit.texts(a.window.decorView) }
        @Suppress("UNCHECKED_CAST") val accounts = server.server.data()["MyFollowBean"] as MutableList<Any?>
        @Suppress("UNCHECKED_CAST") val follows = server.server.data()["rec_officialFollow"] as MutableList<Any?>
        for (i in 1L..12L) {   // two pages of 10 in all
            accounts.add(mutableMapOf("official_id" to 100 + i, "official_name" to "账号$i", "fans" to "1", "official_icon" to "\$base/files/img1.png"))
            follows.add(mutableMapOf("officialId" to 100 + i, "follow" to "yes"))
        }
        a.findViewById<com.andview.refreshview.XRefreshView>(com.dalrotia.client.R.id.id_refresh_view).startRefresh()
        Drive.until { "账号1" in OldKit.texts(a.window.decorView) }
        // scrolled to its end, the list loads the second page
        val list = a.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalrotia.client.R.id.id_content_rv)
        Drive.until { list.scrollBy(0, 300); "账号12" in OldKit.texts(a.window.decorView) }
    }

    /** J84: an account's channel page, scrolled to its end, adds the next page's news under the first page's. */
    @Test fun channelPageLoadsTheNextPage() {
        @Suppress("UNCHECKED_CAST") val sections = server.server.data()["cmsOfficialSection"] as MutableList<Any?>
        @Suppress("UNCHECKED_CAST") val first = sections.first { (it as Map<String, Any?>)["channelId"] == "oc1" } as MutableMap<String, Any?>
        @Suppress("UNCHECKED_CAST") val news = first["contentMessageVOList"] as MutableList<Any?>
        for (i in 3..10) news.add(mutableMapOf("id" to "p$i", "itemType" to 400, "dataObjId" to 1, "title" to "城市发布：第${i}条", "displayTime" to "2024-05-01 07:00", "cpName" to "城市发布"))
        repeat(10) { sections.add(mutableMapOf("channelId" to "oc1", "contentMessageVOList" to mutableListOf<Any?>())) }   // a total of 11: more than the first page
        val a = Robolectric.buildActivity(MyFollowActivity::class.java).setup().get()
        Drive.until { "城市发布" in OldKit.texts(a.window.decorView) }
        generateSequence(Drive.text(a.window.decorView, "城市发布") as android.view.View) { it.parent as? android.view.View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }.performClick()
        val m = Drive.nextOf<main.index.refresh.map.MediaAccountActivity>()
        Drive.until { "城市发布：地铁三号线试运行" in OldKit.texts(m.window.decorView) }
        // the next page, as the server answers it
        first["contentMessageVOList"] = mutableListOf(mutableMapOf("id" to "n30", "itemType" to 400, "dataObjId" to 1, "title" to "城市发布：防汛安全提示", "displayTime" to "2024-04-30 09:00", "cpName" to "城市发布"))
        val list = Drive.views(m.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
            .first { it.id == com.dalrotia.client.R.id.rv_news_list && it.getGlobalVisibleRect(android.graphics.Rect()) }
        Drive.until { list.scrollBy(0, 300); "城市发布：防汛安全提示" in OldKit.texts(m.window.decorView) }
    }
}
