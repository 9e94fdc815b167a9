package com.dalrotia.client.ui

/**
 * 信息流封面样式
 */
enum class InfoStreamCoverType(val value: String) {

    //大图
    TYPE_LARGE_IMAGE("1"),

    //左图
    TYPE_LEFT_IMG_RIGHT_TEXT("2"),

    //右图
    TYPE_RIGHT_IMG_LEFT_TEXT("3"),

    //多图
    TYPE_MULTI_IMG("4"),

    //无图需求
    TYPE_NO_IMG("5"),

    //自定义采集
    TYPE_CUSTOM_COLLECT("6")
}
