/*
 * Callbacks that ListPresenter uses to deliver authentication and paged list results to the
 * screen.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.PageCurrentUserToDoTaskListRows
import com.brineno.guanhuaiclient.entity.pageCurrentUserProcessListRows
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface ListView : IView {
    fun getAuthenticationSuccess(data: AuthenticationEntity)
    /**
     * Receives both to-do and done task rows; isLoadMore is the flag the presenter was called
     * with.
     */
    fun getPageCurrentUserToDoTaskListSuccess(
        isLoadMore: Boolean,
        data: ArrayList<PageCurrentUserToDoTaskListRows>
    )

    fun pageCurrentUserProcessListSuccess(
        isLoadMore: Boolean,
        data: ArrayList<pageCurrentUserProcessListRows>
    )

}
