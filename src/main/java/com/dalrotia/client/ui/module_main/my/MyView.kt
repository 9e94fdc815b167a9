/*
 * Callbacks through which MyPresenter hands profile-update, integral and uploaded-file URL results
 * to MyActivity.
 */
package com.dalrotia.client.ui.module_main.my

import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.net.IView

interface MyView : IView {
    fun updateUserInfoSuccess()
    fun getUserIntegralSuccess(data: UserEntity)

    fun obsUploadFile(data: String)
}
