/*
 * Read-only record of a titled entry, with a description, a main photo, start and end times, a
 * status, and fields for who created and last updated it; every field is nullable.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Times and isDel are stored as strings, so callers must parse them; status is the only numeric
 * field.
 */
data class CallForPaperEntity (

        val createBy: String? = null,
        val createId: String? = null,
        val createTime: String? = null,

        val description: String? = null,

        val endTime: String? = null,

        val id: String? = null,

        val isDel: String? = null,

        val mainPhoto: String? = null,


        val startTime: String? = null,

        val status: Int? = null,

        val title: String? = null,

        val updateBy: String? = null,

        val updateId: String? = null,

        val updateTime: String? = null
)
