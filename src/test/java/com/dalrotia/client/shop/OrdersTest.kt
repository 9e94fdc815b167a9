/*
 * Drives the shop order list screen under Robolectric and checks both its rows and the test
 * server's stored order records. Each test starts its own server in setUp and stops it in
 * tearDown, so order changes stay within the test.
 */
package com.dalrotia.client.shop

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.module_shop.OneNewsOneShopOrderClassActivity
import com.dalrotia.client.ui.module_shop.fragment.ShopOrderListFragment
import com.dalrotia.client.vote.pause
import com.dalrotia.client.vote.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startShop() }
    @After fun tearDown() { stopShop(server) }

    /**
     * Reads the server's live record by id, so it sees what the app's requests changed; ids are
     * compared as text, so any number type matches, and it gives null once the record is gone.
     */
    private fun order(id: Int) = (server.server.data()["OrderDetail"] as List<*>).map { it as Map<*, *> }.firstOrNull { it["id"].toString() == "$id" }

    /** J69: "all" lists my orders; confirming receipt (after first backing out) moves one on; a finished one is deleted. */
    @Test
    fun j69_myOrders() {
        val app = RuntimeEnvironment.getApplication()
        val a = Robolectric.buildActivity(OneNewsOneShopOrderClassActivity::class.java,
            Intent(app, OneNewsOneShopOrderClassActivity::class.java).putExtra("position", 0)).setup().get()
        lateinit var rv: RecyclerView
        waitFor {
            // The activity holds several order list pages; only the one with page type -1 whose
            // view exists is used, and firstOrNull lets waitFor retry until that view is created.
            val f = a.supportFragmentManager.fragments.filterIsInstance<ShopOrderListFragment>().firstOrNull { it.arguments?.getInt("page_type") == -1 && it.view != null }
            f?.view?.findViewById<RecyclerView>(R.id.rv_list)?.also { rv = it }?.let { it.rows() == 3 } == true
        }
        assertEquals("Book Corner", rv.text(0, R.id.user_name))
        assertEquals("已完成", rv.text(0, R.id.order_state))
        assertEquals("待发货", rv.text(1, R.id.order_state))
        assertEquals("共2件", rv.text(1, R.id.order_num))

        // Clicks the row's third button, then the dialog's confirm or cancel in the window; any
        // word other than confirm clicks cancel.
        fun tap(pos: Int, button: String) { pause(); rv.row(pos).findViewById<View>(R.id.button_3).performClick(); pause()
            a.window.decorView.findViewById<View>(if (button == "confirm") R.id.tv_confirm else R.id.tv_cancel).performClick() }
        tap(1, "cancel")
        assertEquals(1, (order(11)!!["status"] as Number).toInt())
        tap(1, "confirm")
        waitFor { pause(); order(11)!!["status"].toString() == "3" && rv.text(1, R.id.order_state) == "已完成" }

        tap(0, "confirm")
        waitFor { pause(); order(12) == null && rv.rows() == 2 }
        assertEquals("Green Tea Shop", rv.text(0, R.id.user_name))
    }
}
