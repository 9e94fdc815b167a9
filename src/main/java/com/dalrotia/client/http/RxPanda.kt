package com.dalrotia.client.http

import com.dalrotia.client.http.converter.ApiConverterFactory
import com.dalrotia.client.other.ArticleTypeDeserializer
import com.dalrotia.client.ui.widgets.DataObjectId
import com.dalrotia.client.util.AppSDKInit
import com.dortaza.net.json.BooleanTypeAdapter
import com.dortaza.net.json.DoubleTypeAdapter
import com.dortaza.net.json.FloatTypeAdapter
import com.dortaza.net.json.IntegerTypeAdapter
import com.dortaza.net.json.LongTypeAdapter
import com.dortaza.net.json.StringTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.TypeAdapters
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络客户端：init 设置主域名、成功码和 OkHttpClient（由 AppSDKInit 调用），
 * retrofit() 给 ApiService 使用，client() 给直接发请求的 OkHttpNet 等使用。
 */
object RxPanda {
    @JvmStatic
    var baseUrl: String = ""
        private set
    private var successCode = "0"
    private var client: OkHttpClient? = null
    private var retrofit: Retrofit? = null

    /** 与 CustomGsonConverterFactory 相同的宽松类型适配器，外加 DataObjectId 解析 */
    @JvmStatic
    val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(TypeAdapters.newFactory(String::class.java, StringTypeAdapter()))
        .registerTypeAdapterFactory(TypeAdapters.newFactory(Boolean::class.javaPrimitiveType!!, Boolean::class.javaObjectType, BooleanTypeAdapter()))
        .registerTypeAdapterFactory(TypeAdapters.newFactory(Int::class.javaPrimitiveType!!, Int::class.javaObjectType, IntegerTypeAdapter()))
        .registerTypeAdapterFactory(TypeAdapters.newFactory(Long::class.javaPrimitiveType!!, Long::class.javaObjectType, LongTypeAdapter()))
        .registerTypeAdapterFactory(TypeAdapters.newFactory(Float::class.javaPrimitiveType!!, Float::class.javaObjectType, FloatTypeAdapter()))
        .registerTypeAdapterFactory(TypeAdapters.newFactory(Double::class.javaPrimitiveType!!, Double::class.javaObjectType, DoubleTypeAdapter()))
        .registerTypeAdapter(DataObjectId::class.java, ArticleTypeDeserializer())
        .create()

    @JvmStatic
    @Synchronized
    fun init(baseUrl: String, successCode: String, client: OkHttpClient) {
        this.baseUrl = baseUrl
        this.successCode = successCode
        this.client = client
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(ApiConverterFactory(gson, successCode))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @JvmStatic
    @Synchronized
    fun retrofit(): Retrofit = retrofit ?: AppSDKInit.initNet().let { retrofit!! }

    @JvmStatic
    @Synchronized
    fun client(): OkHttpClient = client ?: AppSDKInit.initNet().let { client!! }
}
