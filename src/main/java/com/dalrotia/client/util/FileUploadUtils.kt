/*
 * Uploads a local file to OBS object storage and returns the stored object's URL. Both uploadFile
 * overloads read their settings from AppInfoUtils.getUploadFileEntity(), build a new ObsClient for
 * each call, and store the file under upload/yyyyMMdd/uuid.extension. Each closes the client in
 * finally. The second overload also forwards transfer percentages to an UploadListener. Null is
 * returned when no upload entity exists or OBS raises ObsException, while other exceptions reach
 * the caller.
 */
package com.dalrotia.client.util

import com.blankj.utilcode.util.LogUtils
import com.obs.services.ObsClient
import com.obs.services.exception.ObsException
import com.obs.services.model.PutObjectRequest
import com.obs.services.model.PutObjectResult
import com.dalrotia.client.ui.listener.UploadListener

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class FileUploadUtils {

    @Throws(IOException::class)
    fun uploadFile(file: File): String? {
        AppInfoUtils.getUploadFileEntity()?.let {
            // fileA, fileS and fileP go to the ObsClient constructor in that order. fileName is
            // later used as the bucket name.
            val obsClient = ObsClient(it.fileA, it.fileS, it.fileP)

            // Generate a unique object key
            val objectKey = generateUniqueObjectKey(file)

            // The date folder comes from the device clock and default time zone, so an upload made
            // just after local midnight lands in the new day's folder.
            val currentDate = Date()
            val outputFormat = SimpleDateFormat("yyyyMMdd")

            val keyPrefix = "upload/" + outputFormat.format(currentDate) + "/"

            try {
                // The random UUID key keeps uploads of files with the same name, in the same day's
                // folder, from overwriting each other.
                val request = PutObjectRequest(it.fileName, keyPrefix + objectKey, file)

                // This overload only logs progress and does not report it to any caller.
                request.setProgressListener { status ->
                    // 获取上传平均速率和上传进度百分比
                    LogUtils.i("AverageSpeed:" + status.averageSpeed + ";TransferPercentage:" + status.transferPercentage)
                }
                val result: PutObjectResult = obsClient.putObject(request)

                LogUtils.i("File uploaded successfully. ETag: " + result.etag)
                val objectUrl = result.objectUrl
                // The returned URL encodes slashes in the key as %2F. Replacing them restores the
                // path separators, e.g. upload%2Fyyyymmdd%2Fuuid.jpg becomes
                // upload/yyyymmdd/uuid.jpg. The match is case-sensitive, so a lowercase %2f would
                // remain.
                return objectUrl.replace("%2F".toRegex(), "/")
            } catch (e: ObsException) {
                e.printStackTrace()
                LogUtils.i("Error uploading file: " + e.errorMessage)
            } finally {
                // finally closes the client on success, on ObsException and on any other
                // exception, and runs before the return above completes.
                obsClient.close()
            }
        }
        // Reached when no upload entity is configured, or after an ObsException has been logged.
        return null

    }


    /**
     * Same flow as the overload above, plus live progress reporting through listener.
     */
    @Throws(IOException::class)
    fun uploadFile(type: String, file: File, listener: UploadListener): String? {
        AppInfoUtils.getUploadFileEntity()?.let {
            val obsClient = ObsClient(it.fileA, it.fileS, it.fileP)

            // Generate a unique object key
            val objectKey = generateUniqueObjectKey(file)

            val currentDate = Date()
            val outputFormat = SimpleDateFormat("yyyyMMdd")

            val keyPrefix = "upload/" + outputFormat.format(currentDate) + "/"

            try {
                val request = PutObjectRequest(it.fileName, keyPrefix + objectKey, file)

                request.setProgressListener { status ->
                    // 获取上传平均速率和上传进度百分比
                    LogUtils.i("AverageSpeed:" + status.averageSpeed + ";TransferPercentage:" + status.transferPercentage)

                    // The caller's type string is passed back unchanged with every progress
                    // update, alongside the percentage.
                    listener.onUploadProgress(type, status.transferPercentage)
                }
                val result: PutObjectResult = obsClient.putObject(request)

                LogUtils.i("File uploaded successfully. ETag: " + result.etag)
                val objectUrl = result.objectUrl
                return objectUrl.replace("%2F".toRegex(), "/")
            } catch (e: ObsException) {
                e.printStackTrace()
                LogUtils.i("Error uploading file: " + e.errorMessage)
            } finally {
                obsClient.close()
            }
        }
        return null
    }


    /**
     * The extension is the text after the last dot, so "a.tar.gz" keeps only "gz". A file with no
     * extension gets a key ending in a bare dot.
     */
    fun generateUniqueObjectKey(file: File): String {
        val fileExtension = file.extension
        val uuid = UUID.randomUUID().toString()
        return "$uuid.$fileExtension"
    }

    /**
     * Returns true when the file is too large, not when it passes the check. A missing file has
     * length 0 and returns false.
     */
    fun checkFileSize(file: File, maxSizeInMB: Long): Boolean {
        // Integer division floors to whole MiB, so a 5.9 MiB file counts as 5 and passes a 5 MB
        // limit. Only files of at least maxSizeInMB + 1 whole MiB return true.
        val fileSizeInMB = file.length() / (1024 * 1024)
        return fileSizeInMB > maxSizeInMB
    }
}
