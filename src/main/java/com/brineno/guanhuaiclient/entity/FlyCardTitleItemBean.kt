/*
 * Holds one class entry: classId, classIdSeleted and className, none of which may be null.
 */
package com.brineno.guanhuaiclient.entity

data class FlyCardTitleItemBean(
    val classId:Int,
    val classIdSeleted:Int,
    val className:String
)
