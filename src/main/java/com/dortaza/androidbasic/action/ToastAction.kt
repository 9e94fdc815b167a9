/*
 * Default methods show short or long toasts through ToastUtils, from a string resource id or from
 * text.
 */
package com.dortaza.androidbasic.action

import com.blankj.utilcode.util.ToastUtils

/**
 * Toast 行为
 */
interface ToastAction {

    /**
     * 显示吐司
     */
    fun toast(id: Int) {
        ToastUtils.showShort(id)
    }

    /**
     * 显示吐司
     */
    fun toast(text: CharSequence?) {
        // Null or empty text is dropped silently, so no blank toast appears.
        if (!text.isNullOrEmpty()) {
            ToastUtils.showShort(text)
        }
    }

    /**
     * 显示长吐司
     */
    fun toastLong(id: Int) {
        ToastUtils.showLong(id)
    }

    /**
     * 显示长吐司
     */
    fun toastLong(text: CharSequence?) {
        if (!text.isNullOrEmpty()) {
            ToastUtils.showLong(text)
        }
    }
}
