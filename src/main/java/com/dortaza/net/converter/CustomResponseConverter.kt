/*
 * Turns a response body into the call's result type. A zero code decodes the whole JSON text with
 * Gson; any other code yields an AppResponse holding only msg and code.
 */
package com.dortaza.net.converter

import com.dortaza.net.AppResponse
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Converter
import java.io.IOException
import java.lang.reflect.Type

class CustomResponseConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<out Any?>,
    private val mType: Type
) :
    Converter<ResponseBody, T> {

    /**
     * @param value 原返回类型
     * @return 转型后的数据类型
     */
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T {

        val rsp = AppResponse<T>()
        try {
            // The body can be read only once, so its text is kept and parsed twice: first by
            // JSONObject for the code, then by Gson.
            val result = value.string()
            val resultObj = JSONObject(result)
            val data = resultObj.optString("data")
            val msg = resultObj.optString("msg")
            val code = resultObj.optInt("code")

            var t: T? = null
            // optInt returns 0 when code is absent or not a number, so such a body is also decoded
            // on the success path.
            if (code == 0) {
                t = gson.fromJson(result, mType)
                return t as T
            } else {
                rsp.msg = msg.toString()
                rsp.code = code
            }
        } catch (e: Exception) {
            // Any read or parse failure is rethrown unchecked, keeping only its message; finally
            // still closes the body.
            throw RuntimeException(e.message)
        } finally {
            value.close()
        }

        return rsp as T
    }

}
