/*
 * Click handler that shows a CallPhonePop for the order's mobile number in an XPopup, which a back
 * press or an outside touch closes; a null mobile is passed as an empty string.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_store.popup.CallPhonePop

class OneNewsOneShopPickupOrderActivityPhoneClickListener(private val activity: OneNewsOneShopPickupOrderActivity, private val item: OrderDetail) : (View)->Unit {
    override fun invoke(it: View){   XPopup.Builder(activity).dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .asCustom(CallPhonePop(activity,item.mobile?:"")).show()}
}
