package com.dalrotia.client.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.module_shop.OneNewsOneShopCategoryActivity
import com.dalrotia.client.ui.module_shop.OneNewsOneShopDetailActivity
import com.dalrotia.client.vote.pause
import com.dalrotia.client.vote.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShopBrowseTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startShop() }
    @After fun tearDown() { stopShop(server) }

    /** J66: the category menu lists its shops; its 付款码 opens the pay code, which shows a code and stays unpaid; a search with no match empties it; a shop opens with its product groups and products. */
    @Test
    fun j66_browseShopsAndProducts() {
        PlateFeaturesItem(featuresUrlType = "U12", featuresTitle = "Local shops", componentAttr = "{\"mallClass\":{\"classId\":1}}")
            .jumpByType(RuntimeEnvironment.getApplication())
        val cat = next(OneNewsOneShopCategoryActivity::class.java)
        val rv = cat.findViewById<RecyclerView>(R.id.rv_topic_item)
        waitFor { rv.rows() == 2 }
        assertEquals("Book Corner", rv.text(1, R.id.name))
        assertEquals("Local shops", cat.findViewById<TextView>(R.id.category_name).text.toString())

        com.dalrotia.client.home.Drive.touch(com.dalrotia.client.home.Drive.text(cat.window.decorView, "取消授权")!!)   // the location prompt over the page
        com.dalrotia.client.home.Drive.touch(cat.findViewById(R.id.qr_code_layout))   // 付款码 in the title bar opens the pay code
        val screen = openPayCode()   // a fresh code drawn
        val app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
        Thread.sleep(4_000); waitFor { true }   // the payment poll (every 3 s, real time) finds nothing paid against it: the page stays
        assertEquals(false, screen.get().isFinishing)
        assertEquals(null, app.peekNextStartedActivity())
        screen.pause().stop().destroy()   // back to the category page: its timers stop
        cat.findViewById<TextView>(R.id.text).text = "zzz"
        pause(); com.dalrotia.client.home.Drive.touch(cat.findViewById(R.id.text2))
        waitFor { rv.rows() == 0 }
        cat.findViewById<TextView>(R.id.text).text = "tea"
        pause(); com.dalrotia.client.home.Drive.touch(cat.findViewById(R.id.text2))
        waitFor { rv.rows() == 1 && rv.text(0, R.id.name) == "Green Tea Shop" }

        pause(); com.dalrotia.client.home.Drive.touch(rv.row(0).findViewById(R.id.rv_label))   // its labels open it too
        val shop = next(OneNewsOneShopDetailActivity::class.java)
        waitFor { shop.findViewById<TextView>(R.id.name).text == "Green Tea Shop" }
        assertEquals("1 Tea Street", shop.findViewById<TextView>(R.id.address_name).text.toString())
        lateinit var products: RecyclerView
        waitFor { pause()
            shop.window.decorView.findViewById<RecyclerView>(R.id.rv_product)?.also { products = it }?.let { it.rows() == 2 } == true }
        assertEquals("Black tea", products.text(1, R.id.product_name))
        val groups = shop.window.decorView.findViewById<RecyclerView>(R.id.rv_category)
        assertEquals(2, groups.adapter!!.itemCount)
        pause(); com.dalrotia.client.home.Drive.touch(groups.row(1))
        waitFor { products.rows() == 1 && products.text(0, R.id.product_name) == "Tea biscuits" }
    }

    /** J66: a scenic (navigation) shop opens on its ticket tab listing the tickets of its first product group. */
    @Test
    fun j66_scenicShop() {
        PlateFeaturesItem(featuresUrlType = "U14", componentAttr = "{\"mallShop\":{\"shopId\":1,\"shopName\":\"Green Tea Shop\",\"shopType\":3}}")
            .jumpByType(RuntimeEnvironment.getApplication())
        val shop = next(com.dalrotia.client.ui.module_shop.OneNewsOneShopNavigationDetailActivity::class.java)
        lateinit var tickets: RecyclerView
        waitFor { pause(); shop.window.decorView.findViewById<RecyclerView>(R.id.rv_listt)?.also { tickets = it }?.let { it.rows() == 2 } == true }
        assertEquals("Black tea", tickets.text(1, R.id.name))
    }
}
