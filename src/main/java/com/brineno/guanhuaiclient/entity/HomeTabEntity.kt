/*
 * Pairs selected and unselected tab icon lists as a single value.
 */
package com.brineno.guanhuaiclient.entity

import android.graphics.drawable.BitmapDrawable

import java.util.ArrayList

data class HomeTabEntity(
    val selectIcons: ArrayList<BitmapDrawable>,
    val unSelectIcons: ArrayList<BitmapDrawable>
)
