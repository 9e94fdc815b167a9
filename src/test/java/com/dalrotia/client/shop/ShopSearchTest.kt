package com.dalrotia.client.shop

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.social.lastToast
import com.dalrotia.client.ui.module_shop.OneNewsOneShopActivity
import com.dalrotia.client.ui.module_store.OneNewsOneBeanSearchActivity
import com.dalrotia.client.vote.pause
import com.dalrotia.client.vote.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopSearchTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startShop() }
    @After fun tearDown() { stopShop(server) }

    /** J73: the shop home signs in to the store (its tab words at the theme's 16sp/14sp: 32/28 px at xhdpi); its search finds merchants by name and refuses an empty keyword. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun j73_searchMerchants() {
        ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneBeanActivity").navigation()
        val home = next(OneNewsOneShopActivity::class.java)
        waitFor { home.findViewById<android.view.View>(R.id.tv_search).hasOnClickListeners() }
        val tab = { s: String -> com.dalrotia.client.home.Drive.text(home.window.decorView, s)!!.textSize }
        assertEquals(32f, tab("折扣排行"))   // the size was set again as sp: 64 px
        pause(); com.dalrotia.client.home.Drive.touch(com.dalrotia.client.home.Drive.text(home.window.decorView, "最近上线")!!)
        assertEquals(listOf(28f, 32f), listOf(tab("折扣排行"), tab("最近上线")))
        pause(); com.dalrotia.client.home.Drive.touch(home.findViewById(R.id.tv_search))
        val search = next(OneNewsOneBeanSearchActivity::class.java)
        val box = search.findViewById<EditText>(R.id.et_search)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { lastToast() == "搜索内容不能为空" }

        box.setText("tea")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val rv = search.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { rv.rows() == 1 }
        assertEquals("Green Tea House", rv.text(0, R.id.name))
        assertEquals("9.5折", rv.text(0, R.id.discount))
    }

    /** J73: a failed pull on the shop's product search ends its spinner. */
    @Test
    fun j73_productSearchPullFails() {
        System.setProperty("app.server", "http://127.0.0.1:1/")   // nothing answers there: the request fails
        val search = org.robolectric.Robolectric.buildActivity(com.dalrotia.client.ui.module_shop.OneNewsOneShopProductSearchActivity::class.java).setup().get()
        val srl = search.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srl)
        assertTrue(srl.autoRefresh())   // the pull begins
        waitFor { srl.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
    }
}
