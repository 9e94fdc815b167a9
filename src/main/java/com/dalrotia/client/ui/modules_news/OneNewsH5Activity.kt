/*
 * Shows a web page on a landscape-locked screen. The URL arrives as the channelH5 intent extra in
 * initVariable, and loadData configures the WebView and loads that URL. onDestroy detaches and
 * tears down the WebView, then notifies a shared page-close listener if one is set.
 */
package com.dalrotia.client.ui.modules_news

import android.content.pm.ActivityInfo
import android.webkit.WebSettings
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOnenewsH5Binding
import com.dalrotia.client.util.ListenerUtils

class OneNewsH5Activity : BaseActivity<NewsTopicListPresenter, ActivityOnenewsH5Binding>() {
    private var channelH5: String? = null


    override fun initVariable() {
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        channelH5 = intent.getStringExtra("channelH5")
    }

    override fun initView() {
        binding.back.setOnClickListener {
            finish()
        }
    }

    override fun loadData() {
        // Settings are applied before loadUrl so that the first page load uses them.
        initWebViewSettings()
        // A missing extra loads an empty URL rather than failing.
        binding.webview.loadUrl(channelH5 ?: "")
    }

    /**
     * 初始化webSettings
     */
    private fun initWebViewSettings() {
        binding.webview.settings.apply {
            // Enable Javascript
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            layoutAlgorithm =
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            useWideViewPort = true
            setSupportZoom(true)
            loadWithOverviewMode = true

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The WebView is removed from the layout before it is destroyed. Any exception during
            // teardown is swallowed, so the listener below still runs.
            binding.root.removeView(binding.webview)
            binding.webview.run {
                clearHistory()
                clearCache(true)
                loadUrl("about:blank")
                onPause()
                removeAllViews()
                destroy()
            }
        } catch (ex: Exception) {
        }
        if (ListenerUtils.getInstance().listener != null) {
            ListenerUtils.getInstance().listener.onPageClose()
        }
    }
}
