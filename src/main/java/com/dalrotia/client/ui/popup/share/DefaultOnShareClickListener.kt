/*
 * Implements the share popup's actions for one piece of content: sharing a link to WeChat friends,
 * WeChat timeline or QQ, sharing a picture, copying the link, building a poster, opening the
 * report screen, and capturing a view as a bitmap or PNG file. Each link action first checks the
 * raw shareUrl, then hands getUrl()'s result to ThirdLoginUtil, the clipboard or CommonSharePop.
 * isOutLink decides whether getUrl appends appId. setShareInfo can swap the content between calls
 * while the context and report ids stay.
 */
package com.dalrotia.client.ui.popup.share

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.dalrotia.client.util.ThirdLoginUtil

import java.io.File
import java.io.FileOutputStream
import java.net.URLDecoder

class DefaultOnShareClickListener : OnShareClickListener {

    /**
     * Every action uses this context; it is fixed at construction.
     */
    var context: Context
    var shareUrl: String
    var shareTitle: String
    var shareImage: String
    var posterInfo = ""
    /**
     * contId and dataObjId are read only by report(), as a fallback when shareUrl carries no ids.
     */
    var contId: String? = null
    var dataObjId: String? = null
    var isOutLink: Boolean = false


    /**
     * There is no primary constructor, so this one must assign every non-null field that has no
     * initializer.
     */
    constructor(
        context: Context,
        shareUrl: String,
        shareTitle: String,
        shareImage: String,
        posterInfo: String = "",
        contId: String? = null,
        dataObjId: String? = null,
        isOutLink: Boolean = false
    ) {
        this.context = context
        this.shareUrl = shareUrl
        this.shareTitle = shareTitle
        this.shareImage = shareImage
        this.posterInfo = posterInfo
        this.contId = contId
        this.dataObjId = dataObjId
        this.isOutLink = isOutLink
    }


    /**
     * Replaces only the shared content. The context, ids and isOutLink stay. posterInfo goes back
     * to its default when it is not passed.
     */
    fun setShareInfo(shareUrl: String, shareTitle: String, shareImage: String, posterInfo: String = "") {
        this.shareUrl = shareUrl
        this.shareTitle = shareTitle
        this.shareImage = shareImage
        this.posterInfo = posterInfo
    }

    override fun share2WxFriend() {
        // The check is on the raw shareUrl, not on getUrl(), which is never empty because it can
        // append a suffix. StringUtils.isEmpty is true for null or zero length.
        if (StringUtils.isEmpty(shareUrl)) {
            ToastUtils.showShort("分享内容有误")
            return
        }
        ThirdLoginUtil.share2Friend(context, shareTitle, getUrl(), shareImage)
    }

    override fun share2TimeLine() {
        if (StringUtils.isEmpty(shareUrl)) {
            ToastUtils.showShort("分享内容有误")
            return
        }
        ThirdLoginUtil.share2TimeLine(context, shareTitle, getUrl(), shareImage)
    }

    override fun share2QqFriend() {
        if (StringUtils.isEmpty(shareUrl)) {
            ToastUtils.showShort("分享内容有误")
            return
        }
        // Every callback of the listener is empty, so the QQ result is not handled here.
        ThirdLoginUtil.shareToQQ(context, shareTitle, getUrl(), shareImage, object : IUiListener {
            override fun onComplete(p0: Any?) {
            }

            override fun onError(p0: UiError?) {
            }

            override fun onWarning(p0: Int) {
            }

            override fun onCancel() {
            }
        })

    }

    override fun sharePic2WxFriend(bitmap: Bitmap) {
        // Uses the same helper as sharePic2TimeLine, with false here and true there.
        ThirdLoginUtil.sharePic2TimeLine(context, bitmap, false)
    }

    override fun sharePic2TimeLine(bitmap: Bitmap) {
        ThirdLoginUtil.sharePic2TimeLine(context, bitmap, true)
    }

    override fun sharePic2QqFriend(picPath: String) {
        // The picture is passed by file path, so a missing path stops here with a toast.
        if (StringUtils.isEmpty(picPath)) {
            ToastUtils.showShort("分享内容有误")
            return
        }
        ThirdLoginUtil.sharePic2QQ(context, picPath, object : IUiListener {
            override fun onComplete(p0: Any?) {

            }

            override fun onCancel() {
            }

            override fun onError(p0: UiError?) {
            }

            override fun onWarning(p0: Int) {
            }

        })

    }

    /**
     * Unlike the link shares, this does not check shareUrl before building the poster.
     */
    override fun createPoster() {
        XPopup.Builder(context)
            .asCustom(CommonSharePop(context, getUrl(), shareTitle, shareImage, posterInfo))
            .show()
    }

    // Internal links get the appId query parameter appended unless already present
    fun getUrl(): String {
        // Example: an internal "page" becomes "page?appId=239", and "page?x=1" becomes
        // "page?x=1&appId=239". Any URL already containing "appId" is left as it is.
        return if (isOutLink) {
            shareUrl
        } else {
            if (shareUrl.contains("appId"))
                shareUrl
            else
                if (shareUrl.contains("?")) shareUrl + "&appId=239" else shareUrl + "?appId=239"
        }
    }


    override fun copyLink() {
        if (StringUtils.isEmpty(shareUrl)) {
            ToastUtils.showShort("复制链接有误")
            return
        }
        ClipboardUtils.copyText(getUrl())
        ToastUtils.showShort("已复制")
    }

    override fun report() {
        LogUtils.d("shareUrl:$shareUrl")
        // Example: "...?contId=5&dataObjId=9" slices to "contId=5&dataObjId=9" and "dataObjId=9".
        // Splitting on "&" gives "contId=5" and "dataObjId=9", and stripping the prefixes leaves
        // "5" and "9".
        if (shareUrl.contains("contId") && shareUrl.contains("dataObjId")) {
            // This slice runs from "contId=" to the end of the URL. It keeps the
            // "contId=" prefix, which is stripped when the route is built.
            val contIdPart = shareUrl.substring(shareUrl.indexOf("contId="), shareUrl.length)
            val dataObjIdPart = shareUrl.substring(shareUrl.indexOf("dataObjId="), shareUrl.length)
            val repedContId = if (contIdPart.contains("&")) contIdPart.split("&")[0] else contIdPart
            val dataObjId = if (dataObjIdPart.contains("&")) dataObjIdPart.split("&")[0] else dataObjIdPart
            ARouter.getInstance().build("/module_report/ReportActivity")
                .withString("repedContId", repedContId.replace("contId=", ""))
                .withString("dataObjId", dataObjId.replace("dataObjId=", ""))
                .navigation()

            return
        }
        // Fallback to the constructor ids when the URL lacks them. If neither source has both ids,
        // nothing happens.
        if (contId != null && contId!!.isNotEmpty() && dataObjId != null && dataObjId!!.isNotEmpty()) {
            ARouter.getInstance().build("/module_report/ReportActivity")
                .withString("repedContId", contId!!.replace("contId=", ""))
                .withString("dataObjId", dataObjId!!.replace("dataObjId=", ""))
                .navigation()
            return
        }
    }

    // Collects the decoded values of the "item" query parameter
    fun String.getUrlParams(): Map<String, List<String>> {
        // Only the text between the first and second "?" is read. Without a "?", this returns an
        // empty map.
        val pathQuery = this.split("\\?".toRegex()).filter { it.isNotEmpty() }
        if (pathQuery.size < 2) {
            return emptyMap()
        }

        val query = pathQuery[1]
        // Example: "a?item=x%20y&item=&b=1" yields {"item": ["x y"]}, because the empty "item="
        // value is dropped before decoding.
        return listOf("item").associate { key ->
            val value = query.split("&")
                .filter { it.startsWith("$key=") }
                .map { it.substring(key.length + 1) }
                .filter { it.isNotEmpty() }
                .map { URLDecoder.decode(it, "UTF-8") }
            key to value
        }
    }


    override fun save2Phone(view: View): String {
        // The drawing cache must be built before it is read. The bitmap is taken from it.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache(true)
        val bitmap: Bitmap = Bitmap.createBitmap(view.drawingCache)
        // The millisecond timestamp gives each saved image a different name in the public DCIM
        // folder.
        val fileName = "share_gh_paper_" + System.currentTimeMillis() + ".png"
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), fileName)
        val fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        fos.flush()
        fos.close()
        // The cache is turned off only after the file is written, and the path is returned for use
        // with sharePic2QqFriend.
        view.isDrawingCacheEnabled = false
        return file.path
    }

    override fun getShareBitmap(view: View): Bitmap {
        // Same capture as save2Phone, but nothing is written to disk and the drawing cache is left
        // enabled.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache(true)
        return Bitmap.createBitmap(view.drawingCache)
    }
}
