/*
 * Turns a content type code and its ids into ARouter navigation to the matching detail, review or
 * topic screen. Each public method first sorts dataObjId into a group served by one common news
 * screen, then falls through a when over the other DataObjectId values, so an unmatched or null
 * type opens nothing. Audio and video targets are chosen at call time from AppInfoUtils.appTheme's
 * detailStyle, and topic ids go to gotoTopicDetail, which picks among three topic screens by
 * modelType. Ids travel as string extras built by string templates, so a null id arrives as the
 * text "null". Callers reach one shared, stateless instance through the companion's lazy
 * singleton.
 */
package com.dalrotia.client.util

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.ui.widgets.DataObjectId

/**
 * Holds no fields, so every call depends only on its arguments and on AppInfoUtils.appTheme as
 * read at that moment.
 */
class NewsDetailsPageUtil {

    /**
     * 跳转到审核详情页
     * @param dataObjId  数据类型，见 DataObjectId
     * @param contId  内容ID
     * @param statusFlag  审核状态
     */
    fun jumpToDetailsPageReview(activity:Activity,statusFlag:String,dataObjId: Int?, contId: Int?) {
        // The first pass marks article and audio for the common review screen. Unlike the detail
        // methods below, audio here does not get its own screen.
        var isJump = when (dataObjId) {
            DataObjectId.TYPE_ARTICLE.value,DataObjectId.TYPE_AUDIO.value -> {
                true
            }
            else -> {
                false
            }
        }
        // A second pass adds picture sets to the same common review group. The net effect is that
        // article, audio and picture set all share one review route.
        if(!isJump){
            when (dataObjId) {
                DataObjectId.TYPE_PIC_SET.value -> {
                    isJump = true
                }
            }
        }


        // Every route in this method is opened with the caller's activity and a request code, so
        // the review screen's result returns to that activity.
        if (isJump) {
            // contId and statusFlag are passed on as strings, so a null contId reaches the screen
            // as "null".
            ARouter.getInstance()
                .build("/MODULE_NEWS/CommonNewsReviewActivity")
                .withString("contId", "$contId")
                .withString("dataObjId", "$dataObjId")
                .withString("dataObjId", "$dataObjId")
                .withString("statusFlag","$statusFlag")
                .navigation(activity,4097)
        } else {
            // Only video has a separate review screen; any other type, including null, starts no
            // navigation at all.
            when (dataObjId) {
                DataObjectId.TYPE_VIDEO.value -> {
                    ARouter.getInstance()
                        .build("/MODULE_VIDEO/OneNewsVideoReviewActivity")
                        .withString("contId", "$contId")
                        .withString("dataObjId", "$dataObjId")
                        .withString("statusFlag","$statusFlag")
                        .navigation(activity,4097)
                }
            }
        }
    }

    /**
     * 跳转到详情页-可以携带专区和频道ID
     * @param dataObjId  数据类型，见 DataObjectId
     * @param contentId  内容物料ID，为0时改用contId
     * @param contId  内容ID
     * @param modelType  话题类型，见 gotoTopicDetail
     * @param columnId  专区ID
     * @param channelId  频道ID
     */
    fun jumpToDetailsPageByContentId(dataObjId: Int?, contentId: Int?, contId: Int?, modelType: Int?,channelId:Int?=0,columnId:Int?=0) {
        // Articles and picture sets share the common news detail screen; every other type is
        // handled by the when in the else branch.
        val isJump = when (dataObjId) {
            DataObjectId.TYPE_ARTICLE.value,DataObjectId.TYPE_PIC_SET.value -> {
                true
            }
            else -> {
                false
            }
        }

        if (isJump) {
            // Only an exact 0 in contentId makes the route use contId instead; any other value,
            // null included, is sent as the contId extra. For example, contentId 57 and contId 12
            // send "57", while contentId 0 and contId 12 send "12".
            if(contentId != 0){
                ARouter.getInstance()
                    .build("/MODULE_NEWS/CommonNewsDetailsActivity")
                    .withString("contId", "$contentId")
                    .withString("dataObjId", "$dataObjId")
                    .withString("channelId", "$channelId")
                    .withString("columnId", "$columnId")
                    .navigation()
            }else{
                ARouter.getInstance()
                    .build("/MODULE_NEWS/CommonNewsDetailsActivity")
                    .withString("contId", "$contId")
                    .withString("dataObjId", "$dataObjId")
                    .withString("channelId", "$channelId")
                    .withString("columnId", "$columnId")
                    .navigation()
            }
        } else {
            // A type outside audio, video, topic and album matches no branch, so the call returns
            // without navigating.
            when (dataObjId) {
                DataObjectId.TYPE_AUDIO.value -> {
                    if(contentId != 0){
                        // The theme is read fresh on each call. If appTheme is null the comparison
                        // is false, so the classic audio screen opens. Only detailStyle 2 selects
                        // the style-2 screen.
                        val isAudioStyle2 = AppInfoUtils.appTheme?.detailStyle == 2
                        if(isAudioStyle2){
                            ARouter.getInstance()
                                .build("/MODULE_AUDIO/OneNewsAudioDetailsStyle2Activity")
                                .withString("contId", "$contentId")
                                .withString("dataObjId", "$dataObjId")
                                .withString("channelId", "$channelId")
                                .withString("columnId", "$columnId")
                                .navigation()
                        }else{
                            ARouter.getInstance()
                                .build("/MODULE_AUDIO/OneNewsAudioDetailsActivity")
                                .withString("contId", "$contentId")
                                .withString("dataObjId", "$dataObjId")
                                .withString("channelId", "$channelId")
                                .withString("columnId", "$columnId")
                                .navigation()
                        }
                    }else{
                        val isAudioStyle2 = AppInfoUtils.appTheme?.detailStyle == 2
                        if(isAudioStyle2){
                            ARouter.getInstance()
                                .build("/MODULE_AUDIO/OneNewsAudioDetailsStyle2Activity")
                                .withString("contId", "$contId")
                                .withString("dataObjId", "$dataObjId")
                                .withString("channelId", "$channelId")
                                .withString("columnId", "$columnId")
                                .navigation()
                        }else{
                            ARouter.getInstance()
                                .build("/MODULE_AUDIO/OneNewsAudioDetailsActivity")
                                .withString("contId", "$contId")
                                .withString("dataObjId", "$dataObjId")
                                .withString("channelId", "$channelId")
                                .withString("columnId", "$columnId")
                                .navigation()
                        }
                    }
                }
                // Video follows the same pattern as audio: contentId versus contId first, then
                // detailStyle 2 switches to the list-style screen instead of the single detail
                // screen.
                DataObjectId.TYPE_VIDEO.value -> {
                    if(contentId != 0){
                        // With appTheme null or detailStyle other than 2, the single video detail
                        // screen is used.
                        val isVideoListStyle2 = AppInfoUtils.appTheme?.detailStyle == 2
                        if(isVideoListStyle2){
                            ARouter.getInstance()
                                .build("/MODULE_VIDEO/OneNewsVideoListStyle2Activity")
                                .withString("contId", "$contentId")
                                .withString("dataObjId", "$dataObjId")
                                .withString("channelId", "$channelId")
                                .withString("columnId", "$columnId")
                                .navigation()
                        }else{
                            ARouter.getInstance()
                                .build("/MODULE_VIDEO/OneNewsVideoDetailsActivity")
                                .withString("contId", "$contentId")
                                .withString("dataObjId", "$dataObjId")
                                .withString("channelId", "$channelId")
                                .withString("columnId", "$columnId")
                                .navigation()
                        }

                    }else{
                        val isVideoListStyle2 = AppInfoUtils.appTheme?.detailStyle == 2
                        if(isVideoListStyle2){
                            ARouter.getInstance()
                                .build("/MODULE_VIDEO/OneNewsVideoListStyle2Activity")
                                .withString("contId", "$contId")
                                .withString("dataObjId", "$dataObjId")
                                .withString("channelId", "$channelId")
                                .withString("columnId", "$columnId")
                                .navigation()
                        }else{
                            ARouter.getInstance()
                                .build("/MODULE_VIDEO/OneNewsVideoDetailsActivity")
                                .withString("contId", "$contId")
                                .withString("dataObjId", "$dataObjId")
                                .withString("channelId", "$channelId")
                                .withString("columnId", "$columnId")
                                .navigation()
                        }

                    }

                }
                // Topics ignore contentId and always use contId as the subject id. A null contId
                // skips navigation entirely.
                DataObjectId.TYPE_TOPIC.value -> {
                    contId?.let { gotoTopicDetail(modelType, "$it")}
                }
                // Albums pass only channelId to the topic list screen. Both content ids and
                // columnId are dropped, and channelId defaults to 0, so it is sent as "0".
                DataObjectId.TYPE_ALBUM.value -> {
                   ARouter.getInstance().build("/MODULE_NEWS/TopicListActivity")
                       .withString("channelId", "$channelId")
                       .navigation()
                }
            }
        }
    }

    /**
     * 跳转到详情页
     * @param dataObjId  数据类型，见 DataObjectId
     * @param contId  内容ID或者话题索引id
     * @param modelType  话题类型，见 gotoTopicDetail
     */
    fun jumpToDetailsPage(dataObjId: Int?, contId: Int?,modelType: Int?=0,channelId:Int?=0,columnId:Int?=0) {
        // Same routing as jumpToDetailsPageByContentId, but always sends contId, with no contentId fallback.
        val isJump =  when (dataObjId) {
            DataObjectId.TYPE_ARTICLE.value,DataObjectId.TYPE_PIC_SET.value -> {
                true
            }
            else -> {
                false
            }
        }

        // With no contentId to consider, each type needs only one route per theme style. Channel
        // and column default to 0 and are always sent.
        if (isJump) {
            ARouter.getInstance()
                .build("/MODULE_NEWS/CommonNewsDetailsActivity")
                .withString("contId", "$contId")
                .withString("dataObjId", "$dataObjId")
                .withString("channelId", "$channelId")
                .withString("columnId", "$columnId")
                .navigation()
        } else {
            // As in jumpToDetailsPageByContentId, any other or null type leaves this when
            // unmatched and nothing opens.
            when (dataObjId) {
                DataObjectId.TYPE_AUDIO.value -> {
                    // A null appTheme counts as not style 2 and falls back to the classic audio
                    // screen.
                    val isAudioStyle2 = AppInfoUtils.appTheme?.detailStyle == 2
                    if(isAudioStyle2){
                        ARouter.getInstance()
                            .build("/MODULE_AUDIO/OneNewsAudioDetailsStyle2Activity")
                            .withString("contId", "$contId")
                            .withString("dataObjId", "$dataObjId")
                            .withString("channelId", "$channelId")
                            .withString("columnId", "$columnId")
                            .navigation()
                    }else{
                        ARouter.getInstance()
                            .build("/MODULE_AUDIO/OneNewsAudioDetailsActivity")
                            .withString("contId", "$contId")
                            .withString("dataObjId", "$dataObjId")
                            .withString("channelId", "$channelId")
                            .withString("columnId", "$columnId")
                            .navigation()
                    }
                }
                DataObjectId.TYPE_VIDEO.value -> {
                    val isVideoListStyle2 = AppInfoUtils.appTheme?.detailStyle == 2
                    if(isVideoListStyle2){
                        ARouter.getInstance()
                            .build("/MODULE_VIDEO/OneNewsVideoListStyle2Activity")
                            .withString("contId", "$contId")
                            .withString("dataObjId", "$dataObjId")
                            .withString("channelId", "$channelId")
                            .withString("columnId", "$columnId")
                            .navigation()
                    }else{
                        ARouter.getInstance()
                            .build("/MODULE_VIDEO/OneNewsVideoDetailsActivity")
                            .withString("contId", "$contId")
                            .withString("dataObjId", "$dataObjId")
                            .withString("channelId", "$channelId")
                            .withString("columnId", "$columnId")
                            .navigation()
                    }
                }
                // contId is used here as the topic subject id, and modelType defaults to 0, which
                // gotoTopicDetail treats as its default type.
                DataObjectId.TYPE_TOPIC.value -> {
                    contId?.let { gotoTopicDetail(modelType,"$it")}
                }
                // The album list is opened by channel alone, whatever contId holds.
                DataObjectId.TYPE_ALBUM.value -> {
                    ARouter.getInstance().build("/MODULE_NEWS/TopicListActivity")
                        .withString("channelId", "$channelId")
                        .navigation()
                }
            }


        }
    }


    /**
     * 跳转到详情页（稿件或者话题）-支持H5
     * @param dataObjId  数据类型，见 DataObjectId
     * @param contId  内容ID或者话题索引id
     * @param modelType  话题类型，见 gotoTopicDetail
     * @param channelId  频道ID
     * @param columnId  专区ID
     */
    fun jumpToDetailsPageH5(dataObjId: Int?, contId: Int?,modelType: Int?=0,channelId:Int?=0,columnId:Int?=0) {
        // Routing matches jumpToDetailsPage, except that an "h5" extra set to "true" is added on
        // the common news, video, topic and album routes.
        val isJump =  when (dataObjId) {
            DataObjectId.TYPE_ARTICLE.value,DataObjectId.TYPE_PIC_SET.value -> {
                true
            }
            else -> {
                false
            }
        }

        // The h5 extra is always the literal string "true", never a Boolean, so receiving screens
        // must read it as a string.
        if (isJump) {
            ARouter.getInstance()
                .build("/MODULE_NEWS/CommonNewsDetailsActivity")
                .withString("contId", "$contId")
                .withString("dataObjId", "$dataObjId")
                .withString("h5", "true")
                .withString("channelId", "$channelId")
                .withString("columnId", "$columnId")
                .navigation()
        } else {
            // Audio, video, topic and album are handled below; any other or null type opens
            // nothing.
            when (dataObjId) {
                // Both audio routes here carry no h5 extra, so they receive the same extras as
                // jumpToDetailsPage.
                DataObjectId.TYPE_AUDIO.value -> {
                    val isAudioStyle2 = AppInfoUtils.appTheme?.detailStyle == 2
                    if(isAudioStyle2){
                        ARouter.getInstance()
                            .build("/MODULE_AUDIO/OneNewsAudioDetailsStyle2Activity")
                            .withString("contId", "$contId")
                            .withString("dataObjId", "$dataObjId")
                            .withString("channelId", "$channelId")
                            .withString("columnId", "$columnId")
                            .navigation()
                    }else{
                        ARouter.getInstance()
                            .build("/MODULE_AUDIO/OneNewsAudioDetailsActivity")
                            .withString("contId", "$contId")
                            .withString("dataObjId", "$dataObjId")
                            .withString("channelId", "$channelId")
                            .withString("columnId", "$columnId")
                            .navigation()
                    }
                }
                // Both video variants carry the h5 extra, whichever theme style is chosen.
                DataObjectId.TYPE_VIDEO.value -> {
                    val isVideoListStyle2 = AppInfoUtils.appTheme?.detailStyle == 2
                    if(isVideoListStyle2){
                        ARouter.getInstance()
                            .build("/MODULE_VIDEO/OneNewsVideoListStyle2Activity")
                            .withString("contId", "$contId")
                            .withString("dataObjId", "$dataObjId")
                            .withString("h5", "true")
                            .withString("channelId", "$channelId")
                            .withString("columnId", "$columnId")
                            .navigation()
                    }else{
                        ARouter.getInstance()
                            .build("/MODULE_VIDEO/OneNewsVideoDetailsActivity")
                            .withString("contId", "$contId")
                            .withString("dataObjId", "$dataObjId")
                            .withString("h5", "true")
                            .withString("channelId", "$channelId")
                            .withString("columnId", "$columnId")
                            .navigation()
                    }

                }
                // The h5 intent is forwarded as isH5 = true, which gotoTopicDetail turns into the
                // string "true".
                DataObjectId.TYPE_TOPIC.value -> {
                    contId?.let { gotoTopicDetail(modelType,"$it",true)}
                }
                // Unlike the other methods, the album route here also sends h5 "true" next to
                // channelId.
                DataObjectId.TYPE_ALBUM.value -> {
                    ARouter.getInstance().build("/MODULE_NEWS/TopicListActivity")
                        .withString("channelId", "$channelId")
                        .withString("h5", "true")
                        .navigation()
                }
            }
        }
    }

    /**
     * 跳转话题详情页
     * @param modelType 话题类型：1 话题详情、2 单栏、3 时间轴，其他按1处理
     * @param subjectId  话题ID
     */
    fun gotoTopicDetail(modelType: Int?, subjectId: String, isH5:Boolean=false) {
        // h5 is sent as the string "true" or "false", never as a Boolean extra, to match the
        // string form used by the other methods.
        var h5 = "false"
        if(isH5)h5 = "true"
        // A null modelType or any value besides 1, 2 and 3 reaches the else branch, which opens
        // the type-1 screen and rewrites modelType to 1. For example, modelType 0 arrives at the
        // screen as 1.
        when (modelType) {
            // Only the type-1 screen, whether reached directly or by default, also receives
            // TOPIC_TYPE as an Int extra.
            1 -> {
                ARouter.getInstance()
                    .build("/MODULE_NEWS/NewsTopicDetailsActivity")
                    .withInt("TOPIC_TYPE", 1)
                    .withString("subjectId", subjectId)
                    .withString("h5", h5)
                    .withInt("modelType", modelType)
                    .navigation()
            }
            // Types 2 and 3 forward the incoming modelType unchanged as an Int extra. A non-null
            // value is guaranteed because this branch matched.
            2 -> {
                ARouter.getInstance()
                    .build("/MODULE_NEWS/NewsTopicSingleColumnDetailsActivity")
                    .withString("subjectId", subjectId)
                    .withString("h5", h5)
                    .withInt("modelType", modelType)
                    .navigation()
            }
            3 -> {
                ARouter.getInstance()
                    .build("/MODULE_NEWS/NewsTopicTimeLineDetailsActivity")
                    .withString("subjectId", subjectId)
                    .withString("h5", h5)
                    .withInt("modelType", modelType)
                    .navigation()
            }
            else -> {
                //默认
                ARouter.getInstance()
                    .build("/MODULE_NEWS/NewsTopicDetailsActivity")
                    .withInt("TOPIC_TYPE", 1)
                    .withString("subjectId", subjectId)
                    .withString("h5", h5)
                    .withInt("modelType", 1)
                    .navigation()
            }
        }

    }

    /**
     * The lazy delegate in SYNCHRONIZED mode builds the instance at most once, even if several
     * threads ask at the same time.
     */
    companion object{

        // 懒汉式单例
        @get:JvmName("instanceProp")
        val instance : NewsDetailsPageUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NewsDetailsPageUtil() }
        /**
         * The property getter is renamed through JvmName so its JVM name does not collide with
         * this explicit getInstance function. Kotlin callers may use either; both return the same
         * lazy instance.
         */
        fun getInstance(): NewsDetailsPageUtil = instance
    }
}
