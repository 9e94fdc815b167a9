/*
 * Declares the callback the video child presenter calls after showing an error for a failed
 * request.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.net.IView

@Deprecated("")
interface VideoChildVideoView : IView {
    fun onError()
}
