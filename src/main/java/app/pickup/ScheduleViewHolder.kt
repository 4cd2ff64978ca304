/*
 * Renders one pickup time-slot row and decides whether it can be tapped. bind routes to a today
 * path or a future-day path by comparing scheduleType with a localized title. Both paths end with
 * updateCheckIcon, so the selected row is highlighted whether enabled or not. A today slot needs
 * its start, minus scheduleBuffer minutes, to be after localTime, and a "now" row is disabled from
 * hour 18. On any day, a slot starting at hour 15 is disabled when haveOnePack is true.
 */
package app.pickup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.orZero as toSafeInt
import app.ui.binding.TimelineItemBinding
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import java.util.Calendar
import java.util.Date

/**
 * [RecyclerView.ViewHolder] for a single pickup time slot row.
 */

class ScheduleViewHolder(val containerView: View) :
    RecyclerView.ViewHolder(containerView) {

    private val context: Context = itemView.context
    private val binding = TimelineItemBinding.bind(containerView)

    companion object {
        fun create(parent: ViewGroup): ScheduleViewHolder {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            val bindingInflate = LayoutInflater.from(parent.context)
                .inflate(R.layout.pickup_schedule_row, parent, false)
            return ScheduleViewHolder(bindingInflate)
        }
    }

    fun bind(
        item: String,
        onItemClicked: (String, String) -> Unit,
        scheduleType: String,
        selectedSchedule: String,
        localTime: Date,
        haveOnePack: Boolean,
        scheduleBuffer: Int
    ) {
        with(binding) {
            scheduleTime.text = item
            // The branch keys on a displayed string resource, so it follows the device language;
            // any other title is treated as a future day.
            if (scheduleType == context.getString(R.string.pickup_schedule_picker_title_today)) {
                bindTodaySchedule(item, onItemClicked, scheduleType, selectedSchedule, localTime, haveOnePack, scheduleBuffer)
            } else bindFutureSchedule(item, onItemClicked, scheduleType, selectedSchedule, haveOnePack)
        }
    }

    private fun updateCheckIcon(item: String, selectedSchedule: String) {
        with(binding) {
            // Both branches set visibility and background because holders are recycled and would
            // otherwise keep a previous row's look.
            if (selectedSchedule == item) {
                checklist.visibility = View.VISIBLE
                itemView.background = AppCompatResources.getDrawable(context, R.color.interpack1)
            }
            else {
                checklist.visibility = View.GONE
                itemView.background = AppCompatResources.getDrawable(context, R.color.white)
            }
        }
    }

    private fun enableItem(
        item: String,
        scheduleType: String,
        onItemClicked: (String, String) -> Unit
    ) {
        with(binding) {
            // The callback receives both the slot text and its day title, so the caller can tell
            // identical times on different days apart.
            itemView.setOnClickListener { onItemClicked.invoke(item, scheduleType) }
            scheduleTime.setTextColor(ContextCompat.getColor(context, R.color.shades5))
        }
    }

    private fun bindTodaySchedule(
        item: String,
        onItemClicked: (String, String) -> Unit,
        scheduleType: String,
        selectedSchedule: String,
        localTime: Date,
        haveOnePack: Boolean,
        scheduleBuffer: Int
    ) = with(binding) {
        if (item != context.getString(R.string.pickup_schedule_picker_now)) {
            val isShow = isScheduleAvailable(localTime, item, scheduleBuffer)
            // Takes the text before the first colon, so "15:00 - 17:00" yields 15; a non-numeric
            // prefix gives null from toIntOrNull, which is passed to toSafeInt.
            val hourOfDay = item.split(":").first().toIntOrNull().toSafeInt()
            if (isShow && !(hourOfDay == 15 && haveOnePack)) enableItem(item, scheduleType, onItemClicked)
            else disableItem()
        } else {
            // The "now" row has no time text to parse, so the current hour decides, and it is
            // greyed from 18:00 onward.
            val hourOfDay = ScheduleUtils.getHourOfDay(localTime)
            if (hourOfDay >= 18) disableItem()
            else enableItem(item, scheduleType, onItemClicked)
        }
        updateCheckIcon(item, selectedSchedule)
    }

    private fun bindFutureSchedule(
        item: String,
        onItemClicked: (String, String) -> Unit,
        scheduleType: String,
        selectedSchedule: String,
        haveOnePack: Boolean
    ) {
        val hourOfDay = item.split(":").first().toIntOrNull().toSafeInt()
        if (hourOfDay == 15 && haveOnePack) disableItem()
        else enableItem(item, scheduleType, onItemClicked)

        updateCheckIcon(item, selectedSchedule)
    }

    private fun isScheduleAvailable(serverTime: Date, scheduleString: String, scheduleBuffer: Int): Boolean {
        // Starts from the current date and time in the default time zone; only hour and minute are
        // replaced, so seconds and milliseconds stay as they are now.
        val instance = Calendar.getInstance()
        // For "09:30 - 11:00" this gives "09:30", so hour 9 and minute 30.
        val fixedTime = scheduleString.split("-").first().trim()
        val hourOfDay = fixedTime.split(":").first().toIntOrNull().toSafeInt()
        val minuteOfDay = fixedTime.split(":").last().toIntOrNull().toSafeInt()
        instance.set(Calendar.HOUR_OF_DAY, hourOfDay)
        instance.set(Calendar.MINUTE, minuteOfDay)
        // Example: a 09:30 slot with a 60-minute buffer gives 08:30, so the slot shows only if
        // serverTime is before 08:30 today. If the buffer exceeds the start time, Calendar
        // arithmetic rolls back into the previous day.
        instance.add(Calendar.MINUTE, -scheduleBuffer)
        val newTime = instance.time
        return newTime.after(serverTime)
    }

    /**
     * Counterpart of enableItem: the text turns shades3 and the row stops being clickable, while
     * selection styling is left to updateCheckIcon.
     */
    private fun disableItem() = with(binding) {
        scheduleTime.setTextColor(ContextCompat.getColor(context, R.color.shades3))
        itemView.setClickable(false)
    }
}
