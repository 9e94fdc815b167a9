/*
 * Turns raw OkHttp responses into the type each request asks for, and turns failures into the
 * library's exception types. requestSucceed checks the requested type first. It returns the
 * Response itself or a decoded Bitmap before the body is read as text, then a String, JSONObject
 * or JSONArray, and otherwise parses with a lazily built Gson. A parsed AppResponse is then
 * checked for its business result code. requestFail maps thrown exceptions to timeout, server,
 * network, cancel or generic HttpException, and shows a toast for any with a non-empty message.
 * The Gson instance is the only state kept between calls.
 */
package com.brineno.guanhuaiclient.net

import android.app.Application
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.net.ConnectivityManager

import com.blankj.utilcode.util.ToastUtils
import com.dortaza.net.AppResponse
import com.dortaza.net.json.BooleanTypeAdapter
import com.dortaza.net.json.DoubleTypeAdapter
import com.dortaza.net.json.FloatTypeAdapter
import com.dortaza.net.json.IntegerTypeAdapter
import com.dortaza.net.json.ListTypeAdapter
import com.dortaza.net.json.LongTypeAdapter
import com.dortaza.net.json.StringTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.TypeAdapters
import com.hjq.http.EasyLog
import com.hjq.http.config.IRequestHandler
import com.hjq.http.exception.CancelException
import com.hjq.http.exception.DataException
import com.hjq.http.exception.HttpException
import com.hjq.http.exception.NetworkException
import com.hjq.http.exception.ResponseException
import com.hjq.http.exception.ServerException
import com.hjq.http.exception.TimeoutException
import com.hjq.http.request.HttpRequest
import com.dalrotia.client.R

import java.io.IOException
import java.lang.reflect.Type
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import okhttp3.Response

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 网络请求回调处理
 */
class RequestHandler(private val mApplication: Application) : IRequestHandler {

    /**
     * Built on the first call that needs Gson parsing and reused by every later call.
     */
    private var mGson: Gson? = null

    @Throws(Exception::class)
    public override fun requestSucceed(httpRequest: HttpRequest<*>, response: Response, type: Type): Any {
        // Checked before the success test, so a caller asking for Response also receives error
        // responses unchanged.
        if (type === Response::class.java) { // 返回 Response 对象
            return response
        }

        if (!response.isSuccessful) {
            // For code 404 with message Not Found the thrown text ends in (404：Not Found); with an
            // empty message it ends in (404).
            val message = if (response.message.isEmpty()) "" else "：" + response.message
            throw ResponseException(mApplication.getString(R.string.http_response_error) + "(" + response.code + message + ")", response)
        }

        val body = response.body
        // Decoded from the byte stream before the body is read as text, since an OkHttp body can
        // be consumed only once.
        if (type === Bitmap::class.java) { // 返回 Bitmap 对象
            return BitmapFactory.decodeStream(body!!.byteStream())
        }

        // 如果是其他类型的话，统一转成字符串
        val result: String
        // Reading the whole body here means every later branch works from this one string.
        try {
            result = body!!.string()
        } catch (e: IOException) {
            throw DataException(mApplication.getString(R.string.http_data_explain_error), e)
        }

        // 打印这个 Json 或者文本
        EasyLog.printJson(httpRequest, result)

        if (type === String::class.java) { // 返回字符串
            return result
        }

        // 解析成 JsonObject 对象
        if (type === JSONObject::class.java) { // 返回 JSONObject 对象
            try {
                return JSONObject(result)
            } catch (e: JSONException) {
                throw DataException(mApplication.getString(R.string.http_data_explain_error), e)
            }

        }

        if (type === JSONArray::class.java) { // 返回 JSONArray 对象
            try {
                return JSONArray(result)
            } catch (e: JSONException) {
                throw DataException(mApplication.getString(R.string.http_data_explain_error), e)
            }

        }
        val data: Any
        try {
            if (mGson == null) {
                // The adapters cover String, each primitive together with its boxed class, and any
                // List, so these values go through the project's own adapters instead of Gson's
                // defaults.
                mGson = GsonBuilder()
                        .registerTypeAdapterFactory(TypeAdapters.newFactory(String::class.java, StringTypeAdapter()))
                        .registerTypeAdapterFactory(TypeAdapters.newFactory(Boolean::class.java, Boolean::class.javaObjectType, BooleanTypeAdapter()))
                        .registerTypeAdapterFactory(TypeAdapters.newFactory(Int::class.java, Int::class.javaObjectType, IntegerTypeAdapter()))
                        .registerTypeAdapterFactory(TypeAdapters.newFactory(Long::class.java, Long::class.javaObjectType, LongTypeAdapter()))
                        .registerTypeAdapterFactory(TypeAdapters.newFactory(Float::class.java, Float::class.javaObjectType, FloatTypeAdapter()))
                        .registerTypeAdapterFactory(TypeAdapters.newFactory(Double::class.java, Double::class.javaObjectType, DoubleTypeAdapter()))
                        .registerTypeHierarchyAdapter(List::class.java, ListTypeAdapter())
                        .create()
            }
            // Syntax and argument errors map to the generic response error text, while a
            // SecurityException maps to the separate parse error text.
            data = mGson?.fromJson<Any>(result, type)!!
        } catch (e: JsonSyntaxException) {
            throw DataException(mApplication.getString(R.string.http_response_error), e)
        } catch (e: IllegalArgumentException) {
            throw DataException(mApplication.getString(R.string.http_response_error), e)
        } catch (e: SecurityException) {
            throw DataException(mApplication.getString(R.string.gson_parse_error), e)
        }

        // Only AppResponse results are checked for a business code; other parsed types are
        // returned as they are.
        if (data is AppResponse<*>) {
            if (data.isSuccess()) {
                val obj = JSONObject(result)
                if (obj.has("text")) {
                    obj.getString("text")
                }
                return data
            } else if (data.responseCode == 1001) {
                // Code 1001 ends as a TokenException carrying the account error text, which
                // requestFail later returns without a toast.
                throw TokenException(mApplication.getString(R.string.http_account_error))
            } else if (data.responseCode == 50401){//Token 过期
                throw TokenException(data.responseMessage)
            } else {
                // Any other unsuccessful code keeps the parsed response inside the exception, so
                // callers can read its fields.
                throw ResultException(data.responseMessage, data)
            }
        }
        return data
    }

    public override fun requestFail(httpRequest: HttpRequest<*>, ex: Exception): Exception {
        var e = ex
        // 判断这个异常是不是自己抛的
        if (e is HttpException) {
            // Exceptions raised by requestSucceed are already HttpException; a TokenException
            // returns here and skips the toast, while the others keep their type and reach the
            // toast below.
            if (e is TokenException) {
                // 如果是 Token 异常，直接返回，不提示
                return e
            }
        } else if (e is SocketTimeoutException) { // 请求超时
            // SocketTimeoutException, UnknownHostException and ConnectException are all
            // IOException subclasses, so these branches must stay ahead of the plain IOException
            // branch.
            e = TimeoutException(mApplication.getString(R.string.http_server_out_time), e)
        } else if (e is UnknownHostException || e is ConnectException) { // 网络异常（UnknownHostException 表示找不到服务器，ConnectException 表示连接不上服务器）
            // 检测网络连接状态
            val connectivityManager = mApplication.getSystemService(Context.CONNECTIVITY_SERVICE)
            val info = (connectivityManager as ConnectivityManager).activeNetworkInfo
            // Host or connect failures while the device reports a connected network are put down
            // to the server; with no active network they become NetworkException.
            e = if (info != null && info.isConnected) { // 已联网，是服务器内部异常
                ServerException(mApplication.getString(R.string.http_server_error), e)
            } else {
                NetworkException(mApplication.getString(R.string.http_network_error), e)
            }
        } else if (e is IOException) { // IO 异常
            // Created with an empty message, so the toast check below shows nothing for it.
            e = CancelException("", e)
        } else { // 未知异常
            // Any other exception is wrapped with its own message, which may be null and then
            // yields no toast.
            e = HttpException(e.message, e)
        }

        if (!e.message.isNullOrEmpty()) {
            ToastUtils.showShort(e.message)
        }
        return e
    }
}
