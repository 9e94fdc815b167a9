/*
 * Login response that adapts its Int code, nullable msg and user to IApiData<UserEntity>; success
 * means code 0.
 */
package com.brineno.guanhuaiclient.entity

import com.dalrotia.client.http.entity.IApiData

data class CodeLoginEntity(
        @get:JvmName("getCode_2")
        val code: Int,
        val token: String?,
        val token_expire: Long,
        private val msg: String?,
        val isCertification:Int,
        val user: UserEntity

) : IApiData<UserEntity> {
    override fun getCode(): String {
        return "" + code
    }

    override fun getMsg(): String {
        return msg ?: ""
    }

    override fun getData(): UserEntity {
        return user
    }

    override fun isSuccess(): Boolean {
        return code == 0
    }
}
