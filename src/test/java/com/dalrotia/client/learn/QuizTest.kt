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
import com.dalrotia.client.vote.pause
import com.dalrotia.client.social.launch
import com.dalrotia.client.ui.module_learn.question.QuestionActivity
import com.dalrotia.client.ui.module_learn.question.QuestionJSResultActivity
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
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

    /** J62: the quiz activity's page shows its name; "start" opens its question; the right answer is shown, then the result. */
    @Test
    fun j62_startQuiz() {
        logIn()
        val a = open()
        a.waitShowing { texts(a.window.decorView).contains("name 1") && a.qaEntity != null }
        pause()
        a.findViewById<View>(R.id.start).performClick()
        val q = nextStarted()
        assertEquals("com.dalrotia.client.ui.module_learn.question.QuestionActivity", q.component!!.className)
        assertEquals(1, q.getIntExtra("activityId", 0))

        // the question arrives; once its page has loaded, its options show; B is picked and checked
        val quiz = launch<QuestionActivity>(q)
        val title = quiz.findViewById<WebView>(R.id.question_title)
        quiz.waitShowing { shadowOf(title).lastLoadDataWithBaseURL?.data?.contains("Which river runs through the city?") == true }
        shadowOf(title).webViewClient.onPageFinished(title, "file:///android_asset/")
        assertEquals("B  The Green River", quiz.findViewById<TextView>(R.id.answer_1).text.toString())
        pause(); quiz.findViewById<View>(R.id.ll_answer_1).performClick()
        pause(); quiz.findViewById<View>(R.id.submit).performClick()
        assertEquals("正确答案：  B ", quiz.findViewById<TextView>(R.id.correct_answer).text.toString())
        assertEquals("提交", quiz.findViewById<TextView>(R.id.submit).text.toString())

        // submitting opens the result, which shows the score and records it on the server
        pause(); quiz.findViewById<View>(R.id.submit).performClick()
        val result = launch<QuestionJSResultActivity>(nextStarted())
        assertEquals("10", result.findViewById<TextView>(R.id.score).text.toString())
        assertEquals("答错 0    |    答对 1", result.findViewById<TextView>(R.id.answer_state).text.toString())
        result.waitShowing { (server.server.data()["ActivitySubmitWithUserIdEntity"] as List<*>).size == 2 }
        val sent = (server.server.data()["ActivitySubmitWithUserIdEntity"] as List<*>).map { it as Map<*, *> }.last()
        assertEquals("7", sent["activityUserId"].toString())
        assertEquals("1", sent["correctNum"].toString())
    }

    /** J62: when the server answers the quiz start with 401 (not signed in), the page closes. */
    @Test
    fun j62_unauthorizedClosesPage() {
        val a = open()
        a.waitShowing { a.isFinishing }
    }
}
