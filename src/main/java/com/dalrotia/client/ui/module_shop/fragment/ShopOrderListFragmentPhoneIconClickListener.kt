/*
 * When the phone icon is tapped, shows a call-phone popup for the order's mobile number, or for an
 * empty string if none is set.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_store.popup.CallPhonePop

internal class ShopOrderListFragmentPhoneIconClickListener(val fragment: ShopOrderListFragment, val item: OrderDetail) : (View) -> Unit {
    override fun invoke(view: View) {
        // requireContext throws if the fragment has been detached by the time of the tap.
        XPopup.Builder(fragment.requireContext()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(CallPhonePop(fragment.requireContext(), item.mobile ?: "")).show()
    }
}
