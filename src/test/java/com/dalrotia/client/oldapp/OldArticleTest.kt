package com.dalrotia.client.oldapp

import android.content.Intent
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import main.activitys.newsDetail.NewsDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J80: the older app's article page with its comments (/product/cmsContent/getContentDetails, /app/appUserComment/selectById) and its live page's tabs with their rows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class OldArticleTest {
    private lateinit var server: TestServer

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    @Test fun showsArticleAndItsComments() {
        val app = RuntimeEnvironment.getApplication()
        NewsDetailActivity.startNewFlag(app, "n1", 11)
        val intent = shadowOf(app).nextStartedActivity
        val a = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        Drive.until { "家门口的好去处" in OldKit.texts(a.window.decorView) }
        val shown = OldKit.texts(a.window.decorView)
        assertTrue(shown.toString(), "江滨公园今起开放" in shown && "李四" in shown)
        assertFalse(shown.toString(), "另一篇的评论" in shown)
        NewsDetailActivity.startNewFlag(app, "n2", 1)   // another article, with its own picture, opens too
        val b = Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Drive.until { "城市马拉松周日开跑" in OldKit.texts(b.window.decorView) }
    }

    @Test fun bottomMenuCommentsLikesAndCollects() {
        OldKit.logIn()
        val app = RuntimeEnvironment.getApplication()
        NewsDetailActivity.startNewFlag(app, "n1", 11)
        val a = Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Drive.until { "写评论..." in OldKit.texts(a.window.decorView) }
        Drive.text(a.window.decorView, "写评论...")!!.performClick()
        Drive.views(Drive.dialogRoot()!!).filterIsInstance<android.widget.EditText>().first().setText("周末带孩子去")
        Drive.text(Drive.dialogRoot()!!, "发送")!!.performClick()
        val list = a.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalrotia.client.R.id.list)
        Drive.until { list.scrollToPosition(list.adapter!!.itemCount - 1); "周末带孩子去" in OldKit.texts(a.window.decorView) }
        Drive.text(a.window.decorView, "点赞")!!.performClick()
        Drive.text(a.window.decorView, "收藏")!!.performClick()
        Drive.until { "已赞" in OldKit.texts(a.window.decorView) && "已收藏" in OldKit.texts(a.window.decorView) }
        assertTrue(OldKit.texts(a.window.decorView).toString(), "Reader One" in OldKit.texts(a.window.decorView))
    }

    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's height: the default 470dp leaves no room for the programmes under the player and channels
    fun liveTabsAreTheServersStreams() {
        // a C10 channel's page, opened with the channel's plate as InfoFlowNewDelegate opens it: one tab a stream of /system/cmsLiveStreamList/Applist
        val a = OldKit.host(main.home.livebroadcast.LiveBroadcastFragment().apply { arguments = android.os.Bundle().apply { putInt("plateId", 1) } })
        val tabs = listOf(R.id.live_text_pro, R.id.live_text_city, R.id.live_text_ah, R.id.live_text_area, R.id.radio_text_area).map { a.findViewById<android.widget.TextView>(it) }
        Drive.until { tabs.all { it.isShown } }
        assertEquals(listOf("现场直播", "央视频道", "安徽卫视", "市县电视", "广播电台"), tabs.map { it.text.toString() })
        // the first tab lists its streams (/system/cmsLiveStream/list), the first one's programmes (listByShowSon) and the plate's channels (/plate/plate_channel/list)
        Drive.until { OldKit.texts(a.window.decorView).containsAll(listOf("城市马拉松现场", "江滨音乐节现场", "赛前热身", "全程马拉松直播", "电视新闻")) }
        // 市县电视 lists the city streams, a replay among them
        Drive.touch(tabs[3])
        Drive.until { OldKit.texts(a.window.decorView).containsAll(listOf("市新闻综合频道", "【回看】县里的端午龙舟赛")) }
        // the replay's row, once its stream is fetched (getById), opens its page (LiveVideoDetailActivity): the stream's title over the player, the list under it with its header
        val replay = Drive.text(a.window.decorView, "【回看】县里的端午龙舟赛")!!
        Drive.until { generateSequence(replay as android.view.View) { it.parent as? android.view.View }.any { it.hasOnClickListeners() } }
        Drive.touch(replay)
        val detail = Drive.nextOf<main.activitys.videoDetail.LiveVideoDetailActivity>()
        Drive.until { detail.findViewById<android.widget.TextView>(R.id.title).text.isNotEmpty() && detail.findViewById<android.view.View>(R.id.head_view).getGlobalVisibleRect(android.graphics.Rect()) }
    }

    @Test fun likedByListOfACommentOpensAUsersPage() {
        // a comment's sheet (tap its row): its header "2人赞过 >" lists who liked it (/app/appUserComment/getCommentPerson), and a user's row opens that user's page
        val app = RuntimeEnvironment.getApplication()
        NewsDetailActivity.startNewFlag(app, "n1", 11)
        val a = Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Drive.until { "家门口的好去处" in OldKit.texts(a.window.decorView) }
        generateSequence(Drive.text(a.window.decorView, "家门口的好去处") as android.view.View) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
        Drive.until { Drive.text(a.window.decorView, "2人赞过 >") != null }
        Drive.text(a.window.decorView, "2人赞过 >")!!.performClick()
        Drive.until { Drive.text(a.window.decorView, "Reader Two") != null }
        generateSequence(Drive.text(a.window.decorView, "Reader Two") as android.view.View) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals("2", Drive.nextIntent { it.component?.className == main.mine.homepage.MyHomePageActivity::class.java.name }.getStringExtra("key_user_id"))
    }

    @Test fun loggingInOnAnArticleShowsOneBottomBarAndThePublishersFollowState() {
        // the publisher (cpId 3) is followed from one article page; on another page of the same article the login event
        // reloads the page (one bottom bar still) and asks /app/officialFollow/queryFollow for that publisher
        OldKit.logIn()
        val app = RuntimeEnvironment.getApplication()
        NewsDetailActivity.startNewFlag(app, "n1", 11)
        val a = Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Drive.until { "写评论..." in OldKit.texts(a.window.decorView) }
        Drive.text(a.window.decorView, "+ 关注")!!.performClick()
        Drive.until { "已关注" in OldKit.texts(a.window.decorView) }
        NewsDetailActivity.startNewFlag(app, "n1", 11)
        val b = Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Drive.until { "写评论..." in OldKit.texts(b.window.decorView) }
        val bar = b.supportFragmentManager.findFragmentById(R.id.root_bottom)
        OldKit.logIn()
        Drive.until { b.supportFragmentManager.findFragmentById(R.id.root_bottom) !== bar && "已关注" in OldKit.texts(b.window.decorView) }
        assertEquals(1, OldKit.texts(b.window.decorView).count { it == "写评论..." })
    }

    /** The likers' list opened over a comment's replies (SelectFragment hides them) goes back to them by its back arrow. */
    @Test fun likersListBackArrowShowsTheRepliesAgain() {
        val model = main.activitys.newsDetail.model.CommentModel().apply { id = 1; contId = "n1"; createBy = "李四"; comCont = "家门口的好去处"; createTime = "2024-05-01 11:00:00"; likeNum = 2; num = 2 }
        val replies = main.activitys.newsDetail.bottomsheetbehavior.CommentBaseFragment().apply { arguments = android.os.Bundle().apply { putSerializable("key_comment_data", model) }; setCommentList(mutableListOf(model)) }
        val select = main.activitys.newsDetail.bottomsheetbehavior.SelectFragment.newInstance().apply { commentBaseFragment = replies }
        val a = OldKit.host(select)
        Drive.until { replies.isVisible }
        select.onMoreClick("2人赞过", "1")
        Drive.until { Drive.text(a.window.decorView, "Reader Two")?.isShown == true }
        Drive.touch(a.findViewById(R.id.arrow_back))
        Drive.until { !select.userListFragment.isAdded }
        assertTrue(replies.isVisible)
    }

    @Test fun replayRowBoundOverALiveRowOpensNotTheLiveStream() {
        // a row holder shows live stream 31, then is bound again to a replay whose stream the server does not find (getById of 99): its row opens nothing, not stream 31
        val a = OldKit.host(androidx.fragment.app.Fragment())
        val h = main.home.viewholder.LiveBroadcastAreaViewHolder(a, a.layoutInflater.inflate(R.layout.item_live_broadcast_a, null), true)
        for ((id, status) in listOf("31" to "1", "99" to "3"))
            h.bindData(ralretec.player.source.Video("t$id", 0, "img.png", "live$id.m3u8", "", ""), org.json.JSONObject(mapOf("id" to id, "liveStatus" to status, "title" to "t$id")), 1, a)
        Drive.pass(500)
        h.itemView.findViewById<android.view.View>(R.id.item_live_area).performClick()
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.getStringExtra("videoId"))
    }

    /** J80: a reply to a video page's comment (VideoDetailAdapter) that does not reach the server tells the user it failed. */
    @Test fun failedReplyToAVideoCommentSaysSo() {
        OldKit.logIn()
        val a = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val comment = bean.CommentBean().apply { commentId = "c1"; userName = "李四"; desc = "江边的视频真好看"; createTime = "2024-05-01 11:00:00" }
        a.setContentView(androidx.recyclerview.widget.RecyclerView(a).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(a)
            adapter = main.activitys.videoDetail.VideoDetailAdapter(a, mutableListOf(comment))
        })
        Drive.until { Drive.text(a.window.decorView, "江边的视频真好看")?.isShown == true }
        a.findViewById<android.view.View>(R.id.txt_reply).performClick()
        Drive.views(Drive.dialogRoot()!!).filterIsInstance<android.widget.EditText>().first().setText("同感")
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the reply is not sent
        Drive.text(Drive.dialogRoot()!!, "发送")!!.performClick()
        Drive.until { Drive.shown("回复失败") }
    }

    /** J80: a reply written in a comment's sheet (CommentBaseFragment) that does not reach the server tells the user it failed. */
    @Test fun failedReplyInACommentsSheetSaysSo() {
        OldKit.logIn()
        val app = RuntimeEnvironment.getApplication()
        NewsDetailActivity.startNewFlag(app, "n1", 11)
        val a = Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Drive.until { "家门口的好去处" in OldKit.texts(a.window.decorView) }
        generateSequence(Drive.text(a.window.decorView, "家门口的好去处") as android.view.View) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
        Drive.until { Drive.text(a.window.decorView, "2人赞过 >") != null }
        a.supportFragmentManager.fragments.filterIsInstance<main.activitys.newsDetail.bottomsheetbehavior.CommentBaseFragment>().single().requireView().findViewById<android.view.View>(R.id.comment).performClick()
        Drive.views(Drive.dialogRoot()!!).filterIsInstance<android.widget.EditText>().first().setText("同去过")
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the reply is not sent
        Drive.text(Drive.dialogRoot()!!, "发送")!!.performClick()
        Drive.until { Drive.shown("回复失败") }
    }

    /** A comment written from the article's bottom bar (BottomMenuFragment) that does not reach the server tells the user it failed. */
    @Test fun failedCommentFromTheBottomBarSaysSo() {
        OldKit.logIn()
        val app = RuntimeEnvironment.getApplication()
        NewsDetailActivity.startNewFlag(app, "n1", 11)
        val a = Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Drive.until { "写评论..." in OldKit.texts(a.window.decorView) }
        Drive.text(a.window.decorView, "写评论...")!!.performClick()
        Drive.views(Drive.dialogRoot()!!).filterIsInstance<android.widget.EditText>().first().setText("周末带孩子去")
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the comment is not sent
        Drive.text(Drive.dialogRoot()!!, "发送")!!.performClick()
        Drive.until { Drive.shown("回复失败") }
    }
}
