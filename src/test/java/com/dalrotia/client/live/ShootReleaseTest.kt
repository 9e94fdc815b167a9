/*
 * Walks the video publishing flow of CameraReleaseActivity from start to save against a fresh test
 * server. It writes a video file, registers a frame for it, and opens the release page by router
 * with that path, checking first that publishing without a cover is refused. Robolectric does not
 * return activity results by itself, so the test launches the topic picker from the intent the
 * page started and passes its result back, then passes back a crop result holding a written cover
 * file. Publishing must close the page and add one work to the server's ShootEntity list with the
 * chosen topic and separate cover and video paths.
 */
package com.dalrotia.client.live

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.news.agreedStart
import com.dalrotia.client.news.nextIntent
import com.dalrotia.client.news.settle
import com.dalrotia.client.news.textView
import com.dalrotia.client.social.lastToast
import com.dalrotia.client.social.launch
import com.dalrotia.client.social.loginAs
import com.dalrotia.client.social.resetRouter
import com.dalrotia.client.ui.common.camera.CameraReleaseActivity
import com.dalrotia.client.ui.module_video.ShootSelectTopicActivity
import com.yalantis.ucrop.UCrop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShootReleaseTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start(); agreedStart() }
    @After fun stop() { server.stop(); resetRouter() }

    /**
     * Advances the main looper's clock by one second and runs every task falling due; the test
     * calls it before each later click so that click is not dropped.
     */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // past the click debounce

    /** J24: a picked video gets a topic and a cover, and publishing uploads both and saves the work for review. */
    @Test
    fun j24_publishVideoToTopic() {
        loginAs()
        val app = RuntimeEnvironment.getApplication()
        // The bytes run 0 to 127, then -128 to -1, because toByte wraps: 128 becomes -128, and 256
        // becomes 0 again, eight times over in 2048 bytes.
        val video = File(app.filesDir, "clip.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // Registers a 16 by 9 frame at time 1 for this path, so reading a frame from the video
        // returns a bitmap.
        ShadowMediaMetadataRetriever.addFrame(video.path, 1, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888))
        // what the photographer page's "publish" does with the picked video
        ARouter.getInstance().build("/MODULE_MAIN/CameraReleaseActivity").withString("videoPath", video.path).navigation()
        val page = launch<CameraReleaseActivity>(nextIntent())

        page.findViewById<android.view.View>(R.id.tv_release).performClick()
        // Publishing before any cover is set shows this toast instead of uploading.
        assertEquals("请上传视频封面图", lastToast())

        pause(); page.findViewById<android.view.View>(R.id.tv_enter_topic).performClick()
        val pick = nextIntent()
        val topics = launch<ShootSelectTopicActivity>(pick)
        settle { topics.findViewById<RecyclerView>(R.id.rv_topics).findViewHolderForAdapterPosition(0) != null }
        com.dalrotia.client.home.Drive.touch(topics.findViewById<RecyclerView>(R.id.rv_topics).findViewHolderForAdapterPosition(0)!!.itemView)
        // Delivers the topic page's result code and intent to the release page as the answer to
        // the request it started with pick.
        shadowOf(page).receiveResult(pick, shadowOf(topics).resultCode, shadowOf(topics).resultIntent)
        // The chosen topic appears on the release page with a leading "#".
        settle { textView(page.window.decorView, "#title 1") != null }

        pause(); page.findViewById<android.view.View>(R.id.tv_add_front_cover).performClick()
        val crop = nextIntent()
        // The release page names the file it expects in UCrop's output extra, so the test writes
        // the cover bytes straight to that path.
        val cropped = crop.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        File(cropped.path!!).writeBytes(ByteArray(512) { 7 })
        shadowOf(page).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))

        // A lambda rather than a value, so each call reads the server's current list.
        @Suppress("UNCHECKED_CAST")
        val works = { server.server.data()["ShootEntity"] as List<Map<String, Any?>> }
        // The count is taken before publishing so the check below does not depend on how many
        // works the server was seeded with.
        val before = works().size
        pause(); page.findViewById<android.view.View>(R.id.tv_release).performClick()
        // The page finishes only after publishing ends, which is why the toast and the saved
        // record are checked only after this wait.
        settle(20_000) { page.isFinishing }
        assertEquals("视频需要审核通过才能展示", lastToast())
        assertEquals(before + 1, works().size)
        val saved = works().last()
        // A number read back as 1.0 prints as "1.0" and becomes "1" here, so stored integers and
        // doubles compare the same way.
        assertEquals(listOf("title 1", "1"), listOf(saved["title"], saved["idTopic"]).map { it.toString().removeSuffix(".0") })
        // Only the video path may end in .mp4, which tells the uploaded cover apart from the
        // uploaded video.
        assertEquals(listOf(false, true), listOf(saved["coverPath"], saved["path"]).map { it.toString().endsWith(".mp4") })
    }
}
