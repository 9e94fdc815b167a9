/*
 * A centered popup where the user picks one image, previews it and uploads it, then reports the
 * resulting URL to an optional listener. A picked photo arrives either from the album/camera
 * chooser or from a TakePhotoEvent posted on EventBus. Both paths store it in mSelectPhoto and
 * draw it into iv_pic. Confirm uploads that photo through LosePublishDetailPresenter behind a
 * progress dialog, and on success the popup closes itself. EventBus registration happens in
 * onCreate, is redone in onShow if missing, and is removed in onDismiss.
 */
package com.dalrotia.client.ui.module_main.losepublish

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.TakePhotoEvent
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.dalrotia.client.R
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.SelectImageCameraPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LosePublishUploadPicPopup(
    context: Context,
    private val listener: UploadSuccessListener?
) :
    CenterPopupView(context) {

    /**
     * Set by either picker path and null until the user picks, which confirm rejects with a toast.
     */
    var mSelectPhoto: Photo? = null
    /**
     * Holds the URL returned by a successful upload; the iv_pic image viewer reads it.
     */
    private var mFileUrl: String? = null
    private val mPresenter: LosePublishDetailPresenter = LosePublishDetailPresenter()
    private lateinit var showDialog: ProgressDialog

    override fun onCreate() {
        super.onCreate()
        showDialog = ProgressDialog(context)
        showDialog.setMessage("上传材料")
        EventBus.getDefault().register(this)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            if (mSelectPhoto == null) {
                ToastUtils.showShort("未选择图片")
            } else {
                // The selected photo's path and name are both passed on to the upload.
                uploadFile(mSelectPhoto!!.path, mSelectPhoto!!.name)
            }
        }
        findViewById<ImageView>(R.id.iv_pic).setOnClickListener {
            XPopup.Builder(context)
                .asImageViewer(
                    it as ImageView,
                    mFileUrl,
                    SmartGlideImageLoader(R.drawable.rc_picture_image_placeholder)
                )
                .show()
        }
        findViewById<View>(R.id.iv_upload).setOnClickListener {
            XPopup.Builder(context).asCustom(SelectImageCameraPopup(context, object : SelectCallback() {
                override fun onCancel() {

                }

                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    if (photos != null) {
                        // Only the first photo is kept, matching the limit of 1 passed to the
                        // chooser below.
                        mSelectPhoto = photos[0]
                        GlideEngine.getInstance().loadPhoto(context, photos[0].path, findViewById(R.id.iv_pic))
                    }
                }
            }, 1)).show()
        }
    }

    private fun uploadFile(filePath: String, name: String) {
        showDialog.show()
        // Both callbacks switch to the UI thread through an Activity cast, so this popup must be
        // built with an Activity context. The dialog is dismissed on both outcomes, but only
        // success closes the popup.
        mPresenter.uploadMaterial("1", filePath, name, { fileUrl ->
            (context as Activity).runOnUiThread {
                showDialog.dismiss()
                mFileUrl = fileUrl
                // A null URL is reported as an empty string, so the listener always gets a
                // non-null value.
                listener?.onSuccess(mFileUrl ?: "")
                dismiss()
            }
        }, {
            (context as Activity).runOnUiThread {
                showDialog.dismiss()
            }
        })
    }

    @Subscribe
    fun onMessage(event: TakePhotoEvent) {
        mSelectPhoto = event.file
        GlideEngine.getInstance().loadPhoto(context, event.file.path, findViewById(R.id.iv_pic))
    }

    override fun onShow() {
        super.onShow()
        // onCreate already registers, so this check avoids a double registration. It also
        // re-registers after an earlier onDismiss has unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_lose_publish_upload_pic
    }

    interface UploadSuccessListener {
        fun onSuccess(fileUrl: String)
    }
}
