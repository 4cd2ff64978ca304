/*
 * A callback that does nothing, for places that require some action.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
