/*
 * A department tree node where children nests further Dept nodes, and check is the only var field.
 */
package com.brineno.guanhuaiclient.entity

data class Dept(
    val id: Int,
    val parentId: Int,
    val deptCode: String,
    val parentDeptCode: String,
    val name: String,
    val deptOrder: Int,
    val deptUserNum: Int,
    val children: ArrayList<Dept>,
    var check: Boolean = false
)
