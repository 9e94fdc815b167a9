/*
 * Immutable category record holding id, code, name, icon, sort order and its own OaViewData list.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class CategoryData(
    val id: Int,
    val code: String,
    val name: String,
    val icon: String,
    val sort: Int,
    val oaViewList:ArrayList<OaViewData>
) {

}
