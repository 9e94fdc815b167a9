package com.dalrotia.client.ui

/**
 * 推荐类型
 */
object RecommendType {

    //接口类型栏目/专题：
    const val TYPE_TOPIC_TEXT:String="1"
    //专栏：
    const val TYPE_TOPIC_ALBUM="2"
    //文章：
    const val TYPE_ARTICLE="3"
    //图集
    const val TYPE_PIC_SET="4"
    //视频
    const val TYPE_VIDEO="5"
    //音频
    const val TYPE_AUDIO="6"
    //圈子
    const val TYPE_CIRCLE="7"
    //报料
    const val TYPE_REPORT="8"
    //摄影师
    const val TYPE_PHOTOGRAPHER="9"
    //直播
    const val TYPE_LIVE="10"
}
