/*
 * Callbacks that the camera release presenter uses for the submit result, upload progress, loading
 * dismissal and file upload.
 */
package com.dalrotia.client.ui.common.camera

import com.dalrotia.client.net.IView

interface CameraReleaseView : IView {
    fun getShootTopicAddTopi(data: Any)
    fun obsUploadFile(data: String, isCorver: Boolean)
    fun showProgress(type: String, progress: Int)
    fun dissMissLoad(success: Boolean)
}
