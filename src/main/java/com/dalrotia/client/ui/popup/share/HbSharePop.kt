/*
 * A bottom popup sheet that shows a share poster: title, share word, info text, a remote image and
 * a QR code of the share URL. onCreate fills the poster and wires the buttons, and every output
 * goes through the injected listener, which works on the ll_top layout. Saving and the
 * sharePic2QqFriend path both need a stored file, so they first check a storage or media
 * permission. If it is granted they run at once. If not, and the stored flag is 0, an explanation
 * popup leads to a runtime request; once the flag is set, the user is offered the app settings
 * page instead. A permanent denial sets that flag to 1, which changes which branch later taps
 * take.
 */
package com.dalrotia.client.ui.popup.share

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.QrCodeUtils
import kotlinx.android.synthetic.main.popup_share_hb_poster.view.*

class HbSharePop(context: Context, private val shareUrl: String, val shareTitle:String, private val imgUrl:String, private val posterInfo:String,
                 val listener: OnShareClickListener = DefaultOnShareClickListener(context,shareUrl, shareTitle, imgUrl, posterInfo)): BottomPopupView(context) {

    // This layout provides every view the synthetic ids below refer to, including ll_top, the
    // region that is captured for saving and sharing.
    override fun getImplLayoutId(): Int = R.layout.popup_share_hb_poster


    // Caps the sheet at the screen height minus 30dp, so it never covers the full screen; for
    // example a 2400px screen at density 3 gives 2400 - 90 = 2310px.
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()-SizeUtils.dp2px(30f)
    }


    override fun onCreate() {
        super.onCreate()

        // The title is set here and again further down with the same value, so either assignment
        // alone is enough.
        tv_title.text = shareTitle
        share_word.text = AppInfoUtils.getShareWord()

        // The save flow has three branches: permission already held, permission never permanently
        // refused (flag 0), or permanently refused (any other flag value).
        tv_save_2_phone.setOnClickListener {
            if(!hasCameraAndGalleryPermissions(context)){
                // The flag starts at 0 and is only set to 1 by the denial callbacks below; nothing
                // in this class resets it.
                if (AppInfoUtils.getWritePermission() == 0) {
                    XPopup.Builder(context)
                        .asCustom(NormalConfirmPopup(context,"权限提醒","保存海报图片到本地，需要获取读写本地存储的权限，是否同意申请权限？","取消","确定",object : PopConfirmListener {
                            override fun onConfirm() {
                                // From API 33 the request is for READ_MEDIA_IMAGES, and below that
                                // for WRITE_EXTERNAL_STORAGE. These match the checks in
                                // hasCameraAndGalleryPermissions, so a grant here makes later taps
                                // skip this popup.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    XXPermissions.with(context)
                                        .permission(Permission.READ_MEDIA_IMAGES)
                                        .request(object:OnPermissionCallback{
                                            override fun onGranted(
                                                permissions: MutableList<String>,
                                                allGranted: Boolean
                                            ) {
                                                // Saves only when every requested permission was
                                                // granted; a partial grant leaves the sheet open and
                                                // does nothing.
                                                if(allGranted){
                                                    val file = listener.save2Phone(findViewById<LinearLayout>(R.id.ll_top))
                                                    // Triggers a media scan of the saved file so it
                                                    // shows up in the device gallery straight away.
                                                    FileUtils.notifySystemToScan(file)
                                                    ToastUtils.showShort("保存成功")
                                                    dismiss()
                                                }
                                            }

                                            override fun onDenied(
                                                permissions: MutableList<String>,
                                                doNotAskAgain: Boolean
                                            ) {
                                                // After "do not ask again", a further runtime
                                                // request would be refused silently, so setting the
                                                // flag makes the next tap offer the settings page
                                                // instead.
                                                if(doNotAskAgain){
                                                    AppInfoUtils.setWritePermission(1)
                                                }
                                            }

                                        })

                                }else{
                                    // Dexter needs an Activity, so this path only works when the
                                    // popup was built with an Activity context.
                                    Dexter.withActivity(context as Activity?)
                                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .withListener(object : PermissionListener {
                                            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                                val file = listener.save2Phone(findViewById<LinearLayout>(R.id.ll_top))
                                                FileUtils.notifySystemToScan(file)
                                                ToastUtils.showShort("保存成功")
                                                dismiss()
                                            }

                                            override fun onPermissionDenied(response: PermissionDeniedResponse?) {

                                                // Plays the same role as doNotAskAgain in the API
                                                // 33+ branch: only a permanent denial sets the flag,
                                                // so an ordinary denial still gets the explanation
                                                // popup again next time.
                                                if (response!!.isPermanentlyDenied) {
                                                    AppInfoUtils.setWritePermission(1)
                                                }
                                            }

                                            override fun onPermissionRationaleShouldBeShown(
                                                permission: PermissionRequest?,
                                                token: PermissionToken?
                                            ) {
                                                // The explanation popup has already been shown at
                                                // this point, so the request goes on straight to the
                                                // system dialog without a second rationale.
                                                token?.continuePermissionRequest()
                                            }
                                        }).check()

                                }

                            }

                            // Cancelling leaves the flag unchanged, so the next tap shows the same
                            // explanation again.
                            override fun onCancel() {

                            }

                        }))
                        .show()

                } else {
                    // The permission was refused permanently before, so the only remaining route
                    // is the system settings page.
                    XPopup.Builder(context)
                        .asCustom(NormalConfirmPopup(context,"权限提醒","保存海报图片到本地，您已经拒绝读写本地存储的权限，是否跳转设置界面打开权限？","取消","确定",object : PopConfirmListener {
                            override fun onConfirm() {
                                openAppSettings()
                            }

                            override fun onCancel() {

                            }

                        }))
                        .show()
                }

            }else{
                // The permission is already held, so the poster is saved, scanned and confirmed
                // without any prompt.
                val file = listener.save2Phone(findViewById<LinearLayout>(R.id.ll_top))
                FileUtils.notifySystemToScan(file)
                ToastUtils.showShort("保存成功")
                dismiss()
            }
        }

        tv_cancel.setOnClickListener {
            dismiss()
        }

        tv_wx_hy.setOnClickListener {
            // Both sharePic2Wx* buttons pass an in-memory bitmap of ll_top, so they need no
            // storage permission, unlike save and sharePic2QqFriend, which work from a file.
            listener.sharePic2WxFriend(listener.getShareBitmap(findViewById<LinearLayout>(R.id.ll_top)))
            dismiss()
        }

        tv_wx_pyq.setOnClickListener {
            listener.sharePic2TimeLine(listener.getShareBitmap(findViewById<LinearLayout>(R.id.ll_top)))
            dismiss()
        }

        tv_qq_hy.setOnClickListener {
            // Has the same branch structure as the save flow, but the saved file is passed to
            // sharePic2QqFriend instead of being scanned and confirmed with a toast.
            if(!hasCameraAndGalleryPermissions(context)){
                if (AppInfoUtils.getWritePermission() == 0) {
                    XPopup.Builder(context)
                        .asCustom(NormalConfirmPopup(context,"权限提醒","QQ分享需要先将海报图片到本地，需要获取读写本地存储的权限，是否同意申请权限？","取消","确定",object : PopConfirmListener {
                            override fun onConfirm() {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    XXPermissions.with(context)
                                        .permission(Permission.READ_MEDIA_IMAGES)
                                        .request(object:OnPermissionCallback{
                                            override fun onGranted(
                                                permissions: MutableList<String>,
                                                allGranted: Boolean
                                            ) {
                                                // As with saving, nothing happens unless every
                                                // requested permission was granted.
                                                if(allGranted){
                                                    val file = listener.save2Phone(findViewById<LinearLayout>(R.id.ll_top))
                                                    listener.sharePic2QqFriend(file)
                                                    dismiss()
                                                }
                                            }

                                            override fun onDenied(
                                                permissions: MutableList<String>,
                                                doNotAskAgain: Boolean
                                            ) {
                                                if(doNotAskAgain){
                                                    AppInfoUtils.setWritePermission(1)
                                                }
                                            }

                                        })

                                }else{
                                    Dexter.withActivity(context as Activity?)
                                        .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .withListener(object : PermissionListener {
                                            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                                val file = listener.save2Phone(findViewById<LinearLayout>(R.id.ll_top))
                                                listener.sharePic2QqFriend(file)
                                                dismiss()
                                            }

                                            override fun onPermissionDenied(response: PermissionDeniedResponse?) {

                                                // A permanent denial sets the flag here too, so it
                                                // also affects the save button, because both flows
                                                // read the same flag.
                                                if (response!!.isPermanentlyDenied) {
                                                    AppInfoUtils.setWritePermission(1)
                                                }
                                            }

                                            override fun onPermissionRationaleShouldBeShown(
                                                permission: PermissionRequest?,
                                                token: PermissionToken?
                                            ) {
                                                token?.continuePermissionRequest()
                                            }
                                        }).check()

                                }

                            }

                            override fun onCancel() {

                            }

                        }))
                        .show()

                } else {
                    XPopup.Builder(context)
                        .asCustom(NormalConfirmPopup(context,"权限提醒","QQ分享需要先将海报图片到本地,您已经拒绝读写本地存储的权限，是否跳转设置界面打开权限？","取消","确定",object : PopConfirmListener {
                            override fun onConfirm() {
                                openAppSettings()
                            }

                            override fun onCancel() {

                            }

                        }))
                        .show()
                }
            }else{
                // The permission is already held: the poster is saved and the file is handed
                // straight to sharePic2QqFriend.
                val file = listener.save2Phone(findViewById<LinearLayout>(R.id.ll_top))
                listener.sharePic2QqFriend(file)
                dismiss()
            }

        }

        // The QR code is square at 100dp per side; at density 3 that is 300 × 300 px.
        val qrCodeSize = SizeUtils.dp2px(100f)
        // It encodes getUrl() rather than shareUrl, so the scanned link always carries an appId
        // parameter.
        val qrCodeBitmap = QrCodeUtils.createQrCodeImage(qrCodeSize, qrCodeSize,  getUrl())
        iv_qr_code.setImageBitmap(qrCodeBitmap)
        // The view is kept in a local so the asynchronous Glide callback below updates this exact
        // ImageView.
        val ivImage = iv_image

        tv_title.text = shareTitle
        tv_info.text = posterInfo

        // ll_top is forced visible because it is the view that save and share capture.
        ll_top.visibility = View.VISIBLE

        // An empty imgUrl skips loading entirely and shows the app logo as the background.
        if (TextUtils.isEmpty(imgUrl)) {
            ivImage.setBackgroundResource(R.drawable.icon_app_logo)
        }else{
            // The image loads asynchronously and is applied as the view's background. A save or
            // share tapped before it arrives captures the poster without it.
            Glide.with(context)
                .asBitmap()
                .placeholder(R.drawable.icon_app_logo)
                .load(imgUrl)
                .into(object : CustomTarget<Bitmap?>() {

                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {

                        val background = BitmapDrawable(bitmap)
                        ivImage.setBackgroundDrawable(background)
                    }

                    // Nothing is done on clear, so the background keeps the last loaded bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })


        }


    }

    // Appends the appId query parameter unless the URL already carries one.
    fun getUrl() : String{
        val url = if(shareUrl.contains("appId")){
            shareUrl
        }else{
            if(shareUrl.contains("?")){
                shareUrl+"&appId=239"
            }else{
                shareUrl+"?appId=239"
            }
        }
        return url
    }

    // Despite the name, only one permission is checked: READ_MEDIA_IMAGES on API 33+, otherwise
    // WRITE_EXTERNAL_STORAGE. It returns true only when that permission is granted.
    private fun hasCameraAndGalleryPermissions(activity: Context): Boolean {
        var isHasPer = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity,Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                isHasPer = false
            } else {
                isHasPer = true
            }
        }else{
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                isHasPer = false
            } else {
                isHasPer = true
            }
        }

        return  isHasPer
    }

    // Opens the system details page for this app's own package; the package-scheme URI built from
    // the package name selects which app is shown.
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(intent)
    }



}
