/*
 * Date helpers in two styles: kotlinx LocalDate for today and range checks, and Calendar with
 * SimpleDateFormat "yyyy-MM-dd" for server strings and day lists. The Calendar helpers clone their
 * input, so the caller's Calendar is not changed, and each call creates its own formatter.
 */
package com.dalrotia.client.ui.module_shop.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object DateUtils {
    /**
     * Recomputed on every read. The JvmName keeps this getter from clashing on the JVM with the
     * getCurrentDate function below.
     */
    @get:JvmName("currentDateProp") val currentDate: LocalDate get() = getCurrentDate()
    private const val DATE_FORMAT = "yyyy-MM-dd"
    // 获取当前日期
    fun getCurrentDate(): LocalDate {
        return Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
    }

    // 创建指定日期
    fun createDate(year: Int, month: Int, day: Int): LocalDate {
        return LocalDate(year, month, day)
    }

    // 检查日期范围
    fun isDateInRange(date: LocalDate, start: LocalDate, end: LocalDate): Boolean {
        // Inclusive at both ends, so a date equal to start or end counts as in range.
        return date >= start && date <= end
    }

    // 解析服务器日期字符串
    fun parseServerDate(dateString: String): Calendar {
        // Starts at the current time, so both a null parse result and a thrown ParseException
        // leave "now" in the returned Calendar. Parsing here is lenient, unlike parseDate.
        val calendar = Calendar.getInstance()
        try {
            val sdf = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
            val date = sdf.parse(dateString) ?: Date()
            calendar.time = date
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return calendar
    }

    // 获取昨天日期
    fun getYesterday(calendar: Calendar): String {
        val yesterday = calendar.clone() as Calendar
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        return formatDate(yesterday)
    }

    // 获取一周前日期
    fun getOneWeekAgo(calendar: Calendar): String {
        val weekAgo = calendar.clone() as Calendar
        // Goes back six days rather than seven, so "one week" counts today as its seventh day.
        // From day D it gives D-6, the same as the first entry of getLast7Days.
        weekAgo.add(Calendar.DAY_OF_YEAR, -6)
        return formatDate(weekAgo)
    }

    // 获取最近7天的日期列表
    fun getLast7Days(calendar: Calendar): List<String> {
        val dates = mutableListOf<String>()
        // Runs i = 6..0, giving seven strings ordered oldest first, with the given day last.
        for (i in 6 downTo 0) {
            val date = calendar.clone() as Calendar
            date.add(Calendar.DAY_OF_YEAR, -i)
            dates.add(formatDate(date))
        }
        return dates
    }

    // 格式化日期为字符串
    private fun formatDate(calendar: Calendar): String {
        val sdf = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        return sdf.format(calendar.time)
    }

    // 解析日期字符串为 Date 对象
    fun parseDate(dateString: String): Date? {
        return try {
            val sdf = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
            // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
            // into the next year.
            sdf.isLenient = false
            sdf.parse(dateString)
        } catch (e: Exception) {
            null
        }
    }

    // 校验日期范围是否有效
    fun isValidDateRange(startDateStr: String, endDateStr: String): Boolean {
        val startDate = parseDate(startDateStr)
        val endDate = parseDate(endDateStr)
        // Equal dates count as valid, and if either string fails to parse the result is false.
        return startDate != null && endDate != null && !endDate.before(startDate)
    }
}
