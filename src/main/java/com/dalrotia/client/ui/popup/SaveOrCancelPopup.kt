/*
 * Bottom sheet with three buttons. Save_back and back both dismiss it and finish the hosting
 * Activity, and save_back first shows a short toast. Edit only dismisses the sheet.
 */
package com.dalrotia.client.ui.popup

import android.app.Activity
import android.content.Context
import android.view.View
import com.dortaza.androidbasic.toast.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat

public open class SaveOrCancelPopup(context: Context,val maxCount: Int = 1) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The context passed to the constructor must be an Activity. Both exit handlers cast it to
        // one in order to finish it, and the cast throws otherwise.
        findViewById<View>(R.id.save_back).clickNoRepeat {
            dismiss()
            ToastUtils.showToast(context,"已保存草稿")
            (context as Activity).finish()
        }

        findViewById<View>(R.id.back).clickNoRepeat {
            dismiss()
            (context as Activity).finish()
        }

        findViewById<View>(R.id.edit).clickNoRepeat {
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_save_cancel
    }

}
