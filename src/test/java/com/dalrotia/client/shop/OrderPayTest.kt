package com.dalrotia.client.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.news.views
import com.dalrotia.client.ui.module_shop.OneNewsOneShopDetailActivity
import com.dalrotia.client.ui.module_shop.OneNewsOneShopPayActivity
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
class OrderPayTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startShop() }
    @After fun tearDown() { stopShop(server) }

    /** J67: two teas go into the cart; the order (picked up at the shop) is confirmed and placed unpaid; the cashier asks for its total; it stays unpaid until WeChat reports the payment. */
    @Test
    fun j67_cartOrderAndPay() {
        PlateFeaturesItem(featuresUrlType = "U14", componentAttr = "{\"mallShop\":{\"shopId\":1,\"shopName\":\"Green Tea Shop\",\"shopType\":1}}")
            .jumpByType(RuntimeEnvironment.getApplication())
        val shop = next(OneNewsOneShopDetailActivity::class.java)
        lateinit var products: RecyclerView
        waitFor { pause()
            shop.isOnlineCart && // the stored cart (another product) has replaced the local one
            shop.window.decorView.findViewById<RecyclerView>(R.id.rv_product)?.also { products = it }?.let { it.rows() == 2 } == true }
        assertEquals("到店自取", shop.findViewById<TextView>(R.id.receive_way_2).text.toString())
        pause(); Drive.touch(shop.findViewById(R.id.receive_way_2))
        pause(); products.row(0).findViewById<View>(R.id.product_add).performClick()
        pause(); products.row(0).findViewById<View>(R.id.product_add).performClick()
        assertEquals("3", shop.findViewById<TextView>(R.id.num).text.toString())
        assertEquals("56.00", shop.findViewById<View>(R.id.car_layout).findViewById<TextView>(R.id.price).text.toString())   // the cart bar's total (the stored 6 and two teas), not a product's price

        pause(); Drive.touch(shop.findViewById(R.id.buy))
        val decor = shop.window.decorView
        waitFor { views(decor).any { it.id == R.id.all_price && it.isShown } }
        val shown = views(decor).filter { it.isShown }
        assertEquals("56", (shown.first { it.id == R.id.all_price } as TextView).text.toString())
        assertEquals("Green Tea Shop", (shown.first { it.id == R.id.shop_name } as TextView).text.toString())
        val lines = shown.last { it.id == R.id.rv_product } as RecyclerView
        assertEquals("x2", lines.text(lines.rows() - 1, R.id.product_quantity))   // the two green teas' line, after the stored cart's
        pause(); Drive.touch(shown.last { it.id == R.id.buy })

        val pay = next(OneNewsOneShopPayActivity::class.java)
        assertEquals("支付金额：￥56", pay.findViewById<TextView>(R.id.money).text.toString())
        val order = (server.server.data()["OrderDetail"] as List<*>).map { it as Map<*, *> }.last()
        assertEquals("1", order["shopId"].toString())
        assertEquals("1", order["receiveWay"].toString())
        assertEquals("0", order["status"].toString())

        // WeChat is not there: the prepay order reaches the server, the request goes nowhere, the order stays unpaid.
        pause(); com.dalrotia.client.home.Drive.touch(pay.findViewById(R.id.pay))
        waitFor { pause(); pay.isFinishing }
        val prepay = (server.server.data()["ThirdPayEntity"] as List<*>).map { it as Map<*, *> }.last()
        assertEquals(order["orderSn"], prepay["orderSn"])
        assertEquals("56", prepay["payAmount"].toString())
        assertEquals("2", prepay["payType"].toString())
        assertEquals("0", order["status"].toString())

        // The test pays: WeChat reports success to the app and the pay platform notifies the server.
        val entry = wxPayResult(0)
        assertEquals(true, entry.isFinishing)
        payNotify(server, order["orderSn"].toString())
        assertEquals("1", order["status"].toString())
    }

    /** J67: a shop that names no receive way still takes an order: the confirmation opens. */
    @Test
    fun j67_orderAtAShopWithoutReceiveWay() {
        (((server.server.data()["OneShopDetailEntity"] as List<*>).first() as Map<*, *>)["shopDetails"] as MutableMap<*, *>).remove("receiveWay")
        PlateFeaturesItem(featuresUrlType = "U14", componentAttr = "{\"mallShop\":{\"shopId\":1,\"shopName\":\"Green Tea Shop\",\"shopType\":1}}")
            .jumpByType(RuntimeEnvironment.getApplication())
        val shop = next(OneNewsOneShopDetailActivity::class.java)
        lateinit var products: RecyclerView
        waitFor { pause()
            shop.isOnlineCart &&
            shop.window.decorView.findViewById<RecyclerView>(R.id.rv_product)?.also { products = it }?.let { it.rows() == 2 } == true }
        pause(); products.row(0).findViewById<View>(R.id.product_add).performClick()
        pause(); Drive.touch(shop.findViewById(R.id.buy))
        val decor = shop.window.decorView
        waitFor { views(decor).any { it.id == R.id.all_price && it.isShown } }
        assertEquals("Green Tea Shop", (views(decor).filter { it.isShown }.first { it.id == R.id.shop_name } as TextView).text.toString())
    }

    /** J67: the pay password of a coin payment reaches the server in the request's body, not in its address. */
    @Test
    fun j67_payPasswordNotInTheAddress() {
        val sent = mutableListOf<okhttp3.Request>()
        val client = com.dalrotia.client.http.RxPanda.client().newBuilder().addInterceptor { sent += it.request(); it.proceed(it.request()) }.build()
        val api = com.dalrotia.client.http.RxPanda.retrofit().newBuilder().client(client).build().create(com.dalrotia.client.net.ApiService::class.java)
        assertEquals(0, api.useCoinsPay(1, "123456").blockingFirst().code)
        assertEquals(null, sent.single().url.queryParameter("password"))
        assertEquals("123456", (server.server.data()["rec_virtualPay"] as List<*>).map { it as Map<*, *> }.last()["password"])
    }
}
