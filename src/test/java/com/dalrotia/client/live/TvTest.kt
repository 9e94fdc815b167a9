/*
 * Opens the TV page through the U7 menu item and checks its channels, day list and programme guide
 * against a fresh test server. openTv builds a menu item whose attributes list two types, TV as
 * type 1 and Radio as type 2, and triggers its jump from the application context. It then captures
 * the activity start that the jump makes and builds the page from that intent. The test waits for
 * the first type's channels and today's guide, then taps the second type and checks the channel
 * list against the unchanged guide.
 */
package com.dalrotia.client.live

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.social.resetRouter
import com.dalrotia.client.social.loginAs
import com.dalrotia.client.social.assertShows
import com.dalrotia.client.social.tap
import com.dalrotia.client.ui.module_video.OneNewsTvActivity
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TvTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    private fun openTv(): OneNewsTvActivity {
        val app = RuntimeEnvironment.getApplication()
        // The shitingList in componentAttr supplies the type tabs in liveSort order, which gives
        // the positions tapped later.
        PlateFeaturesItem(featuresUrlType = "U7", featuresTitle = "TV",
            componentAttr = """{"shitingList":[{"liveName":"TV","liveType":1,"liveSort":1},{"liveName":"Radio","liveType":2,"liveSort":2}]}""")
            .jumpByType(app as Context)
        var intent: android.content.Intent? = null
        // Polls the application's started activities until the jump's intent shows up, in case it
        // is started after jumpByType returns.
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return Robolectric.buildActivity(OneNewsTvActivity::class.java, intent).setup().get()
    }

    /** J19: the U7 menu opens the TV page: channels of the first type, the day list and the programme guide of today. */
    @Test
    fun j19_tvChannelsAndProgramGuide() {
        loginAs()
        val a = openTv()
        val channels = a.findViewById<RecyclerView>(R.id.rv_channel_programs)
        // The first type, TV, has two channels, and today's guide has three rows.
        waitUntil { channels.adapter!!.itemCount == 2 }
        val programs = a.findViewById<RecyclerView>(R.id.tv_program_list)
        waitUntil { programs.adapter!!.itemCount == 3 }
        assertShows(a.window.decorView, "TV", "Radio", "05-01", "Wed", "Morning News", "回放")
        // the radio type lists its own channel, which has no guide
        a.findViewById<RecyclerView>(R.id.rv_column).tap(1)
        waitUntil { channels.adapter!!.itemCount == 1 }
        // The guide still holds three rows after switching to a channel without a guide, so the
        // test expects the old guide to stay in place rather than be cleared.
        assertEquals(3, programs.adapter!!.itemCount)
    }
}
