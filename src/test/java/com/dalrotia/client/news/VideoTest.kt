package com.dalrotia.client.news

import com.dalrotia.client.TestServer
import com.dalrotia.client.social.launch
import com.dalrotia.client.social.nextStarted
import com.dalrotia.client.ui.module_video.OneNewsVideoListActivity
import com.dalrotia.client.util.NewsDetailsPageUtil
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoTest {
    private lateinit var server: TestServer
    @Before fun start() { server = startServer(); agreedStart() }
    @After fun stop() { stopServer(server) }

    /** J14: a video item (dataObjId 3) opens the vertical video page with the video's title, followed by further videos. */
    @Test
    fun j14_videoItemOpensVerticalVideoList() {
        NewsDetailsPageUtil.getInstance().jumpToDetailsPage(3, 103, 0, 1, 0)
        val page = launch<OneNewsVideoListActivity>(nextStarted())
        settle { texts(page.window.decorView).contains("Video news 103") && page.mAdapter.data.any { it.contId != 103 } }
    }

    /** J14: back on a video page whose video could not be loaded (the server has no such video) closes the page. */
    @Test
    fun j14_backOnAVideoThatDidNotLoadClosesThePage() {
        NewsDetailsPageUtil.getInstance().jumpToDetailsPage(3, 999, 0, 1, 0)
        val page = launch<OneNewsVideoListActivity>(nextStarted())
        page.findViewById<android.view.View>(com.dalrotia.client.R.id.iv_back).performClick()
        org.junit.Assert.assertTrue(page.isFinishing)
    }
}
