/*
 * Bridges picker callbacks to a selection lambda and a cancel lambda. Each LocalMedia becomes a
 * SelectImageEntity carrying a type code and one file path. The whole list is then delivered in a
 * single call.
 */
package com.dalrotia.client.ext

import com.blankj.utilcode.util.GsonUtils
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import timber.log.Timber

class ViewExtChooseImageVideoDeliverResult internal constructor(
    private val selectedAction: (ArrayList<SelectImageEntity>) -> Unit,
    private val cancelAction: () -> Unit
) : OnResultCallbackListener<LocalMedia> {
    /**
     * The JSON log runs before any mapping. The output list keeps the input order and size, one
     * entity per picked item.
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        Timber.d(GsonUtils.toJson(result))
        val imageList = arrayListOf<SelectImageEntity>()
        result.forEach {
            // 3 for video, 2 for anything else
            val type = if (it.mimeType.contains("video")) 3 else 2
            // The first true branch decides the path. For example, a compressed but uncropped
            // video gives type 3 with compressPath.
            when {
                it.isCut -> {
                    imageList.add(SelectImageEntity(type, it.cutPath))
                }
                it.isCompressed -> {
                    imageList.add(SelectImageEntity(type, it.compressPath))
                }
                else -> imageList.add(SelectImageEntity(type, it.realPath))
            }
        }
        selectedAction(imageList)
    }

    /**
     * Runs cancelAction directly, with nothing to convert.
     */
    override fun onCancel() = cancelAction()
}
