/*
 * A popup that hands BaseSelectImageCameraPopup two actions: taking a photo under request code
 * 999, and picking up to maxCount pictures and videos into callBack. When callBack is null, it
 * shows a toast instead.
 */
package com.dalrotia.client.widget

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.huantansheng.easyphotos.callback.SelectCallback
import com.dalrotia.client.R
import com.dalrotia.client.util.CameraUtils

class SelectImageVideoPopup(
    context: Context,
    private val callBack: SelectCallback?,
    maxCount: Int = 1,
) : BaseSelectImageCameraPopup(context, { CameraUtils.takePhoto(context as Activity, SELECT_IMAGE_REQUEST_CODE) }, {
    if (callBack == null) {
        ToastUtils.showLong("请设置CallBack")
    } else {
        CameraUtils.selectPicAndVideo(context as Activity, maxCount, callBack)
    }
}, maxCount) {
    companion object {
        const val SELECT_IMAGE_REQUEST_CODE = 999
    }

    override fun onCreate() {
        super.onCreate()
        val tvCamera = findViewById<View>(R.id.tv_camera)
        val tvAlbum = findViewById<View>(R.id.tv_album)
        val tvCancel = findViewById<View>(R.id.tv_cancel)
    }
}
