/*
 * Acts as a callback that runs when a video widget starts playing. If a different widget is
 * playing, it closes the global floating window and resets the previously active widget. It then
 * records the new widget on the adapter.
 */
package com.dalrotia.client.ui.modules_news

import com.android.iplayer.manager.IWindowManager
import com.android.iplayer.widget.VideoPlayer
import com.dalrotia.client.ui.widgets.NewsNormalTitleVideoWidget

internal class NewsTopicTimeLineDetailsActivitySwitchPlayingVideo(private val adapter: NewsTopicTimeLineDetailsActivity.TopicArticleListAdapter) :
    (VideoPlayer, NewsNormalTitleVideoWidget) -> Unit {
    override fun invoke(videoPlayer: VideoPlayer, newsNormalTitleVideoWidget: NewsNormalTitleVideoWidget) {
        // If the same widget is passed again, nothing is reset.
        if (adapter.videoWidget != newsNormalTitleVideoWidget) {
            //其他视频处理
            IWindowManager.getInstance().quitGlobaWindow()
            adapter.videoWidget?.videoReset()
            adapter.videoWidget?.resetPlayer()
            adapter.videoWidget = newsNormalTitleVideoWidget
        }
    }

}
