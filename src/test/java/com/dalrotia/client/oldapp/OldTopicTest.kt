package com.dalrotia.client.oldapp

import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import main.activitys.search.SearchActivity
import main.index.refresh.topic.TopicFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J79: the older app's topic list of a channel (TopicFragment, /product/cmsContent/channel/getSubject/list) and its keyword search (SearchActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class OldTopicTest {
    private lateinit var server: TestServer

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    @Test fun showsTheChannelsTopics() {
        val a = OldKit.host(TopicFragment.newInstance("5"))
        Drive.until { "城市更新专题" in OldKit.texts(a.window.decorView) }
        val shown = OldKit.texts(a.window.decorView)
        assertTrue(shown.toString(), "融媒中心" in shown)
        assertFalse(shown.toString(), "别的频道专题" in shown)
        // its picture opens the topic's page (/product/cmsContent/getSubjectById), with the topic's own name and text
        Drive.until { a.findViewById<android.view.View>(com.dalrotia.client.R.id.rv_video_list).translationY == 0f }   // the refresh header closed
        Drive.touch(Drive.views(a.window.decorView).first { it.id == com.dalrotia.client.R.id.img })
        val d = Drive.nextOf<main.index.refresh.topic.topicdetail.TopicDetailActivity>()
        Drive.until { "老城区更新" in OldKit.texts(d.window.decorView) }
        assertTrue("老街巷改造的每一步" in OldKit.texts(d.window.decorView))
        // the topic's items (/product/cmsContent/getTypeContent) show under its header (the list lays out only rows on screen)
        Drive.until { Drive.text(d.window.decorView, "老街巷改造方案公示")?.getGlobalVisibleRect(android.graphics.Rect()) == true }
    }

    @Test fun keywordSearchListsTheResults() {
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        Drive.until { "马拉松" in OldKit.texts(a.window.decorView) && a.mDialog?.isShowing == false }
        a.findViewById<android.widget.EditText>(com.dalrotia.client.R.id.editext).setText("马拉松")
        a.findViewById<android.view.View>(com.dalrotia.client.R.id.search_button).performClick()
        Drive.until { Drive.text(a.window.decorView, "城市马拉松周日开跑")?.isShown == true }
        val lists = Drive.views(a.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
        Drive.until { lists.forEach { r -> r.adapter?.let { r.scrollToPosition(it.itemCount - 1) } }; "马拉松沿线交通管制" in OldKit.texts(a.window.decorView) }
        assertFalse(OldKit.texts(a.window.decorView).toString(), "江滨公园今起开放" in OldKit.texts(a.window.decorView))
    }

    @Test fun topicWithoutTagsOpens() {
        // a topic without content types (s2) opens its page (/product/cmsContent/getSubjectById): its title shows and the
        // refresh header closes
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val d = Robolectric.buildActivity(main.index.refresh.topic.topicdetail.TopicDetailActivity::class.java,
            android.content.Intent(app, main.index.refresh.topic.topicdetail.TopicDetailActivity::class.java).putExtra("id", "s2")).setup().get()
        Drive.until { d.findViewById<android.widget.TextView>(com.dalrotia.client.R.id.toolbar_title).text.toString() == "别的频道专题" }
        Drive.until { d.findViewById<android.view.View>(com.dalrotia.client.R.id.rv_list).translationY == 0f }
    }

    /** A search made before the tab list has come (the hot words still loading) lists its results once the tabs come. */
    @Test fun searchBeforeTheTabsComeListsTheResults() {
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        a.findViewById<android.widget.EditText>(com.dalrotia.client.R.id.editext).setText("马拉松")
        a.findViewById<android.view.View>(com.dalrotia.client.R.id.search_button).performClick()
        Drive.until { Drive.text(a.window.decorView, "城市马拉松周日开跑")?.isShown == true }
    }

    /** A voice input that ends in an error (the speech service answers none here) leaves the voice button opening it again. */
    @Test fun voiceInputOpensAgainAfterAnError() {
        (server.server.data()["cmsHotword"] as MutableList<*>).clear()   // no hot word fills the box (the voice button shows while it is empty)
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val voice = a.findViewById<android.view.View>(com.dalrotia.client.R.id.voice_input)
        Drive.until { a.mDialog?.isShowing == false && voice.width > 0 }
        Drive.touch(voice)
        Drive.until { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString()?.startsWith("speech service not available") == true }
        val shown = org.robolectric.shadows.ShadowToast.shownToastCount()
        Drive.touch(voice)
        Drive.until { org.robolectric.shadows.ShadowToast.shownToastCount() > shown }
    }
}
