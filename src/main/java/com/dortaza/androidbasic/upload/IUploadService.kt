/*
 * Contract for uploading a file path, either blocking with an UploadResult or asynchronously
 * through IUploadListener.
 */
package com.dortaza.androidbasic.upload

interface IUploadService {
    /**
     * 同步的上传
     */
    fun upload(path: String): UploadResult

    /**
     * 异步上传
     */
    fun asyncUpload(path: String, listener: IUploadListener)
    class UploadResult {
        var url = ""
    }
}
