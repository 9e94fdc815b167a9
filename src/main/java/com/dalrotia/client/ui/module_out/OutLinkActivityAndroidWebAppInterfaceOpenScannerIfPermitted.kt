/*
 * Handles the camera permission result: when all requested permissions are granted it opens the
 * scan screen by route, and otherwise it records the refusal in AppInfoUtils.
 */
package com.dalrotia.client.ui.module_out

import com.alibaba.android.arouter.launcher.ARouter
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.util.AppInfoUtils

/**
 * 相机权限结果：全部通过则打开扫码页，被拒绝则记录
 */
class OutLinkActivityAndroidWebAppInterfaceOpenScannerIfPermitted : CheckRequestPermissionsListener {
    override fun onAllPermissionOk(allPermissions: Array<out Permission>) {
        ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
    }

    override fun onPermissionDenied(refusedPermissions: Array<out Permission>) {
        // Sets the shared flag to 1 on any refusal.
        AppInfoUtils.cameraPermission = 1
    }
}
