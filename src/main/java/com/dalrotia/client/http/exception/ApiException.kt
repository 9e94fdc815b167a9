/*
 * Single error type for the HTTP layer. handleException maps any Throwable to it with a code and
 * an ExceptionType, and the constructor upgrades code 401 to UN_AUTHORIZED. Local failures use
 * negative codes: -1 for connection, -2 for parsing and -3 for anything else.
 */
package com.dalrotia.client.http.exception

import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import org.json.JSONException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException

/**
 * 接口异常：code 为服务端返回码（字符串），message 为服务端提示
 */
class ApiException @JvmOverloads constructor(
    val code: String,
    msg: String?,
    val data: Any?,
    var exceptionType: ExceptionType = ExceptionType.API
) : Exception(msg) {

    /**
     * This overrides the type passed in, so ApiException("401", msg, null, ExceptionType.API)
     * still ends up UN_AUTHORIZED.
     */
    init {
        if (code == CODE_UN_AUTHORIZED) exceptionType = ExceptionType.UN_AUTHORIZED
    }

    fun toast() {
        // A null or empty message shows nothing.
        message?.takeIf { it.isNotEmpty() }?.let { ToastUtils.showShort(it) }
    }

    companion object {
        const val CODE_UN_AUTHORIZED = "401"

        /**
         * Every branch builds or returns an instance, so the nullable result is never null here.
         */
        @JvmStatic
        fun handleException(e: Throwable): ApiException? = when (e) {
            is ApiException -> e
            is HttpException -> {
                val code = e.code().toString()
                val body = runCatching { e.response()?.errorBody()?.string() }.getOrNull()
                // Any failure here leaves msg null, so the default text below is used. That covers
                // a null body, non-object JSON, or neither msg nor message being present.
                val msg = runCatching {
                    JsonParser.parseString(body).asJsonObject.let { (it["msg"] ?: it["message"]).asString }
                }.getOrNull()
                if (code == CODE_UN_AUTHORIZED) ApiException(code, msg ?: "登录失效", body, ExceptionType.UN_AUTHORIZED)
                else ApiException(code, msg ?: "服务器异常($code)", body, ExceptionType.SERVER)
            }
            is ConnectException, is UnknownHostException, is InterruptedIOException ->
                ApiException("-1", "网络连接失败，请检查网络", null, ExceptionType.CONNECT)
            is JsonParseException, is JSONException, is IllegalStateException ->
                ApiException("-2", "数据解析错误", null, ExceptionType.PARSE)
            else -> ApiException("-3", e.message ?: "未知错误", null, ExceptionType.UNKNOWN)
        }
    }
}
