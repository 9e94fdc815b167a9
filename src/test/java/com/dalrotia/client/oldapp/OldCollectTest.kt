package com.dalrotia.client.oldapp

import com.dalrotia.client.TestServer
import com.dalrotia.client.home.Drive
import main.mine.mycollect.MyCollectListActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.dalrotia.client.home.OnlineShadow

/** J85: the older app's "my collection" list (/app/ContentOperate/queryCollectionList). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OnlineShadow::class], instrumentedPackages = ["com.blankj.utilcode.util"])
class OldCollectTest {
    private lateinit var server: TestServer

    @Before fun start() { server = OldKit.server() }
    @After fun stop() { Drive.stop(server) }

    @Test fun showsCollectedArticles() {
        val a = Robolectric.buildActivity(MyCollectListActivity::class.java).setup().get()
        Drive.until { "老城区改造新进展" in OldKit.texts(a.window.decorView) }
        assert("我的收藏" in OldKit.texts(a.window.decorView))
        // the second article shows under the first
        Drive.until { "夏季防汛工作部署" in OldKit.texts(a.window.decorView) }
    }
}
