/*
 * Shows pickup time slots as option buttons and lets the user pick one that is still open.
 * updateSchedules replaces the slot list, the selected slot, the current hour and an optional
 * "H:M" time limit, then redraws every row. For each row, onBindViewHolder applies one
 * availability rule: the slot's start hour must be after the current hour and, when a limit is
 * set, the slot time must come before the limit. That rule sets the row's background and text
 * colour and decides whether a tap reaches onItemClick.
 */
package app.pickup.summary

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.content.PickupSchedule
import app.ui.binding.OptionButtonBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import java.util.Calendar

/**
 * onItemClick receives only slots that pass the availability check at bind time; taps on greyed
 * rows are dropped.
 */
class PickupScheduleAdapter(
    private val onItemClick: (PickupSchedule) -> Unit
) : RecyclerView.Adapter<PickupScheduleAdapter.ScheduleViewHolder>(),
    ViewBindingProvider<OptionButtonBinding> {

    /**
     * Filled only by updateSchedules, which clears it first, so the list holds just the latest
     * batch and never mixes old and new slots.
     */
    private val schedules = mutableListOf<PickupSchedule>()
    /**
     * Overwritten by every inflateBinding call, so it refers to the most recently created row;
     * onBindViewHolder reads the Context from it.
     */
    override lateinit var binding: OptionButtonBinding
    /**
     * Compared with each slot using ==, so PickupSchedule's equals decides which row is drawn as
     * selected.
     */
    var selectedSchedule: PickupSchedule? = null
    /**
     * Starts at 0, so until updateSchedules runs, any slot with a start hour above 0 passes the
     * hour check.
     */
    private var currentHour = 0
    /**
     * Expected as "hours:minutes"; the text before the first colon becomes the hour and the text
     * after the last colon becomes the minute.
     */
    private var timeLimit: String? = null

    inner class ScheduleViewHolder(
        itemBinding: OptionButtonBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        val binding = itemBinding
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OptionButtonBinding {
        binding = OptionButtonBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        holder.binding.apply {
            // The Context comes from the adapter-level binding, which is set in
            // onCreateViewHolder. RecyclerView creates a holder before binding it, so this field
            // is set by the time it is read here.
            val context = this@PickupScheduleAdapter.binding.root.context
            txtContent.text = schedules[position].range
            vBottomSpace.visibility = View.VISIBLE
            // Hides the trailing spacer on every third item: positions 0 and 1 keep it, and
            // position 2 hides it because (2 + 1) % 3 == 0.
            vSpace.visibility = if ((position + 1) % 3 != 0) View.VISIBLE else View.GONE

            val selectedTimeToCalendarValue = Calendar.getInstance().also {
                it[Calendar.HOUR_OF_DAY] = schedules[position].startHour
                it[Calendar.MINUTE] = schedules[position].endHour
            }

            val timeLimitToCalendarObject = Calendar.getInstance().also {
                timeLimit?.let { time ->
                    it[Calendar.HOUR_OF_DAY] = time.split(":").first().toInt()
                    it[Calendar.MINUTE] = time.split(":").last().toInt()
                }
            }

            // With no limit, the result is true, so only the hour check applies.
            val isAvailableDate = timeLimit?.let {
                selectedTimeToCalendarValue.before(timeLimitToCalendarObject)
            } ?: true

            // Example: currentHour 13 and a slot starting at 13 gives 13 < 13 = false, so the slot
            // gets the shaded disabled background whatever the limit.
            llOption.background = ContextCompat.getDrawable(
                context,
                if (currentHour < schedules[position].startHour && isAvailableDate) {
                    if (schedules[position] == selectedSchedule) {
                        R.drawable.bg_rounded_blue2_outline_blue3_16
                    } else {
                        R.drawable.bg_rounded_outlined_shades2_16
                    }
                } else {
                    R.drawable.bg_rounded_shades1_16
                }
            )

            txtContent.setTextColor(
               ContextCompat.getColor(
                    context,
                    if (currentHour < schedules[position].startHour && isAvailableDate) {
                        if (schedules[position] == selectedSchedule) {
                            R.color.blue3
                        } else {
                            R.color.shades5
                        }
                    } else {
                        R.color.pensive7
                    }
               )
           )

            // Re-checks the same rule as the styling, so a row that looks disabled never fires
            // onItemClick.
            llOption.setOnClickListener {
                if (currentHour < schedules[position].startHour && isAvailableDate) {
                    onItemClick(schedules[position])
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return schedules.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(inflater, parent)
        return ScheduleViewHolder(binding)
    }

    /**
     * All four fields are set before notifyDataSetChanged, so every rebind sees the new hour,
     * limit, selection and list together; the caller's list is copied into schedules.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSchedules(
        hour: Int,
        schedule: PickupSchedule?,
        timeLimit: String?,
        listSchedule: List<PickupSchedule>
    ) {
        this.selectedSchedule = schedule
        this.currentHour = hour
        this.timeLimit = timeLimit
        this.schedules.clear()
        this.schedules.addAll(listSchedule)
        notifyDataSetChanged()
    }
}
