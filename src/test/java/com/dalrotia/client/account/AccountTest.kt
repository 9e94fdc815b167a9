package com.dalrotia.client.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import com.dalrotia.client.ui.common.HomeActivity
import com.brineno.guanhuaiclient.entity.TencentLoginEvent
import android.content.DialogInterface
import android.content.Intent
import carrier.onekey.CarrierAuth
import com.tencent.tauth.Tencent
import com.dalrotia.client.ui.login.OneNewsOneKeyPhoneLoginActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import com.dalrotia.client.ui.login.OneNewsCodeLoginActivity
import com.dalrotia.client.ui.module_main.my.BindingPhoneNumberActivity
import org.greenrobot.eventbus.EventBus
import com.dalrotia.client.ui.login.OneNewsForgetPasswordActivity
import com.dalrotia.client.ui.login.OneNewsPasswordLoginActivity
import com.dalrotia.client.ui.login.OneNewsRegisterActivity
import com.dalrotia.client.ui.module_mine.MineFragment
import com.dalrotia.client.ui.module_main.my.BrowseHistoryActivity
import com.dalrotia.client.ui.module_main.my.CollectionActivity
import com.dalrotia.client.ui.module_review.ReviewMainActivity
import com.dalrotia.client.ui.modules_news.CommonNewsReviewActivity
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.ui.module_message.MessageListActivity
import com.dalrotia.client.ui.module_message.MyMessageActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.ui.module_main.my.EditMyInfoActivity
import com.dalrotia.client.ui.module_main.my.SettingsActivity
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.SettingConfig
import com.dalrotia.client.util.RSAUtil
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])   // a phone's height: the ad's close icon shows
class AccountTest {
    private lateinit var server: TestServer
    private lateinit var home: HomeActivity

    @Before fun start() {
        server = Drive.server()
        // the app encrypts phone numbers and passwords with the server's public key
        RSAUtil.publicKeyStr = Regex("\"rsaPublicKey\":\"([^\"]+)").find(File("stubs/backend/sample.json").readText())!!.groupValues[1]
        // the M1 home page (news area) fails to lay out its channel pager under test, so these runs leave that plate out
        @Suppress("UNCHECKED_CAST")
        (server.server.data()["HomeNavIconEntity"] as List<MutableMap<String, Any?>>).first { it["plateType"] == "M1" }["plateStatus"] = "N"
        home = Drive.launchToHome()
    }

    @After fun stop() { Drive.stop(server) }

    private fun mineTab(): MineFragment {
        Drive.until { home.findViewById<View>(R.id.content_image) != null }   // the home's pop-up ad, closed by touch() before a tap
        // and the update offer, when the version check is due: it can't be closed by a touch outside, so a tap that comes before it is lost
        Drive.until { !com.dalrotia.client.util.UserUtils.checkIsShowUpdate() || Drive.views(home.window.decorView).any { it is unnamed.ShowUpdatePopup } }
        touch(Drive.find<ViewGroup>(home, R.id.ll_tab).getChildAt(2))
        return (home.mFragmentList[2] as MineFragment).also { m -> Drive.until { m.view != null } }
    }

    private fun type(a: Activity, id: Int, s: String) = Drive.find<EditText>(a, id).setText(s)
    private fun tap(a: Activity, id: Int) { Drive.pass(600); touch(Drive.find(a, id)) }
    /** A finger tap where [v] shows: the home's pop-ups (the ad, the update offer) closed first as a user does, the top one first, and [v]'s scroll view scrolled to it. */
    private fun touch(v: View) {
        Drive.closePopups(home)
        Drive.scrollAndTouch(v)
    }
    private fun toast() = Drive.toast()

    /** Opens the login screen from the Mine tab's "not logged in" row. */
    private fun openLogin(mine: MineFragment): OneNewsCodeLoginActivity {
        touch(mine.requireView().findViewById(R.id.id_ll_no_login))
        return Drive.nextOf<OneNewsCodeLoginActivity>()
    }

    /** J37: phone + SMS code; a wrong code shows the server's message, the right one logs in and Mine shows the user. */
    @Test
    fun j37_loginWithSmsCode() {
        val mine = mineTab()
        val login = openLogin(mine)
        type(login, R.id.et_mobile, "13800000001")
        tap(login, R.id.tv_get_code)
        Drive.until { Drive.find<TextView>(login, R.id.tv_get_code).text.startsWith("获取验证码(") }
        tap(login, R.id.cb_agree)
        type(login, R.id.et_code, "000000")
        tap(login, R.id.tv_user_register_contract)   // the agreement's two links beside its box
        assertEquals("用户协议", Drive.nextIntent().getStringExtra("title"))
        tap(login, R.id.tv_privacy_policy)
        assertEquals("隐私政策", Drive.nextIntent().getStringExtra("title"))
        tap(login, R.id.tv_login)
        Drive.until { Drive.shown("wrong verification code") }
        assertFalse(LoginUtils.isLogin())
        type(login, R.id.et_code, "111111")
        tap(login, R.id.tv_login)
        Drive.until { login.isFinishing }
        assertEquals("13800000001", LoginUtils.getMobile())
        assertEquals("Reader One", mine.requireView().findViewById<TextView>(R.id.id_tv_user_name).text.toString())
    }

    /** J38: phone + password from the code-login screen; a wrong password shows the server's message. */
    @Test
    fun j38_loginWithPassword() {
        val mine = mineTab()
        tap(openLogin(mine), R.id.tv_to_password)
        val pwd = Drive.nextOf<OneNewsPasswordLoginActivity>()
        type(pwd, R.id.et_mobile, "13800000002")
        type(pwd, R.id.et_password, "abc")
        tap(pwd, R.id.cb_agree)
        tap(pwd, R.id.tv_login)
        Drive.until { Drive.shown("wrong account or password") }
        assertFalse(LoginUtils.isLogin())
        type(pwd, R.id.et_password, "abcdef")
        tap(pwd, R.id.tv_login)
        Drive.until { pwd.isFinishing }
        assertEquals("2", LoginUtils.getUserId())
        assertTrue(LoginUtils.getToken()!!.isNotEmpty())
        assertEquals("Reader Two", mine.requireView().findViewById<TextView>(R.id.id_tv_user_name).text.toString())
    }

    private fun signedInHome(mobile: String = "13800000001", password: String = "123456") {
        home.finish()
        Drive.logIn(mobile, password)
        home = Drive.launchToHome()
    }

    /** J43: the profile shows the user; QQ is unbound and bound again; a blank nickname is ignored, a new one is saved on the server and shown on Mine. */
    @Test
    fun j43_editProfile() {
        signedInHome()
        val mine = mineTab()
        mine.requireView().findViewById<View>(R.id.id_tv_user_name).performClick()
        val edit = Drive.nextOf<EditMyInfoActivity>()
        assertEquals("Reader One", Drive.find<TextView>(edit, R.id.tv_name).text.toString())
        assertEquals("13800000001", Drive.find<TextView>(edit, R.id.tv_phone_number).text.toString())
        Drive.find<View>(edit, R.id.tv_name).performClick(); Drive.pass()
        Drive.answerInput(edit, "  ")
        assertEquals("Reader One", Drive.find<TextView>(edit, R.id.tv_name).text.toString())
        Drive.find<View>(edit, R.id.tv_name).performClick(); Drive.pass()
        Drive.answerInput(edit, "Night Owl")
        // the bound QQ account is unbound, then bound again through QQ's sign-in: the row follows the stored binding
        val qq = Drive.find<TextView>(edit, R.id.tv_qq_number)
        Drive.find<View>(edit, R.id.ll_qq).performClick()
        Drive.until { qq.text.toString() == "未绑定" }
        Tencent.loginResult = """{"ret":0,"msg":"msg","openid":"qq-open-9"}"""
        try { Drive.find<View>(edit, R.id.ll_qq).performClick(); Drive.until { qq.text.toString() == "已绑定" } } finally { Tencent.loginResult = null }
        assertEquals("qq-open-9", user("1")["qqOpenId"])
        Drive.find<View>(edit, R.id.tv_submit).performClick()
        Drive.until { edit.isFinishing }
        assertEquals("Night Owl", user("1")["sname"])
        assertEquals("Night Owl", mine.requireView().findViewById<TextView>(R.id.id_tv_user_name).text.toString())
    }

    /** J49: settings (its Mine row stays where it showed when the week's strip comes) toggles recommendation, cancelling log-out keeps the session, confirming ends it and Mine asks to log in. */
    @Test
    fun j49_settingsAndLogOut() {
        signedInHome()
        val mine = mineTab()
        val row = mine.requireView().findViewById<View>(R.id.rl_mine_setting)
        row.requestRectangleOnScreen(android.graphics.Rect(0, 0, row.width, row.height), true)   // scrolled to 设置 while the page loads,
        Drive.until { mine.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount == 7 }   // then the week's strip came:
        Drive.touch(row)   // 设置 stays where it showed (the strip holds its place before its answer)
        val settings = Drive.nextOf<SettingsActivity>()
        val before = SettingConfig.getRecommendConfig()
        Drive.touch(Drive.find(settings, R.id.iv_recommend))
        Drive.text(settings.window.decorView, "关闭")?.performClick(); Drive.pass()
        assertEquals(!before, SettingConfig.getRecommendConfig())
        Drive.find<View>(settings, R.id.tv_login_out).performClick(); Drive.pass()
        settings.findViewById<View>(R.id.tv_cancel).performClick(); Drive.pass()
        assertTrue(LoginUtils.isLogin())
        Drive.find<View>(settings, R.id.tv_login_out).performClick(); Drive.pass()
        settings.findViewById<View>(R.id.tv_confirm).performClick()
        Drive.until { settings.isFinishing }
        assertFalse(LoginUtils.isLogin())
        assertEquals(View.VISIBLE, mine.requireView().findViewById<View>(R.id.id_ll_no_login).visibility)
    }

    /** J41: register with phone, SMS code and password; a wrong code is refused, then the new account logs in and Mine shows its name. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j41_register() {
        val mine = mineTab()
        tap(openLogin(mine), R.id.tv_to_register)
        val reg = Drive.nextOf<OneNewsRegisterActivity>()
        type(reg, R.id.et_mobile, "13900000009")
        tap(reg, R.id.tv_get_code)
        Drive.until { Drive.find<TextView>(reg, R.id.tv_get_code).text.startsWith("获取验证码(") }
        type(reg, R.id.et_password, "secret99")
        tap(reg, R.id.cb_agree)
        type(reg, R.id.et_code, "654321")
        tap(reg, R.id.tv_login)
        Drive.until { Drive.shown("wrong verification code") }
        type(reg, R.id.et_code, "123456")
        tap(reg, R.id.tv_login)
        Drive.until { reg.isFinishing }
        assertEquals("secret99", (server.server.data()["users"] as List<Map<String, Any?>>).first { it["mobile"] == "13900000009" }["password"])
        val pwd = Drive.nextOf<OneNewsPasswordLoginActivity>()
        type(pwd, R.id.et_mobile, "13900000009")
        type(pwd, R.id.et_password, "secret99")
        tap(pwd, R.id.cb_agree)
        tap(pwd, R.id.tv_login)
        Drive.until { LoginUtils.isLogin() }
        assertEquals("13900000009", LoginUtils.getMobile())
        Drive.until { mine.requireView().findViewById<TextView>(R.id.id_tv_user_name).text.toString() == "13900000009" }   // Mine names the new account
    }

    /** J42: forgotten password from the password screen; a wrong code is refused, the right one sets the new password. */
    @Test
    fun j42_forgotPassword() {
        tap(openLogin(mineTab()), R.id.tv_to_password)
        val pwd = Drive.nextOf<OneNewsPasswordLoginActivity>()
        tap(pwd, R.id.tv_forget_pwd)
        val forget = Drive.nextOf<OneNewsForgetPasswordActivity>()
        type(forget, R.id.et_mobile, "13800000002")
        tap(forget, R.id.tv_get_code)
        Drive.until { Drive.find<TextView>(forget, R.id.tv_get_code).text.startsWith("获取验证码(") }
        type(forget, R.id.et_password, "newpass22")
        type(forget, R.id.et_confirm_password, "newpass22")
        type(forget, R.id.et_code, "999999")
        tap(forget, R.id.tv_next_step)
        Drive.until { Drive.shown("wrong verification code") }
        assertEquals("abcdef", user("2")["password"])
        type(forget, R.id.et_code, "222222")
        tap(forget, R.id.tv_next_step)
        Drive.until { forget.isFinishing }
        assertEquals("newpass22", user("2")["password"])
    }

    /** J44: real-name verification from the profile; the button stays disabled until the terms are ticked; the profile then shows verified. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j44_realNameVerification() {
        signedInHome()
        touch(mineTab().requireView().findViewById(R.id.id_tv_user_name))
        val edit = Drive.nextOf<EditMyInfoActivity>()
        Drive.touch(Drive.find(edit, R.id.ll_sm))
        val real = Drive.next()
        type(real, R.id.et_name, "Zhang San")
        type(real, R.id.et_id, "110101199003070011")
        assertFalse(Drive.find<View>(real, R.id.tv_confirm).isClickable)
        Drive.find<android.widget.CheckBox>(real, R.id.cb_agree).isChecked = true
        assertTrue(Drive.find<View>(real, R.id.tv_confirm).isClickable)
        Drive.touch(Drive.find(real, R.id.tv_confirm))
        Drive.until { real.isFinishing }
        assertTrue(Drive.shown("认证成功"))
        val rec = (server.server.data()["rec_appAccount"] as List<Map<String, Any?>>).single()
        assertEquals("110101199003070011", rec["idCard"])
        Drive.resume(edit)
        assertEquals("已认证", Drive.find<TextView>(edit, R.id.tv_real_name_auth).text.toString())
    }

    /** J45: Mine shows the week's check-in strip; checking in adds points and is stored on the server; the score tasks' exchange page shows the exchange rate. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j45_dailyCheckIn() {
        signedInHome()
        val mine = mineTab().requireView()
        val strip = mine.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_list)
        Drive.until { strip.adapter!!.itemCount == 7 }
        val button = mine.findViewById<TextView>(R.id.sign_button)
        assertEquals("立即签到", button.text.toString())
        touch(button)
        Drive.until { button.text.toString() == "已签到" }
        assertEquals("积分：105", mine.findViewById<TextView>(R.id.id_tv_user_score).text.toString())
        assertFalse(button.isClickable)
        assertEquals(1, (server.server.data()["rec_sign"] as List<*>).size)
        Drive.pass(); val today = Drive.text(strip, "今天")!!.parent as View   // today's cell: its signed mark shows, its white score lies on its background
        val bg = today.findViewById<View>(R.id.sign_bg); val score = today.findViewById<View>(R.id.tv_score)
        assertTrue(today.findViewById<View>(R.id.iv_sign).height > 1 && score.top >= bg.top && score.bottom <= bg.bottom)
        val on = (bg.background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast((score as TextView).currentTextColor, on) >= 4.5)   // and reads on it
        signedInHome()   // opened again, Mine reads the stored check-in and score
        val again = mineTab().requireView()
        Drive.until { again.findViewById<TextView>(R.id.sign_button).text.toString() == "已签到" && again.findViewById<TextView>(R.id.id_tv_user_score).text.toString() == "积分：105" }
        again.findViewById<View>(R.id.score_layout).performClick()   // the score tasks' exchange uses the answered rate
        val tasks = Drive.next()
        Drive.until { Drive.views(tasks.window.decorView).any { (it as? androidx.recyclerview.widget.RecyclerView)?.adapter?.itemCount ?: 0 > 0 } }   // the tasks answered
        Drive.find<View>(tasks, R.id.score_exchange).performClick()
        val exchange = Drive.nextOf<com.dalrotia.client.ui.module_mine.OneNewsScoreExchangeActivity>()
        assertEquals("当前兑换比例10积分=1豆", Drive.find<TextView>(exchange, R.id.exchange_score_desc).text.toString())
    }

    /** J45: on the exchange page a points number too long to read clears both fields and turns the exchange button off; a tap on it then starts nothing. */
    @Test
    fun j45_exchangeOverlongNumberTurnsButtonOff() {
        signedInHome()
        mineTab().requireView().findViewById<View>(R.id.score_layout).performClick()
        val tasks = Drive.next()
        Drive.until { Drive.views(tasks.window.decorView).any { (it as? androidx.recyclerview.widget.RecyclerView)?.adapter?.itemCount ?: 0 > 0 } }
        Drive.find<View>(tasks, R.id.score_exchange).performClick()
        val exchange = Drive.nextOf<com.dalrotia.client.ui.module_mine.OneNewsScoreExchangeActivity>()
        val button = Drive.find<TextView>(exchange, R.id.start_exchange)
        assertTrue(button.isClickable)   // the user's 100 points fill the fields
        Drive.find<EditText>(exchange, R.id.ed_exchange_score).setText("99999999999")
        assertEquals("", Drive.find<EditText>(exchange, R.id.ed_exchange_bean).text.toString())
        assertFalse(button.isClickable)
        Drive.touch(button)
        assertFalse(exchange.isFinishing)
    }

    /** J45: once the bean store has signed the user in (its home keeps the store token), Mine shows the bean balance, and its bean area lists the bean records. */
    @Test
    fun j45_beanBalanceAndRecords() {
        signedInHome()
        com.dalrotia.client.shop.openStoreHome().finish()
        val mine = mineTab().requireView()
        Drive.until { mine.findViewById<TextView>(R.id.id_tv_user_money).text.toString() == "桐豆：10.0" }
        touch(mine.findViewById(R.id.bean_layout))
        val records = Drive.nextOf<com.dalrotia.client.ui.module_mine.OneNewsBeanDetailActivity>()
        Drive.until { Drive.views(records.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.containsAll(listOf("【到店消费】Green Tea Shop", "-15", "【充值】", "+50")) }
    }

    /** J48: feedback from Mine; empty text is refused, a message is stored on the server and the page closes. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j48_sendFeedback() {
        signedInHome()
        touch(mineTab().requireView().findViewById(R.id.rl_mine_feedback))
        val page = Drive.next()
        Drive.touch(Drive.find(page, R.id.send))
        Drive.until { Drive.shown("内容不能为空") }
        type(page, R.id.edit, "The font is too small")
        Drive.find<View>(page, R.id.send).performClick()
        Drive.until { page.isFinishing }
        assertTrue(Drive.shown("感谢您的反馈！"))
        val saved = server.server.data()["rec_feedback"] as List<Map<String, Any?>>
        assertEquals("The font is too small", saved.single()["feedbackContent"])
    }

    /** J47: Mine -> messages marks the category with unread messages; its list shows the notice; "read all" clears its unread mark. */
    @Test
    fun j47_messages() {
        signedInHome()
        Drive.pass(600)
        touch(mineTab().requireView().findViewById(R.id.rl_message))
        val msgs = Drive.nextOf<MyMessageActivity>()
        // each category's unread count answers on its own
        Drive.until { Drive.find<View>(msgs, R.id.system_message_more).visibility == View.VISIBLE && Drive.find<View>(msgs, R.id.like_more).visibility == View.GONE }
        Drive.touch(Drive.find<View>(msgs, R.id.layout_system_message))
        val list = Drive.nextOf<MessageListActivity>()
        val rv = Drive.find<RecyclerView>(list, R.id.rv_list)
        Drive.until { rv.adapter!!.itemCount == 1 && rv.childCount == 1 }
        val row = rv.getChildAt(0)
        assertEquals("Maintenance tonight from 23:00", row.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_not_read).visibility)
        Drive.touch(Drive.find(list, R.id.read_all))
        Drive.until { rv.getChildAt(0).findViewById<View>(R.id.iv_not_read).visibility == View.GONE }
    }

    /** J46: Mine -> my collection and browsing history list the content the server keeps for the user. */
    @Test
    fun j46_collectionAndHistory() {
        signedInHome()
        val mine = mineTab().requireView()
        touch(mine.findViewById(R.id.id_my_collection))
        val fav = Drive.nextOf<CollectionActivity>()
        Drive.until { "Article news 101" in titles(fav) }
        touch(mine.findViewById(R.id.id_browse_history))
        val history = Drive.nextOf<BrowseHistoryActivity>()
        Drive.until { "Article news 101" in titles(history) && Drive.text(history.window.decorView, "Article news 101")?.getGlobalVisibleRect(android.graphics.Rect()) == true }
    }

    /** J46: once every favourite is gone, a refresh of my collection empties the list. */
    @Test
    fun j46_collectionEmptiedOnRefresh() {
        signedInHome()
        touch(mineTab().requireView().findViewById(R.id.id_my_collection))
        val fav = Drive.nextOf<CollectionActivity>()
        Drive.until { "Article news 101" in titles(fav) }
        (server.server.data()["BaseWidgetData"] as MutableList<*>).clear()
        fav.onRefresh()
        Drive.until { titles(fav).isEmpty() }
    }

    /** J50: after logging in, an auditor gets the review row on Mine; an item approved on its page leaves the pending list; approving all pending items sends them to the server. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j50_reviewAsAuditor() {
        val mine = mineTab()
        tap(openLogin(mine), R.id.tv_to_password)
        val pwd = Drive.nextOf<OneNewsPasswordLoginActivity>()
        type(pwd, R.id.et_mobile, "13800000001")
        type(pwd, R.id.et_password, "123456")
        tap(pwd, R.id.cb_agree)
        tap(pwd, R.id.tv_login)
        val row = mine.requireView().findViewById<View>(R.id.rl_review)
        Drive.until { row.visibility == View.VISIBLE }
        touch(row)
        val review = Drive.nextOf<ReviewMainActivity>()
        val rv = Drive.find<RecyclerView>(review, R.id.rv_list)
        Drive.until { (rv.adapter?.itemCount ?: 0) > 0 }
        val pending = rv.adapter!!.itemCount
        // a pending item opened from the list and approved there leaves the pending list
        val items = rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<BaseWidgetData, *>
        val item = items.getItem(0)
        Drive.touch(rv.findViewHolderForAdapterPosition(0)!!.itemView)
        val page = Drive.nextOf<CommonNewsReviewActivity>()
        Drive.until { page.findViewById<TextView>(R.id.tv_news_title).text.isNotEmpty() }
        Drive.find<View>(page, R.id.top_custom_button_1).performClick(); Drive.pass()
        page.findViewById<EditText>(R.id.edit).setText("fine")
        page.findViewById<View>(R.id.tv_confirm).performClick()
        Drive.until { page.isFinishing }
        shadowOf(review).receiveResult(page.intent, shadowOf(page).resultCode, null)
        Drive.until { Drive.shown("审核完成") }
        Drive.until { items.data.none { it.contId == item.contId } }   // the page's own refresh is back before the tab changes
        Drive.find<View>(review, R.id.text_view).performClick(); Drive.until { items.data.firstOrNull()?.statusFlag == "1" }
        assertEquals(listOf(item.contId), items.data.map { it.contId })   // the reviewed tab lists the reviewed item only
        Drive.find<View>(review, R.id.text_view).performClick(); Drive.until { items.data.firstOrNull()?.statusFlag == "" }   // back to pending
        assertTrue(items.data.none { it.contId == item.contId })
        Drive.touch(Drive.find(review, R.id.select_text))
        Drive.touch(Drive.find(review, R.id.select_all))
        Drive.find<View>(review, R.id.top_custom_button_1).performClick(); Drive.pass()
        review.findViewById<EditText>(R.id.edit).setText("fine")
        val chosen = items.data.map { it.id.toString() }
        review.findViewById<View>(R.id.tv_confirm).performClick()
        val records = server.server.data()["rec_appAudit"] as List<Map<String, Any?>>
        Drive.until { records.size == 1 + chosen.size }
        assertEquals(chosen, records.drop(1).map { it["id"] })   // each approved item is named
        assertTrue(pending > 0)
    }

    /** J39: one-tap login, started by its intent (nothing opens it): with no SIM number it hands over to SMS-code login; the carrier page shows the number masked; a number without an account is refused, a known one logs in. */
    @Test
    fun j39_oneTapCarrierLogin() {
        val mine = mineTab()
        fun oneTap(): OneNewsOneKeyPhoneLoginActivity {
            home.startActivity(Intent(home, OneNewsOneKeyPhoneLoginActivity::class.java))
            return Drive.nextOf<OneNewsOneKeyPhoneLoginActivity>()
        }
        fun confirm(masked: String) {
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(masked, shadowOf(dialog).title.toString())
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); Drive.pass()
        }
        assertTrue(oneTap().isFinishing)
        Drive.nextOf<OneNewsCodeLoginActivity>()
        try {
            CarrierAuth.simNumber = "13900000009"
            oneTap(); confirm("139****0009")
            Drive.until { Drive.shown("登录失败") }
            assertFalse(LoginUtils.isLogin())
            CarrierAuth.simNumber = "13800000001"
            val page = oneTap(); confirm("138****0001")
            Drive.until { page.isFinishing }
        } finally { CarrierAuth.simNumber = null }
        assertEquals("13800000001", LoginUtils.getMobile())
        assertEquals("Reader One", mine.requireView().findViewById<TextView>(R.id.id_tv_user_name).text.toString())
    }

    /** J40: QQ login needs the terms ticked; with no QQ session (the sign-in stand-in) nobody is logged in and the login screen stays; a QQ account without a phone goes to phone binding. */
    @Test
    fun j40_qqLoginAsksForPhone() {
        val login = openLogin(mineTab())
        tap(login, R.id.iv_qq)
        assertTrue(Drive.shown("请勾选已阅读并同意《用户注册协议》以及《隐私政策》"))
        tap(login, R.id.cb_agree)
        tap(login, R.id.iv_qq); Drive.pass()
        assertFalse(LoginUtils.isLogin())
        assertFalse(login.isFinishing)
        Tencent.loginResult = """{"ret":0,"msg":"msg","openid":"qq-open-1"}"""
        try {
            tap(login, R.id.iv_qq)
            assertEquals("4", Drive.nextOf<BindingPhoneNumberActivity>().intent.getStringExtra("type"))
        } finally { Tencent.loginResult = null }
    }

    /** J40: a WeChat sign-in (posted as the WeChat entry does) on the login screen the app opens: the server trades the code for an openid, the bind screen opens, phone + SMS code log the user in. */
    @Test
    fun j40_weChatLoginBindsPhone() {
        val mine = mineTab()
        val login = openLogin(mine)
        EventBus.getDefault().post(TencentLoginEvent(true, "wx-auth-code", "3"))
        val bind = Drive.nextOf<BindingPhoneNumberActivity>()
        type(bind, R.id.et_mobile, "13800000001")
        tap(bind, R.id.tv_get_code)
        Drive.until { Drive.find<TextView>(bind, R.id.tv_get_code).text.startsWith("获取验证码(") }
        type(bind, R.id.et_code, "111111")
        tap(bind, R.id.tv_confirm)
        Drive.until { bind.isFinishing && login.isFinishing }
        assertEquals("13800000001", LoginUtils.getMobile())
        assertEquals("Reader One", mine.requireView().findViewById<TextView>(R.id.id_tv_user_name).text.toString())
    }

    /** Titles of the rows a page's list holds. */
    private fun titles(a: Activity): List<String?> {
        var adapter: Any? = Drive.views(Drive.find<View>(a, R.id.rr_list)).filterIsInstance<RecyclerView>().firstOrNull()?.adapter ?: return emptyList()
        // the swipe list wraps the page's adapter
        if (adapter !is com.chad.library.adapter.base.BaseQuickAdapter<*, *>) adapter = adapter!!.javaClass.getMethod("getOriginAdapter").apply { isAccessible = true }.invoke(adapter)
        return (adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as com.brineno.guanhuaiclient.entity.BaseWidgetData).title }
    }

    @Suppress("UNCHECKED_CAST")
    private fun user(id: String) = (server.server.data()["users"] as List<Map<String, Any?>>).first { it["userId"].toString() == id }

    /** J45: a failed load-more of the score tasks ends its spinner; the next one brings the page that failed. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun j45_scoreTasksLoadMoreAfterFailure() {
        val rows = server.server.data()["TaskEntity"] as MutableList<Any?>
        for (n in 3..12) rows.add(hashMapOf("taskName" to "taskName $n", "totalTime" to 1, "overed" to 0, "integralReward" to 1, "integralToplimit" to 1))
        signedInHome()
        mineTab().requireView().findViewById<View>(R.id.score_layout).performClick()
        val tasks = Drive.next()
        val list = Drive.find<RecyclerView>(tasks, R.id.rv_topic_item)
        Drive.until { list.adapter!!.itemCount == 10 }
        val srl = Drive.find<com.scwang.smart.refresh.layout.SmartRefreshLayout>(tasks, R.id.srl)
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the request fails
        Drive.until { srl.autoLoadMore() }   // the load begins once the first load is over
        Drive.until { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        System.setProperty("app.server", server.server.baseUrl())
        srl.autoLoadMore()
        Drive.until { list.adapter!!.itemCount == 12 }
    }

    /** J45: when the bean records can't be refreshed (no server answers), the pull's spinner stops. */
    @Test
    fun j45_beanRecordsFailedRefreshEnds() {
        signedInHome()
        com.dalrotia.client.shop.openStoreHome().finish()
        val mine = mineTab().requireView()
        Drive.until { mine.findViewById<TextView>(R.id.id_tv_user_money).text.toString() == "桐豆：10.0" }
        touch(mine.findViewById(R.id.bean_layout))
        val records = Drive.nextOf<com.dalrotia.client.ui.module_mine.OneNewsBeanDetailActivity>()
        Drive.until { Drive.views(records.window.decorView).filterIsInstance<TextView>().any { it.text.toString() == "【充值】" } }
        val srl = Drive.find<com.scwang.smart.refresh.layout.SmartRefreshLayout>(records, R.id.srl)
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the request fails
        Drive.until { srl.autoRefresh() }   // the pull begins once the first load is over
        Drive.until { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
    }
}
