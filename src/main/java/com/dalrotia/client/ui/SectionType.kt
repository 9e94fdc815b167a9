package com.dalrotia.client.ui

/**
 * 区块类型使用
 */
object SectionType {

    //轮播
    const val SECTION_TYPE_CAROUSEL = 1

    //功能分类
    const val SECTION_TYPE_FUNCTION_MENU = 2

    //滚动播报
    const val SECTION_TYPE_SCROLLING_BROADCAST = 3

    //信息流
    const val SECTION_TYPE_INFO_STREAM = 4

    //推荐卡片区块（一行一行展示）
    const val SECTION_TYPE_RECOMMEND_CARD = 5

    //订阅卡片区块
    const val SECTION_TYPE_SUBSCRIBE_CARD = 6

    //固定行列表
    const val SECTION_TYPE_FIXED_ROW_LIST = 7
}
