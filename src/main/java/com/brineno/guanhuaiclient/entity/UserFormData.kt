/*
 * Holds one filled-in form as immutable values with no defaults, so every field, including both
 * lists, must be supplied; data-class equality and copy cover every field.
 */
package com.brineno.guanhuaiclient.entity

/**
 * The days value is a separate string, not computed from the time list.
 */
data class UserFormData (

        //告白-对内, 对外
        val importantLevel: Int,
        //告白-关怀大使id
        val userId: Int,
        //告白-关怀大使姓名
        val userName: String,
        //告白-陪同人员列表
        val accompanyUserList: List<AccompanyUserList>,


        val ownDeptCode:String,
        val deptCode: String,
        val deptName: String,
        val position: String,


        //告白-时间
        val time: List<String>,
        //告白-天数
        val days: String,

        //告白-探访地址
        val address: String,
        //告白-来深城市
        val city: String,
        //告白-事由
        val reason: String,
        //是否开车
        val hasCar: Boolean,
        //是否用餐
        val hasDinner: Boolean,


        )
