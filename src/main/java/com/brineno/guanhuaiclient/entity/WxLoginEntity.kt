/*
 * Carries WeChat login results: optional openid and unionid, plus a required access token.
 */
package com.brineno.guanhuaiclient.entity

data class WxLoginEntity(val openid:String?,val unionid:String?,
                         val access_token:String)
