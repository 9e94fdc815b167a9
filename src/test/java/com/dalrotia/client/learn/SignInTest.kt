/*
 * Runs the learning check-in page under Robolectric against a local test server that is started,
 * and logged into, before each test and stopped after it. The test opens LearnSignInActivity,
 * waits for the month calendar and counts its cells, then presses sign-in, selects an image in the
 * upload popup and starts the upload. Finally it reads the server's stored clock records to check
 * that exactly one check-in was saved, pointing at the uploaded file.
 */
package com.dalrotia.client.learn

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.news.views
import com.dalrotia.client.social.lastToast
import com.dalrotia.client.social.texts
import com.dalrotia.client.social.waitShowing
import com.dalrotia.client.ui.module_learn.LearnSignInActivity
import com.dalrotia.client.ui.module_learn.question.LearnUploadImgPopup
import com.dalrotia.client.vote.logIn
import com.dalrotia.client.vote.startServer
import com.dalrotia.client.vote.stopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Assigned in setUp before every test, so each test works against its own freshly started
     * server.
     */
    private lateinit var server: TestServer

    @Before fun setUp() { server = startServer(); logIn() }
    @After fun tearDown() { stopServer(server) }

    /** J61: the month record shows as a calendar; signing in uploads the picked photo and records the check-in. */
    @Test
    fun j61_checkInWithPhoto() {
        // setup() runs the activity through create, start and resume, so the page has already
        // issued its load for the month record.
        val a = Robolectric.buildActivity(LearnSignInActivity::class.java).setup().get()
        val days = a.findViewById<RecyclerView>(R.id.rv_list)
        a.waitShowing { texts(a.window.decorView).containsAll(listOf("2024 / 05", "1", "2", "3")) }
        assertEquals(34, days.adapter!!.itemCount) // May 2024: 3 blank cells before Wednesday the 1st, then 31 days
        a.findViewById<View>(R.id.sign_in).performClick()
        // The popup appears after the click rather than at once, so the test waits for it before
        // touching any of its views.
        a.waitShowing { popup(a) != null }
        com.dalrotia.client.home.Drive.touch(popup(a)!!.findViewById(R.id.select_image))
        // the gallery's answer: one picked photo
        val pic = java.io.File(RuntimeEnvironment.getApplication().filesDir, "sign.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Passes the path of the file just written to the popup as the selected image; the later
        // upload reads this file, so it must exist before start is touched.
        popup(a)!!.showSelectImage(pic.path)
        com.dalrotia.client.vote.pause()
        com.dalrotia.client.home.Drive.touch(popup(a)!!.findViewById(R.id.start))
        a.waitShowing { lastToast() == "签到成功" }
        // single() fails if the server holds no clock record or more than one, so this also checks
        // that one sign-in stored exactly one record.
        val rec = (server.server.data()["rec_clockRecord"] as List<*>).single() as Map<*, *>
        // The stored image must be a URL under the server's own files path ending in the picked
        // name, which shows the upload's returned address was saved in the record.
        assertTrue((rec["signImg"] as String).run { startsWith(server.server.baseUrl() + "files/") && endsWith("sign.png") })
    }

    /**
     * Searches every view under the window each time it is called and returns null while no upload
     * popup is shown, which is why callers wait on it before using !!.
     */
    private fun popup(a: android.app.Activity) = views(a.window.decorView).filterIsInstance<LearnUploadImgPopup>().firstOrNull { it.isShown }
}
