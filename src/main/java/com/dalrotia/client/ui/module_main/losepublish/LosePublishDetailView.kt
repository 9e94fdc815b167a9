/*
 * View contract for the detail screen; it adds nothing to IView.
 */
package com.dalrotia.client.ui.module_main.losepublish

import com.dalrotia.client.net.IView

interface LosePublishDetailView: IView {
}
