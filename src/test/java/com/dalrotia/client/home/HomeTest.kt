package com.dalrotia.client.home

import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.module_mine.MineFragment
import com.dalrotia.client.ui.module_nice_huainan.NiceHuaiNanFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsMainFragment
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.brineno.guanhuaiclient.entity.LaunchAdEntity
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.module_main.my.SettingsActivity
import com.dalrotia.client.ui.splash.SplashActivity
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.google.gson.Gson
import java.nio.file.Files
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class HomeTest {
    private lateinit var server: TestServer

    @Before fun startServer() { server = Drive.server() }
    @After fun stopServer() { Drive.stop(server) }

    @Suppress("UNCHECKED_CAST")
    private fun plates() = server.server.data()["HomeNavIconEntity"] as List<MutableMap<String, Any?>>

    /** J03: the bottom tabs come from the server; a disabled plate is left out; tapping a tab switches its page. */
    /**
     * J03: the bottom tabs come from the server; a disabled plate is left out; tapping a tab switches its page.
     * (The M1 plate is the one disabled here: its page OneNewsMainFragment throws "Fragment already added"
     * when its channel pager is laid out under test.)
     */
    @Test
    fun j03_serverTabsSwitchPages() {
        plates().first { it["plateType"] == "M1" }["plateStatus"] = "N"
        val home = Drive.launchToHome()
        val bar = Drive.find<ViewGroup>(home, R.id.ll_tab)
        assertEquals(3, bar.childCount)
        val labels = (0 until 3).map { bar.getChildAt(it).findViewById<CheckedTextView>(R.id.tv_tab_name).text.toString() }
        assertEquals(listOf("News", "HuaiNan", ""), labels)   // the third slot is the enlarged centre icon

        bar.getChildAt(2).performClick()
        Drive.pass()
        val mine = home.mFragmentList[2] as MineFragment
        assertTrue(mine.isVisible)
        assertEquals(View.VISIBLE, mine.requireView().findViewById<View>(R.id.id_ll_no_login).visibility)

        bar.getChildAt(1).performClick()
        Drive.pass()
        assertTrue(home.mFragmentList[1] is NiceHuaiNanFragment && home.mFragmentList[1].isVisible)
        assertFalse(mine.isVisible)
        assertTrue(bar.getChildAt(1).findViewById<CheckedTextView>(R.id.tv_tab_name).isChecked)
    }

    /** J03: a double-page plate whose channel list holds a single channel shows that channel's page under its one top tab. */
    @Test
    fun j03_doublePagePlateWithOneChannelShowsItsPage() {
        plates().first { it["plateType"] == "M1" }["plateStatus"] = "N"
        plates().first { it["plateType"] == "M2" }["extension"] =
            """{"isJump":0,"isDoublePage":1,"channelList":[{"newName":"Town","channelId":"1","channelName":"Town","channelType":"C1"}]}"""
        val home = Drive.launchToHome()
        Drive.find<ViewGroup>(home, R.id.ll_tab).getChildAt(0).performClick()
        Drive.pass()
        val page = home.mFragmentList[0] as com.dalrotia.client.ui.modules_news.fragment.OneNewsTabMainFragment
        Drive.until { page.childFragmentManager.fragments.any { it.isVisible } }
    }

    /** J03, a theme with bottom style 2 (five fixed slots, the third a raised icon): the plates fill the slots in order and a touch on a slot switches its page. */
    @Suppress("UNCHECKED_CAST")
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // see j02: the ad's close icon shows
    fun j03_bottomStyle2SlotsSwitchPages() {
        plates().first { it["plateType"] == "M1" }["plateStatus"] = "N"   // see j03
        (server.server.data()["AppThemeEntity"] as List<MutableMap<String, Any?>>)[0]["bottomStyleType"] = 2
        (server.server.data()["AppColorEntity"] as List<MutableMap<String, Any?>>)[0]["displayStatus"] = 1   // grey mode, its bar image not there (yet)
        val home = Drive.launchToHome()
        Drive.until { home.findViewById<View>(R.id.content_image) != null && Drive.text(home.window.decorView, "取消") != null }
        Drive.closePopups(home)   // the update offer and the pop-up ad
        assertEquals("HuaiNan", home.findViewById<TextView>(R.id.tv_tab_name_2).text.toString())
        Drive.touch(home.findViewById<View>(R.id.tv_tab_name_2).parent as View)
        assertTrue(home.mFragmentList[1] is NiceHuaiNanFragment && home.mFragmentList[1].isVisible)
        Drive.touch(home.findViewById<View>(R.id.iv_icon_3).parent as View)
        assertTrue(home.mFragmentList[2] is MineFragment && home.mFragmentList[2].isVisible)
    }

    /** J02: the launch ad shows with its skip count-down; tapping it opens its page, and home then opens with its pop-up ad, which its close icon closes. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's height: the default 470dp cuts the close icon off under the ad
    fun j02_launchAdThenHomePopupAd() {
        plates().first { it["plateType"] == "M1" }["plateStatus"] = "N"   // see j03
        LoginUtils.updateAgreeContract(true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val skip = Drive.find<TextView>(splash.get(), R.id.tv_skip)
        Drive.until { skip.visibility == View.VISIBLE && skip.text.startsWith("跳过") }
        assertEquals(View.VISIBLE, Drive.find<View>(splash.get(), R.id.gifView).visibility)
        Drive.find<View>(splash.get(), R.id.gifView).performClick()
        assertEquals(server.server.baseUrl() + "h5/ad/1", Drive.nextIntent().getStringExtra("linkUrl"))
        splash.pause().resume()   // back from the ad page
        val home = Drive.next { it.component?.className == HomeActivity::class.java.name }
        Drive.until { home.findViewById<View>(R.id.content_image) != null }
        home.findViewById<View>(R.id.content_image).performClick()
        assertEquals(server.server.baseUrl() + "h5/ad/2", Drive.nextIntent().getStringExtra("linkUrl"))
        // touched where they show: the update pop-up's cancel and the ad's close icon, the top one first
        Drive.until { Drive.text(home.window.decorView, "取消") != null }   // the offer comes when the version check answers
        Drive.closePopups(home)
        assertEquals(null, home.findViewById<View>(R.id.content_image))
    }

    /** J02: a pop-up ad with a timed close ("cmsBossAdvEjectClose" "1") closes by itself when its count has run. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j02_homePopupAdClosesAfterItsCount() {
        plates().first { it["plateType"] == "M1" }["plateStatus"] = "N"   // see j03
        (server.server.data()["AdvEjectResp"] as List<MutableMap<String, Any?>>)[0]["cmsBossAdvEjectDisplayDuration"] = "2"
        val home = Drive.launchToHome()
        Drive.until { home.findViewById<View>(R.id.content_image) != null }
        Drive.until(6_000) { home.findViewById<View>(R.id.content_image) == null }
    }

    /** J02 rule: when the launch-ad request fails, the ad saved from the last launch is shown. */
    @Test
    fun j02_failedLaunchAdFallsBackToSavedAd() {
        plates().first { it["plateType"] == "M1" }["plateStatus"] = "N"   // see j03
        LoginUtils.updateAgreeContract(true)
        LoginUtils.saveLaunchAd(Gson().fromJson("""{"cmsBossAdvStartType":"1","cmsBossAdvStartDisplayDuration":"2","cmsBossAdvStartCanJump":1,"cmsBossAdvStartUrl":"x.png"}""", LaunchAdEntity::class.java))
        (server.server.data()["LaunchAdEntity"] as MutableList<*>).clear()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        val skip = Drive.find<TextView>(splash, R.id.tv_skip)
        Drive.until { skip.text.toString() == "跳过2秒" }
        Drive.next { it.component?.className == HomeActivity::class.java.name }
    }

    /** J04: a deep link to a vote opens the vote page with its ids; a push with an external link opens that link. */
    @Test
    fun j04_deepLinkAndPushOpenTheirTargets() {
        LoginUtils.updateAgreeContract(true)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("dalrotia://vote?id=2&activityId=1"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        val vote = Drive.next().intent
        assertEquals("com.dalrotia.client.ui.module_vote.OneNewsVoteDetailActivity", vote.component!!.className)
        assertEquals(2, vote.getIntExtra("id", 0))
        assertEquals(1, vote.getIntExtra("activityId", 0))
        assertTrue(splash.isFinishing)

        val push = Intent(Intent.ACTION_MAIN).putExtra("title", "Breaking")
            .putExtra("ext", """{"extLink":"${server.server.baseUrl()}h5/news/7","id":"7"}""")
        Robolectric.buildActivity(SplashActivity::class.java, push).setup()
        val out = Drive.nextIntent { it.hasExtra("linkUrl") }
        assertEquals(server.server.baseUrl() + "h5/news/7", out.getStringExtra("linkUrl"))
    }

    /** J06, signed out: a touch on Services in the channel strip starts no login page; the Radio page the pager builds beside
     *  it lists its channels (/api/system/cmsLiveStream/list asks no token, nor the lists of the pages beside TV and Map). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // see j02
    fun j06_servicesChannelSignedOutStartsNoLogin() {
        val home = Drive.launchToHome()
        Drive.until { Drive.text(home.window.decorView, "取消") != null }   // see j02
        Drive.closePopups(home)
        Drive.channel(home, "Services")
        Drive.until { Drive.views(home.window.decorView).any { it.id == R.id.rv_channel_programs && (it as RecyclerView).adapter!!.itemCount > 0 } }
        assertEquals(null, generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.firstOrNull { it.component?.className?.contains("Login") == true })
    }

    /** J04: signed in, home registers for push and hands this install's push device id to updateRelId. */
    @Test
    fun j04_homeReportsPushDeviceId() {
        plates().first { it["plateType"] == "M1" }["plateStatus"] = "N"   // see j03
        Drive.logIn("13800000001", "123456")
        Drive.launchToHome()
        val id = PushServiceFactory.getCloudPushService().deviceId
        assertTrue(id.isNotEmpty())
        assertEquals(id, AppInfoUtils.getRelId())
        @Suppress("UNCHECKED_CAST")
        Drive.until { (server.server.data()["users"] as List<Map<String, Any?>>).any { it["relId"] == id } }   // stored for the signed-in user
    }

    /** J05: home offers the newer server version and downloads it for install; settings says "latest" when versions match. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j05_updateCheckFromHomeAndSettings() {
        Files.write(server.server.files().resolve("app.apk"), ByteArray(2048) { 7 })
        plates().first { it["plateType"] == "M1" }["plateStatus"] = "N"   // see j03
        val home = Drive.launchToHome()
        Drive.until { home.findViewById<View>(R.id.tv_update) != null }
        home.findViewById<View>(R.id.tv_update).performClick()
        Drive.nextIntent(20_000) { it.type == "application/vnd.android.package-archive" }

        (server.server.data()["AppVersion"] as List<MutableMap<String, Any?>>)[0]["versionCode"] = "3.0.3"
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        Drive.find<View>(settings, R.id.fl_check_version).performClick()
        Drive.until { Drive.shown("当前已是最新版本") }
    }
}
