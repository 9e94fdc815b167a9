package com.brineno.guanhuaiclient.entity

/** 支付方式实体类 */
data class PayTypeEntity(var payType: Int = 1,
                         var payName: String = "", var isSelected: Boolean = false)
