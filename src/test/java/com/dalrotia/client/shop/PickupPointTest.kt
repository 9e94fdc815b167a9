/*
 * Walks from the merchant entry to the pick-up point and on to its order list under Robolectric,
 * each screen taken by next from the intent the previous one started. The values checked come from
 * the test server's data, and the last step reads the server's stored order to see the confirmed
 * pick-up.
 */
package com.dalrotia.client.shop

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.ui.module_shop.OneNewsOneShopMerchantListActivity
import com.dalrotia.client.ui.module_shop.OneNewsOneShopMyPickupPointActivity
import com.dalrotia.client.ui.module_shop.OneNewsOneShopPickupOrderActivity
import com.dalrotia.client.vote.pause
import com.dalrotia.client.vote.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickupPointTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startShop() }
    @After fun tearDown() { stopShop(server) }

    /** J72: the merchant entry opens my pick-up point with today's counts; today's orders list the one waiting to be picked up, and its pick-up is confirmed. */
    @Test
    fun j72_pickupPoint() {
        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopMerchantListActivity").withLogin().navigation()
        val entry = next(OneNewsOneShopMerchantListActivity::class.java)
        pause(); com.dalrotia.client.home.Drive.touch(entry.findViewById(R.id.pickup_point_layout))
        val point = next(OneNewsOneShopMyPickupPointActivity::class.java)
        // Today's counts arrive from the server after the screen starts, so this wait comes before
        // the other fields are read.
        waitFor { point.findViewById<TextView>(R.id.today_order).text == "1  >" }
        assertEquals("Lake Pick-up Point", point.findViewById<TextView>(R.id.user_name).text.toString())
        assertEquals("9  >", point.findViewById<TextView>(R.id.yesterday_money).text.toString())

        pause(); point.findViewById<android.view.View>(R.id.today_order).performClick()
        val orders = next(OneNewsOneShopPickupOrderActivity::class.java)
        val rv = orders.findViewById<RecyclerView>(R.id.rv_list)
        // The list view is found once; its adapter fills later, so the row count is polled.
        waitFor { rv.rows() == 1 }
        assertEquals("Wang Wu", rv.text(0, R.id.user_name))
        assertEquals("等待收货", rv.text(0, R.id.order_state))
        assertEquals("共2件", rv.text(0, R.id.order_num))

        // the customer is there: the pick-up is confirmed by hand and the order shows as picked up
        pause(); rv.row(0).findViewById<android.view.View>(R.id.button_1).performClick()
        // Both checks are needed: after the confirmation the order stays listed, and only its
        // state text changes.
        waitFor { pause(); rv.rows() == 1 && rv.text(0, R.id.order_state) == "已提货" }
        // Order 15 on the server now has outbound status 205; going through Number covers whatever
        // numeric type the stored value has.
        assertEquals(205, ((server.server.data()["OrderDetail"] as List<*>).map { it as Map<*, *> }.first { it["id"].toString() == "15" }["outboundStatus"] as Number).toInt())
    }
}
