/*
 * Hides the fragment's main content when the walkthrough reports step index 0.
 */
package com.quavivik.services.consumer.view.sameday

import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThrough

internal class WalkThroughStepListener(
    private val fragment: SameDayFragment
) : (Int, WalkThrough) -> Unit {
    override fun invoke(p0: Int, p1: WalkThrough) {
        onWalkThroughStep(p0, p1)
    }

    fun onWalkThroughStep(i: Int, walkThrough: WalkThrough) {
        // Later steps, such as index 1 or 2, leave visibility alone; the end and skip actions show
        // the content.
        if (i == 0) fragment.hideMainContent()
    }

}
