/*
 * Holds the views for one week row in a RecyclerView. bindWeek stores the week, lets the optional
 * header and footer binders fill their views, then passes the week's days to the day holders.
 * bindDay refreshes a single day.
 */
package calendar.week

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import calendar.BoundView
import calendar.WeekBinder

import com.kizitonwose.calendar.core.Week
import com.kizitonwose.calendar.core.WeekDay
import com.kizitonwose.calendar.view.internal.WeekHolder

class WeekViewHolder(
    rootLayout: ViewGroup,
    val header: View?,
    val footer: View?,
    val holders: WeekHolder<WeekDay>,
    var headerBinder: WeekBinder<BoundView>?,
    var footerBinder: WeekBinder<BoundView>?,
) : RecyclerView.ViewHolder(rootLayout) {
    /**
     * Set by bindWeek; reading it before the first bind throws, since it is lateinit.
     */
    lateinit var week: Week

    fun bindWeek(week: Week) {
        this.week = week

        header?.let { headerView ->
            val headerContainer = headerBinder!!.createContainer(headerView)
            headerBinder?.bindData(headerContainer, week)
        }
        footer?.let { footerView ->
            val footerContainer = footerBinder!!.createContainer(footerView)
            footerBinder?.bindData(footerContainer, week)
        }
        holders.bindWeekView(week.days)
    }

    fun bindDay(day: WeekDay) {
        holders.reloadDay(day)
    }
}
