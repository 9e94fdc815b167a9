/*
 * Contract for turning a Retrofit interface class into a callable service, plus the connection
 * settings and URL prefixes that implementations check against.
 */
package com.dortaza.net.factory

import okhttp3.Interceptor

interface IRetrofitFactory {

    fun <T> createService(clazz: Class<T>): T

    class RetrofitConfig(
        val url: String,
        val https: Boolean = false,
        val authorization: String? = null,
        val interceptors: List<Interceptor>? = null
    )

    companion object {
        const val PREFIX_HTTP = "http://"
        const val PREFIX_HTTPS = "https://"
    }
}
