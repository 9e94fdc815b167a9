/*
 * Confirm handler for the camera permission prompt. It requests CAMERA through SoulPermission,
 * routes to the scan screen once the permission is granted, and records a refusal in AppInfoUtils.
 */
package com.dalrotia.client.ui.module_shop

import com.alibaba.android.arouter.launcher.ARouter
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.util.AppInfoUtils

class OneNewsOneShopDetailActivityCameraPermissionConfirmListener : PopConfirmListener {
	override	fun onConfirm() {
		SoulPermission.getInstance().checkAndRequestPermissions(
			Permissions.build(
				android.Manifest.permission.CAMERA
			),
			object : CheckRequestPermissionsListener {
				override	fun onAllPermissionOk(allPermissions:Array<Permission>) {
					ARouter.getInstance().build(
						"/MODULE_CAMERA/CameraScanActivity"
					).navigation()
				}

				override	fun onPermissionDenied(refusedPermissions:Array<Permission>) {
					// In the flow shown in OneNewsOneShopCouponActivity, a value of 1 sends later
					// scan clicks to the settings prompt instead of this request.
					AppInfoUtils.cameraPermission = 1
				}
			}
			)
	}

	/**
	 * Cancel changes nothing, so the flag keeps its value.
	 */
	override	fun onCancel() {
	}
}
