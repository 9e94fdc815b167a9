/*
 * A view contract for the live image-text screen that adds nothing to IView.
 */
package com.dalrotia.client.ui.module_live.fragment

import com.dalrotia.client.net.IView

interface OneNewsLiveImageTextView:IView {

}
