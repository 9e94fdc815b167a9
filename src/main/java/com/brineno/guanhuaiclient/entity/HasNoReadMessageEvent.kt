package com.brineno.guanhuaiclient.entity

/**
 * 消息红点消失通知
 */
class HasNoReadMessageEvent{
}
