/*
 * Holds one service tile's name, icon and link target, and turns a tap into navigation. jump picks
 * the destination by matching the display name, while jumpByType picks it from jumpType and the
 * form of jumpUrl. A destination is either a WeChat mini program launched through the WeChat open
 * SDK or an ARouter route, and some routes pass through withLogin before navigating.
 */
package com.brineno.guanhuaiclient.entity

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalrotia.client.ext.withLogin

@Deprecated("")
data class ServiceItemEntity(
    val name: String,
    val icon: String,
    val jumpUrl: String,
    val jumpType: String? = null
) {
    /**
     * Checks name against four fixed labels in order. Two labels launch mini programs and two open
     * login-gated routes; any other name, even an empty one, opens the web page at jumpUrl with
     * name as its title.
     */
    fun jump(context: Context) {
        if (TextUtils.equals("预约挂号", name)) {  //小程序
            val req = WXLaunchMiniProgram.Req()
            req.userName = "gh_7938f6440288" //填小程序原始ID
            // Type 0 selects the release build of the mini program.
            req.miniprogramType = 0 //可选打开 开发版，体验版和正式版

            WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true).sendReq(req)
        } else if (TextUtils.equals("遗失刊登", name)) {
            ARouter.getInstance().build("/MODULE_MAIN/NewLosePublishActivity")
                .withLogin()
                .navigation()
        } else if (TextUtils.equals("投稿", name)) {
            ARouter.getInstance().build("/MODULE_SERVICE/DistributeNewsActivity")
                .withLogin()
                .navigation()
        } else if (TextUtils.equals("智慧医疗", name)) {  //小程序
            val req = WXLaunchMiniProgram.Req()
            req.userName = "gh_f30337e5b31d" //填小程序原始ID
            req.miniprogramType = 0 //可选打开 开发版，体验版和正式版

            WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true).sendReq(req)
        } else {
            ARouter.getInstance().build("/MODULE_SERVICE/ServiceWebActivity")
                .withString(
                    "title", name
                ).withString(
                    "url", jumpUrl
                ).navigation()
        }
    }

    /**
     * Acts only when jumpType is U2, so a null jumpType does nothing. A URL starting with http in
     * any letter case opens the web page, and the one known custom key opens the login-gated
     * route; any other value is ignored.
     */
    fun jumpByType(context: Context){
        if (jumpType == "U2") { //网页静态
            if (jumpUrl.startsWith("http", true)) { //网页
                ARouter.getInstance().build("/MODULE_SERVICE/ServiceWebActivity")
                    .withString("title", name)
                    .withString("url", jumpUrl)
                    .navigation()

            } else { //自定义
                if (jumpUrl == "yishikandeng") { //遗失刊登
                    ARouter.getInstance().build("/MODULE_MAIN/NewLosePublishActivity")
                        .withLogin()
                        .navigation()
                }
            }
        }
    }
}
