package com.dalrotia.client.oldapp

import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import main.activitys.myask.fragment.SayFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J83: the older app's "say" feed (SayFragment, /app/communicationDynamic/index + list). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class OldSayTest {
    private lateinit var server: TestServer

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    @Test fun showsMoodsWithTheirTopic() {
        val a = OldKit.host(SayFragment())
        Drive.until { "#城市随手拍# 今天的江边很美" in OldKit.texts(a.window.decorView) }
        // a mood posted (/app/communicationDynamic/save) is in the feed
        val post = org.robolectric.Robolectric.buildActivity(main.activitys.myask.WorldPublishActivity::class.java).setup().get()
        post.findViewById<android.widget.EditText>(R.id.id_et_content).setText("雨后彩虹")
        post.findViewById<android.view.View>(R.id.id_arrow_confirm).performClick()
        Drive.until { post.isFinishing }
        val feed = OldKit.host(SayFragment())
        Drive.until { OldKit.texts(feed.window.decorView).any { "雨后彩虹" in it } }
        // today's hot list (HotDiscussionTodayActivity, listForOA with art_type) ranks the requests by title; one opens its help page (the help in the
        // intent, parceled as on a device) with its comments and their replies (J82)
        val hot = org.robolectric.Robolectric.buildActivity(main.activitys.myask.detail.HotDiscussionTodayActivity::class.java).setup().get()
        Drive.until { Drive.text(hot.window.decorView, "老街路灯何时修好")?.isShown == true }
        Drive.touch(Drive.text(hot.window.decorView, "老街路灯何时修好")!!)
        val parcel = android.os.Parcel.obtain().apply { Drive.nextIntent { it.component?.className == main.activitys.myask.HelpDetailsActivity::class.java.name }.writeToParcel(this, 0); setDataPosition(0) }
        val help = org.robolectric.Robolectric.buildActivity(main.activitys.myask.HelpDetailsActivity::class.java, android.content.Intent.CREATOR.createFromParcel(parcel)).setup().get()
        val list = help.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        Drive.until { "老街路灯何时修好" in OldKit.texts(help.window.decorView) }
        list.scrollToPosition(1)
        Drive.until { "我家门口也不亮" in OldKit.texts(help.window.decorView) && OldKit.texts(help.window.decorView).any { it.endsWith("已经报修了") } }
        list.scrollToPosition(2)
        Drive.until { "希望尽快修好" in OldKit.texts(help.window.decorView) }
    }
}
