package com.dalrotia.client.oldapp

import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import main.mine.politics.MyPoliticsActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J82: the older app's "my politics" list (MyPoliticsActivity → MyPoliticsFragment, /system/articleContent/listForMe, moduleType T02). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class OldPoliticsTest {
    private lateinit var server: TestServer

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    @Test fun showsMyRequestsWithTheirStatus() {
        val a = Robolectric.buildActivity(MyPoliticsActivity::class.java).setup().get()
        Drive.until { "老街路灯何时修好" in OldKit.texts(a.window.decorView) }
        val shown = OldKit.texts(a.window.decorView)
        assertTrue(shown.toString(), "审核通过" in shown && "我的问政" in shown)
        assertFalse(shown.toString(), "求助：寻找走失老人" in shown)
        // the request's row, in the list once the refresh header has closed, opens its page (/system/articleContent/get), with its text and its author
        val list = a.findViewById<android.view.View>(com.dalrotia.client.R.id.id_content_rv)
        Drive.until { list.translationY == 0f }
        Drive.touch(Drive.text(a.window.decorView, "老街路灯何时修好")!!.parent as android.view.View)
        val d = Drive.nextOf<main.activitys.myask.AskDetailActivity>()
        Drive.until { "晚上出行不便" in OldKit.texts(d.window.decorView) }
        assertTrue("张三" in OldKit.texts(d.window.decorView))
        // and its comments (/app/appUserComment/art/firstLevel/{id})
        val comments = d.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalrotia.client.R.id.id_recycler_view)
        Drive.until { comments.adapter!!.itemCount > 3 }
        comments.scrollToPosition(comments.adapter!!.itemCount - 1)
        Drive.until { OldKit.texts(d.window.decorView).containsAll(listOf("已经打过热线了", "路口那盏也坏了")) }
        // the ask-the-government page (AskAndHelpActivity → HelpFragment: /system/account/listAndUser, /system/articleContent/listForOA)
        // shows its departments and no empty or network-error notice
        val q = Robolectric.buildActivity(main.activitys.adkandhelp.AskAndHelpActivity::class.java).setup().get()
        Drive.until { "城市发布" in OldKit.texts(q.window.decorView) }
        val notices = Drive.views(q.window.decorView).filter { it.isShown && it is android.widget.TextView && (it.text == "暂无数据" || it.text.startsWith("网络连接失败")) }
        assertTrue(notices.toString(), notices.isEmpty())
        // the help tab's rows count their followers and comments
        val help = Robolectric.buildActivity(main.activitys.adkandhelp.AskAndHelpActivity::class.java, android.content.Intent().putExtra("position", 1)).setup().get()
        Drive.until { "20 关注" in OldKit.texts(help.window.decorView) && "2 评论" in OldKit.texts(help.window.decorView) }
    }

    /** 问政 (AskAndHelpActivity): a signed-in user's tap on its publish button before the module list (/system/cmsModule/list)
     *  has arrived does nothing; once it has, the tap opens the publish form. */
    @Test fun askPublishBeforeModulesArrive() {
        OldKit.logIn()
        val open = Robolectric.buildActivity(main.activitys.adkandhelp.AskAndHelpActivity::class.java).create()
        open.get().findViewById<android.view.View>(com.dalrotia.client.R.id.id_iv_department_float).performClick()   // its request just sent
        val q = open.start().postCreate(null).resume().visible().get()
        Drive.until { "城市发布" in OldKit.texts(q.window.decorView) }
        q.findViewById<android.view.View>(com.dalrotia.client.R.id.id_iv_department_float).performClick()
        Drive.nextIntent { it.component?.className == main.activitys.myask.PublishDataActivityNew::class.java.name }
    }

    /** J82: recreated (a rotation), 我的问政 holds the one list the fragment manager restores, not a second over it. */
    @Test fun oneListAfterRecreate() {
        val c = Robolectric.buildActivity(MyPoliticsActivity::class.java).setup()
        Drive.until { "老街路灯何时修好" in OldKit.texts(c.get().window.decorView) }
        c.recreate()
        Drive.until { "老街路灯何时修好" in OldKit.texts(c.get().window.decorView) }
        org.junit.Assert.assertEquals(1, c.get().supportFragmentManager.fragments.count { it.id == com.dalrotia.client.R.id.id_root })
    }

    /** A pull whose request fails leaves the department list (ChooseDepartmentActivity, /system/account/listAndUser) as shown, and a row is still picked. */
    @Test fun departmentPickedAfterAFailedRefresh() {
        val a = Robolectric.buildActivity(main.activitys.myask.ChooseDepartmentActivity::class.java, android.content.Intent().putExtra("key_type", "T02")).setup().get()
        Drive.until { "城市发布" in OldKit.texts(a.window.decorView) }
        server.server.stop()
        val refresh = a.findViewById<com.andview.refreshview.XRefreshView>(com.dalrotia.client.R.id.id_refresh_view)
        refresh.startRefresh()
        Drive.until { !org.robolectric.util.ReflectionHelpers.getField<Boolean>(refresh, "refreshing") }
        Drive.pass(2000)
        Drive.touch(Drive.text(a.window.decorView, "城市发布")!!)
        assertTrue(a.isFinishing)
        val picked = org.robolectric.Shadows.shadowOf(a).resultIntent.getSerializableExtra("key_choose_department") as main.activitys.myask.bean.MediaNumberBean
        org.junit.Assert.assertEquals("城市发布", picked.officialName)
    }
}
