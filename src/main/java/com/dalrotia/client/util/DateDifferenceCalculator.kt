/*
 * Turns the span between two "yyyy-MM-dd HH:mm:ss" timestamps into a day count rounded up to half
 * days, and separately into an absolute number of minutes. The public string overload parses both
 * values and hands them to the private LocalDateTime overload, which works only in whole elapsed
 * hours. Text in any other format makes LocalDateTime.parse throw a DateTimeParseException to the
 * caller.
 */
package com.dalrotia.client.util

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * 计算天数差异。
 */
class DateDifferenceCalculator {

    companion object {
        private const val HOURS_IN_FULL_DAY = 24
        /**
         * The half-day threshold is 4 hours, not 12. A leftover of 1 to 4 hours counts as 0.5 day,
         * and 5 to 23 hours counts as a full day.
         */
        private const val HOURS_IN_HALF_DAY = 4
        private val DATE_TIME_FORMATTER =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        /**
         * 根据提供的起始日期和结束日期计算天数差异。
         *
         * @param startDate 起始日期和时间，格式为 "yyyy-MM-dd HH:mm:ss"。
         * @param endDate 结束日期和时间，格式为 "yyyy-MM-dd HH:mm:ss"。
         * @return 计算得到的天数差异。
         */
        @JvmStatic
        fun calculateDaysDifference(startDate: String, endDate: String): Double {
            val start = LocalDateTime.parse(startDate, DATE_TIME_FORMATTER)
            val end = LocalDateTime.parse(endDate, DATE_TIME_FORMATTER)

            return calculateDaysDifference(start, end)
        }

        /**
         * 计算两个LocalDateTime对象之间的天数差异。
         *
         * @param startDate 计算开始的日期和时间。
         * @param endDate 计算结束的日期和时间。
         * @return 开始和结束时间之间的天数差异，包括部分天数。
         */
        private fun calculateDaysDifference(
            startDate: LocalDateTime,
            endDate: LocalDateTime
        ): Double {
            // Partial hours are dropped, so 4 hours 59 minutes counts as 4. The value is negative
            // when end is before start.
            val totalHoursDifference =
                ChronoUnit.HOURS.between(startDate, endDate)

            return when {
                // Any span of 4 hours or less returns 0.5, including zero and negative spans, so
                // reversed dates never produce a negative result.
                totalHoursDifference <= HOURS_IN_HALF_DAY -> 0.5
                else -> {
                    val fullDaysDifference = totalHoursDifference / HOURS_IN_FULL_DAY
                    val remainingHours = totalHoursDifference % HOURS_IN_FULL_DAY
                    // Worked examples: 53 hours gives 2 full days with 5 left over, so 3.0. 50
                    // hours gives 2 + 0.5 = 2.5. 48 hours gives exactly 2.0.
                    fullDaysDifference + (if (remainingHours == 0L) 0.0 else if (remainingHours <= HOURS_IN_HALF_DAY) 0.5 else 1.0)
                }
            }
        }

        /**
         * The result is absolute, so argument order does not matter here. Seconds are truncated,
         * so 10:00:00 to 10:01:59 gives 1.
         */
        fun calculateMinutesDifference(startTimeStr: String, endTimeStr: String): Long {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val startDateTime = LocalDateTime.parse(startTimeStr, formatter)
            val endDateTime = LocalDateTime.parse(endTimeStr, formatter)

            // 计算两个时间点之间的分钟差
            val durationMinutes = ChronoUnit.MINUTES.between(startDateTime, endDateTime)

            // 确保返回的是非负数
            return Math.abs(durationMinutes)
        }
    }

}
