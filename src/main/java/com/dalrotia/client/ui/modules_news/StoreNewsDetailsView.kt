/*
 * The view contract for store news details; it adds nothing to IView.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

interface StoreNewsDetailsView : IView {

}
