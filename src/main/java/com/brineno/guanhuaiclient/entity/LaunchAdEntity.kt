/*
 * Describes a launch ad: its image source, display timing and method, jump target, and an optional
 * linked content item; every field is nullable.
 */
package com.brineno.guanhuaiclient.entity

data class LaunchAdEntity(
    val cmsBossAdvStartCanJump:Int?,
    val cmsBossAdvStartDisplayDuration:String?,
    val cmsBossAdvStartDisplayMethod:Int?, //0 图片，跳转到广告详情，1gif图片
    val cmsBossAdvStartId:Int?,
    val cmsBossAdvStartJumpUrl:String?, //跳转链接
    val cmsBossAdvStartJumpUrlType:String?,// 0直接播放地址，1 h5地址，
    val cmsBossAdvStartName:String?,
    val cmsBossAdvStartType:String?,
    val cmsBossAdvStartUrl:String?,
    val contentTitle: String?,
    val contentType: String?,
    val contentId: Int?,
    val params: Any?
)
