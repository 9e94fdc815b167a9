/*
 * A radio button whose default style comes from the widgetCheckedButtonStyle theme attribute. It
 * keeps its constructor arguments in fields and calls an empty init from its initializer block.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

import com.dalrotia.client.R

class WidgetCheckedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.widgetCheckedButtonStyle
) :
    AppCompatRadioButton(context, attrs, defStyleAttr) {

    private var mContext: Context = context
    private var mAttrs: AttributeSet? = attrs
    private var mDefStyleAttr: Int = defStyleAttr


    init {
        init()
    }

    private fun init() {
    }
}
