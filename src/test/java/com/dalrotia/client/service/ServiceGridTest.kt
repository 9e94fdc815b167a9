package com.dalrotia.client.service

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.login.OneNewsCodeLoginActivity
import com.dalrotia.client.ui.module_vote.OneNewsVoteMainActivity
import com.dalrotia.client.util.CreateFragmentUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.vote.logIn
import com.dalrotia.client.vote.startServer
import com.dalrotia.client.vote.stopServer
import com.dalrotia.client.vote.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.dalrotia.client.social.lastToast
import com.dalrotia.client.social.nextStarted
import android.view.ViewGroup
import androidx.core.view.children

@RunWith(RobolectricTestRunner::class)
class ServiceGridTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startServer(); LoginUtils.updateAgreeContract(true) }
    @After fun tearDown() { stopServer(server) }

    private fun tile(rv: RecyclerView, section: Int, pos: Int): RecyclerView =
        rv.findViewHolderForAdapterPosition(section)!!.itemView.findViewById(R.id.rv_service_items)

    /** J51: the service channel (C23) shows its sections and tiles; a tile opens its module, a broken tile says so. */
    @Test
    fun j51_serviceGridOpensModules() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val f = CreateFragmentUtils().createFragment("C23", "12", "")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        val rv = f.requireView().findViewById<RecyclerView>(R.id.rv_service)
        waitFor { rv.adapter!!.itemCount == 2 && rv.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Shopping", ((rv.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).children.first { it.id == R.id.tv_name } as TextView).text.toString())
        val grid = tile(rv, 0, 0)
        waitFor { grid.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Spring poll", grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString())

        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(OneNewsCodeLoginActivity::class.java.name, nextStarted().component!!.className)

        logIn()
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val vote = nextStarted()
        assertEquals(OneNewsVoteMainActivity::class.java.name, vote.component!!.className)
        assertEquals(1, vote.getIntExtra("activityId", 0))

        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { lastToast() == "数据异常，请检查配置" }
    }

    /** J51: a service channel with a single section still shows that section and its tiles. */
    @Test
    fun j51_singleSectionIsShown() {
        (server.server.data()["BaseWidgetData"] as MutableList<*>).removeIf { (it as Map<*, *>)["id"].toString() == "3002" }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val f = CreateFragmentUtils().createFragment("C23", "12", "")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        val rv = f.requireView().findViewById<RecyclerView>(R.id.rv_service)
        waitFor { rv.adapter!!.itemCount == 1 && rv.findViewHolderForAdapterPosition(0) != null }
        val grid = tile(rv, 0, 0)
        waitFor { grid.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Spring poll", grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString())
    }
}
