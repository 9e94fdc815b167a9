/*
 * Presenter for the order tabs screen. It adds nothing to BasePresenter.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.base.BasePresenter

class OneNewsOneShopOrderClassPresenter : BasePresenter<OneNewsOneShopOrderClassView>()
