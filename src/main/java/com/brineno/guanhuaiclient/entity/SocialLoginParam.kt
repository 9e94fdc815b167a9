package com.brineno.guanhuaiclient.entity

//社交账号登录的dto
data class SocialLoginParam constructor(val mobile: String?, val openId: String?, val type: String?, val verifyCode: String)
