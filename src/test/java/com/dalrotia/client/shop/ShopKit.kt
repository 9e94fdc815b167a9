package com.dalrotia.client.shop

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.TestServer
import com.dalrotia.client.util.AppSDKInit
import com.dalrotia.client.vote.logIn
import com.dalrotia.client.vote.waitFor
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the stand-in server and signs in; the app then runs its after-agreement set-up, as the splash screen does. */
fun startShop(): TestServer {
    val s = com.dalrotia.client.news.startServer()
    logIn()
    AppSDKInit().startInit(RuntimeEnvironment.getApplication())
    return s
}

fun stopShop(s: TestServer) = com.dalrotia.client.news.stopServer(s)

/** The activity the app started last (ARouter starts it after its interceptors, through the main looper), set up. */
fun <T : Activity> next(cls: Class<T>): T {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    waitFor { app.peekNextStartedActivity() != null }
    val i = app.nextStartedActivity
    assertEquals(cls.name, i.component!!.className)
    return Robolectric.buildActivity(cls, i).setup().get()
}

/** The pay code page the app started last (a 付款码 touch), set up, once it has drawn a fresh code; its controller, to destroy it (its timers stop). */
fun openPayCode(): org.robolectric.android.controller.ActivityController<com.dalrotia.client.ui.module_shop.OneNewsOneShopPayCodeActivity> {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    waitFor { app.peekNextStartedActivity() != null }
    val screen = Robolectric.buildActivity(com.dalrotia.client.ui.module_shop.OneNewsOneShopPayCodeActivity::class.java,
        app.nextStartedActivity.also { assertEquals(com.dalrotia.client.ui.module_shop.OneNewsOneShopPayCodeActivity::class.java.name, it.component!!.className) }).setup()
    waitFor { screen.get().findViewById<android.widget.ImageView>(com.dalrotia.client.R.id.qr_code).drawable is android.graphics.drawable.BitmapDrawable }
    return screen
}

/** Row [pos] as the user sees it after scrolling to it (rows fill the list's height). */
fun RecyclerView.row(pos: Int): View {
    scrollToPosition(pos)
    waitFor { findViewHolderForAdapterPosition(pos) != null }
    return findViewHolderForAdapterPosition(pos)!!.itemView
}

fun RecyclerView.text(pos: Int, id: Int): String = row(pos).findViewById<TextView>(id).text.toString()

/** Rows the list holds (an empty list's placeholder view is not one). */
fun RecyclerView.rows(): Int = (adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size

/** Opens the store home from the function menu (U10) and waits until the store sign-in and its class tiles have arrived. */
fun openStoreHome(): com.dalrotia.client.ui.module_store.OneNewsOneBeanMainActivity {
    com.brineno.guanhuaiclient.entity.PlateFeaturesItem(featuresUrlType = "U10").jumpByType(RuntimeEnvironment.getApplication())
    val home = next(com.dalrotia.client.ui.module_store.OneNewsOneBeanMainActivity::class.java)
    val tiles = com.dalrotia.client.ui.module_store.fragment.OneNewsOneBeanHomeFragment::class.java.getDeclaredField("mList").apply { isAccessible = true }
    waitFor { com.dalrotia.client.util.AppInfoUtils.getStoreToken().isNotEmpty() && home.supportFragmentManager.fragments.filterIsInstance<com.dalrotia.client.ui.module_store.fragment.OneNewsOneBeanHomeFragment>().any { tiles.get(it) != null } }
    return home
}

/** WeChat hands its pay result [errCode] to the app's pay entry screen the way the WeChat app does, through the SDK's channel; returns that screen. */
fun wxPayResult(errCode: Int): com.calnolor.dalrotia.wxapi.WXPayEntryActivity {
    val app = RuntimeEnvironment.getApplication()
    val resp = com.tencent.mm.opensdk.modelpay.PayResp().apply { this.errCode = errCode }
    val args = com.tencent.mm.opensdk.channel.MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        targetClassName = com.calnolor.dalrotia.wxapi.WXPayEntryActivity::class.java.name
        content = "weixin://sendresp"
        token = "com.tencent.mm.openapi.token"
        bundle = android.os.Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
    }
    com.tencent.mm.opensdk.channel.MMessageActV2.send(app, args)
    return next(com.calnolor.dalrotia.wxapi.WXPayEntryActivity::class.java)
}

/** The pay platform tells the server that order [orderSn] was paid (what WeChat Pay's notification does). */
fun payNotify(s: TestServer, orderSn: String) {
    val body = okhttp3.FormBody.Builder().add("out_trade_no", orderSn).add("result_code", "SUCCESS").build()
    okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(s.server.baseUrl() + "stand-in/wxpay/notify").post(body).build()).execute().close()
}
