/*
 * Presenter for OneNewsOneShopCouponView that adds nothing to BasePresenter.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.base.BasePresenter

class OneNewsOneShopCouponPresenter: BasePresenter<OneNewsOneShopCouponView>() {


}
