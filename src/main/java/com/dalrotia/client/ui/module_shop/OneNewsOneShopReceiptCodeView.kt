/*
 * View contract for the receipt code presenter; it adds nothing to IView.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopReceiptCodeView : IView {

}
