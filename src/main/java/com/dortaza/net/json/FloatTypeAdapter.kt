/*
 * Reads through DoubleTypeAdapter and narrows to Float, so "2.5" becomes 2.5f and null stays null.
 */
package com.dortaza.net.json

import com.google.gson.stream.JsonReader

class FloatTypeAdapter : DoubleTypeAdapter() {
    override fun read(`in`: JsonReader): Number? {
        val number = super.read(`in`)
        return number?.toFloat()
    }
}
