/*
 * Shows the schedule-changed warning on the summary, but only for reschedules.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import android.view.View
import com.quavivik.services.consumer.R

internal class RescheduleWarningAction(
    private val isReschedule: Boolean,
    private val fragment: PickupSummaryFragment
) : () -> Unit {
    override fun invoke() {
        // Outside a reschedule the warning views are left untouched, neither shown nor hidden.
        if (!isReschedule) return

        fragment.binding.apply {
            txtScheduleOnePackWarning.text =
                fragment.getString(R.string.pickup_summary_schedule_changed_message)
            llScheduleOnePackWarning.visibility = View.VISIBLE
        }
    }
}
