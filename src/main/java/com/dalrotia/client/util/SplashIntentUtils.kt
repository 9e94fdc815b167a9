/*
 * Turns an opened link or a push payload into a screen. Each method picks a target from the URI
 * host or the push fields and opens it through an ARouter route or NewsDetailsPageUtil. It then
 * finishes the given activity and returns true. When no branch navigates, or when any exception is
 * thrown while parsing or navigating, the activity stays open and false is returned, leaving the
 * next step to the caller. Logged-in users get their session token appended to activity web page
 * URLs.
 */
package com.dalrotia.client.util

import android.app.Activity
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.PushEntity
import com.dalrotia.client.PhoneApplication

/**
 * 描述：根据链接或推送跳转到对应页面
 * 包名：com.dalrotia.client.util
 */
class SplashIntentUtils {

    /**
     * The host picks the branch: "activity", "vote", or anything else, including a null host,
     * which is treated as a news link. Every branch needs a query string, and a null query ends in
     * a false return.
     */
    fun gotoActivity(activity: Activity, uri: Uri): Boolean {
        //解析url的各项参数
        try {
            val scheme = uri.scheme
            val host = uri.host
            val query = uri.query
            //这里进行判断启动哪个Activity
            if (host == "activity") {
                //活动
                if (query != null) {
                    var type = "0"//显示类型：5-投票，6、7-活动网页，其他-不处理
                    var activity_id = 0
                    // Pairs are split on '&' and then on '='. A pair without '=' is skipped. The
                    // value is the text between the first '=' and any second one. When a key
                    // repeats, the later value overwrites the earlier one.
                    val params = query.split("&")
                    for (p in params.indices) {
                        val param = params[p]
                        if (param.contains("=")) {
                            if (param.split("=")[0] == "type") {
                                type = param.split("=")[1]
                            }
                            // toInt throws on a non-numeric value such as activityId=abc or an
                            // empty activityId=. The catch below turns that into a false return
                            // before any navigation happens.
                            if (param.split("=")[0] == "activityId") activity_id =
                                param.split("=")[1].toInt()
                            if (param.split("=")[0] == "appId") {
                                param.split("=")[1]
                            }
                        }
                    }
                    // Example: activity?type=6&activityId=11 gives type "6" and id 11 and opens
                    // the web page. With no type key, type stays "0" and the method returns false.
                    when (type) {
                        "5" -> {
                            //投票主页
                            ARouter.getInstance().build("/MODULE_VOTE/OneNewsVoteMainActivity")
                                .withString("origin", "h5").withInt("activityId", activity_id).navigation()
                            activity.finish()
                            return true
                        }
                        "6", "7" -> {
                            //活动网页地址
                            var url = String.format(PhoneApplication.activity_url, activity_id)
                            // When logged in, the session token is appended as an extra query
                            // parameter, with an empty value if getToken returns null. The share
                            // URL built below never carries it.
                            if (LoginUtils.isLogin()) {
                                url += "&token=${LoginUtils.getToken() ?: ""}"
                            }
                            val shareUrl =
                                String.format(PhoneApplication.activity_share_url, activity_id)
                            // needBack is sent as the string "false", not as a boolean extra.
                            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity").withString("needBack", "false")
                                .withString("shareUrl", shareUrl)
                                .withString("origin", "h5").withString("linkUrl", url).navigation()
                            activity.finish()
                            return true
                        }
                        else -> {
                            //其他
                            return false
                        }
                    }
                }
            } else if (host == "vote") {
                //投票
                // vote?id=12&activityId=11&appId=2
                var vote_id = 0
                // Keys missing from the query leave their id at 0, so vote?id=12 opens vote 12
                // with activityId 0.
                var activity_id = 0
                if (query != null) {
                    val params = query.split("&")
                    for (p in params.indices) {
                        val param = params[p]
                        if (param.contains("=")) {
                            if (param.split("=")[0] == "id") vote_id = param.split("=")[1].toInt()
                            if (param.split("=")[0] == "activityId") activity_id = param.split("=")[1].toInt()
                            if (param.split("=")[0] == "appId") {
                                param.split("=")[1]
                            }
                        }
                    }

                    ARouter.getInstance()
                        .build("/MODULE_VOTE/OneNewsVoteDetailActivity")
                        .withInt("activityId", activity_id)
                        .withString("origin", "h5")
                        .withInt("id", vote_id)
                        .navigation()
                    activity.finish()
                    return true
                }
            } else {
                //资讯
                //news/details?id=119&dataObjId=6&modelType=2
                var contentId = 0
                var dataObjId = 0
                var modelType = 0
                if (query != null) {
                    val params = query.split("&")
                    for (p in params.indices) {
                        val param = params[p]
                        if (param.contains("=")) {
                            if (param.split("=")[0] == "id") {
                                contentId = param.split("=")[1].toInt()
                            }
                            if (param.split("=")[0] == "dataObjId") {
                                dataObjId = param.split("=")[1].toInt()
                            }
                            if (param.split("=")[0] == "modelType") {
                                modelType = param.split("=")[1].toInt()
                            }
                        }
                    }
                    // The argument order is dataObjId, contentId, modelType, so
                    // news/details?id=119&dataObjId=6&modelType=2 becomes jumpToDetailsPageH5(6,
                    // 119, 2). Unknown keys are ignored, and missing ones stay 0.
                    NewsDetailsPageUtil.getInstance().jumpToDetailsPageH5(dataObjId, contentId, modelType)
                    activity.finish()
                    return true
                }
            }
        } catch (e: Exception) {
        }
        // Reached after a null query in any branch, or after an exception was swallowed. An
        // unhandled activity type returns false earlier.
        return false
    }

    /**
     * 从推送来的消息跳转至相应的Activity
     */
    fun gotoActivityFromPush(activity: Activity, pushEntity: PushEntity): Boolean {
        // The checks run top to bottom, and each one tests type alongside host. So a push with
        // type 2 takes the activity branch even if its host is "vote".
        try {
            //这里进行判断启动哪个Activity
            if (pushEntity.type == 2 || pushEntity.host == "activity") {
                //活动
                if (pushEntity.activityType == 5) {
                    //投票主页
                    ARouter.getInstance().build("/MODULE_VOTE/OneNewsVoteMainActivity")
                        .withString("origin", "h5").withInt("activityId", pushEntity.id?.toInt() ?: 0).navigation()
                    activity.finish()
                    return true
                } else if (pushEntity.activityType == 6 || pushEntity.activityType == 7) {
                    //活动网页地址
                    var url = String.format(PhoneApplication.activity_url, pushEntity.id)
                    if (LoginUtils.isLogin()) {
                        url += "&token=${LoginUtils.getToken() ?: ""}"
                    }
                    val shareUrl =
                        String.format(PhoneApplication.activity_share_url, pushEntity.id)
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity").withString("needBack", "false")
                        .withString("shareUrl", shareUrl)
                        .withString("origin", "h5").withString("linkUrl", url).navigation()
                    activity.finish()
                    return true
                }
            } else if (pushEntity.host == "vote") {
                //投票
                ARouter.getInstance()
                    .build("/MODULE_VOTE/OneNewsVoteDetailActivity")
                    .withInt("activityId", pushEntity.id?.toInt() ?: 0)
                    .withString("origin", "h5")
                    .withInt("id", pushEntity.id?.toInt() ?: 0)
                    .navigation()
                // The vote detail route above received pushEntity.id as both its activityId and
                // its id, and gets 0 for each when id is null.
                activity.finish()
                return true
            } else if (pushEntity.type == 4 || pushEntity.host == "LiveBroadcast") {
                //直播
                ARouter.getInstance()
                    .build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                    .withString("liveId", (pushEntity.id?.toInt() ?: 0).toString())
                    .withString("origin", "h5")
                    .navigation()
                // liveId is converted to Int and back to a string, so a null id is sent as "0".
                activity.finish()
                return true
            } else if (pushEntity.type == 1 || pushEntity.host == "article") {
                //资讯
                if (pushEntity.dataObjId == 6) {//dataObjId为6时使用contId
                    // Only dataObjId 6 takes contId as the content id; every other value passes
                    // id.
                    NewsDetailsPageUtil.getInstance().jumpToDetailsPageH5(
                        pushEntity.dataObjId,
                        pushEntity.contId,
                        pushEntity.modelType
                    )
                } else {
                    NewsDetailsPageUtil.getInstance().jumpToDetailsPageH5(
                        pushEntity.dataObjId,
                        pushEntity.id,
                        pushEntity.modelType
                    )
                }
                activity.finish()
                return true
            } else {
                // Any push not matched above, whatever its type or host, still opens a news
                // details page, chosen the same way as in the article branch. So this path returns
                // true unless the call throws.
                if (pushEntity.dataObjId == 6) {//dataObjId为6时使用contId
                    NewsDetailsPageUtil.getInstance().jumpToDetailsPageH5(
                        pushEntity.dataObjId,
                        pushEntity.contId,
                        pushEntity.modelType
                    )
                } else {
                    NewsDetailsPageUtil.getInstance().jumpToDetailsPageH5(
                        pushEntity.dataObjId,
                        pushEntity.id,
                        pushEntity.modelType
                    )
                }
                activity.finish()
                return true
            }
        } catch (e: Exception) {
        }
        // Reached only when the activity branch sees an activityType other than 5, 6 or 7, or when
        // an exception was swallowed.
        return false
    }
}
