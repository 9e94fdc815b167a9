/*
 * Sends requests outside Retrofit through the shared RxPanda client. The four content actions go
 * through operate, which posts a JSON body to api/app/ContentOperate plus the action name. logoff
 * shares the same post helper, and both hand the raw body text to a main-thread callback. Uploads
 * build a multipart form with a type field and the file, optionally wrapped in ProgressBody. They
 * run through execute, either blocking or inside an Observable on the IO scheduler. One instance
 * is shared through getInstance.
 */
package com.dalrotia.client.net

import android.os.Handler
import android.os.Looper
import com.dalrotia.client.http.RxPanda
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import org.json.JSONObject
import java.io.File
import java.io.IOException

/**
 * 不走 ApiService 的请求：点赞、收藏、注销（回调在主线程，参数为完整响应体）与文件上传（返回含 url 的响应体）
 */
class OkHttpNet private constructor() {

    interface OkhttpCallback {
        fun onSuccess(data: String)
        fun onError(ex: Exception)
    }

    /**
     * OkHttp delivers enqueue callbacks on background threads, so results are handed to the main
     * looper here.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun like(contId: String?, objTypeId: String?, callback: OkhttpCallback) = operate("like", contId, objTypeId, callback)

    fun isLike(contId: String?, objTypeId: String?, callback: OkhttpCallback) = operate("isLike", contId, objTypeId, callback)

    fun articleCollect(contId: String?, objTypeId: String?, callback: OkhttpCallback) = operate("collect", contId, objTypeId, callback)

    fun articleIsCollect(contId: String?, objTypeId: String?, callback: OkhttpCallback) = operate("isCollect", contId, objTypeId, callback)

    fun logoff(userId: String, password: String, callback: OkhttpCallback) =
        post("api/app/appAccount/logoff", mapOf("userId" to userId, "password" to password, "appId" to APP_ID), callback)

    /** 同步上传，失败返回 "" */
    fun upload(type: String, file: File): String =
        runCatching { execute(uploadRequest(type, file, null)) }.getOrDefault("")

    /**
     * Delegates to the blocking upload, so it belongs off the main thread, and it returns "" on
     * any failure.
     */
    fun uploadByPath(type: String, path: String): String = upload(type, File(path))

    /** 异步上传，progress(type, 百分比) */
    fun upload(type: String, path: String?, progress: ((String, Int) -> Unit)? = null): Observable<String> =
        Observable.fromCallable { execute(uploadRequest(type, File(path), progress)) }.subscribeOn(Schedulers.io())

    /**
     * All content actions share this body shape; post drops a null contId or objTypeId instead of
     * sending JSON null.
     */
    private fun operate(action: String, contId: String?, objTypeId: String?, callback: OkhttpCallback) =
        post("api/app/ContentOperate/$action", mapOf("contId" to contId, "objTypeId" to objTypeId, "appId" to APP_ID), callback)

    private fun post(path: String, params: Map<String, String?>, callback: OkhttpCallback) {
        // Null values are removed before serialising, so a null contId leaves only objTypeId and
        // appId in the body.
        val body = JSONObject(params.filterValues { it != null }).toString().toRequestBody(JSON)
        // The path is appended directly to baseUrl, so baseUrl needs its trailing slash.
        RxPanda.client().newCall(Request.Builder().url(RxPanda.baseUrl + path).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The HTTP status is not checked: whatever body text arrives, or "" when there is
                // none, reaches onSuccess.
                val text = response.use { it.body?.string() ?: "" }
                mainHandler.post { callback.onSuccess(text) }
            }
        })
    }

    private fun uploadRequest(type: String, file: File, progress: ((String, Int) -> Unit)?): Request {
        var part: RequestBody = file.asRequestBody("application/octet-stream".toMediaType())
        // Progress values are posted to the main thread, each tagged with the upload type.
        if (progress != null) part = ProgressBody(part) { mainHandler.post { progress(type, it) } }
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("type", type)
            .addFormDataPart("file", file.name, part)
            .build()
        return Request.Builder().url(RxPanda.baseUrl + "api/app/file/upload").post(body).build()
    }

    private fun execute(request: Request): String = RxPanda.client().newCall(request).execute().use {
        // A non-2xx status throws; the blocking upload turns this into "" and the Observable turns
        // it into an error.
        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
        it.body?.string() ?: ""
    }

    private class ProgressBody(private val body: RequestBody, private val onProgress: (Int) -> Unit) : RequestBody() {
        override fun contentType(): MediaType? = body.contentType()
        override fun contentLength(): Long = body.contentLength()
        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var written = 0L
            val counting = object : ForwardingSink(sink) {
                override fun write(source: Buffer, byteCount: Long) {
                    super.write(source, byteCount)
                    written += byteCount
                    // The percentage is computed in Long before the Int cast, so 250 of 1000 bytes
                    // gives 25. With no positive length, no progress is reported.
                    if (total > 0) onProgress((written * 100 / total).toInt())
                }
            }.buffer()
            body.writeTo(counting)
            // Pushes bytes still held in the buffer through the counting sink, so the final
            // progress call reaches 100.
            counting.flush()
        }
    }

    companion object {
        private const val APP_ID = "239"
        private val JSON = "application/json; charset=utf-8".toMediaType()
        /**
         * lazy is synchronized by default, so concurrent first calls still create a single
         * instance.
         */
        private val sInstance by lazy { OkHttpNet() }

        @JvmStatic
        fun getInstance(): OkHttpNet = sInstance
    }
}
