/*
 * Reveals the booster walkthrough overlay and scrolls to its bottom anchor; the step index and
 * walkthrough arguments are ignored.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import android.view.View
import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThrough

internal class BoosterWalkThroughShowAction(
    private val fragment: PickupSummaryFragment
) : (Int, WalkThrough) -> Unit {
    override fun invoke(index: Int, through: WalkThrough) {
        fragment.binding.wtSummary.clWalkThrough.visibility = View.VISIBLE
        // Posting defers the scroll until after layout, when bottomAnchor.bottom holds its
        // measured position.
        fragment.binding.wtSummary.scrollLayout.post {
            fragment.binding.wtSummary.scrollLayout.scrollTo(
                0,
                fragment.binding.wtSummary.bottomAnchor.bottom
            )
        }
    }
}
