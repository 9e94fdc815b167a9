/*
 * Checks a post's detail screen against a fresh TestServer: opening, liking, commenting,
 * reopening, and taking the like back. Post type 1, id 1 is opened through ARouter. The test waits
 * for its comments, likes it, and sends a comment through the editor's send action. It then
 * confirms each change in the server's stored collections and on screen. A second launch of the
 * same route shows the like counted, and tapping it again must empty rec_circleLike.
 */
package com.dalrotia.client.social

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.ui.module_interaction.InteractionDynamicDetailsActivity
import com.dalrotia.client.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostTest {
    private lateinit var server: TestServer
    @Before fun start() { server = TestServer.start() }
    @After fun stop() { server.stop(); resetRouter() }

    /**
     * Returns collection c from the server's data as a live list, so waits on it see later writes;
     * the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun stored(c: String) = server.server.data()[c] as List<Map<String, Any?>>

    /** J26: a post opens with its comments; like and comment reach the server and the list reloads; the like shows when the post is opened again. */
    @Test
    fun j26_openPostLikeAndComment() {
        loginAs()
        ARouter.getInstance().build("/MODULE_INTERACTION/InteractionDynamicDetailsActivity")
            .withInt("type", 1).withLong("id", 1).navigation()
        val a = launch<InteractionDynamicDetailsActivity>(nextStarted())
        val comments = a.findViewById<RecyclerView>(R.id.rv_comments)
        // Comments and the like view load asynchronously, so the test waits for both before
        // checking the screen.
        waitUntil { comments.count() == 3 && a.findViewById<TextView>(R.id.tv_like) != null }
        assertShows(a.window.decorView, "contentText 1", "评论3")
        Drive.touch(a.findViewById<TextView>(R.id.tv_like))
        waitUntil { stored("rec_circleLike").isNotEmpty() }
        val et = a.findViewById<EditText>(R.id.et_comment)
        // Both areas must be laid out with nonzero height, so the input is actually visible before
        // typing.
        assertTrue(a.findViewById<android.view.View>(R.id.ll_content).height > 0 && et.height > 0)
        et.setText("Nice post")
        // The comment is sent by the keyboard's send action, not a button; the list growing to 4
        // rows and "评论4" confirm the reload.
        et.onEditorAction(EditorInfo.IME_ACTION_SEND)
        a.waitShowing { comments.count() == 4 }
        assertShows(a.window.decorView, "评论4")
        assertEquals(listOf("Nice post", "4"), stored("TopicCommentEntity").last().let { listOf(it["commentContent"], it["commentId"]) })   // its own id, which 删除 sends
        ARouter.getInstance().build("/MODULE_INTERACTION/InteractionDynamicDetailsActivity")
            .withInt("type", 1).withLong("id", 1).navigation()
        val again = launch<InteractionDynamicDetailsActivity>(nextStarted())   // opened again, the post shows the user's like
        // A count of 11 on reopening shows the user's like is counted.
        again.waitShowing { again.findViewById<TextView>(R.id.tv_like)?.text.toString() == "点赞 11" }
        Drive.touch(again.findViewById<TextView>(R.id.tv_like))   // a second tap takes the like back
        // An empty rec_circleLike means the second tap removed the stored like rather than adding
        // one.
        waitUntil { stored("rec_circleLike").isEmpty() }
    }
}
