/*
 * Makes the summary walk-through layout visible each time it is invoked.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import android.view.View
import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThrough

internal class ShowWalkThroughViewAction(
    private val fragment: PickupSummaryFragment
) : (Int, WalkThrough) -> Unit {
    /**
     * The index and walk-through arguments are not read, so every call has the same effect
     * whichever step is passed.
     */
    override fun invoke(index: Int, walkThrough: WalkThrough) {
        fragment.binding.wtSummary.clWalkThrough.visibility = View.VISIBLE
    }
}
