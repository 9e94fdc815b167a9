package com.dalrotia.client.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.ui.module_shop.OneNewsOneShopUserCenterActivity
import com.dalrotia.client.ui.module_shop.OneNewsOneShopShopScanPayResultActivity
import com.dalrotia.client.ui.module_shop.OneNewsOneShopPwdSettingActivity
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.social.lastToast
import android.widget.EditText
import com.dalrotia.client.ui.module_shop.OneNewsOneShopUserPayRecordActivity
import com.dalrotia.client.vote.pause
import com.dalrotia.client.vote.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startShop() }
    @After fun tearDown() { stopShop(server) }

    /** J71: the shop user center shows the bean balance per coin; the payment records list my payments; a refund is asked for one of them. */
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's height: the default 470dp cuts the page off
    @Test
    fun j71_walletAndRecords() {
        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopUserCenterActivity").withLogin().navigation()
        val center = next(OneNewsOneShopUserCenterActivity::class.java)
        val coins = center.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { coins.rows() == 2 }
        assertEquals("120", center.findViewById<TextView>(R.id.bean).text.toString())
        assertEquals("City beans", coins.text(1, R.id.bean_label))
        assertEquals("100", coins.text(1, R.id.bean))

        pause(); com.dalrotia.client.home.Drive.touch(center.findViewById(R.id.rl_record))
        val records = next(OneNewsOneShopUserPayRecordActivity::class.java)
        val rv = records.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { rv.rows() == 2 }
        assertEquals("Green Tea Shop", rv.text(0, R.id.name))
        assertEquals("-15", rv.text(0, R.id.bean))
        assertEquals("+100", rv.text(1, R.id.bean))
        assertEquals(View.GONE, rv.row(1).findViewById<View>(R.id.refund).visibility)
        pause(); rv.row(0).findViewById<View>(R.id.refund).performClick()
        pause(); records.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { rv.text(0, R.id.finish) == "退款申请中" }
        val rec = (server.server.data()["UserPaymentRecordEntity"] as List<*>).map { it as Map<*, *> }.first()
        assertEquals("2", rec["applyStatus"].toString())
    }

    /** J71, J72: my pay code (user center 付款码) is collected by my shop's 收款 for 9: the merchant sees it paid, and the pay code page moves to the paid result with what was spent. */
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's height: the default 470dp cuts the keypad off
    @Test
    fun j71_payCodeCollected() {
        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopUserCenterActivity").withLogin().navigation()
        val center = next(OneNewsOneShopUserCenterActivity::class.java)
        waitFor { com.dalrotia.client.home.Drive.views(center.window.decorView).none { it is com.lxj.xpopup.impl.LoadingPopupView } }   // the balance's loading pop-up, over the page until its answer, has closed
        pause(); com.dalrotia.client.home.Drive.touch(center.findViewById(R.id.iv_qr_code))
        val screen = openPayCode()
        val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        val code = (server.server.data()["rec_selfPickupApp"] as List<*>).map { it as Map<*, *> }.last()["data"].toString()   // the code drawn

        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopMerchantListActivity").withLogin().navigation()
        val entry = next(com.dalrotia.client.ui.module_shop.OneNewsOneShopMerchantListActivity::class.java)
        pause(); com.dalrotia.client.home.Drive.touch(entry.findViewById(R.id.merchant_layout))
        val shop = next(com.dalrotia.client.ui.module_shop.OneNewsOneShopMyShopActivity::class.java)
        waitFor { shop.findViewById<TextView>(R.id.shop_name).text.isNotEmpty() }
        pause(); com.dalrotia.client.home.Drive.touch(shop.findViewById(R.id.scan_icon))
        val money = next(com.dalrotia.client.ui.module_shop.OneNewsOneShopReceiptMoneyActivity::class.java)
        com.dalrotia.client.home.Drive.touch(money.findViewById(R.id.num_9))
        app.grantPermissions(android.Manifest.permission.CAMERA)
        com.dalrotia.client.home.Drive.touch(money.findViewById(R.id.receipt_button))
        waitFor { app.peekNextStartedActivity()?.component?.className == com.dalrotia.client.ui.camera.ShopCameraScanActivity::class.java.name }
        app.nextStartedActivity
        org.greenrobot.eventbus.EventBus.getDefault().post(com.brineno.guanhuaiclient.entity.ShopCameraScanResult(code))   // the scanner reads the user's code
        // the merchant's answer and the pay code's poll (every 3 s), which finds the payment, each open the result
        val (paid, collected) = List(2) { next(OneNewsOneShopShopScanPayResultActivity::class.java) }.partition { it.intent.getStringExtra("payFrom") == "user" }
        assertEquals("支付成功", collected.single().findViewById<TextView>(R.id.pay_text).text.toString())
        assertEquals("支付成功", paid.single().findViewById<TextView>(R.id.pay_text).text.toString())
        assertEquals("Beans:9", paid.single().findViewById<TextView>(R.id.pay_info).text.toString())
        assertEquals(true, screen.get().isFinishing)
        screen.pause().stop().destroy()   // its code refresh timer stops
    }

    /** J71: the app's start fetches my shop account; without a pay password the user center asks for one; unequal entries are refused, then it is set. */
    @Test
    fun j71_setPayPassword() {
        com.dalrotia.client.news.openHome()
        val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        waitFor { AppInfoUtils.getMallEntity() != null }
        while (app.nextStartedActivity != null) Unit
        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopUserCenterActivity").withLogin().navigation()
        val center = next(OneNewsOneShopUserCenterActivity::class.java)
        waitFor { center.window.decorView.findViewById<View>(R.id.tv_confirm)?.isShown == true }
        pause(); center.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()

        val set = next(OneNewsOneShopPwdSettingActivity::class.java)
        assertEquals(View.GONE, set.findViewById<View>(R.id.code_layout).visibility)
        set.findViewById<EditText>(R.id.pwd).setText("123456")
        set.findViewById<EditText>(R.id.confirm_pwd).setText("123457")
        pause(); com.dalrotia.client.home.Drive.touch(set.findViewById(R.id.confirm_button))
        waitFor { lastToast() == "请确定密码是否相同" }
        set.findViewById<EditText>(R.id.confirm_pwd).setText("123456")
        pause(); com.dalrotia.client.home.Drive.touch(set.findViewById(R.id.confirm_button))
        waitFor { lastToast() == "设置支付密码成功" && set.isFinishing }
        assertEquals("123456", (server.server.data()["rec_sso"] as List<*>).map { it as Map<*, *> }.last()["password"])
        assertEquals(1, AppInfoUtils.getMallEntity()!!.isPassword)
    }

    /** J71: the new pay password reaches the server in the request's body, not in its address. */
    @Test
    fun j71_payPasswordNotInTheAddress() {
        val sent = mutableListOf<okhttp3.Request>()
        val client = com.dalrotia.client.http.RxPanda.client().newBuilder().addInterceptor { sent += it.request(); it.proceed(it.request()) }.build()
        val api = com.dalrotia.client.http.RxPanda.retrofit().newBuilder().client(client).build().create(com.dalrotia.client.net.ApiService::class.java)
        assertEquals(0, api.updatePassword("123456", "111111").blockingFirst().code)
        assertEquals(null, sent.single().url.queryParameter("password"))
        assertEquals("123456", (server.server.data()["rec_sso"] as List<*>).map { it as Map<*, *> }.last()["password"])
    }
}
