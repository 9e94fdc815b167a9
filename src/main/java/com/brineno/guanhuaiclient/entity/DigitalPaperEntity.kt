/*
 * Holds one paper issue's cover, launch date, page and issue number, all as strings.
 */
package com.brineno.guanhuaiclient.entity

data class DigitalPaperEntity(
    val coverImg: String,
    val launchDate: String,//发行时间
    val paperID: String,//版面ID
    val paperName: String,//版面名称
    val periodicalNo: String,//期号
)
