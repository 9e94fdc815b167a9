/*
 * Receives the store class list, which may be null, from the class presenter.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StoreClassList
import com.dalrotia.client.net.IView

interface OneNewsOneBeanClassView : IView {
    fun getStoreClassData(data: StoreClassList?)
}
