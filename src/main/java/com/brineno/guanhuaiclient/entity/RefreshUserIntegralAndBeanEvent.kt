package com.brineno.guanhuaiclient.entity

/**
 * Describe: 刷新用户中心积分豆子事件
 */
class RefreshUserIntegralAndBeanEvent()
