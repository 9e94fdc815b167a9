package com.brineno.guanhuaiclient.entity

/**
 * pos=1 fragment1頁面的搜尋， pos=2 fragment2页面的搜索框，pos=3 fragment3页面的搜索框
 */
class HomeSearchEvent(val pos: Int, val keyword: String?)
