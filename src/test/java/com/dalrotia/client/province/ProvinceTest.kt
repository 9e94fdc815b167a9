package com.dalrotia.client.province

import android.view.View
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.news.textView
import com.dalrotia.client.social.launch
import com.dalrotia.client.social.nextStarted
import com.dalrotia.client.social.texts
import com.dalrotia.client.social.waitShowing
import com.dalrotia.client.ui.module_province.ProvinceMainActivity
import com.dalrotia.client.ui.module_province.wen.WenListActivity
import com.dalrotia.client.http.RxPanda
import com.dalrotia.client.net.ApiService
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.dalrotia.client.ui.module_province.oa.ApplyMenuActivity
import com.dalrotia.client.ui.module_province.message.MessageDetailActivity
import com.dalrotia.client.vote.logIn
import com.dalrotia.client.vote.pause
import com.dalrotia.client.vote.startServer
import com.dalrotia.client.vote.stopServer
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProvinceTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startServer(); logIn() }
    @After fun tearDown() { stopServer(server) }

    /** J56: the message tab gets an OA token and the user, lists the notices; a notice opens its detail. */
    @Test
    fun j56_provinceNotices() {
        val main = Robolectric.buildActivity(ProvinceMainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_icon_1).performClick()
        main.waitShowing { main.findViewById<TabLayout>(R.id.tabLayout)?.tabCount == 2 }
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        main.waitShowing { textView(main.window.decorView, "summary 1") != null }
        var v: View? = textView(main.window.decorView, "title 1")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        val open = nextStarted()
        assertEquals(MessageDetailActivity::class.java.name, open.component!!.className)
        val detail = launch<MessageDetailActivity>(open)
        detail.waitShowing { texts(detail.window.decorView).any { it.contains("content 1") } }
    }

    /** J58: the OA tab gets the token and the user, then lists my to-do tasks with their form and applicant. */
    @Test
    fun j58_myOaTasks() {
        val main = Robolectric.buildActivity(ProvinceMainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_icon_5).performClick()
        main.waitShowing { texts(main.window.decorView).containsAll(listOf("modelName 1", "applyUserName 1")) }
    }

    /** J57: the OA tab's "+" opens the apply menu, which lists the categories and their forms. */
    @Test
    fun j57_applyMenu() {
        val main = Robolectric.buildActivity(ProvinceMainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.ll_icon_5).performClick()
        main.waitShowing { texts(main.window.decorView).contains("modelName 1") }
        pause()
        main.findViewById<View>(R.id.add_img).performClick()
        val menu = launch<ApplyMenuActivity>(nextStarted())
        menu.waitShowing { texts(menu.window.decorView).containsAll(listOf("name 1", "oaName 1")) }
    }

    /** J59: the documents to-do list (opened with the OA token the platform got) shows the incoming documents awaiting approval. */
    @Test
    fun j59_incomingDocuments() {
        val token = RxPanda.retrofit().create(ApiService::class.java).authentication().blockingFirst().data.accessToken
        val intent = Intent(RuntimeEnvironment.getApplication(), WenListActivity::class.java)
            .putExtra("oaToken", token).putExtra("tenantId", 1).putExtra("title", "公文待办").putExtra("username", "name 1")
        val a = Robolectric.buildActivity(WenListActivity::class.java, intent).setup().get()
        a.waitShowing { texts(a.window.decorView).containsAll(listOf("receiptTitle 1", "sourceDocO1")) }
    }
}
