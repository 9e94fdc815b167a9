/*
 * Describes one draw result: its id, its completion date in two forms, and how many users won.
 */
package com.brineno.guanhuaiclient.entity

/**
 * All fields are mutable, and every field except drawId defaults to null.
 */
data class AwardEntity (
        /**
         *  开奖id
         */
        var drawId: Int = 0,

        /**
         *  开奖日期int
         */
        var completeDateInt: Int? = null,
        /**
         *  开奖日期
         */
        var completeDate: String? = null,
        /**
         *  中奖人数
         */
        var userNum: Int? = null
)
