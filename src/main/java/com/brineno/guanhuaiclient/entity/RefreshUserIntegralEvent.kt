package com.brineno.guanhuaiclient.entity

/**
 * Describe: 刷新用户中心积分数
 */
class RefreshUserIntegralEvent(val integral : Int)
