package com.dalrotia.client.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brineno.guanhuaiclient.entity.LoginParams
import com.dalrotia.client.http.RxPanda
import com.dalrotia.client.net.ApiService
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.common.HomeActivity
import com.dalrotia.client.ui.splash.SplashActivity
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.waitUntil
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drives the app the way a user does: start it, follow the activities it opens, find and tap views. */
object Drive {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Lets [ms] of clock time pass on the main looper (count-downs, delayed posts). */
    fun pass(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun until(timeoutMs: Long = 15_000, done: () -> Boolean) = try {
        waitUntil(timeoutMs) { pass(); done() }
    } catch (e: AssertionError) {
        throw AssertionError("${e.message}; last toast: ${toast()}")
    }

    /** Waits for the next activity the app starts, and starts it. */
    fun next(timeoutMs: Long = 15_000, accept: (Intent) -> Boolean = { true }): Activity {
        var intent: Intent? = null
        until(timeoutMs) {
            while (intent == null) intent = shadowOf(app).nextStartedActivity?.takeIf(accept) ?: break
            intent != null
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent!!.component!!.className) as Class<out Activity>
        val c = Robolectric.buildActivity(cls, intent).setup()
        controllers[c.get()] = c
        return c.get().also { pass() }
    }

    /** The next intent the app starts, without starting its activity (when only the target counts). */
    fun nextIntent(timeoutMs: Long = 15_000, accept: (Intent) -> Boolean = { true }): Intent {
        var intent: Intent? = null
        until(timeoutMs) {
            while (intent == null) intent = shadowOf(app).nextStartedActivity?.takeIf(accept) ?: break
            intent != null
        }
        return intent!!
    }

    /** The next started activity of class [T] (others started meanwhile are skipped). */
    inline fun <reified T : Activity> nextOf(): T = next { it.component?.className == T::class.java.name } as T

    private val controllers = HashMap<Activity, ActivityController<out Activity>>()

    /** The user comes back to [a] (the page on top of it closed). */
    fun resume(a: Activity) { controllers[a]!!.pause().resume(); pass() }

    /** The launcher start after the privacy agreement was accepted: splash, its ad count-down, then home. */
    fun launchToHome(): HomeActivity {
        controllers.clear()
        LoginUtils.updateAgreeContract(true)
        com.dalrotia.client.util.AppSDKInit().startInit(app)   // as PhoneApplication.onCreate does on a start after the agreement (refresh headers: autoRefresh loads)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val home = next(20_000) { it.component?.className == HomeActivity::class.java.name } as HomeActivity
        until { home.mFragmentList.isNotEmpty() }
        return home
    }

    /** The stand-in server; TestServer.start() resets ARouter after the app's onCreate ran, so it is set up again as the app does. */
    fun server(): TestServer = TestServer.start().also {
        ARouter.init(app)
        LoginUtils.clearUserInfo()   // Hawk's cache outlives the test's app: start signed out
        com.blankj.utilcode.util.Utils.init(app)   // blankj keeps the first test's app (installs, toasts) otherwise
    }

    /** After a test (TestServer.stop empties ARouter's static tables and the click debounce). */
    fun stop(server: TestServer) {
        server.stop()
    }

    /** A logged-in state reached through the app's own login call. */
    fun logIn(mobile: String, password: String) {
        val r = RxPanda.retrofit().create(ApiService::class.java).login(LoginParams(name = mobile, password = password, appId = "239")).blockingFirst()
        r.user.tokenExpired = r.token_expire
        LoginUtils.saveUserInfo(r.user)
    }

    /** Types into the EditText of the shown input pop-up and confirms it. */
    fun answerInput(a: Activity, answer: String) {
        views(a.window.decorView).filterIsInstance<android.widget.EditText>().last().setText(answer)
        text(a.window.decorView, "确定")!!.performClick()
        pass()
    }

    /** Text of the last toast, plain or with its own view (ToastUtils). */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString() ?: toasts().lastOrNull()

    /** Texts of all toasts shown so far. */
    fun toasts(): List<String> = shadowOf(app).shownToasts.mapNotNull { t ->
        t.view?.let { v -> views(v).filterIsInstance<TextView>().firstOrNull()?.text?.toString() }
    }

    /** Whether a toast with [text] was shown. */
    fun shown(text: String) = org.robolectric.shadows.ShadowToast.showedToast(text) || text in toasts()

    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun text(root: View, text: String): TextView? =
        views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    fun dialogRoot(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /** A finger tap at the centre of [v] as it shows in its window: whatever lies on top there gets it (a view that is
     *  hidden, 0 px or outside the window can't be touched). */
    fun touch(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        check(v.isShown && v.width > 0 && v.height > 0 && x < v.rootView.width && y < v.rootView.height) {
            "can't touch ${runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)}: ${v.width}x${v.height} at $x,$y"
        }
        val t = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, y, 0))
        pass()
    }

    /** Closes the home's pop-ups as a user does, the top one first (each lies over the page once its answer came, in either
     *  order): the ad by its close icon, the update offer by 取消. */
    fun closePopups(home: Activity) {
        val decor = home.window.decorView as ViewGroup
        for (pop in (decor.childCount - 1 downTo 1).map { decor.getChildAt(it) })
            pop.findViewById<View>(R.id.content_image)?.let { touch((it.parent as ViewGroup).let { ad -> ad.getChildAt(ad.childCount - 1) }) }
                ?: text(pop, "取消")?.let { touch(it) }
    }

    /** Time passes as on a device, a frame drawn every 100 ms (the channel pager ends its scroll while drawing). */
    fun frames(a: Activity, ms: Long) {
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888))
        repeat((ms / 100).toInt()) { pass(); a.window.decorView.draw(frame) }
    }

    /** The home from the launcher, its two pop-ups closed once both came (a busy machine answers late). */
    fun homeWithoutPopups() = launchToHome().also { home ->
        frames(home, 2000)
        until { home.findViewById<View>(R.id.content_image) != null && text(home.window.decorView, "取消") != null }
        closePopups(home)
    }

    /** A channel tab off the Home strip's edge: once the strip has its words (its channels' answer came), it is dragged
     *  until the tab shows, and the tab is touched. */
    fun channel(home: Activity, name: String) {
        until { text(home.window.decorView, name) != null }
        val tab = text(home.window.decorView, name)!!
        val at = IntArray(2).also { tab.getLocationInWindow(it) }
        (tab.parent.parent as android.widget.HorizontalScrollView).scrollBy(at[0] - 100, 0)
        touch(tab)
    }

    /** [touch] after [v]'s scroll view scrolled it into view, as a user scrolls a long form to a field. */
    fun scrollAndTouch(v: View) {
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        pass()
        touch(v)
    }

    fun <T : View> find(a: Activity, id: Int): T = a.findViewById<T>(id) ?: error("no view ${a.resources.getResourceEntryName(id)}")
}
