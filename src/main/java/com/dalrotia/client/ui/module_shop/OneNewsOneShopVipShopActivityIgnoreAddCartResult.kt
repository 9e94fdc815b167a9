/*
 * Shared no-op callback that discards an add-to-cart state result without reading it.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity

    internal object OneNewsOneShopVipShopActivityIgnoreAddCartResult : (AddCartStateEntity) -> Unit {
        override fun invoke(it: AddCartStateEntity) {
            // The result is ignored
        }
    }
