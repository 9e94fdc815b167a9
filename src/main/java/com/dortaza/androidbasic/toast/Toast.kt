/*
 * Extension functions that show a toast through ToastUtils from a Context or a Fragment. A
 * duration of 0 calls ToastUtils without a duration argument, and any other value passes
 * ToastUtils.Duration.LONG.
 */
package com.dortaza.androidbasic.toast

import android.content.Context
import androidx.fragment.app.Fragment

fun Context.toast(content: String?, duration: Int = 0) {
    // A null string shows nothing. The Int overload has no such check.
    content?.let {
        if (duration == 0) {
            ToastUtils.showToast(this, it)
        } else {
            ToastUtils.showToast(this, it, ToastUtils.Duration.LONG)
        }
    }
}

fun Context.toast(content: Int, duration: Int = 0) {
    if (duration == 0) {
        ToastUtils.showToast(this, content)
    } else {
        ToastUtils.showToast(this, content, ToastUtils.Duration.LONG)
    }
}

fun Context.shortToast(content: String?) = toast(content)
fun Context.shortToast(content: Int) = toast(content)
fun Context.longToast(content: String?) = toast(content, 1)
fun Context.longToast(content: Int) = toast(content, 1)

/**
 * A fragment with no activity gets a null activity here, so no toast appears.
 */
fun Fragment.shortToast(content: String?) { activity?.toast(content) }
fun Fragment.shortToast(content: Int) { activity?.toast(content) }
fun Fragment.longToast(content: String?) { activity?.toast(content, 1) }
fun Fragment.longToast(content: Int) { activity?.toast(content, 1) }
