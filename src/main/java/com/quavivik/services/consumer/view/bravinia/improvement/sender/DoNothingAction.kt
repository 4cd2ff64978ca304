/*
 * A no-op callback for code that needs a () -> Unit but no reaction.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.sender

internal object DoNothingAction : () -> Unit {
    override fun invoke() {
        doNothing()
    }
    fun doNothing() {
    }
}
