/*
 * Sets up networking and the refresh widgets' defaults. startInit calls initNet, which builds one
 * OkHttpClient with fixed timeouts and the token and server interceptors, then passes it to
 * RxPanda with BASE_URL and SUCCESS_CODE. The header and footer creators are registered statically
 * on SmartRefreshLayout, so they apply to every layout created afterwards.
 */
package com.dalrotia.client.util

import android.app.Application
import com.dalrotia.client.http.RxPanda
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * 同意隐私协议后初始化：网络（RxPanda 主域名、成功码、token 请求头、服务器地址改写）；
 * 刷新控件的默认头尾（SmartRefreshLayout 没有头时 autoRefresh 不会回调 onRefresh）
 */
class AppSDKInit {

    fun startInit(app: Application) {
        initNet()
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    companion object {
        /** 主接口域名：ApiService 的 "api/..." 与 "/api/..." 路径都落在它的根上 */
        const val BASE_URL = "https://api.newsapp.example/"
        const val SUCCESS_CODE = "0"
        const val TOKEN_HEADER = "token"

        /** 服务器地址设置（如 http://127.0.0.1:8080）；设置后所有请求都发往它，原主机名放在 X-Original-Host */
        const val SERVER_PROPERTY = "app.server"

        @JvmStatic
        fun serverUrl(): HttpUrl? = System.getProperty(SERVER_PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }
            ?.let { (if ("://" in it) it else "http://$it").toHttpUrlOrNull() }

        private val serverInterceptor = Interceptor { chain ->
            val request = chain.request()
            val server = serverUrl() ?: return@Interceptor chain.proceed(request)
            // Only the scheme, host and port change; the path, the query and the other headers are
            // kept.
            val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
            chain.proceed(request.newBuilder().url(url).header("X-Original-Host", request.url.host).build())
        }

        private val tokenInterceptor = Interceptor { chain ->
            val request = chain.request()
            // Any exception from the token lookup is treated as having no token.
            val token = runCatching { LoginUtils.getToken() }.getOrNull()
            // A token header already set on the request is left untouched.
            if (token.isNullOrEmpty() || request.header(TOKEN_HEADER) != null) chain.proceed(request)
            else chain.proceed(request.newBuilder().header(TOKEN_HEADER, token).build())
        }

        @JvmStatic
        fun initNet() {
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(serverInterceptor)
                .build()
            RxPanda.init(BASE_URL, SUCCESS_CODE, client)
        }
    }
}
