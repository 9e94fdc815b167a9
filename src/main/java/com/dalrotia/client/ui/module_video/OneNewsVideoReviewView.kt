/*
 * Marker view contract for the review screen, adding nothing to IView.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.net.IView

interface OneNewsVideoReviewView : IView {
}
