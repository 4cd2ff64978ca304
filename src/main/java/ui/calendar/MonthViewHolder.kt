/*
 * Holds one calendar month in a RecyclerView. bind records the month, binds the optional header
 * and footer through their binders, then gives each pre-built week row its days. selectDay asks
 * the rows in turn to reload a given day and stops at the first row that accepts it.
 */
package ui.calendar

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import calendar.BoundView
import calendar.CalendarMonthBinder

import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.internal.WeekHolder

class MonthViewHolder(
    rootLayout: ViewGroup,
    val headerView: View?,
    val footerView: View?,
    val weekHolders: List<WeekHolder<CalendarDay>>,
    var monthHeaderBinder: CalendarMonthBinder<BoundView>?,
    var monthFooterBinder: CalendarMonthBinder<BoundView>?
) : RecyclerView.ViewHolder(rootLayout) {

    /**
     * Reading this before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var currentMonth: CalendarMonth

    fun bind(month: CalendarMonth) {
        currentMonth = month

        headerView?.let {
            // The !! means a non-null headerView with a null monthHeaderBinder throws, so a binder
            // must be set whenever the view exists. A container is created on every bind.
            val container = monthHeaderBinder!!.createContainer(it)
            monthHeaderBinder?.bindData(container, month)
        }

        footerView?.let {
            // Same rule as the header: a footer view requires monthFooterBinder to be non-null.
            val container = monthFooterBinder!!.createContainer(it)
            monthFooterBinder?.bindData(container, month)
        }

        // Week rows the month does not fill are bound with no days.
        weekHolders.forEachIndexed { index, holder ->
            val days = month.weekDays.getOrNull(index) ?: emptyList()
            // Example: a five-week month shown with six holders gives the sixth holder an empty
            // list.
            holder.bindWeekView(days)
        }
    }

    fun selectDay(day: CalendarDay) {
        for (holder in weekHolders) {
            // Stops at the first holder returning true, so a day is reloaded in at most one row.
            if (holder.reloadDay(day)) break
        }
    }
}
