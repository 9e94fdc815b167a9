/*
 * Holds one app theme's settings as a plain immutable-by-default record: style type codes and
 * flags as Int, colors and image references as String, plus a nested ContentDetailStyle. Being a
 * data class, it gets value-based equals, hashCode, copy and toString from its constructor
 * properties. A few properties (topStyleType, selectedStyle and the d-prefixed bottom fields) are
 * var, so changing them after construction also changes equals and hashCode results.
 */
package com.brineno.guanhuaiclient.entity

/**
 * The first seventeen parameters have no defaults and must always be supplied, while every later
 * nullable one defaults to null, so callers may omit any of them and readers must handle null.
 */
data class AppThemeEntity(

        var topStyleType: Int,
        val bottomStyleType: Int,
        val contentDetailStyle: ContentDetailStyle,
        val mineType: Int,
        val topFirstBgImg: String,
        val topSecondBgImg: String,
        val bottomBgImg: String,
        val appLog: String,
        val cellCorner: Int,
        val shareWord: String,
        val topFirstSelectedColor: String,
        val topFirstUnselectedColor: String,
        val topSecondSelectedColor: String,
        val topSecondUnselectedColor: String,
        val bottomSelectedColor: String,
        val bottomUnselectedColor: String,
        val flycardingImg: String,
        //主题色
        val themeColor: String? = null,
        var selectedStyle: Int? = null,
// 一级频道选中时文字颜色
        val topFirstStyleSelectedColor: String? = null,
// 二级频道选中时文字颜色
        val topSecondStyleSelectedColor: String? = null,
//  一级频道子频道
        val isTopFirstSubSection: Int? = null,
//  一级频道子频道背景色
        val channelBackColor: String? = null,
//  二级频道子频道
        val isTopSecondSubSection: Int? = null,
//  二级频道子频道背景色
        val secondLevelChannelBackColor: String? = null,
//  二级频道选中边框颜色
        val secondColumnSelectedBorderColor: String? = null,
//  二级频道选中字体颜色
        val secondColumnSelectedfontColor: String? = null,
//  未选中边框颜色
        val secondColumnDefaultBorderColor: String? = null,
//  未选中字体颜色
        val secondColumnDefaultfontColor: String? = null,
//  搜索框背景色
        val searchBoxColor: String? = null,
//  搜索框背景色透明度
        val searchBoxOpacity: Int? = null,
//  搜索框文字颜色
        val searchBoxFontColor: String? = null,
//  是否有商城
        val hasShoppingmall: Int? = null,
//  是否有签到
        val hasSignin: Int? = null,
//  是否开启logo跳转
        val isLogoClick: Int? = null,
//  底部未选中颜色
        var dFontColor: String? = null,
//  底部选中颜色
        var dFontSelectedColor: String? = null,
//   底部选中状态
        var dSelectedStyle: Int? = null,
//  底部选中颜色
        var dStyleSelectedColor: String? = null,
//  是否开启新商城逻辑
        val isNewMall: Int? = null,
//   文章主题样式
        val detailStyle: Int? = null)
