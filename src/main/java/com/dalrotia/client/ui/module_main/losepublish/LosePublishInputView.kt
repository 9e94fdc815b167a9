/*
 * Callback the input presenter uses to tell the screen that a submit succeeded.
 */
package com.dalrotia.client.ui.module_main.losepublish

import com.dalrotia.client.net.IView

interface LosePublishInputView: IView {
    fun submitSuccess()
}
