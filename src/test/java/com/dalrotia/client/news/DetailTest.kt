package com.dalrotia.client.news

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.modules_news.CommonNewsDetailsActivity
import com.dalrotia.client.ui.modules_news.fragment.NewsPictureSetFragment
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    private lateinit var server: TestServer
    @Before fun start() { server = startServer() }
    @After fun stop() { stopServer(server) }

    private val app get() = RuntimeEnvironment.getApplication()

    /** Taps the feed item titled [title] on the home screen and opens the page it starts. */
    private fun openFromFeed(title: String): CommonNewsDetailsActivity {
        val home = openHome()
        tapFeedItem(home, title)
        var intent: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it }?.component?.className == CommonNewsDetailsActivity::class.java.name }
        val page = Robolectric.buildActivity(CommonNewsDetailsActivity::class.java, intent).setup().get()
        waitUntil { page.findViewById<TextView>(R.id.tv_news_title).text.toString() == title }
        return page
    }

    /** J09: an article from the feed shows its title and body; a picture set shows its images one by one. */
    @Test
    fun j09_openArticleAndPictureSet() {
        val article = openFromFeed("Article news 101")
        val web = shadowOf(article.findViewById<android.webkit.WebView>(R.id.wv_content))
        assertTrue((web.lastLoadData?.data ?: web.lastLoadDataWithBaseURL?.data ?: "").contains("Body of Article news 101"))
        // the body has room on the page (measured: Robolectric's WebView never takes its frame, so its width and height stay 0)
        assertTrue(article.findViewById<View>(R.id.wv_content).let { it.isShown && it.measuredHeight > 0 })
        article.finish()
        val pics = openFromFeed("Picture set news 102")
        assertTrue(texts(pics.window.decorView).containsAll(listOf("1", "/ 2", "The bridge at dawn")))
    }

    /** J09: an article the server no longer has shows the page's empty state, not an error text. */
    @Test
    fun j09_missingArticleShowsEmptyState() {
        val home = openHome()
        (server.server.data()["ArticleAndAdDetailEntity"] as MutableList<*>).removeIf { (it as Map<*, *>)["contId"] == 101L }
        tapFeedItem(home, "Article news 101")
        var intent: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { intent = it }?.component?.className == CommonNewsDetailsActivity::class.java.name }
        val page = Robolectric.buildActivity(CommonNewsDetailsActivity::class.java, intent).setup().get()
        val state = views(page.window.decorView).filterIsInstance<com.dalrotia.client.widget.StateLayout>().first()
        settle { state.state == com.dalrotia.client.widget.State.Empty }
        assertTrue(texts(page.window.decorView).none { "Exception" in it })
        assertTrue("暂无数据" in texts(page.window.decorView))
    }

    /** J10: logged in, the reader sees the comments, writes one, likes and collects (with its count), replies under a comment; reopened, the article shows like and collect. */
    @Test
    fun j10_commentLikeCollect() {
        loginAs()
        val page = openFromFeed("Article news 101")
        val list = page.findViewById<RecyclerView>(R.id.rv_comments)
        settle { list.adapter!!.itemCount == 2 }
        assertTrue(list.isShown && list.height > 0)
        val nav = page.findViewById<View>(R.id.layout_comment_nav)
        val et = nav.findViewById<EditText>(R.id.et_comment)
        et.setText("Nice report")
        et.onEditorAction(EditorInfo.IME_ACTION_SEND)
        settle { list.adapter!!.itemCount == 3 }
        @Suppress("UNCHECKED_CAST")
        val comments = server.server.data()["CommentsDetail"] as List<Map<String, Any?>>
        assertTrue(comments.any { it["comCont"] == "Nice report" && it["createId"] == "1" })
        nav.findViewById<View>(R.id.iv_like_input).performClick()
        settle { (server.server.data()["rec_like"] as List<*>).size == 1 }
        settle { nav.findViewById<TextView>(R.id.tv_like_count).text.toString() == "1" }
        nav.findViewById<View>(R.id.iv_fav_input).performClick()
        settle { (server.server.data()["rec_collect"] as List<*>).size == 1 }
        settle { page.isCollect }   // the reply's message switches the collect icon at once
        settle { nav.findViewById<TextView>(R.id.tv_collection).text.toString() == "1" }   // and its count
        nav.findViewById<View>(R.id.iv_comment).performClick()   // all comments: the reply box opens unfocused, a tap focuses it
        val reply = page.window.decorView.findViewById<EditText>(R.id.et_comment_content)
        assertTrue(!reply.hasFocus())
        settle { reply.width > 0 }   // the pop-up laid out
        com.dalrotia.client.home.Drive.touch(reply)
        assertTrue(reply.hasFocus())
        val popup = views(page.window.decorView).filterIsInstance<com.dalrotia.client.ui.common.comment.ViewCommentsDetailPopup>().first()
        val rows = popup.findViewById<RecyclerView>(R.id.rv_comments)
        settle { rows.adapter!!.itemCount == 3 }
        com.dalrotia.client.home.Drive.touch(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_reply))
        reply.setText("Agreed")
        reply.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER))
        settle { texts(rows).contains("展开1条回复") }   // a reply counts under its comment, not as a comment of its own
        assertEquals(3, rows.adapter!!.itemCount)
        val again = openFromFeed("Article news 101")   // reopened, the article knows it is liked and collected
        settle { again.isLike && again.isCollect }
    }

    /** The list of a picture-set column's page (NewsPictureSetFragment), opened after the agreement. */
    private fun pictureSetList(columnId: String): RecyclerView {
        agreedStart()
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val f = NewsPictureSetFragment().apply { arguments = android.os.Bundle().apply { putString("columnId", columnId) } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        return f.requireView().findViewById(R.id.rv_list)
    }

    /** J09: a picture-set column (NewsPictureSetActivity gives each column such a page) lists the column's picture sets. */
    @Test
    fun j09_pictureSetColumnListsItsSets() {
        val rv = pictureSetList("41")
        settle { rv.adapter!!.itemCount == 2 }
    }

    /** J09: each picture set of a column shows its pictures. */
    @Test
    fun j09_pictureSetRowShowsItsPictures() {
        val rv = pictureSetList("42")
        settle { rv.findViewHolderForAdapterPosition(0) != null }
        val pics = rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_news_img)
        settle { pics.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, pics.adapter!!.itemCount)
    }

    /** J10: in all comments, two comments expanded one after the other each keep their own replies. */
    @Test
    fun j10_expandedRepliesStayWithTheirComment() {
        loginAs()
        @Suppress("UNCHECKED_CAST")
        val comments = server.server.data()["CommentsDetail"] as MutableList<MutableMap<String, Any?>>
        for (id in listOf("1", "2")) {
            comments.first { it["id"] == id }["num"] = 1
            comments.add(HashMap(comments.first { it["id"] == id }).apply { putAll(mapOf("id" to "2$id", "comLevel" to "2", "comCont" to "Reply to $id", "repComId" to id)) })
        }
        val page = openFromFeed("Article news 101")
        page.findViewById<View>(R.id.iv_comment).performClick()
        val popup = views(page.window.decorView).filterIsInstance<com.dalrotia.client.ui.common.comment.ViewCommentsDetailPopup>().first()
        val rows = popup.findViewById<RecyclerView>(R.id.rv_comments)
        settle { rows.adapter!!.itemCount == 2 && rows.findViewHolderForAdapterPosition(1) != null }
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
        com.dalrotia.client.home.Drive.touch(row(0).findViewById(R.id.tv_expand_reply))
        settle { texts(row(0)).contains("Reply to 2") }
        rows.scrollBy(0, row(0).height - 40)   // the second comment scrolls up into view, a strip of the first stays
        settle { rows.findViewHolderForAdapterPosition(1) != null }
        com.dalrotia.client.home.Drive.touch(row(1).findViewById(R.id.tv_expand_reply))
        settle { texts(row(1)).contains("Reply to 1") }
        assertTrue(texts(row(0)).contains("Reply to 2"))
    }

    /** J10: in all comments, after a reply is sent, the next text sent there is a comment of its own. */
    @Test
    fun j10_commentAfterReplyIsItsOwn() {
        loginAs()
        val page = openFromFeed("Article news 101")
        page.findViewById<View>(R.id.iv_comment).performClick()
        val popup = views(page.window.decorView).filterIsInstance<com.dalrotia.client.ui.common.comment.ViewCommentsDetailPopup>().first()
        val rows = popup.findViewById<RecyclerView>(R.id.rv_comments)
        settle { rows.findViewHolderForAdapterPosition(0) != null }
        com.dalrotia.client.home.Drive.touch(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_reply))
        val box = popup.findViewById<EditText>(R.id.et_comment_content)
        @Suppress("UNCHECKED_CAST")
        val comments = server.server.data()["CommentsDetail"] as List<Map<String, Any?>>
        for (text in listOf("Agreed", "My own view")) {
            box.setText(text)
            box.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER))
            settle { comments.any { it["comCont"] == text } && box.text.isEmpty() }
        }
        assertEquals("1", comments.first { it["comCont"] == "My own view" }["comLevel"])
    }

    /** J10: on the article page, the rows start folded when the list reloads after a new comment. */
    @Test
    fun j10_reloadedCommentRowsStartFolded() {
        loginAs()
        @Suppress("UNCHECKED_CAST")
        val comments = server.server.data()["CommentsDetail"] as MutableList<MutableMap<String, Any?>>
        for (id in listOf("1", "2")) {
            comments.first { it["id"] == id }["num"] = 1
            comments.add(HashMap(comments.first { it["id"] == id }).apply { putAll(mapOf("id" to "2$id", "comLevel" to "2", "comCont" to "Reply to $id", "repComId" to id)) })
        }
        val page = openFromFeed("Article news 101")
        val rows = page.findViewById<RecyclerView>(R.id.rv_comments)
        settle { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_expand_reply).performClick()
        settle { texts(rows).any { it.startsWith("Reply to") } }
        val et = page.findViewById<View>(R.id.layout_comment_nav).findViewById<EditText>(R.id.et_comment)
        et.setText("Nice report")
        et.onEditorAction(EditorInfo.IME_ACTION_SEND)
        settle { rows.adapter!!.itemCount == 3 && !rows.isLayoutRequested }
        assertEquals(listOf("展开1条回复", "展开1条回复"), texts(rows).filter { it.startsWith("展开") || it.startsWith("Reply to") })
    }

    /** J10: in all comments, a comment of the reader's own that they delete leaves the list. */
    @Test
    fun j10_deletedCommentLeavesTheList() {
        loginAs()
        @Suppress("UNCHECKED_CAST")
        val comments = server.server.data()["CommentsDetail"] as MutableList<MutableMap<String, Any?>>
        comments.first { it["id"] == "2" }["createId"] = "1"   // the first row
        val page = openFromFeed("Article news 101")
        page.findViewById<View>(R.id.iv_comment).performClick()
        val popup = views(page.window.decorView).filterIsInstance<com.dalrotia.client.ui.common.comment.ViewCommentsDetailPopup>().first()
        val rows = popup.findViewById<RecyclerView>(R.id.rv_comments)
        settle { rows.adapter!!.itemCount == 2 && views(rows).any { it.id == R.id.tv_delete && it.isShown } }
        com.dalrotia.client.home.Drive.touch(views(rows).first { it.id == R.id.tv_delete && it.isShown })
        settle { comments.none { it["id"] == "2" } }
        settle { rows.adapter!!.itemCount == 1 }
    }
}
