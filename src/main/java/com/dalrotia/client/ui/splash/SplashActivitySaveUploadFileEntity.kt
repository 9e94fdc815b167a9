/*
 * Stateless singleton callback that stores the upload file settings through AppInfoUtils, so one
 * shared instance is enough.
 */
package com.dalrotia.client.ui.splash

import com.brineno.guanhuaiclient.entity.UploadFileEntity
import com.dalrotia.client.util.AppInfoUtils

internal object SplashActivitySaveUploadFileEntity : (UploadFileEntity) -> Unit {
    override fun invoke(it: UploadFileEntity) {
        AppInfoUtils.saveUploadFileEntity(it)
    }
}
