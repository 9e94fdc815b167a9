package com.dalrotia.client.social

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.CodeLoginEntity
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.waitUntil
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
        .jumpByType(RuntimeEnvironment.getApplication())
    return launch(nextStarted())
}

fun Activity.list(id: Int): RecyclerView = findViewById(id)
fun Activity.lists(): List<RecyclerView> = allViews(window.decorView).filterIsInstance<RecyclerView>()
fun allViews(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()
fun RecyclerView.count() = adapter?.itemCount ?: 0

/** The app's onTerminate resets ARouter but its interceptor index survives in the shared sandbox; the next start would register them twice. */
fun resetRouter() {
    val w = Class.forName("com.alibaba.android.arouter.core.Warehouse")
    for (f in listOf("interceptorsIndex", "interceptors")) when (val v = w.getDeclaredField(f).apply { isAccessible = true }.get(null)) {
        is MutableMap<*, *> -> v.clear()
        is MutableCollection<*> -> v.clear()
    }
}

/** Fails with what the screen shows when one of [want] is not shown under [root]. */
fun assertShows(root: View, vararg want: String) {
    val t = texts(root)
    val miss = want.filter { w -> t.none { it.contains(w) } }
    if (miss.isNotEmpty()) throw AssertionError("not shown: $miss; shown: $t")
}

/** Taps row [pos] of a list; a row outside the laid-out area gets the tap through the adapter's item listener. */
fun RecyclerView.tap(pos: Int) {
    findViewHolderForAdapterPosition(pos)?.itemView?.performClick()
        ?: (adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).let { it.getOnItemClickListener()!!.onItemClick(it, this, pos) }
}

/** Text of the latest toast, also when the toast shows a custom view. */
fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.let { t ->
    org.robolectric.shadows.ShadowToast.getTextOfLatestToast() ?: t.view?.let { texts(it).joinToString() }
}

/** waitUntil that lets time pass (animations, delayed loads) and reports the screen (texts, list sizes, last toast) when the condition is not met. */
fun Activity.waitShowing(done: () -> Boolean) = try { waitUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); done() } } catch (e: AssertionError) {
    throw AssertionError("${e.message}; lists ${lists().map { it.count() }}; toast ${lastToast()}; shown ${texts(window.decorView)}")
}
