/*
 * Response wrapper with an Int code, a nullable msg and a non-null SocialLoginDataEntity.
 */
package com.brineno.guanhuaiclient.entity

data class SocialLoginEntity(val code: Int, val msg: String?, val data: SocialLoginDataEntity)
