/*
 * Extension functions that show a centred toast from a Context, a View or a Fragment. Only the
 * Context versions build the toast. The View versions pass their own context to them. The Fragment
 * versions pick a receiver and then call the same Context versions.
 */
package com.dalrotia.client.ext

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.dortaza.androidbasic.BaseApplication

/**
 * Each Context variant creates the toast with LENGTH_LONG and moves it to Gravity.CENTER with zero
 * x and y offsets before calling show().
 */
fun Context.toast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
}

fun Context.toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).apply { setGravity(Gravity.CENTER, 0, 0) }.show()

}

fun Context.longToast(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).apply { setGravity(Gravity.CENTER, 0, 0) }.show()

}

fun Context.longToast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).apply { setGravity(Gravity.CENTER, 0, 0) }.show()

}

/**
 * View variants add no logic and reuse the matching Context variant through the view's context.
 */
fun View.toast(@StringRes resId: Int) {
    context.toast(resId)
}

fun View.toast(text: CharSequence) {
    context.toast(text)
}

fun View.longToast(@StringRes resId: Int) {
    context.longToast(resId)
}

fun View.longToast(text: CharSequence) {
    context.longToast(text)
}

// Falls back to the application context when the fragment is detached
fun Fragment.toast(@StringRes resId: Int) {
    (activity ?: BaseApplication.sInstance).toast(resId)
}

/**
 * Same receiver choice as the resource-id version, applied to plain text.
 */
fun Fragment.toast(text: CharSequence) {
    (activity ?: BaseApplication.sInstance).toast(text)
}

/**
 * Takes the same activity-or-application path, ending in Context.longToast.
 */
fun Fragment.longToast(@StringRes resId: Int) {
    (activity ?: BaseApplication.sInstance).longToast(resId)
}

fun Fragment.longToast(text: CharSequence) {
    (activity ?: BaseApplication.sInstance).longToast(text)
}
