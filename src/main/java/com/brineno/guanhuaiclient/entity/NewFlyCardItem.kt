/*
 * Carries one card's data for a multi-type list; itemType is computed on every read from
 * dataObjId, so dataObjId alone picks the normal or video layout.
 */
package com.brineno.guanhuaiclient.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 渲染的item
 */
class NewFlyCardItem : MultiItemEntity {
    /**
     * View type codes returned by itemType.
     */
    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_VIDEO = 2
    }

    /**
     * 标识类型
     */
    var sectionType: String? = null

    /**
     * 数据类型，1、文档，3、视频
     */
    override val itemType: Int
        get() = if (dataObjId == "1") {
            TYPE_NORMAL
        } else if (dataObjId == "3") {
            TYPE_VIDEO
        } else {
            // Every other value, including null, falls back to normal, so only "3" yields the
            // video type.
            TYPE_NORMAL
        }

    /**
     * 文章id
     */
    var id: String? = null

    /**
     * 模型类型
     */
    var modelType: Int? = null

    /**
     * 主题id
     */
    var subjectId: Int? = null

    /**
     * 固定值，1：纯文档；3：视频
     */
    var dataObjId: String? = null

    /**
     * 标题
     */
    var title: String? = null

    /**
     * 摘要
     */
    var summary: String? = null

    /**
     * 封面图地址
     */
    var coverPath: String? = null

    /**
     * 点赞数量
     */
    var likeNum: String? = null

    /**
     * 评论数量
     */
    var commentNum: String? = null
    /**
     * 浏览量
     */
    var viewNum: Int? = null

    /**
     * 用户是否已点赞，true：是，false：未点赞
     */
    var isZan: Boolean? = false

    /**
     * 分享链接
     */
    var shareUrl: String? = null

    /**
     * 外链
     */
    var extLink: String? = null

    /**
     * 跳转链接
     */
    var sourcePath: String? = null

    /**
     * 拓展字段
     */
    var extraData: ExtraData? = null
        /**
         * The setter is private and no code in this class assigns it, so callers can only read it.
         */
        private set
}
