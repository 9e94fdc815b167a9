/*
 * Compresses the picked images with Luban and reports each result to the picker's callback, keyed
 * by the source path. The threshold is set to 100 through ignoreBy, and each output file is named
 * through DateUtils.getCreateFileName with the CMP_ prefix.
 */
package com.dalrotia.client.other

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class ImageFileCompressEngine : CompressFileEngine {

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        Luban.with(context)
            .load(source)
            .ignoreBy(100)
            .setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                // Keeps the source extension, or uses .jpg when the path has no dot; for example,
                // a.png keeps .png.
                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }.setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(source: String, compressFile: File) {
                    call?.onCallback(source, compressFile.absolutePath)
                }

                override fun onError(source: String?, e: Throwable) {
                    // A failed file is still reported, with null in place of a compressed path.
                    call?.onCallback(source, null)
                }
            }).launch()
    }
}
