/*
 * Callback for the app colour list. It stores only the first entry, or clears the stored colour
 * when the list is empty. Either way it then has the splash activity reload its theme. For
 * example, a list of three colours stores only index 0.
 */
package com.dalrotia.client.ui.splash

import com.brineno.guanhuaiclient.entity.AppColorEntity
import com.dalrotia.client.util.AppInfoUtils
import java.util.ArrayList

internal class SplashActivitySaveAppColor(private val activity: SplashActivity) :
    (ArrayList<AppColorEntity>) -> Unit {
    override fun invoke(it: ArrayList<AppColorEntity>) {
        if (it.size > 0) {
            AppInfoUtils.saveAppColor(it[0])
        } else {
            AppInfoUtils.clearAppColor()
        }
        activity.getAppTheme(true)
    }
}
