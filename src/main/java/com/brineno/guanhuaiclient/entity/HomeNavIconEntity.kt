/*
 * Models one home navigation plate with its names, icons for several states, sort order and
 * status, and derives an on/off flag from the status through isEnable.
 */
package com.brineno.guanhuaiclient.entity

import android.text.TextUtils

data class HomeNavIconEntity(
    val appId: Int,
    val createBy: String,
    val createTime: String,
    val params: NavParams,
    val plateClass: String,
    val plateCss: String,
    val plateIconBlack: String,
    val plateIconNot: String,
    val plateIconYes: String,
    val plateId: Int,
    val plateH5: String,
    val plateName: String,
    val plateSort: Int,
    val plateStatus: String,
    val plateType: String,
    val updateBy: String,
    val updateTime: String,
    var isEdit: Int = 0,
    var isJump: Int = 0,
    val extension: String?,
    var isDoublePage: Int = 0,  //是否生成第二个
) {
    /**
     * Case-sensitive exact match, so "y" or any other status reads as off.
     */
    val isEnable: Boolean
        get() = TextUtils.equals("Y", plateStatus)
}
