/*
 * Passes each walkthrough state flag to the fragment's handleWalkThroughState.
 */
package com.quavivik.services.consumer.view.common.base

class SenderWalkThroughStateObserver(
    private val receiver: BaseSenderFragment<*>
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) = receiver.handleWalkThroughState(it)
}
