package com.brineno.guanhuaiclient.entity

/**
 * 用于刷新回答阅读数
 */
class RefreshUserAskReadNum(val id : Int,val readNum : Int) {


}
