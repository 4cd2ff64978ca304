/*
 * Hides the summary walk-through layout, then records through the view model, under a fixed key
 * string, that this tour has been shown.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import android.view.View

internal class HideAutoAssignWalkThroughAction(
    private val fragment: PickupSummaryFragment
) : () -> Unit {

    override fun invoke() {
        fragment.binding.wtSummary.clWalkThrough.visibility = View.GONE
        fragment.pickupSummaryViewModel.setTourShown("KEY_HAS_AUTO_ASSIGN_TOUR_BEEN_SHOWN")
    }
}
