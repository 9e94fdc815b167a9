/*
 * View contract for the settings screen, with no members of its own.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopSettingView : IView
