/*
 * Postpones the update reminder by storing a deadline two days ahead in Hawk; the check shows the
 * reminder once that deadline has passed.
 */
package com.dalrotia.client.util

import com.orhanobut.hawk.Hawk

class UserUtils {
    companion object {
        const val SHOW_UPDATE_TIME = "SHOW_UPDATE_TIME"
        @JvmStatic
        fun remindUpdateNext() {
            //24h* 2
            val next = 1000*60*60*24*2
            //采用当前时间加上下次提醒的间隔，存储起来，等待时间到了再继续提醒
            Hawk.put(SHOW_UPDATE_TIME, System.currentTimeMillis() + next)
        }

        @JvmStatic
        fun checkIsShowUpdate(): Boolean{
            val cacheTime = Hawk.get<Long>(SHOW_UPDATE_TIME,0L)
            // A missing key reads as 0L, which means never postponed, so the reminder shows.
            if (cacheTime.toInt() == 0) {
                return true
            }
            return System.currentTimeMillis() >= cacheTime
        }
    }
}
