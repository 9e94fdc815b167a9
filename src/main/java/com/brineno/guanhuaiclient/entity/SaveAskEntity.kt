/*
 * Mutable ask record; every property has a default, so it can be created empty and filled in
 * later.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Each new instance gets its own empty fileUrl list, but copy() shares the existing list.
 */
data class SaveAskEntity(
    var openFlag: Int = 1,
    var title: String? = null,   // 标题
    var askId: Int? = null,    // 问答ID
    var columnName: String? = null,   // 栏目简称
    var content: String? = null, // 内容
    var userId: String? = null, // 问政用户ID
    var userName: String? = null, // 问政用户名
    var fileUrl:ArrayList<AskFileEntity> = ArrayList()
)
