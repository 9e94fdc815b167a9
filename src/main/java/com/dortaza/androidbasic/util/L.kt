package com.dortaza.androidbasic.util

import android.util.Log

/** Written from its callers (the view holders): error-level log lines. */
object L {
    fun e(tag: String?, msg: String) {
        Log.e(tag, msg)
    }
}
