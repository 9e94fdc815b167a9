/*
 * Adds no members to IView; it serves as the product detail presenter's view type.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopProductDetailView :IView{
}
