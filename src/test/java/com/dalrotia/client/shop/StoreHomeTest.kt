/*
 * Checks the store home under Robolectric against the test server: one test follows a class tile
 * and the help, records and account tabs; the other removes a class from the server's data first,
 * so a tile has no class behind it.
 */
package com.dalrotia.client.shop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import com.dalrotia.client.news.views
import com.dalrotia.client.news.shown
import com.dalrotia.client.ui.module_store.OneNewsOneBeanNewClassActivity
import com.dalrotia.client.ui.modules_news.StoreNewsDetailsActivity
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.vote.pause
import com.dalrotia.client.vote.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreHomeTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startShop() }
    @After fun tearDown() { stopShop(server) }

    /** J74: the store home signs in to the store and shows its banners and classes; help, records and my account tabs show their data. */
    @Test
    fun j74_storeHome() {
        val a = openStoreHome()
        // The list inside top_content is found by walking its views; three items mean its data has
        // loaded.
        waitFor { views(a.findViewById(R.id.top_content)).any { it is RecyclerView && it.adapter?.itemCount == 3 } }

        pause(); Drive.touch(a.findViewById(R.id.image_2))
        val cls = next(OneNewsOneBeanNewClassActivity::class.java)
        assertEquals("Shopping", cls.findViewById<TextView>(R.id.tv_title).text.toString())
        // The class screen gets, in its intent, the store token that openStoreHome waited for.
        assertEquals(AppInfoUtils.getStoreToken(), cls.intent.getStringExtra("store_token"))

        pause(); Drive.touch(a.findViewById(R.id.ll_icon_2))
        lateinit var help: RecyclerView
        // Several tabs hold a list with the id rv_list, so the lookup is redone on each pass until
        // the tapped tab's list holds two rows.
        waitFor { (shown(a.window.decorView, R.id.rv_list) as RecyclerView).also { help = it }.rows() == 2 }
        assertEquals("Opening a shop", help.text(1, R.id.tv_news_title))
        // The first view in the row that has a click listener is clicked, whichever view that is.
        pause(); views(help.row(1)).first { it.hasOnClickListeners() }.performClick()
        val article = next(StoreNewsDetailsActivity::class.java)
        waitFor { article.findViewById<TextView>(R.id.tv_news_title).text == "Opening a shop" }

        pause(); Drive.touch(a.findViewById(R.id.ll_icon_3))
        lateinit var records: RecyclerView
        waitFor { (shown(a.window.decorView, R.id.rv_list) as RecyclerView).also { records = it }.rows() == 2 }
        assertEquals("Green Tea Shop", records.text(0, R.id.name))
        assertEquals("到店消费：15桐豆", records.text(0, R.id.bean))

        pause(); Drive.touch(a.findViewById(R.id.ll_icon_4))
        waitFor { (shown(a.window.decorView, R.id.bean) as TextView).text == "120" }
        val beans = shown(a.window.decorView, R.id.rv_list) as RecyclerView
        assertEquals("Tea beans", beans.text(0, R.id.bean_label))
    }

    /** J74: with three store classes for four class tiles, a tap on the fourth tile opens nothing and the store home stays (it crashed on the missing class). */
    @Test
    fun j74_fewerClassesThanTiles() {
        (server.server.data()["StoreClassEntity"] as MutableList<*>).removeAt(3)
        val a = openStoreHome()
        pause(); a.findViewById<View>(R.id.image_4).performClick()
        pause()
        // No intent is waiting: openStoreHome already took the home's own, so any started screen
        // here would come from the tap.
        assertEquals(null, org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        assertEquals(false, a.isFinishing)
    }
}
