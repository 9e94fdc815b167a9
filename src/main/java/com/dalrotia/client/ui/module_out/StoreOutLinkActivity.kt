/*
 * Shows an external web link in a WebView and, when opened for approval, lets the user approve or
 * reject a record and submit that choice through the presenter. initVariable reads every setting
 * from string intent extras, initView toggles the title bars and review buttons from them, and
 * loadData configures the WebView, attaches the client, JavaScript bridge and chrome client, then
 * loads the URL. After each page finishes loading, the page title and a token-stripped URL are
 * used to build a share popup, which the more button shows. The review buttons store the chosen
 * decision in isApprove before opening ReviewNoPassPop, whose confirm callback sends that
 * decision.
 */
package com.dalrotia.client.ui.module_out

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.StoreBaseActivity
import com.dalrotia.client.databinding.ActivityOutLinkBinding
import com.dalrotia.client.ext.getHostFromUrl
import com.dalrotia.client.ui.modules_news.CommonNewsReviewPresenter
import com.dalrotia.client.ui.modules_news.CommonNewsReviewView
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.page.ReviewNoPassPop
import com.dalrotia.client.ui.popup.page.ToastPop
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.HtmlUtil
import java.util.regex.Pattern

/**
 * Serves as the view for CommonNewsReviewPresenter and as the DefaultListener that ReviewNoPassPop
 * calls back on confirm or cancel.
 */
class StoreOutLinkActivity :
    StoreBaseActivity<CommonNewsReviewPresenter, ActivityOutLinkBinding>(),
    CommonNewsReviewView, DefaultListener {
    /**
     * URL to load; when it is null, loadData does nothing, so the WebView stays empty.
     */
    private var linkUrl: String? = null
    private var needShare: String? = null
    private var needTitle: String? = null
    private var title: String? = null

    //是否是审批页面
    private var isReview: String? = null
    private var dataObjId: String? = null
    private var contId: String? = null
    private var statusFlag: String? = null
    private var proInsId: String? = null
    private var needBack: String? = null
    /**
     * Decision passed to createProIns; it starts as "false" and is overwritten by whichever review
     * button was tapped last before the popup confirms.
     */
    private var isApprove: String? = "false"
    /**
     * Null until the first page finishes loading, and it stays null when hideNavigationBar is
     * "true", so the more button does nothing in that case.
     */
    private var sharePopup: CommonSharePop? = null

    private var host: String? = null
    private var hideNavigationBar: String? = null

    val mHtml: HtmlUtil = HtmlUtil()
    /**
     * Every flag is kept as the raw string extra, and later checks compare it with "true", "false"
     * or "1", so a missing extra leaves the default layout in place.
     */
    override fun initVariable() {
        linkUrl = intent.getStringExtra("linkUrl")
        title = intent.getStringExtra("title")
        needShare = intent.getStringExtra("needShare")
        needTitle = intent.getStringExtra("needTitle")
        isReview = intent.getStringExtra("isReview")
        dataObjId = intent.getStringExtra("dataObjId")
        contId = intent.getStringExtra("contId")
        statusFlag = intent.getStringExtra("statusFlag")
        proInsId = intent.getStringExtra("proInsId")
        needBack = intent.getStringExtra("needBack")
        hideNavigationBar = intent.getStringExtra("hideNavigationBar")
        // An absent linkUrl is passed to the helper as an empty string rather than null.
        host = getHostFromUrl(linkUrl ?: "")
    }

    override fun initView() {
        if (hideNavigationBar == "true") {
            binding.titleBar.root.visibility = View.GONE
            binding.storeTop.visibility = View.VISIBLE
        }
        // The on-screen back button walks the WebView history first and closes the screen only
        // when there is no earlier page.
        binding.back.setOnClickListener {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else {
                finish()
            }
        }
        LogUtils.d("linkUrl=$linkUrl")
        if (needBack == "false") {
            binding.back.visibility = View.GONE
        }
        if (needShare == "false") {
            binding.titleBar.llMore.visibility = View.GONE
        }
        if (needTitle == "false") {
            binding.titleBar.root.visibility = View.GONE
            // The cast requires the WebView's parent to be a FrameLayout; a zero top margin lets
            // the page fill the space that the hidden title bar used.
            val params = binding.webview.layoutParams as FrameLayout.LayoutParams
            params.topMargin = 0
            binding.webview.layoutParams = params
        }
        binding.titleBar.llMore.setOnClickListener {
            sharePopup?.show()
        }
        binding.titleReview.ivBack.setOnClickListener {
            finish()
        }
        // Review mode replaces the normal title bar with the review bar; statusFlag "1" hides both
        // decision buttons, and any other value, including null, shows them.
        if (isReview == "true") {
            binding.titleBar.root.visibility = View.GONE
            binding.titleReview.root.visibility = View.VISIBLE
            if (statusFlag == "1") {
                binding.titleReview.topCustomButton1.visibility = View.GONE
                binding.titleReview.topCustomButton2.visibility = View.GONE
            } else {
                binding.titleReview.topCustomButton1.visibility = View.VISIBLE
                binding.titleReview.topCustomButton2.visibility = View.VISIBLE
            }
        }
        binding.titleReview.topCustomButton1.setOnClickListener {
            // Set before the popup opens so that clickConfirm sends this decision; the second
            // button sets "false" in the same way.
            isApprove = "true"
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(ReviewNoPassPop(this, this)).show()
        }
        binding.titleReview.topCustomButton2.setOnClickListener {
            isApprove = "false"
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(ReviewNoPassPop(this, this)).show()
        }
    }

    override fun loadData() {
        linkUrl?.let { url ->
            initWebViewSettings()
            // The client is installed before loadUrl, so the first navigation already goes through
            // it.
            binding.webview.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?,
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.visibility = View.GONE
                    try {
                        if(hideNavigationBar != "true") {
                            // The title is read 500 ms after the page finishes, on the main
                            // looper, and the share popup is rebuilt after every finished page, so
                            // it reflects the latest page rather than the first one.
                            Handler(Looper.getMainLooper()).postDelayed({
                                    view?.evaluateJavascript("(function() { return document.title; })();") { title ->
                                        val regex = "&token=[^&]*|(?<=\\?)token=[^&]*&?"
                                        val pattern = Pattern.compile(regex)
                                        val matcher = pattern.matcher(view.url ?: "")
                                        val result = matcher.replaceFirst("")
                                        // evaluateJavascript returns the title as a JSON string,
                                        // so a page titled Home arrives with surrounding quotes;
                                        // an empty title arrives as two quotes and becomes empty
                                        // here.
                                        val pageTitle = title.replace("\"", "")
                                        // When the page has no title, the title from the intent is
                                        // used as both the share title and the poster text, or an
                                        // empty string if that is null too.
                                        if (pageTitle.isEmpty()) {
                                            sharePopup =
                                                XPopup.Builder(this@StoreOutLinkActivity)
                                                    .asCustom(
                                                        CommonSharePop(
                                                            this@StoreOutLinkActivity,
                                                            shareUrl = result,
                                                            shareTitle = this@StoreOutLinkActivity.title
                                                                ?: "",
                                                            imgUrl = "",
                                                            posterInfo = this@StoreOutLinkActivity.title
                                                                ?: "",
                                                            contId = contId,
                                                            dataObjId = dataObjId,
                                                            isOutLink = true
                                                        )
                                                    ) as CommonSharePop
                                        } else {
                                            sharePopup =
                                                XPopup.Builder(this@StoreOutLinkActivity)
                                                    .asCustom(
                                                        CommonSharePop(
                                                            this@StoreOutLinkActivity,
                                                            shareUrl = result,
                                                            shareTitle = pageTitle,
                                                            imgUrl = "",
                                                            posterInfo = pageTitle,
                                                            dataObjId = dataObjId,
                                                            contId = contId,
                                                            isOutLink = true
                                                        )
                                                    ) as CommonSharePop
                                        }
                                        // Reporting needs both ids, so if either extra was absent
                                        // the popup's report option is turned off.
                                        if (dataObjId == null || contId == null) {
                                            sharePopup?.setReport(false)
                                        }
                                    }
                                }, 500)
                        }

                    } catch (e: Exception) {

                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // http and https links return the default result, so the WebView loads them
                    // itself; any other scheme is handed to another app through ACTION_VIEW.
                    if (url?.startsWith("http://") == true || url?.startsWith("https://") == true) {
                        // 处理 http 或 https 链接，交由 WebView 加载
                        return super.shouldOverrideUrlLoading(view, url)
                    } else {
                        // 尝试使用其他应用打开链接
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                            return true
                        } catch (e: Exception) {
                            // Reached when startActivity throws, for example when no installed app
                            // handles the scheme; a short toast then tells the user.
                            Toast.makeText(
                                this@StoreOutLinkActivity,
                                "未找到可以处理该链接的应用",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    // Non-web links return true whether or not an app opened them, so the WebView
                    // never tries to load them itself.
                    return true
                }
            }
            mHtml.setWebChromeClient(this, binding.webview, binding.progressBar)
            // pageBack is called through the JavaScript bridge off the UI thread, so finish is
            // posted with runOnUiThread.
            val pageInterface: PageInterface = object : PageInterface {
                override fun pageBack() {
                    runOnUiThread {
                        this@StoreOutLinkActivity.finish()
                    }
                }
            }
            val wai: WebAppInterface = WebAppInterface(pageInterface)
            // Page scripts reach pageBack through the name "almelorStore". The interface is added
            // before loadUrl so the first page can see it.
            binding.webview.addJavascriptInterface(
                wai, "almelorStore"
            )

            binding.webview.loadUrl(url)
        }
    }

    /**
     * JavaScript must be enabled for the title lookup in onPageFinished and for the almelorStore
     * bridge; wide viewport together with overview mode fits the page to the screen width, and
     * zoom is allowed while the on-screen zoom controls stay hidden.
     */
    private fun initWebViewSettings() {
        binding.webview.apply {
            settings.javaScriptEnabled = true//设置支持JS
            settings.domStorageEnabled = true//启用DOM存储
            settings.javaScriptCanOpenWindowsAutomatically = true//支持通过JS打开新窗口
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN//单列布局
            settings.useWideViewPort = true//使用宽视口
            settings.setSupportZoom(true)//设置是否支持变焦
            settings.loadWithOverviewMode = true//缩放至屏幕的大小
            settings.builtInZoomControls = true// 设置内置的缩放控件
            settings.displayZoomControls = false//隐藏原生的缩放控件
        }
    }

    /**
     * Called by ReviewNoPassPop with the text the user entered; it sends the decision held in
     * isApprove together with the intent ids, the official id and proInsId.
     */
    override fun clickConfirm(content: String) {
        mPresenter?.createProIns(
            contId,
            dataObjId,
            isApprove,
            AppInfoUtils.officialId,
            content,
            proInsId
        ) { isSucceed, message ->
            if (isSucceed) {
                // On success the caller receives result code 4098 before the screen closes; on
                // failure the message appears in a popup that neither an outside touch nor back
                // press dismisses.
                setResult(4098)
                finish()
            } else {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ToastPop(this, message)).show()
            }
        }
    }

    override fun clickCancel() {

    }

    /**
     * Hardware back behaves like the on-screen back button, going through web history first and
     * then finishing; both paths return false instead of passing the key to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
                return false
            } else {
                finish()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so that the helper which set up the chrome client can handle
        // results of activities it started.
        mHtml.onActivityResult(requestCode, resultCode, data)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                // Only request code 100 is handled here; an empty grantResults, as returned by an
                // interrupted request, is treated as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mHtml.openFileChooser()
                } else {
                    Toast.makeText(this, "需要存储权限才能选择文件", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Bridge methods are called on a WebView background thread, so the history check and
     * navigation are posted to the UI thread; with no history left, it falls back to
     * onBackPressed.
     */
    inner class API {
        @JavascriptInterface
        fun goBack(any: Any?) {
            Log.d(
                TAG,
                "goBack() called with: any = [$any]"
            )

            // 使用 runOnUiThread 确保在 UI 线程执行
            runOnUiThread {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack()
                } else {
                    onBackPressed()
                }
            }
        }
    }


    // 函数接口
    interface PageInterface {
        /**
         * Implemented in loadData to close this screen.
         */
        fun pageBack()
    }

    //  js交互接口
    class WebAppInterface(listener: PageInterface) {
        /**
         * pageBack forwards to this listener, which init sets from the constructor argument; the
         * call stays on the bridge thread, so the listener has to move any UI work to the main
         * thread itself.
         */
        var mListener: PageInterface? = null

        // 定义一个方法，供 WebView 通过 JavaScript 调用
        @JavascriptInterface
        fun pageBack() {
            mListener?.pageBack()
        }

        init {
            this.mListener = listener
        }
    }
}
