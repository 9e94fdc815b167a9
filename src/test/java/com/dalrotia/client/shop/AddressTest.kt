package com.dalrotia.client.shop

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.module_shop.OneNewsOneShopAddAddressActivity
import com.dalrotia.client.ui.module_shop.OneNewsOneShopAddressListActivity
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
import org.robolectric.shadows.ShadowDialog
import com.dalrotia.client.social.lastToast

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startShop() }
    @After fun tearDown() { stopShop(server) }

    private fun addresses() = (server.server.data()["ShopAddressEntity"] as List<*>).map { it as Map<*, *> }.filter { it["memberId"].toString() == "1" }

    /** J68: my two addresses are listed; a new one (after a wrong phone number) is added; one is deleted. */
    @Test
    fun j68_manageDeliveryAddresses() {
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(OneNewsOneShopAddressListActivity::class.java,
            Intent(app, OneNewsOneShopAddressListActivity::class.java).putExtra("is_click", false)).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv_address)
        waitFor { rv.rows() == 2 }
        assertEquals("Li Si，13800000003", rv.text(1, R.id.name))
        assertEquals("安徽省 合肥市 蜀山区 8 Lake Street", rv.text(1, R.id.address))

        pause()
        com.dalrotia.client.home.Drive.touch(list.findViewById(R.id.add_layout))
        val add = next(OneNewsOneShopAddAddressActivity::class.java)
        add.findViewById<TextView>(R.id.name).text = "Zhao Liu"
        add.findViewById<TextView>(R.id.phone).text = "12345"
        add.findViewById<TextView>(R.id.address).text = "5 River Road"
        pause()
        com.dalrotia.client.home.Drive.touch(add.findViewById(R.id.select_layout))
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        val ok = ArrayList<View>().also { picker.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }.single()
        ok.performClick()
        assertEquals("安徽省 淮南市 大通区", add.findViewById<TextView>(R.id.select).text.toString())
        pause()
        add.findViewById<View>(R.id.confirm).performClick()
        waitFor { lastToast() == "手机号格式不对" }
        assertEquals(2, addresses().size)
        add.findViewById<TextView>(R.id.phone).text = "13900000009"
        pause()
        add.findViewById<View>(R.id.confirm).performClick()
        waitFor { add.isFinishing && rv.rows() == 3 }
        assertEquals("大通区", addresses().last()["region"])

        pause()
        rv.row(0).findViewById<View>(R.id.close).performClick()
        waitFor { rv.rows() == 2 }
        assertEquals(listOf("Li Si", "Zhao Liu"), addresses().map { it["name"] })
    }

    /** J68: with no address yet, the list shows its empty notice; the first address added replaces it. */
    @Test
    fun j68_firstAddressReplacesTheEmptyNotice() {
        (server.server.data()["ShopAddressEntity"] as MutableList<*>).removeIf { (it as Map<*, *>)["memberId"].toString() == "1" }
        val app = RuntimeEnvironment.getApplication()
        val list = Robolectric.buildActivity(OneNewsOneShopAddressListActivity::class.java,
            Intent(app, OneNewsOneShopAddressListActivity::class.java).putExtra("is_click", false)).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv_address)
        val empty = list.findViewById<View>(R.id.tv_empty)
        waitFor { empty.visibility == View.VISIBLE }

        pause()
        com.dalrotia.client.home.Drive.touch(list.findViewById(R.id.add_layout))
        val add = next(OneNewsOneShopAddAddressActivity::class.java)
        add.findViewById<TextView>(R.id.name).text = "Zhao Liu"
        add.findViewById<TextView>(R.id.phone).text = "13900000009"
        add.findViewById<TextView>(R.id.address).text = "5 River Road"
        pause()
        com.dalrotia.client.home.Drive.touch(add.findViewById(R.id.select_layout))
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        ArrayList<View>().also { picker.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        pause()
        add.findViewById<View>(R.id.confirm).performClick()
        waitFor { add.isFinishing && rv.rows() == 1 }
        assertEquals(View.GONE, empty.visibility)
    }
}
