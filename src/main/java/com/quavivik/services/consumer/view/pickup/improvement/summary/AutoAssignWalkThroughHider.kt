/*
 * Hides the auto-assign walkthrough overlay on the summary and records, under a fixed key, that
 * its tour was shown.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import android.view.View

internal class AutoAssignWalkThroughHider(
    private val fragment: PickupSummaryFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding.wtSummary.clWalkThrough.visibility = View.GONE
        fragment.pickupSummaryViewModel.setTourShown("KEY_HAS_AUTO_ASSIGN_TOUR_BEEN_SHOWN")
    }
}
