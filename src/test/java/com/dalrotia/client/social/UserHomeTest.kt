package com.dalrotia.client.social

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.module_interaction.OneNewsInteractionCircleUserActivity
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserHomeTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    private fun openHome(userId: String?): OneNewsInteractionCircleUserActivity {
        ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
            .withString("userId", userId).navigation()
        return launch(nextStarted())
    }

    /** J29: another user's home page shows the profile; following them is stored and the button turns to "unfollow"; unfollowing removes it again. */
    @Test
    fun j29_userHomeAndFollow() {
        loginAs()
        val a = openHome("2")
        val name = a.findViewById<TextView>(R.id.tv_user_name)
        waitUntil { name.text.toString() == "name 2" }
        assertEquals("7", a.findViewById<TextView>(R.id.tv_fans_num).text.toString())
        val y = { id: Int -> IntArray(2).also { a.findViewById<android.view.View>(id).getLocationInWindow(it) }[1] }
        assertTrue(y(R.id.tv_user_name) < y(R.id.tv_fans_num) && y(R.id.tv_fans_num) < y(R.id.vp))   // header, then the pager
        val follow = a.findViewById<TextView>(R.id.tv_follow)
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        waitUntil { follow.text.toString() == "取消关注" }
        @Suppress("UNCHECKED_CAST")
        val rec = server.server.data()["rec_circle"] as List<Map<String, Any?>>
        assertTrue(rec.any { it["followUserId"].toString() == "2" })
        follow.performClick()   // unfollowing removes the follow
        waitUntil { follow.text.toString() == "关注" }
        assertTrue(rec.none { it["followUserId"].toString() == "2" })
    }

    /** J29: a profile sent without its follow flag is not followed yet; tapping follow follows. */
    @Test
    fun j29_followUserWithoutFollowFlag() {
        @Suppress("UNCHECKED_CAST")
        (server.server.data()["HomePageEntity"] as List<MutableMap<String, Any?>>).first { it["userId"] == "2" }.remove("follow")
        loginAs()
        val a = openHome("2")
        waitUntil { a.findViewById<TextView>(R.id.tv_user_name).text.toString() == "name 2" }
        val follow = a.findViewById<TextView>(R.id.tv_follow)
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        waitUntil { follow.text.toString() == "取消关注" }
    }

    /** The own home page offers "edit profile" instead of follow. */
    @Test
    fun ownHomeOffersEditProfile() {
        loginAs()
        val a = openHome(LoginUtils.getUserId())
        waitUntil { a.findViewById<TextView>(R.id.tv_user_name).text.isNotEmpty() }
        assertEquals("编辑资料", a.findViewById<TextView>(R.id.tv_follow).text.toString())
    }

    /** J29: when the user's videos (拍客) can't be refreshed (no server answers), the pull's spinner stops and a message shows. */
    @Test
    fun j29_userVideosFailedRefreshEnds() {
        com.dalrotia.client.news.agreedStart()   // the agreed start sets up the pull's header
        loginAs()
        val a = openHome("2")
        waitUntil { a.findViewById<TextView>(R.id.tv_user_name).text.toString() == "name 2" }
        a.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).setCurrentItem(1, false)   // 拍客
        var srl: com.scwang.smart.refresh.layout.SmartRefreshLayout? = null
        a.waitShowing { a.supportFragmentManager.fragments.filterIsInstance<com.dalrotia.client.ui.module_video.fragment.ShootFeaturedFragment>()
            .firstOrNull()?.view?.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.rv_refresh)?.also { srl = it } != null }
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the request fails
        org.robolectric.shadows.ShadowToast.reset()
        a.waitShowing { srl!!.autoRefresh() }   // the pull begins once the first load is over
        a.waitShowing { srl!!.state == com.scwang.smart.refresh.layout.constant.RefreshState.None && com.dalrotia.client.home.Drive.toast() != null }
    }
}
