/*
 * Shows one piece of content (article, picture set, video or audio) for review and lets the
 * reviewer send an approve or reject decision with a text. initVariable copies the intent extras
 * into fields, and initView and loadData both branch on those fields, dataObjId above all.
 * initView styles the header from the app theme, wires the two review buttons to a popup and
 * prepares the WebView or panel for the content type. loadData asks the presenter for the detail
 * and fills the header, the credits and the type-specific body; article and audio bodies are HTML
 * loaded into the same WebView with a JavaScript bridge named "imagelistener". The popup reports
 * back through clickConfirm, which sends the stored isApprove flag and the typed text to the
 * presenter and finishes with REVIEW_SUCCESS_RESULT on success.
 */
package com.dalrotia.client.ui.modules_news

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.brineno.guanhuaiclient.entity.ArticleDetailEntity
import com.brineno.guanhuaiclient.entity.ArticleVideoEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityCommonNewsReviewBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.ui.popup.page.ReviewNoPassPop
import com.dalrotia.client.ui.popup.page.ToastPop
import com.dalrotia.client.ui.widgets.DataObjectId
import com.dalrotia.client.ui.widgets.adapter.MoreImageAdapter
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.HtmlUtil
import org.json.JSONArray
import org.json.JSONException

/**
 * Acts as CommonNewsReviewView for the presenter, as a LifecycleObserver so it can register itself
 * in initVariable, and as a DefaultListener, which gives clickConfirm and clickCancel; the
 * activity is passed as both constructor arguments of ReviewNoPassPop.
 */
class CommonNewsReviewActivity : BaseActivity<CommonNewsReviewPresenter, ActivityCommonNewsReviewBinding>(),
    CommonNewsReviewView, LifecycleObserver,DefaultListener {

    private var channelId //id
            : String? = null
    private var columnId //id
            : String? = null
    /**
     * Content id from the intent; it is sent to the presenter both to load the detail and to
     * create the review record.
     */
    private var contId //id
            : String? = null
    /**
     * Content type kept as a decimal string; initView and loadData compare it with DataObjectId
     * values after toInt, and a null value matches no branch of either when block.
     */
    private var dataObjId
            : String? = null
    private var h5 //h5
            : String? = null
    private var contTypeId: String? = null
    private var mArticleTitle //title
            : String? = null
    /**
     * HTML handed in by the caller; when it is present initView renders it at once, and loadData
     * then leaves the fetched article HTML unused.
     */
    private var articleDetails
            : String? = null
    /**
     * Holds the video or audio summary; both expand listeners reassign the TextView's text from it
     * on every toggle.
     */
    private var contentVideoSummary
            : String? = null
    /**
     * A value of "1" hides both review buttons in initView; null or any other value shows them.
     */
    private var statusFlag: String? = null
    /**
     * Main-looper handler, used to run the video scan one second after an article page finishes
     * loading.
     */
    var handler = Handler(Looper.getMainLooper())

    private var mImageCount = 0
    /**
     * One flag serves both the video and the audio summary toggles; each click flips it after
     * updating the view.
     */
    private var isExpand = false
    /**
     * True only when the theme shows both the date and the read count; the view-count text then
     * gets a leading separator so it reads as following the date.
     */
    private var isShowTimeAndReadNum = false

    /**
     * Kept as a string, "true" or "false", because it is passed as is to createProIns; it is set
     * by whichever review button opened the popup and defaults to "false".
     */
    private var isApprove = "false"

    /**
     * Set by loadData; clickConfirm needs its proInsId, so confirming before the detail arrives
     * shows an error popup instead of submitting.
     */
    private var articleDetail: ArticleDetailEntity? = null

    /**
     * Filled by the JavaScript video scan; the same list instance is handed to
     * setWebChromeClientWithVideoSizes, so entries added later are visible to it.
     */
    private val videoList = ArrayList<ArticleVideoEntity>()
    /**
     * Laid-out line count of the current summary, measured after layout; used as maxLines when the
     * summary is expanded.
     */
    private var infoMaxCount = 0



    /**
     * Missing extras simply leave the matching fields null, and each later branch treats null as
     * "not present".
     */
    override fun initVariable() {
        // AppInfoUtils.videoIndex is global state, reset to 0 each time this screen initialises.
        AppInfoUtils.videoIndex = 0
        articleDetails = intent.getStringExtra("articleDetails")
        dataObjId = intent.getStringExtra("dataObjId")
        contId= intent.getStringExtra("contId")
        h5 = intent.getStringExtra("h5")
        channelId = intent.getStringExtra("channelId")
        columnId = intent.getStringExtra("columnId")
        statusFlag = intent.getStringExtra("statusFlag")
        lifecycle.addObserver(this)
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.keyboardEnable(true)
        immersionBar.init()
        showLoading()
        val appTheme = AppInfoUtils.appTheme
        // With no theme the header keeps the visibility set in the layout and isShowTimeAndReadNum
        // stays false.
        if (appTheme != null) {
            if (!appTheme.themeColor.isNullOrEmpty()) {
                // themeColor is parsed as an Android colour string, such as "#RRGGBB", and used as
                // the header divider background.
                binding.layoutNewsTitle.line.background = ColorDrawable(
                    Color.parseColor(
                        appTheme.themeColor
                    )
                )
            }
            // Each style flag shows its element only when it equals 1; 0 or any other value hides
            // it.
            if (appTheme.contentDetailStyle.showReadCount == 1) {
                binding.layoutNewsTitle.tvPlaysCount.visibility = View.VISIBLE
            } else {
                binding.layoutNewsTitle.tvPlaysCount.visibility = View.GONE
            }
            if (appTheme.contentDetailStyle.showTime == 1) {
                binding.layoutNewsTitle.tvDate.visibility = View.VISIBLE
            } else {
                binding.layoutNewsTitle.tvDate.visibility = View.GONE
            }
            // For example showTime = 1 and showReadCount = 1 set the flag, and loadData then
            // prefixes the view count with "  |  ".
            if (appTheme.contentDetailStyle.showTime == 1 && appTheme.contentDetailStyle.showReadCount == 1) {
                isShowTimeAndReadNum = true
            }
            if (appTheme.contentDetailStyle.showSource == 1) {
                binding.layoutNewsTitle.tvNewsSource.visibility = View.VISIBLE
            } else {
                binding.layoutNewsTitle.tvNewsSource.visibility = View.GONE
            }
            if (appTheme.contentDetailStyle.showAuthor == 1) {
                binding.layoutName.visibility = View.VISIBLE
            } else {
                binding.layoutName.visibility = View.GONE
            }
        }

        // review buttons are hidden once the status flag is "1"
        if (statusFlag == "1") {
            binding.titleBar.topCustomButton1.visibility = View.GONE
            binding.titleBar.topCustomButton2.visibility = View.GONE
        } else {
            binding.titleBar.topCustomButton1.visibility = View.VISIBLE
            binding.titleBar.topCustomButton2.visibility = View.VISIBLE
        }
        // The button sets isApprove before the popup opens, so clickConfirm later sends the choice
        // that opened it; the popup ignores outside touches and the back key, so only its own
        // buttons close it.
        binding.titleBar.topCustomButton1.setOnClickListener {
            isApprove = "true"
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(ReviewNoPassPop(
                    this,
                    this
                ))
                .show()
        }

        // Same popup as the first button, but marks the decision as "false".
        binding.titleBar.topCustomButton2.setOnClickListener {
            isApprove = "false"
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(ReviewNoPassPop(
                    this,
                    this
                ))
                .show()
        }

        // Article and audio types use the WebView and get their client here; picture sets and
        // videos only reveal containers whose content loadData fills in.
        when (dataObjId?.toInt()) {
            DataObjectId.TYPE_ARTICLE.value -> {
                binding.wvContent.visibility = View.VISIBLE
                binding.wvContent.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        // Image click handlers are attached only after onPageFinished, once the
                        // page's elements exist.
                        HtmlUtil().addImageClickListener(view)
                        // collect the sizes of the page's videos once they have loaded
                        handler.postDelayed({
                            // For each video element the script reports width, height and a
                            // rotation of 90 when videoHeight is greater than videoWidth (720 by
                            // 1280 gives 90, 1280 by 720 gives 0). For indices 0 to 7 only, it
                            // also adds a webkitfullscreenchange listener that calls
                            // imagelistener.onVideoEnterFullscreen with that index; a ninth video
                            // is measured but gets no listener. Sizes read before a video's
                            // metadata loads are 0, which is why the scan waits one second.
                            binding.wvContent.evaluateJavascript(
                                "(function() {\n" +
                                        "    var videos = document.getElementsByTagName('video');\n" +
                                        "    var videoInfo = [];\n" +
                                        "    for(var i=0; i<videos.length; i++) {\n" +
                                        "        var rotation = (videos[i].videoHeight > videos[i].videoWidth) ? 90 : 0;\n" +
                                        "        videoInfo.push({width: videos[i].videoWidth, height: videos[i].videoHeight, rotation: rotation});\n" +
                                        "        // \u89C6\u9891\u5168\u5C4F\u6309\u94AE\u6CE8\u5165\u70B9\u51FB\u4E8B\u4EF6\n" +
                                        "        if(i==0) {\n" +
                                        "            videos[0].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(0);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "        if(i==1) {\n" +
                                        "            videos[1].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(1);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "        if(i==2) {\n" +
                                        "            videos[2].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(2);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "        if(i==3) {\n" +
                                        "            videos[3].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(3);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "        if(i==4) {\n" +
                                        "            videos[4].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(4);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "        if(i==5) {\n" +
                                        "            videos[5].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(5);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "        if(i==6) {\n" +
                                        "            videos[6].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(6);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "        if(i==7) {\n" +
                                        "            videos[7].addEventListener('webkitfullscreenchange', function() {\n" +
                                        "                if(document.webkitIsFullScreen) {\n" +
                                        "                    window.imagelistener.onVideoEnterFullscreen(7);\n" +
                                        "                }\n" +
                                        "            });\n" +
                                        "        }\n" +
                                        "    }\n" +
                                        "    return videoInfo;\n" +
                                        "})();"
                            ) { value ->
                                try {
                                    // evaluateJavascript delivers the returned array as JSON text;
                                    // if it cannot be parsed, the error is printed and videoList
                                    // is left as it was.
                                    val jsonArray =
                                        JSONArray(value)
                                    // Each reported video is appended to videoList, the same list
                                    // handed to setWebChromeClientWithVideoSizes. Rotation is read but not
                                    // stored, so only width and height reach ArticleVideoEntity.
                                    for (i in 0 until jsonArray.length()) {
                                        val obj = jsonArray.getJSONObject(i)
                                        val width = obj.getInt("width")
                                        val height = obj.getInt("height")
                                        obj.getInt("rotation")
                                        videoList.add(
                                            ArticleVideoEntity(
                                                width = width,
                                                height = height,
                                            )
                                        )
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }, 1000)
                    }

                    // Returning true for every URL means the WebView never navigates by itself.
                    // URLs with a download-type ending go to an external app, and all others open
                    // OutLinkActivity through ARouter with the URL as "linkUrl". A null URL does
                    // nothing.
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String?
                    ): Boolean {
                        url?.let {
                            if (isDownloadLink(it)) {
                                openInBrowser(it)
                            } else {
                                // AppInfoUtils.imgClick is global state, set to true before the
                                // link screen opens.
                                AppInfoUtils.imgClick = true
                                ARouter.getInstance()
                                    .build("/MODULE_MAIN/OutLinkActivity")
                                    .withString("linkUrl", it)
                                    .navigation()
                            }
                        }
                        return true
                    }
                }
                // Intent-supplied HTML is shown before any network load; loadData's article branch
                // checks this field so it does not load the page a second time.
                if (articleDetails != null) {
                    showArticleDetails(articleDetails!!)
                }
            }
            DataObjectId.TYPE_PIC_SET.value -> {
                binding.layoutNewsPic.root.visibility = View.VISIBLE
            }
            DataObjectId.TYPE_VIDEO.value -> {
                binding.clTopicDetails.visibility = View.VISIBLE
            }
            // The audio WebView gets a client that blocks every navigation and adds nothing on
            // page finish; its HTML comes from loadData through showAudioDetails.
            DataObjectId.TYPE_AUDIO.value -> {
                binding.wvContent.visibility = View.VISIBLE
                binding.clAudioDetails.visibility = View.VISIBLE
                binding.wvContent.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String?
                    ): Boolean {
                        return true
                    }
                }

            }
        }
        // expand / collapse the video summary
        binding.llExpand.setOnClickListener {
            if (isExpand) {
                binding.tvInfo.setLines(3)
                binding.tvExpand.text = "\u5C55\u5F00"
                binding.ivExpand.setImageResource(R.drawable.icon_expand)
            } else {
                binding.tvInfo.maxLines = infoMaxCount
                binding.tvExpand.text = "\u6536\u8D77"
                binding.ivExpand.setImageResource(R.drawable.icon_expand_up)
            }
            binding.tvInfo.text = contentVideoSummary
            isExpand = !isExpand
        }
        // expand / collapse the audio summary
        binding.llAudioExpand.setOnClickListener {
            if (isExpand) {
                binding.audioInfo.setLines(3)
                binding.tvAudioExpand.text = "\u5C55\u5F00"
                binding.ivAudioExpand.setImageResource(R.drawable.icon_expand)
            } else {
                binding.audioInfo.maxLines = infoMaxCount
                binding.tvAudioExpand.text = "\u6536\u8D77"
                binding.ivAudioExpand.setImageResource(R.drawable.icon_expand_up)
            }
            binding.audioInfo.text = contentVideoSummary
            isExpand = !isExpand
        }
    }

    /**
     * matches needs the whole string to fit, hence the leading ".*"; (?i) makes the test
     * case-insensitive. A URL ending in report.PDF returns true, but one ending in report.pdf?x=1
     * returns false because text follows the extension.
     */
    fun isDownloadLink(url: String): Boolean {
        return url.matches(Regex("(?i).*\\.(mp3|mp4|wav|pdf|docx|zip|doc|xls|xlsx|ppt|txt|rar|7z|pptx|xml)\$"))
    }

    /**
     * The URL is handed to whatever app handles ACTION_VIEW, in a new task; if no app can handle
     * it, startActivity throws, the exception is printed, and the tap has no visible effect.
     */
    fun openInBrowser(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both paths ask the presenter for the detail by contId and dataObjId and fill the header and
     * credits; the first handles picture sets, and the second handles the other types through a
     * when on dataObjId.
     */
    override fun loadData() {
        // The type is compared as a string here, while the second path converts it with toInt.
        if (dataObjId == DataObjectId.TYPE_PIC_SET.value.toString()){
            mPresenter?.loadNewsDetail(contId, dataObjId){
                articleDetail = it
                mArticleTitle = it.title
                contTypeId = it.contTypeId.toString()
                binding.layoutNewsTitle.tvNewsTitle.text = it.title
                // A null or empty origin hides the source label; otherwise a fixed prefix is
                // prepended to the origin.
                if (it.origin != null && it.origin != "") {
                    binding.layoutNewsTitle.tvNewsSource.text = "\u6765\u6E90\uFF1A" + it.origin
                } else {
                    binding.layoutNewsTitle.tvNewsSource.visibility = View.GONE
                }
                // The picture-set path shows displayTimeForString, while the other path shows
                // displayTime.
                if (it.displayTimeForString != null && it.displayTimeForString != ""){
                    binding.layoutNewsTitle.tvDate.text = it.displayTimeForString
                } else {
                    binding.layoutNewsTitle.tvDate.visibility = View.GONE
                }
                // A null viewNum hides the count; otherwise the number is shown with a fixed
                // suffix.
                if(it.viewNum == null){
                    binding.layoutNewsTitle.tvPlaysCount.visibility = View.GONE
                } else {
                    binding.layoutNewsTitle.tvPlaysCount.text = it.viewNum.toString() + "\u6B21\u9605\u8BFB"
                }

                // Credits are built as lines: an editor line, skipped when packageName equals one
                // specific value or the editor is empty, then one "position|name" line per domain
                // whose position and name are both non-empty. For example, editor "A" with domains
                // (P, B) and ("", C) yields the editor line for A followed by "P|B"; the second
                // domain is skipped.
                var mName: String? = ""
                if (packageName != "com.calnolor.yuexi" && !TextUtils.isEmpty(it.editor)){
                    mName = "\u7F16\u8F91|" + it.editor + "\n"
                }
                it.domains.forEach { domains ->
                    if (!TextUtils.isEmpty(domains.position) && !TextUtils.isEmpty(domains.name) ){
                        mName = mName + domains.position + "|" + domains.name + "\n"
                    }
                }

                // No credit lines at all hides the credits view.
                if (TextUtils.isEmpty(mName)){
                    binding.layoutName.visibility = View.GONE
                } else {
                    binding.layoutName.text = mName
                }

                // For one specific packageName the credits view is always hidden on this path,
                // whatever its content.
                if (packageName == "com.calnolor.shexian"){
                    binding.layoutName.visibility = View.GONE
                }

                // An empty relateSectionName hides the line; otherwise it is shown after a fixed
                // prefix.
                if (TextUtils.isEmpty(it.relateSectionName)){
                    binding.reviewText.visibility = View.GONE
                } else {
                    binding.reviewText.text = "\u63A8\u9001\u680F\u76EE\uFF1A" + it.relateSectionName
                }

                // The counter starts at "1" with " / N", and the caption comes from the first
                // image. onPageSelected adds one to the zero-based position, so with 5 images,
                // moving to position 2 shows "3" and " / 5" with that image's description.
                val imgList = it.imgList
                mImageCount = imgList.size
                binding.layoutNewsPic.count.text = "1"
                binding.layoutNewsPic.tvImageCount.text = " / " + imgList.size
                binding.layoutNewsPic.tvNewsContent.text = imgList[0].imgDescription
                binding.layoutNewsPic.viewPager.adapter = MoreImageAdapter(
                    this@CommonNewsReviewActivity,
                    it.imgList
                )
                // pageMargin is in pixels; offscreenPageLimit 3 keeps up to three pages on each
                // side of the current one alive.
                binding.layoutNewsPic.viewPager.pageMargin = 20
                binding.layoutNewsPic.viewPager.offscreenPageLimit = 3
                binding.layoutNewsPic.viewPager.currentItem = 0
                binding.layoutNewsPic.viewPager.addOnPageChangeListener(
                    object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        override fun onPageSelected(position: Int) {
                            binding.layoutNewsPic.count.text = (position + 1).toString()
                            binding.layoutNewsPic.tvNewsContent.text = imgList[position].imgDescription
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }
                    }
                )
            }
        } else {
            mPresenter?.loadNewsDetail(contId, dataObjId) { detail ->
                articleDetail = detail
                mArticleTitle = detail.title
                contTypeId = detail.contTypeId.toString()
                binding.layoutNewsTitle.tvNewsTitle.text = detail.title
                if (detail.origin != null && detail.origin != "") {
                    binding.layoutNewsTitle.tvNewsSource.text = "\u6765\u6E90\uFF1A" + detail.origin
                } else {
                    binding.layoutNewsTitle.tvNewsSource.visibility = View.GONE
                }
                if (detail.displayTime != null && detail.displayTime != "") {
                    binding.layoutNewsTitle.tvDate.text = detail.displayTime
                } else {
                    binding.layoutNewsTitle.tvDate.visibility = View.GONE
                }
                if (detail.viewNum == null) {
                    binding.layoutNewsTitle.tvPlaysCount.visibility = View.GONE
                } else {
                    // With viewNum 120 and both date and count shown, the text becomes "  |  "
                    // followed by a fixed label and 120; otherwise the separator is left out.
                    if (isShowTimeAndReadNum) {
                        binding.layoutNewsTitle.tvPlaysCount.text = "  |  \u6D4F\u89C8\u91CF " + detail.viewNum
                    } else {
                        binding.layoutNewsTitle.tvPlaysCount.text = "\u6D4F\u89C8\u91CF " + detail.viewNum
                    }
                }

                // Same credit rules as the picture-set path, but without the extra package check
                // that hides the credits view.
                var mName: String? = ""
                if (packageName != "com.calnolor.yuexi" && !TextUtils.isEmpty(detail.editor)) {
                    mName = "\u7F16\u8F91|" + detail.editor + "\n"
                }
                for (domains in detail.domains) {
                    if (!TextUtils.isEmpty(domains.position) && !TextUtils.isEmpty(domains.name)) {
                        mName = mName + domains.position + "|" + domains.name + "\n"
                    }
                }

                if (TextUtils.isEmpty(mName)) {
                    binding.layoutName.visibility = View.GONE
                } else {
                    binding.layoutName.text = mName
                }

                if (TextUtils.isEmpty(detail.relateSectionName)) {
                    binding.reviewText.visibility = View.GONE
                } else {
                    binding.reviewText.text = "\u63A8\u9001\u680F\u76EE\uFF1A" + detail.relateSectionName
                }

                when (dataObjId?.toInt()) {
                    DataObjectId.TYPE_PIC_SET.value -> {
                        val imgList = detail.imgList
                        mImageCount = imgList.size
                        binding.layoutNewsPic.count.text = "1"
                        binding.layoutNewsPic.tvImageCount.text = " / " + imgList.size
                        binding.layoutNewsPic.tvNewsContent.text = imgList[0].imgDescription
                        binding.layoutNewsPic.viewPager.adapter = MoreImageAdapter(
                            this@CommonNewsReviewActivity,
                            detail.imgList
                        )
                        binding.layoutNewsPic.viewPager.pageMargin = 20
                        binding.layoutNewsPic.viewPager.offscreenPageLimit = 3
                        binding.layoutNewsPic.viewPager.currentItem = 0
                        binding.layoutNewsPic.viewPager.addOnPageChangeListener(
                            object : ViewPager.OnPageChangeListener {
                                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                                }

                                override fun onPageSelected(position: Int) {
                                    binding.layoutNewsPic.count.text = (position + 1).toString()
                                    binding.layoutNewsPic.tvNewsContent.text = imgList[position].imgDescription
                                }

                                override fun onPageScrollStateChanged(state: Int) {
                                }
                            }
                        )
                    }
                    // Fetched HTML is rendered only when no HTML came with the intent, so the page
                    // initView may already have loaded is not replaced.
                    DataObjectId.TYPE_ARTICLE.value  ->   {
                        if (articleDetails == null || articleDetails == ""){
                            if (detail.articleDetails != null){
                                showArticleDetails(detail.articleDetails)
                            }
                        }
                    }
                    // post runs after layout, when lineCount is known; before layout it is 0. A
                    // summary of more than three lines is cut to three with an end ellipsis and
                    // the expand control is shown; otherwise the control is hidden. Example: 5
                    // lines gives infoMaxCount 5, shown as 3, and expanding sets maxLines to 5.
                    DataObjectId.TYPE_VIDEO.value -> {
                        if (!TextUtils.isEmpty(detail.videoSummary)) {
                            contentVideoSummary = detail.videoSummary
                            visible(binding.tvInfo, true)
                            binding.tvInfo.text = contentVideoSummary
                            binding.tvInfo.post {
                            infoMaxCount = binding.tvInfo.lineCount
                            // long summaries start collapsed to three lines
                            if (infoMaxCount > 3) {
                                val layoutParams = ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                )
                                // In both cases the summary gets full width, wrapped height and 15
                                // dp side margins, converted to pixels.
                                layoutParams.leftMargin = SizeUtils.dp2px( 15f)
                                layoutParams.rightMargin = SizeUtils.dp2px( 15f)
                                binding.tvInfo.layoutParams = layoutParams

                                binding.tvInfo.setLines(3)
                                // valueOf("END") resolves to TextUtils.TruncateAt.END.
                                binding.tvInfo.ellipsize =
                                    TextUtils.TruncateAt.valueOf("END")
                                visible(binding.llExpand, true)
                            } else {
                                val layoutParams = ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                )
                                layoutParams.leftMargin = SizeUtils.dp2px( 15f)
                                layoutParams.rightMargin = SizeUtils.dp2px( 15f)
                                binding.tvInfo.layoutParams = layoutParams
                                visible(binding.llExpand, false)
                            }
                            }
                        }
                    }
                    DataObjectId.TYPE_AUDIO.value -> {
                        // The audio URL is placed in the src attribute of a single audio element
                        // with controls and the nodownload control list. htmlEncode escapes
                        // characters such as & and quotes, so "a&b" becomes "a&amp;b" and a quote
                        // cannot end the attribute early.
                        val auid = detail.audioUrl!!
                        val seturl = "<p style=\"text-align: center;\"><audio class=\"key-mat-block\" controlslist=\"nodownload\" controls=\"\" style=\"max-width: 100%;outline:none;\" src=\"" +
                                TextUtils.htmlEncode(auid) +
                                "\"></audio></p>"
                        binding.wvContent.visibility = View.VISIBLE
                        showAudioDetails(seturl)

                        // Same measured collapse-and-expand setup as the video summary, using the
                        // audio views and llAudioExpand.
                        if (!TextUtils.isEmpty(detail.audioSummary)) {
                            contentVideoSummary = detail.audioSummary
                            visible(binding.audioInfo, true)
                            binding.audioInfo.text = contentVideoSummary
                            binding.audioInfo.post {
                            infoMaxCount = binding.audioInfo.lineCount
                            // long summaries start collapsed to three lines
                            if (infoMaxCount > 3) {
                                val layoutParams = ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                )
                                layoutParams.leftMargin = SizeUtils.dp2px( 15f)
                                layoutParams.rightMargin = SizeUtils.dp2px( 15f)
                                binding.audioInfo.layoutParams = layoutParams

                                binding.audioInfo.setLines(3)
                                binding.audioInfo.ellipsize =
                                    TextUtils.TruncateAt.valueOf("END")
                                visible(binding.llAudioExpand, true)
                            } else {
                                val layoutParams = ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                )
                                layoutParams.leftMargin = SizeUtils.dp2px( 15f)
                                layoutParams.rightMargin = SizeUtils.dp2px( 15f)
                                binding.audioInfo.layoutParams = layoutParams
                                visible(binding.llAudioExpand, false)
                            }
                            }
                        }
                    }
                }
            }
        }

    }

    // load article html
    private fun showArticleDetails(mContent: String?) {
        // Null or empty content leaves the WebView untouched. JavaScript is enabled for the page
        // scripts, and MJavascriptInterface is registered as "imagelistener", the name the
        // injected scripts call through window.imagelistener. It is added before
        // loadDataWithBaseURL so the object exists on the page that is loaded.
        if (mContent != null && mContent != "") {
            binding.wvContent.let { webView ->
                webView.settings.apply {
                    javaScriptEnabled = true
                    allowFileAccess = false
                }
                webView.addJavascriptInterface(
                    MJavascriptInterface(webView.context),
                    "imagelistener"
                )
                webView.settings.useWideViewPort = false
                if ("font/SourceHanSerifCN-Medium.otf" != "") {
                    val htmlUtil = HtmlUtil()
                    // The chrome client receives videoList by reference, so sizes the video scan
                    // appends after page load reach it without another call.
                    htmlUtil.setWebChromeClientWithVideoSizes(this, binding.wvContent, videoList)
                    // The HTML passes through getNewData first, then getLocalFontInHTMLTest with
                    // two font names and their asset paths.
                    var content = htmlUtil.getNewData(mContent)
                    content = htmlUtil.getLocalFontInHTMLTest(
                        content,
                        "SourceHanSerifCN-Medium",
                        "font/SourceHanSerifCN-Medium.otf",
                        "SourceHanSansCN-Regular",
                        "font/SourceHanSansCN-Regular.otf"
                    )
                    // The base URL points at the app's assets folder, so relative paths such as
                    // "font/SourceHanSerifCN-Medium.otf" in the HTML resolve to bundled files.
                    webView.loadDataWithBaseURL(
                        "file:///android_asset/",
                        content,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
        }
    }

    // load audio html
    private fun showAudioDetails(mContent: String?) {
        // Same setup as showArticleDetails, but with the plain chrome client, no video-size list
        // and one font through getLocalFontInHTML.
        if (mContent != null && mContent != "") {
            binding.wvContent.settings.javaScriptEnabled = true
            binding.wvContent.settings.allowFileAccess = false

            binding.wvContent.addJavascriptInterface(
                MJavascriptInterface(binding.wvContent.context),
                "imagelistener"
            )
            binding.wvContent.settings.useWideViewPort = false
            if ("font/SourceHanSerifCN-Medium.otf" != "") {
                val htmlUtil = HtmlUtil()
                htmlUtil.setWebChromeClient(this, binding.wvContent)
                var content = htmlUtil.getNewData(mContent)
                content = htmlUtil.getLocalFontInHTML(
                    content,
                    "SourceHanSerifCN-Medium",
                    "font/SourceHanSerifCN-Medium.otf"
                )
                binding.wvContent.loadDataWithBaseURL(
                    "file:///android_asset/",
                    content,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        }
    }

    override fun onDestroy() {
        try {
            if (binding.wvContent != null) {
                // Loading about:blank replaces the current page, so its media and scripts stop
                // before the activity is destroyed.
                binding.wvContent.loadUrl("about:blank")
            }
            super.onDestroy()
        } catch (e: Exception) {
        }
    }



    /**
     * content is the text the popup passes in. Submission needs the loaded detail for proInsId and
     * sends contId, dataObjId, isApprove and AppInfoUtils.officialId with it. On success the
     * caller receives REVIEW_SUCCESS_RESULT and the screen closes; on failure the presenter's
     * message is shown in a popup that only its own button closes.
     */
    override fun clickConfirm(content: String) {
        if (articleDetail != null){
            mPresenter?.createProIns(
                contId, dataObjId, isApprove, AppInfoUtils.officialId, content,
                articleDetail!!.proInsId){success,msg ->
                if (success){
                    setResult(REVIEW_SUCCESS_RESULT)
                    finish()
                } else {
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(ToastPop(
                            this,
                            msg
                        ))
                        .show()
                }
            }
        } else {
            // Without a loaded detail nothing is sent, and a popup with a fixed message is shown
            // instead.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(ToastPop(
                    this,
                    "\u83B7\u53D6\u6570\u636E\u5F02\u5E38"
                ))
                .show()
        }

    }

    /**
     * Cancelling sends nothing; isApprove keeps the value set by the last button pressed.
     */
    override fun clickCancel() {
    }

    companion object {
        const val REVIEW_SUCCESS_REQUESET = 4097
        /**
         * Result code set by clickConfirm after a successful submission.
         */
        const val REVIEW_SUCCESS_RESULT = 4098
    }

}
