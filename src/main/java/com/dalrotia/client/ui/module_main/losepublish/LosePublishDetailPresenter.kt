/*
 * Uploads a material file on a new background thread and reports the resulting URL, or a failure,
 * through the given callbacks.
 */
package com.dalrotia.client.ui.module_main.losepublish

import com.blankj.utilcode.util.JsonUtils
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.net.OkHttpNet

class LosePublishDetailPresenter : BasePresenter<LosePublishDetailView>() {
    /**
     * 材料图片/文件上传
     */
    fun uploadMaterial(fileType: String, filePath: String, fileName: String, success: ((url: String) -> Unit), error: (() -> Unit)) {
        // Each call starts its own thread, and both callbacks run on that thread rather than the
        // main thread. UI work inside them has to be posted back to the main thread.
        Thread {
            val resultJsonStr = OkHttpNet.getInstance().uploadByPath(fileType, "$filePath")
            // An empty response string counts as failure; any other response is read as JSON and
            // its "url" field is passed to success.
            if(resultJsonStr == "") {
                error()
            } else {
                val materialUrl = JsonUtils.getString(resultJsonStr, "url")
                success(materialUrl)
            }
        }.start()
    }
}
