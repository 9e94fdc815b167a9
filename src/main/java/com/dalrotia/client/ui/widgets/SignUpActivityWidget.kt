/*
 * A sign-up activity item that relies wholly on BaseWidget with LayoutSignUpWidgetBinding and adds
 * no binding of its own.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutSignUpWidgetBinding

/**
 * 报名活动控件
 *
 */
class SignUpActivityWidget constructor(
    context: Context,
    val data: BaseWidgetData ,
) :
    BaseWidget<LayoutSignUpWidgetBinding>(context, data) {

    override fun setData(data: WidgetData) {
    }

}
