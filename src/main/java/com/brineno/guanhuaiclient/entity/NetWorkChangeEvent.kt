package com.brineno.guanhuaiclient.entity

/**
 * @description: 网络状态改变的监听通知类
 */
class NetWorkChangeEvent( val isConnect: Boolean=false)
