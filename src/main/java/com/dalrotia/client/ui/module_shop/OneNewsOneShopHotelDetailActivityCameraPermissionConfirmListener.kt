/*
 * When a popup is confirmed, asks SoulPermission to check and request the camera permission. If it
 * is granted, ARouter opens the camera scan screen; if it is refused, the refusal is recorded
 * through AppInfoUtils. Cancelling the popup does nothing.
 */
package com.dalrotia.client.ui.module_shop

import android.Manifest

import com.alibaba.android.arouter.launcher.ARouter
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.util.AppInfoUtils

class OneNewsOneShopHotelDetailActivityCameraPermissionConfirmListener internal constructor(): PopConfirmListener {
    override fun onConfirm() {
        SoulPermission.getInstance().checkAndRequestPermissions(
            Permissions.build(Manifest.permission.CAMERA),
            object : CheckRequestPermissionsListener {
                override fun onAllPermissionOk(allPermissions: Array<out Permission>) {
                    // 相机权限已开通
                    ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                }

                override fun onPermissionDenied(refusedPermissions: Array<out Permission>) {
                    // 相机权限未开通
                    AppInfoUtils.setCameraPermission(1)
                }
            }
        )
    }

    override fun onCancel() {

    }

}
