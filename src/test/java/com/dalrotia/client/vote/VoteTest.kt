package com.dalrotia.client.vote

import android.content.Intent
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
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Logs in through the app's own login call, as the login screen does. */
fun logIn(name: String = "13800000001", pwd: String = "123456") {
    LoginUtils.updateAgreeContract(true)
    val r = RxPanda.retrofit().create(ApiService::class.java).login(LoginParams(name = name, password = pwd)).blockingFirst()
    r.user.tokenExpired = r.token_expire
    LoginUtils.saveUserInfo(r.user)
}

/** Lets the fake clock pass a second, as a user does between taps (clickNoRepeat drops quicker ones). */
fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

fun RecyclerView.itemText(pos: Int, id: Int) = (findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<TextView>(id)).text.toString()

@RunWith(RobolectricTestRunner::class)
class VoteTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = TestServer.start(); logIn() }
    @After fun tearDown() { server.stop() }

    /** J64: the poll lists its entries; voting adds one to the entry and the total; a second vote is refused. */
    @Test
    fun j64_voteInPoll() {
        val intent = Intent(RuntimeEnvironment.getApplication(), OneNewsVoteMainActivity::class.java).putExtra("activityId", 1)
        val a = Robolectric.buildActivity(OneNewsVoteMainActivity::class.java, intent).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil { (list.adapter?.itemCount ?: 0) == 3 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Entry 2", list.itemText(1, R.id.tv_vote_title))
        assertEquals("6票", list.itemText(1, R.id.vote_num))
        assertEquals("10", a.findViewById<TextView>(R.id.vote_total_num).text.toString())
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.start_vote).performClick()
        waitUntil { list.itemText(1, R.id.vote_num) == "7票" }
        assertEquals("11", a.findViewById<TextView>(R.id.vote_total_num).text.toString())
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.start_vote).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "already voted" }
        assertEquals("7票", list.itemText(1, R.id.vote_num))
        assertEquals(1, (server.server.data()["rec_vote"] as List<*>).size)
    }
}
