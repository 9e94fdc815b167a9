/*
 * Popup that offers camera or album choices for video. The camera choice opens the camera screen
 * through the router. The album choice passes video picking, limited to maxCount items, to the
 * given callback. The base popup receives both actions as lambdas.
 */
package com.dalrotia.client.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.huantansheng.easyphotos.callback.SelectCallback
import com.dalrotia.client.R
import com.dalrotia.client.util.CameraUtils

class SelectVideoFromPopup(
    context: Context,
    private val callBack: SelectCallback?,
    maxCount: Int = 1
) : BaseSelectImageCameraPopup(
    context,
    cameraCallBack = {
        ARouter.getInstance().build("/MODULE_MAIN/CameraActivity").navigation()
    },
    albumCallBack = {
        if (callBack == null) {
            // Without a callback, picked videos would have nowhere to go, so a toast is shown
            // instead.
            ToastUtils.showLong("请设置CallBack")
        } else {
            // This cast throws if the popup was built with a context that is not an Activity.
            CameraUtils.selectVideo(context as Activity, maxCount, callBack)
        }
    },
    maxCount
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
