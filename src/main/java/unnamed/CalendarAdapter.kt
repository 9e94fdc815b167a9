/*
 * Displays CalendarDate cells in a RecyclerView, one per day. ListAdapter diffs each submitted
 * list through DiffCallback, and onBindViewHolder sets the day number, a color by month and a
 * schedule dot, then sends taps to the onDateClick callback given to the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.client.R

class CalendarAdapter(
    private val onDateClick: (CalendarDate) -> Unit
) : ListAdapter<CalendarDate, CalendarAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_calendar, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.tvDate.text = item.date.dayOfMonth.toString()
        holder.tvDate.setTextColor(
            if (item.isCurrentMonth) {
                ContextCompat.getColor(holder.itemView.context, android.R.color.black)
            } else {
                ContextCompat.getColor(holder.itemView.context, android.R.color.darker_gray)
            }
        )
        // Both states are set on every bind because recycled holders keep the previous day's
        // visibility; GONE also frees the dot's space.
        holder.dot.visibility = if (item.schedules.isNotEmpty()) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onDateClick(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * item_calendar must contain views with the framework ids text1 and text2; if one is
         * missing, findViewById returns null and the non-null property throws.
         */
        val tvDate: TextView = view.findViewById(android.R.id.text1)
        val dot: View = view.findViewById(android.R.id.text2)
    }

    class DiffCallback : DiffUtil.ItemCallback<CalendarDate>() {
        override fun areItemsTheSame(oldItem: CalendarDate, newItem: CalendarDate): Boolean {
            // Cells match by date alone, so a changed schedule list for the same day rebinds that
            // cell instead of replacing it.
            return oldItem.date == newItem.date
        }

        override fun areContentsTheSame(oldItem: CalendarDate, newItem: CalendarDate): Boolean {
            return oldItem == newItem
        }
    }
}
