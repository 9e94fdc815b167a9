/*
 * Declares the settings view contract, adding nothing beyond IView.
 */
package com.dalrotia.client.ui.module_main.my

import com.dalrotia.client.net.IView

interface SettingsView : IView {

}
