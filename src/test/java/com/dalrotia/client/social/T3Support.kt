package com.dalrotia.client.social

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.dalrotia.client.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.dalrotia.client.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOfGroup
import android.widget.TextView
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.dalrotia.client.util.LoginUtils
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL

/** Logs in through the stand-in server's login route and stores the user the way the app does. */
fun loginAs(mobile: String = "13800000001", password: String = "123456") {
    val c = URL(System.getProperty("app.server") + "api/app/login").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write("""{"name":"$mobile","password":"$password"}""".toByteArray()) }
    val login = Gson().fromJson(c.inputStream.reader().readText(), CodeLoginEntity::class.java)
    LoginUtils.updateAgreeContract(true)
    LoginUtils.saveUserInfo(login.user)
}

/** All texts shown under [root]. */
fun texts(root: View): List<String> = when {
    root.visibility != View.VISIBLE -> emptyList()
    root is TextView -> listOf(root.text.toString())
    root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else -> emptyList()
}

/** The next activity the app starts (ARouter navigates on a pool thread). */
fun nextStarted(): Intent {
    var i: Intent? = null
    waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { i = it } != null }
    return i!!
}

/** Starts the activity of [intent] the way the system would. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

/** Opens a channel of [type] the way a function-menu entry (U1) does: PlateMenuActivity hosts the channel's fragment. */
fun openChannel(type: String, channelId: String = "1"): Activity {
    PlateFeaturesItem(featuresUrlType = "U1", featuresType = type, featuresInUrl = channelId, featuresTitle = type)
        .jump1(RuntimeEnvironment.getApplication())
    return launch(nextStarted())
}

fun Activity.list(id: Int): RecyclerView = findViewById(id)
fun Activity.lists(): List<RecyclerView> = allViews(window.decorView).filterIsInstance<RecyclerView>()
fun allViews(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()
fun RecyclerView.count() = adapter?.itemCount ?: 0
