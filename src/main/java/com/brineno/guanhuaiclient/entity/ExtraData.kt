/*
 * Mutable holder for carousel item data; as a plain class rather than a data class, it has no
 * generated equals, hashCode or toString.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Every property is a nullable var defaulting to null, so an empty instance can be built and
 * filled one field at a time.
 */
class ExtraData(
    var carouselId : Int? = null,
    var carouselIcon : String? = null,
    var carouselOnoffstatus : String? = null,
    var contentId : Int? = null,
    var sectionId : Int? = null,
    var carouselIsSort : Int? = null,
    var carouselStartTime : String? = null,
    var carouselUrlType : String? = null,
    var carouselTitle  : String? = null,
    var isConfirm : Int? = null,
    var carouselSort : Int? = null,
    var carouselInUrl : String? = null,
    var contentType : Int? = null,
    var carouselType : String? = null,
    var articleDetails : String? = null,
    var carouselUpload : Int? = null,
)
