/*
 * Callbacks the edit-profile presenter uses to report uploads and end loading.
 */
package com.dalrotia.client.ui.module_main.my

import com.dalrotia.client.net.IView

interface EditMyInfoView : IView {
    fun obsUploadFile(data: String)
    fun editSuccess()
    fun dissMissLoad(isFinished: Boolean)
}
