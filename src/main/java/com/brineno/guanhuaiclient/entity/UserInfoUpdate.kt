package com.brineno.guanhuaiclient.entity

/**
 * Description:更新用户信息
 */
class UserInfoUpdate
