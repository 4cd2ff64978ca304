/*
 * A shared no-op callback for places that require a () -> Unit action.
 */
package com.quavivik.services.consumer.view.claim.form.personaldata

internal object DoNothingAction : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    private fun doNothing() {
        // Intentionally empty.
    }
}
