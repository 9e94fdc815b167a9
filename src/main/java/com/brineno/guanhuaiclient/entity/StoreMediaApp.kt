/*
 * Holds one app record as nullable String properties that all default to null.
 */
package com.brineno.guanhuaiclient.entity

data class StoreMediaApp (
        var id : String? = null ,
        var appName : String? = null ,
        var appDomainName : String? = null ,
        var appId : String? = null ,
        var mediaId : String? = null
)
