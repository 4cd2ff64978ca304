/*
 * Adapts the items strings into ScheduleViewHolder rows, giving each row the same schedule
 * settings and selection state. Clicks are reported as day, time and row position.
 */
package com.quavivik.services.consumer.view.pickup.schedule

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.pickup.ScheduleViewHolder
import java.util.Date

class SchedulePickupAdapter(
    val items: MutableList<String>,
    private val onItemClicked: (String,String,Int) -> Unit,
    val scheduleType: String,
    var localTime: Date,
    val haveOnePack: Boolean,
) : RecyclerView.Adapter<ScheduleViewHolder>() {
    /**
     * Every assignment, even of an unchanged value, rebinds all rows through notifyDataSetChanged.
     * The annotation silences lint's warning about that call.
     */
    @set:SuppressLint("NotifyDataSetChanged")
    var selectedIndex = 0
        set(data) {
            field = data
            notifyDataSetChanged()
        }
    /**
     * Setting this triggers no refresh, so rows show a new value only after their next bind.
     */
    var selectedTime = ""

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        holder.bind(
            item = items[position],
            onItemClicked = {day,time -> onItemClicked(day,time,position)},
            scheduleType = scheduleType,
            selectedSchedule = selectedTime,
            localTime = localTime,
            haveOnePack = haveOnePack,
            scheduleBuffer = selectedIndex
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        return ScheduleViewHolder.create(parent)
    }

    override fun getItemCount() = items.size
}
