/*
 * Holds one carousel entry as parsed by Gson; every field is nullable, so a key absent from the
 * JSON simply reads as null, and Serializable lets the item be passed through Java serialization.
 */
package com.brineno.guanhuaiclient.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * carouselOnOffStatus is read from the differently cased key carouselOnoffstatus; params is Any?,
 * so Gson fills it with a generic map, list or primitive.
 */
data class CarouselItem(
    val carouselIconType: String?,
    val carouselOutUrl: String?,
    val carouselId: Int?,
    val carouselInUrl: String?,
    val carouselIsSort: String?,
    @SerializedName("carouselOnoffstatus")
    val carouselOnOffStatus: String?,
    val carouselSort: Int?,
    val carouselStartTime: String?,
    val carouselStatus: String?,
    val carouselTitle: String?,
    val carouselType: String?,
    val carouselUpload: Int?,
    val carouselUrlType: String?,
    val contentId: String?,
    val contentType: String?,
    val createBy: String?,
    val createTime: String?,
    val carouselIcon: String?,
    val carouselVideoIcon: String?,
    val isConfirm: String?,
    val params: Any?,
    val modelType: Int?,
    val contId: Int?,
    val sectionId: String?,
    val updateBy: String?,
    val updateTime: String?,
    val componentAttr: String?
) : Serializable
