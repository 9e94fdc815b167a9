package com.dalrotia.client.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.ui.module_shop.OneNewsOneShopBuyVipActivity
import com.dalrotia.client.ui.module_shop.OneNewsOneShopPayActivity
import com.dalrotia.client.ui.module_shop.OneNewsOneShopVipShopActivity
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
class VipTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startShop() }
    @After fun tearDown() { stopShop(server) }

    /** J70: a member shop offers its packages to a non-member; buying one places an unpaid order and opens the cashier with its price; cancelled in WeChat, it stays unpaid. */
    @Test
    fun j70_buyVipPackage() {
        PlateFeaturesItem(featuresUrlType = "U14", componentAttr = "{\"mallShop\":{\"shopId\":4,\"shopName\":\"Farm Club\",\"shopType\":5}}")
            .jumpByType(RuntimeEnvironment.getApplication())
        val shop = next(OneNewsOneShopVipShopActivity::class.java)
        waitFor { shop.findViewById<TextView>(R.id.shop_name).text == "Farm Club" }
        waitFor { shop.findViewById<View>(R.id.left_text).visibility == View.INVISIBLE }   // the member check answers later

        waitFor { shop.findViewById<View>(R.id.vip_layout).visibility == View.VISIBLE }   // the shop offers packages (onPackage 1)
        pause(); Drive.touch(shop.findViewById(R.id.vip_layout))
        val buy = next(OneNewsOneShopBuyVipActivity::class.java)
        val rv = buy.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { rv.rows() == 2 }
        assertEquals("Weekly egg box", rv.text(1, R.id.text_2))
        pause(); Drive.touch(rv.row(1))
        assertEquals("Thirty eggs for one week", buy.findViewById<TextView>(R.id.content).text.toString())

        pause(); Drive.touch(buy.findViewById(R.id.buy))
        val pay = next(OneNewsOneShopPayActivity::class.java)
        assertEquals("支付金额：￥12", pay.findViewById<TextView>(R.id.money).text.toString())
        val order = (server.server.data()["OrderDetail"] as List<*>).map { it as Map<*, *> }.last()
        assertEquals("4", order["shopId"].toString())
        assertEquals("0", order["status"].toString())

        // The user cancels in WeChat: the app says so and the order stays unpaid.
        pause(); com.dalrotia.client.home.Drive.touch(pay.findViewById(R.id.pay))
        waitFor { pause(); pay.isFinishing }
        wxPayResult(-2)
        waitFor { com.dalrotia.client.social.lastToast() == "用户取消支付" }
        assertEquals("0", order["status"].toString())
    }
    /** J70: a member of the shop sees the week's allowance; a product's weight is picked in its option pop-up and goes into the cart; the order pop-up lists it, an address is picked from the list and the order is stored with it. */
    @Test
    fun j70_memberPicksWeightAndBuys() {
        com.dalrotia.client.vote.logIn("13800000002", "abcdef")
        PlateFeaturesItem(featuresUrlType = "U14", componentAttr = "{\"mallShop\":{\"shopId\":4,\"shopName\":\"Farm Club\",\"shopType\":5}}")
            .jumpByType(RuntimeEnvironment.getApplication())
        val shop = next(OneNewsOneShopVipShopActivity::class.java)
        val root = shop.window.decorView
        waitFor { shop.findViewById<View>(R.id.left_text).visibility == View.VISIBLE }
        waitFor { Drive.views(root).any { it.id == R.id.select_layout && it.isShown } }
        pause(); Drive.views(root).first { it.id == R.id.select_layout && it.isShown }.performClick()
        waitFor { Drive.text(root, "2斤") != null }
        pause(); (Drive.text(root, "2斤")!!.parent as View).performClick()
        pause(); Drive.views(root).first { it.id == R.id.add_car }.performClick()
        val price = "%.2f".format((server.server.data()["SkuStockListEntity"] as List<*>).map { it as Map<*, *> }.first { "2斤" in it["spData"].toString() }["price"].toString().toDouble())
        waitFor { shop.findViewById<TextView>(R.id.num).text.toString() == "1" && shop.findViewById<View>(R.id.car_layout).findViewById<TextView>(R.id.price).text.toString() == price }   // the cart bar's total (the rows have prices too)

        pause(); Drive.touch(shop.findViewById(R.id.buy))
        waitFor { Drive.views(root).any { it.id == R.id.address_layout && it.isShown } }
        val products = Drive.views(root).last { it.id == R.id.rv_product } as RecyclerView
        waitFor { products.rows() == 1 }
        assertEquals("2斤", products.text(0, R.id.product_desc))
        pause(); Drive.touch(Drive.views(root).last { it.id == R.id.address_layout })
        val list = next(com.dalrotia.client.ui.module_shop.OneNewsOneShopAddressListActivity::class.java)
        val addresses = list.findViewById<RecyclerView>(R.id.rv_address)
        waitFor { addresses.rows() > 0 }
        val picked = addresses.text(0, R.id.address)
        pause(); Drive.touch(addresses.row(0))
        val address = Drive.views(root).last { it.id == R.id.tv_address } as TextView
        waitFor { address.text.startsWith(picked) && Drive.views(root).none { it is com.lxj.xpopup.impl.LoadingPopupView } }   // and the server's answer, which 购买 needs, is in

        pause(); Drive.touch(Drive.views(root).last { it.id == R.id.buy })
        next(OneNewsOneShopPayActivity::class.java)
        val order = (server.server.data()["OrderDetail"] as List<*>).map { it as Map<*, *> }.last()
        val stored = order["umsMemberReceiveAddress"] as Map<*, *>
        assertEquals(picked, listOf("province", "city", "region", "detailAddress").joinToString(" ") { stored[it].toString() })
    }

    /** J70: the more-products page places no order; a password typed for another payment (a merchant's code) pays nothing from it. */
    @Test
    fun j70_moreProductsPaysNoOrderOfItsOwn() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopVipMoreProductActivity").withString("shop_id", "4").navigation()
        next(com.dalrotia.client.ui.module_shop.OneNewsOneShopVipMoreProductActivity::class.java)
        org.greenrobot.eventbus.EventBus.getDefault().post(com.brineno.guanhuaiclient.entity.UserInputPwdEvent("1", "123456"))   // as the pay-at-merchant page's password pop-up posts it
        Thread.sleep(1_000); pause()
        assertEquals(0, (server.server.data()["rec_virtualPay"] as List<*>).size)
    }

    /** J70: in a product's option pop-up, a count raised on a weight with more stock drops to the stock of the weight picked after it. */
    @Test
    fun j70_countKeepsToThePickedWeightsStock() {
        com.dalrotia.client.vote.logIn("13800000002", "abcdef")
        @Suppress("UNCHECKED_CAST")
        (server.server.data()["SkuStockListEntity"] as List<MutableMap<String, Any?>>).first { "2斤" in it["spData"].toString() }["stock"] = 1
        PlateFeaturesItem(featuresUrlType = "U14", componentAttr = "{\"mallShop\":{\"shopId\":4,\"shopName\":\"Farm Club\",\"shopType\":5}}")
            .jumpByType(RuntimeEnvironment.getApplication())
        val shop = next(OneNewsOneShopVipShopActivity::class.java)
        val root = shop.window.decorView
        waitFor { Drive.views(root).any { it.id == R.id.select_layout && it.isShown } }
        pause(); Drive.views(root).first { it.id == R.id.select_layout && it.isShown }.performClick()
        waitFor { Drive.text(root, "2斤") != null }
        val popup = Drive.views(root).first { it is com.dalrotia.client.ui.module_shop.popup.ProductSelectRulePopup }
        repeat(2) { pause(); popup.findViewById<View>(R.id.product_add).performClick() }
        pause(); (Drive.text(root, "2斤")!!.parent as View).performClick()
        pause(); Drive.views(root).first { it.id == R.id.add_car }.performClick()
        waitFor { shop.findViewById<TextView>(R.id.num).text.toString() == "1" }
    }
}
