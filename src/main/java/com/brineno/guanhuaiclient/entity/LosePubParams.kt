/*
 * Collects form values as nullable strings, ids included, so each can be filled in later; all
 * start null except appId.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Every property is a var with a default, so instances can be built with no arguments and then
 * filled field by field.
 */
data class LosePubParams(
    // 对象类型ID
    var lostCateId: String? = null,
    // 对象类型
    var lostCateName: String? = null,
    // 业务订单ID
    var lostBizId: String? = null,
    // 业务订单
    var lostBizName: String? = null,
    // 失主电话
    var contact: String? = null,
    // 失主姓名
    var contacts: String? = null,
    var appId: String? = "239",
    // 描述
    var content: String? = null,
    // 载体（报纸）
    var newspaper: String? = null,
    // 单据
    var invoice: String? = null,
    // 素材路径（图片，音频，视频）
    var materialPath: String? = null,

    )
