/*
 * Shows a bottom popup with this month and next month as calendars and lets the user pick a date
 * range by tapping days. The month list is built as MonthModel objects holding DateModel cells,
 * with blank cells in front so each grid lines up with Sunday-first columns. MonthAdapter draws
 * each month, and a nested seven-column DateAdapter draws its days. Each tap goes back to
 * handleDateClick, which keeps the start and end state and rewrites the flags on the same shared
 * DateModel objects. A full rebind then redraws every cell from those flags.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brineno.guanhuaiclient.entity.DateModel
import com.brineno.guanhuaiclient.entity.MonthModel
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_shop.util.DateUtils

import java.time.DayOfWeek

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus

class HotelSelectPopup(context: Context)
    :BottomPopupView(context){
    override fun getImplLayoutId(): Int {
        return R.layout.popup_hotel_select
    }

    override fun onCreate() {
        super.onCreate()
        setupRecyclerView()
    }


    /**
     * Set in setupRecyclerView, which onCreate calls, so handleDateClick must not run before
     * onCreate or this lateinit access throws.
     */
    private lateinit var adapter : MonthAdapter
    /**
     * The same list goes to the adapter, so the flags updateSelection writes here are what the
     * grids display.
     */
    private var months : List<MonthModel>? = null
    private fun setupRecyclerView(){
        months = generateMonths()
        adapter = MonthAdapter(months!!,::handleDateClick)

        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_list).adapter=adapter
    }

    /**
     * Both null means nothing is picked, only a start means one day is picked, and both set means
     * a range that handleDateClick keeps ordered with start <= end.
     */
    private var selectedStartDate: LocalDate? = null
    private var selectedEndDate: LocalDate? = null

    /**
     * Taps cycle through three states. For example, tapping day 10 then day 5 swaps the pair to
     * start 5, end 10, and a third tap on day 12 starts over with start 12 and no end. Tapping the
     * same day twice gives start == end.
     */
    internal fun handleDateClick(date: DateModel) {
        when {
            selectedStartDate == null -> {
                selectedStartDate = date.date
                updateSelection()
            }
            selectedEndDate == null -> {
                selectedEndDate = date.date

                // 自动校正日期顺序
                if (selectedStartDate!! > selectedEndDate!!) {
                    val temp = selectedStartDate
                    selectedStartDate = selectedEndDate
                    selectedEndDate = temp
                }

                updateSelection()
            }
            else -> {
                selectedStartDate = date.date
                selectedEndDate = null
                updateSelection()
            }
        }
        // Rebinds every month row, and each rebind builds a new DateAdapter, so all cells redraw
        // from the updated flags.
        adapter.notifyDataSetChanged()
    }


    /**
     * Clears every cell's flags and then sets them again from the current selection, so no marks
     * from an earlier selection remain.
     */
    private fun updateSelection() {
        months?.forEach { month ->
            val datesList = month.dates
            datesList.forEach { dateModel ->
                dateModel.isSelected = false
                dateModel.isStart = false
                dateModel.isEnd = false

                val currentDate = dateModel.date

                // A lone start day gets all three flags, which makes the cell binder pick the
                // single-day background.
                if (selectedStartDate != null && selectedEndDate == null) {
                    if (currentDate == selectedStartDate) {
                        dateModel.isSelected = true
                        dateModel.isStart = true
                        dateModel.isEnd = true
                    }
                } else if (selectedStartDate != null && selectedEndDate != null) {
                    // 包含左右两个端点
                    val isInMiddle = currentDate <= selectedEndDate!!
                    if (isInMiddle && currentDate >= selectedStartDate!!) {
                        dateModel.isSelected = true
                        if (currentDate == selectedStartDate) dateModel.isStart = true
                        if (currentDate == selectedEndDate) dateModel.isEnd = true
                    }
                }
            }
        }
    }

    /**
     * The month after month 12 is month 1 of the next year.
     */
    private fun generateMonths(): List<MonthModel> {
        val today = DateUtils.currentDate
        return listOf(
            createMonthModel(today.year, today.monthNumber),
            if (today.monthNumber == 12) createMonthModel(today.year + 1, 1)
            else createMonthModel(today.year, today.monthNumber + 1)
        )
    }

    /**
     * The blank count comes from java.time.DayOfWeek ordinals, which run from Monday = 0 to Sunday
     * = 6. Adding 1 mod 7 gives Sunday 0 blanks, and a month starting on Wednesday (ordinal 2)
     * gets 3 blanks for Sun, Mon and Tue.
     */
    private fun createMonthModel(year: Int, month: Int): MonthModel {
        val startOfMonth = LocalDate(year, month, 1)
        val currentDate = DateUtils.currentDate // 当前日期

        // 以周日为每周第一列，计算月初前需要补齐的空白格数
        val firstDayOfWeek = ((startOfMonth.dayOfWeek.ordinal + 1) % 7)
        val daysInMonth = startOfMonth.getDaysInMonth()

        // Today gets isToday, and earlier days get isPast, which the cell binder uses to disable
        // and grey them.
        val dates = (1..daysInMonth).map { day ->
            val date = LocalDate(year, month, day)
            DateModel(
                date = date,
                price = calculatePrice(date),
                isHoliday = isHoliday(date),
                isToday = date == currentDate,
                isPast = date < currentDate // 标记过去日期
            )
        }

        // Placeholder cells carry a fixed date and price 0, and isEmpty makes the binder draw them
        // blank and disabled.
        val paddingDates = (0 until firstDayOfWeek).map {
            DateModel(
                date = LocalDate(1970, 1, 1),
                price = 0,
                isEmpty = true
            )
        }

        // Blanks go first so that each real day's index mod 7 matches its weekday column.
        return MonthModel(year, month, paddingDates + dates)
    }

    /**
     * Branch order decides the price. Today is always 140, and a Sunday that falls on day 24 gets
     * 160 because the day range is checked before the weekday.
     */
    private fun calculatePrice(date: LocalDate): Int {
        return when {
            date == DateUtils.currentDate -> 140  // 今天固定140
            date.dayOfMonth in 23..28 -> 160
            date.monthNumber == 2 && date.dayOfMonth == 28 -> 189
            date.dayOfWeek == DayOfWeek.SUNDAY -> 150
            else -> 140
        }
    }

    /**
     * Only the month and day are compared, so these days count as holidays in every year.
     */
    private fun isHoliday(date: LocalDate): Boolean {
        return when {
            date.monthNumber == 2 && date.dayOfMonth == 14 -> true
            date.monthNumber == 2 && date.dayOfMonth == 15 -> true
            date.monthNumber == 3 && date.dayOfMonth == 8 -> true
            else -> false
        }
    }
    /**
     * Finds the length of the month by stepping back one day from the first of the next month. For
     * example, going back from March 1 in a leap year lands on 29.
     */
    fun LocalDate.getDaysInMonth(): Int {
        val firstDayOfNextMonth = when {
            monthNumber == 12 -> LocalDate(year + 1, 1, 1)
            else -> LocalDate(year, monthNumber + 1, 1)
        }
        // 下个月第一天减去一天即为当月最后一天
        val lastDayOfMonth = firstDayOfNextMonth.minus(1, DateTimeUnit.DAY)
        return lastDayOfMonth.dayOfMonth
    }

    /**
     * Shows one row per month and hands the click callback down to each month's day grid.
     */
    class MonthAdapter(
        private val months: List<MonthModel>,
        private val onDateClick: (DateModel) -> Unit
    ) : RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_month, parent, false)
            return MonthViewHolder(view)
        }

        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            holder.bind(months[position])
        }

        override fun getItemCount(): Int = months.size

        inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvMonth: TextView = itemView.findViewById(R.id.tv_month_title)
            private val rvDates: RecyclerView = itemView.findViewById(R.id.rv_dates)

            /**
             * A new layout manager and DateAdapter are made on every bind, so a rebind always
             * shows the current DateModel flags.
             */
            fun bind(month: MonthModel) {
                tvMonth.text = "${month.year}年${month.month}月"
                rvDates.layoutManager = GridLayoutManager(itemView.context, 7) // 7列
                var dateAdapter = DateAdapter(month.dates,onDateClick)
                rvDates.adapter = dateAdapter
            }
        }
    }

    class DateAdapter(
        private val dates: List<DateModel>,
        private val onDateClick: (DateModel) -> Unit
    ) : RecyclerView.Adapter<DateAdapter.DateViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_date, parent, false)
            return DateViewHolder(view)
        }

        /**
         * The listener's closure holds the same DateModel object that updateSelection changes, so
         * the click reports that cell's date.
         */
        override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
            val date = dates[position]
            holder.bind(date)
            holder.itemView.clickNoRepeat {
                onDateClick(date)
            }
        }

        override fun getItemCount(): Int = dates.size

        class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvDate: TextView = itemView.findViewById(R.id.tv_date)
            private val tvHoliday: TextView = itemView.findViewById(R.id.tv_holiday)
            private val tvPrice: TextView = itemView.findViewById(R.id.tv_price)

            private val llBg : LinearLayout = itemView.findViewById(R.id.ll_bg)

            /**
             * Blank cells hide the price and are disabled. Past days are disabled and greyed but
             * still show their day number and price.
             */
            fun bind(date: DateModel) {
                if (date.isEmpty) {
                    itemView.isEnabled = false
                    tvDate.text = ""
                    tvPrice.visibility = View.INVISIBLE
                } else {
                    if (date.isPast) {
                        itemView.isEnabled = false
                        tvDate.setTextColor(Color.GRAY)
                        tvPrice.setTextColor(Color.LTGRAY)
                    } else {
                        itemView.isEnabled = true
                    }
                    tvDate.text = date.date.dayOfMonth.toString()
                    tvPrice.text = "¥${date.price}"
                    if (date.isHoliday){
                        tvHoliday.visibility =  View.VISIBLE
                        tvHoliday.text = "节假日"
                    }
                    else{
                        tvHoliday.visibility =  View.GONE
                    }

                    // 设置背景
                    when {
                        date.isStart && date.isEnd -> setBackground(R.drawable.bg_single_selected)
                        date.isStart -> setBackground(R.drawable.bg_start_selected)
                        date.isEnd -> setBackground(R.drawable.bg_end_selected)
                        date.isSelected -> setBackground(R.drawable.bg_middle_selected)
                    }
                }
            }

            /**
             * Loads the drawable resource in the item view's context and sets it as the cell's
             * background.
             */
            private fun setBackground(drawableId: Int) {
                llBg.background = ContextCompat.getDrawable(itemView.context, drawableId)
            }
        }
    }
}
