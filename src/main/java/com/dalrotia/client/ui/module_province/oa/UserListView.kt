/*
 * Callbacks that UserListPresenter uses to deliver the department tree and each user page, marked
 * as refresh or load-more, to the screen.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.Dept
import com.brineno.guanhuaiclient.entity.UserRow
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface UserListView : IView {
    fun oaGetDeptTreeSuccess(data: ArrayList<Dept>)
    fun oaGetuserPageSuccess(isLoadMore: Boolean, data: ArrayList<UserRow>)
}
