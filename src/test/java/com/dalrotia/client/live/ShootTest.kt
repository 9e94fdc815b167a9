package com.dalrotia.client.live

import com.dalrotia.client.TestServer
import com.dalrotia.client.news.agreedStart
import com.dalrotia.client.social.allViews
import com.dalrotia.client.social.assertShows
import com.dalrotia.client.social.waitShowing
import com.dalrotia.client.social.resetRouter
import com.dalrotia.client.R
import com.dalrotia.client.social.count
import com.dalrotia.client.social.launch
import com.dalrotia.client.social.list
import com.dalrotia.client.social.nextStarted
import com.dalrotia.client.social.tap
import com.dalrotia.client.social.lists
import com.dalrotia.client.social.openChannel
import com.dalrotia.client.social.texts
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShootTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    /** J23: the photographer channel (C17) shows the featured videos and the topic square; a featured video's like is stored and taken back; its comment icon opens its comments; its view is recorded without copying the video. */
    @Test
    fun j23_photographerSquareListsFeaturedAndTopics() {
        agreedStart()
        val a = openChannel("C17")
        a.waitShowing { a.lists().any { it.isShown && it.count() == 3 } }   // featured videos, the first tab
        assertShows(a.window.decorView, "title 1", "title 2")
        a.lists().first { it.isShown && it.count() == 3 }.tap(0)   // a featured video opens its player page, which settles
        var next = nextStarted()
        while (!next.component!!.className.endsWith("OneNewsShootFeaturedDetailsActivity")) next = nextStarted()   // a start the channel made before the tap
        val page = launch<android.app.Activity>(next)
        page.waitShowing { page.list(R.id.rv_shoot_list).count() == 3 }
        com.dalrotia.client.home.Drive.touch(allViews(a.window.decorView).first { it is android.widget.TextView && it.text == "话题" })
        a.waitShowing { texts(a.window.decorView).contains("#title 1") && a.lists().count { it.isShown && it.count() == 3 } == 1 }
        com.dalrotia.client.social.loginAs()   // signed in, a like is stored
        val video = page.list(R.id.rv_shoot_list).findViewHolderForAdapterPosition(0)!!.itemView
        waitUntil { video.findViewById<android.view.View>(R.id.iv_like).hasOnClickListeners() }   // set once the video's own record is in
        val count = video.findViewById<android.widget.TextView>(R.id.tv_like)
        val before = count.text.toString()
        val likes = server.server.data()["rec_cmsPhotographerFavorite"] as List<*>
        val like = video.findViewById<android.widget.ImageView>(R.id.iv_like)
        com.dalrotia.client.home.Drive.touch(like)
        waitUntil { likes.size == 1 && count.text.toString() == "${before.toInt() + 1}" && org.robolectric.Shadows.shadowOf(like.drawable).createdFromResId == R.drawable.ic_like_input_red }
        com.dalrotia.client.home.Drive.touch(like)   // the un-like shows un-liked: count and icon
        waitUntil { likes.isEmpty() && count.text.toString() == before && org.robolectric.Shadows.shadowOf(like.drawable).createdFromResId == R.drawable.ic_like_input }
        com.dalrotia.client.home.Drive.touch(video.findViewById(R.id.iv_comment))   // the comment icon opens the video's comments
        page.waitShowing { allViews(page.window.decorView).any { it is com.dalrotia.client.ui.module_video.popup.ShootCommentPopup && it.isShown } }
        org.junit.Assert.assertEquals(3, (server.server.data()["ShootEntity"] as List<*>).size)   // the page's view was recorded on its own, not as a copy of the video
        // two comments sent from it: the reopened comments show the first's author and time, and the reopened page counts them (评论)
        val comments = video.findViewById<android.widget.TextView>(R.id.tv_comment).text.toString().toInt()
        fun popup() = allViews(page.window.decorView).firstOrNull { it is com.dalrotia.client.ui.module_video.popup.ShootCommentPopup && it.isShown } as com.dalrotia.client.ui.module_video.popup.ShootCommentPopup?
        for (say in listOf("好看", "再看一遍")) {
            popup()!!.editText.apply { setText(say) }.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND)
            waitUntil { (server.server.data()["ShootCommentEntity"] as List<*>).any { (it as Map<*, *>)["content"] == say } }
            com.dalrotia.client.home.Drive.touch(video.findViewById(R.id.iv_comment)); page.waitShowing { popup() != null }
        }
        val row = allViews(page.window.decorView).first { it is android.widget.TextView && it.text == "好看" }.parent as android.view.View
        assertShows(row, "Reader One"); assertTrue(texts(row).toString(), row.findViewById<android.widget.TextView>(R.id.tv_time).text.isNotEmpty())
        val again = launch<android.app.Activity>(next)
        again.waitShowing { again.list(R.id.rv_shoot_list).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.widget.TextView>(R.id.tv_comment)?.text.toString() == "${comments + 2}" }
    }

    /** J23: a featured video opened by its id alone, as a message about it opens it, shows that video. */
    @Test
    fun j23_featuredVideoOpensByItsId() {
        agreedStart()
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/MODULE_VIDEO/OneNewsShootFeaturedDetailsActivity").withInt("id", 2).navigation()
        val page = launch<android.app.Activity>(nextStarted())
        page.waitShowing { page.list(R.id.rv_shoot_list).count() == 1 }
    }

    /** J23: when the featured videos can't be refreshed (no server answers), the pull's spinner stops and a message shows. */
    @Test
    fun j23_featuredFailedRefreshEnds() {
        agreedStart()
        val a = openChannel("C17")
        a.waitShowing { a.lists().any { it.isShown && it.count() == 3 } }
        val srl = allViews(a.window.decorView).first { it.id == R.id.rv_refresh && it.isShown } as com.scwang.smart.refresh.layout.SmartRefreshLayout
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the request fails
        org.robolectric.shadows.ShadowToast.reset()
        a.waitShowing { srl.autoRefresh() }   // the pull begins once the first load is over
        a.waitShowing { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None && com.dalrotia.client.home.Drive.toast() != null }
    }

    /** J23: when a featured video page can't load its next videos (no server answers), the load-more spinner stops and a message shows. */
    @Test
    fun j23_featuredPageFailedLoadMoreEnds() {
        agreedStart()
        val a = openChannel("C17")
        a.waitShowing { a.lists().any { it.isShown && it.count() == 3 } }
        a.lists().first { it.isShown && it.count() == 3 }.tap(0)
        var next = nextStarted()
        while (!next.component!!.className.endsWith("OneNewsShootFeaturedDetailsActivity")) next = nextStarted()
        val page = launch<android.app.Activity>(next)
        page.waitShowing { page.list(R.id.rv_shoot_list).count() == 3 }
        val srl = page.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl)
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the request fails
        org.robolectric.shadows.ShadowToast.reset()
        page.waitShowing { srl.autoLoadMore() }   // the load begins once the first load is over
        page.waitShowing { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None && com.dalrotia.client.home.Drive.toast() != null }
    }

    /** J23: when a topic's videos can't be refreshed (no server answers), the pull's spinner stops and a message shows. */
    @Test
    fun j23_topicVideosFailedRefreshEnds() {
        agreedStart()
        val a = openChannel("C17")
        a.waitShowing { a.lists().any { it.isShown && it.count() == 3 } }
        com.dalrotia.client.home.Drive.touch(allViews(a.window.decorView).first { it is android.widget.TextView && it.text == "话题" })
        a.waitShowing { texts(a.window.decorView).contains("#title 1") && a.lists().count { it.isShown && it.count() == 3 } == 1 }
        com.dalrotia.client.home.Drive.touch(allViews(a.window.decorView).first { it.id == R.id.tv_more && it.isShown })   // the topic's own page
        var next = nextStarted()
        while (!next.component!!.className.endsWith("ShootTopicDetailsActivity")) next = nextStarted()
        val page = launch<android.app.Activity>(next)
        page.waitShowing { page.list(R.id.rv_videos).count() == 3 }
        val srl = page.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.rc_refresh)
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the request fails
        org.robolectric.shadows.ShadowToast.reset()
        page.waitShowing { srl.autoRefresh() }   // the pull begins once the first load is over
        page.waitShowing { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None && com.dalrotia.client.home.Drive.toast() != null }
    }
}
