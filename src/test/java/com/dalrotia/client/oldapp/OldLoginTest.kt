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
import sign.activity.LoginActivity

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

    @After fun stop() { Drive.stop(server) }

    @Test fun passwordLoginSignsInAndCloses() {
        val a = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.et_phone).setText("13800000001")
        a.findViewById<EditText>(R.id.et_password).setText("123456")
        Drive.pass(600)
        a.findViewById<View>(R.id.btn_sign_up).performClick()
        Drive.until { a.isFinishing }
        assertTrue(AccountManager.getSignState())
        assertEquals("success", Drive.toast())
    }
}
