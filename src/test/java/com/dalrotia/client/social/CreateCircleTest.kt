/*
 * Tests the circle-creation screen against a fresh TestServer per test. The first test checks that
 * a submit without the terms box only raises a toast, and that a named, described circle is then
 * added to the server's CircleEntity list. The second test points the app.server property at a
 * port where nothing listens, just before submitting. It expects the network-failure toast.
 */
package com.dalrotia.client.social

import android.widget.CheckBox
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CreateCircleTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    /** J28: without accepting the terms nothing is sent; a named circle is created on the server. */
    @Test
    fun j28_createCircle() {
        loginAs()
        ARouter.getInstance().build("/MODULE_INTERACTION/CreateCircleActivity").navigation()
        val a = launch<android.app.Activity>(nextStarted())
        @Suppress("UNCHECKED_CAST")
        val circles = server.server.data()["CircleEntity"] as List<Map<String, Any?>>
        // The first submit has no name and an unchecked box, so only the terms toast should
        // follow.
        Drive.touch(a.findViewById(R.id.tv_submit))
        waitUntil { lastToast() == "没有同意条款" }
        a.findViewById<EditText>(R.id.create_circle_name).setText("Runners")
        a.findViewById<EditText>(R.id.create_circle_input).setText("Morning runs by the lake")
        // The box is checked with a touch rather than by setting isChecked, as a user would do it.
        Drive.touch(a.findViewById<CheckBox>(R.id.create_circle_checkbox))
        Drive.touch(a.findViewById(R.id.tv_submit))
        // Waits until the list reaches 4 entries; the assertions then read the last one as the new
        // circle.
        waitUntil { circles.size == 4 }
        assertEquals("Runners", circles.last()["circleName"])
        assertEquals("Morning runs by the lake", circles.last()["circleDesc"])
    }

    /** J28: when the circle can't be created (no server answers), the screen says so. */
    @Test
    fun j28_failedCreateIsShown() {
        loginAs()
        ARouter.getInstance().build("/MODULE_INTERACTION/CreateCircleActivity").navigation()
        val a = launch<android.app.Activity>(nextStarted())
        a.findViewById<EditText>(R.id.create_circle_name).setText("Runners")
        Drive.touch(a.findViewById<CheckBox>(R.id.create_circle_checkbox))
        // The address changes only after launch, so the screen's own loading uses the real server
        // and only the create request fails.
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the request fails
        Drive.touch(a.findViewById(R.id.tv_submit))
        waitUntil { lastToast() == "网络连接失败，请检查网络" }
    }
}
