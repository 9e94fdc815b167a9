/*
 * Declares a title bar as its title text, back button and two right image buttons, plus visibility
 * and elevation control.
 */
package com.dortaza.androidbasic.titlebar

import android.widget.ImageView
import android.widget.TextView

interface ITitleBar {
    val titleView: TextView

    val imageRightBtnFirst: ImageView

    val imageRightBtnSecond: ImageView

    val backBtn: ImageView

    fun showOrHide(show: Boolean)

    fun setToolbarElevation(elevation: Float)
}
