/*
 * Holds CircleEntity rows with an optional componentAttr.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * rows defaults to a fresh empty list, so it is never null.
 */
data class MoreCircleEntity(
    /**
     * 返回的社区圈列表数据
     * */
           val rows: ArrayList<CircleEntity> = ArrayList(),
    /**
     * 返回的名字
     * */
           val componentAttr: String? = null,
           )
