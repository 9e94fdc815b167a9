package com.dalrotia.client.oldapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import main.activitys.newsDetail.NewsDetailActivity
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
import org.robolectric.annotation.Config

/**
 * J83: a circle's page (/app/communicationZone/get, follow), a new circle (categoryList, save) and a mood's detail
 * (/app/communicationDynamic/getDetail). J80: an older comment's replies and likers (/app/appUserComment/getComment,
 * get, getCommentPerson) and its like (likeNum). J81: a short video forwarded (incrementForwardNums) and its
 * author followed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class OldCircleTest {
    private lateinit var server: TestServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    @Suppress("UNCHECKED_CAST")
    private fun data(c: String) = server.server.data()[c] as List<Map<String, Any?>>

    /** The page their callers start them from (the say feed's circle row, the circles' page). */
    private fun caller() = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()

    @Test fun circleShowsAndFollows() {
        main.activitys.myask.detail.CircleDetailActivity.start(caller(), "1")
        val a = Drive.nextOf<main.activitys.myask.detail.CircleDetailActivity>()
        val follow = a.findViewById<TextView>(R.id.id_tv_add_follow)
        // the circle's name, counts and resume, and its moods listed under it
        Drive.until { OldKit.texts(a.window.decorView).containsAll(listOf("江城摄影圈", "浏览 230", "评论 5", "分享城市里的光影瞬间", "#城市随手拍# 今天的江边很美")) }
        assertEquals("+ 关注", follow.text.toString())
        Drive.touch(follow)
        Drive.until { follow.text.toString() == "已关注" }
        assertEquals("13", data("ZoneBean").first { it["zoneId"] == "1" }["followCount"])
        Drive.touch(follow)
        Drive.until { follow.text.toString() == "+ 关注" }
    }

    @Test fun createsACircleInAChosenCategory() {
        main.activitys.myask.saysort.CreateCircleActivity.start(caller())
        val a = Drive.nextOf<main.activitys.myask.saysort.CreateCircleActivity>()
        // the category picker lists the circles' categories; the second is chosen
        Drive.pass(500)
        Drive.touch(a.findViewById(R.id.id_ll_choose_type))
        val picker = Drive.dialogRoot()!!
        Drive.views(picker).filterIsInstance<android.widget.NumberPicker>().first().let { assertEquals(listOf("城市生活", "美食探店"), it.displayedValues.toList()); it.value = 1 }
        Drive.touch(Drive.text(picker, "确定")!!)
        assertEquals("美食探店", a.findViewById<TextView>(R.id.id_tv_media_type).text.toString())
        a.findViewById<EditText>(R.id.id_et_media_name).setText("巷子里的味道")
        a.findViewById<EditText>(R.id.id_et_resume).setText("老店新店都来聊")
        // the cropped icon comes back as the crop page answers
        val icon = java.io.File(app.cacheDir, "icon.png").apply { writeBytes(ByteArray(256) { 7 }) }
        a.onActivityResult(com.yalantis.ucrop.UCrop.REQUEST_CROP, Activity.RESULT_OK, Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(icon)))
        Drive.touch(a.findViewById(R.id.id_btn_submit))
        Drive.until { a.isFinishing }
        val saved = data("ZoneBean").last()
        assertEquals(listOf("巷子里的味道", "老店新店都来聊", "2", "美食探店"), listOf(saved["zoneName"], saved["zoneResume"], saved["categoryId"], saved["categoryName"]))
        assertTrue(saved.toString(), saved["zoneIcon"].toString().contains("/files/"))
    }

    @Test fun moodDetailShows() {
        main.activitys.myask.detail.MoodDetailActivity.start(caller(), "d1")
        val a = Drive.nextOf<main.activitys.myask.detail.MoodDetailActivity>()
        Drive.until { "Reader One" in OldKit.texts(a.window.decorView) }
        val shown = OldKit.texts(a.window.decorView)
        assertTrue(shown.toString(), "城市随手拍  今天的江边很美" in shown && "江滨公园" in shown && "2024-05-01 09:00:00" in shown)
        // the author's picture has its size; the bottom bar (写评论...) lies at the window's foot, under the list, not in its header
        val portrait = a.findViewById<android.view.View>(R.id.author_portrait)
        assertTrue(portrait.width > 0 && portrait.height > 0)
        val bar = Drive.text(a.window.decorView, "写评论...")!!.parent as android.view.View
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        assertEquals(a.window.decorView.height, at[1] + bar.height)
        // its comments (/app/appUserComment/dynamic/firstLevel/{id}), counted (评论 2) and listed under its header
        val list = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.id_recycler_view)
        Drive.until { list.adapter!!.itemCount > 3 && "评论 2" in OldKit.texts(a.window.decorView) }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Drive.until { OldKit.texts(a.window.decorView).containsAll(listOf("周末一起去拍", "江边的晚霞也好看")) }
    }

    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's height: the default 470dp leaves the replies under the sheet's header
    fun commentSheetShowsRepliesAndLikersAndLikes() {
        OldKit.logIn()
        NewsDetailActivity.startNewFlag(app, "n1", 11)
        val a = Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Drive.until { "李四" in OldKit.texts(a.window.decorView) }
        val list = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        list.scrollToPosition(list.adapter!!.itemCount - 1); Drive.pass()
        Drive.touch(Drive.text(a.window.decorView, "李四")!!)
        // the sheet (CommentBehaviorFragment) holds the comment on top, lists its replies (one answering another) and who liked it
        val sheet = a.findViewById<android.view.View>(R.id.container)
        Drive.until { OldKit.texts(sheet).containsAll(listOf("家门口的好去处", "2条回复", "周末人很多", "早上去人少//@王五:周末人很多", "2人赞过 >")) }
        // its like goes to the server and the likers' count follows
        Drive.touch(Drive.views(sheet).first { it.id == R.id.id_iv_zan && it.isShown })
        Drive.until { "3人赞过 >" in OldKit.texts(sheet) }
        assertEquals(3, (data("CommentModel").first { it["id"].toString() == "1.0" || it["id"].toString() == "1" }["likeNum"] as Number).toInt())
        // the likers' list names them
        Drive.touch(Drive.text(sheet, "3人赞过 >")!!)
        Drive.until { OldKit.texts(a.window.decorView).containsAll(listOf("Reader Two", "赵六")) }
    }

    @Test fun shortVideoForwardedAndItsAuthorFollowed() {
        OldKit.logIn()
        val a = OldKit.host(main.likeshoot.AmberVideoFragment())
        Drive.until { "江边日落" in OldKit.texts(a.window.decorView) }
        val share = a.findViewById<TextView>(R.id.tv_douyin_share)
        Drive.touch(share)
        Drive.until { data("AliVideoInfoBean").first { it["videoId"] == "v1" }["forwardNums"].toString().startsWith("3") }
        // the author is followed over the video
        Drive.touch(a.findViewById(R.id.iv_amber_add_icon))
        Drive.until { data("rec_relation").any { it["toUserId"] == "7" } }
    }
}
