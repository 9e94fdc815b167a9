/*
 * Forwards a VideoPlayer to whatever function the shared Ref holds at call time, and does nothing
 * while it holds null.
 */
package com.dalrotia.client.ui.widgets.banner

import com.android.iplayer.widget.VideoPlayer
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class NormalBannerWidgetVideoHolderViewForwardPlayer(private val block: Ref.ObjectRef<((VideoPlayer) -> Unit)?>) :
    Lambda<Unit>(1), (VideoPlayer) -> Unit {
    override fun invoke(it: VideoPlayer) {
        block.element?.invoke(it)
    }

}
