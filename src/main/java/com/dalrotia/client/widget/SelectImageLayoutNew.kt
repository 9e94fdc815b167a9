package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet

/** Media picker grid whose pick mode (image, video or both) is chosen by the screen. */
class SelectImageLayoutNew @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    def: Int = 0
) : SelectImageLayoutNoUCrop(context, attributes, def) {
    @JvmName("chooseMode") fun setMChooseMode(mode: Int) {
        mChooseMode = mode
    }
}
