/*
 * Wraps a to-do task page with msg and code; all three fields default to null.
 */
package com.brineno.guanhuaiclient.entity

data class PageCurrentUserToDoTaskListEntity(
    var msg: String? = null,
    var code: Int? = null,
    var data: PageCurrentUserToDoTaskListData? = null
)
