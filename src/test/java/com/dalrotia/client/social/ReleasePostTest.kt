package com.dalrotia.client.social

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.ui.module_interaction.socialCircle.OneNewsReleaseInformationActivity
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReleasePostTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    /** J27: empty text is refused; a picked circle and a text are published to the server as the signed-in user's post. */
    @Test
    fun j27_publishPostToChosenCircle() {
        loginAs()
        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsReleaseInformationActivity")
            .withString("circleId", "1").withString("circleName", "circleName 1").navigation()
        val a = launch<OneNewsReleaseInformationActivity>(nextStarted())
        Drive.touch(a.findViewById(R.id.start_publish))
        waitUntil { lastToast() == "内容不能为空" }
        // choose another circle
        Drive.touch(a.findViewById(R.id.tv_circle))
        val chooser = launch<android.app.Activity>(nextStarted())
        var rv: RecyclerView? = null
        waitUntil { chooser.lists().firstOrNull { it.count() == 3 }?.also { rv = it } != null }
        rv!!.tap(1)
        val label = a.findViewById<TextView>(R.id.tv_circle)
        waitUntil { label.text.toString() == "发布到 circleName 2>" }
        a.findViewById<EditText>(R.id.et_circle_content).setText("Hello circle")
        Drive.touch(a.findViewById(R.id.start_publish))
        @Suppress("UNCHECKED_CAST")
        val posts = server.server.data()["TopicEntity"] as List<Map<String, Any?>>
        waitUntil { posts.size == 4 }
        assertEquals("Hello circle", posts.last()["contentText"])
        assertEquals("2", posts.last()["circleId"].toString())
        assertEquals("1" to "Reader One", posts.last()["appUserId"].toString() to posts.last()["nickName"])   // the signed-in author's
    }

    /** J27: the older circle page's 发布 opens the publish page on its circle; a text sent there is stored in that circle (it opened an older copy whose 发送 stored nothing) and shows in its list. */
    @Test
    fun j27_olderCirclePagePublishesToItsCircle() {
        loginAs()
        ARouter.getInstance().build("/MODULE_INTERACTION/CircleMainActivity").withString("circleId", "1").navigation()
        val circle = launch<android.app.Activity>(nextStarted())
        val name = circle.findViewById<TextView>(R.id.tv_name)
        waitUntil { name.text.isNotEmpty() }
        Drive.touch(circle.findViewById(R.id.tv_join))
        val a = launch<android.app.Activity>(nextStarted())
        assertEquals("发布到 ${name.text}>", a.findViewById<TextView>(R.id.tv_circle).text.toString())
        a.findViewById<EditText>(R.id.et_circle_content).setText("Hello my circle")
        Drive.touch(a.findViewById(R.id.start_publish))
        @Suppress("UNCHECKED_CAST")
        val posts = server.server.data()["TopicEntity"] as List<Map<String, Any?>>
        waitUntil { posts.size == 4 }
        assertEquals("Hello my circle" to "1", posts.last()["contentText"] to posts.last()["circleId"].toString())
        // opened again, the circle's list ends with the post under the signed-in author's name
        ARouter.getInstance().build("/MODULE_INTERACTION/CircleMainActivity").withString("circleId", "1").navigation()
        val again = launch<android.app.Activity>(nextStarted())
        again.waitShowing { again.list(R.id.rv_list).count() == 2 }
        again.list(R.id.rv_list).scrollToPosition(1)
        again.waitShowing { texts(again.window.decorView).let { "Reader One" in it && it.any { t -> "Hello my circle" in t } } }
    }

    /** J27: a video post uploads the video's first frame with it, as its picture. */
    @Test
    fun j27_videoPostUploadsItsFirstFrame() {
        loginAs()
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())   // as the library's provider does at a device's start
        com.dalrotia.client.util.AppSDKInit.initNet()   // as the start does once the agreement is accepted
        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsReleaseInformationActivity").withString("circleId", "1").withString("circleName", "circleName 1").navigation()
        val a = launch<OneNewsReleaseInformationActivity>(nextStarted())
        val video = java.io.File(a.filesDir, "clip.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video.path, 0, android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888))
        a.findViewById<com.dalrotia.client.widget.SelectImageLayoutNoUCrop>(R.id.select_image).setData(com.brineno.guanhuaiclient.entity.SelectImageEntity(com.brineno.guanhuaiclient.entity.SelectImageEntity.TYPE_VIDEO, video.path))
        a.findViewById<EditText>(R.id.et_circle_content).setText("My clip")
        Drive.touch(a.findViewById(R.id.start_publish))
        @Suppress("UNCHECKED_CAST")
        val posts = server.server.data()["TopicEntity"] as List<Map<String, Any?>>
        waitUntil { posts.size == 4 }
        assertEquals(true, posts.last()["contentImg"].toString().endsWith("first_frame.jpg"))
    }

    /** J27: when further circles can't be loaded (no server answers), the load-more spinner stops with a message, and the next load-more brings the page that failed. */
    @Suppress("UNCHECKED_CAST")
    @Test
    @org.robolectric.annotation.Config(shadows = [com.dalrotia.client.home.OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
    fun j27_circleChooserFailedLoadMoreEnds() {
        val circles = server.server.data()["CircleEntity"] as MutableList<Any?>
        repeat(9) { i -> circles.add(HashMap(circles[0] as Map<String, Any?>).apply { put("circleId", "${i + 4}"); put("circleName", "circleName ${i + 4}") }) }
        loginAs()
        com.dalrotia.client.util.AppSDKInit().startInit(RuntimeEnvironment.getApplication())   // as the start does once the agreement is accepted (refresh footers)
        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsReleaseInformationActivity")
            .withString("circleId", "1").withString("circleName", "circleName 1").navigation()
        val a = launch<OneNewsReleaseInformationActivity>(nextStarted())
        Drive.touch(a.findViewById(R.id.tv_circle))
        val chooser = launch<android.app.Activity>(nextStarted())
        val list = chooser.list(R.id.rv_topic_item)
        chooser.waitShowing { list.count() == 10 }
        val srl = chooser.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl)
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the request fails
        chooser.waitShowing { srl.autoLoadMore() }   // the load begins once the first load is over
        chooser.waitShowing { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None && lastToast() == "网络连接失败，请检查网络" }
        System.setProperty("app.server", server.server.baseUrl())
        srl.autoLoadMore()
        chooser.waitShowing { list.count() == 12 }
    }

    /** J27: when further topics can't be loaded (no server answers), the load-more spinner stops with a message, and the next load-more brings the page that failed. */
    @Suppress("UNCHECKED_CAST")
    @Test
    @org.robolectric.annotation.Config(shadows = [com.dalrotia.client.home.OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
    fun j27_topicChooserFailedLoadMoreEnds() {
        val topics = server.server.data()["NewTopicEntity"] as MutableList<Any?>
        repeat(10) { i -> topics.add(hashMapOf("topicId" to "${i + 2}", "topicName" to "topicName ${i + 2}")) }
        loginAs()
        com.dalrotia.client.util.AppSDKInit().startInit(RuntimeEnvironment.getApplication())   // as the start does once the agreement is accepted (refresh footers)
        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsReleaseInformationActivity")
            .withString("circleId", "1").withString("circleName", "circleName 1").navigation()
        val a = launch<OneNewsReleaseInformationActivity>(nextStarted())
        Drive.touch(a.findViewById(R.id.iv_topic))
        val chooser = launch<android.app.Activity>(nextStarted())
        val list = chooser.list(R.id.rv_topic_item)
        chooser.waitShowing { list.count() == 10 }
        val srl = chooser.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl)
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the request fails
        chooser.waitShowing { srl.autoLoadMore() }   // the load begins once the first load is over
        chooser.waitShowing { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None && lastToast() == "网络连接失败，请检查网络" }
        System.setProperty("app.server", server.server.baseUrl())
        srl.autoLoadMore()
        chooser.waitShowing { list.count() == 11 }
    }

    /** J27: when a topic search can't be refreshed (no server answers), the pull's spinner stops with a message. */
    @Test
    @org.robolectric.annotation.Config(shadows = [com.dalrotia.client.home.OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
    fun j27_topicSearchFailedRefreshEnds() {
        loginAs()
        com.dalrotia.client.util.AppSDKInit().startInit(RuntimeEnvironment.getApplication())   // as the start does once the agreement is accepted (refresh headers)
        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsReleaseInformationActivity")
            .withString("circleId", "1").withString("circleName", "circleName 1").navigation()
        val a = launch<OneNewsReleaseInformationActivity>(nextStarted())
        Drive.touch(a.findViewById(R.id.iv_topic))
        val chooser = launch<android.app.Activity>(nextStarted())
        chooser.waitShowing { chooser.list(R.id.rv_topic_item).count() == 1 }
        chooser.findViewById<EditText>(R.id.et_search).setText("topicName")
        val srl = chooser.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl)
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the request fails
        chooser.waitShowing { srl.autoRefresh() }   // the pull begins once the first load is over
        chooser.waitShowing { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None && lastToast() == "网络连接失败，请检查网络" }
    }
}
