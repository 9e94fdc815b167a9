/*
 * Builds a week of sample guide entries for a radio and TV listing. initTestData gets today's
 * weekday name from getWeekOfDate, then walks the Sunday-to-Saturday names. For each day it
 * computes the yyyy-MM-dd date relative to today and adds a GuidesVo. Today's entry is labelled 今天
 * and flagged true; every other day keeps its weekday name and is flagged false. Each entry's
 * channel list comes from getChannelData. timeStamp2DateStr returns the current hour of day as a
 * two-digit string.
 */
package com.dalrotia.client.util

import com.blankj.utilcode.util.TimeUtils
import com.brineno.guanhuaiclient.entity.ChannelInfo
import com.brineno.guanhuaiclient.entity.GuidesVo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RadioAndTvUtils {


    private fun getWeekOfDate(date: Date?): String {
        val calendar = Calendar.getInstance() // 获得一个日历

        val week = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

        if (date != null) calendar.time = date

        // Calendar numbers SUNDAY as 1 and SATURDAY as 7, so subtracting 1 gives indexes 0 to 6
        // into week. For example, Wednesday (4) maps to index 3.
        var index = calendar[Calendar.DAY_OF_WEEK] - 1

        // DAY_OF_WEEK starts from SUNDAY, so SUNDAY maps to 0
        if (index < 0) index = 0

        return week[index]
    }

     fun timeStamp2DateStr(): String {
        val date = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd-HH")
        // Splitting the formatted text on "-" leaves year, month, day and hour, so element 3 is
        // the 24-hour hour, for example "09" at nine in the morning.
        return simpleDateFormat.format(date).split("-")[3]
    }

    private fun getChannelData(): ArrayList<ChannelInfo> {
        val channelInfoList: ArrayList<ChannelInfo> = ArrayList<ChannelInfo>()
        for (i in 0..23) {
            timeStamp2DateStr().toInt()
        }
        return channelInfoList
    }

    fun initTestData(): ArrayList<GuidesVo> {
        val channelList: ArrayList<GuidesVo> = ArrayList<GuidesVo>()

        val currentTime: Date = Calendar.getInstance().time
        // This name is used both to find todayIndex and to choose the entry labelled as today.
        // Both steps rely on getWeekOfDate producing the same strings as strArray.
        val currentWeek = getWeekOfDate(currentTime)//周几
        val strArray = arrayOf(
            "周日",
            "周一",
            "周二",
            "周三",
            "周四",
            "周五",
            "周六"
        )

        // todayIndex is today's position, from 0 for Sunday to 6 for Saturday.
        val todayIndex = strArray.indexOf(currentWeek)

        for ((index, item) in strArray.withIndex()) {
            // A fresh Calendar on each pass keeps every offset relative to the current moment
            // instead of adding up across iterations.
            val dateStr = TimeUtils.date2String(Calendar.getInstance().run {
                // Offsetting by index - todayIndex gives the dates of the current Sunday-to-Saturday week.
                // For example, on a Wednesday todayIndex is 3, so Sunday is 3 days back and Saturday is 3
                // days ahead.
                add(Calendar.DATE, index - todayIndex)
                this.time
            }, "yyyy-MM-dd")

            if (item == currentWeek) {//当前是否是今天
                channelList.add(
                    GuidesVo(
                        "今天",
                        dateStr,
                        "",
                        "",
                        true,
                        0,
                        getChannelData()
                    )
                )
            } else {//不是的
                channelList.add(
                    GuidesVo(
                        item,
                        dateStr,
                        "",
                        "",
                        false,
                        0,
                        getChannelData()
                    )
                )
            }
        }

        return channelList
    }
}
