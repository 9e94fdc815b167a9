/*
 * Empty view contract for the settings screen; it adds nothing to IView.
 */
package com.dalrotia.client.ui.module_store

import com.dalrotia.client.net.IView

interface OneNewsOneBeanSettingView: IView {

}
