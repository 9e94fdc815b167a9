/*
 * Click handler that routes to the pay code screen through ARouter; it does not use the clicked
 * view.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object OneNewsOneShopDetailActivityQrCodeClickListener :	Function1<View, Unit> {
	override fun invoke(it: View) {
		ARouter.getInstance().build(
			"/MODULE_SHOP/OneNewsOneShopPayCodeActivity"
		).navigation()
	}

}
