package com.dalrotia.client.vote

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.LoginParams
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.http.RxPanda
import com.dalrotia.client.net.ApiService
import com.dalrotia.client.ui.module_vote.OneNewsVoteMainActivity
import com.dalrotia.client.ui.module_vote.OneNewsAddVoteActivity
import com.dalrotia.client.widget.SelectImageLayoutNew
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import android.widget.EditText
import org.junit.Assert.assertTrue
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.ui.module_vote.OneNewsVoteDetailActivity
import com.dalrotia.client.waitUntil
import com.dalrotia.client.social.lastToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.dalrotia.client.home.Drive

/** TestServer.start() clears ARouter's static tables; the app's own init loads them again for this test. */
fun startServer(): TestServer = TestServer.start().also { ARouter.init(RuntimeEnvironment.getApplication()) }

/** Stops the server (TestServer.stop clears ARouter's static tables for the next test's app start). */
fun stopServer(s: TestServer) {
    s.stop()
}

/** Logs in through the app's own login call, as the login screen does. */
fun logIn(name: String = "13800000001", pwd: String = "123456") {
    LoginUtils.updateAgreeContract(true)
    val r = RxPanda.retrofit().create(ApiService::class.java).login(LoginParams(name = name, password = pwd)).blockingFirst()
    r.user.tokenExpired = r.token_expire
    LoginUtils.saveUserInfo(r.user)
}

/** Lets the fake clock pass a second, as a user does between taps (clickNoRepeat drops quicker ones). */
fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/** Like waitUntil, but lets fake time run too, so layout frames and animations happen. */
fun waitFor(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

fun RecyclerView.itemText(pos: Int, id: Int) = (findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<TextView>(id)).text.toString()

@RunWith(RobolectricTestRunner::class)
class VoteTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startServer(); logIn() }
    @After fun tearDown() { stopServer(server) }

    /** J64: the poll lists its entries; voting adds one to the entry and the total (also when the poll is opened again); a second vote is refused; an entry opens its own page; with no entry of their own, "sign up" opens the add screen; the list follows the sort and the search asked for. */
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @Test
    fun j64_voteInPoll() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OneNewsVoteMainActivity::class.java).putExtra("activityId", 1)
        val a = Robolectric.buildActivity(OneNewsVoteMainActivity::class.java, intent).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { (list.adapter?.itemCount ?: 0) == 3 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Entry 2", list.itemText(1, R.id.tv_vote_title))
        assertEquals("6票", list.itemText(1, R.id.vote_num))
        assertEquals("18", a.findViewById<TextView>(R.id.vote_total_num).text.toString())
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.start_vote).performClick()
        waitFor { list.itemText(1, R.id.vote_num) == "7票" }
        assertEquals("19", a.findViewById<TextView>(R.id.vote_total_num).text.toString())
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.start_vote).performClick()
        waitFor { lastToast() == "already voted" }
        assertEquals("7票", list.itemText(1, R.id.vote_num))
        assertEquals(1, (server.server.data()["rec_vote"] as List<*>).size)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()   // the entry's own page shows it
        var next: Intent? = null
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it }?.component?.className == OneNewsVoteDetailActivity::class.java.name }
        val entry = Robolectric.buildActivity(OneNewsVoteDetailActivity::class.java, next).setup().get()
        waitFor { entry.findViewById<TextView>(R.id.vote_title).text.toString() == "Entry 2" }
        entry.finish()
        // the user has no entry of their own yet: "sign up" opens the add screen
        waitFor { a.findViewById<TextView>(R.id.tv_title).text.toString() == "activityTitle 1" }
        a.findViewById<View>(R.id.add_vote).performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == OneNewsAddVoteActivity::class.java.name }
        val again = Robolectric.buildActivity(OneNewsVoteMainActivity::class.java, intent).setup().get()
        waitFor { again.findViewById<TextView>(R.id.vote_total_num).text.toString() == "19" }   // the vote raised the poll's stored total
        // 正常排序 (the start) lists the entries by their numbers, 得票排序 by their stored votes; the search lists the entry it names
        val rows = again.findViewById<RecyclerView>(R.id.rv_list)
        fun titles() = (0 until rows.adapter!!.itemCount).map { rows.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tv_vote_title)?.text?.toString() }
        waitFor { titles() == listOf("Entry 1", "Entry 2", "Entry 3") }
        Drive.touch(again.findViewById(R.id.rank_sort))
        waitFor { titles() == listOf("Entry 3", "Entry 2", "Entry 1") }
        again.findViewById<EditText>(R.id.edit_search).setText("Entry 2")
        Drive.touch(again.findViewById(R.id.search))
        waitFor { titles() == listOf("Entry 2") }
    }

    /** J65: the open poll's sign-up leads to the add screen; an entry with title, phone, description and a picked picture is uploaded and saved; the screen says it awaits review. */
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @Test
    fun j65_enterWorkIntoPoll() {
        val app = RuntimeEnvironment.getApplication()
        val poll = Robolectric.buildActivity(OneNewsVoteMainActivity::class.java, Intent(app, OneNewsVoteMainActivity::class.java).putExtra("activityId", 1)).setup().get()
        waitFor { poll.findViewById<View>(R.id.add_vote).isShown }
        Drive.touch(poll.findViewById(R.id.add_vote))
        val a = Drive.nextOf<OneNewsAddVoteActivity>()
        a.findViewById<View>(R.id.start_publish).performClick()
        waitFor { lastToast() == "作品名称不能为空" }
        a.findViewById<EditText>(R.id.vote_title).setText("My entry")
        a.findViewById<EditText>(R.id.vote_phone).setText("13800000001")
        a.findViewById<EditText>(R.id.vote_content).setText("About my entry")
        // the gallery's answer: one picked picture
        val pic = java.io.File(app.filesDir, "pick.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        a.findViewById<SelectImageLayoutNew>(R.id.select_image).setData(SelectImageEntity(SelectImageEntity.TYPE_IMG, pic.path))
        a.findViewById<View>(R.id.start_publish).performClick()
        waitFor { lastToast() == "作品发布成功，请等待审核" }
        val saved = (server.server.data()["VoteActivityListEntity"] as List<*>).map { it as Map<*, *> }.last()
        assertEquals(listOf("My entry", "13800000001", "About my entry", 1, 4), listOf(saved["voteTitle"], saved["phoneNum"], saved["introduction"], (saved["activityId"] as Number).toInt(), (saved["optionNo"] as? Number)?.toInt()))   // the entry is the poll's 4th
        assertTrue((saved["voteImg"] as String).endsWith("pick.png"))
        assertTrue(a.isFinishing)
    }

    /** J65: a video entry asks for its cover picture; with a cover picked, the cover and the video are uploaded and the entry is saved. */
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @Test
    fun j65_enterVideoWithCover() {
        val app = RuntimeEnvironment.getApplication()
        val a = Robolectric.buildActivity(OneNewsAddVoteActivity::class.java, Intent(app, OneNewsAddVoteActivity::class.java).putExtra("activityId", 1)).setup().get()
        a.findViewById<EditText>(R.id.vote_title).setText("My film")
        a.findViewById<EditText>(R.id.vote_phone).setText("13800000001")
        a.findViewById<EditText>(R.id.vote_content).setText("About my film")
        // the gallery's answers: a picked video, then a picked cover picture
        val video = java.io.File(app.filesDir, "film.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        a.findViewById<SelectImageLayoutNew>(R.id.select_image).setData(SelectImageEntity(SelectImageEntity.TYPE_VIDEO, video.path))
        a.findViewById<View>(R.id.start_publish).performClick()
        waitFor { lastToast() == "视频未选择封面图片" }
        val cover = a.findViewById<SelectImageLayoutNew>(R.id.select_cover_image)
        assertTrue(cover.isShown)
        cover.setData(SelectImageEntity(SelectImageEntity.TYPE_IMG, java.io.File(app.filesDir, "cover.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }.path))
        a.findViewById<View>(R.id.start_publish).performClick()
        waitFor { lastToast() == "作品发布成功，请等待审核" }
        val saved = (server.server.data()["VoteActivityListEntity"] as List<*>).map { it as Map<*, *> }.last()
        assertEquals("My film", saved["voteTitle"])
        assertTrue((saved["voteImg"] as String).endsWith("cover.png"))
        assertTrue((saved["uploadContent"] as String).endsWith("film.mp4"))
    }
}
