package com.dalrotia.client.oldapp

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalrotia.client.home.Drive
import org.robolectric.Robolectric

/** Old-app screens: texts shown, and fragments hosted in an activity as their old hosts do. */
object OldKit {
    /** The stand-in server; blankj's Utils is set up on the main thread, as its content provider does at an app start. */
    fun server(): com.dalrotia.client.TestServer = Drive.server().also { com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication()) }

    /** Signed in through the older app's own login page (it stores the sign state and the token). */
    fun logIn() {
        com.dalrotia.client.util.RSAUtil.publicKeyStr = Regex("\"rsaPublicKey\":\\s*\"([^\"]+)").find(java.io.File(System.getProperty("app.data", "stubs/backend/sample.json")).readText())!!.groupValues[1]
        val a = Robolectric.buildActivity(sign.activity.LoginActivity::class.java).setup().get()
        a.findViewById<android.widget.EditText>(com.dalrotia.client.R.id.et_phone).setText("13800000001")
        a.findViewById<android.widget.EditText>(com.dalrotia.client.R.id.et_password).setText("123456")
        Drive.pass(600)
        a.findViewById<View>(com.dalrotia.client.R.id.btn_sign_up).performClick()
        Drive.until { a.isFinishing }
    }

    fun texts(root: View): List<String> = Drive.views(root).filterIsInstance<TextView>().map { it.text.toString() }

    fun host(f: Fragment): FragmentActivity {
        val a = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        Drive.pass()
        return a
    }
}
