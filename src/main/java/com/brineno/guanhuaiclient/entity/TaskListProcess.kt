/*
 * Describes one process instance with its applying user, owning project and department; all eleven
 * fields are required, with no defaults.
 */
package com.brineno.guanhuaiclient.entity

data class TaskListProcess (
    val modelId:String,
    val modelName :String,
    val processInstanceId:String,
    val processDefinitionName :String,
    val applyUserName:String,
    val applyUserId:Int,
    val applyUserAvatar:String,
    val startTime:String,
    val ownerProject:String,
    val ownerDept:String,
    val importance:Int,
)
