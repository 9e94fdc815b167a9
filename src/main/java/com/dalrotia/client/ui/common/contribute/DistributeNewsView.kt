/*
 * Callbacks the presenter uses to hand upload and submission results back to the contribution
 * screen.
 */
package com.dalrotia.client.ui.common.contribute

import com.brineno.guanhuaiclient.entity.UploadDoc
import com.dalrotia.client.net.IView

interface DistributeNewsView : IView {

    fun uploadDocSuccess(data: UploadDoc)

    fun obsUploadFile(data: String, requestCode: Int)

    fun postDistributeNewsSuccess(data: String)
}
