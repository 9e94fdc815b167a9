/*
 * Callback that stores a received LoginMallEntity through AppInfoUtils.setMallEntity and does
 * nothing more.
 */
package com.dalrotia.client.ui.common

import com.brineno.guanhuaiclient.entity.LoginMallEntity
import com.dalrotia.client.util.AppInfoUtils

internal object HomeActivitySaveMallEntity : (LoginMallEntity) -> Unit {
    override fun invoke(it: LoginMallEntity): Unit {
        AppInfoUtils.setMallEntity(it)
    }
}
