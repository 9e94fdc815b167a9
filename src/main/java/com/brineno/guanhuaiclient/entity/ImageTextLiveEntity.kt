/*
 * Holds one image-text live entry; every field is nullable and defaults to null, so any subset can
 * be built.
 */
package com.brineno.guanhuaiclient.entity

data class ImageTextLiveEntity(
    val roleId: Int? = null,
    val liveId: Int? = null,//直播id
    val id: Int? = null,
    val roleName: String? = null,
    val appId: Int? = null,
    val comCont: String? = null,
    val coverImgUrl: String? = null,
    var createdTime: String? = null,
    var createdDay: String? = null,
) {
    @JvmName("getCreatedDayFn") fun getCreatedDay() = createdDay
}
