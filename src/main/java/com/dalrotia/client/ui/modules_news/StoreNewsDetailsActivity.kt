/*
 * Shows a store news article in a WebView and can read text aloud through a speech panel. The
 * article HTML comes either straight from the launching intent or from the presenter, looked up by
 * the store id. HtmlUtil adds local fonts to the HTML, which is then loaded against the app's
 * asset folder. When a page finishes loading, a script hooks play and fullscreen events on its
 * video tags and appends each video's size to videoList, the same list that the chrome client from
 * HtmlUtil receives. Link taps never navigate inside the WebView, and initView and loadData expect
 * initVariable to have already filled the extras, token and speech engine.
 */
package com.dalrotia.client.ui.modules_news

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleObserver
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.brineno.guanhuaiclient.entity.ArticleVideoEntity
import com.iflytek.cloud.SpeechUtility
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityStoreNewsDetailsBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.AudioPlayUtil
import com.dalrotia.client.util.HtmlUtil
import com.dalrotia.client.util.TextToSpeechUtil
import org.json.JSONArray
import org.json.JSONException

/**
 * Acts as the view side of StoreNewsDetailsPresenter and adds itself as a lifecycle observer in
 * initVariable.
 */
class StoreNewsDetailsActivity : BaseActivity<StoreNewsDetailsPresenter, ActivityStoreNewsDetailsBinding>(), StoreNewsDetailsView,
    LifecycleObserver {

    /**
     * Comes from the "store_id" extra; when it is null or empty, loadData requests nothing and
     * only the articleDetails extra can fill the page.
     */
    private var shopId: String? = null
    /**
     * Passed to the presenter as an empty string when AppInfoUtils returns null.
     */
    private var mStoreToken: String? = null
    /**
     * Ready-made HTML from the "articleDetails" extra; when present, initView renders it at once
     * without waiting for the presenter.
     */
    private var mArticleDetails: String? = null
    private var mArticleTitle: String? = null
    private lateinit var textToSpeech: TextToSpeechUtil
    private var textToSpeechAvailable = true
    private val audioPlayUtil = AudioPlayUtil()
    /**
     * Runs the delayed video script on the main thread; onDestroy removes every pending callback,
     * so a script queued just before teardown does not run against a destroyed WebView.
     */
    var handler = Handler(Looper.getMainLooper())
    private var mTextContent: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun initVariable() {
        // Resets the shared video index to 0 each time the page is set up.
        AppInfoUtils.setVideoIndex(0)
        mStoreToken = AppInfoUtils.getStoreToken()
        shopId = intent.getStringExtra("store_id")
        mArticleDetails = intent.getStringExtra("articleDetails")
        mArticleTitle = intent.getStringExtra("articleTitle")
        // 初始化Tts
        SpeechUtility.createUtility(this, "appid=" + application.getString(R.string.app_id))
        // Created after SpeechUtility has been given the app id; the init callback is empty, so
        // nothing here ever changes textToSpeechAvailable.
        textToSpeech = TextToSpeechUtil.createInit(this) { }
        lifecycle.addObserver(this)
    }

    /**
     * 检查URL是否是下载链接
     */
    fun isDownloadLink(url: String): Boolean {
        return Regex("(?i).*\\.(mp3|mp4|wav|pdf|docx|zip|doc|xls|xlsx|ppt|txt|rar|7z|pptx|xml)$").matches(url)
    }

    /**
     * 使用系统浏览器打开URL
     */
    fun openInBrowser(url: String) {
        try {
            // NEW_TASK lets the viewer start outside this activity's task; if no app can handle
            // the URI, startActivity throws, the error is only printed and the tap does nothing.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            
                startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化WebView设置
     */
    private fun initWebViewSettings() {
        // These settings are applied before any content loads, but showArticleDetails later sets
        // useWideViewPort to false, so the last call decides the viewport mode.
        binding.wvContent.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            useWideViewPort = true
            setSupportZoom(true)
            loadWithOverviewMode = true
        }
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun initView() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        showLoading()

        initWebViewSettings()
        binding.wvContent.visibility = View.VISIBLE
        // Intercepts page events: a finished page gets image and video hooks, and every link tap
        // is handled in app code instead of inside the WebView.
        binding.wvContent.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Image click hooks are added right away; the video script runs 100 ms later
                // through the shared handler, which onDestroy clears.
                HtmlUtil().addImageClickListener(view)
                handler.postDelayed({ 
                    injectVideoScript()
                }, 100) // 延迟100毫秒
            }

            // Returning true for every URL, null included, means the WebView never loads a tapped
            // link itself. A null URL is simply dropped.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (url != null) {
                    // 检查是否是下载链接，如果是则使用系统浏览器打开
                    if (isDownloadLink(url)) {
                        openInBrowser(url)
                    } else {
                        // 非下载链接，修改imgClick标志并导航到OutLinkActivity
                        AppInfoUtils.setImgClick(true)
                        // The imgClick flag is set before routing, and the URL goes to
                        // OutLinkActivity under the "linkUrl" key.
                        ARouter.getInstance()
                            .build("/MODULE_MAIN/OutLinkActivity")
                            .withString("linkUrl", url)
                            .navigation()
                    }
                }
                return true
            }
            
            // The script visits every video tag and records its width, height and a rotation of 90
            // when height exceeds width. For example, 720 by 1280 gives 90 and 1280 by 720 gives
            // 0. Only indexes 0 through 7 get play and fullscreen listeners, which call back
            // through the "imagelistener" interface registered in showArticleDetails. The returned
            // array reaches Kotlin as a JSON string, and each item adds one ArticleVideoEntity to
            // videoList. Videos whose metadata has not loaded yet report 0 for both sizes.
            private fun injectVideoScript() {
                // JavaScript代码用于获取视频宽高
                val javascript = """
                (function() {
                    var videos = document.getElementsByTagName('video');
                    var videoInfo = [];
                    for(var i=0; i<videos.length; i++) {
                        var rotation = (videos[i].videoHeight > videos[i].videoWidth) ? 90 : 0;
                        videoInfo.push({width: videos[i].videoWidth, height: videos[i].videoHeight, rotation: rotation});
                        // 视频全屏按钮注入点击事件
                        if(i==0) {
                            videos[0].addEventListener('play', function() {
                                window.imagelistener.onVideoStart();
                            });
                            videos[0].addEventListener('webkitfullscreenchange', function() {
                                if(document.webkitIsFullScreen) {
                                    window.imagelistener.onVideoEnterFullscreen(0);
                                }
                            });
                            videos[0].addEventListener('fullscreenchange', function() {
                                if(document.fullscreenElement) {
                                    window.imagelistener.onVideoEnterFullscreen(0);
                                }
                            });
                        }
                        if(i==1) {
                            videos[1].addEventListener('play', function() {
                                window.imagelistener.onVideoStart();
                            });
                            videos[1].addEventListener('webkitfullscreenchange', function() {
                                if(document.webkitIsFullScreen) {
                                    window.imagelistener.onVideoEnterFullscreen(1);
                                }
                            });
                            videos[1].addEventListener('fullscreenchange', function() {
                                if(document.fullscreenElement) {
                                    window.imagelistener.onVideoEnterFullscreen(1);
                                }
                            });
                        }
                        if(i==2) {
                            videos[2].addEventListener('play', function() {
                                window.imagelistener.onVideoStart();
                            });
                            videos[2].addEventListener('webkitfullscreenchange', function() {
                                if(document.webkitIsFullScreen) {
                                    window.imagelistener.onVideoEnterFullscreen(2);
                                }
                            });
                            videos[2].addEventListener('fullscreenchange', function() {
                                if(document.fullscreenElement) {
                                    window.imagelistener.onVideoEnterFullscreen(2);
                                }
                            });
                        }
                        if(i==3) {
                            videos[3].addEventListener('play', function() {
                                window.imagelistener.onVideoStart();
                            });
                            videos[3].addEventListener('webkitfullscreenchange', function() {
                                if(document.webkitIsFullScreen) {
                                    window.imagelistener.onVideoEnterFullscreen(3);
                                }
                            });
                            videos[3].addEventListener('fullscreenchange', function() {
                                if(document.fullscreenElement) {
                                    window.imagelistener.onVideoEnterFullscreen(3);
                                }
                            });
                        }
                        if(i==4) {
                            videos[4].addEventListener('play', function() {
                                window.imagelistener.onVideoStart();
                            });
                            videos[4].addEventListener('webkitfullscreenchange', function() {
                                if(document.webkitIsFullScreen) {
                                    window.imagelistener.onVideoEnterFullscreen(4);
                                }
                            });
                            videos[4].addEventListener('fullscreenchange', function() {
                                if(document.fullscreenElement) {
                                    window.imagelistener.onVideoEnterFullscreen(4);
                                }
                            });
                        }
                        if(i==5) {
                            videos[5].addEventListener('play', function() {
                                window.imagelistener.onVideoStart();
                            });
                            videos[5].addEventListener('webkitfullscreenchange', function() {
                                if(document.webkitIsFullScreen) {
                                    window.imagelistener.onVideoEnterFullscreen(5);
                                }
                            });
                            videos[5].addEventListener('fullscreenchange', function() {
                                if(document.fullscreenElement) {
                                    window.imagelistener.onVideoEnterFullscreen(5);
                                }
                            });
                        }
                        if(i==6) {
                            videos[6].addEventListener('play', function() {
                                window.imagelistener.onVideoStart();
                            });
                            videos[6].addEventListener('webkitfullscreenchange', function() {
                                if(document.webkitIsFullScreen) {
                                    window.imagelistener.onVideoEnterFullscreen(6);
                                }
                            });
                            videos[6].addEventListener('fullscreenchange', function() {
                                if(document.fullscreenElement) {
                                    window.imagelistener.onVideoEnterFullscreen(6);
                                }
                            });
                        }
                        if(i==7) {
                            videos[7].addEventListener('play', function() {
                                window.imagelistener.onVideoStart();
                            });
                            videos[7].addEventListener('webkitfullscreenchange', function() {
                                if(document.webkitIsFullScreen) {
                                    window.imagelistener.onVideoEnterFullscreen(7);
                                }
                            });
                            videos[7].addEventListener('fullscreenchange', function() {
                                if(document.fullscreenElement) {
                                    window.imagelistener.onVideoEnterFullscreen(7);
                                }
                            });
                        }
                    }
                    return videoInfo;
                })();""".trimIndent()

                // 执行JavaScript代码
                binding.wvContent.evaluateJavascript(javascript) { result ->
                    try {
                        // The result is a JSON array string such as
                        // [{"width":1280,"height":720,"rotation":0}]; a page without videos yields
                        // "[]" and adds nothing.
                        Log.d("WebViewLog", result)
                        // 解析返回的结果
                        val jsonArray = JSONArray(result)
                        for (i in 0 until jsonArray.length()) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            val width = jsonObject.getInt("width")
                            val height = jsonObject.getInt("height")
                            val rotation = jsonObject.getInt("rotation")
                            // 创建新的ArticleVideoEntity对象
                            val videoEntity = ArticleVideoEntity(width, height)
                            // 在这里处理每个视频的宽高信息
                            videoList.add(videoEntity)
                        }
                    } catch (e: JSONException) {
                        // A parse failure stops the loop part way, so entries added before the bad
                        // item stay in videoList.
                        e.printStackTrace()
                    }
                }
            }
        }

        // Gives the title bar a red background with a white back arrow and hides the more, title
        // and headphone icons. An INVISIBLE view takes no taps, so the headphone listener below
        // fires only once that icon is made visible.
        binding.titleBar.titleBar.root.setBackgroundColor(Color.parseColor("#dd161b"))
        binding.titleBar.titleBar.ivBack.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        binding.titleBar.titleBar.llMore.visibility = View.INVISIBLE
        binding.titleBar.titleBar.ivTitle.visibility = View.INVISIBLE
        binding.titleBar.titleBar.ivHeadphone.visibility = View.INVISIBLE
        binding.layoutNewsTitle.line.visibility = View.GONE

        // Speaks only when the speech flag is true and mTextContent has text; otherwise it just
        // logs.
        binding.titleBar.titleBar.ivHeadphone.setOnClickListener {
            if (textToSpeechAvailable && !mTextContent.isNullOrEmpty()) {
                binding.layoutTextSpeak.root.visibility = View.VISIBLE
                val length = mTextContent?.length
                // Long text is cut to its first 4000 characters: a 5200-character article speaks
                // characters 0 to 3999, while a 3999-character one is spoken whole.
                if (length != null && length >= 4000) {
                    val text = mTextContent!!.substring(0, 4000.coerceAtMost(mTextContent!!.length)) 
                    textToSpeech.speak(text)
                } else {
                    textToSpeech.speak(mTextContent!!)
                }

                // Starts the panel's playback state after speech has been requested, so the panel
                // and the speech engine begin together.
                audioPlayUtil.start()
            } else {
                LogUtils.d("不可用")
            }
        }

        // Wires the speech panel to the speech engine through callbacks. isPlaying reports
        // isPauseing(), pause and resume map directly, and close stops speech and hides the panel.
        // The panel starts hidden until the headphone tap shows it.
        binding.layoutTextSpeak.let { speak ->
            audioPlayUtil.bindView(speak)
            audioPlayUtil.isPlaying = { textToSpeech.isPauseing() }
            audioPlayUtil.pause = { textToSpeech.pauseSpeaking() }
            audioPlayUtil.resume = { textToSpeech.resumeSpeaking() }
            audioPlayUtil.onClose = {
                textToSpeech.stop()
                speak.root.visibility = View.GONE
            }
            speak.root.visibility = View.GONE
        }
        
        // With HTML passed in the intent, the title comes from the "articleTitle" extra; source,
        // date and play count are hidden before the content is rendered.
        mArticleDetails?.let {
            binding.layoutNewsTitle.tvNewsTitle.text = mArticleTitle
            binding.layoutNewsTitle.tvNewsSource.visibility = View.GONE
            binding.layoutNewsTitle.tvDate.visibility = View.GONE
            binding.layoutNewsTitle.tvPlaysCount.visibility = View.GONE
            showArticleDetails(it)
        }
    }

    override fun loadData() {
        // 文章详情
        if (!shopId.isNullOrEmpty()) {
            // Fetched only when a store id exists. The callback fills the title and creation date
            // and renders the article text, and it can replace content already shown from the
            // intent extras.
            mPresenter?.loadNewsDetail(mStoreToken.orEmpty(), shopId.orEmpty()) {
                binding.layoutNewsTitle.tvNewsTitle.text = it.helpnews?.title
                binding.layoutNewsTitle.tvNewsSource.visibility = View.GONE
                binding.layoutNewsTitle.tvDate.text = it.helpnews?.creationTime
                binding.layoutNewsTitle.tvPlaysCount.visibility = View.GONE
                it.helpnews?.text?.let { content -> showArticleDetails(content) }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showArticleDetails(articleDetails: String?) {
        // Null or empty HTML leaves the WebView untouched.
        if (articleDetails != null && articleDetails != "") {

            val wvContent = binding.wvContent
            wvContent.settings.apply {
                javaScriptEnabled = true
                //禁止文件访问
                allowFileAccess = false
            }

            // The "imagelistener" name must match the window.imagelistener calls in the injected
            // video script, or those calls find no object.
            wvContent.addJavascriptInterface(MJavascriptInterface(wvContent.context), "imagelistener")
            // Overrides the wide viewport set in initWebViewSettings.
            wvContent.settings.useWideViewPort = false
            //webview中文字体样式
            val textFont = "font/SourceHanSerifCN-Medium.otf"

            // textFont is a non-empty constant, so this branch always runs for non-empty HTML.
            if (textFont != "") {
                val htmlUtil = HtmlUtil()
                // Passes the same videoList instance that injectVideoScript fills, so sizes found
                // after a page loads reach the chrome client.
                htmlUtil.setWebChromeClientWithVideoSizes(this, binding.wvContent, this.videoList)
                //解析html
                val doc = htmlUtil.getNewData(articleDetails)
                //添加字体
                val text = htmlUtil.getLocalFontInHTMLTest(
                        doc,
                        "SourceHanSerifCN-Medium",
                        "font/SourceHanSerifCN-Medium.otf",
                        "SourceHanSansCN-Regular",
                        "font/SourceHanSansCN-Regular.otf"
                )
                //加载
                wvContent.loadDataWithBaseURL("file:///android_asset/", text, "text/html", "UTF-8", null)
            }
        }
    }

    /**
     * Teardown happens after super.onDestroy: the WebView is blanked, pending handler callbacks
     * are dropped, the JS bridge is removed and the WebView is destroyed. After that, the video
     * player and the speech engine are released.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Everything sits in one try block with an empty catch, so if an early step throws, the
        // later steps are skipped without any log.
        try {
            if (binding.wvContent != null) {
                binding.wvContent.loadUrl("about:blank")
                handler.removeCallbacksAndMessages(null)
                binding.wvContent.removeJavascriptInterface("imagelistener")
                binding.wvContent.destroy()
            }
            binding.titleBar.videoBar.videoPlayer.onDestroy()
            textToSpeech.stop()
            textToSpeech.destroy()
        } catch (e: Exception) {
        }
    }

    // 视频列表
    private val videoList = ArrayList<ArticleVideoEntity>()
}
