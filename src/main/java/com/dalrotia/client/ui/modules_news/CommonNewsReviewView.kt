/*
 * Marker view type for the news review presenter, adding nothing to IView.
 */
package com.dalrotia.client.ui.modules_news

import com.dalrotia.client.net.IView

interface CommonNewsReviewView : IView
