/*
 * Callback through which the audio-details presenter hands a fetched article to its screen.
 */
package com.dalrotia.client.ui.modules_news.audio_video

import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.dalrotia.client.net.IView

interface NewsAudioDetailsView :IView {
    fun getAudioArticleDetailSuccess(data: ArticleDetailEntity)
}
