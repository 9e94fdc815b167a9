/*
 * Callback through which the presenter hands a loaded StoreUserEntity to the screen.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.dalrotia.client.net.IView

interface OneNewsOneBeanUserCenterView : IView {
    fun getUserInfo(data: StoreUserEntity)
}
