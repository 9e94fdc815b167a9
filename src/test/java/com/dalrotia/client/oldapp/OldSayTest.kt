package com.dalrotia.client.oldapp

import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import main.activitys.myask.fragment.SayFragment
import main.activitys.myask.saysort.SayLinkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config

/** J83: the older app's "say" feed (SayFragment, /app/communicationDynamic/index + list), its topics and circles (SayLinkActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class OldSayTest {
    private lateinit var server: TestServer

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    @Test fun showsMoodsWithTheirTopic() {
        val a = OldKit.host(SayFragment())
        Drive.until { "#城市随手拍# 今天的江边很美" in OldKit.texts(a.window.decorView) }
        // a mood posted (/app/communicationDynamic/save) is in the feed, on the topic chosen from the topics' page (SayLinkActivity:
        // categoryList, topicClassList)
        val post = org.robolectric.Robolectric.buildActivity(main.activitys.myask.WorldPublishActivity::class.java).setup().get()
        Drive.touch(post.findViewById(R.id.id_ll_choose))
        val topics = Drive.nextOf<SayLinkActivity>()
        Drive.until { Drive.text(topics.window.decorView, "老街新貌")?.isShown == true && "粉丝 6" in OldKit.texts(topics.window.decorView) }
        Drive.touch(Drive.text(topics.window.decorView, "老街新貌")!!)
        Drive.until { topics.isFinishing }
        post.onActivityResult(27, Shadows.shadowOf(topics).resultCode, Shadows.shadowOf(topics).resultIntent)
        post.findViewById<android.widget.EditText>(R.id.id_et_content).setText("雨后彩虹")
        post.findViewById<android.view.View>(R.id.id_arrow_confirm).performClick()
        Drive.until { post.isFinishing }
        assertEquals("t2", (server.server.data()["TopicBean"] as List<Map<String, Any?>>).last()["topicId"])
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

    @Test fun hotCirclesListedFollowedAndSearched() {
        OldKit.logIn()
        // the feed's 热门圈子 more opens the circles' page (categoryList, zoneClassList by category)
        SayLinkActivity.start(Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get(), true, true)
        val a = Drive.nextOf<SayLinkActivity>()
        Drive.until { OldKit.texts(a.window.decorView).containsAll(listOf("城市生活", "江城摄影圈", "粉丝 12")) }
        assertFalse("老街美食团" in OldKit.texts(a.window.decorView))
        // a circle followed from its row (/app/communicationZone/follow) counts one more follower
        Drive.touch(a.findViewById(R.id.id_iv_add))
        Drive.until { (server.server.data()["ZoneBean"] as List<Map<String, Any?>>)[0]["followCount"] == "13" }
        // a search by name lists the matching circle of any category
        val search = a.findViewById<android.widget.EditText>(R.id.id_et_search)
        search.requestFocus()
        search.setText("老街")
        Drive.pass()
        Drive.touch(a.findViewById(R.id.id_tv_search))
        Drive.until { "老街美食团" in OldKit.texts(a.window.decorView) }
    }

    @Test fun topicsFollowedByTheirOwnId() {
        OldKit.logIn()
        // the topics' page: a topic followed from its row (/app/communicationTopic/follow) is that topic, not its circle
        SayLinkActivity.start(Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get(), true, false)
        val a = Drive.nextOf<SayLinkActivity>()
        Drive.until { OldKit.texts(a.window.decorView).containsAll(listOf("城市随手拍", "粉丝 6")) }
        @Suppress("UNCHECKED_CAST") fun follows() = (server.server.data()["rec_topicFollow"] as? List<Map<String, Any?>>).orEmpty().map { it["topicId"] }
        Drive.touch(a.findViewById(R.id.id_iv_add))
        Drive.until { follows().isNotEmpty() }
        assertEquals(listOf("t1"), follows())
        // and so is one followed from a search's result
        val search = a.findViewById<android.widget.EditText>(R.id.id_et_search)
        search.requestFocus()
        search.setText("老街")
        Drive.pass()
        Drive.touch(a.findViewById(R.id.id_tv_search))
        val found = a.findViewById<android.view.ViewGroup>(R.id.search_content_container)
        Drive.until { "老街新貌" in OldKit.texts(found) }
        Drive.touch(Drive.views(found).first { it.id == R.id.id_iv_add })
        Drive.until { follows().size == 2 }
        assertEquals(listOf("t1", "t2"), follows())
    }

    @Test fun hotCirclesListedOnOpening() {
        // 热门圈子 (AddFollowActivity) fills its list as it opens, without a pull
        val a = Robolectric.buildActivity(main.activitys.myask.detail.AddFollowActivity::class.java).setup().get()
        Drive.pass()
        val list = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.id_hot_list_rv)
        assertEquals(20, (list.adapter as main.activitys.myask.adapter.FollowListAdapter).adapterItemCount)
    }
}
