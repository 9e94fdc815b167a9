package com.dalrotia.client.social

import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AskTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    /** J31: the Q&A channel (C29) lists questions; a question opens with its answer. */
    @Test
    fun j31_browseQuestionsAndOpenOne() {
        loginAs()
        val a = openChannel("C29")
        val rv = a.list(R.id.rv_content)
        waitUntil { rv.count() == 3 }
        assertShows(a.window.decorView, "title 1", "title 2")
        rv.tap(1)
        val d = launch<android.app.Activity>(nextStarted())
        waitUntil { texts(d.window.decorView).any { it.contains("replyContent 2") } }
        // 我要提问 on its button opens the ask form
        com.dalrotia.client.home.Drive.touch(com.dalrotia.client.home.Drive.text(a.window.decorView, "我要提问")!!)
        assertTrue(nextStarted().component!!.className.endsWith("AskQuestionActivity"))
    }

    /** J31: the ask form's picture grid (SelectImageLayoutNoUCrop) lists the paths of its uploaded pictures. */
    @Test
    fun j31_pictureGridListsItsUploadedPictures() {
        val host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val grid = com.dalrotia.client.widget.SelectImageLayoutNoUCrop(host)
        val pic = com.brineno.guanhuaiclient.entity.SelectImageEntity(com.brineno.guanhuaiclient.entity.SelectImageEntity.TYPE_IMG, "/sdcard/a.png", "http://x/a.png")
        (grid.getData() as MutableList).add(pic)
        org.junit.Assert.assertEquals(listOf("/sdcard/a.png"), grid.getSelectListData())
    }

    /** J31: the picture grid's cover label can be set to 更改封面图 without the grid failing. */
    @Test
    fun j31_pictureGridCoverLabel() {
        val host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        com.dalrotia.client.widget.SelectImageLayoutNoUCrop(host).modifyCoverLabel()
    }
}
