/*
 * View contract for the coupon screen; it adds nothing to IView.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopCouponView : IView
