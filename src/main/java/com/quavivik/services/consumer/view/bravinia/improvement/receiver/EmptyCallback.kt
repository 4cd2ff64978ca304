/*
 * A no-op callback for places where an argument-less function must be supplied.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

internal object EmptyCallback : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
