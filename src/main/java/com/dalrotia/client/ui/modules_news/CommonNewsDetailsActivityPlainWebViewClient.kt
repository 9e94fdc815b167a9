/*
 * WebViewClient with no overrides, so the WebView keeps the default client behaviour.
 */
package com.dalrotia.client.ui.modules_news

import android.webkit.WebViewClient

class CommonNewsDetailsActivityPlainWebViewClient internal constructor() : WebViewClient()
