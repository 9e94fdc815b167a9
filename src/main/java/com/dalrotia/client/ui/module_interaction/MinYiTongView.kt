/*
 * Lets the presenter tell the screen that a content request failed.
 */
package com.dalrotia.client.ui.module_interaction

import com.dalrotia.client.net.IView

interface MinYiTongView: IView {

    fun error()
}
