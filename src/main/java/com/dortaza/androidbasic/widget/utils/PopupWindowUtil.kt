/*
 * Builds, shows and dismisses full-screen-height popup windows and dims the host Activity window
 * while one is showing. initPopupWindow makes a focusable popup that a touch outside can dismiss,
 * and its dismiss listener restores alpha 1f before running the caller's callback. showPopupWindow
 * sets alpha 0.5f unless the popup is listed in the shared undimmedPopups set. That set is filled
 * only by the overload that takes backgroundDark, so initPopupWindow must come before
 * showPopupWindow for that popup.
 */
package com.dortaza.androidbasic.widget.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import java.util.Collections
import java.util.WeakHashMap

object PopupWindowUtil {

    /**
     * Popups that skip dimming; the WeakHashMap backing drops an entry once its popup is
     * garbage-collected.
     */
    private val undimmedPopups: MutableSet<PopupWindow> = Collections.newSetFromMap(WeakHashMap())

    fun initPopupWindow(
        view: View,
        activity: Context,
        width: Int = WindowManager.LayoutParams.WRAP_CONTENT,
        height: Int = WindowManager.LayoutParams.MATCH_PARENT,
        dismissEvent: (() -> Unit)? = null
    ): PopupWindow {
        val popupWindow = PopupWindow(view, width, height)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.setOnDismissListener {
            PopupWindowUtil.backgroundAlpha(activity, 1f)
            dismissEvent?.invoke()
        }
        return popupWindow
    }

    fun initPopupWindow(
        view: View,
        activity: Context,
        width: Int = WindowManager.LayoutParams.WRAP_CONTENT,
        height: Int = WindowManager.LayoutParams.MATCH_PARENT,
        backgroundDark: Boolean = true,
        dismissEvent: (() -> Unit)? = null
    ): PopupWindow {
        val popupWindow = PopupWindow(view, width, height)
        // The earlier overload never adds to this set, so popups it builds are always dimmed.
        if (!backgroundDark) undimmedPopups.add(popupWindow)
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.setOnDismissListener {
            PopupWindowUtil.backgroundAlpha(activity, 1f)
            dismissEvent?.invoke()
        }
        return popupWindow
    }


    fun showPopupWindow(
        popupWindow: PopupWindow,
        parentView: View,
        activity: Context,
        gravity: Int = Gravity.TOP
    ) {
        // Dims the host window before showing, unless the popup was created with backgroundDark
        // false; the dismiss listener from initPopupWindow restores alpha 1f.
        if (popupWindow !in undimmedPopups) backgroundAlpha(activity,0.5f)
        popupWindow.showAtLocation(parentView, gravity, 0, 0)
    }

    fun dismissPopupWindow(popupWindow: PopupWindow, activity: Context) {
        // Dismissing fires the listener set in initPopupWindow, which already restores alpha; the
        // direct call below also covers popups built without that listener.
        popupWindow.dismiss()
        backgroundAlpha(activity, 1f)
    }

    /**
     * Works only on an Activity: any other Context leaves the window unchanged. The attributes are
     * written back to the window so the new alpha takes effect.
     */
    fun backgroundAlpha(context: Context, bgAlpha: Float) {
        if (context is Activity) {
            val attributes = context.window.attributes
            attributes.alpha = bgAlpha
            context.window.attributes = attributes
        }
    }

}
