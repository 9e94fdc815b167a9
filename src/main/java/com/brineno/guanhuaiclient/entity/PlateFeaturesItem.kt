/*
 * Represents one configurable feature entry and turns a tap on it into navigation. jumpByType
 * picks a target from featuresUrlType and, for several types, from featuresType, featuresOutUrl or
 * JSON held in componentAttr. Most branches build an ARouter route carrying the item's own fields.
 * Some branches first check LoginUtils and open the code-login page when no user is signed in. U4
 * and U5 hand off to other apps, through the WeChat SDK or a view Intent, and any type that
 * matches no branch does nothing.
 */
package com.brineno.guanhuaiclient.entity

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.ui.widgets.PlateMenuType
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils

import java.io.Serializable

import org.json.JSONObject

/**
 *   desc: 主要功能模块
 */
data class PlateFeaturesItem(
    var createBy: String? = null,
    var createTime: String? = null,
    var featuresContent: String? = null, //触发跳转时使用此id，
    var featuresIcon: String? = null,
    var featuresId: Int? = null,
    var featuresInUrl: String? = null, //原生页面跳转参数，携带到原生页面
    var columnInUrl: String? = null, //原生页面跳转参数，携带到原生页面
    var featuresOutUrl: String? = null, //h5跳转使用此链接
    var componentAttr: String? = null, //原生页面跳转参数，携带到原生页面
    var featuresTitle: String? = null, //标题
    var featuresType: String? = null,
    var featuresUrlType: String? = null, //U1，- U5为跳转原生或者h5页面
    var dyId: String? = null,
    var appOldId: String? = null,

    var params: Any? = null
) : Serializable {

    /**
     * Written by hand, so it replaces the generated data-class toString and prints only the fields
     * named here; columnInUrl, componentAttr, dyId and appOldId are left out.
     */
    override fun toString(): String {
        return "PlateFeaturesItem(createBy=$createBy, createTime=$createTime, featuresContent=$featuresContent, " +
                "featuresIcon=$featuresIcon, featuresId=$featuresId, featuresInUrl=$featuresInUrl, " +
                "featuresOutUrl=$featuresOutUrl, featuresTitle=$featuresTitle, featuresType=$featuresType, " +
                "featuresUrlType=$featuresUrlType, params=$params)"
    }

    /**
     * featuresUrlType is matched by exact, case-sensitive comparison, and there is no final else,
     * so null or an unknown value returns without navigating. context is read only by the U4 and
     * U5 branches; every other branch calls navigation() without it.
     */
    fun jumpByType(context: Context) {
        if (featuresUrlType == "U1") {
            // U1 dispatches again on featuresType; null and "" both reach the generic list.
            if (featuresType.isNullOrEmpty()) {
                // channelId is sent as an Int here, parsed leniently: "12" becomes 12, while null
                // or "abc" becomes 0.
                ARouter.getInstance().build("/MODULE_MAIN/CommonWidgetDataListActivity")
                    .withString("title", featuresTitle)
                    .withInt("channelId", featuresInUrl?.toIntOrNull() ?: 0).navigation()
            } else if (featuresType.equals(PlateMenuType.TYPE_FLY_CARD.value)) {
                // Unlike the list page, this route receives featuresInUrl as an unparsed String.
                ARouter.getInstance().build("/MODULE_MAIN/FlyCardActivity")
                    .withString("channelId", featuresInUrl).navigation()
                //部分跳转url为type值，需要特殊处理一下
            } else if (featuresType.equals(PlateMenuType.TYPE_PROVINCE.value)) {
                ARouter.getInstance().build("/MODULE_PROVINCE/ProvinceMainActivity")
                    .withLogin().navigation()
            } else {
                // This is the fallback for any other featuresType. needShare is passed as the
                // string "false", not a boolean, so the receiving page must read it with a String
                // key.
                ARouter.getInstance().build("/MODULE_MAIN/PlateMenuActivity")
                    .withString("title", featuresTitle)
                    .withString("channelId", featuresInUrl)
                    .withString("channelType", featuresType)
                    .withString("columnInUrl", columnInUrl)
                    .withString("channelH5", featuresOutUrl)
                    .withString("needShare", "false").navigation()
            }
        } else if (featuresUrlType == "U2") {
            // U2 treats featuresOutUrl as a keyword first and as a web link only when no keyword
            // matches.
            if (featuresOutUrl == "LiveType=1" || featuresOutUrl == "LiveType=2") {
                //直播
            } else if (featuresOutUrl == "LiveType=3") {
                ARouter.getInstance().build("/MEDIA_CONVERGENCE/NewspaperActivity").navigation()
            } else if (featuresOutUrl == "zhenggao") {
                ARouter.getInstance().build("/MODULE_MAIN/CallForPapersListActivity")
                    .navigation()
            } else if (featuresOutUrl == "yishikandeng") {
                ARouter.getInstance().build("/MODULE_MAIN/NewLosePublishActivity")
                    .withLogin().navigation()
            } else {
                // The check ignores case, so "http" and "https" links in any case open in the
                // page; any other value is dropped with no message.
                if (featuresOutUrl?.startsWith("http", ignoreCase = true) == true) {
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                        .withString("title", featuresTitle)
                        .withString("linkUrl", featuresOutUrl).navigation()
                }
            }
        } else if (featuresUrlType == "U4") {
            // The mini program is identified by appOldId, which may be null. The boolean returned
            // by sendReq is not inspected.
            val req = WXLaunchMiniProgram.Req()
            req.userName = appOldId
            req.miniprogramType = 0
            val api = WXAPIFactory.createWXAPI(
                context, "YOUR_WECHAT_APP_ID", true
            )
            api.sendReq(req)
        } else if (featuresUrlType == "U7") {
            // componentAttr is forwarded as the raw string, without the JSON parsing done by U8
            // and U14.
            ARouter.getInstance().build("/MODULE_VIDEO/OneNewsTvActivity").withString(
                "title", featuresTitle
            ).withString("componentAttr", componentAttr).navigation()
        } else if (featuresUrlType == "U8") {
            // U8 needs a signed-in user; otherwise only the code-login page opens. activity_url is
            // assigned only in the type 6 and 7 case.
            var activity_url: String?

            if (LoginUtils.isLogin()) {
                // Any exception thrown while parsing componentAttr or reading its keys is caught
                // here, and it shows the config-error toast instead of navigating.
                try {
                    val jsonObj = JSONObject(componentAttr)
                    if (jsonObj.has("activity")) {
                        val jsonObject = jsonObj.getJSONObject("activity")
                        // All three keys must exist, or nothing happens. For example,
                        // {"activity":{"id":8,"type":5,"name":"x"}} opens the vote page with
                        // activityId 8. A type outside 1 to 7 matches no case and does nothing.
                        if (jsonObject.has("id") && jsonObject.has("name") && jsonObject.has("type")) {
                            val id = jsonObject.getInt("id")
                            val type = jsonObject.getInt("type")
                            val name = jsonObject.getString("name")

                            // Types 1 to 4 pass type and name but not id; type 5 passes only id.
                            when (type) {
                                1 -> {
                                    ARouter.getInstance().build("/MODULE_LEARN/LearnStartActivity")
                                        .withInt("type", type).withString("title", name)
                                        .navigation()
                                }
                                2, 3, 4 -> {//活动类型（1在线直播、2图文直播、3答题活动、4签到活动、5投票调查、6H5链接、7小程序链接
                                    ARouter.getInstance().build("/MODULE_LEARN/LearnActivitiesActivity").withInt("type", type).withString(
                                        "title", name
                                    ).navigation()
                                }
                                5 -> {
                                    ARouter.getInstance().build("/MODULE_VOTE/OneNewsVoteMainActivity")//设置打开的页面
                                            //传递数据
                                            .withInt("activityId", id)
                                            //打开页面
                                            .navigation()
                                }
                                6,7 -> {
                                    // id is substituted into the activity_url template. The token
                                    // is appended with "&", and as an empty value when getToken
                                    // returns null.
                                    activity_url = String.format(PhoneApplication.activity_url, id)
                                    if (LoginUtils.isLogin()) {
                                        activity_url += "&token=" + (LoginUtils.getToken() ?: "")
                                    }
                                    // The share link comes from a separate template and gets no
                                    // token, so only linkUrl carries the user's token.
                                    val shareUrl = String.format(PhoneApplication.activity_share_url, id)
                                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                                        .withString("needBack", "false")
                                        .withString("title", name)
                                        .withString("shareUrl", shareUrl)
                                        .withString("linkUrl", activity_url).navigation()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    ToastUtils.showShort("数据异常，请检查配置")
                }
            } else {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
                    .navigation()
            }
        } else if (featuresUrlType == "U6") {
            // U6 acts only on http links, and it does nothing at all, not even a login prompt, for
            // other values.
            if (featuresOutUrl?.startsWith("http", ignoreCase = true) == true) {
                if (LoginUtils.isLogin()) {
                    var url = ""
                    url = if (featuresOutUrl!!.contains("?")) {
                        featuresOutUrl + "&token=" + LoginUtils.getToken() + "&appId=239"
                    } else {
                        featuresOutUrl + "?token=" + LoginUtils.getToken() + "&appId=239"
                    }
                    // U6 differs from U13 in that it sets hideNavigationBar and sends no shareUrl.
                    ARouter.getInstance().build("/MODULE_MAIN/StoreOutLinkActivity")
                        .withString("needBack","false")
                        .withString("hideNavigationBar","true")
                        .withString("title", featuresTitle )
                        .withString("linkUrl", url
                        ).navigation()
                } else {
                    ARouter.getInstance()
                        .build("/MODULE_LOGIN/CodeLoginActivity")
                        .navigation()
                }
            }
        } else if (featuresUrlType == "U9") {
            // A null featuresInUrl is sent as an empty channelId, not omitted.
            ARouter.getInstance()
                    .build("/MODULE_LEARN/LearnMainActivity")
                    .withString("channelId", featuresInUrl?:"" )
                    .navigation()
        } else if (featuresUrlType == "U10") {
            // The login check is done here as well as through withLogin on the route, so a
            // signed-out user goes straight to the code-login page.
            if (LoginUtils.isLogin()) {
                ARouter.getInstance()
                        .build("/MODULE_STORE/OneNewsOneBeanMainActivity")
                        .withLogin()
                        .navigation()
            } else {
                ARouter.getInstance()
                        .build("/MODULE_LOGIN/CodeLoginActivity")
                        .navigation()
            }
        } else if (featuresUrlType == "U11") {
            // U11 has no target page
        } else if (featuresUrlType == "U12") {
            // Like U7, this passes componentAttr unparsed, together with the title.
            ARouter.getInstance()
                    .build("/MODULE_SHOP/OneNewsOneShopCategoryActivity")
                    .withString("title", featuresTitle)
                    .withString("componentAttr", componentAttr)
                    .navigation()
        } else if (featuresUrlType == "U14") {
            // Only the constructor is inside try. A parse failure toasts and returns from
            // jumpByType, but a JSONException from getJSONObject or getInt below is not caught
            // here and reaches the caller.
            val jsonObj = try {
                JSONObject(componentAttr)
            } catch (e: Exception) {
                ToastUtils.showShort("数据异常，请检查配置")
                return
            }
            if (jsonObj.has("mallShop")) {
                val obj = jsonObj.getJSONObject("mallShop")
                // All three keys are required. shopId is read as an Int and sent as a String, for
                // example 15 becomes "15". A shopType of 4, or any value other than 1, 2, 3 or 5,
                // opens nothing.
                if (obj.has("shopId") && obj.has("shopName") && obj.has("shopType")) {
                    val shopId = obj.getInt("shopId")
                    val shopType = obj.getInt("shopType")
                    val shopName = obj.getString("shopName")
                    when (shopType) {
                        1 -> {
                            ARouter.getInstance()
                                .build("/MODULE_SHOP/OneNewsOneShopDetailActivity")
                                .withString("shop_id", shopId.toString())
                                .navigation()
                        }
                        2 -> {
                            ARouter.getInstance()
                                .build("/MODULE_SHOP/OneNewsOneShopHotelDetailActivity")
                                .withString("shop_id", shopId.toString())
                                .navigation()
                        }
                        3 -> {
                            ARouter.getInstance()
                                .build("/MODULE_SHOP/OneNewsOneShopNavigationDetailActivity")
                                .withString("shop_id", shopId.toString())
                                .navigation()
                        }
                        5 -> {
                            ARouter.getInstance()
                                    .build("/MODULE_SHOP/OneNewsOneShopVipShopActivity")
                                    .withString("shop_id", shopId.toString())
                                    .navigation()
                        }
                    }
                }
            }
        } else if (featuresUrlType == "U13") {
            // U13 builds the same tokenised URL as U6. It also passes the original featuresOutUrl
            // as shareUrl, so the shared link has no token.
            if (featuresOutUrl?.startsWith("http", ignoreCase = true) == true) {
                if (LoginUtils.isLogin()) {
                    var url = ""
                    url = if (featuresOutUrl!!.contains("?")) {
                        featuresOutUrl + "&token=" + LoginUtils.getToken() + "&appId=239"
                    } else {
                        featuresOutUrl + "?token=" + LoginUtils.getToken() + "&appId=239"
                    }
                    // The navigation bar is not hidden here, unlike U6.
                    ARouter.getInstance().build("/MODULE_MAIN/StoreOutLinkActivity")
                        .withString("needBack","false")
                        .withString("title", featuresTitle)
                        .withString("shareUrl", featuresOutUrl)
                        .withString("linkUrl", url).navigation()
                } else {
                    ARouter.getInstance()
                        .build("/MODULE_LOGIN/CodeLoginActivity")
                        .navigation()
                }
            }

        } else if (featuresUrlType == "S20") {
            //分类列表
            ARouter.getInstance()
                .build("/MODULE_STORE/OneNewsOneBeanClassActivity")
                .withInt("position", featuresId ?: 0)
                .withString("store_token", featuresInUrl ?: "")
                .withString("store_media_id", featuresContent ?: "")
                .withLogin()
                .navigation()
        } else if (featuresUrlType == "U5") {
            // 抖音
            val isDouyin = AppInfoUtils.isAppInstalled(context, "com.ss.android.ugc.aweme")
            // Three package names are checked, and the first installed one in this order decides
            // the target.
            val isHuoshan = AppInfoUtils.isAppInstalled(
                context, "com.ss.android.article.video"
            )
            val isDouyinLite = AppInfoUtils.isAppInstalled(
                context, "com.ss.android.ugc.live"
            )
            // One Intent is reused for whichever app is found. FLAG_ACTIVITY_NEW_TASK is set
            // because context need not be an Activity. dyId is inserted as it is, so a null id
            // becomes the text "null" in the URI.
            val intent = Intent()
            if (isDouyin) {
                intent.data = Uri.parse("snssdk1128://user/profile/$dyId")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else if (isHuoshan) {
                // The second and third apps share one URI scheme but take the id in different
                // forms: as a path segment here and as an id query parameter below.
                intent.data = Uri.parse("snssdk1112://user/profile/" + dyId)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else if (isDouyinLite) {
                intent.data = Uri.parse("snssdk1112://profile?id=$dyId")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                // Reached only when none of the three packages is installed. No web fallback is
                // tried.
                ToastUtils.showShort("请先安装此应用")
            }
        }
    }
}
