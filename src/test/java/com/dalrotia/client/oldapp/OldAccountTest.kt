package com.dalrotia.client.oldapp

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import core.app.AccountManager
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
import org.robolectric.annotation.Config
import sign.activity.LoginActivity
import sign.activity.SignUpActivity

/** J84/J78: the older app's media accounts by city, personal home pages, registration and third-party login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class OldAccountTest {
    private lateinit var server: TestServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    /** J84: the map page (MapFragment, as the older home's map tab opens it) lists a city's accounts (/app/account/AreaList);
     *  another city's name lists that city's. */
    @Test fun accountsByCity() {
        val a = OldKit.host(main.index.refresh.map.MapFragment())
        Drive.until { OldKit.texts(a.window.decorView).containsAll(listOf("城市发布", "江城交警")) }
        Drive.touch(a.findViewById(R.id.wuhu))
        Drive.until { "芜湖发布" in OldKit.texts(a.window.decorView) }
        assertFalse("城市发布" in OldKit.texts(a.window.decorView))
        // 列表: a city's row opens that city's accounts under it
        Drive.touch(a.findViewById(R.id.list_layout))
        val cities = a.findViewById<View>(R.id.city_list) as android.view.ViewGroup
        Drive.touch(cities.getChildAt(1).findViewById(R.id.layout))
        Drive.until { "芜湖发布" in OldKit.texts(cities) }
    }

    /** J84: a person's home page (main.mine.homepage, as a comment's avatar opens it) shows the person's name and counts
     *  (queryPersonalHomePageInfo); the older home page (toType 2, as an article comment's name opens it) shows the person's
     *  picture, name, follows and fans (/app/officialChannel/OfficialList) and lists the person's comments and answers
     *  (/portal/comment/user, /portal/answer/user), a media account's page (toType 1) its name and fans (the same route), the
     *  fixed copy of the tab row hidden from the start, and its videos after a refresh of the video tab (cpVideo.jsp). */
    @Test fun homePages() {
        main.mine.homepage.MyHomePageActivity.start(OldKit.host(androidx.fragment.app.Fragment()), "2")
        val mine = Drive.nextOf<main.mine.homepage.MyHomePageActivity>()
        Drive.until { mine.findViewById<TextView>(R.id.id_tv_name).text == "Reader Two" }
        assertEquals("1", mine.findViewById<TextView>(R.id.id_tv_follow_num).text.toString())
        assertEquals("1", mine.findViewById<TextView>(R.id.id_tv_video_num).text.toString())

        java.nio.file.Files.copy(java.nio.file.Paths.get("src/main/res/mipmap/logo.png"), server.server.files().resolve("avatar2.png"))   // the person's picture
        val home = Robolectric.buildActivity(main.activitys.homePage.MyHomePageActivity::class.java,
            Intent(app, main.activitys.homePage.MyHomePageActivity::class.java).putExtra("toType", "2").putExtra("toUserId", "2")).setup().get()
        Drive.until { home.findViewById<TextView>(R.id.tv_comment).text == "2" }
        Drive.until { home.findViewById<TextView>(R.id.tv_nick_name).text == "Reader Two" }
        Drive.until { home.findViewById<android.widget.ImageView>(R.id.mine_icon).drawable is android.graphics.drawable.BitmapDrawable }   // not the grey placeholder
        assertEquals(home.findViewById<View>(R.id.recyclerview).width, home.findViewById<View>(R.id.include_his).width)   // the header takes the grid's whole row
        assertEquals("20" to "20", home.findViewById<TextView>(R.id.my_follow).text.toString() to home.findViewById<TextView>(R.id.fans).text.toString())
        Drive.touch(home.findViewById<View>(R.id.columns_move).findViewById(R.id.rl_comment))
        Drive.until { OldKit.texts(home.window.decorView).containsAll(listOf("拍得真好", "江边日落", "收到，注意节约用电")) }
        Drive.until { home.findViewById<View>(R.id.columns_move).findViewById<TextView>(R.id.tv_qa).text.toString() == "1" }   // the answers' count comes with its own answer

        val open = Robolectric.buildActivity(main.activitys.homePage.MyHomePageActivity::class.java,
            Intent(app, main.activitys.homePage.MyHomePageActivity::class.java).putExtra("toType", "1").putExtra("toUserId", "7"))
        assertEquals(View.GONE, open.create().get().findViewById<View>(R.id.columns_top).visibility)   // before the list's first layout
        val cp = open.start().postCreate(null).resume().visible().get()
        Drive.until { cp.findViewById<TextView>(R.id.tv_nick_name).text == "拍客小王" }
        assertEquals("120", cp.findViewById<TextView>(R.id.fans).text.toString())
        Drive.touch(cp.findViewById<View>(R.id.columns_move).findViewById(R.id.rl_video))
        // the refresh a pull starts (refresh_header fills the page's height, so a finger's pull falls short of it)
        cp.findViewById<com.andview.refreshview.XRefreshView>(R.id.xrefreshview).startRefresh()
        Drive.until { OldKit.texts(cp.window.decorView).containsAll(listOf("江边日落延时摄影", "老街早市的烟火气")) }
    }

    /** J78: registration (SignUpActivity, from the login page's 注册) with an SMS code (/app/appAccount/register) makes an
     *  account that then signs in on the login page. */
    @Test fun signUpThenLogIn() {
        com.dalrotia.client.util.RSAUtil.publicKeyStr = Regex("\"rsaPublicKey\":\"([^\"]+)").find(java.io.File(System.getProperty("app.data", "stubs/backend/sample.json")).readText())!!.groupValues[1]
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        Drive.touch(login.findViewById(R.id.tv_go_register))
        val up = Drive.nextOf<SignUpActivity>()
        val fields = Drive.views(up.window.decorView).filterIsInstance<EditText>()
        fields[0].setText("13900000009")
        Drive.touch(Drive.text(up.window.decorView, "获取验证码")!!)
        fields[1].setText("123456")
        fields[2].setText("qwerty9")
        Drive.touch(Drive.text(up.window.decorView, "注册")!!)
        Drive.until { up.isFinishing }
        assertTrue(server.server.data()["users"].toString().contains("13900000009"))
        login.findViewById<EditText>(R.id.et_phone).setText("13900000009")
        login.findViewById<EditText>(R.id.et_password).setText("qwerty9")
        Drive.pass(600)
        login.findViewById<View>(R.id.btn_sign_up).performClick()
        Drive.until { login.isFinishing }
        assertTrue(AccountManager.getSignState())
    }

    @Test fun homePageClosedBeforeItsAnswer() {
        // a person's page closed before its answer came (the stand-in holds its answers back meanwhile): the app goes on,
        // as a second page's answer, sent after it, shows
        fun page() = Robolectric.buildActivity(main.mine.homepage.MyHomePageActivity::class.java,
            Intent(app, main.mine.homepage.MyHomePageActivity::class.java).putExtra("key_user_id", "2")).setup()
        synchronized(server.server) { page().pause().stop().destroy() }
        val other = page().get()
        com.dalrotia.client.waitUntil { other.findViewById<TextView>(R.id.id_tv_name).text == "Reader Two" }
        Drive.pass(500)
    }
}
