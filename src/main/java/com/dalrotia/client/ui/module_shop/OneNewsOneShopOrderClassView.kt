/*
 * View contract for the order tabs screen. It adds nothing to IView.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopOrderClassView : IView
