package com.dortaza.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Written from its callers (registered for every List type next to the lenient String/number/Boolean adapters):
 * a JSON array is read element by element with the list's element type; any other value reads as null, as the
 * other adapters do with a value of the wrong kind.
 */
class ListTypeAdapter : JsonDeserializer<List<*>> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<*>? {
        if (!json.isJsonArray) return null
        val itemType = (typeOfT as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
        return json.asJsonArray.map { context.deserialize<Any?>(it, itemType) }
    }
}
