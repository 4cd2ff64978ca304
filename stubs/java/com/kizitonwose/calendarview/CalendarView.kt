// Stand-in for the kizitonwose CalendarView 1.x library (not served here): only the members this app calls; a plain month pager that shows the days it is set up with.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import java.time.DayOfWeek
import java.time.YearMonth

/**
 * One page per month, six rows of seven days each. Day cells are inflated from the layout named
 * by the app:cv_dayViewResource attribute and handed to the day binder.
 */
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val dayViewResource: Int =
        attrs?.getAttributeResourceValue(RES_AUTO, "cv_dayViewResource", 0) ?: 0
    private var dayBinder: DayBinder<ViewContainer>? = null
    private var daySize = Size(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    private var monthPadding = intArrayOf(0, 0, 0, 0)
    private var months: List<YearMonth> = emptyList()
    private var firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY
    private val pager = LinearLayoutManager(context, HORIZONTAL, false)

    init {
        layoutManager = pager
        adapter = MonthAdapter()
        PagerSnapHelper().attachToRecyclerView(this)
    }

    @Suppress("UNCHECKED_CAST")
    fun setDayBinder(binder: DayBinder<*>) {
        dayBinder = binder as DayBinder<ViewContainer>
        notifyCalendarChanged()
    }

    fun setDaySize(size: Size) {
        daySize = size
        notifyCalendarChanged()
    }

    val monthPaddingStart: Int get() = monthPadding[0]
    val monthPaddingEnd: Int get() = monthPadding[2]

    fun setMonthPadding(start: Int, top: Int, end: Int, bottom: Int) {
        monthPadding = intArrayOf(start, top, end, bottom)
        notifyCalendarChanged()
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek
        months = generateSequence(startMonth) { it.plusMonths(1) }.takeWhile { it <= endMonth }.toList()
        notifyCalendarChanged()
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun findFirstVisibleMonth(): CalendarMonth? =
        months.getOrNull(pager.findFirstVisibleItemPosition())?.let { CalendarMonth(it) }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOf(month)
        if (index >= 0) pager.scrollToPositionWithOffset(index, 0)
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = months.indexOf(month)
        if (index >= 0) smoothScrollToPosition(index)
    }

    /**
     * Every month gets six full weeks here, 42 days counted from the first day of the week on or
     * before the 1st. For example, in June 2024 with Monday first, the 1st is a Saturday, so the
     * offset is (6 - 1 + 7) % 7 = 5 and the grid starts on Monday 27 May. In the library,
     * inDateStyle and outDateStyle decide how many such days and rows appear.
     */
    private fun daysOf(month: YearMonth): List<CalendarDay> {
        val offset = (month.atDay(1).dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val first = month.atDay(1).minusDays(offset.toLong())
        return (0 until 42).map { index ->
            val date = first.plusDays(index.toLong())
            val owner = when (YearMonth.from(date).compareTo(month)) {
                0 -> DayOwner.THIS_MONTH
                in Int.MIN_VALUE..-1 -> DayOwner.PREVIOUS_MONTH
                else -> DayOwner.NEXT_MONTH
            }
            CalendarDay(date, owner)
        }
    }

    private class MonthHolder(val page: LinearLayout) : ViewHolder(page)

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val page = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(parent.width.takeIf { it > 0 } ?: LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            return MonthHolder(page)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val page = holder.page
            page.removeAllViews()
            page.setPadding(monthPadding[0], monthPadding[1], monthPadding[2], monthPadding[3])
            val binder = dayBinder
            daysOf(months[position]).chunked(7).forEach { week ->
                val row = LinearLayout(page.context).apply { orientation = LinearLayout.HORIZONTAL }
                week.forEach { day ->
                    val cell = if (dayViewResource != 0) {
                        LayoutInflater.from(page.context).inflate(dayViewResource, row, false)
                    } else {
                        FrameLayout(page.context)
                    }
                    row.addView(cell, LinearLayout.LayoutParams(daySize.width, daySize.height))
                    binder?.let { it.bind(it.create(cell), day) }
                }
                page.addView(row)
            }
        }
    }

    private companion object {
        const val RES_AUTO = "http://schemas.android.com/apk/res-auto"
    }
}
