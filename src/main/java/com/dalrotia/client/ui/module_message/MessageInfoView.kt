/*
 * View interface that adds nothing beyond IView.
 */
package com.dalrotia.client.ui.module_message

import com.dalrotia.client.net.IView

interface MessageInfoView : IView {
}
