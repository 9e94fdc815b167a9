/*
 * Issues GET requests against the store API with the stored token header and parses the
 * {code,msg,data} envelope itself. Each caller supplies a reader that turns data into its result.
 * Network failures, parse errors and non-zero codes all end in the argument-less onError on the
 * main thread.
 */
package com.dalrotia.client.net

import android.os.Handler
import android.os.Looper
import com.brineno.guanhuaiclient.entity.BeanRecordEntity
import com.dalrotia.client.http.RxPanda
import com.dalrotia.client.util.AppInfoUtils
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 本地商家（一豆）账户：豆余额与豆明细，请求头 token 为商家登录令牌；回调在主线程
 */
class StoreHttpNet private constructor() {

    interface OkhttpCallback {
        fun onSuccess(msg: Any)
        fun onError()
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** 成功时回调 Double 余额 */
    fun queryBean(callback: OkhttpCallback) = get("queryBean", callback) { it.asDouble }

    /** 成功时回调 ArrayList<BeanRecordEntity> */
    fun beanDetail(pageNum: Int, callback: OkhttpCallback) = get("beanDetail?page=$pageNum&limit=20", callback) {
        // Missing or JSON-null data makes fromJson return null, which becomes an empty list; the
        // page size is fixed at 20.
        RxPanda.gson.fromJson<ArrayList<BeanRecordEntity>>(it, object : TypeToken<ArrayList<BeanRecordEntity>>() {}.type) ?: ArrayList<BeanRecordEntity>()
    }

    private fun get(path: String, callback: OkhttpCallback, read: (com.google.gson.JsonElement) -> Any) {
        // The token is read on each call, so a changed store login applies to the next request.
        val request = Request.Builder().url("$STORE_API$path").header("token", AppInfoUtils.getStoreToken()).build()
        RxPanda.client().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post { callback.onError() }
            }

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching {
                    val obj = JsonParser.parseString(response.use { it.body?.string() }).asJsonObject
                    // A missing or non-numeric code also throws inside runCatching, so it ends in
                    // onError like a non-zero code.
                    if (obj["code"].asInt != 0) throw IOException(obj["msg"]?.asString)
                    read(obj["data"])
                }
                // Parsing runs on the OkHttp thread; only the outcome is posted to the main
                // thread.
                mainHandler.post { result.fold({ callback.onSuccess(it) }, { callback.onError() }) }
            }
        })
    }

    companion object {
        private const val STORE_API = "https://shopfront.example/platform-api/app/convergence/user/api/"
        private val sInstance by lazy { StoreHttpNet() }

        @JvmStatic
        fun getInstance(): StoreHttpNet = sInstance
    }
}
