package com.dalrotia.client.oldapp

import android.view.View
import android.widget.EditText
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import com.dalrotia.client.util.RSAUtil
import core.app.AccountManager
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.umeng.socialize.UMShareAPI
import sign.activity.BindQqWxActivity
import sign.activity.LoginActivity
import sign.user.UserManager

/** J78: the older app's password login (sign.activity.LoginActivity) against the stand-in server's /app/login. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class OldLoginTest {
    private lateinit var server: TestServer

    @Before fun start() {
        server = Drive.server()
        // the app encrypts phone numbers and passwords with the server's public key
        RSAUtil.publicKeyStr = Regex("\"rsaPublicKey\":\"([^\"]+)").find(File("stubs/backend/sample.json").readText())!!.groupValues[1]
    }

    @After fun stop() { UMShareAPI.platformInfo = null; Drive.stop(server) }

    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's height: the default 470dp leaves the QQ/WeChat row under the window
    @Test fun passwordLoginSignsInAndCloses() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.et_phone).setText("13800000001")
        a.findViewById<EditText>(R.id.et_password).setText("123456")
        Drive.pass(600)
        a.findViewById<View>(R.id.btn_sign_up).performClick()
        Drive.until { a.isFinishing }
        assertTrue(AccountManager.getSignState())
        assertEquals("success", Drive.toast())
        // a WeChat account no phone is bound to (/app/society/login) goes to the bind page; bound there with an SMS code
        // (/app/society/bind), its next WeChat sign-in finds the account
        org.robolectric.Shadows.shadowOf(a.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.tencent.mm" })
        UMShareAPI.platformInfo = mapOf("openid" to "wx-new-9", "name" to "微信用户")
        UserManager.getInstance().removeUser()
        Drive.touch(Robolectric.buildActivity(LoginActivity::class.java).setup().get().findViewById(R.id.ll_wechat))
        val b = Drive.nextOf<BindQqWxActivity>()
        b.findViewById<EditText>(R.id.et_phone).setText("13800000002")
        b.findViewById<View>(R.id.get_captcha_code).performClick()
        b.findViewById<EditText>(R.id.id_et_band).setText("abc123")
        b.findViewById<EditText>(R.id.et_code).setText("999999")   // a wrong code is refused as such
        Drive.pass(600); b.findViewById<View>(R.id.btn_sign_up).performClick()
        Drive.until { Drive.toast() == "wrong verification code" }
        b.findViewById<EditText>(R.id.et_code).setText("222222")
        Drive.pass(600)
        b.findViewById<View>(R.id.btn_sign_up).performClick()
        Drive.until { b.isFinishing }
        UserManager.getInstance().removeUser()
        val c = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Drive.touch(c.findViewById(R.id.ll_wechat))
        Drive.until { c.isFinishing }
        assertTrue(AccountManager.getSignState())
    }

    @Test fun smsCodeTappedTwiceCountsDownOnce() {
        // two quick taps on 获取验证码 start one countdown, a second a tick (two countdowns on one counter ran twice as fast)
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.et_phone).setText("13800000001")
        val get = a.findViewById<android.widget.TextView>(R.id.get_captcha_code)
        get.performClick()
        get.performClick()
        repeat(3) { Drive.pass(1000) }
        assertEquals("58s后重新获取", get.text.toString())
    }
}
