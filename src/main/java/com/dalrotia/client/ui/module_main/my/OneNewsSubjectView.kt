/*
 * View contract through which the presenter reports a successful feedback submission.
 */
package com.dalrotia.client.ui.module_main.my

import com.dalrotia.client.net.IView

/**
 * 意见反馈
 */
interface OneNewsSubjectView:IView {
    fun feedback(data: String)
}
