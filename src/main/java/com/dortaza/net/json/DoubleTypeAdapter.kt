/*
 * Base Gson number adapter that reads any value as a Double where it can, and the Float, Integer
 * and Long adapters narrow its result.
 */
package com.dortaza.net.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * 支持字符串转换为数字
 * 包括 [Int,Long,Float,Double]
 */
open class DoubleTypeAdapter : TypeAdapter<Number>() {

    override fun write(out: JsonWriter, value: Number?) {
        out.value(value)
    }

    override fun read(`in`: JsonReader): Number? {
        val peek = `in`.peek()
        return when (peek) {
            JsonToken.STRING -> {
                try {
                    `in`.nextString().toDouble()
                } catch (e: NumberFormatException) {
                    // Unparseable text such as "abc" yields Int 0, not null.
                    0
                }
            }

            JsonToken.NUMBER -> `in`.nextDouble()
            JsonToken.NULL -> {
                `in`.nextNull()
                null
            }

            else -> {
                // Objects, arrays and booleans are skipped and read as 0, while a JSON null stays
                // null.
                `in`.skipValue()
                0
            }
        }
    }


}
