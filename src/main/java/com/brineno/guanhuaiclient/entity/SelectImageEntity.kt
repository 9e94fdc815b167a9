/*
 * One upload grid item whose type picks the adapter layout; path, url and progress stay mutable.
 */
package com.brineno.guanhuaiclient.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 上传图片实体类
 */

class SelectImageEntity(val type: Int = TYPE_ADD, var path: String? = null, var url: String = "", var progress: Int = 0) : MultiItemEntity {

    /**
     * Returns the constructor type, which never changes afterwards.
     */
    override val itemType: Int
        get() = type

    companion object {
        const val TYPE_ADD = 1
        const val TYPE_IMG = 2
        const val TYPE_VIDEO = 3
    }
}
