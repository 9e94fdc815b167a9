/*
 * Uses WebViewClient's default behaviour unchanged, because it overrides nothing.
 */
package com.dalrotia.client.ui.modules_news

import android.webkit.WebViewClient

class CommonNewsReviewWebViewClient : WebViewClient()
