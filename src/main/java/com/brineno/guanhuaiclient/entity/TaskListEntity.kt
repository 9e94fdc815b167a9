/*
 * A page of TaskEntity rows; defaults yield zero counts and an empty list.
 */
package com.brineno.guanhuaiclient.entity

data class TaskListEntity(
    val total:Int=0,
    val integralBeansRate:Int=0,
    val rows:ArrayList<TaskEntity> = ArrayList()
)
