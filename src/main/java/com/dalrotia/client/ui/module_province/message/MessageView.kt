/*
 * Callbacks through which MessagePresenter hands authentication, the OA user and paged rows to the
 * screen; isLoadMore separates first pages from later ones.
 */
package com.dalrotia.client.ui.module_province.message

import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.Message
import com.dalrotia.client.net.IView

interface MessageView : IView {
    fun getImResponseDataSuccess(isLoadMore: Boolean, data: ArrayList<Message>)
    fun getAuthenticationSuccess(data: AuthenticationEntity)
    fun oaGetUserSuccess(data: Data)
}
