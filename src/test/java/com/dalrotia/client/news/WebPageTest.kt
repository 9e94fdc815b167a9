/*
 * Robolectric tests that drive the app's in-app browser, store page and newspaper screens against
 * a test server, started before each test and stopped after it. Each test first triggers
 * navigation through the app's own routing (jumpByType or ARouter), then builds the activity from
 * the intent that routing just fired, and checks the WebView's last loaded URL, the texts on
 * screen or the clipboard. The login-bridge test keeps an activity controller so that it can pause
 * and resume the page after signing in.
 */
package com.dalrotia.client.news

import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.social.launch
import com.dalrotia.client.ui.login.OneNewsCodeLoginActivity
import com.dalrotia.client.ui.module_main.media_convergence.pages.NewspaperActivity
import com.dalrotia.client.ui.module_main.media_convergence.popup.BanCiSelectPopup
import com.brineno.guanhuaiclient.entity.ReadPaperDataEntity
import com.dalrotia.client.ui.module_out.OutLinkActivity
import com.dalrotia.client.ui.module_out.StoreOutLinkActivity
import com.dalrotia.client.util.LoginUtils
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
class WebPageTest {
    private lateinit var server: TestServer
    @Before fun start() { server = startServer(); agreedStart() }
    @After fun stop() { stopServer(server) }

    /** J17: the newspaper menu (U2 "LiveType=3") lists the papers; a paper opens its layout page in the in-app browser. */
    @Test
    fun j17_newspaperOpensEditionPage() {
        // jumpByType only fires an intent. nextIntent then picks that intent up for launch, so the
        // two calls must stay in this order.
        PlateFeaturesItem(featuresUrlType = "U2", featuresOutUrl = "LiveType=3", featuresTitle = "Paper")
            .jumpByType(RuntimeEnvironment.getApplication())
        val papers = launch<NewspaperActivity>(nextIntent())
        com.dalrotia.client.home.Drive.touch(papers.findViewById(R.id.news_hnzb))
        val page = launch<OutLinkActivity>(nextIntent())
        // lastLoadedUrl is the shadow WebView's record of the last URL passed to it, not of a page
        // that was fetched.
        assertEquals("https://morning.example/p/layout/", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertTrue(texts(page.window.decorView).contains("淮河早报"))
    }

    /** J15: a web page's script asks the app to log in; back on the page, it is loaded again with the user's token. */
    @Test
    fun j15_webPageLoginBridgeReloadsWithToken() {
        val url = System.getProperty("app.server") + "h5/guide?from=app"
        ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity").withString("title", "Guide").withString("linkUrl", url).navigation()
        // A controller is built here rather than calling launch, so that the test can later drive
        // pause and resume on this same activity.
        val c = Robolectric.buildActivity(OutLinkActivity::class.java, nextIntent()).setup()
        val web = shadowOf(c.get().findViewById<WebView>(R.id.webview))
        assertEquals(url, web.lastLoadedUrl)
        assertTrue((c.get().findViewById<WebView>(R.id.webview).parent as android.view.View).height > 0)   // the page's frame takes the screen
        (web.getJavascriptInterface("almelorLottery") as OutLinkActivity.WebAppInterface).login()   // window.almelorLottery.login()
        assertEquals(OneNewsCodeLoginActivity::class.java.name, nextIntent().component!!.className)
        loginAs()
        // Resuming after sign-in is what makes the page load again. The URL already carries
        // "?from=app", so the token is joined with "&".
        c.pause().resume()
        assertEquals(url + "&token=" + LoginUtils.getToken(), web.lastLoadedUrl)
    }

    /** J15: a store page (U13) opened with the user's token shares its link without the token. */
    @Test
    fun j15_storePageSharesLinkWithoutToken() {
        loginAs()
        val url = System.getProperty("app.server") + "h5/store"
        PlateFeaturesItem(featuresUrlType = "U13", featuresOutUrl = url, featuresTitle = "Store")
            .jumpByType(RuntimeEnvironment.getApplication())
        val page = launch<StoreOutLinkActivity>(nextIntent())
        val web = page.findViewById<WebView>(R.id.webview)
        // This URL has no query, so the token follows "?" and appId=239 comes after it.
        assertEquals(url + "?token=" + LoginUtils.getToken() + "&appId=239", web.url)
        // The shadow runs no page, so onPageFinished is called by hand. The activity then
        // evaluates script, and settle waits for the callback of that script.
        shadowOf(web).webViewClient.onPageFinished(web, web.url)
        settle { shadowOf(web).lastEvaluatedJavascriptCallback != null }
        // The value is given JSON-quoted, as evaluateJavascript results are.
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue("\"Store\"")   // document.title
        com.dalrotia.client.home.Drive.touch(shown(page.window.decorView, R.id.ll_more))
        com.dalrotia.client.home.Drive.touch(shown(page.window.decorView, R.id.tv_copy_link))
        // The copied link drops the token, so appId becomes the first query parameter, after "?".
        assertEquals("$url?appId=239", com.blankj.utilcode.util.ClipboardUtils.getText().toString())
    }

    /** J17: the edition pop-up lists the editions it is given, on a white sheet of its own; picking one reports it and closes. */
    @Test
    fun j17_editionPopupListsEditions() {
        PlateFeaturesItem(featuresUrlType = "U2", featuresOutUrl = "LiveType=3", featuresTitle = "Paper")
            .jumpByType(RuntimeEnvironment.getApplication())
        val papers = launch<NewspaperActivity>(nextIntent())
        // Each entity is parsed from a single-field JSON object, so only periodicalNo is set.
        val editions = listOf("A01", "A02").map { com.google.gson.Gson().fromJson("{\"periodicalNo\":\"$it\"}", ReadPaperDataEntity::class.java) }
        var picked: ReadPaperDataEntity? = null
        val popup = BanCiSelectPopup(papers, ArrayList(editions), object : BanCiSelectPopup.OnRevesionSelectListener {
            override fun onSelect(item: ReadPaperDataEntity) { picked = item }
        })
        com.lxj.xpopup.XPopup.Builder(papers).asCustom(popup).show()
        // The popup is shown asynchronously, so the test waits until its last row exists before
        // reading any rows.
        settle { textView(popup, "A02") != null }
        assertEquals(listOf("A01", "A02"), texts(popup))
        // The cast to ColorDrawable fails if the sheet behind rv_bc has any other kind of
        // background.
        assertEquals(android.graphics.Color.WHITE, ((popup.findViewById<android.view.View>(R.id.rv_bc).parent as android.view.View).background as android.graphics.drawable.ColorDrawable).color)
        com.dalrotia.client.home.Drive.touch(textView(popup, "A02")!!)
        assertEquals("A02", picked?.periodicalNo)
        assertTrue(popup.isDismiss)
    }
}
