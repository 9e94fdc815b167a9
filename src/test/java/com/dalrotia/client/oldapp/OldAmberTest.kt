package com.dalrotia.client.oldapp

import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import main.likeshoot.AmberVideoFragment
import main.likeshoot.FragmentMePhoto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J81: the older app's vertical short-video feed (AmberVideoFragment, /app/vodVideo/getRecommendVideoList), its like (/app/vodLiked/saveLiked), its comment sheet, a video's detail page, liked and own videos (getLikeVideoList, getPersonalVideoList, myHupoList.jsp), the short-video channel's grids and follow row. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class OldAmberTest {
    private lateinit var server: TestServer

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    @Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's size: the comment sheet's 评论 lies below the screen unless the sheet opens in full
    @Test fun showsRecommendedLikedAndOwnVideos() {
        OldKit.logIn()
        val a = OldKit.host(AmberVideoFragment())
        Drive.until { "江边日落" in OldKit.texts(a.window.decorView) }
        val shown = OldKit.texts(a.window.decorView)
        assertTrue(shown.toString(), "@拍客小王" in shown)
        // the heart over the video likes it (/app/vodLiked/saveLiked): its count goes up
        Drive.touch(a.findViewById(com.dalrotia.client.R.id.tv_amber_video_detail_praise))
        Drive.until { a.findViewById<android.widget.TextView>(com.dalrotia.client.R.id.tv_amber_video_detail_praise_count).text.toString() == "6" }
        // the video fills the page, its comment button over it opens the comment sheet, which reads the video's count (/app/appUserComment/video/getNum);
        // its 评论 (shown without a drag) writes one (addSave): the count follows and the list shows it
        Drive.touch(a.findViewById(com.dalrotia.client.R.id.tv_douyin_comment))
        Drive.until { Drive.dialogRoot()?.let { d -> "0条评论" in OldKit.texts(d) } == true }
        val sheet = Drive.dialogRoot()!!
        Drive.touch(sheet.findViewById(com.dalrotia.client.R.id.tv_amber_bottom_comment))
        Drive.views(Drive.dialogRoot()!!).filterIsInstance<android.widget.EditText>().first().setText("日落真美")
        Drive.touch(Drive.text(Drive.dialogRoot()!!, "发送")!!)
        Drive.until { "1条评论" in OldKit.texts(sheet) && OldKit.texts(sheet.findViewById(com.dalrotia.client.R.id.recycler)).any { it.trim() == "日落真美" } }
        val name = (server.server.data()["users"] as List<*>).map { it as Map<*, *> }.first { it["mobile"] == "13800000001" }["nickName"]   // the signed-in account's
        assertEquals(listOf(name), Drive.views(sheet).filter { it.id == com.dalrotia.client.R.id.txt_name }.map { (it as android.widget.TextView).text.toString() })   // the row shows its writer
        val sheetColor = ((sheet.findViewById<android.view.View>(com.dalrotia.client.R.id.recycler).parent.parent as android.view.View).background as android.graphics.drawable.ColorDrawable).color
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(android.graphics.Color.WHITE, sheetColor) >= 4.5)   // the comment's words, painted white, read on the sheet
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(Drive.text(sheet, "没有更多数据了")!!.currentTextColor, sheetColor) >= 4.5)   // and the list's footer
        // a list's video opens its detail page as the lists' covers do (the list's answer passed on); its back arrow shows at the top and closes it
        val list = com.google.gson.Gson().fromJson(java.net.URL(server.server.baseUrl() + "app/vodVideo/getRecommendVideoList").readText(), bean.AliVideoInfoBean::class.java)
        main.activitys.amber.AmberVideoDetailActivity.launch(a, "1", 0, list)
        val detail = Drive.nextOf<main.activitys.amber.AmberVideoDetailActivity>()
        Drive.until { "江边日落" in OldKit.texts(detail.window.decorView) }
        Drive.touch(detail.findViewById(com.dalrotia.client.R.id.iv_douyin_main_left))
        assertTrue(detail.isFinishing)
        // FragmentMePhoto's tabs list the liked videos (我喜欢的), the one just liked first, and the user's own (我的作品), each cell with its like count
        val me = OldKit.host(FragmentMePhoto())
        fun counts() = Drive.views(me.window.decorView).filter { it.id == com.dalrotia.client.R.id.tv_number && it.isShown }.map { (it as android.widget.TextView).text.toString() }
        Drive.until { counts() == listOf("6", "8", "12") }
        Drive.touch(Drive.text(me.window.decorView, "我的作品")!!)
        Drive.until { counts() == listOf("8", "3") }
        // one's own older home page (no toType) lists them under 我的小视频 (/portal/resources/v1/myHupoList.jsp)
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val home = org.robolectric.Robolectric.buildActivity(main.activitys.homePage.MyHomePageActivity::class.java, android.content.Intent(app, main.activitys.homePage.MyHomePageActivity::class.java)).setup().get()
        Drive.until { OldKit.texts(home.window.decorView).containsAll(listOf("我的小视频", "湖畔晨跑", "老街小吃")) }
        // the short-video channel (ShortVideoFragment, the older home's and an account's): AI视 (/app/vodVideo/getVideoByAI) lays its videos two a row
        // (each half the list's width), 关注 (getVideoByLatLon) likewise under its follow row, which takes the whole row and lists the followed accounts
        // (/portal/relation/cpList) and 关注更多; 排行 (getVideoByLikedNums) the most liked first
        val sv = OldKit.host(main.index.refresh.shortVideo.ShortVideoFragment())
        fun halves(id: Int) = Drive.views(sv.window.decorView).filter { it.id == id && it.isShown }.map { it.parent as android.view.View }.map { 2 * it.width / (it.parent as android.view.View).width }
        fun titles() = Drive.views(sv.window.decorView).filter { it.id == com.dalrotia.client.R.id.tv_amber_desc && it.isShown }.map { (it as android.widget.TextView).text.toString() }
        Drive.until { halves(com.dalrotia.client.R.id.tv_amber_desc).let { it.size >= 4 && it.all { h -> h == 1 } } }
        Drive.touch(sv.findViewById(com.dalrotia.client.R.id.live_tab_city))
        fun follows() = Drive.views(sv.window.decorView).filter { it.id == com.dalrotia.client.R.id.title && it.isShown && (it.parent.parent as android.view.View).id == com.dalrotia.client.R.id.horizontal_rv }.map { (it as android.widget.TextView).text.toString() }
        Drive.until { follows() == listOf("江城骑行", "巷口美食", "关注更多") && halves(com.dalrotia.client.R.id.horizontal_rv) == listOf(2) && halves(com.dalrotia.client.R.id.tv_amber_desc).let { it.size >= 2 && it.all { h -> h == 1 } } }
        Drive.touch(sv.findViewById(com.dalrotia.client.R.id.live_tab_area))
        Drive.until { titles().firstOrNull() == "雨后彩虹" }
    }

    /** A pull to refresh of the older liked list (FragmentMePhotoLove) replaces its 8 entries rather than adding 8 more. */
    @Test fun likedListRefreshReplacesItsEntries() {
        val a = OldKit.host(main.likeshoot.FragmentMePhotoLove())
        val list = a.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalrotia.client.R.id.rv_amber_recommend)
        fun entries() = (list.adapter as main.likeshoot.adapter.AmberMePhotoLoveRcvAdapter).adapterItemCount
        Drive.until { entries() == 9 }   // 8 videos and the new-folder tile
        a.findViewById<com.andview.refreshview.XRefreshView>(com.dalrotia.client.R.id.amber_recommend_xrefreshview).startRefresh()
        Drive.pass()
        assertEquals(9, entries())
    }

    /** A comment liked in the short-video comment list keeps its heart and count when its row is bound again. */
    @Test fun likedCommentKeepsItsLikeWhenRebound() {
        OldKit.logIn()
        val a = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val comment = main.activitys.newsDetail.model.CommentModel().apply { id = 2; createBy = "王五"; comCont = "另一篇的评论"; createTime = "2024-05-01 12:00:00" }
        val adapter = main.activitys.amber.adapter.AmberCommentAdapter(a, mutableListOf(comment), "v1", null)
        val list = androidx.recyclerview.widget.RecyclerView(a).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(a); this.adapter = adapter }
        a.setContentView(list); Drive.pass()
        fun count() = list.findViewById<android.widget.TextView>(com.dalrotia.client.R.id.txt_num).text.toString()
        list.findViewById<com.like.LikeButton>(com.dalrotia.client.R.id.img_like).performClick()   // the heart
        Drive.until { count() == "1" }
        adapter.notifyDataSetChanged(); Drive.pass()
        assertEquals("1", count())
        assertTrue(list.findViewById<com.like.LikeButton>(com.dalrotia.client.R.id.img_like).isLiked)
    }

    /** A pull to refresh of the liked list (FragmentMePhotoLoveNew) that finds no liked video any more empties the list. */
    @Test fun likedListRefreshToNoneEmptiesIt() {
        val a = OldKit.host(main.likeshoot.FragmentMePhotoLoveNew())
        val list = a.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalrotia.client.R.id.rv_amber_recommend)
        fun entries() = (list.adapter as main.likeshoot.adapter.AmberMePhotoMineRcvAdapter).adapterItemCount
        Drive.until { entries() > 0 }
        (server.server.data()["AliVideoInfoBean"] as List<*>).forEach { @Suppress("UNCHECKED_CAST") (it as MutableMap<String, Any?>)["isLiked"] = "0" }   // unliked elsewhere
        val refresh = a.findViewById<com.andview.refreshview.XRefreshView>(com.dalrotia.client.R.id.amber_recommend_xrefreshview)
        refresh.startRefresh()
        Drive.until { entries() == 0 }
    }

    /** A pull up on the liked list (FragmentMePhotoLoveNew) after its first load failed adds no entry the adapter was not told of. */
    @Test fun likedListLoadMoreAfterFailedFirstLoadAddsNothing() {
        val url = System.getProperty("app.server")
        System.setProperty("app.server", "http://127.0.0.1:1/")   // offline
        val a = OldKit.host(main.likeshoot.FragmentMePhotoLoveNew())
        val refresh = a.findViewById<com.andview.refreshview.XRefreshView>(com.dalrotia.client.R.id.amber_recommend_xrefreshview)
        Drive.until { com.andview.refreshview.XRefreshView::class.java.getDeclaredField("refreshing").apply { isAccessible = true }.get(refresh) == false }   // the first load failed
        System.setProperty("app.server", url)   // back online
        val list = a.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalrotia.client.R.id.rv_amber_recommend)
        fun entries() = (list.adapter as main.likeshoot.adapter.AmberMePhotoMineRcvAdapter).adapterItemCount
        refresh.invokeLoadMore()
        Drive.until { Drive.text(refresh, "加载失败") != null }   // no first page to add to
        assertEquals(0, entries())
    }
}
