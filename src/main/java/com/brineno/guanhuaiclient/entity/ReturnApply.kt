package com.brineno.guanhuaiclient.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 申请售后数据
 */
@Parcelize
data class ReturnApply(
        //order
        var orderId: String = "",//订单id
        val productId: Long = 0,
        val orderSn: String = "",
        val memberUsername: String = "",
        val returnName: String = "",
        val returnPhone: String = "",
        //order item;
        val productPic: String = "",
        val productName: String = "",
        val productBrand: String = "",
        val productAttr: String = "",
        val productCount: Int = 0,
        val productPrice: String = "",
        val productRealPrice: String = "",
        //user write
        var reason: String = "",//申请原因
        var description: String = "",//问题描述
        val proofPics : String = "",

):Parcelable
