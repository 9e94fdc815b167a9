/*
 * Hides the text-speak bar with GONE, so it no longer takes layout space.
 */
package com.dalrotia.client.ui.modules_news

import android.view.View

internal class NewsArticleDetailsActivityHideSpeechBar(
    private val activity: NewsArticleDetailsActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.binding.layoutTextSpeak.root.visibility = View.GONE
    }
}
