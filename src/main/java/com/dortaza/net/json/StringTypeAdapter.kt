/*
 * Gson string adapter that also accepts numbers and booleans and turns them into their text.
 */
package com.dortaza.net.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringTypeAdapter : TypeAdapter<String>() {

    override fun write(out: JsonWriter, value: String?) {
        out.value(value)
    }

    override fun read(`in`: JsonReader): String? {
        return when (`in`.peek()) {
            JsonToken.NULL -> {
                `in`.nextNull()
                null
            }

            JsonToken.STRING, JsonToken.NUMBER -> {
                // nextString returns a number's literal text, so 12 reads as "12" and 1.50 as
                // "1.50".
                `in`.nextString()
            }

            JsonToken.BOOLEAN -> {
                `in`.nextBoolean().toString()
            }

            else -> {
                // Objects and arrays are skipped and read as null.
                `in`.skipValue()
                null
            }
        }
    }


}
