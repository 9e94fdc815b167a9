/*
 * Receives each page of shops from the category presenter, flagged as a fresh load or a
 * continuation.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.OneShopEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface OneNewsOneShopCategoryView:IView {
    fun getShopList(isLoadMore:Boolean,data: java.util.ArrayList<OneShopEntity>)
}
