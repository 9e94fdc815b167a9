package com.dalrotia.client.widget

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.huantansheng.easyphotos.callback.SelectCallback
import com.dalrotia.client.util.CameraUtils

/** Bottom popup: take a photo (request code 999) or pick up to [maxCount] pictures from the album. */
class SelectImageCameraPopup(context: Context, callBack: SelectCallback?, maxCount: Int = 1) : BaseSelectImageCameraPopup(
    context,
    { CameraUtils.takePhoto(context as Activity, OneNewsSelectImageCameraPopup.SELECT_IMAGE_REQUEST_CODE) },
    {
        if (callBack == null) ToastUtils.showLong("请设置CallBack")
        else CameraUtils.selectAlbum(context as Activity, maxCount, callBack)
    },
    maxCount
)
