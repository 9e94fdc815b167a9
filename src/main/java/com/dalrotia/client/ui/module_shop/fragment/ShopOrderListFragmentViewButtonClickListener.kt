/*
 * Shared click handler whose invoke ignores the view, so any button given it does nothing.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View

/**
 * 空点击事件，不做任何处理
 */
internal object ShopOrderListFragmentViewButtonClickListener : (View) -> Unit {
    override fun invoke(it: View) {
    }
}
