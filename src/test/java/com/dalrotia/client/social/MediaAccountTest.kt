package com.dalrotia.client.social

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.module_main.huainanhao.MainActivity
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import com.dalrotia.client.ui.module_main.huainanhao.fragment.FollowFragment
import com.dalrotia.client.ui.module_main.huainanhao.adapter.FollowUserSingleAdapter
import com.dalrotia.client.ui.module_main.huainanhao.adapter.FollowSingleAdapter

@RunWith(RobolectricTestRunner::class)
class MediaAccountTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    /** J33: the media-account home lists recommended accounts; following one is stored and confirmed; its tab words stand at the theme's sizes (16sp/14sp: 32/28 px at xhdpi). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's height: the default 470dp leaves the list under the banner and tabs too short for a row
    fun j33_browseAndFollowMediaAccounts() {
        loginAs()
        ARouter.getInstance().build("/HUAI_NAN_HAO/MainActivity").navigation()
        val a = launch<MainActivity>(nextStarted())
        var rv: RecyclerView? = null
        a.waitShowing { a.lists().firstOrNull { it.id == R.id.rv_list && it.count() >= 3 }?.also { rv = it } != null }
        val adapter = rv!!.adapter as BaseQuickAdapter<*, *>
        assertEquals("aname 2", (adapter.data[1] as AccoutBanner).aname)
        rv!!.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.tv_follow)?.let { com.dalrotia.client.home.Drive.touch(it) }
            ?: adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(a).apply { id = R.id.tv_follow }, 0)
        waitUntil { lastToast() == "关注成功" }
        @Suppress("UNCHECKED_CAST")
        val rec = server.server.data()["rec_cmsHuainhAccout"] as List<Map<String, Any?>>
        assertEquals(1, rec.size)
        assertEquals(32f, com.dalrotia.client.home.Drive.text(a.window.decorView, "推荐")!!.textSize)   // the size was set again as sp: 64 px
        com.dalrotia.client.home.Drive.touch(com.dalrotia.client.home.Drive.text(a.window.decorView, "关注")!!)
        assertEquals(listOf(28f, 32f), listOf("推荐", "关注").map { com.dalrotia.client.home.Drive.text(a.window.decorView, it)!!.textSize })
    }

    /** J33: in the followed tab's news list (the user follows accounts), following a row's account marks that row followed. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun j33_followFromFollowedNewsRow() {
        loginAs()
        ARouter.getInstance().build("/HUAI_NAN_HAO/MainActivity").navigation()
        val a = launch<MainActivity>(nextStarted())
        a.waitShowing { com.dalrotia.client.home.Drive.text(a.window.decorView, "关注") != null }
        com.dalrotia.client.home.Drive.touch(com.dalrotia.client.home.Drive.text(a.window.decorView, "关注")!!)
        var rv: RecyclerView? = null
        a.waitShowing { a.supportFragmentManager.fragments.filterIsInstance<FollowFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_list)
            ?.takeIf { it.adapter is FollowUserSingleAdapter && it.count() >= 3 && it.findViewHolderForAdapterPosition(0) != null }?.also { rv = it } != null }
        fun follow() = rv!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_follow)
        assertEquals("关注", follow().text.toString())
        follow().performClick()
        a.waitShowing { lastToast() == "关注成功" && follow().text.toString() == "已关注" }
    }

    /** J33: a user who follows no account sees all accounts; loading more adds the next page below the first. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun j33_allAccountsNextPageAddsRows() {
        loginAs()
        @Suppress("UNCHECKED_CAST") (server.server.data()["IsFocus"] as List<MutableMap<String, Any?>>)[0]["num"] = 0
        @Suppress("UNCHECKED_CAST") val accounts = server.server.data()["FollowBean"] as MutableList<MutableMap<String, Any?>>
        (2..20).forEach { n -> accounts.add(HashMap(accounts[0]).apply { put("id", n); put("aname", "aname $n") }) }
        ARouter.getInstance().build("/HUAI_NAN_HAO/MainActivity").navigation()
        val a = launch<MainActivity>(nextStarted())
        a.waitShowing { com.dalrotia.client.home.Drive.text(a.window.decorView, "关注") != null }
        com.dalrotia.client.home.Drive.touch(com.dalrotia.client.home.Drive.text(a.window.decorView, "关注")!!)
        var grid: FollowSingleAdapter? = null
        a.waitShowing { (a.supportFragmentManager.fragments.filterIsInstance<FollowFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_list)
            ?.adapter as? FollowSingleAdapter)?.takeIf { it.data.size == 20 }?.also { grid = it } != null }
        grid!!.loadMoreModule.loadMoreToLoading()
        a.waitShowing { grid!!.data.size >= 40 }   // the stand-in does not page this list: page 2 is the same 20 rows, added below
    }
}
