package com.dalrotia.client.learn

import android.content.Intent
import android.view.View
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.social.nextStarted
import com.dalrotia.client.social.texts
import com.dalrotia.client.social.lastToast
import com.dalrotia.client.social.waitShowing
import com.dalrotia.client.ui.module_learn.LearnStartActivity
import com.dalrotia.client.vote.logIn
import com.dalrotia.client.vote.pause
import com.dalrotia.client.social.launch
import com.dalrotia.client.ui.module_learn.question.QuestionActivity
import com.dalrotia.client.ui.module_learn.question.QuestionAwardActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.dalrotia.client.ui.module_learn.question.QuestionJSResultActivity
import com.dalrotia.client.ui.module_learn.question.QuestionParseActivity
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import com.dalrotia.client.vote.startServer
import com.dalrotia.client.vote.stopServer
import com.dalrotia.client.home.Drive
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
class QuizTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startServer() }
    @After fun tearDown() { stopServer(server) }

    private fun open() = Robolectric.buildActivity(LearnStartActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LearnStartActivity::class.java).putExtra("title", "Quiz").putExtra("type", 2).putExtra("activityId", 1).putExtra("status", 2)).setup().get()

    /** J62: the quiz activity's page shows its name; "start" opens its question; the right answer is shown, then the result and its analysis. */
    @Test
    fun j62_startQuiz() {
        logIn()
        val a = open()
        a.waitShowing { texts(a.window.decorView).contains("name 1") && a.qaEntity != null }
        pause()
        Drive.touch(a.findViewById(R.id.start))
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

        // the result's button opens the analysis: the question again, its correct answer and the explanation
        pause(); result.findViewById<View>(R.id.start).performClick()
        val parse = launch<QuestionParseActivity>(nextStarted())
        val pt = parse.findViewById<WebView>(R.id.question_title)
        parse.waitShowing { shadowOf(pt).lastLoadDataWithBaseURL?.data?.contains("Which river runs through the city?") == true }
        shadowOf(pt).webViewClient.onPageFinished(pt, "file:///android_asset/")
        assertEquals("B  The Green River", parse.findViewById<TextView>(R.id.answer_1).text.toString())
        val desc = parse.findViewById<WebView>(R.id.correct_answer_desc)
        assertTrue(shadowOf(desc).lastLoadDataWithBaseURL!!.data.contains("The Green River crosses the old town."))
        shadowOf(desc).webViewClient.onPageFinished(desc, "file:///android_asset/")
        assertEquals("正确答案：  B ", parse.findViewById<TextView>(R.id.correct_answer).text.toString())
    }

    /** J62: "确定" tapped while the question's page is still loading asks for an answer instead of closing the app. */
    @Test
    fun j62_submitBeforeQuestionLoads() {
        logIn()
        val a = open()
        a.waitShowing { texts(a.window.decorView).contains("name 1") && a.qaEntity != null }
        pause()
        Drive.touch(a.findViewById(R.id.start))
        val quiz = launch<QuestionActivity>(nextStarted())
        val title = quiz.findViewById<WebView>(R.id.question_title)
        quiz.waitShowing { shadowOf(title).lastLoadDataWithBaseURL?.data?.contains("Which river runs through the city?") == true }
        pause(); quiz.findViewById<View>(R.id.submit).performClick()
        assertEquals("请勾选答案", lastToast())
        assertEquals("确定", quiz.findViewById<TextView>(R.id.submit).text.toString())
    }

    /** J62: the quiz page's rank, prize and record entries show the ranking, the draws and their winners, and the user's past quizzes. */
    @Test
    fun j62_rankPrizesRecords() {
        logIn()
        val a = open()
        a.waitShowing { a.mRankSetting != null }
        pause(); Drive.touch(a.findViewById(R.id.ll_rank))
        val rank = launch<android.app.Activity>(nextStarted())
        rank.waitShowing { texts(rank.window.decorView).containsAll(listOf("总排行榜", "userName 1", "10")) }

        pause(); Drive.touch(a.findViewById(R.id.ll_award))
        val award = launch<android.app.Activity>(nextStarted())
        award.waitShowing { texts(award.window.decorView).containsAll(listOf("获奖名单", "2024年", "05月01日")) }
        pause(); award.findViewById<RecyclerView>(R.id.rv_content).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val winners = launch<android.app.Activity>(nextStarted())
        winners.waitShowing { texts(winners.window.decorView).containsAll(listOf("2024年05月01日", "01", "userName 1")) }

        pause(); Drive.touch(a.findViewById(R.id.ll_record))
        val records = launch<android.app.Activity>(nextStarted())
        records.waitShowing { texts(records.window.decorView).containsAll(listOf("知识竞赛", "activityName 1", "得分：10分", " 10 / 10 题目")) }
    }

    /** J62: when the server answers the quiz start with 401 (not signed in), the page closes. */
    @Test
    fun j62_unauthorizedClosesPage() {
        val a = open()
        a.waitShowing { a.isFinishing }
    }

    /** J62: when the prize list's load-more fails (the server is gone), its footer stops loading. */
    @Test
    fun j62_failedAwardLoadMoreEnds() {
        com.dalrotia.client.util.AppSDKInit().startInit(RuntimeEnvironment.getApplication())   // the refresh footer, as at a start after the agreement
        val awards = server.server.data()["AwardEntity"] as MutableList<Any?>
        repeat(9) { awards.add(awards[0]) }   // a full first page of 10
        val award = launch<QuestionAwardActivity>(Intent(RuntimeEnvironment.getApplication(), QuestionAwardActivity::class.java).putExtra("activityId", 1))
        award.waitShowing { award.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount == 10 }
        server.server.stop()
        val srl = award.findViewById<SmartRefreshLayout>(R.id.rv_refresh)
        srl.autoLoadMore()
        pause()
        award.waitShowing { srl.state == RefreshState.None }
    }
}
