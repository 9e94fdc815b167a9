/*
 * An image view, created from XML, that loads the app theme's content-detail top image through
 * GlideEngine. If there is no theme, or the image string is null or empty, it stays as inflated.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils

class TopImageView(context: Context, attrs : AttributeSet) : AppCompatImageView(context, attrs) {

    init {
        val appTheme = AppInfoUtils.getAppTheme()
        if (appTheme != null) {
            val topImg  = appTheme.contentDetailStyle.topImg
            if (topImg != null && topImg.isNotEmpty()) {
                GlideEngine.getInstance().loadPhoto(context, AppInfoUtils.getAppTheme()?.contentDetailStyle?.topImg, this)
            }
        }
    }
}
