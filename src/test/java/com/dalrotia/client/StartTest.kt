/*
 * Launches the splash screen the way a launcher would, with a local server running around each
 * test. It checks that the agreement flag starts unset, then finds the confirm button in the
 * window or the dialog, taps it, and checks the flag again.
 */
package com.dalrotia.client

import android.content.Intent
import android.os.Looper
import android.view.View
import com.dalrotia.client.ui.splash.SplashActivity
import com.dalrotia.client.util.LoginUtils
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J01: the first launch shows the privacy agreement, and agreeing stores it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var server: TestServer

    @Before fun startServer() { server = TestServer.start() }
    /**
     * Stopping after each test resets the static state a fresh start would otherwise find already
     * filled.
     */
    @After fun stopServer() { server.stop() }

    @Test
    fun firstLaunchShowsAgreementAndAgreeingStoresIt() {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Lets posted work run so the agreement popup exists before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(LoginUtils.isAgreeContract())
        val agree = findView(activity.window.decorView, R.id.tv_confirm)
        assertNotNull("agreement popup not shown", agree)
        agree!!.performClick()
        // The click's effects may be posted, so idling runs them before the flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(LoginUtils.isAgreeContract())
    }

    /**
     * Looks in the activity's window first, then in the latest dialog's window, because the button
     * may sit in either one.
     */
    private fun findView(root: View, id: Int): View? =
        root.findViewById(id) ?: ShadowDialog.getLatestDialog()?.window?.decorView?.findViewById(id)
}
