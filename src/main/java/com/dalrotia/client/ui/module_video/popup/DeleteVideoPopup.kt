/*
 * Shows a centred confirm dialog for deleting a video. Confirming runs the given listener and then
 * closes the dialog, and cancelling only closes it.
 */
package com.dalrotia.client.ui.module_video.popup

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.dalrotia.client.R

/**
 * 删除视频弹窗
 */
class DeleteVideoPopup(
    context: Context,
    private val listener: OnConfirmListener
) : CenterPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_enter).setOnClickListener {
            // The listener runs before dismiss(), so the confirm action starts while the popup is
            // still showing.
            listener.onConfirm()
            dismiss()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }



    override fun getImplLayoutId(): Int {
        return R.layout.popup_cutout_remove_part
    }
}
