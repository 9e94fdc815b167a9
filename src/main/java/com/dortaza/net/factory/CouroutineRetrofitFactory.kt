/*
 * Builds Retrofit service proxies from a RetrofitConfig. createService first checks the URL
 * scheme, then builds a Retrofit instance with two Gson converters and a new OkHttpClient. That
 * client carries a body-level logger plus any interceptors from the config.
 */
package com.dortaza.net.factory

import com.dortaza.logger.Logger
import com.dortaza.net.converter.CustomGsonConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CouroutineRetrofitFactory(private val config: IRetrofitFactory.RetrofitConfig) : IRetrofitFactory {

    override fun <T> createService(clazz: Class<T>): T {
        // Throws RuntimeException before any builder work if the URL lacks an http or https
        // prefix.
        checkUrl()

        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(config.url)
            .addConverterFactory(CustomGsonConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())

        // Each createService call builds its own client.
        retrofitBuilder.client(createClient())

        return retrofitBuilder.build().create(clazz)
    }

    private fun createClient(): OkHttpClient {

        val logger = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Logger.d("Retrofit", message)
            }
        })
        logger.level = HttpLoggingInterceptor.Level.BODY

        val okHttpClientBuilder = OkHttpClient.Builder()
        // The logger is added before the configured interceptors, so it sees each request before
        // they change it.
        okHttpClientBuilder.addInterceptor(logger)
        config.interceptors?.forEach {
            okHttpClientBuilder.addInterceptor(it)
        }

        if (null != config.https) {
        }

        return okHttpClientBuilder.build()
    }

    private fun checkUrl(): Boolean {
        val check =
            config.url.lowercase().startsWith(IRetrofitFactory.PREFIX_HTTP) || config.url.lowercase()
                .startsWith(IRetrofitFactory.PREFIX_HTTPS)
        if (!check) {
            throw RuntimeException("url must be start with ${IRetrofitFactory.PREFIX_HTTP} or ${IRetrofitFactory.PREFIX_HTTPS}")
        }
        return check
    }


}
