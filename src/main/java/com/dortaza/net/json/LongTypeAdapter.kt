/*
 * Reads through DoubleTypeAdapter and truncates to Long, so 7.8 becomes 7 and null stays null.
 */
package com.dortaza.net.json

import com.google.gson.stream.JsonReader

class LongTypeAdapter : DoubleTypeAdapter() {
    override fun read(`in`: JsonReader): Number? {
        val number = super.read(`in`)
        return number?.toLong()
    }
}
