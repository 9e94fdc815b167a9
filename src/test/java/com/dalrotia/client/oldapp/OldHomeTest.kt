package com.dalrotia.client.oldapp

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.home.OnlineShadow
import com.google.gson.Gson
import main.activitys.newsDetail.NewsDetailActivity
import main.home.CityInforFragment
import main.home.cover.ChinaTvDelegate
import main.home.likesee.FunctionNewsActivity
import main.index.refresh.album.AlbumFragment
import main.index.refresh.album.albumDetail.AlbumDetailActivity
import main.model.MenuModel
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J79: the older home (ChinaTvDelegate) with its headlines and a section's city cards, a card's own page (CityInforFragment),
 *  a channel's function menu with its 县域 page, and a channel's albums with an album's contents. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class OldHomeTest {
    private lateinit var server: TestServer

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    /** These pages take their host for an AppCompatActivity (getProxyActivity, the city cards' tab strip). */
    private fun host(f: Fragment): AppCompatActivity {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        a.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        Drive.pass()
        return a
    }

    private fun home() = ChinaTvDelegate().apply {
        arguments = Bundle().apply { putParcelable(ChinaTvDelegate.KEY_DAYA, Gson().fromJson("""{"plateId":"1","plateName":"首页","plateCss":"PC3"}""", MenuModel::class.java)) }
    }

    @Test fun homeShowsHeadlinesAndCityCards() {
        val a = host(home())
        // the headlines (/plate/plate_headlines/APPHeadlineslist) in the head (a PC3 plate's); the section's cards
        // (/plate/cmsPlateChcard/Applist) as its tabs over the first card's information (/plate/cmsPlateChcardInformation/Applist)
        // (the headlines roll: the one shown is the switcher's)
        Drive.until { (Drive.text(a.window.decorView, "地铁三号线今日试运行")?.parent as? View)?.isShown == true &&
            listOf("城区", "县域", "城区菜市场完成改造").all { Drive.text(a.window.decorView, it)?.isShown == true } }
        assertFalse(OldKit.texts(a.window.decorView).toString(), "别的卡片" in OldKit.texts(a.window.decorView))
    }

    @Test fun countyFunctionListsItsPage() {
        val a = host(home())
        // the Recommend channel's page (/plate/cmsPlateSection/AppGetList) has a function menu; its 县域 opens the county
        // list (/plate/cmsPlateSection/AppGetListXY)
        Drive.until { Drive.text(a.window.decorView, "Recommend")?.isShown == true }
        val recommend = Drive.text(a.window.decorView, "Recommend")!!
        val county = { Drive.views(a.window.decorView).firstOrNull { it.id == R.id.title && (it as TextView).text.toString() == "县域" && it.getGlobalVisibleRect(Rect()) } }
        // the pager scrolls to its page as frames are drawn; this host draws none, so each wait runs one. The tab is touched
        // again while it is not the selected one (busy full runs found the pager back on its first page after the touch)
        Drive.until { if (!recommend.isSelected) Drive.touch(recommend); a.findViewById<View>(R.id.viewPager).computeScroll(); county() != null }
        Drive.touch(county()!!)
        val page = Drive.nextOf<FunctionNewsActivity>()
        Drive.until { OldKit.texts(page.window.decorView).containsAll(listOf("县城老街改造完工", "乡镇卫生院开通远程问诊")) }
        // a row opens its article (/product/cmsContent/getContentDetails) with the article's title
        Drive.touch(Drive.text(page.window.decorView, "乡镇卫生院开通远程问诊")!!)
        val article = Drive.nextOf<NewsDetailActivity>()
        Drive.until { article.findViewById<TextView>(R.id.title).text.toString() == "乡镇卫生院开通远程问诊" }
    }

    @Test fun cardPageListsItsInformation() {
        val a = host(CityInforFragment.newInstance("cc2"))
        Drive.until { OldKit.texts(a.window.decorView).containsAll(listOf("县域乡村公路全线通车", "县里特色农产品展销会开幕")) }
        assertFalse("城区菜市场完成改造" in OldKit.texts(a.window.decorView))
    }

    @Test @Config(qualifiers = "w360dp-h640dp-xhdpi")   // a phone's height: the default 470dp leaves the second album below the window
    fun albumsOpenTheirContents() {
        // a C11 channel's page, as ChinaTvDelegate makes it: the channel's albums (/product/cmsContent/getAlbumListByChannelId)
        val a = host(AlbumFragment.newInstance("8"))
        Drive.until { OldKit.texts(a.window.decorView).containsAll(listOf("江城老街记忆", "城市四季影像")) }
        assertFalse("别的频道专辑" in OldKit.texts(a.window.decorView))
        // an album opens its page with its contents (/product/cmsContentAlbum/getAlbumContents)
        Drive.touch(Drive.text(a.window.decorView, "城市四季影像")!!)
        val d = Drive.nextOf<AlbumDetailActivity>()
        Drive.until { OldKit.texts(d.window.decorView).containsAll(listOf("春天的江滨公园", "雪后的古城墙")) }
        assertFalse("老街的青石板路" in OldKit.texts(d.window.decorView))
    }

    @Test fun touchedTabIsShownSelected() {
        val a = host(home())
        // the tab strip (CustomChinaTvLayout) marks the touched channel selected and the first one no longer
        // the first channel is marked once the strip is laid out (a posted setCurrentTab); the touch comes after that
        Drive.until { Drive.text(a.window.decorView, "Recommend")?.isShown == true && Drive.text(a.window.decorView, "飞卡")!!.isSelected }
        val recommend = Drive.text(a.window.decorView, "Recommend")!!
        // touched again while not selected, as in countyFunctionListsItsPage (full runs found the pager back on its first page)
        Drive.until { if (!recommend.isSelected) Drive.touch(recommend); a.findViewById<View>(R.id.viewPager).computeScroll(); recommend.isSelected && !Drive.text(a.window.decorView, "飞卡")!!.isSelected }
    }

    @Test fun recreatedAlbumPageShowsOneList() {
        // an album's page (AlbumDetailActivity) made again after a rotation keeps one contents list, not a second over it
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val c = Robolectric.buildActivity(AlbumDetailActivity::class.java,
            android.content.Intent(app, AlbumDetailActivity::class.java).putExtra("id", "al2").putExtra("title", "城市四季影像")).setup()
        Drive.until { "春天的江滨公园" in OldKit.texts(c.get().window.decorView) }
        c.recreate()
        Drive.until { "春天的江滨公园" in OldKit.texts(c.get().window.decorView) }
        org.junit.Assert.assertEquals(1, Drive.views(c.get().window.decorView).count { it.id == R.id.rv_amber_recommend })
    }

    @Test fun albumsLoadPageAfterPage() {
        // a channel of 45 albums, 20 a page: scrolling to the end of the list loads the second page and then the third
        val albums = server.server.data()["cmsContentAlbum"] as MutableList<Any?>
        for (i in 1..45) albums.add(mutableMapOf("id" to "m$i", "channelId" to "7", "title" to "专辑$i", "cpName" to "融媒中心", "displayTime" to "2024-05-01 10:00:00"))
        val a = host(AlbumFragment.newInstance("7"))
        val list = a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_video_list)
        Drive.until { "专辑1" in OldKit.texts(a.window.decorView) }
        Drive.until { list.scrollBy(0, 2000); "专辑45" in OldKit.texts(a.window.decorView) }
    }

    @Test fun functionEntryWithoutTitleOpensItsList() {
        // the 便民功能 menu's 县域 entry (an inner link, U1) comes without its title: a touch opens the channel's list, as a titled entry does
        @Suppress("UNCHECKED_CAST")
        val menu = (server.server.data()["cmsPlateSection"] as List<Map<String, Any?>>).first { it["sectionId"] == "73" }
        @Suppress("UNCHECKED_CAST")
        (menu["cmsPlateFeaturesList"] as List<MutableMap<String, Any?>>).first().remove("featuresTitle")
        val a = host(home())
        Drive.until { Drive.text(a.window.decorView, "Recommend")?.isShown == true }
        val recommend = Drive.text(a.window.decorView, "Recommend")!!
        val entry = { Drive.views(a.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>()
            .firstOrNull { it.adapter is main.home.adapter.FeaturesAdapter && it.childCount > 0 && it.getChildAt(0).getGlobalVisibleRect(Rect()) }?.getChildAt(0) }
        Drive.until { if (!recommend.isSelected) Drive.touch(recommend); a.findViewById<View>(R.id.viewPager).computeScroll(); entry() != null }
        Drive.touch(entry()!!)
        val page = Drive.nextOf<FunctionNewsActivity>()
        Drive.until { OldKit.texts(page.window.decorView).containsAll(listOf("县城老街改造完工", "乡镇卫生院开通远程问诊")) }
    }

    @Test fun videoRowShowsItsTitle() {
        // a video row (type 600) first on the Recommend channel's page (/plate/cmsPlateSection/AppGetList): the page is laid
        // out with the row's cover and its title on screen (the row's RelativeLayout sizes must fit its layout)
        @Suppress("UNCHECKED_CAST")
        (server.server.data()["cmsPlateSection"] as MutableList<Any?>).add(0, mutableMapOf("channelId" to "1", "id" to "vr1", "dataObjId" to 3,
            "itemType" to 600, "title" to "江边夜景航拍", "origin" to "融媒中心", "displayTime" to "2024-05-03 10:00:00", "videoDuration" to "65",
            "videoUrls" to listOf(mutableMapOf("videoPageUrl" to server.server.baseUrl() + "files/img1.png"))))
        val a = host(home())
        Drive.until { Drive.text(a.window.decorView, "Recommend")?.isShown == true }
        val recommend = Drive.text(a.window.decorView, "Recommend")!!
        val title = { Drive.text(a.window.decorView, "江边夜景航拍")?.takeIf { it.isShown && it.getGlobalVisibleRect(Rect()) } }
        Drive.until { if (!recommend.isSelected) Drive.touch(recommend); a.findViewById<View>(R.id.viewPager).computeScroll(); title() != null }
    }

    /** A channel's list page (CommonFragment) shows its list through the adapter it makes. */
    @Test fun commonChannelListHasItsAdapter() {
        val a = OldKit.host(main.home.cover.fragment.CommonFragment())
        org.junit.Assert.assertTrue(a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_news_list).adapter is main.home.adapter.LikeSeeAdapter)
    }

    /** J79: a cover banner page (CoverBannerAdapter) is put in the pager and shows its own item's picture. */
    @Test fun coverBannerPageShowsItsItem() {
        java.nio.file.Files.copy(java.nio.file.Paths.get("src/main/res/mipmap/logo.png"), server.server.files().resolve("banner1.png"))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pager = ViewPager(host).also { host.setContentView(it) }
        val item = org.json.JSONObject().put("imageURL_big", server.server.baseUrl() + "files/banner1.png")
        pager.adapter = main.home.adapter.CoverBannerAdapter(host, listOf(item))
        Drive.until { pager.childCount > 0 && pager.getChildAt(0).findViewById<android.widget.ImageView>(R.id.news_image).drawable is android.graphics.drawable.BitmapDrawable }
    }

    /** J79: a channel's media section (S6) that comes again without its items per row shows none of the accounts it showed before. */
    @Test fun mediaSectionWithoutRowSizeShowsNoOldAccounts() {
        @Suppress("UNCHECKED_CAST")
        val sections = server.server.data()["cmsPlateSection"] as MutableList<Any?>
        val section = mutableMapOf<String, Any?>("channelId" to "41", "sectionId" to "74", "sectionType" to "S6", "sectionName" to "本地号", "sectionIsName" to "Y",
            "sectionReNo" to "4", "officialAccountList" to listOf(mutableMapOf("officialId" to 5, "officialName" to "江城发布")))
        sections.add(section)
        FunctionNewsActivity.start(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), "本地", "41")
        val page = Drive.nextOf<FunctionNewsActivity>()
        Drive.until { Drive.text(page.window.decorView, "江城发布")?.isShown == true }
        // the section now names other accounts and no items per row; a pull to refresh binds its row again
        section.remove("sectionReNo")
        section["officialAccountList"] = listOf(mutableMapOf("officialId" to 6, "officialName" to "城南发布"))
        page.findViewById<com.andview.refreshview.XRefreshView>(R.id.xrefreshview).startRefresh()
        Drive.until { Drive.text(page.window.decorView, "江城发布")?.isShown != true }
    }

    /** Offline, a refresh of a channel's list page (CommonFragment) ends at once, and its header slides away again. */
    @Test fun commonChannelRefreshOfflineCloses() {
        val a = OldKit.host(main.home.cover.fragment.CommonFragment())
        org.robolectric.Shadows.shadowOf(a.getSystemService(android.net.ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val refresh = a.findViewById<com.andview.refreshview.XRefreshView>(R.id.xrefreshview)
        refresh.startRefresh()   // a pull-down released past the header
        val header = refresh.getChildAt(0)
        Drive.pass(300)
        org.junit.Assert.assertTrue(header.translationY >= 0f)   // the header shows
        Drive.until { header.translationY < 0f }
    }
}
