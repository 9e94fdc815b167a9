/*
 * Presenter for the scan result screen; adds nothing to its base class.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.base.BasePresenter

class OneNewsOneShopShopScanPayResultPresenter :
    BasePresenter<OneNewsOneShopShopScanPayResultView>() {
}
