package com.brineno.guanhuaiclient.entity

import com.dalrotia.client.util.LoginUtils

/** Body of the IM "bind token" message: the signed-in user's token. */
data class ImBindTokenEntity(val token: String? = LoginUtils.getToken())
