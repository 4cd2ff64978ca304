/*
 * Skipping the walkthrough shows the fragment's main content, the same result as ending it.
 */
package com.quavivik.services.consumer.view.sameday

internal class WalkThroughSkipAction(
    private val fragment: SameDayFragment
) : () -> Unit {
    override fun invoke() {
        onWalkThroughSkipped()
    }

    fun onWalkThroughSkipped() {
        fragment.showMainContent()
    }

}
