/*
 * Holds one article or feed entry as a flat set of nullable fields that Gson fills from JSON, and
 * it is marked Serializable for Java serialization. An item can hold child items in
 * informationList, so one instance may describe a group of articles.
 */
package com.brineno.guanhuaiclient.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only type is mutable, starting at 1, so callers can reassign it after parsing. The JSON keys
 * offcialName and offcialIcon fill officialName and officialIcon. Serializing an item also
 * serializes every ArticleItem and ArticleImage in its lists, so those types must stay
 * Serializable.
 */
data class ArticleItem(
    var type: Int=1,
    val informationList: ArrayList<ArticleItem>?,
    val id: Int?=0,
    val wxShareUrl: String?=null,
    val shareOfficialImage: String?=null,
    val contId: Int?=0,
    val cpId: Int?=0,
    val articleId: Int?=0,
    val contTypeId: Int?=0,
    val dataObjId: Int?=0,
    val title: String?=null,
    val audioUrl: String?=null,
    val videoUrl: String?=null,
    val coverImgUrl: String?=null,
    val concatTitle: String?=null,

    val contTypeName: String?=null,
    val shareUrl: String?=null,
    val isRecommend: String?=null,
    val author: String?=null,
    val origin: String?=null,
    val viewNumDisplay: Int?=0,
    val likeNumDisplay: Int?=0,
    val viewNum: Int?=0,
    val likeNum: Int?=0,
    val commentNum: Int?=0,
    val isRead: Int?=0,

    val model: Int?=0,
    val modelType: Int?=0,
    val subjectId: Int?=0,
    val modelImg: String?=null,
    val modelImgType: Int?=0,
    val isDisplayExtLink: Int?=null,
    val extLink: String?=null,
    val sectionId: Int?=null,

    @SerializedName("offcialName") val officialName: String?,
    @SerializedName("offcialIcon") val officialIcon: String?,
    val articleDetails: String?,
    val coverType: String?,
    val viewNumDisplayStr: String?,
    val isAdvertisement: String?,
    val publishTimes: String?,
    val articleImgs: ArrayList<ArticleImage> ?=ArrayList(),
    val photoImgs: ArrayList<ArticleImage>?=ArrayList(),
    val shortDesc: String?,

    val displayTime: String?=null,
    val displayTimeForString: String?

) : Serializable
