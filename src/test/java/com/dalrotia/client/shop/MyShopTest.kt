package com.dalrotia.client.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.social.lastToast
import com.dalrotia.client.ui.module_store.OneNewsOneBeanMyShopActivity
import com.dalrotia.client.ui.module_store.OneNewsOneBeanReceiptRecordActivity
import com.dalrotia.client.vote.pause
import com.dalrotia.client.vote.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyShopTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startShop() }
    @After fun tearDown() { stopShop(server) }

    /** J77: the merchant's shop shows its name and bean balance; its receipts are listed and one is refunded; a scanned pay code's order shows paid once the customer pays. */
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's height: the default 470dp cuts the page off
    @Test
    fun j77_myShopReceipts() {
        val home = openStoreHome()
        pause(); com.dalrotia.client.home.Drive.touch(home.findViewById(R.id.shop_icon))
        val shop = next(OneNewsOneBeanMyShopActivity::class.java)
        waitFor { shop.findViewById<TextView>(R.id.shop_name).text == "Green Tea House" }
        assertEquals("350", shop.findViewById<TextView>(R.id.bean).text.toString())
        waitFor { shop.findViewById<TextView>(R.id.today_money).text.toString() == "9.50" }   // its operating data

        pause(); com.dalrotia.client.home.Drive.touch(shop.findViewById(R.id.rl_record))
        val records = next(OneNewsOneBeanReceiptRecordActivity::class.java)
        val rv = records.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { rv.rows() == 2 }
        assertEquals("Reader One", rv.text(0, R.id.name))
        assertEquals(true, rv.text(0, R.id.bean).startsWith("收入：9.50"))
        assertEquals("已退款", rv.text(1, R.id.tuikuan))
        assertEquals("退款", rv.text(0, R.id.tuikuan))
        pause(); rv.row(0).findViewById<View>(R.id.tuikuan).performClick()
        pause(); records.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { lastToast() == "退款成功" && rv.text(0, R.id.tuikuan) == "已退款" }
        val rec = (server.server.data()["StoreShopRecordEntity"] as List<*>).map { it as Map<*, *> }.first()
        assertEquals("5", rec["orderStatus"].toString())

        // collecting 9: the customer's pay code is scanned; the wait follows the order just made until the customer has paid it
        records.finish()
        pause(); shop.findViewById<View>(R.id.scan_icon).performClick()
        val money = next(com.dalrotia.client.ui.module_store.OneNewsOneBeanReceiptMoneyActivity::class.java)
        money.findViewById<View>(R.id.num_9).performClick()
        org.greenrobot.eventbus.EventBus.getDefault().post(com.brineno.guanhuaiclient.entity.ShopCameraScanResult("02code7,2"))
        val result = next(com.dalrotia.client.ui.module_store.OneNewsOneBeanShopScanPayResultActivity::class.java)
        val order = (server.server.data()["StoreUserOrderInfoEntity"] as List<*>).map { it as MutableMap<String, Any?> }.first { it["text"] == "02code7" }
        order["status"] = "2"   // the customer pays it
        waitFor { result.findViewById<TextView>(R.id.pay_text).text.toString() == "收款成功" }
        assertEquals("收到用户付款:【Tea beans:9】", result.findViewById<TextView>(R.id.pay_info).text.toString())   // the order's bean kind by name
    }
}
