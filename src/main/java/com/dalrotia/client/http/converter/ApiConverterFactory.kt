/*
 * Retrofit asks this factory for a response converter for each service method, and since it always
 * returns one, it handles every response body before later factories are asked. The converter
 * reads the whole body as text and passes it to convert. convert parses the text once and reads
 * code as a string, whether the JSON holds it as a string or a number. It then returns data or raw
 * text, or throws an ApiException. fromData supplies empty values when data is missing, and
 * message and parseError build the thrown exceptions.
 */
package com.dalrotia.client.http.converter

import com.dalrotia.client.http.annotation.RealEntity
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.exception.ExceptionType
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * 响应转换：@RealEntity 方法按整个响应体解析；其余按 {code,msg,data} 外壳解析，
 * code 等于 successCode 时把 data 转成声明类型，否则抛出 ApiException(code, msg)。
 * 请求体交给后面注册的 GsonConverterFactory。
 */
class ApiConverterFactory(private val gson: Gson, private val successCode: String) : Converter.Factory() {

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> {
        val real = annotations.any { it is RealEntity }
        // use closes the response body after reading, also when convert throws.
        return Converter<ResponseBody, Any> { body -> body.use { convert(it.string(), type, real) } }
    }

    fun convert(text: String, type: Type, real: Boolean): Any {
        // Unparseable text gives a null json instead of throwing, so each branch below decides how
        // to fail.
        val json = runCatching { JsonParser.parseString(text) }.getOrNull()
        val obj = json?.takeIf { it.isJsonObject }?.asJsonObject
        val code = obj?.get("code")?.takeIf { it.isJsonPrimitive }?.asString
        if (real) {
            // Even in the raw branch a 401 code throws, and the ApiException constructor then
            // marks it UN_AUTHORIZED.
            if (code == ApiException.CODE_UN_AUTHORIZED) throw ApiException(code, message(obj), text)
            if (type == String::class.java) return text
            // A null json or a null result from Gson both end in the -2 parse error.
            return json?.let { gson.fromJson<Any>(it, type) } ?: throw parseError(text)
        }
        if (code == null) throw parseError(text)
        // With successCode "0", the body {"code":"500","msg":"busy"} throws ApiException("500",
        // "busy") carrying the data element.
        if (code != successCode) throw ApiException(code, message(obj), obj?.get("data"))
        return fromData(obj?.get("data"), type) ?: throw parseError(text)
    }

    private fun fromData(data: JsonElement?, type: Type): Any? {
        if (type == String::class.java) return when {
            data == null || data.isJsonNull -> ""
            data.isJsonPrimitive -> data.asString
            else -> data.toString()
        }
        if (data == null || data.isJsonNull) {
            val raw = TypeToken.get(type).rawType
            // Missing or null data becomes an empty value: a List type parses "[]" to an empty
            // list and other types parse "{}". A type that rejects that, such as Integer, gives
            // null and so a parse error.
            return runCatching { gson.fromJson<Any>(if (Collection::class.java.isAssignableFrom(raw)) "[]" else "{}", type) }.getOrNull()
        }
        return gson.fromJson<Any>(data, type)
    }

    private fun message(obj: JsonObject?): String =
        (obj?.get("msg") ?: obj?.get("message"))?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    private fun parseError(text: String) = ApiException("-2", "数据格式错误", text, ExceptionType.PARSE)
}
