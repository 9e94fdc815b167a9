package com.dalrotia.client.shop

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.social.lastToast
import com.dalrotia.client.ui.module_store.OneNewsOneBeanDetailActivity
import com.dalrotia.client.ui.module_store.OneNewsOneBeanFeedBackActivity
import com.dalrotia.client.ui.module_store.OneNewsOneBeanFeedBackListActivity
import com.dalrotia.client.ui.module_store.OneNewsOneBeanNewClassActivity
import com.dalrotia.client.vote.pause
import com.dalrotia.client.vote.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MerchantTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startShop() }
    @After fun tearDown() { stopShop(server) }

    /** J75: a class lists its merchants; one opens with its details; a complaint (after the empty-text check) is saved and listed. */
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's height: the default 470dp cuts the page off
    @Test
    fun j75_findMerchantAndComplain() {
        val home = openStoreHome()
        pause(); com.dalrotia.client.home.Drive.touch(home.findViewById(R.id.image_1))
        val cls = next(OneNewsOneBeanNewClassActivity::class.java)
        assertEquals("Food", cls.findViewById<TextView>(R.id.tv_title).text.toString())
        val rv = cls.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { rv.rows() == 2 }
        assertEquals("Lake Noodles", rv.text(1, R.id.name))
        assertEquals("9.5折", rv.text(0, R.id.discount))

        pause(); com.dalrotia.client.home.Drive.touch(rv.row(0))
        val shop = next(OneNewsOneBeanDetailActivity::class.java)
        waitFor { shop.findViewById<TextView>(R.id.title).text == "Green Tea House" }
        assertEquals("1 Tea Street", shop.findViewById<TextView>(R.id.address_name).text.toString())

        pause(); shop.findViewById<View>(R.id.feedback).performClick()
        val fb = next(OneNewsOneBeanFeedBackActivity::class.java)
        com.dalrotia.client.home.Drive.touch(fb.findViewById(R.id.confirm_button))
        waitFor { lastToast() == "投诉内容不能为空" }
        fb.findViewById<EditText>(R.id.content).setText("Beans were refused at the till")
        fb.findViewById<RadioButton>(R.id.radioButton3).isChecked = true
        com.dalrotia.client.home.Drive.touch(fb.findViewById(R.id.confirm_button))
        waitFor { lastToast() == "我已收到您的反馈" && fb.isFinishing }

        pause(); shop.findViewById<View>(R.id.feedback).performClick()
        val reopened = next(OneNewsOneBeanFeedBackActivity::class.java)
        reopened.findViewById<View>(R.id.feedback_list).performClick()
        val list = next(OneNewsOneBeanFeedBackListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { rows.rows() == 1 }
        assertEquals("Green Tea House", rows.text(0, R.id.name))
        assertEquals("商家不支持豆子支付", rows.text(0, R.id.type))
        assertEquals("Beans were refused at the till", rows.text(0, R.id.content))
    }

    /** J75: a failed pull on the complaint list ends its spinner. */
    @Test
    fun j75_complaintListPullFails() {
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the requests fail
        val list = org.robolectric.Robolectric.buildActivity(OneNewsOneBeanFeedBackListActivity::class.java).setup().get()
        val srl = list.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl)
        assertTrue(srl.autoRefresh())   // the pull begins
        waitFor { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
    }
}
