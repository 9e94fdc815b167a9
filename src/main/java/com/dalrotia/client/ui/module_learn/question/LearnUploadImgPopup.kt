/*
 * Lets the user pick one gallery image and hands its path to the listener. A pick goes through
 * showSelectImage, which stores the path in selectImage and swaps the picker for a preview; the
 * start button then passes selectImage to onConfirm and dismisses.
 */
package com.dalrotia.client.ui.module_learn.question

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.config.SelectMimeType
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ext.chooseImage
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.ui.popup.share.SignInPopupListener

class LearnUploadImgPopup(context: Context, val listener: SignInPopupListener) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_learn_upload_img

    /**
     * Stays empty until an image is picked, so start sends an empty string when nothing was
     * chosen.
     */
    private var selectImage = ""

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close).clickNoRepeat {
            dismiss()
        }

        findViewById<LinearLayout>(R.id.select_image).clickNoRepeat {
            chooseImage(context, SelectMimeType.ofImage(), false, isCamera = false, maxNum = 1, onResult = {
                LogUtils.d(it.toJson())
                if (it.size >= 1) {
                    // Only the first result is used; a null path becomes an empty string.
                    showSelectImage(it[0].path ?: "")
                }
            })
        }

        findViewById<View>(R.id.start).clickNoRepeat {
            listener.onConfirm(selectImage)
            dismiss()
        }
    }

    fun showSelectImage(imgPath: String) {
        selectImage = imgPath
        // INVISIBLE hides the picker but keeps its layout space.
        findViewById<LinearLayout>(R.id.select_image).visibility = INVISIBLE
        findViewById<ImageView>(R.id.upload_img).visibility = VISIBLE
        findViewById<ImageView>(R.id.upload_img).loadImage(imgPath)
    }

}
