/*
 * Checks and requests Android runtime permissions. checkHasPermission asks ContextCompat about
 * each permission and reports whether every one is granted. requestPermission passes the list to
 * XXPermissions with a PermissionInterceptor and relays the result to an optional
 * RequestPermissionListener. A permanent denial also opens the system permission settings page
 * before the listener is told.
 */
package com.dalrotia.client.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionUtil {

    fun checkHasPermission(context: Context, permissions: Array<String>): Boolean {
        val result = ArrayList<Boolean>(permissions.size)
        permissions.forEach { permission ->
            result.add(ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
        }
        // Returns true only if the granted count equals the array size. An empty array therefore
        // yields true, since zero granted matches zero requested.
        return result.count { it } == permissions.size
    }

    fun requestPermission(
        context: Context,
        permissions: List<String>,
        listener: RequestPermissionListener? = null
    ) {
        XXPermissions.with(context)
            .permission(permissions)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // The listener is told only when every requested permission was granted. A
                    // partial grant never reaches it.
                    if (all) listener?.onGranted()
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        LogUtils.d("被永久拒绝授权，请手动授予录音和日历权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(context, permissions)
                    } else {
                        LogUtils.d("获取录音和日历权限失败")
                    }
                    // The listener hears onDenied after both a permanent and an ordinary denial.
                    listener?.onDenied()
                }
            })
    }

    interface RequestPermissionListener {
        fun onGranted()
        fun onDenied()
    }
}
