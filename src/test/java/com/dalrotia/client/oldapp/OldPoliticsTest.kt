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
        // the request opens its page (/system/articleContent/get), with its text and its author
        (Drive.text(a.window.decorView, "老街路灯何时修好")!!.parent as android.view.View).performClick()
        val d = Drive.nextOf<main.activitys.myask.AskDetailActivity>()
        Drive.until { "晚上出行不便" in OldKit.texts(d.window.decorView) }
        assertTrue("张三" in OldKit.texts(d.window.decorView))
    }
}
