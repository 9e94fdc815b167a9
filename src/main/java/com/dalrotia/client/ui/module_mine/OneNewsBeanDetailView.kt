/*
 * View contract for the bean detail screen, adding nothing to IView.
 */
package com.dalrotia.client.ui.module_mine

import com.dalrotia.client.net.IView

interface OneNewsBeanDetailView : IView {

}
