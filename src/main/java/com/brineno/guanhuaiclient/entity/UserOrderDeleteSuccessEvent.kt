package com.brineno.guanhuaiclient.entity

/**
 * Description:订单取消成功 event
 */
class UserOrderDeleteSuccessEvent
