package com.dalrotia.client.oldapp

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import java.net.HttpURLConnection
import java.net.URL
import main.activitys.PrivateActivity
import main.mine.PersonalDelegate
import main.mine.feedback.FeedbackActivity
import main.mine.history.BrowseHistoryActivity
import main.mine.message.MessageContentActivity
import main.mine.message.system.MessageSystemDetailActivity
import main.mine.message.MyMessageActivity
import main.mine.message.video.MessageVideoDetailActivity
import main.mine.myenter.MyEnterActivity
import main.mine.mypublish.MyPublishActivity
import main.mine.mypublish.ReportDetailActivity
import main.mine.personalinfo.PersonalInfoActivity
import main.mine.setings.AboutActivity
import main.mine.setings.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J85: the older "mine" page (main.mine.PersonalDelegate) and the pages it opens, against the stand-in's older routes: its counters,
 *  profile, feedback, logout, my publish and activities, history deletes, about/privacy, update check and the message pages. */
@RunWith(RobolectricTestRunner::class)
// a phone's height: the mine page's list (a RecyclerView in a ScrollView) holds only the rows that fit the window
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class OldMineTest {
    private lateinit var server: TestServer

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    @Suppress("UNCHECKED_CAST")
    private fun data(c: String) = server.server.data()[c] as MutableList<MutableMap<String, Any?>>

    /** A text inside the window (a page's hidden fragments and the pager's other page hold the same words). */
    private fun shown(root: View, text: String) =
        Drive.views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }

    private fun row(mine: Activity, name: String) = Drive.scrollAndTouch(Drive.text(mine.window.decorView, name)!!)

    @Test fun countsProfileFeedbackLogout() {
        OldKit.logIn()
        data("rec_sign").add(mutableMapOf("userId" to "1", "isSign" to true))   // the account signed (the newer sign route's record)
        val mine = OldKit.host(PersonalDelegate())
        val me = data("users")[0]
        fun num(id: Int) = mine.findViewById<TextView>(id).text.toString()
        // the counters count the records: collections, follows, the account's points; the sign state is the account's
        Drive.until {
            num(R.id.id_tv_collection_num) == "${data("MyCollectBean").size}" && num(R.id.id_tv_concerns_num) == "${data("rec_officialFollow").size}" &&
                num(R.id.id_tv_browse_num) == "${(me["integral"] as Number).toLong()}" && num(R.id.id_tv_sign) == "已签到"
        }
        // the profile (avatar) page stores a new name on the account
        Drive.touch(mine.findViewById(R.id.id_img_user_avatar))
        val info = Drive.nextOf<PersonalInfoActivity>()
        Drive.touch(info.findViewById(R.id.id_rv_name))
        Drive.dialogRoot()!!.findViewById<EditText>(R.id.et_name).setText("江城读者")
        Drive.touch(Drive.dialogRoot()!!.findViewById(R.id.id_btn_submit))
        Drive.touch(info.findViewById(R.id.id_btn_save))
        Drive.until { info.isFinishing }
        assertEquals("江城读者", me["sname"])
        // 意见反馈 stores the form under the account
        row(mine, "意见反馈")
        val feedback = Drive.nextOf<FeedbackActivity>()
        feedback.findViewById<EditText>(R.id.et_reply_question).setText("夜间模式太暗")
        Drive.touch(Drive.text(feedback.window.decorView, "功能建议")!!)
        Drive.touch(feedback.findViewById(R.id.id_btn_submit))
        Drive.until { feedback.isFinishing }
        assertEquals(listOf("夜间模式太暗", "1", "1"), data("rec_feedback").last().let { listOf(it["feedbackContent"], it["feedbackType"], it["userId"]) })
        // the settings' 退出登录, confirmed in its dialog, ends the session: the counters' routes no longer know the account
        row(mine, "系统设置")
        val settings = Drive.nextOf<SettingActivity>()
        Drive.scrollAndTouch(settings.findViewById(R.id.layout_exit))
        Drive.touch(Drive.dialogRoot()!!.findViewById(R.id.confirm_button))
        Drive.until { settings.isFinishing }
        val after = URL(server.server.baseUrl() + "app/integral/getTotalIntegral").openConnection() as HttpURLConnection
        after.requestMethod = "POST"
        assertEquals(401, after.responseCode)
    }

    @Test fun publishActivitiesHistory() {
        OldKit.logIn()
        val mine = OldKit.host(PersonalDelegate())
        // 我的爆料 lists the account's reports (not another's); a touched one opens with its text
        row(mine, "我的爆料")
        val publish = Drive.nextOf<MyPublishActivity>()
        Drive.until { Drive.text(publish.window.decorView, "reportTitle 1")?.isShown == true }
        assertTrue(Drive.text(publish.window.decorView, "reportTitle 2") == null)
        Drive.touch(Drive.text(publish.window.decorView, "reportTitle 1")!!)
        val report = Drive.nextOf<ReportDetailActivity>()
        Drive.until { Drive.text(report.window.decorView, "reportContent 1")?.isShown == true }
        // my activities (as the 在线报名 row opens them) list the account's, with their review state
        MyEnterActivity.start(mine)
        val enter = Drive.nextOf<MyEnterActivity>()
        Drive.until { OldKit.texts(enter.window.decorView).containsAll(listOf("社区书画展报名", "待审核", "城市定向赛", "已审核")) }
        assertTrue("亲子阅读会" !in OldKit.texts(enter.window.decorView))
        // 浏览历史: 管理, a checked row and 删除 remove that record; 全部删除 (confirmed) removes the rest
        row(mine, "浏览历史")
        val history = Drive.nextOf<BrowseHistoryActivity>()
        Drive.until { Drive.text(history.window.decorView, "江滨公园今起开放")?.isShown == true }
        Drive.touch(history.findViewById(R.id.id_arrow_delete))
        Drive.touch(Drive.text(history.window.decorView, "江滨公园今起开放")!!)
        Drive.touch(history.findViewById(R.id.id_tv_delete))
        Drive.until { data("HistroyBean").map { it["title"] } == listOf("城市马拉松周日开跑") && Drive.text(history.window.decorView, "江滨公园今起开放") == null }
        Drive.touch(history.findViewById(R.id.all_delete))
        Drive.touch(Drive.dialogRoot()!!.findViewById(R.id.sure))
        Drive.until { data("HistroyBean").isEmpty() && Drive.text(history.window.decorView, "城市马拉松周日开跑") == null }
    }

    @Test fun aboutPrivacyUpdate() {
        val mine = OldKit.host(PersonalDelegate())
        // 关于我们 shows the service phone; its privacy link loads the policy page's address
        row(mine, "关于我们")
        val about = Drive.nextOf<AboutActivity>()
        Drive.until { about.findViewById<TextView>(R.id.phone).text.toString() == data("AboutBean").first { it["setType"] == "3" }["setPhone"] }
        Drive.touch(about.findViewById(R.id.rl_private))
        val web = Drive.nextOf<PrivateActivity>().findViewById<WebView>(R.id.webview)
        Drive.until { web.isShown && shadowOf(web).lastLoadedUrl == server.server.baseUrl() + "h5/privacy" }
        // 检查更新 offers the version that follows this one
        row(mine, "系统设置")
        val settings = Drive.nextOf<SettingActivity>()
        Drive.scrollAndTouch(settings.findViewById(R.id.id_rv_check_version))
        Drive.until { Drive.dialogRoot()?.let { Drive.text(it, "V1.0.3")?.isShown } == true }
    }

    @Test fun messagesMarkRead() {
        OldKit.logIn()
        val mine = OldKit.host(PersonalDelegate())
        Drive.touch(mine.findViewById(R.id.id_iv_message))
        val messages = Drive.nextOf<MyMessageActivity>()
        // opening the comments marks them read (their unread count goes)
        Drive.until { Drive.text(messages.window.decorView, "评论")?.isShown == true }
        Drive.touch(Drive.text(messages.window.decorView, "评论")!!)
        Drive.nextOf<MessageContentActivity>()
        Drive.until { data("MessageTypeBean").none { it["msg_sub_type"] == "12" } }
        // 通知 → 系统消息: a touched unread notice opens and is marked read
        Drive.touch(shown(messages.window.decorView, "通知")!!)
        // the pager scrolls to its page as frames are drawn; this host draws none, so each wait runs one
        Drive.until { messages.findViewById<View>(R.id.id_view_pager).computeScroll(); shown(messages.window.decorView, "系统消息") != null }
        Drive.touch(shown(messages.window.decorView, "系统消息")!!)
        Drive.until { shown(messages.window.decorView, "系统维护通知") != null }
        Drive.touch(shown(messages.window.decorView, "系统维护通知")!!)
        Drive.nextOf<MessageSystemDetailActivity>()
        assertEquals("1", data("MessageSystemBean").first { it["id"] == "m1" }["operate"])
        // a video message (as its row opens it) shows the video's author and title
        MessageVideoDetailActivity.start(messages, "v1")
        val video = Drive.nextOf<MessageVideoDetailActivity>()
        Drive.until { OldKit.texts(video.window.decorView).containsAll(listOf("@拍客小王", "江边日落")) }
    }

    @Test fun privacyPageBackAfterBackground() {
        // 隐私政策 (opened as the settings row opens it): its page is there again when the user comes back to the app
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val c = org.robolectric.Robolectric.buildActivity(PrivateActivity::class.java, android.content.Intent(app, PrivateActivity::class.java)).setup()
        val web = c.get().findViewById<WebView>(R.id.webview)
        val page = server.server.baseUrl() + "h5/privacy"
        Drive.until { shadowOf(web).lastLoadedUrl == page }
        // a device's WebView keeps each page it loads in its history; Robolectric's keeps what it is given
        shadowOf(web).pushEntryToHistory(page)
        c.pause().stop()
        shadowOf(web).pushEntryToHistory(shadowOf(web).lastLoadedUrl)
        Drive.pass()
        c.restart().start().resume()
        Drive.pass()
        assertEquals(page, web.originalUrl)
    }

    @Test fun signedAccountSignRowSaysSignedToday() {
        OldKit.logIn()
        data("rec_sign").add(mutableMapOf("userId" to "1", "isSign" to true))   // the account signed today
        val mine = OldKit.host(PersonalDelegate())
        Drive.until { mine.findViewById<TextView>(R.id.id_tv_sign).text.toString() == "已签到" }
        // 签到 again: the notice that today's sign is done, not the sign page
        Drive.touch(mine.findViewById(R.id.id_ll_sign))
        Drive.until { Drive.shown("今日已经签到完成") }
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == main.activitys.X5WebViewActivity::class.java.name })
    }

    @Test fun videoMessageTurnedHoldsOneVideo() {
        OldKit.logIn()
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val c = org.robolectric.Robolectric.buildActivity(MessageVideoDetailActivity::class.java,
            android.content.Intent(app, MessageVideoDetailActivity::class.java).putExtra("key_video_id", "v1")).setup()
        Drive.until { OldKit.texts(c.get().window.decorView).contains("江边日落") }
        // the phone turned: the page comes back with its one video, not a second one over it
        c.recreate()
        Drive.pass()
        assertEquals(1, c.get().supportFragmentManager.fragments.count { it is main.mine.message.video.MessageShortVideoFragment })
        Drive.until { OldKit.texts(c.get().window.decorView).contains("江边日落") }
    }

    @Test fun birthdayPickerCancelKeepsBirthday() {
        OldKit.logIn()
        val info = org.robolectric.Robolectric.buildActivity(PersonalInfoActivity::class.java).setup().get()
        Drive.touch(info.findViewById(R.id.id_rv_birthday))
        // the year wheel turned a step, then 取消: the birthday stays
        val year = Drive.views(Drive.dialogRoot()!!).filterIsInstance<android.widget.NumberPicker>().first()
        android.widget.NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(year, year.value - 1, true)
        Drive.touch(Drive.text(Drive.dialogRoot()!!, "取消")!!)
        val shown = info.findViewById<TextView>(R.id.id_tv_birthday)
        assertEquals("birthday1", shown.text.toString())
        // opened again and confirmed (确定): that date is shown, and 保存 stores it
        Drive.touch(info.findViewById(R.id.id_rv_birthday))
        Drive.touch(Drive.text(Drive.dialogRoot()!!, "确定")!!)
        assertTrue(shown.text.toString().matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        Drive.touch(info.findViewById(R.id.id_btn_save))
        Drive.until { info.isFinishing }
        assertEquals(shown.text.toString(), data("users")[0]["birthday"])
    }

    @Test fun updateDownloadGivesUpOnAServerThatFails() {
        // the update's download thread, online, against an address where nothing answers: it stops retrying and ends unfinished
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val t = versionchecklib.core.FileDownloadThreadNew("http://127.0.0.1:1/app.apk", java.io.File(app.cacheDir, "app.apk"), 1, 0, 99, appdatabase.DownloadDao(app), app)
        t.run()
        assertEquals(false, t.isCompleted)
    }
}
