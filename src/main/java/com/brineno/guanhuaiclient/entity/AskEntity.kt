/*
 * Holds one help request together with its reply fields; every field except fileUrl is nullable
 * and defaults to null.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * fileUrl defaults to an empty list rather than null, and readNum is the only var, so a read count
 * can be updated in place.
 */
data class AskEntity(
    /*求助id*/
    val id: Int? = null,
    /*标题*/
    val title: String? = null,
    val userName: String? = null,
    /*栏目名称*/
    val columnName: String? = null,
    /*阅读量*/
    var readNum: Int? = null,
    /*回复状态*/
    val replyState: Int? = null,
    /*创建时间*/
    val createTime: String? = null,
    /*内容*/
    val content: String? = null,
    /*求助文件*/
    val fileUrl: ArrayList<AskFileEntity> = arrayListOf(),
    /*回复时间*/
    val replyTime: String? = null,
    /*回复内容*/
    val replyContent: String? = null
)
