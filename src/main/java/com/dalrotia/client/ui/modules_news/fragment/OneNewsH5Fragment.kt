/*
 * Shows one news channel's web page in a WebView, with the address taken from the fragment
 * arguments. initVariable reads the address and its host. loadData then installs a WebViewClient,
 * a root layout listener, the settings and a chrome client before loading the page, and
 * autoRefresh repeats that setup. The client keeps navigation to hosts related to the starting one
 * and passes other schemes to the system. After each load it records whether the page has a slider
 * element, and the layout listener uses that to resize the WebView's bottom margin.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsH5Binding
import com.dalrotia.client.ext.getHostFromUrl
import com.dalrotia.client.util.HtmlUtil

class OneNewsH5Fragment() : BaseFragment<NewsPresenter, FragmentOnenewsH5Binding>(), NewsView {

    /**
     * Page address. When the argument is missing it stays null and loadData does nothing.
     */
    private var channelH5: String? = null
    /**
     * Host of the starting address, compared with each later link's host. When it is null, that
     * check is off.
     */
    private var host: String? = null
    /**
     * Kept so the next loadData can unregister this listener before adding a new one.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun initVariable() {
        channelH5 = arguments?.getString("channelH5")
        host = channelH5.orEmpty().getHostFromUrl()
    }

    override fun initView() {
        binding.back.setOnClickListener {
            binding.webview.goBack()
        }
    }

    override fun loadData() {

        channelH5?.let {
            binding.webview.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.visibility = View.GONE

                    view?.let {
                        // The script result reaches the callback as a string. Anything other than
                        // "true", such as a page without that element, leaves the flag false.
                        it.evaluateJavascript("document.getElementsByClassName('sliderContainer').length > 0") { s ->
                            binding.webview.disallowIntercept = s == "true"
                        }
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                    // Any address without an http or https prefix, a null one included, goes to
                    // the system as a view intent and is never loaded in the WebView.
                    if (!(url.orEmpty().startsWith("http://") || url.orEmpty().startsWith("https://"))) {
                        try {
                            //处理非http或者https的Url
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                            return true
                        } catch (e: Exception) {
                            // If starting the activity throws, the link is not loaded; only the
                            // toast shows.
                            Toast.makeText(requireContext(), "未找到可以处理该链接的应用", Toast.LENGTH_SHORT).show()
                        }
                        return true
                    }

                    // A link stays in the WebView only if its host and the starting host contain
                    // one another as text, so a subdomain and its parent domain both pass. An
                    // empty or unrelated host is blocked by returning true, and nothing opens.
                    val nextHost = url.orEmpty().getHostFromUrl()
                    host?.let { h ->
                        if (nextHost.isNullOrEmpty()) return true

                        if (!h.contains(nextHost) && !nextHost.contains(h))
                            return true
                    }
                    // Reached when the hosts match or no starting host is known, so the WebView
                    // loads the link itself.
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }

            // Runs on every layout of the root view but changes nothing unless the page reported a
            // slider element.
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                if (binding.webview.disallowIntercept) {
                    val localRect = Rect()
                    binding.root.getWindowVisibleDisplayFrame(localRect)
                    var navHeight = binding.root.rootView.height
                    // The margin is the part of the root below the visible frame, minus 68dp. For
                    // example, a 2400px root, a visible bottom of 1600px and 68dp of 204px give
                    // 596px.
                    val webHeight = navHeight - localRect.bottom - SizeUtils.dp2px(68f);

                    val layoutParams = binding.webview.layoutParams as ViewGroup.MarginLayoutParams
                    // Applied only when the margin changes: setting the layout params asks for another layout pass,
                    // which would call this listener again.
                    if (layoutParams.bottomMargin != webHeight) {
                        layoutParams.bottomMargin = webHeight
                        binding.webview.layoutParams = layoutParams
                    }
                }
            }
            // Keeps repeated loadData calls from stacking listeners on the same root view.
            layoutListener?.let { old -> binding.root.viewTreeObserver.removeOnGlobalLayoutListener(old) }
            layoutListener = listener
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)

            // Settings and the chrome client come before loadUrl so that the first load already
            // uses them.
            binding.webview.initWebViewSettings()
            HtmlUtil().setWebChromeClient(requireActivity(), binding.webview, binding.progressBar)
            binding.webview.loadUrl(it)
        }
    }

    override fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>) {
    }

    /**
     * 初始化webView
     */
    private fun WebView.initWebViewSettings() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.loadWithOverviewMode = true
        settings.mixedContentMode = 0
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.setGeolocationEnabled(true)
        settings.setGeolocationDatabasePath(requireActivity().filesDir.path)
    }

    /**
     * Each call assigns a new WebViewClient and replaces the layout listener before reloading.
     */
    fun autoRefresh() {
        loadData()
    }

    override fun getChannelColumnsSuccess(channelId: String, data: ArrayList<ChannelColumnItem>) {
    }
}
