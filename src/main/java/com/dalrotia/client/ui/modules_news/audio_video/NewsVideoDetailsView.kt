/*
 * Marker view contract for the video detail screen, adding nothing to IView.
 */
package com.dalrotia.client.ui.modules_news.audio_video

import com.dalrotia.client.net.IView

interface NewsVideoDetailsView : IView
