/*
 * Converts between formatted date strings and epoch milliseconds in the device's default time
 * zone. Callers go through one lazily created shared instance.
 */
package com.dalrotia.client.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class TimeUtils {

    @Throws(ParseException::class)
    fun dateStr2timeStamp(dateStr: String):Long{
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val d = sdf.parse(dateStr)
        return d.time
    }

    /**
     * Keeps only the date and drops the time of day, so its output does not match the pattern that
     * dateStr2timeStamp parses.
     */
    fun timeStamp2DateStr(timeStamp: Long):String{
        var date = Date(timeStamp)
        var sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }
    companion object {
        /**
         * Renames the property getter so its JVM name does not clash with getInstance().
         */
        @get:JvmName("instanceProp")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            TimeUtils()
        }
        fun getInstance(): TimeUtils = instance
    }
}
