/*
 * Opens XPopup full-screen image viewers that animate from a source ImageView and load images
 * through SmartGlideImageLoader, with the save button hidden. One function shows a single URL, and
 * the other pages through a list starting at a given index. JvmName makes Java callers see these
 * functions on a class named ExtKt.
 */
@file:JvmName("ExtKt")

package com.dalrotia.client.util

import android.content.Context
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.util.SmartGlideImageLoader

fun viewBigImageView(context: Context, srcView: ImageView, url: String) {
    XPopup.Builder(context)
        .asCustom(
            ImageViewerPopupView(context).apply {
                setSingleSrcView(srcView, url)
                setXPopupImageLoader(SmartGlideImageLoader())
                isShowSaveButton(false)
            })
        .show()

}


/**
 * The RecyclerView and imageId are only handed to SrcViewUpdate, which is registered as the
 * viewer's source-view update listener while paging.
 */
fun viewBigImages(
    context: Context,
    currentPosition: Int,
    urls: List<Any>,
    view:ImageView? = null,
    recyclerView:RecyclerView? = null,
    imageId: Int
) {
    XPopup.Builder(context)
        .asCustom(
            ImageViewerPopupView(context).apply {
                // The view may be null. currentPosition picks which entry of urls is shown first
                // and is tied to the source view.
                setSrcView(view, currentPosition)
                setImageUrls(urls)
                isShowSaveButton(false)
                setSrcViewUpdateListener(SrcViewUpdate(recyclerView, imageId))
                setXPopupImageLoader(SmartGlideImageLoader())
            })
        .show()

}
