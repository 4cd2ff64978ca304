/*
 * A callback that does nothing when invoked; invoke only returns Unit.
 */
package com.quavivik.services.consumer.view.pickup.improvement.receiver

internal object NoOpPhoneAction : () -> Unit {
    override fun invoke() = noop()

    private fun noop() = Unit
}
