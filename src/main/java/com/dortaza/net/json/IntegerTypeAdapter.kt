/*
 * Reads through DoubleTypeAdapter and truncates to Int, so "3.9" becomes 3 and null stays null.
 */
package com.dortaza.net.json

import com.google.gson.stream.JsonReader

class IntegerTypeAdapter : DoubleTypeAdapter() {
    override fun read(`in`: JsonReader): Number? {
        val number = super.read(`in`)
        return number?.toInt()
    }
}
