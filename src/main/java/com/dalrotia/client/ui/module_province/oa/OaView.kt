/*
 * Success callbacks from OaPresenter: the authentication result first, then the OA user data
 * fetched with its token.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.Data
import com.dalrotia.client.net.IView

interface OaView:IView {
    fun getAuthenticationSuccess(data: AuthenticationEntity)
    fun oaGetUserSuccess(data: Data)
}
