/*
 * One grid cell: day, in-month flag and that day's schedules.
 */
package unnamed

import java.time.LocalDate

data class CalendarDate(
    val date: LocalDate,
    val isCurrentMonth: Boolean,
    val schedules: List<Schedule>
)
