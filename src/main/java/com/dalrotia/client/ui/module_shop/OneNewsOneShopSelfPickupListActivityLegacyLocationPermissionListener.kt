/*
 * Handles a Dexter multi-permission result for the self-pickup list screen. If every permission is
 * granted, it starts a LocationHelper request with 2000 and the activity. If any permission is
 * permanently denied, it sets AppInfoUtils.writePermission to 1 when WRITE_EXTERNAL_STORAGE is
 * among the denied ones, and calls loadPickupData once per denied entry. A denial with no
 * permanent refusal takes neither branch. When a rationale would be shown, the request continues
 * through the token, or does nothing if the token is null.
 */
package com.dalrotia.client.ui.module_shop

import android.Manifest
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.dalrotia.client.ui.module_shop.util.LocationHelper
import com.dalrotia.client.util.AppInfoUtils

class OneNewsOneShopSelfPickupListActivityLegacyLocationPermissionListener(
    private val activity: OneNewsOneShopSelfPickupListActivity
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        when {
            report.areAllPermissionsGranted() -> {
                val locationHelper = LocationHelper(activity)
                locationHelper.requestLocation(2000, activity)
            }

            report.isAnyPermissionPermanentlyDenied -> {
                report.deniedPermissionResponses.forEach {
                    if (it.permissionName == Manifest.permission.WRITE_EXTERNAL_STORAGE) AppInfoUtils.writePermission =
                        1
                    activity.loadPickupData()
                }
            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: List<PermissionRequest?>?,
        token: PermissionToken?
    ) {
        token?.continuePermissionRequest()
    }
}
