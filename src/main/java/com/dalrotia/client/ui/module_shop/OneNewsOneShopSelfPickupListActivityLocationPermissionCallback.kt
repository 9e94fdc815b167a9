/*
 * Handles an OnPermissionCallback result for the self-pickup list screen. A full grant starts a
 * LocationHelper request with 2000, while a partial grant does nothing. A denial with
 * doNotAskAgain sets AppInfoUtils.writePermission to 1 when READ_MEDIA_IMAGES is listed, and calls
 * loadPickupData once per denied permission. An ordinary denial does nothing.
 */
package com.dalrotia.client.ui.module_shop

import android.Manifest
import com.hjq.permissions.OnPermissionCallback
import com.dalrotia.client.ui.module_shop.util.LocationHelper
import com.dalrotia.client.util.AppInfoUtils

class OneNewsOneShopSelfPickupListActivityLocationPermissionCallback(
    private val activity: OneNewsOneShopSelfPickupListActivity,
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (allGranted) {
            val locationHelper = LocationHelper(activity)
            locationHelper.requestLocation(2000, activity)
        }
    }

    override fun onDenied(
        permissions: List<String>,
        doNotAskAgain: Boolean
    ) {
        if (doNotAskAgain) {
            permissions.forEach {
                if (it == Manifest.permission.READ_MEDIA_IMAGES) AppInfoUtils.writePermission =
                    1
                activity.loadPickupData()
            }
        }
    }
}
