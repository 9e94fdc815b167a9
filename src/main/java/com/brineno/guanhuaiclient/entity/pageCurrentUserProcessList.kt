/*
 * Response wrapper whose fields are all nullable and default to null, so it can be built with no
 * arguments.
 */
package com.brineno.guanhuaiclient.entity

data class pageCurrentUserProcessList(
    var message: String? = null,
    var code: Int? = null,
    var data: pageCurrentUserProcessListData? = null
)
