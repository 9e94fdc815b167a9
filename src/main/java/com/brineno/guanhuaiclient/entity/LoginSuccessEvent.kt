package com.brineno.guanhuaiclient.entity

// 登录成功
class LoginSuccessEvent {
}
