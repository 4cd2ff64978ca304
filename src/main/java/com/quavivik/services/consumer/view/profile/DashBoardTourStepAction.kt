/*
 * On each dashboard tour step, ignoring both arguments, asks the fragment to scroll to the bottom
 * edge of the monthly report card.
 */
package com.quavivik.services.consumer.view.profile

import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThrough

class DashBoardTourStepAction(private val fragment: ProfileFragment): (Int, WalkThrough)->Unit {
    override fun invoke(p1: Int, p2: WalkThrough) {
        fragment.relayScrollTo(fragment.binding.clMonthlyReport.root.bottom)
    }
}
