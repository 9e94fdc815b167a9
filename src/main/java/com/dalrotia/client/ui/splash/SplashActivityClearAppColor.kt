/*
 * Callback that clears the stored app colour and then has the splash activity reload its theme.
 */
package com.dalrotia.client.ui.splash

import com.dalrotia.client.util.AppInfoUtils

internal class SplashActivityClearAppColor(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        AppInfoUtils.clearAppColor()
        activity.getAppTheme(true)
    }
}
