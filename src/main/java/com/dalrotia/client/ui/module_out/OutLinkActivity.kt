/*
 * Hosts an external web page in a WebView inside a title bar that can show sharing, or review
 * approve and reject buttons, depending on string flags passed in the launching Intent. Intent
 * extras are read in initVariable, the bars are configured in initView, and loadData installs the
 * WebView client, the chrome client from HtmlUtil, and two JavaScript bridges before loading the
 * link. The page can ask for native login or a QR scan through those bridges; the login round trip
 * is finished in onResume by reloading with a token, and scan results come back through EventBus
 * into a JavaScript call. Review decisions flow from the title buttons through ReviewNoPassPop
 * into clickConfirm and the presenter.
 */
package com.dalrotia.client.ui.module_out

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.CameraScanResult
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOutLinkBinding
import com.dalrotia.client.ext.getHostFromUrl
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.ui.modules_news.CommonNewsReviewPresenter
import com.dalrotia.client.ui.modules_news.CommonNewsReviewView
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.page.ReviewNoPassPop
import com.dalrotia.client.ui.popup.page.ToastPop
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.HtmlUtil
import com.dalrotia.client.util.LoginUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * Implements CommonNewsReviewView for the presenter and DefaultListener so the review popup can
 * report its confirm or cancel back to this activity.
 */
class OutLinkActivity :
    BaseActivity<CommonNewsReviewPresenter, ActivityOutLinkBinding>(), CommonNewsReviewView,
    DefaultListener {
    /**
     * All flag extras are kept as raw strings and compared to the literals "true", "false" or "1",
     * so a missing extra (null) behaves as the default: bars and buttons stay as the layout
     * defines them.
     */
    private var linkUrl: String? = null
    private var shareUrl: String? = null
    private var title: String? = null
    private var sharePopup: CommonSharePop? = null
    private var needShare: String? = null
    private var needTitle: String? = null
    private var needBack: String? = null
    private var isReview: String? = null
    private var dataObjId: String? = null
    private var contId: String? = null
    private var statusFlag: String? = null
    private var proInsId: String? = null
    private var origin: String? = null
    /**
     * Holds "true" or "false" as text, set by whichever review button opened the popup, and
     * forwarded unchanged to createProIns.
     */
    private var isApprove: String = "false"
    private val REQUEST_QR_CODE: Int = 10001
    private val RESULT_QR_CODE: Int = 10002
    /**
     * Registers with EventBus before anything else; the matching unregister is in onDestroy, so
     * scan results can reach onMessage for the whole life of the activity.
     */
    override fun initVariable() {
        EventBus.getDefault().register(this)
        linkUrl = intent.getStringExtra("linkUrl")
        shareUrl = intent.getStringExtra("shareUrl")
        title = intent.getStringExtra("title")
        needShare = intent.getStringExtra("needShare")
        needTitle = intent.getStringExtra("needTitle")
        isReview = intent.getStringExtra("isReview")
        dataObjId = intent.getStringExtra("dataObjId")
        contId = intent.getStringExtra("contId")
        statusFlag = intent.getStringExtra("statusFlag")
        proInsId = intent.getStringExtra("proInsId")
        needBack = intent.getStringExtra("needBack")
        origin = intent.getStringExtra("origin")
        // Stores the host of the starting link; shouldOverrideUrlLoading compares every later
        // http(s) navigation against it.
        host = getHostFromUrl(linkUrl ?: "")

        var popup: CommonSharePop? = null;
        // The share popup points at shareUrl when one is given, otherwise at the page link itself,
        // with empty strings standing in for a missing link or title.
        if (shareUrl.isNullOrEmpty()) {
            popup = CommonSharePop(
                this,
                linkUrl ?: "",
                title ?: "",
                "",
                "",
                this.contId,
                this.dataObjId,
                true
            )
            sharePopup = XPopup.Builder(this).asCustom(popup) as CommonSharePop
        } else {
            popup = CommonSharePop(
                this,
                shareUrl ?: "",
                title ?: "",
                "",
                "",
                this.contId,
                this.dataObjId,
                true
            )
            sharePopup = XPopup.Builder(this).asCustom(popup) as CommonSharePop
        }
        // Reporting is only offered when both content ids are present; if either extra is missing
        // the popup is told to hide it.
        if (dataObjId == null || contId == null) {
            sharePopup?.setReport(false)
        }
    }

    override fun initView() {
        // The title bar back button walks back through the page history first and only closes the
        // activity when there is nothing left to go back to.
        binding.back.setOnClickListener {
            if (binding.webview.canGoBack()) {
                binding.webview.goBack()
            } else finish()
        }
        if (!title.isNullOrEmpty()) {
            binding.titleBar.ivTitle.visibility = View.GONE
            binding.titleBar.tvTitle.text = title
            binding.titleBar.tvTitle.isSelected = true
            binding.titleBar.tvTitle.requestFocus()
            binding.titleBar.tvTitle.visibility = View.VISIBLE
        }
        LogUtils.d("linkUrl=" + this.linkUrl)
        if (needBack == "false") {
            binding.back.visibility = View.GONE
        }
        if (needShare == "false") {
            binding.titleBar.llMore.visibility = View.GONE
        }
        // Hiding the title bar alone would leave the WebView's top margin in place, so the margin
        // is cleared for the page to fill the freed space.
        if(needTitle == "false"){
            binding.titleBar.root.visibility = View.GONE
            val layoutParams = binding.webview.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = 0
            binding.webview.layoutParams = layoutParams
        }
        binding.titleBar.llMore.setOnClickListener {
            sharePopup?.show()
        }
        binding.titleReview.ivBack.setOnClickListener {
            finish()
        }
        // Review mode swaps the normal title bar for the review bar; statusFlag "1" hides both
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

        // Both buttons open the same ReviewNoPassPop with this activity as its listener; only the
        // isApprove value set just before differs, and clickConfirm reads it later.
        binding.titleReview.topCustomButton1.setOnClickListener {
            isApprove = "true"
            XPopup.Builder(this@OutLinkActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).asCustom(
                    ReviewNoPassPop(
                        this@OutLinkActivity,
                        this@OutLinkActivity
                    )
                )
                .show()
        }

        binding.titleReview.topCustomButton2.setOnClickListener {
            isApprove = "false"
            XPopup.Builder(this@OutLinkActivity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).asCustom(
                    ReviewNoPassPop(
                        this@OutLinkActivity,
                        this@OutLinkActivity
                    )
                )
                .show()
        }
        // Adjusts the WebView's bottom margin to the soft keyboard's height so inputs near the
        // bottom of the page stay visible above it.
        val rootView = binding.root
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)

            val screenHeight = rootView.rootView.height
            // The keyboard height is the part of the window below the visible frame; for a 2000 px
            // window with r.bottom at 1200, keypadHeight is 800.
            val keypadHeight = screenHeight - r.bottom

            // A gap over 15% of the height is taken to be a keyboard; with a 2000 px window the
            // limit is 300, so 800 sets the margin to 800 while a 100 px gap from a navigation bar
            // resets it to 0.
            if (keypadHeight > screenHeight * 0.15) {
                val layoutParams = binding.webview.layoutParams as ViewGroup.MarginLayoutParams
                // Applied only when the margin changes: a layout request asks for another layout pass,
                // which would call this listener again.
                if (layoutParams.bottomMargin != keypadHeight) {
                    layoutParams.bottomMargin = keypadHeight
                    binding.webview.requestLayout()
                }
            } else {
                // 隐藏键盘时，恢复原来的间距
                val layoutParams = binding.webview.layoutParams as ViewGroup.MarginLayoutParams
                // Same guard as above: the margin is only reset and laid out again when it is not
                // already zero.
                if (layoutParams.bottomMargin != 0) {
                    layoutParams.bottomMargin = 0
                    binding.webview.requestLayout()
                }
            }
        }
    }

    override fun loadData() {

        // Nothing is set up or loaded when the Intent had no linkUrl, leaving an empty WebView.
        if (linkUrl != null) {
            initWebViewSettings()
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

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.visibility = View.GONE
                }

                // Returning true stops the WebView from loading the URL itself; falling through to
                // super lets it load normally.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Any scheme other than http or https is handed to the system as an
                    // ACTION_VIEW intent; when no app can take it, startActivity throws and a
                    // toast is shown, and the WebView still does not load it.
                    if (!(url ?: "").startsWith("http://") && !(url ?: "").startsWith("https://")) {
                        try {
                            val intent =
                                Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                            return true
                        } catch (e: Exception) {
                            Toast.makeText(this@OutLinkActivity, "未找到可以处理该链接的应用", Toast.LENGTH_SHORT).show()
                            return true
                        }
                    }else{
                        // Host filtering only applies when the starting link had a host; an
                        // http(s) URL whose host cannot be extracted is then blocked.
                        val hostFromUrl = getHostFromUrl(url ?: "")
                        if(host != null){
                            if(hostFromUrl.isNullOrEmpty()){
                                return true
                            }
                            // Hosts are related when either contains the other, so with a starting
                            // host of m.example.com a link to example.com passes; an unrelated
                            // host loads only if it equals a whiteHost entry exactly, otherwise
                            // the click is swallowed.
                            if(!host!!.contains(hostFromUrl)&&!hostFromUrl.contains(host!!)){
                                var isWhiteHost = false
                                whiteHost.forEach {
                                    if(it == hostFromUrl){
                                        isWhiteHost = true
                                    }
                                }
                                if (isWhiteHost) {
                                    return super.shouldOverrideUrlLoading(view, url)
                                }
                                return true
                            }
                        }

                    }
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
            // The chrome client from HtmlUtil drives the progress bar and file choosing; its
            // results come back through onActivityResult and onRequestPermissionsResult below.
            mHtml.setWebChromeClient(this, binding.webview, binding.progressBar)
            // JavaScript bridge calls arrive off the main thread, so the login handler moves to
            // the UI thread before touching state or navigating.
            val listener = object : PageInterface{
                override fun login() {
                    this@OutLinkActivity.runOnUiThread {
                        // Marks that login was started by the page, so onResume knows to reload
                        // with a token once the user comes back logged in.
                        gotoLoginFromH5 = true
                        ARouter.getInstance()
                            .build("/MODULE_LOGIN/CodeLoginActivity")
                            .navigation(this@OutLinkActivity, REQUEST_QR_CODE)
                    }
                }
            }
            // The page sees these two objects as window.almelorLottery and window.android; only
            // methods marked @JavascriptInterface are callable from it.
            binding.webview.addJavascriptInterface(WebAppInterface(listener), "almelorLottery")
            binding.webview.addJavascriptInterface(AndroidWebAppInterface(this), "android")
            binding.webview.loadUrl(linkUrl!!)

        }
    }

    /**
     * Property initializers run when the activity is constructed, before initVariable, so this
     * null is replaced by the real host before any navigation is checked.
     */
    private var host: String? = null

    /**
     * Extra hosts allowed past the host filter; each entry must equal the extracted host exactly,
     * with no partial matching.
     */
    private val whiteHost: ArrayList<String> = arrayListOf(
        "hszhsq", "hsszyfw", "zyfwcloud", "bdimg", "news","xinhuanet","yxxpaper"
    )

    /**
     * Wide viewport plus overview mode makes pages load zoomed out to fit the screen, and built-in
     * zoom is enabled while the on-screen zoom buttons stay hidden.
     */
    private fun initWebViewSettings() {
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webview.settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
        binding.webview.settings.useWideViewPort = true
        binding.webview.settings.setSupportZoom(true)
        //将图片调整到适合webview的大小
        binding.webview.settings.loadWithOverviewMode = true
        // 缩放操作
        binding.webview.settings.builtInZoomControls = true // 设置内置的缩放控件。若为false，则该WebView不可缩放
        binding.webview.settings.displayZoomControls = false // 隐藏原生的缩放控件
        // Compatibility mode lets an https page load some http subresources rather than blocking
        // all mixed content.
        binding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    /**
     * Bridge exposed to the page as "android"; it keeps the activity passed in and uses it for
     * permission checks, popups and starting settings.
     */
    class AndroidWebAppInterface(activity: Activity) {

        /**
         * Calls from JavaScript come in on a WebView worker thread, so each one is posted to the
         * main looper before showing popups or navigating.
         */
        private val handler = Handler(Looper.getMainLooper())

        var activity: Activity? = activity

        @JavascriptInterface
        fun openAppLocation() {
        }

        @JavascriptInterface
        fun openAppScanQRCode() {
            handler.post {
                // With camera permission already granted the scanner opens straight away; its
                // result later comes back as a CameraScanResult event to onMessage.
                if (activity!!.hasCameraPermissions()) {
                    //权限已经获取成功，直接使用
                    ARouter.getInstance()
                        .build("/MODULE_CAMERA/CameraScanActivity")
                        .navigation()
                } else {
                    // When getCameraPermission returns 0 the user is asked first and then the
                    // system permission request runs; any other value leads to a dialog offering
                    // the app's system settings page instead.
                    if (AppInfoUtils.getCameraPermission() == 0) {
                        XPopup.Builder(activity)
                            .asCustom(
                                NormalConfirmPopup(activity!!, "权限提醒", "扫一扫功能需要访问相机功能，是否同意申请权限？", "取消", "确定",
                                    object : PopConfirmListener {
                                        override fun onConfirm() {
                                            SoulPermission.getInstance()
                                                .checkAndRequestPermissions(
                                                    Permissions.build(Manifest.permission.CAMERA),
                                                    object : CheckRequestPermissionsListener {
                                                        override fun onAllPermissionOk(allPermissions: Array<out Permission>?) {
                                                            ARouter.getInstance()
                                                                .build("/MODULE_CAMERA/CameraScanActivity")
                                                                .navigation()
                                                        }

                                                        override fun onPermissionDenied(refusedPermissions: Array<out Permission>?) {
                                                        }
                                                    }
                                                );
                                        }

                                        override fun onCancel() {
                                        }
                                    }
                                )
                            )
                            .show()
                    } else {
                        XPopup.Builder(activity)
                            .asCustom(
                                NormalConfirmPopup(
                                    activity!!,
                                    "权限提醒",
                                    "您已经拒绝使用相机权限，是否跳转设置界面打开权限？",
                                    "取消",
                                    "确定",
                                    object : PopConfirmListener {
                                        override fun onConfirm() {
                                            // 打开本应用的系统设置页
                                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                            intent.data = Uri.fromParts("package", activity!!.packageName, null)
                                            activity!!.startActivity(intent)
                                        }

                                        override fun onCancel() {
                                        }
                                    }
                                )
                            )
                            .show()
                    }
                }
            }
        }

    }

    /**
     * Bridge exposed to the page as "almelorLottery"; login is forwarded to the listener given at
     * construction, which in loadData is the PageInterface that starts the login screen.
     */
    class WebAppInterface(listener: PageInterface) {
        var mListener: PageInterface? = null
        init {
            mListener = listener
        }
        @JavascriptInterface
        fun login() {
            if (mListener != null) {
                mListener!!.login()
            }
        }
    }
    /**
     * Callback from the JavaScript bridge back into the activity, which keeps the bridge class
     * free of any direct activity reference.
     */
    interface PageInterface {
        fun login()
    }


    private var gotoLoginFromH5 = false
    override fun onResume() {
        super.onResume()
        // Only a login that the page started and that succeeded triggers a reload; the flag is
        // cleared first so later resumes do not reload again.
        if (LoginUtils.isLogin() && gotoLoginFromH5) {
            gotoLoginFromH5 = false
            val separator = if (linkUrl?.contains("?") == true) "&" else "?"
            binding.webview.loadUrl(linkUrl + separator + "token=" + LoginUtils.getToken())

        }
    }

    /**
     * Called by ReviewNoPassPop with the text the user entered; the decision sent is whatever
     * isApprove was set to by the button that opened the popup.
     */
    override fun clickConfirm(content: String) {
        mPresenter?.createProIns(
            contId,
            dataObjId,
            isApprove,
            AppInfoUtils.getOfficialId(),
            content,
            proInsId
        ) { success, msg ->
            if (success) {
                // On success the caller receives result code 4098 and this screen closes; on
                // failure the presenter's message is shown in a popup that only a button inside it
                // can close.
                setResult(4098)
                finish()
            } else {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false).asCustom(ToastPop(this, msg))
                    .show()
            }
        }
    }

    override fun clickCancel() {
    }

    /**
     * Shared HtmlUtil instance: it supplies the chrome client and needs both activity results and
     * permission results forwarded to it.
     */
    val mHtml = HtmlUtil()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, including the one from the login screen, is passed on to
        // HtmlUtil, which decides which request codes it handles.
        mHtml.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 100 is the storage permission for picking a file; the chooser opens only if
        // the first result is granted, otherwise a toast explains why nothing opened.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户同意存储权限请求
                mHtml.openFileChooser()
            } else {
                // 用户拒绝存储权限请求
                Toast.makeText(this, "需要存储权限才能选择文件", Toast.LENGTH_SHORT).show()
            }
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key code 4 is the Back key. With needBack "false" it always closes the screen, ignoring
        // page history; otherwise it behaves like the title bar back button.
        if (keyCode == 4) {
            if (needBack == "false") {
                finish()
            } else {
                if (binding.webview.canGoBack()) {
                    binding.webview.goBack()
                } else finish()
            }
            // Returning false after handling Back keeps the default handling from also finishing
            // the activity.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The WebView is paused, emptied and destroyed inside a try so that a failure there does
        // not stop the rest of the teardown.
        EventBus.getDefault().unregister(this)
        try {
            binding.webview.onPause()
            binding.webview.removeAllViews()
            binding.webview.destroy()
        } catch (e: Exception) {
        }
        // Screens opened with origin "h5" route to the home screen when they are destroyed, so the
        // user does not drop out of the app.
        if (!TextUtils.isEmpty(origin) && origin == "h5") {
            ARouter.getInstance().build("/MODULE_MAIN/HomeActivity").navigation(
                this,
                object : NavigationCallback {
                    override fun onFound(postcard: Postcard?) {}
                    override fun onLost(postcard: Postcard?) {}
                    override fun onArrival(postcard: Postcard?) {
                        finish()
                    }

                    override fun onInterrupt(postcard: Postcard?) {}
                }
            )
        }
        super.onDestroy()
    }

    /**
     * Receives scan results posted after the scanner opened from openAppScanQRCode, and delivers
     * them to the page's global toH5ScanResult function, which the page must define.
     */
    @Subscribe
    fun onMessage(event : CameraScanResult){
        // 扫码结果作为转义后的 JS 字符串字面量传入页面
        binding.webview.loadUrl("javascript:toH5ScanResult(" + JSONObject.quote(event.result.toString()) + ")");
    }
}
