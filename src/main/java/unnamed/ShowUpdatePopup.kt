/*
 * Shows a centered update dialog that downloads an APK with the Fetch library and installs it once
 * the download finishes. onCreate wires up the cancel and update buttons, and tapping update calls
 * startDownload, which picks a cache directory, names a timestamped file and enqueues the request
 * with fetchListener attached. When Fetch reports the start, a background thread polls the
 * download every 100 ms, copies its numbers into volatile fields and posts REFRESH_DOWNLOAD to a
 * main-looper handler that redraws the progress. On completion CLOSE_PAGE dismisses the dialog and
 * the file goes to the installer, while dismiss stops polling and cancels, detaches and closes
 * Fetch.
 */
package unnamed

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Func
import com.dalrotia.client.R
import com.dalrotia.client.ext.visible
import java.io.File
import java.lang.ref.WeakReference

/**
 * When isForceUpdate is true the cancel button is hidden, so the update button is the only control
 * shown.
 */
class ShowUpdatePopup(context: Context, private val isForceUpdate: Boolean = false, private val apkUrl: String) :
    CenterPopupView(context) {
    private lateinit var mProgressBar: ProgressBar
    private lateinit var progressText: TextView
    private lateinit var fetch: Fetch
    /**
     * The polling thread writes these volatile fields and the main-looper handler reads them.
     * isLoading starts true and is cleared only by stopDownLoad and dismiss, which ends the
     * polling loop.
     */
    @Volatile
    private var isLoading = true
    @Volatile
    private var progress = 0
    @Volatile
    private var bytes_downloaded = 0.toLong()
    @Volatile
    private var bytes_total = 0.toLong()
    /**
     * This stays empty until startDownload runs. onCompleted needs it to tell this dialog's file
     * apart from other downloads.
     */
    private var appDownloadName = ""
    private var apkFile: File? = null

    private val fetchListener = object : FetchListener {
        override fun onAdded(download: Download) {}
        // A completion is acted on only if its file path contains the current name. Dismissal is
        // posted as CLOSE_PAGE so it runs on the main looper.
        override fun onCompleted(download: Download) {
            Log.i("fetch", "fetch 下载完成，开始安装 " + download.file)
            if (appDownloadName.isNotEmpty() && download.file.contains(appDownloadName)) {
                mHandler.sendEmptyMessage(CLOSE_PAGE)
                apkFile?.let { AppUtils.installApp(it) }
            }
        }

        override fun onCancelled(download: Download) {}
        override fun onError(download: Download, error: Error, throwable: Throwable?) {
        }

        override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
        }

        override fun onWaitingNetwork(download: Download) {
        }

        override fun onDeleted(download: Download) {
            // Download has been deleted.
        }

        override fun onProgress(
            download: Download,
            etaInMilliSeconds: Long,
            downloadedBytesPerSecond: Long
        ) {
        }

        override fun onPaused(download: Download) {
            // Download has been paused
        }

        override fun onResumed(download: Download) {
            // Download has been resumed
        }

        // Each reported start launches a new polling thread for that download.
        override fun onStarted(
            download: Download,
            downloadBlocks: List<DownloadBlock>,
            totalBlocks: Int
        ) {
            // Download has started
            start(download)
        }

        override fun onRemoved(download: Download) {
            // Download has removed
        }

        override fun onDownloadBlockUpdated(
            download: Download,
            downloadBlock: DownloadBlock,
            totalBlocks: Int
        ) {
            // Download Block has been updated
        }
    }


    override fun onCreate() {
        super.onCreate()
        // The Fetch instance is built here with a limit of three concurrent downloads.
        // startDownload rebuilds it with the same settings if dismiss has closed it.
        val fetchConfiguration =
            FetchConfiguration.Builder(context).setDownloadConcurrentLimit(3).build()
        fetch = Fetch.getInstance(fetchConfiguration)

        //这里写布局控件即可，不用写背景，PopupView内置了背景
        val cancel = findViewById<View>(R.id.tv_cancel)
        // The cancel button is visible only for optional updates.
        cancel.visible(!isForceUpdate)
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()

        }
        findViewById<View>(R.id.tv_update).setOnClickListener {
            // URLs that do not end in ".apk" make the tap do nothing.
            if (apkUrl.endsWith(".apk")) {
                ToastUtils.showLong("开始下载更新") //更新app提示
                findViewById<LinearLayout>(R.id.layout_button).visibility = View.GONE
                findViewById<LinearLayout>(R.id.layout_progress).visibility = View.VISIBLE
                startDownload()
            }
        }
        mProgressBar = findViewById(R.id.progressBar)
        progressText = findViewById(R.id.progress_text)
    }

    /**
     * Bytes are converted to megabytes rounded to two decimals. For example, 1,500,000 bytes is
     * about 1.4305 MB, which times 100 rounds to 143 and shows as 1.43M.
     */
    private fun showProg(progress: Int) {
        mProgressBar.progress = progress
        val downloadedMb =
            ((Math.round(bytes_downloaded / 1024.0 / 1024.0 * 100) / 100.0).toFloat())

        val totalMb =
            ((Math.round(bytes_total / 1024.0 / 1024.0 * 100) / 100.0).toFloat())

        // When progress is 100 or more, the text shows a fixed "100%" instead of the raw value.
        if (100 > progress) {
            progressText.text = "新版本(${downloadedMb}M/${totalMb}M)已下载 $progress" + "%"
        } else {
            progressText.text = "新版本" + "(${downloadedMb}M/${totalMb}M)" + "已下载 100%"
        }
    }

    /**
     * The handler holds the popup only through a WeakReference, so queued messages do not keep it
     * reachable.
     */
    private val mHandler = MyHandler(WeakReference(this))

    /**
     * The external cache is used when storage is mounted or not removable, otherwise the internal
     * cache. If the external cache directory is null, the !! throws here.
     */
    private fun startDownload() {
        var path: String
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        ) {
            path = context.externalCacheDir!!.path
        } else {
            path = context.cacheDir.path
        }
        if (TextUtils.isEmpty(path)) {
            return
        }
        // The millisecond timestamp gives each attempt its own name of the form
        // app_update_<millis>.apk.
        appDownloadName = "app_update_${System.currentTimeMillis()}.apk"
        apkFile = File(path, appDownloadName)
        apkFile?.let {
            // dismiss closes Fetch, so a closed instance is replaced before the listener is added
            // and the request is enqueued.
            if (fetch.isClosed) {
                fetch = Fetch.getInstance(FetchConfiguration.Builder(context).setDownloadConcurrentLimit(3).build())
            }
            fetch.addListener(fetchListener)
            val request = Request(apkUrl, it.absolutePath)
            // The enqueue callbacks do nothing. Progress and completion reach the dialog only
            // through fetchListener.
            fetch.enqueue(request, Func<Request> { }, Func<Error> { })
            ToastUtils.showLong(R.string.start_download_update)
        }
    }


    private class MyHandler(val wrActivity: WeakReference<ShowUpdatePopup>) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the popup has already been collected, the message is dropped.
            wrActivity.get()?.let {
                when (msg.what) {
                    REFRESH_DOWNLOAD -> {
                        //更新ui 主线程才可以
                        it.showProg(it.progress)
                    }

                    CLOSE_PAGE -> {
                        it.dismiss()
                    }
                }
            }
        }
    }

    /**
     * The thread rereads the Download object passed to onStarted every 100 ms. It stops when
     * isLoading turns false or progress reaches 100.
     */
    private fun start(download: Download) {
        object : Thread() {
            override fun run() {
                super.run()
                // fetch 下载
                while (isLoading) {
                    try {
                        sleep(100)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    progress = download.progress
                    bytes_downloaded = download.downloaded
                    bytes_total = download.total
                    // View updates must run on the main thread, so the numbers are handed over
                    // through the handler.
                    mHandler.sendEmptyMessage(REFRESH_DOWNLOAD)
                    // The loop exits only after the 100% update has been sent, so the final state
                    // is drawn.
                    if (progress >= 100) {
                        break
                    }
                }
            }
        }.start()
    }


    /**
     * This cancels all downloads but leaves the listener attached and Fetch open. Any exception is
     * swallowed, including access to fetch before onCreate has initialized it.
     */
    fun stopDownLoad() {
        try {
            isLoading = false
            Log.i("fetch", "fetch isLoading  false")
            if (!fetch.isClosed) {
                fetch.cancelAll()
                Log.i("fetch", "fetch  cancelAll")
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The instance is closed here, so a later startDownload has to build a new one.
     */
    override fun dismiss() {
        super.dismiss()
        try {
            isLoading = false
            if (!fetch.isClosed) {
                fetch.cancelAll()
                fetch.removeListener(fetchListener)
                fetch.close()
            }
        } catch (e: Exception) {

        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.show_update_popup
    }

    companion object {
        /**
         * These are message codes for MyHandler: one redraws the progress, the other dismisses the
         * popup.
         */
        const val REFRESH_DOWNLOAD = 100
        const val CLOSE_PAGE = 101
    }

}
