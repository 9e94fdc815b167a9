/*
 * Reports whether the OS brand equals "harmony", ignoring case. It reads the brand by reflection
 * from a system class.
 */
package com.dortaza.androidbasic.util

/**
 * 判断系统
 */
object RomUtil {

    /**
     * 是否是harmony os
     */
    fun isHarmonyOs(): Boolean {
        var result = false
        try {
            val clz = Class.forName("com.huawei.system.BuildEx")
            // getOsBrand is called as a static method, so the receiver passed to invoke is
            // ignored.
            val osBrand = clz.getMethod("getOsBrand").invoke(clz)
            result = "harmony".equals(osBrand?.toString(), true)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return result
    }
}
