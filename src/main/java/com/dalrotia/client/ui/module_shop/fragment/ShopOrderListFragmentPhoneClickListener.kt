/*
 * When the view is tapped, shows a call-phone popup for the order's mobile number that the back
 * key or an outside touch can close.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_store.popup.CallPhonePop

internal class ShopOrderListFragmentPhoneClickListener(val fragment: ShopOrderListFragment, val item: OrderDetail) : (View) -> Unit {
    override fun invoke(it: View) {
        XPopup.Builder(fragment.requireContext()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(
                CallPhonePop(fragment.requireContext(), item.mobile ?: "")
        ).show()
    }
}
