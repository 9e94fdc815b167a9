/*
 * A view contract for the video list that adds nothing to IView.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.net.IView

interface OneNewsVideoListView : IView
