package com.dalrotia.client.ui.module_shop

import android.view.View
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_store.popup.CallPhonePop

/**
 * Same call popup as OneNewsOneShopPickupOrderActivityPhoneClickListener, bound to another view; a null mobile becomes an empty string.
 */
class OneNewsOneShopPickupOrderActivityPhoneIconClickListener(private val activity: OneNewsOneShopPickupOrderActivity, private val item: OrderDetail) : (View)->Unit {
    override fun invoke(it: View){    XPopup.Builder(activity).dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .asCustom(CallPhonePop(activity,item.mobile?:"")).show()}
}
