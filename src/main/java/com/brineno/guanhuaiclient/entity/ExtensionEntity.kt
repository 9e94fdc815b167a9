package com.brineno.guanhuaiclient.entity

//是否可以转载文章的bean对象
data class ExtensionEntity(
    val relationId:String? = null,
    val pageLink:String? = null,
    val relationType:Int? = null)
