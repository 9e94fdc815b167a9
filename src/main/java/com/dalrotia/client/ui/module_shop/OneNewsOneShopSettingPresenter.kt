/*
 * Presenter for the settings screen; adds nothing to its base class.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.base.BasePresenter

class OneNewsOneShopSettingPresenter : BasePresenter<OneNewsOneShopSettingView>() {

}
