/*
 * Configures the shared popup for video: one action starts the camera route through ARouter, the
 * other opens the video picker for up to maxCount items, and onCreate relabels the tv_camera view.
 * Both actions cast the context to Activity when they run, so an Activity must be passed in.
 */
package com.dalrotia.client.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.dalrotia.client.R
import com.dalrotia.client.util.CameraUtils

class OneNewsSelectVideoFromPopup(
    context: Context,
    selectedPhotos: java.util.ArrayList<Photo>,
    private val callBack: SelectCallback?,
    maxCount: Int = 1
) : BaseSelectImageCameraPopup(
    context,
    {
        /**
         * Navigating with an Activity and request code 4100 starts the route for a result, which
         * returns to that Activity's onActivityResult with code 4100.
         */
        ARouter.getInstance().build("/MODULE_MAIN/OneNewsCameraActivity")
            .navigation(context as Activity, 4100)
    },
    {
        // A null callBack only shows a toast and opens no picker.
        if (callBack == null) {
            ToastUtils.showLong("请设置CallBack")
        } else {
            // Without earlier picks a fresh selection starts; otherwise selectedPhotos is handed
            // to selectVideoNew.
            if (selectedPhotos.isEmpty()) {
                CameraUtils.selectVideo(context as Activity, maxCount, callBack)
            } else {
                CameraUtils.selectVideoNew(
                    context as Activity,
                    selectedPhotos,
                    maxCount,
                    callBack
                )
            }
        }
    }
    , maxCount
) {
    companion object {
        const val SELECT_IMAGE_REQUEST_CODE = 999
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_camera).text = "拍摄"
        findViewById<View>(R.id.tv_album)
        findViewById<View>(R.id.tv_cancel)
    }
}
