package com.dalrotia.client.learn

import android.view.View
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.dalrotia.client.TestServer
import com.dalrotia.client.news.textView
import com.dalrotia.client.social.launch
import com.dalrotia.client.social.nextStarted
import com.dalrotia.client.social.texts
import com.dalrotia.client.social.waitShowing
import com.dalrotia.client.ui.module_learn.LearnMainActivity
import com.dalrotia.client.ui.modules_news.audio_video.NewsVideoDetailsActivity
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.R
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.vote.startServer
import com.dalrotia.client.vote.stopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LearnTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startServer() }
    @After fun tearDown() { stopServer(server) }

    /** J60: the function-menu entry (U9) opens the learning platform on its channel; its items and its tabs' items are shown and open their page; the selected tab's word stands at its theme size (16sp, 32 px at xhdpi). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun j60_learningPlatformContent() {
        PlateFeaturesItem(featuresUrlType = "U9", featuresInUrl = "2", featuresTitle = "Learn").jumpByType(RuntimeEnvironment.getApplication())
        val learn = launch<LearnMainActivity>(nextStarted())
        learn.waitShowing { texts(learn.window.decorView).containsAll(listOf("Article news 108", "Video news 109")) }
        // the tab section: a tab a channel, each page listing that channel's items
        learn.waitShowing { texts(learn.window.decorView).containsAll(listOf("Theory", "Practice", "Theory article 151", "Practice article 153")) }
        var v: View? = textView(learn.window.decorView, "Article news 108")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        assertEquals("com.dalrotia.client.ui.modules_news.CommonNewsDetailsActivity", nextStarted().component!!.className)
        assertEquals(32f, textView(learn.window.decorView, "Theory")!!.textSize)   // the size was set again as sp: 64 px
        com.dalrotia.client.home.Drive.touch(textView(learn.window.decorView, "Practice")!!)
        assertEquals(listOf(28f, 32f), listOf("Theory", "Practice").map { textView(learn.window.decorView, it)!!.textSize })
    }

    /** J60: a video of the platform whose detail carries no like count opens with its title, and its share button opens the share sheet. */
    @Test
    fun j60_videoWithoutLikeCountOpens() {
        for (c in listOf("ArticleAndAdDetailEntity", "ArticleDetailEntity"))
            (server.server.data()[c] as List<MutableMap<String, Any?>>).filter { (it["contId"] as Number).toInt() == 109 }
                .forEach { it.remove("likeNum"); (it["data"] as? MutableMap<String, Any?>)?.remove("likeNum") }
        // the platform's video item (LearnPowerfulCountryWidget) opens its page with these extras
        ARouter.getInstance().build("/MODULE_NEWS/NewsVideoDetailsActivity").withString("dataObjId", "3").withString("contId", "109").navigation()
        val page = launch<NewsVideoDetailsActivity>(nextStarted())
        page.waitShowing { texts(page.window.decorView).contains("Video news 109") }
        page.findViewById<View>(R.id.layout_comment_nav).findViewById<View>(R.id.iv_share_input).performClick()
        page.waitShowing { com.dalrotia.client.news.views(page.window.decorView).any { it is CommonSharePop && it.isShown } }
    }
}
