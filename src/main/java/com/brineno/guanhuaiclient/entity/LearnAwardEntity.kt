package com.brineno.guanhuaiclient.entity

//学习奖章接口
data class LearnAwardEntity(
    val rows:ArrayList<AwardEntity>?=null
)
