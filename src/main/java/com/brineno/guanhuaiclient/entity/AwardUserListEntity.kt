/*
 * Wraps the winning users as a list named rows.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * rows defaults to null.
 */
data class AwardUserListEntity (
        /**
         *  列表数据
         */
        val rows: ArrayList<AwardUserEntity>? = null
)
