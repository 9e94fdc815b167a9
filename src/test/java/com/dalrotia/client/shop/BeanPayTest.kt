package com.dalrotia.client.shop

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.social.lastToast
import com.dalrotia.client.ui.module_store.OneNewsOneBeanNewClassActivity
import com.dalrotia.client.ui.module_store.OneNewsOneBeanPayActivity
import com.dalrotia.client.ui.module_store.OneNewsOneBeanPayResultActivity
import com.dalrotia.client.ui.module_store.OneNewsOneBeanPaySmsActivity
import com.dalrotia.client.vote.pause
import com.dalrotia.client.vote.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BeanPayTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startShop() }
    @After fun tearDown() { stopShop(server) }

    /** J76: paying a merchant with beans: the discounted amount is shown, too much is refused, an SMS-confirmed payment succeeds. */
    @Test
    fun j76_payMerchantWithBeans() {
        val home = openStoreHome()
        pause(); com.dalrotia.client.home.Drive.touch(home.findViewById(R.id.image_1))
        val cls = next(OneNewsOneBeanNewClassActivity::class.java)
        val rv = cls.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { rv.rows() == 2 }
        pause(); com.dalrotia.client.home.Drive.touch(rv.row(0).findViewById(R.id.use_bean))

        val pay = next(OneNewsOneBeanPayActivity::class.java)
        waitFor { pay.findViewById<TextView>(R.id.left_money).text == "20" }
        assertEquals("Green Tea House", pay.findViewById<TextView>(R.id.store_name).text.toString())
        assertEquals("Tea beans余额", pay.findViewById<TextView>(R.id.left_money_label).text.toString())
        val amount = pay.findViewById<EditText>(R.id.order_money)
        amount.setText("100")
        com.dalrotia.client.home.Drive.touch(pay.findViewById(R.id.use_bean))
        waitFor { lastToast() == "余额不足" }
        amount.setText("10")
        assertEquals("9.50", pay.findViewById<TextView>(R.id.pay_money).text.toString())
        com.dalrotia.client.home.Drive.touch(pay.findViewById(R.id.use_bean))

        val sms = next(OneNewsOneBeanPaySmsActivity::class.java)
        assertEquals("9.50", sms.findViewById<TextView>(R.id.pay).text.toString())
        pause(); com.dalrotia.client.home.Drive.touch(sms.findViewById(R.id.use_bean))
        waitFor { lastToast() == "请输入验证码" }
        pause(); sms.findViewById<View>(R.id.tv_get_code).performClick()
        waitFor { !sms.findViewById<View>(R.id.tv_get_code).isEnabled && sms.findViewById<TextView>(R.id.tv_get_code).text.startsWith("获取验证码(") }
        sms.findViewById<EditText>(R.id.et_code).setText("123456")
        pause(); com.dalrotia.client.home.Drive.touch(sms.findViewById(R.id.use_bean))
        val result = next(OneNewsOneBeanPayResultActivity::class.java)
        assertEquals("支付成功", result.findViewById<TextView>(R.id.pay_text).text.toString())
        val paid = (server.server.data()["rec_user"] as List<*>).map { it as Map<*, *> }.last()
        assertEquals("1", paid["shopId"].toString())
        assertEquals("9.50", paid["pay"].toString())
    }

    /** J76: my pay code shows a QR code of a fresh payment code (no unpaid order is reported); while no merchant has scanned it, its order poll stays silent. */
    @Test
    fun j76_payCode() {
        val home = openStoreHome()
        pause(); com.dalrotia.client.home.Drive.touch(home.findViewById(R.id.ll_icon_4))
        waitFor { home.findViewById<View>(R.id.iv_qr_code)?.isShown == true }
        pause(); com.dalrotia.client.home.Drive.touch(home.findViewById(R.id.iv_qr_code))
        val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        val screen = org.robolectric.Robolectric.buildActivity(com.dalrotia.client.ui.module_store.OneNewsOneBeanPayCodeActivity::class.java, app.nextStartedActivity).setup()
        val code = screen.get()
        waitFor { code.findViewById<android.widget.ImageView>(R.id.qr_code).drawable is android.graphics.drawable.BitmapDrawable }
        pause()
        assertEquals(null, code.window.decorView.findViewById<View>(R.id.tv_confirm))
        assertEquals(1, (server.server.data()["rec_payCode"] as List<*>).size)
        val toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
        Thread.sleep(4_000); waitFor { true }   // the order poll (every 3 s, real time) finds no order yet, and says nothing
        assertEquals(toasts, org.robolectric.shadows.ShadowToast.shownToastCount())
        screen.pause().stop().destroy()   // the user leaves: its pollers (real-time timers) stop, as they would poll later tests' servers
    }

    /** J76: at a merchant whose record has no discount, typing the amount to pay leaves the pay page up (it crashed on the missing discount). */
    @Test
    fun j76_merchantWithoutDiscount() {
        val shop = (server.server.data()["StoreDetailShopEntity"] as List<*>).map { it as Map<*, *> }.first()["shop"] as MutableMap<*, *>
        shop.remove("discount")
        val home = openStoreHome()
        pause(); com.dalrotia.client.home.Drive.touch(home.findViewById(R.id.image_1))
        val cls = next(OneNewsOneBeanNewClassActivity::class.java)
        val rv = cls.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { rv.rows() == 2 }
        pause(); com.dalrotia.client.home.Drive.touch(rv.row(0).findViewById(R.id.use_bean))

        val pay = next(OneNewsOneBeanPayActivity::class.java)
        waitFor { pay.findViewById<TextView>(R.id.left_money).text == "20" }   // the merchant's record, then the user's beans, have answered
        pay.findViewById<EditText>(R.id.order_money).setText("10")
        pause()
        assertEquals(false, pay.isFinishing)
    }

    /** J76: password-free payment, tapped twice before the server answers (both times asking to turn it off), stays off. */
    @Test
    fun j76_withoutCodePayTappedTwiceStaysAsAsked() {
        openStoreHome()
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanSettingActivity")
            .withString("store_token", com.dalrotia.client.util.AppInfoUtils.getStoreToken()).navigation()
        val set = next(com.dalrotia.client.ui.module_store.OneNewsOneBeanSettingActivity::class.java)
        waitFor { set.isWithoutCodePay == "1" }
        val toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
        repeat(2) { set.findViewById<View>(R.id.pwd_state).performClick() }
        waitFor { org.robolectric.shadows.ShadowToast.shownToastCount() == toasts + 2 }
        assertEquals("0", set.isWithoutCodePay)
    }
}
