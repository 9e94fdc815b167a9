/*
 * Holds process form data: the submitting user, department details, attachments, a project name,
 * cost items and two Boolean flags. Image attachments arrive as one String, while other files come
 * as a list.
 */
package com.brineno.guanhuaiclient.entity

data class startProcessFormData(
    val importantLevel: Int,
    val userId: Int,
    val userName: String,
    val annexImgs: String,
    val otherFiles: List<OtherFile>,
    val ownDeptCode: String,
    val deptCode: String,
    val deptName: String,
    val deptLeader: String,
    val flowToLegal: Boolean,
    val flowToFinance: Boolean,
    val projectName: String,
    val costList: List<CostListItem>
)
