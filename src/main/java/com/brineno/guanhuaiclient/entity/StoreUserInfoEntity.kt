/*
 * Holds one store user's identity, organization, media, wandouBalance and discount as nullable
 * strings, plus an optional dictVos list of StoreBeanInfoEntity.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class StoreUserInfoEntity(
    var id:String?=null,
    var userName:String?=null,
    var phone:String?=null,
    var organizationId:String?=null,
    var organizationName:String?=null,
    var mediaId:String?=null,
    var mediaName:String?=null,
    var wandouBalance:String?=null,
    var discount:String?=null,
    var dictVos:ArrayList<StoreBeanInfoEntity>?=null,
)
