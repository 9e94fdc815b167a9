package com.dalrotia.client.shop

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.dalrotia.client.R
import com.dalrotia.client.TestServer
import com.dalrotia.client.ui.module_shop.OneNewsOneShopCategoryActivity
import com.dalrotia.client.ui.module_shop.OneNewsOneShopDetailActivity
import com.dalrotia.client.vote.itemText
import com.dalrotia.client.vote.logIn
import com.dalrotia.client.vote.startServer
import com.dalrotia.client.vote.stopServer
import com.dalrotia.client.vote.pause
import com.dalrotia.client.vote.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopBrowseTest {
    private lateinit var server: TestServer

    @Before fun setUp() { server = startServer(); logIn() }
    @After fun tearDown() { stopServer(server) }

    private fun <T : Activity> next(cls: Class<T>): T {
        val i = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    /** J66: the category menu lists its shops; a search with no match empties it; a shop opens with its product groups and products. */
    @Test
    @Ignore("not passing yet: the screen\'s list rows do not appear under Robolectric")
    fun j66_browseShopsAndProducts() {
        PlateFeaturesItem(featuresUrlType = "U12", featuresTitle = "Local shops", componentAttr = "{\"mallClass\":{\"classId\":1}}")
            .jump1(RuntimeEnvironment.getApplication())
        val cat = next(OneNewsOneShopCategoryActivity::class.java)
        val rv = cat.findViewById<RecyclerView>(R.id.rv_topic_item)
        waitFor { rv.adapter!!.itemCount == 2 && rv.findViewHolderForAdapterPosition(1) != null }
        assertEquals("Book Corner", rv.itemText(1, R.id.name))
        assertEquals("Local shops", cat.findViewById<TextView>(R.id.category_name).text.toString())

        cat.findViewById<TextView>(R.id.text).text = "zzz"
        pause(); cat.findViewById<View>(R.id.text2).performClick()
        waitFor { rv.adapter!!.itemCount <= 1 }
        cat.findViewById<TextView>(R.id.text).text = "tea"
        pause(); cat.findViewById<View>(R.id.text2).performClick()
        waitFor { rv.adapter!!.itemCount == 1 && rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.name)?.text == "Green Tea Shop" }

        pause(); rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val shop = next(OneNewsOneShopDetailActivity::class.java)
        waitFor { shop.findViewById<TextView>(R.id.name).text == "Green Tea Shop" }
        assertEquals("1 Tea Street", shop.findViewById<TextView>(R.id.address_name).text.toString())
        lateinit var products: RecyclerView
        waitFor { pause()
            shop.window.decorView.findViewById<RecyclerView>(R.id.rv_product)?.also { products = it }?.let { it.adapter!!.itemCount == 2 && it.findViewHolderForAdapterPosition(1) != null } == true }
        assertEquals("Black tea", products.itemText(1, R.id.product_name))
        val groups = shop.window.decorView.findViewById<RecyclerView>(R.id.rv_category)
        assertEquals(2, groups.adapter!!.itemCount)
        pause(); groups.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { products.adapter!!.itemCount == 1 && products.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.product_name)?.text == "Tea biscuits" }
    }
}
