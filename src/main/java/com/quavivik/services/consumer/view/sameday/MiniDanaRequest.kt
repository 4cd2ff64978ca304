/*
 * A no-argument callback that, when invoked, calls requestMiniDana on the view model.
 */
package com.quavivik.services.consumer.view.sameday

internal class MiniDanaRequest(
    private val receiver: SameDayViewModel
) : () -> Unit {
    override fun invoke() {
        dispatchRequestMiniDana()
    }

    fun dispatchRequestMiniDana() {
        receiver.requestMiniDana()
    }

}
