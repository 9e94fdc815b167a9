/*
 * Click handler that confirms a pickup by hand. It shows the activity's loading popup, asks the
 * presenter to verify using the order id and the activity's mPickupId, toasts the reply message,
 * and on code 0 refreshes the list.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.OrderDetail

class OneNewsOneShopPickupOrderActivityVerifyPickupClickListener(private val activity: OneNewsOneShopPickupOrderActivity, private val item: OrderDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.showPopupLoading()
        activity.mPresenter?.verifyPickupCodeManual(item.id,activity.mPickupId) {
            ToastUtils.showShort(it.message)
            if (it.code == 0){
                activity.binding.srl.autoRefresh()
            }
        }
    }
}
