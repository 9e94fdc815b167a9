package com.brineno.guanhuaiclient.entity

//记者每日登陆完成
data class EveryDaySignEntity(
    val integral:Int  = 0,//	 增加的积分
    val intgralTotal:Int = 0	//积分总数
)
