/*
 * Interface for the callbacks a share popup makes: copy a link, report, share a link or picture to
 * WeChat or QQ, make a poster, save to the phone, and capture a view as a bitmap.
 */
package com.dalrotia.client.ui.popup.share

import android.graphics.Bitmap
import android.view.View

interface OnShareClickListener {
    fun copyLink()
    fun report()
    fun share2WxFriend()
    fun share2TimeLine()
    fun sharePic2WxFriend(bitmap: Bitmap)
    fun sharePic2TimeLine(bitmap: Bitmap)
    fun share2QqFriend()
    fun sharePic2QqFriend(picPath: String)
    fun createPoster()
    /**
     * Only this method and getShareBitmap return a value; the others are fire-and-forget actions.
     */
    fun save2Phone(view: View): String
    fun getShareBitmap(view: View): Bitmap
}
