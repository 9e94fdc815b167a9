/*
 * Deprecated share popup that adds nothing to BaseSharePopup and passes its context and listener
 * straight through.
 */
package com.dalrotia.client.ui.popup.share

import android.content.Context

@Deprecated("不知道干嘛用的")
class PaperSharePopup(
    context: Context,
    private val shareListener: OnShareClickListener
) :
    BaseSharePopup(context, shareListener)
