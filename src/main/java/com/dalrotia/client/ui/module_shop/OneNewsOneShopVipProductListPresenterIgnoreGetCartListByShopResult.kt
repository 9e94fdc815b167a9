package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartEntity

/**
 * Default callback for loading the shop's cart list; the result is ignored.
 */
internal object OneNewsOneShopVipProductListPresenterIgnoreGetCartListByShopResult : (ArrayList<AddCartEntity>) -> Unit {

    /**
     * Does nothing with the list, so an empty or full cart leaves the screen unchanged.
     */
    override fun invoke(it: ArrayList<AddCartEntity>) {

    }

}
