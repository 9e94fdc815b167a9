package com.dalrotia.client.news

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.util.LoginUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** The home screen as the splash opens it after the agreement, with the first feed list loaded. */
fun openHome(): HomeActivity {
    val app = org.robolectric.RuntimeEnvironment.getApplication()
    LoginUtils.updateAgreeContract(true)
    Robolectric.buildActivity(com.dalrotia.client.ui.splash.SplashActivity::class.java,
        android.content.Intent(android.content.Intent.ACTION_MAIN).addCategory(android.content.Intent.CATEGORY_LAUNCHER)).setup()
    var intent: android.content.Intent? = null
    settle(30_000) { shadowOf(app).nextStartedActivity?.also { intent = it }?.component?.className == HomeActivity::class.java.name }
    val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    try { settle { feed(home.window.decorView)?.adapter?.itemCount ?: 0 > 0 } } catch (e: AssertionError) { dump(home.window.decorView); throw e }
    return home
}

/** The first shown information-flow list under [root]. */
fun feed(root: View): RecyclerView? = views(root).filterIsInstance<RecyclerView>()
    .firstOrNull { it.id == com.dalrotia.client.R.id.rv_list && it.isShown }

fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

fun textView(root: View, text: String): TextView? =
    views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString().trim() == text }

/** Like waitUntil, but lets the main looper's clock run, for delayed work (refresh animations, pagers). */
fun settle(timeoutMs: Long = 10_000, done: () -> Boolean) =
    com.dalrotia.client.waitUntil(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

/** Logs in through the stand-in server's login route and stores the user the way the app does. */
fun loginAs(mobile: String = "13800000001", password: String = "123456") {
    val c = java.net.URL(System.getProperty("app.server") + "api/app/login").openConnection() as java.net.HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write("""{"name":"$mobile","password":"$password"}""".toByteArray()) }
    val login = com.google.gson.Gson().fromJson(c.inputStream.reader().readText(), com.brineno.guanhuaiclient.entity.CodeLoginEntity::class.java)
    LoginUtils.updateAgreeContract(true)
    LoginUtils.saveUserInfo(login.user)
}

/** All texts shown under [root]. */
fun texts(root: View): List<String> = views(root).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString().trim() }

fun dump(v: View, depth: Int = 0) {
    val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
    println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + " [${v.width}x${v.height}] vis=${v.visibility}" + ((v as? TextView)?.text?.let { " \"$it\"" } ?: "") + ((v as? RecyclerView)?.adapter?.let { " items=${it.itemCount}" } ?: ""))
    if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
}

fun frags(fm: androidx.fragment.app.FragmentManager, d: Int) {
    fm.fragments.forEach { println("  ".repeat(d) + "FRAG $it args=${it.arguments?.keySet()?.map { k -> k + "=" + it.arguments?.get(k) }}"); frags(it.childFragmentManager, d + 1) }
}

/** Titles of the items a feed list holds (shown or scrolled away). */
fun feedTitles(rv: RecyclerView): List<String?> =
    (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as com.brineno.guanhuaiclient.entity.BaseWidgetData).title }

/** The stand-in server for one test; the app of this test gets its routes again if the server start reset them. */
fun startServer(): com.dalrotia.client.TestServer {
    val s = com.dalrotia.client.TestServer.start()
    com.alibaba.android.arouter.launcher.ARouter.init(org.robolectric.RuntimeEnvironment.getApplication())
    return s
}

/** Ends a test: stops the server (which empties ARouter's static tables) and drops the EventBus of this test's app. */
fun stopServer(s: com.dalrotia.client.TestServer) {
    s.stop()
    org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
}

/** The view with [id] under [root] that is on screen (hidden tabs hold views with the same ids). */
fun shown(root: View, id: Int): View = views(root).first { it.id == id && it.isShown }

/** Scrolls the home feed to the item titled [title] and taps it the way a reader does. */
fun tapFeedItem(home: HomeActivity, title: String) {
    val rv = feed(home.window.decorView)!!
    // a later page or refresh can land while scrolling and move the list: scroll again until the item shows
    settle { rv.scrollToPosition(feedTitles(rv).indexOf(title)); textView(home.window.decorView, title) != null }
    var v: View? = textView(home.window.decorView, title)
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}

/**
 * The app as it starts when the user agreed on an earlier launch: PhoneApplication.onCreate then runs
 * AppSDKInit (network, the refresh header/footer that autoRefresh needs). A test's application is
 * created before the test can store the agreement, so the test runs that step itself.
 */
fun agreedStart() {
    LoginUtils.updateAgreeContract(true)
    com.dalrotia.client.util.AppSDKInit().startInit(org.robolectric.RuntimeEnvironment.getApplication())
}

/** The next activity the app starts, letting the clock run while ARouter hands the start back to the main thread. */
fun nextIntent(): android.content.Intent {
    var i: android.content.Intent? = null
    settle { shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity?.also { i = it } != null }
    return i!!
}
