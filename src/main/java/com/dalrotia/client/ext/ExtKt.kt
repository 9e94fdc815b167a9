package com.dalrotia.client.ext

import android.widget.TextView

/** Kotlin callers that name the facade (ExtKt.showHighLight) reach the extension through this. */
object ExtKt {
    @JvmStatic fun showHighLight(tv: TextView, keyword: String?, text: String) = tv.showHighLight(keyword, text)
}
