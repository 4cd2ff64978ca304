/*
 * Finishes the sender fragment's walkthrough when invoked, the same call WalkThroughCancelAction
 * makes.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

internal class WalkThroughDoneAction(
    private val fragment: BraviNiaSenderFragment
) : () -> Unit {
    override fun invoke() {
        onWalkThroughDone()
    }
    fun onWalkThroughDone() {
        fragment.finishWalkThrough()
    }
}
