/*
 * Declares a presenter with no members of its own.
 */
package com.dalrotia.client.ui.module_message

import com.dalrotia.client.base.BasePresenter

class MessageInfoPresenter : BasePresenter<MessageListView>() {
}
