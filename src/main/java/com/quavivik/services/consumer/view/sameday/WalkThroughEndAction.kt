/*
 * When the walkthrough ends, this callback makes the fragment show its main content.
 */
package com.quavivik.services.consumer.view.sameday

internal class WalkThroughEndAction(
    private val fragment: SameDayFragment
) : () -> Unit {
    override fun invoke() {
        onWalkThroughEnded()
    }

    fun onWalkThroughEnded() {
        fragment.showMainContent()
    }

}
