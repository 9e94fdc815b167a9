/*
 * Carries a form key, an icon string and a callback flag, all required.
 */
package com.brineno.guanhuaiclient.entity

data class MetaInfo(
    val formKey: String,                   //返回的key
    val modelIcon: String,              //图标
    val callback: Boolean               //是否返回
)
