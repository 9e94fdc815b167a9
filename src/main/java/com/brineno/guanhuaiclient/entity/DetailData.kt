/*
 * Groups one process record's identifiers, proposer details, nested variables, form data and
 * historic task entries into one immutable value.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * The list property is val, but its ArrayList contents can still be changed.
 */
data class DetailData(
    val processId: Int,
    val processNo: String,
    val processInstanceId: String,
    val processName: String,
    val proposer: String,
    val proposerId: Int,
    val proposerAvatar: String,
    val variables: Variables,
    val formData: FormData,
    val historicTaskDetailVOList: ArrayList<historicTaskDetailVOList>,
    val modelId: String,
    val modelName: String,
    val modelKey: String,
    val importance: Int
)
