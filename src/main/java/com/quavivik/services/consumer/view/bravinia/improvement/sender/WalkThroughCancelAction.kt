/*
 * Ends the sender fragment's walkthrough when invoked, making the same call as
 * WalkThroughDoneAction.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

internal class WalkThroughCancelAction(
    private val fragment: BraviNiaSenderFragment
) : () -> Unit {
    override fun invoke() {
        onWalkThroughDone()
    }
    fun onWalkThroughDone() {
        fragment.finishWalkThrough()
    }
}
