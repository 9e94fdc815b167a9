/*
 * Immutable user record where only avatar may be omitted; joinYear and joinMonth are separate
 * integers with no range check.
 */
package com.brineno.guanhuaiclient.entity

data class UserInfo(
        //健康证自定义返回--用户id
        val userId: Int,
        //健康证自定义返回--租户id
        val tenantId: Int,
        //健康证自定义返回--用户名
        val name: String,
        //健康证自定义返回--用户头像
        val avatar: String="",
        //健康证自定义返回--租户姓名
        val tenantName: String,
        //健康证自定义返回--入职年
        val joinYear: Int,
        //健康证自定义返回--入职月
        val joinMonth: Int

)
