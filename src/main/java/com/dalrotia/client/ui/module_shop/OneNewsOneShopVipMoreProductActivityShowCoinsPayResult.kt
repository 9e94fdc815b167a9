/*
 * Result handler that shows a fixed success toast when the entity's code is 0, and otherwise
 * toasts the entity's own message.
 */
package com.dalrotia.client.ui.module_shop

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartStateEntity

internal object OneNewsOneShopVipMoreProductActivityShowCoinsPayResult: (AddCartStateEntity) -> Unit {
    override fun invoke(entity: AddCartStateEntity) {
        if (entity.code == 0) {
            ToastUtils.showShort("支付成功")
        } else {
            ToastUtils.showShort(entity.message)
        }
    }
}
