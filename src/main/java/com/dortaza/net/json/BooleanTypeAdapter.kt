/*
 * Gson adapter that reads booleans leniently from strings, numbers or booleans, and writes them
 * back as plain JSON booleans.
 */
package com.dortaza.net.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanTypeAdapter : TypeAdapter<Boolean>() {

    override fun write(out: JsonWriter, value: Boolean?) {
        out.value(value)
    }

    override fun read(`in`: JsonReader): Boolean? {
        val peek = `in`.peek()
        return when (peek) {
            // Kotlin's toBoolean is true only for "true" in any letter case, so "1" or "yes" read
            // as false.
            JsonToken.STRING -> `in`.nextString().toBoolean()
            JsonToken.BOOLEAN -> `in`.nextBoolean()
            JsonToken.NULL -> {
                `in`.nextNull()
                null
            }

            // Only exactly 1 is true, while 0 and 2 are false, and a fractional number such as 1.5
            // makes nextInt throw.
            JsonToken.NUMBER -> `in`.nextInt() == 1
            else -> {
                // Objects and arrays are consumed so the reader stays aligned, and they read as
                // null.
                `in`.skipValue()
                null
            }
        }
    }


}
