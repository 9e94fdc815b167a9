/*
 * Shows system toasts from a string or a resource id. A null string message also shows nothing,
 * and the view overload is always short.
 */
package com.dortaza.androidbasic.toast

import android.content.Context
import android.view.View
import android.widget.Toast

/** Plain system toasts, short unless [Duration.LONG] is asked for. A null context shows nothing. */
object ToastUtils {
    enum class Duration { SHORT, LONG }

    private fun length(d: Duration) = if (d == Duration.LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT

    @JvmStatic @JvmOverloads
    fun showToast(context: Context?, msg: String?, duration: Duration = Duration.SHORT) {
        if (context == null || msg == null) return
        // The application context is used when there is one, otherwise the given context.
        Toast.makeText(context.applicationContext ?: context, msg, length(duration)).show()
    }

    @JvmStatic @JvmOverloads
    fun showToast(context: Context?, resId: Int, duration: Duration = Duration.SHORT) {
        if (context == null) return
        Toast.makeText(context.applicationContext ?: context, resId, length(duration)).show()
    }

    @JvmStatic fun showToast(view: View, msg: String?) = showToast(view.context, msg)
}
