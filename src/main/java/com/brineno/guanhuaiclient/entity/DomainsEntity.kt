/*
 * Same four fields as Domain, but with no defaults, so each must be passed.
 */
package com.brineno.guanhuaiclient.entity

data class DomainsEntity(
    val id:Int?,
    val cId:Int?,//国报记者: 1
    val name:String?,
    val position:String?//升序，越大越靠前
)
