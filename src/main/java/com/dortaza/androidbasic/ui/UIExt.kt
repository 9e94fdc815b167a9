/*
 * Logout helpers that start BaseApplication.loginClass as a fresh task.
 */
package com.dortaza.androidbasic.ui

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.dortaza.androidbasic.BaseApplication

fun Context.logout() {
    val intent = Intent(this, BaseApplication.loginClass)
    // CLEAR_TASK only takes effect together with NEW_TASK. It drops the existing back stack.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Fragment.logout() {
    activity?.logout()
}
