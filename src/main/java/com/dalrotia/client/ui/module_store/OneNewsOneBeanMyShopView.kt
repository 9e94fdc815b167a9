/*
 * Marker view contract for the my-shop screen, adding nothing beyond IView.
 */
package com.dalrotia.client.ui.module_store

import com.dalrotia.client.net.IView

interface OneNewsOneBeanMyShopView : IView {
}
