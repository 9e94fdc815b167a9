/*
 * Bottom popup offering camera, album and cancel choices. The camera and album rows run the
 * matching callback from the caller and then dismiss the popup, whatever
 * hasCameraAndGalleryPermissions returns. Cancel only dismisses. maxCount is a public property
 * that defaults to 1 and is not read here.
 */
package com.dalrotia.client.widget

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R

open class BaseSelectImageCameraPopup(context: Context, private val cameraCallBack: () -> Unit, private val albumCallBack: () -> Unit, val maxCount: Int = 1) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        //拍照
        findViewById<TextView>(R.id.tv_camera).setOnClickListener {
            // The callback runs before dismiss, so the caller's camera or album flow starts while
            // the popup is still showing.
            if (hasCameraAndGalleryPermissions(context)) {
                cameraCallBack.invoke()
                dismiss()
            } else {

                cameraCallBack.invoke()
                dismiss()

            }
        }
        //相册
        findViewById<TextView>(R.id.tv_album).setOnClickListener {
            if (hasCameraAndGalleryPermissions(context)) {
                albumCallBack.invoke()
                dismiss()
            } else {

                albumCallBack.invoke()
                dismiss()

            }
        }
        //取消
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

    }

    //检查权限
    fun hasCameraAndGalleryPermissions(activity: Context): Boolean {
        val cameraPermission =
            ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
        val storagePermission =
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        if (cameraPermission == PackageManager.PERMISSION_GRANTED
            && storagePermission == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        } else {
            return false
        }

    }

    /**
     * This layout must contain tv_camera, tv_album and tv_cancel. Otherwise findViewById in
     * onCreate returns null and the setOnClickListener call throws.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_select_image_camera
    }

}
