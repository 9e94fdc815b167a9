/*
 * Opens the live event details page under Robolectric, each time against a fresh test server that
 * is stopped, with the router reset, after every test. Each test may first edit the server's
 * seeded LiveDetailEntity record, then logs in, navigates by router path with liveId "1", and
 * launches the activity from the intent that navigation started. The tests then wait on visible
 * texts: the title and tab labels, a share path holding a percent-escape, and an image-text tab
 * whose pull to refresh must end after the server is stopped.
 */
package com.dalrotia.client.live

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.social.assertShows
import com.dalrotia.client.social.resetRouter
import com.dalrotia.client.social.launch
import com.dalrotia.client.social.loginAs
import com.dalrotia.client.social.nextStarted
import com.dalrotia.client.social.texts
import com.dalrotia.client.ui.module_live.OneNewsLiveDetailsActivity
import com.dalrotia.client.ui.module_live.fragment.OneNewsLiveImageTextFragment
import com.dalrotia.client.home.Drive
import com.dalrotia.client.social.waitShowing
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.robolectric.RuntimeEnvironment
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    /** J20: a live event opens with its title and the introduction and chat tabs. */
    @Test
    fun j20_liveEventShowsTitleAndTabs() {
        loginAs()
        // The router path starts the page; nextStarted() on the next line picks up that intent so
        // launch can build the activity from it.
        ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveDetailsActivity").withString("liveId", "1").navigation()
        val a = launch<OneNewsLiveDetailsActivity>(nextStarted())
        // The title comes from the event's record, so this polls until the loaded value is shown
        // instead of checking right after launch.
        waitUntil { a.findViewById<TextView>(R.id.title).text.toString() == "title 1" }
        // The chat tab label appears only once the tabs are built, so assertShows waits for it.
        waitUntil { texts(a.window.decorView).contains("聊天") }
        assertShows(a.window.decorView, "title 1", "简介", "聊天")
    }

    /** J20: a share path with a percent-escape (a space) still opens the event with its tabs. */
    @Test
    fun j20_sharePathWithEscapeShowsTabs() {
        (server.server.data()["LiveDetailEntity"] as List<*>).map { it as MutableMap<String, Any?> }.first()["shareUrl"] = "/h5/live%20room/1"
        // The shareUrl edit above has to happen before navigation, because the page reads the
        // record when it loads.
        loginAs()
        ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveDetailsActivity").withString("liveId", "1").navigation()
        val a = launch<OneNewsLiveDetailsActivity>(nextStarted())
        waitUntil { texts(a.window.decorView).contains("聊天") }
        assertShows(a.window.decorView, "title 1", "简介", "聊天")
    }

    /** J20: on an image-text live event, a pull to refresh of the image-text tab that fails (the server is gone) ends the pull. */
    @Test
    fun j20_failedImageTextRefreshEnds() {
        com.dalrotia.client.util.AppSDKInit().startInit(RuntimeEnvironment.getApplication())   // the refresh header, as at a start after the agreement
        (server.server.data()["LiveDetailEntity"] as List<*>).map { it as MutableMap<String, Any?> }.first()["isGraphic"] = 1
        loginAs()
        ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveDetailsActivity").withString("liveId", "1").navigation()
        val a = launch<OneNewsLiveDetailsActivity>(nextStarted())
        // The image-text tab exists only because isGraphic was set to 1 on the seeded record
        // above.
        a.waitShowing { texts(a.window.decorView).contains("图文直播") }
        Drive.touch(Drive.text(a.window.decorView, "图文直播")!!)
        // Waiting until the fragment shows its first row makes sure the initial load succeeded, so
        // the failure that follows hits only the refresh.
        a.waitShowing { a.supportFragmentManager.fragments.filterIsInstance<OneNewsLiveImageTextFragment>().firstOrNull()?.view?.let { "roleName 1" in texts(it) } == true }
        val srl = a.supportFragmentManager.fragments.filterIsInstance<OneNewsLiveImageTextFragment>().first().requireView().findViewById<SmartRefreshLayout>(R.id.srl)
        // Stops only the inner server, so the refresh request fails; the @After stop still runs
        // afterwards.
        server.server.stop()
        srl.autoRefresh()
        com.dalrotia.client.vote.pause()
        // The layout returns to RefreshState.None only once the refresh has finished, so reaching
        // it shows that the failed request still ends the pull.
        a.waitShowing { srl.state == RefreshState.None }
    }
}
