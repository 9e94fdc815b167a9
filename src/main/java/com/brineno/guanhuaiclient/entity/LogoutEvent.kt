package com.brineno.guanhuaiclient.entity

// 退出登录
class LogoutEvent {
}
