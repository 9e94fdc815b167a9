/*
 * Gson deserializer that turns an integer type code from JSON into a DataObjectId constant.
 */
package com.dalrotia.client.other

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.dalrotia.client.ui.widgets.DataObjectId

import java.lang.reflect.Type

class ArticleTypeDeserializer : JsonDeserializer<DataObjectId> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DataObjectId {
        // Reads the element as an int and maps it through a fixed table. Unlisted codes such as 7,
        // 9, 13 or 24 fall back to TYPE_ARTICLE, the same result as code 1, so an unknown numeric
        // code raises no error here.
        return when (json.asInt) {
            1 -> DataObjectId.TYPE_ARTICLE
            2 -> DataObjectId.TYPE_PIC_SET
            3 -> DataObjectId.TYPE_VIDEO
            4 -> DataObjectId.TYPE_AUDIO
            5 -> DataObjectId.TYPE_ALBUM
            6 -> DataObjectId.TYPE_TOPIC
            8 -> DataObjectId.TYPE_SHORT_VIDEO
            //互动类型index
            10 -> DataObjectId.TYPE_ASK_POLICY
            11 -> DataObjectId.TYPE_ASK_HELP
            12 -> DataObjectId.TYPE_ASK_SHUO_SHUO
            20 -> DataObjectId.TYPE_DRAMA
            21-> DataObjectId.TYPE_LOTTERY_DRAW
            22 -> DataObjectId.TYPE_ENROLL_ACTIVITY
            23 -> DataObjectId.TYPE_VOTE_ACTIVITY
            else -> DataObjectId.TYPE_ARTICLE
        }
    }
}
