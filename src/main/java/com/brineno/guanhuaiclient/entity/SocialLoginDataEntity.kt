/*
 * Pairs a UserEntity with a Long token_expire and an Int isCertification value.
 */
package com.brineno.guanhuaiclient.entity

data class SocialLoginDataEntity(val user: UserEntity, val token_expire: Long, val isCertification: Int)
