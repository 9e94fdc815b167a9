/*
 * Holds one video or topic record with its counters, media paths, author details and the current
 * user's like, collect and follow flags, and can carry nested records of the same type in
 * videoList. Being Serializable, the whole record, nested list included, can be written with Java
 * serialization.
 */
package com.brineno.guanhuaiclient.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Gson matches fields by name, except userId, which is read from the JSON key createId. Counters
 * default to 0, while the flag fields stay nullable Ints holding 0 or 1.
 */
data class ShootEntity(
    val id: Int? = null,//主键
    var appId: String? = null, //小程序id
    @SerializedName("createId")
    val userId: Int? = null,
    var followUserId: Int? = null, //关注用户id
    var idVideo: Int? = null, //视频id
    var idTopic: Int? = null, //视频话题id
    var title: String? = null, //视频标题
    var remark: String? = null,
    val auditStatus: String? = null, //'审核状态（0未审核1审核）',
    val status: String? = null,//'状态(0无效，1有效)',
    val isDel: String? = null, //'是否有效(0无效1有效)',
    val createBy: String? = null, //创建者',
    val createTime: String? = null, //创建时间',
    val updateBy: String? = null, //更新者',
    val updateTime: String? = null, //更新时间',
    var viewNum: Int = 0,//浏览数",
    var videoNum: Int? = null, //视频数量",
    var favoriteNum: Int = 0,//点赞数",
    var collectionNum: Int = 0, //收藏数",
    var commentNum: Int = 0,//评论数",
    var shareNum: Int = 0, //分享数",
    val viewNumShow: Int = 0, //浏览数显示",
    var favoriteNumShow: Int = 0, //点赞数显示",
    val recommend: String? = null,
    var bgImagePath: String? = null,
    var coverPath: String? = null,
    var path: String? = null,
    val author: String? = null,
    var imagePath: String? = null,
    val avatar: String? = null,
    var isFavorite: Int? = null,//0,未点赞，1点赞
    var isCollection: Int?=null,//0，未收藏，1收藏
    var isFollow: Int? = null,
    val idParent: String? = null,
    val content: String? = null,
    var videoList: ArrayList<ShootEntity> = arrayListOf()
) : Serializable
