package com.dalrotia.client.learn

import android.content.Intent
import android.view.View
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.social.nextStarted
import com.dalrotia.client.social.texts
import com.dalrotia.client.social.waitShowing
import com.dalrotia.client.ui.module_learn.LearnStartActivity
import com.dalrotia.client.vote.logIn
import com.dalrotia.client.vote.startServer
import com.dalrotia.client.vote.stopServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuizTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startServer() }
    @After fun tearDown() { stopServer(server) }

    private fun open() = Robolectric.buildActivity(LearnStartActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LearnStartActivity::class.java).putExtra("title", "Quiz").putExtra("type", 2).putExtra("activityId", 1).putExtra("status", 2)).setup().get()

    /** J62: the quiz activity's page shows its name; "start" opens the question screen for it. */
    @Test
    fun j62_startQuiz() {
        logIn()
        val a = open()
        a.waitShowing { texts(a.window.decorView).contains("name 1") }
        com.dalrotia.client.vote.pause()
        a.findViewById<View>(R.id.start).performClick()
        val q = nextStarted()
        assertEquals("com.dalrotia.client.ui.module_learn.question.QuestionActivity", q.component!!.className)
        assertEquals(1, q.getIntExtra("activityId", 0))
    }

    /** J62: when the server answers the quiz start with 401 (not signed in), the page closes. */
    @Test
    fun j62_unauthorizedClosesPage() {
        val a = open()
        a.waitShowing { a.isFinishing }
    }
}
