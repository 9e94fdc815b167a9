/*
 * Checks the audio page and the RecommendAudioWidget floating player through Robolectric against
 * TestServer data. Feed items open through openFromFeed, which keeps the ActivityController in
 * opened so that a test can drive the page's lifecycle. The floating-player tests build the widget
 * directly from a Gson-parsed BaseWidgetData, grant SYSTEM_ALERT_WINDOW, and reach the widget's
 * private fields by reflection. Results are read from the server's rec_ lists, from the toast
 * count, from the page's isLike, or from whether the player view is still attached.
 */
package com.dalrotia.client.news

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.module_audio.OneNewsAudioDetailsActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaTest {
    private lateinit var server: TestServer
    @Before fun start() { server = startServer() }
    @After fun stop() { stopServer(server) }

    /**
     * Controller of the page last opened by openFromFeed. It stays null until then, and tests end
     * the page's lifecycle through it.
     */
    private var opened: org.robolectric.android.controller.ActivityController<*>? = null

    private fun <T : Activity> openFromFeed(title: String, cls: Class<T>): T {
        val home = openHome()
        tapFeedItem(home, title)
        var intent: Intent? = null
        val app = RuntimeEnvironment.getApplication()
        // Each poll consumes the next started intent and keeps it; the loop stops at the first one
        // aimed at cls.
        settle { shadowOf(app).nextStartedActivity?.also { intent = it }?.component?.className == cls.name }
        return Robolectric.buildActivity(cls, intent).setup().also { opened = it }.get()
    }

    /** J13: an audio item of the feed opens the audio page with its title; leaving it after a second stores the visit, signed out too. */
    @Test
    fun j13_audioPageShowsTheAudioArticle() {
        val page = openFromFeed("Audio news 104", OneNewsAudioDetailsActivity::class.java)
        settle { texts(page.window.decorView).contains("Audio news 104") }
        Thread.sleep(1_100)   // listened a second (the page times the visit by the wall clock), then left: the visit is stored, signed out too
        // Pausing, stopping and destroying the page is when exactly one visit record is expected
        // on the server.
        opened!!.pause().stop().destroy()
        settle { (server.server.data()["rec_interviewRecord"] as List<*>).size == 1 }
    }

    /** J13: the like icon of a recommended audio's floating player likes the audio (HomeActivity sends it). */
    @Test
    fun j13_floatPlayerLikeLikesTheAudio() {
        loginAs()
        val home = openHome()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.SYSTEM_ALERT_WINDOW)
        // Every data source reports a duration of 1000 ms and no preparation delay, so playback
        // can start without fetching the URL.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
        val data = com.google.gson.Gson().fromJson("""{"sectionMenuRows":"M1","cmsPlateRecommendList":[{"id":104,"title":"Audio news 104","audioUrl":"http://x/a.mp3"}]}""",
            com.brineno.guanhuaiclient.entity.BaseWidgetData::class.java)
        // The widget is attached to the home activity by hand with full width and wrapped height,
        // so its list can lay out and bind row 0.
        val w = com.dalrotia.client.ui.widgets.RecommendAudioWidget(home, data)
        home.addContentView(w, android.view.ViewGroup.LayoutParams(-1, -2))
        val rv = w.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalrotia.client.R.id.rv_audio_list)
        settle { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.dalrotia.client.R.id.tv_play_audio).performClick()
        // playView is private and read by reflection, so renaming that field makes this lookup
        // throw.
        val player = w.javaClass.getDeclaredField("playView").apply { isAccessible = true }.get(w) as View
        player.findViewById<View>(com.dalrotia.client.R.id.iv_like).performClick()
        // The like icon of the floating player is expected to produce exactly one like record.
        settle { (server.server.data()["rec_like"] as List<*>).size == 1 }
    }

    /** J13: a like the server answers with an error leaves the audio page unliked. */
    @Test
    fun j13_refusedLikeLeavesTheAudioUnliked() {
        loginAs()
        @Suppress("UNCHECKED_CAST")
        val routes = backend.StandInServer::class.java.getDeclaredField("routes").apply { isAccessible = true }.get(server.server) as List<Array<Any?>>
        // Index 2 of the route whose joined path ends in ContentOperate/like is replaced with an
        // empty list.
        routes.first { (it[1] as Array<*>).joinToString("/").endsWith("ContentOperate/like") }[2] = emptyList<Any>()   // answers "no route", code 404
        val page = openFromFeed("Audio news 104", OneNewsAudioDetailsActivity::class.java)
        settle { texts(page.window.decorView).contains("Audio news 104") }
        // The toast count is taken before the click, so any rise afterwards means a new toast was
        // shown.
        val toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
        page.findViewById<View>(com.dalrotia.client.R.id.iv_like).performClick()
        settle { org.robolectric.shadows.ShadowToast.shownToastCount() > toasts }   // the reply's message
        // After the refused like, isLike must still be false.
        org.junit.Assert.assertFalse(page.isLike)
    }

    /** J13: the home page closing for good while a recommended audio plays in its floating player closes that player too. */
    @Test
    fun j13_floatPlayerClosesWithItsPage() {
        // HomeActivity is built directly and its controller kept, so the test can destroy it
        // later.
        val home = Robolectric.buildActivity(com.dalrotia.client.ui.common.HomeActivity::class.java).setup()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.SYSTEM_ALERT_WINDOW)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0) }
        val data = com.google.gson.Gson().fromJson("""{"sectionMenuRows":"M1","cmsPlateRecommendList":[{"id":104,"title":"Audio news 104","audioUrl":"http://x/a.mp3"}]}""",
            com.brineno.guanhuaiclient.entity.BaseWidgetData::class.java)
        val w = com.dalrotia.client.ui.widgets.RecommendAudioWidget(home.get(), data)
        home.get().addContentView(w, android.view.ViewGroup.LayoutParams(-1, -2))
        val rv = w.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalrotia.client.R.id.rv_audio_list)
        settle { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(com.dalrotia.client.R.id.tv_play_audio).performClick()
        // mPlayer is read by reflection, and the test waits until it is playing, so the page
        // closes while audio is active.
        val audio = w.javaClass.getDeclaredField("mPlayer").apply { isAccessible = true }.get(w) as android.media.MediaPlayer
        settle { audio.isPlaying }
        val player = w.javaClass.getDeclaredField("playView").apply { isAccessible = true }.get(w) as View
        home.pause().stop().destroy()
        // Idling the main looper runs any work posted during destroy before the attachment check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        org.junit.Assert.assertFalse(player.isAttachedToWindow)
    }
}
