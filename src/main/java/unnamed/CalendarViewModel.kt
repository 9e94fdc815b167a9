/*
 * Builds the day grid for a month held in LiveData, with schedules looked up in a fixed in-memory
 * map. previousMonth and nextMonth move currentMonth, and getDates reads the current value on each
 * call.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.time.LocalDate
import java.time.YearMonth

class CalendarViewModel : ViewModel() {

    private val _currentMonth = MutableLiveData(YearMonth.of(2025, 3))
    val currentMonth: MutableLiveData<YearMonth>
        get() = _currentMonth

    private val schedules = mapOf(
        LocalDate.of(2025, 3, 4) to listOf(
            Schedule(
                "121245",
                "省平台管家发来的日程邀请",
                LocalDate.of(2025, 3, 4)
            )
        )
    )

    fun getDates(): List<CalendarDate> {
        val month = currentMonth.value!!
        // dayOfWeek.value runs from 1 (Monday) to 7 (Sunday), so % 7 steps back to a Sunday: a
        // month starting Wednesday (3) begins 3 days earlier.
        val startDate = month.atDay(1).let { it.minusDays(it.dayOfWeek.value % 7L) }
        // Always ends on a Saturday: a month ending Monday (1) gains 12 days, one ending Sunday
        // gains 6.
        val endDate = month.atEndOfMonth().plusDays((13 - month.atEndOfMonth().dayOfWeek.value).toLong())

        return generateSequence(startDate) { it.plusDays(1) }
            .takeWhile { it.isBefore(endDate.plusDays(1)) }
            .map { date ->
                CalendarDate(
                    date,
                    date.month == month.month,
                    schedules[date] ?: emptyList()
                )
            }
            .toList()
    }

    fun previousMonth() { _currentMonth.value = currentMonth.value!!.minusMonths(1) }
    fun nextMonth() { _currentMonth.value = currentMonth.value!!.plusMonths(1) }
}
