/*
 * Presenter for the detail screen, adding nothing to BasePresenter.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.base.BasePresenter

class OneNewsOneShopPickupOrderDetailPresenter:BasePresenter<OneNewsOneShopPickupOrderDetailView>()
