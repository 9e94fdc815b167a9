/*
 * Bottom popup that shares one bitmap to a WeChat chat, WeChat Moments or QQ, or saves it to the
 * phone. onCreate wires four buttons, and all of them read one lazily computed file path. The
 * first press of any button writes the bitmap to DCIM, and every later press reuses that same
 * file. The WeChat buttons send the file path together with thumbnail bytes taken from the bitmap.
 * The QQ button passes the path in a Bundle and uses this popup as the result listener.
 */
package com.dalrotia.client.ui.popup.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.dalrotia.client.R
import com.dalrotia.client.util.ThirdLoginUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * bitMap is both the shared image and the source of the WeChat thumbnail; implementing IUiListener
 * lets the popup receive QQ share callbacks itself.
 */
class SharePaperPopup(context: Context, val bitMap: Bitmap) : BottomPopupView(context),
    IUiListener {
    // 返回自定义弹窗的布局
    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_paper
    }

    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    override fun onCreate() {
        super.onCreate()
        // Written on the first button press only, then reused; null if the write failed.
        val filePath by lazy {
            try {
                saveImageToPhone()
            } catch (e: IOException) {
                null
            }
        }
        // 按钮点击事件-微信
        findViewById<View>(R.id.tv_wx_hy).setOnClickListener {
            // WeChat reads the image from imagePath, so the file must exist before sendReq;
            // thumbData carries the bitmap bytes separately.
            val imageObj = WXImageObject()
            imageObj.imagePath = filePath

            val msg = WXMediaMessage()
            msg.thumbData = ThirdLoginUtil.bmpToByteArray(bitMap, false)
            msg.mediaObject = imageObj

            //构造一个Req
            val req = SendMessageToWX.Req()
            req.transaction = "share" + System.currentTimeMillis() //transaction字段用于唯一标识一个请求
            req.message = msg
            // WXSceneSession sends to a chat; the Moments button below differs only in using
            // WXSceneTimeline.
            req.scene = SendMessageToWX.Req.WXSceneSession

            //调用api接口，发送数据到微信
            val api = WXAPIFactory.createWXAPI(this.context, "YOUR_WX_APP_ID")
            // A new API object is created on each press, and nothing is kept between clicks.
            api.sendReq(req)
        }
        // 按钮点击事件-微信
        findViewById<View>(R.id.tv_wx_pyq).setOnClickListener {
            val imageObj = WXImageObject()
            imageObj.imagePath = filePath

            val msg = WXMediaMessage()
            msg.thumbData = ThirdLoginUtil.bmpToByteArray(bitMap, false)
            msg.mediaObject = imageObj

            //构造一个Req
            val req = SendMessageToWX.Req()
            req.transaction = "share" + System.currentTimeMillis() //transaction字段用于唯一标识一个请求
            req.message = msg
            // The Timeline scene posts to Moments; everything else matches the chat button.
            req.scene = SendMessageToWX.Req.WXSceneTimeline

            //调用api接口，发送数据到微信
            val api = WXAPIFactory.createWXAPI(this.context, "YOUR_WX_APP_ID")
            api.sendReq(req)

        }
        // 按钮点击事件-QQ
        findViewById<View>(R.id.tv_qq_hy).setOnClickListener {
            // A Tencent instance is created on each press, using the app's package name.
            val mTencent =
                Tencent.createInstance("YOUR_QQ_APP_ID", context, context.packageName)
            val bundle = Bundle()
            // QQ gets the same cached local file rather than bitmap bytes; if the write failed,
            // this key holds null.
            bundle.putString("imageLocalUrl", filePath)
            bundle.putString("appName", AppUtils.getAppName())
            bundle.putInt("req_type", 5)
            // The cast needs the popup to have been built with an Activity context, or it throws
            // ClassCastException; this popup receives the share result.
            mTencent.shareToQQ(context as Activity, bundle, this)
        }
        // 按钮点击事件-save
        findViewById<View>(R.id.tv_save_2_phone).setOnClickListener {
            // Writes the image on first use and shows success only if it was saved.
            if (filePath != null) ToastUtils.showShort("保存成功")
        }
    }

    /**
     * All four IUiListener callbacks are empty, so QQ share results are ignored.
     */
    override fun onComplete(p0: Any?) {
    }

    override fun onError(p0: UiError?) {
    }

    override fun onCancel() {
    }

    override fun onWarning(p0: Int) {
    }

    /**
     * Writes bitMap as a PNG into the public DCIM folder and returns its path; an IOException
     * passes up to the lazy initialiser, which turns it into null.
     */
    private fun saveImageToPhone(): String {
        val DIRECTORY: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path

        // The millisecond timestamp keeps file names apart, giving names like
        // share_paper_<millis>.png.
        val file = File(DIRECTORY + File.separator + "share_paper_" + System
            .currentTimeMillis() + ".png")
        // FileOutputStream would create or truncate the file anyway, so this check only matters
        // when the file does not exist yet.
        if (!file.exists()) {
            file.createNewFile()
        }
        // use closes the stream even if compress throws; PNG is lossless, so the quality of 100
        // has no effect.
        FileOutputStream(file).use { fos ->
            bitMap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
        }
        return file.path
    }

}
