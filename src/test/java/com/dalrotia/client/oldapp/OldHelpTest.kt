package com.dalrotia.client.oldapp

import android.view.View
import android.widget.EditText
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import main.activitys.myask.HelpDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J82: a help's page (HelpDetailsActivity, opened from 今日热议): its comment, a comment's reply, like and author; the publish form and the satisfaction ranking. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class OldHelpTest {
    private lateinit var server: TestServer

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    private fun data(c: String) = (server.server.data()[c] as? List<*>).orEmpty().map { it as Map<*, *> }

    /** Types [text] into the open comment dialog and sends it. */
    private fun send(text: String) {
        Drive.until { Drive.dialogRoot() != null }
        Drive.views(Drive.dialogRoot()!!).filterIsInstance<EditText>().first().setText(text)
        Drive.touch(Drive.text(Drive.dialogRoot()!!, "发送")!!)
    }

    @Test fun helpPageCommentsRepliesAndLikes() {
        OldKit.logIn()
        // 今日热议 (as AskRecycleViewAdapter opens it) lists the helps; a row opens its page with the help's comments
        val hot = Robolectric.buildActivity(main.activitys.myask.detail.HotDiscussionTodayActivity::class.java).setup().get()
        Drive.until { "老街路灯何时修好" in OldKit.texts(hot.window.decorView) }
        val row = Drive.text(hot.window.decorView, "老街路灯何时修好")!!
        Drive.touch(generateSequence(row as View) { it.parent as? View }.first { it.hasOnClickListeners() })
        val d = Drive.nextOf<HelpDetailsActivity>()
        val list = d.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        Drive.until { list.scrollToPosition(list.adapter!!.itemCount - 1); "我家门口也不亮" in OldKit.texts(d.window.decorView) }
        // 写评论... sends a comment on the help (/backend/askPolitics/commentPlReply): its retmsg shows, the comment is stored
        Drive.touch(d.findViewById(R.id.detail_edittext))
        send("晚上确实很黑")
        Drive.until { Drive.shown("评论成功") }
        assertTrue(data("CommentPllistBean").any { it["art_id"] == "a1" && it["com_content"] == "晚上确实很黑" && it["user_id"] == "1" })
        // a comment's 回复 sends a reply to it (commentPlDetailReply), to its author
        fun rowOf(name: String) = generateSequence(Drive.text(list, name) as View?) { it.parent as? View }.first { it.parent == list }
        Drive.touch(rowOf("王五").findViewById(R.id.id_rv_comment))
        send("已经报修了")
        Drive.until { Drive.shown("回复成功") }
        assertTrue(data("CommentWplDetaillistBean").any { it["com_id"] == "c1" && it["comd_content"] == "已经报修了" && it["com_user_id"] == "2" })
        // the comment's like (/app/ContentOperate/ThumbsUp, type 2) counts it up, kept for that comment
        Drive.touch(rowOf("王五").findViewById(R.id.lay_like1))
        Drive.until { rowOf("王五").findViewById<android.widget.TextView>(R.id.txt_num1).text == "214" }
        assertEquals(listOf("c1"), data("rec_like").filter { it["type"] == "2" }.map { it["typeId"] })
        // the author's name opens the author's page
        Drive.touch(rowOf("王五").findViewById(R.id.author_name))
        assertEquals("2", Drive.nextIntent { it.component?.className == main.activitys.homePage.MyHomePageActivity::class.java.name }.getStringExtra("toUserId"))
        // 收藏 favourites the help (/portal/favorite/add) and a second tap cancels it (/portal/favorite/cancel), keyed on the help's id;
        // its like (ThumbsUp, type 1) turns its icon blue and is kept for the help
        val f = d
        Drive.touch(f.findViewById(R.id.zan))
        Drive.until { data("rec_like").any { it["type"] == "1" && it["typeId"] == "a1" } }
        Drive.touch(f.findViewById(R.id.collection))
        Drive.until { Drive.shown("已收藏") && data("rec_favorite").map { it["typeId"] } == listOf("a1") }
        Drive.touch(f.findViewById(R.id.collection))
        Drive.until { Drive.shown("取消收藏") && data("rec_favorite").isEmpty() }
    }

    @Test fun publishFormAndSatisfaction() {
        OldKit.logIn()
        val q = Robolectric.buildActivity(main.activitys.adkandhelp.AskAndHelpActivity::class.java).setup().get()
        Drive.until { "城市发布" in OldKit.texts(q.window.decorView) }
        // 满意度 opens the departments' satisfaction ranking (/system/articleContent/testSatisfaction)
        Drive.touch(q.findViewById(R.id.ll_myd))
        val s = Drive.nextOf<main.activitys.adkandhelp.SatisfactionActivity>()
        Drive.until { OldKit.texts(s.window.decorView).containsAll(listOf("城市发布", "36", "100%", "98%", "江城交警", "90%")) }
        // the title at the top, a row's fields in one line
        val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val row = Drive.text(s.window.decorView, "江城交警")!!.parent as android.view.ViewGroup
        assertTrue(y(s.findViewById(R.id.tv_title)) < y(row) && (0 until row.childCount).map { y(row.getChildAt(it)) }.distinct().size == 1)
        // the publish form: a department picked (LinkActivity hands it back), a title and a text; 发布 stores the request
        // (/system/articleContent/saveOrUpdate) under the department and its module, pending review, and closes the form
        Drive.touch(q.findViewById(R.id.id_iv_department_float))
        val p = Drive.nextOf<main.activitys.myask.PublishDataActivityNew>()
        Drive.touch(p.findViewById(R.id.id_ll_choose))
        val link = Drive.nextOf<main.activitys.myask.sort.LinkActivity>()
        Drive.until { Drive.text(link.window.decorView, "城市发布") != null }
        Drive.touch(generateSequence(Drive.text(link.window.decorView, "城市发布") as View) { it.parent as? View }.first { it.hasOnClickListeners() })
        org.robolectric.Shadows.shadowOf(p).receiveResult(android.content.Intent(p, main.activitys.myask.sort.LinkActivity::class.java), org.robolectric.Shadows.shadowOf(link).resultCode, org.robolectric.Shadows.shadowOf(link).resultIntent)
        p.findViewById<EditText>(R.id.id_et_title).setText("老街井盖缺失")
        p.findViewById<EditText>(R.id.id_et_content).setText("请尽快补上")
        Drive.touch(p.findViewById(R.id.id_arrow_confirm))
        Drive.until { p.isFinishing }
        val req = data("MyHelpBean").last()
        assertEquals(listOf("老街井盖缺失", "请尽快补上", "7", "T02", 1L), listOf(req["artTitle"], req["artWork"], req["offAccountId"], req["moduleType"], req["artStatus"]))
        // my politics lists it, pending review
        val mine = Robolectric.buildActivity(main.mine.politics.MyPoliticsActivity::class.java).setup().get()
        Drive.until { OldKit.texts(mine.window.decorView).containsAll(listOf("老街井盖缺失", "待审核")) }
    }

    @Test fun publishFormOpensWithoutADepartment() {
        OldKit.logIn()
        // the ask page's say float (MyAskDelegate) opens the publish form with no department chosen
        main.activitys.myask.PublishDataActivityNew.goPublishData(Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get(), null)
        val p = Drive.nextOf<main.activitys.myask.PublishDataActivityNew>()
        Drive.pass()
        assertTrue(!p.isFinishing && p.findViewById<View>(R.id.id_et_title).isShown)
    }

    @Test fun myReportsTurnedShowOneList() {
        // 我的举报 (MyHelpActivity) lists the reports; the phone turned, it shows that one list, not a second one over it
        val c = Robolectric.buildActivity(main.mine.help.MyHelpActivity::class.java).setup()
        Drive.until { "求助：寻找走失老人" in OldKit.texts(c.get().window.decorView) }
        c.recreate()
        Drive.until { "求助：寻找走失老人" in OldKit.texts(c.get().window.decorView) }
        assertEquals(1, c.get().supportFragmentManager.fragments.count { it is main.mine.help.MyHelpFragment })
    }

    @Test fun olderPublishFormOpensWithoutADepartment() {
        OldKit.logIn()
        // the older publish form, opened by its start() (as MyNewsActivity is) with no department
        main.activitys.myask.PublishDataActivity.start(Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get())
        val p = Drive.nextOf<main.activitys.myask.PublishDataActivity>()
        Drive.pass()
        assertTrue(!p.isFinishing && p.findViewById<View>(R.id.id_et_title).isShown)
    }

    /** A comment on a help (HelpDetailsActivity's 写评论...) that does not reach the server tells the user it failed. */
    @Test fun failedCommentOnAHelpSaysSo() {
        OldKit.logIn()
        val hot = Robolectric.buildActivity(main.activitys.myask.detail.HotDiscussionTodayActivity::class.java).setup().get()
        Drive.until { "老街路灯何时修好" in OldKit.texts(hot.window.decorView) }
        Drive.touch(generateSequence(Drive.text(hot.window.decorView, "老街路灯何时修好") as View) { it.parent as? View }.first { it.hasOnClickListeners() })
        val d = Drive.nextOf<HelpDetailsActivity>()
        Drive.until { d.findViewById<View>(R.id.detail_edittext).isShown }
        Drive.touch(d.findViewById(R.id.detail_edittext))
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the comment is not sent
        send("晚上确实很黑")
        Drive.until { Drive.shown("回复失败，请稍后重试") }
    }
}
