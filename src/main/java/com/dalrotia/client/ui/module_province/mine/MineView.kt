/*
 * Callback contract the presenter delivers results through; each method has an empty default body,
 * so an implementing screen overrides only the results it needs.
 */
package com.dalrotia.client.ui.module_province.mine

import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.DataInfoEntity
import com.brineno.guanhuaiclient.entity.DataItemcwyz
import com.brineno.guanhuaiclient.entity.Platform
import com.dalrotia.client.net.IView
import java.util.ArrayList

interface MineView : IView {
    fun getAuthenticationSuccess(data: AuthenticationEntity) {
    }

    fun oaGetUserSuccess(data: Data) {
    }

    /**
     * type is 2 for getDataInfo and the caller's value for the two filtered requests.
     */
    fun getDataInfoSuccess(data: DataInfoEntity, type: Int) {
    }

    fun getgetWorkbenchSuccess(data: ArrayList<Platform>) {
    }

    fun getoaCwyzListSuccess(data: ArrayList<DataItemcwyz>) {}

}
