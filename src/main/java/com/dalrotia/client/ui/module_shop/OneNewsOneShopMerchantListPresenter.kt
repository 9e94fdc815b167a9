/*
 * Presenter bound to the entry chooser's view; it adds no members.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.base.BasePresenter

class OneNewsOneShopMerchantListPresenter() :
    BasePresenter<OneNewsOneShopMerchantListView>() {

}
