/*
 * Configures the shared select-image popup with two actions: one launches the camera through
 * CameraUtils tagged with SELECT_IMAGE_REQUEST_CODE, the other opens the album picker for up to
 * maxCount photos. Both actions cast the context to Activity when they run, so the popup must be
 * built with an Activity.
 */
package com.dalrotia.client.widget

import android.app.Activity
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.dalrotia.client.R
import com.dalrotia.client.util.CameraUtils

/**
 * 数字报选择图片，相机
 */
class OneNewsSelectImageCameraPopup(
    context: Context,
    selectedPhotos: java.util.ArrayList<Photo>,
    private val callBack: SelectCallback?,
    maxCount: Int = 1
) : BaseSelectImageCameraPopup(
    context,
    {
        CameraUtils.takePhoto(context as Activity, SELECT_IMAGE_REQUEST_CODE)
    },
    {
        // Without a callback no picker opens; only a long toast appears.
        if (callBack == null) {
            ToastUtils.showLong("请设置CallBack")
        } else {
            // An empty list starts a fresh selection; otherwise existing picks go to
            // selectAlbumNew.
            if (selectedPhotos.isEmpty()) {
                CameraUtils.selectAlbum(context as Activity, maxCount, callBack)
            } else {
                CameraUtils.selectAlbumNew(context as Activity, selectedPhotos, maxCount, callBack)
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
        findViewById<View>(R.id.tv_camera)
        findViewById<View>(R.id.tv_album)
        findViewById<View>(R.id.tv_cancel)
    }
}
