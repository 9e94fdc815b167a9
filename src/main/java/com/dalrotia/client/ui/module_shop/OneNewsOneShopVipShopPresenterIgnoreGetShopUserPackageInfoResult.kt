/*
 * Function object that accepts a UserPackageInfo and discards it without any effect.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.UserPackageInfo

internal object OneNewsOneShopVipShopPresenterIgnoreGetShopUserPackageInfoResult : (UserPackageInfo) -> Unit {
    override fun invoke(it: UserPackageInfo) {
    }
}
